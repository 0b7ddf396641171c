/*
 * Shows the chapters passed in the "chapterList" extra as a three-column grid of rounded images,
 * each with a name and a lesson count. Tapping a chapter opens SoftwareMainActivity with that
 * chapter's id and the course id read from the "id" extra. The layout is a ChapterListActivityView
 * built in code; the activity wires its recyclerView to the adapter and its back button to finish.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseActivity
import com.evtelix.learndesign.bean.Chapter
import com.evtelix.learndesign.ui.view.ChapterListActivityView
import com.evtelix.learndesign.utils.getDp

class ChapterListActivity : BaseActivity() {

    val view by lazy {
        ChapterListActivityView(this)
    }

    /**
     * Read lazily from the intent on first use, falling back to 0 when the extra is absent.
     */
    val designCourseId by lazy {
        intent.getIntExtra("id",0)
    }

    private val sectionAdapter = object :
        BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.section_item_1) {
        override fun convert(holder: BaseViewHolder, item: Chapter) {
            val sectionImage = holder.getView<ImageView>(R.id.section_image)
            Glide.with(sectionImage)
                .load(item.chapterImg)
                .transform(RoundedCorners(getDp(12)))
                .into(sectionImage)
            holder.setText(R.id.section_text, item.chapterName)
            // The lesson count comes from ks with the suffix 课时 appended.
            holder.setText(R.id.classTime,"${item.ks}课时")
            // A new intent is built on every bind and captured by the click listener, so a
            // recycled row always opens the chapter it currently shows. The chapter id is sent
            // twice, as a String under "id" and unchanged under "chapterId".
            val intent = Intent(this@ChapterListActivity, SoftwareMainActivity::class.java)
            intent.putExtra("id", item.id.toString())
            intent.putExtra("designCourseId", designCourseId)
            intent.putExtra("chapterId", item.id)
            holder.itemView.setOnClickListener {
                startActivity(intent)
            }

        }
    }

    override fun layoutView(): View? {
        return view
    }

    override fun initView(savedInstanceState: Bundle?) {

        view.recyclerView.adapter = sectionAdapter
        view.recyclerView.layoutManager = GridLayoutManager(this, 3)
    }

    override fun initData() {
        // The extra must be present, because the !! turns a missing list into a
        // NullPointerException.
        sectionAdapter.addData(intent.getParcelableArrayListExtra<Chapter>("chapterList")!!)
    }

    override fun initLister() {

        view.titleView.back.setOnClickListener {
            finish()
        }
    }


}
