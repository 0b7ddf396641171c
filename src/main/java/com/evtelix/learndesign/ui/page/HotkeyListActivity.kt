/*
 * Shows the hotkeys of one software entry as sectioned rows, with a search box that narrows them
 * by description. The "id" extra selects the data to load, and the "title" extra sets the page
 * title. Each group from hotkeyData is flattened into one list in which a header row, copied from
 * the group's first item, comes before the group's items. Typing runs the adapter's Filter, which
 * either restores the stored list or keeps only the non-header rows that match. A touch down while
 * a text field has focus hides the keyboard and clears the focus.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.HokeyDO
import com.evtelix.learndesign.bean.HotkeyBean
import com.evtelix.learndesign.ui.view.HotkeyListActivityView
import com.evtelix.learndesign.ui.viewmodel.HotkeyListViewModel

class HotkeyListActivity : BaseVmActivity<HotkeyListViewModel>() {
    val view: HotkeyListActivityView by lazy { HotkeyListActivityView(this) }
    lateinit var list: List<HotkeyBean>
    val adapter = HotkeyAdapter()

    override fun layoutView(): View {
        return view
    }

    override fun initView(savedInstanceState: Bundle?) {
        view.recycler.adapter = adapter
        // The empty view is inflated without a parent and is shown by the adapter while its data
        // is empty.
        val emptyView by lazy {
            LayoutInflater.from(this).inflate(R.layout.hotkey_empty_layout, null)
        }
        adapter.setEmptyView(emptyView)
        view.recycler.layoutManager = LinearLayoutManager(this)
        // The !! throws if the launching intent carries no "title" extra, and a fixed suffix is
        // appended to the title.
        view.titleView.setTitleText(intent.getStringExtra("title")!! + "快捷键")
    }

    override fun initData() {
        // A missing "id" extra falls back to 0.
        mViewModel.getHotkeyList(intent.getIntExtra("id", 0))
    }

    override fun initLister() {
        mViewModel.hotkeyData.observe(this) {
            // This local list shadows the field of the same name. For groups A=[a1,a2] and B=[b1],
            // the result is [a1(header), a1, a2, b1(header), b1].
            val list = ArrayList<HokeyDO>()
            // The first item of each group is also added as a copy marked as its section header
            for (item in it) {
                for (i in item.hokeyDOList.indices) {
                    if (i == 0) {
                        // The flag is set on a copy, so the original first item still appears as a
                        // normal row under its header.
                        val hotkeyDO = item.hokeyDOList[i].copy()
                        hotkeyDO.isHeader = true
                        list.add(hotkeyDO)
                    }
                    list.add(item.hokeyDOList[i])
                }
            }
            adapter.addData(list)
        }
        view.searchBg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Filter.filter runs performFiltering on a worker thread and then publishResults
                // on the main thread, once for each text change.
                adapter.filter.filter(s)
            }

        })
        view.titleView.back.setOnClickListener { finish() }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard hides at the start of a touch and not on
        // every move.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                KeyboardUtils.hideSoftInput(this)
                currentFocus?.clearFocus()
            }
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Rows whose isHeader is true use the header layout and convertHeader, and all other rows use
     * the item layout and convert.
     */
    class HotkeyAdapter : BaseSectionQuickAdapter<HokeyDO, BaseViewHolder>(
        R.layout.hotkey_item_header,
        R.layout.hotkey_item,
        null
    ), Filterable {
        override fun convert(holder: BaseViewHolder, item: HokeyDO) {
            holder.setText(R.id.hotkey_name, item.describeOne)
            holder.setText(R.id.hotkey_tips, item.describeTwo)
            val image = holder.getView<ImageView>(R.id.hotkey_image)
            Glide.with(image).load(item.schematic).into(image)
        }

        override fun convertHeader(helper: BaseViewHolder, item: HokeyDO) {
            // A header shows the functionId of the item it was copied from, so it names the group.
            helper.setText(R.id.hotkey_header, item.functionId)
        }

        /**
         * Keeps a reference to the list the adapter holds when it is built. Filtering therefore
         * reads from this list and not from the subset that is shown at the moment.
         */
        val myData = data

        override fun getFilter(): Filter {
            // A new filter object is created on every call.
            return HotkeyFilter()
        }

        inner class HotkeyFilter : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                // Clearing the search text hands back the stored list, which restores all rows
                // together with their headers.
                if (constraint.isEmpty()) {
                    filterResults.values = myData
                } else {
                    // Headers are dropped, so matches show without section titles. The match is
                    // case-sensitive: for example, "Copy" matches "Copy line" but not "copy line".
                    filterResults.values = myData.filter { !it.isHeader && it.describeOne.contains(constraint) }
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // This swaps the adapter's list for the result, so addData calls made later append
                // to whichever list was published last.
                setNewInstance(results.values as MutableList<HokeyDO>?)
                notifyDataSetChanged()
            }

        }

    }
}
