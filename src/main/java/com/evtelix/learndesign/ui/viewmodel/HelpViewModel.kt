/*
 * Sends help text to mService.uploadHelp as multipart request parts, optionally with a file. Both
 * overloads hand the call to launch with the same mHelpData, so observers of mHelpData see results
 * from either variant.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class HelpViewModel : BaseViewModel() {

    val mHelpData = MutableLiveData<Any>()

    fun uploadHelp(file: File, text: String) {
        val requestFile = RequestBody.create("application/otcet-stream".toMediaTypeOrNull(), file)
        // The form part is named "file" and carries the file's own name as its filename, with
        // requestFile as its body.
        val useInfo = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val nickNameBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), text)
        launch(
            {
                mService.uploadHelp(useInfo, nickNameBody)
            },
            mHelpData
        )
    }

    /**
     * Overload for text only, with no file part in the request.
     */
    fun uploadHelp(text: String) {
        val nickNameBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), text)
        launch(
            {
                mService.uploadHelp(nickNameBody)
            },
            mHelpData
        )
    }
}
