/*
 * Shows one image of an inspiration item at full screen width, with a strip of colour bars taken
 * from that image below it. newInstance stores the image index and the bean in the fragment
 * arguments, and initView reads them back. initView then loads the image as a bitmap with Glide,
 * sizes the ImageView to fit, shows the bitmap and passes it to doPalette, which adds one bar to
 * llPalette for each swatch found. Tapping the image opens PagerImageActivity with the same index
 * and bean, which initView sets.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.palette.graphics.Palette
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.view.ShapeTextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseFragment
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.ui.page.PagerImageActivity
import com.evtelix.learndesign.utils.dp

class InspirationInfoFragment : BaseFragment() {
    companion object {

        /**
         * The keys "itemIndex" and "bean" must match the ones initView and the click handler use.
         */
        fun newInstance(itemIndex: Int, bean: InspirationItemBean): InspirationInfoFragment {
            return InspirationInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt("itemIndex", itemIndex)
                    putSerializable("bean", bean)
                }
            }
        }
    }

    private lateinit var llPalette: LinearLayout
    private lateinit var waterFallImg: ImageView
    /**
     * Holds swatch colours in the order doPalette adds them. The bar for each colour is chosen by
     * its position in this list.
     */
    private val imageColors = ArrayList<Int>()
    private var mIndex = 0
    private lateinit var mBean: InspirationItemBean;

    override fun layoutId(): Int {
        return R.layout.fagement_inspirationinfo_layout
    }

    override fun initView(rootView: View) {
        waterFallImg = rootView.findViewById(R.id.water_fall_img)
        llPalette = rootView.findViewById(R.id.llPalette)
        // getInt gives 0 when the key is absent. The !! throws only when there are no arguments at
        // all.
        mIndex = arguments?.getInt("itemIndex")!!
        // A missing bean is read as null, and the cast to a non-null type then throws.
        mBean = arguments?.getSerializable("bean") as InspirationItemBean
        activity?.let {
            Glide.with(it)
                .asBitmap()
                .load(mBean.imgs.get(mIndex))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val dWidth: Int = resource.width
                        val dHeight: Int = resource.height
                        val mScreenWidth = ScreenUtils.getScreenWidth()
                        // Scale the image to the screen width, keeping its aspect ratio
                        val scale = mScreenWidth.times(dHeight) / dWidth
                        val layoutParams = waterFallImg.layoutParams
                        layoutParams.height = scale
                        layoutParams.width = mScreenWidth
                        waterFallImg.layoutParams = layoutParams
                        waterFallImg.setImageBitmap(resource)
                        // The colour bars are built only once the bitmap has arrived.
                        doPalette(resource)
                    }
                })
        }

    }

    override fun initLister() {
        waterFallImg.click {
            activity?.let { context ->
                val extras = mapOf(Pair("itemIndex", mIndex), Pair("bean", mBean))
                try {
                    val intent = Intent(context, PagerImageActivity::class.java)
                    // This is always true here, because the map is built with two entries.
                    if (extras.isNotEmpty()) {
                        intent.putExtras(extras.toBundle())
                    }
                    // If the launch fails with one of the two caught exceptions, it is ignored and
                    // nothing happens.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                } catch (e: NullPointerException) {
                }
            }
        }
    }

    fun doPalette(bitmap: Bitmap) {
        // generate() extracts the palette synchronously on the calling thread. Any swatch it
        // cannot find is null and is skipped below.
        val builder = Palette.from(bitmap).generate()
        builder.dominantSwatch?.rgb?.let { imageColors.add(it) }
        builder.mutedSwatch?.rgb?.let { imageColors.add(it) }
        builder.darkMutedSwatch?.rgb?.let { imageColors.add(it) }
        builder.lightMutedSwatch?.rgb?.let { imageColors.add(it) }
        builder.vibrantSwatch?.rgb?.let { imageColors.add(it) }
        builder.darkVibrantSwatch?.rgb?.let { imageColors.add(it) }
        builder.lightVibrantSwatch?.rgb?.let { imageColors.add(it) }
        //取出颜色
        imageColors.forEachIndexed { index, rgb ->
            when (index) {
                // Index 0 is tested before the last index. A single colour therefore gets the
                // left-end shape, two colours get left and right, and three or more get middle
                // bars between them.
                0 -> {
                    val view =
                        View.inflate(activity, R.layout.view_palette_left, null) as ShapeTextView
                    // Each bar is 30dp wide and 8dp high. Only the first bar has no 2dp left gap.
                    val layoutParams = LinearLayout.LayoutParams(30.dp, 8.dp)
                    layoutParams.setMargins(0, 0, 0, 0)
                    view.layoutParams = layoutParams
                    (view.background as ShapeDrawable).setSolidColor(rgb)
                    llPalette.addView(view)
                }
                // This branch is reached only when the list has at least two colours.
                imageColors.size - 1 -> {
                    val view =
                        View.inflate(activity, R.layout.view_palette_right, null) as ShapeTextView
                    val layoutParams = LinearLayout.LayoutParams(30.dp, 8.dp)
                    layoutParams.setMargins(2.dp, 0, 0, 0)
                    view.layoutParams = layoutParams
                    (view.background as ShapeDrawable).setSolidColor(rgb)
                    llPalette.addView(view)
                }
                else -> {
                    val view =
                        View.inflate(activity, R.layout.view_palette_middle, null) as ShapeTextView
                    val layoutParams = LinearLayout.LayoutParams(30.dp, 8.dp)
                    layoutParams.setMargins(2.dp, 0, 0, 0)
                    view.layoutParams = layoutParams
                    (view.background as ShapeDrawable).setSolidColor(rgb)
                    llPalette.addView(view)
                }
            }
        }
    }

}
