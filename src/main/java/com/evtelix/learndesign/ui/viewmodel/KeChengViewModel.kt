/*
 * Loads a software's courses grouped by grade and flattens them into one list of title rows and
 * course rows, which is posted to LiveData for display.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.KeChengItem
import kotlinx.coroutines.launch

class KeChengViewModel : BaseViewModel() {

    val list = MutableLiveData<List<KeChengItem>>()

    fun getClassList(softwareId: String) {
        // A new list is built on every call, so each post replaces the earlier result instead of
        // adding to it.
        val items = ArrayList<KeChengItem>()
        viewModelScope.launch(exceptionHandler) {
            val data = mService.getClassList(softwareId)
            // Each grade becomes a title row followed by its courses
            data.data.forEach {
                items.add(
                    KeChengItem.KeChengTitle(
                        it.gradeName,
                        it.list.size.toString()
                    )
                )
                items.addAll(it.list)
            }
            // For example, two grades with 3 and 2 courses post 7 items: a title, 3 courses, a
            // title, then 2 courses.
            list.postValue(items)
        }
    }
}
