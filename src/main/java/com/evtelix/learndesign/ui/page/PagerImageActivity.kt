/*
 * Shows a list of image strings as a swipeable, zoomable pager that opens at a requested index,
 * with a "current/total" counter in the toolbar. The list is built from the images of a serialized
 * bean, followed by an optional string list from the intent. curPage is shared state: the
 * page-change listener updates it, the counter reads it, and the save action uses it to pick which
 * image to download. Saving asks for permissions first, downloads the image file off the main
 * thread, then hands it to the gallery scanner on the main thread.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseActivity
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.databinding.ActivityPagerImageBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.utils.ScannerUtils
import com.lxj.xpopup.photoview.PhotoView
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PagerImageActivity : BaseActivity() {

    private val viewBinding: ActivityPagerImageBinding by lazy {
        ActivityPagerImageBinding.inflate(layoutInflater)
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    lateinit var bean: InspirationItemBean
    var mDatas: ArrayList<String> = ArrayList()
    /**
     * Zero-based index of the shown page, kept in step with the pager by onPageSelected.
     */
    var curPage: Int = 0//当前位置，从0开始
    override fun initView(savedInstanceState: Bundle?) {
        try {
            // The index is read before any image is added, and it is not checked against the list
            // size here.
            curPage = intent.getIntExtra("itemIndex", 0)
            // If the bean extra is missing or has another type, the cast throws and the empty
            // catch skips it, so mDatas may then hold only the imgList images.
            bean = intent.getSerializableExtra("bean") as InspirationItemBean
            if (bean != null) {
                mDatas.addAll(bean.imgs)
            }
        } catch (e: Exception) {
        }
        // Images from this extra are appended after the bean's images, and duplicates are kept.
        val imgList = intent.getStringArrayListExtra("imgList")
        if (imgList != null) {
            mDatas.addAll(imgList)
        }
        // For example, curPage 2 with 5 images sets the counter to "3/5".
        setTotalNum()
        viewBinding.pvHackyViewPager.offscreenPageLimit = 1
        viewBinding.pvHackyViewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return mDatas.size
            }

            override fun isViewFromObject(view: View, any: Any): Boolean {
                return view == any
            }

            // Only the page whose tag equals curPage is reported as POSITION_NONE, so a data-set
            // change rebuilds just that page and keeps the others.
            override fun getItemPosition(`object`: Any): Int {
                val page = curPage
                val tag = (`object` as View).tag
                return if (tag is Int && page == tag) {
                    POSITION_NONE
                } else POSITION_UNCHANGED
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val itemView = View.inflate(mContext, R.layout.view_img_layout, null);//自定义的布局
                // This position tag is what getItemPosition compares with curPage.
                itemView.tag = position
                val pv = itemView.findViewById<PhotoView>(R.id.iv_pv)
                pv.loadImg(mContext, mDatas[position])
                container.addView(itemView)
                return itemView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        // This is set after the adapter so the pager already has a page count when it jumps to the
        // starting page.
        viewBinding.pvHackyViewPager.currentItem = curPage
        viewBinding.pvHackyViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Because curPage is updated here, the counter and the save action both follow the
            // page the user swiped to.
            override fun onPageSelected(position: Int) {
                curPage = position
                setTotalNum()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {


            }

        })
    }


    private fun setTotalNum(): Toolbar {
        val totalPages = mDatas.size//总页数
        val pageNum = "${curPage + 1}/$totalPages"
        val itemView = viewBinding.pagerimgtoolbar.toolbar.findViewById<TextView>(R.id.tvCurrentImgNum)
        itemView.text = pageNum
        return viewBinding.pagerimgtoolbar.toolbar
    }

    override fun initLister() {

        viewBinding.pagerimgtoolbar.run {
            //关闭
            tvCancelImg.click {
                onBackPressed()
            }
            //保存
            llsaveInspirationimg.click {
                // The save only runs when the save permissions are granted.
                PermissionX.init(this@PagerImageActivity)
                    .permissions(ScannerUtils.savePermissions)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // lifecycleScope cancels this coroutine when the activity is
                            // destroyed.
                            lifecycleScope.launch {
                                try {
                                    withContext(Dispatchers.IO) {
                                        // downloadOnly returns a future for the original-size
                                        // file, and get() blocks until it is ready, so this runs
                                        // on the IO dispatcher.
                                        val future = Glide.with(mContext)
                                            .load(mDatas[curPage])
                                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

                                        val resourceFile = future.get() as File
                                        // The gallery save and the toast run back on the main
                                        // thread.
                                        withContext(Dispatchers.Main) {
                                            ScannerUtils.saveImageToGallery(
                                                mContext,
                                                resourceFile,
                                                ScannerUtils.ScannerType.MEDIA
                                            )

                                            showToast("保存成功")

                                        }
                                    }
                                } catch (e: Throwable) {
                                    // Any Throwable from the download or the save ends up here, so
                                    // the user sees the failure toast and the save is not retried.
                                    showToast("保存失败")
                                }
                            }
                        }
                    }
            }
        }
    }

}
