/*
 * Shows a scrolling list of software entries from HotkeyViewModel, and tapping an entry opens
 * HotkeyListActivity for it. The adapter starts empty, and each value that hotkeyData emits is
 * appended to it. An emission that repeats a list therefore adds its rows again instead of
 * replacing them. The click handler passes the entry's id and name under the "id" and "title"
 * keys, which HotkeyListActivity reads back.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.HotkeySoftwareBean
import com.evtelix.learndesign.ui.view.HotkeyActivityView
import com.evtelix.learndesign.ui.viewmodel.HotkeyViewModel

class HotkeyActivity: BaseVmActivity<HotkeyViewModel>() {
    val view: HotkeyActivityView by lazy { HotkeyActivityView(this) }

    /**
     * Passing null as the initial data makes the adapter start with an empty list, so nothing
     * shows until the observer adds rows.
     */
    val myAdapter = object : BaseQuickAdapter<HotkeySoftwareBean, BaseViewHolder>(
        R.layout.hotkey_recyler_item,
        null
    ) {
        override fun convert(holder: BaseViewHolder, item: HotkeySoftwareBean) {
            holder.setText(R.id.hotkey_name,item.name)
            val image = holder.getView<ImageView>(R.id.hotkey_image)
            holder.setText(R.id.hotkey_tips,item.describe)
            // Glide is bound to the image view, so a request for a recycled row is tied to the
            // view it is drawn into.
            Glide.with(image).load(item.logoUrl).into(image)
            // The listener is set again on every bind, so a recycled row always opens the item it
            // currently shows.
            holder.itemView.setOnClickListener {
                val intent = Intent(this@HotkeyActivity, HotkeyListActivity::class.java)
                intent.putExtra("id",item.id)
                // HotkeyListActivity reads this with getStringExtra("title")!!, so a null name
                // here makes that screen throw on start.
                intent.putExtra("title",item.name)
                startActivity(intent)
            }
        }
    }

    override fun layoutView(): View {
       return view
    }

    override fun initView(savedInstanceState: Bundle?) {
       view.recycler.adapter = myAdapter
        view.recycler.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        mViewModel.getHotkeyList()
    }

    override fun initLister() {
        mViewModel.hotkeyData.observe(this){
            // addData appends rather than replaces, so every emission grows the list.
            myAdapter.addData(it)

        }

        view.titleView.back.setOnClickListener { finish() }
    }
}
