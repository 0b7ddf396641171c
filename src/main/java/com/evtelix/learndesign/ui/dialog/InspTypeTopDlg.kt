/*
 * Shows a full-screen-width positioned popup holding a three-column grid of ReciateType names,
 * with a close button and a heading picked from topTabIndex. The adapter keeps the selected
 * position in currentIndex, seeded from selIndex, and draws that cell white on black and every
 * other cell black on a light fill. A tap moves the selection, redraws only the old and new cells,
 * and passes the new position to mDlgItemClick if one was given. The adapter is built lazily on
 * first access, which happens in onCreate when it is attached to the grid.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.graphics.Rect
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.view.ShapeTextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.utils.getDp
import com.lxj.xpopup.core.PositionPopupView

class InspTypeTopDlg(
    val mContext: Context,
    mData: ArrayList<ReciateType>,
    val selIndex: Int,
    val topTabIndex: Int,
    val mDlgItemClick: DlgItemClick? = null,
) : PositionPopupView(mContext) {

    lateinit var tvPutAway: TextView
    lateinit var tvTopType: TextView
    lateinit var rvInspType: RecyclerView
    /**
     * Column count for the grid's GridLayoutManager.
     */
    private val colum = 3


    val mInspTypeAdapter: BaseQuickAdapter<ReciateType, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<ReciateType, BaseViewHolder>(R.layout.item_inspiration_type,
                mData) {
            /**
             * Lives inside the adapter, so the selection is kept only while this popup instance
             * exists; a negative selIndex leaves no cell highlighted.
             */
            var currentIndex = selIndex
            override fun convert(holder: BaseViewHolder, item: ReciateType) {
                val tv = holder.getView<ShapeTextView>(R.id.tvInspirationTypeName)
                // The item layout's text view must have a ShapeDrawable background, or this cast
                // throws.
                val backgroundDrawable: ShapeDrawable = tv.background as ShapeDrawable
                tv.text = item.name
                // Compared with the holder's layout position, so the highlight follows on-screen
                // positions in mData order.
                if (currentIndex == holder.layoutPosition) {
                    tv.setTextColor(mContext.getColor(R.color.white))
                    backgroundDrawable.setSolidColor(mContext.getColor(R.color.black))
                } else {
                    tv.setTextColor(mContext.getColor(R.color.black))
                    backgroundDrawable.setSolidColor(mContext.getColor(R.color.c_F5F7FB))
                }
            }
        }.apply {
            this.setOnItemClickListener { adapter, view, position ->
                val temp = this.currentIndex
                this.currentIndex = position
                this.notifyItemChanged(this.currentIndex)
                // Only redraws the previous cell when one existed, which skips a negative start
                // index. For example, with selIndex 2 a tap on cell 5 redraws 5, then 2, and
                // reports 5. Tapping the selected cell redraws it twice and still reports it.
                if (temp >= 0) {
                    this.notifyItemChanged(temp)
                }
                mDlgItemClick?.onDlgItemClick(this.currentIndex)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.insptype_pop
    }

    override fun onCreate() {
        tvPutAway = findViewById(R.id.tvPutAway)
        tvTopType = findViewById(R.id.tvTopType)

        click(tvPutAway) {
            dismiss()
        }
        rvInspType = findViewById(R.id.rvInspType)
        rvInspType.layoutManager = GridLayoutManager(mContext, colum, RecyclerView.VERTICAL, false)
        rvInspType.adapter = mInspTypeAdapter
        // Each cell gets 6 dp above and below and 3 dp on each side, so neighbouring cells end up
        // 6 dp apart across and 12 dp apart down.
        rvInspType.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                outRect.bottom = getDp(6)
                outRect.top = getDp(6)
                outRect.left = getDp(3)
                outRect.right = getDp(3)
            }
        })
        val topTypeStr = mContext.getString(R.string.brand_design)
        // topTabIndex 1 gives brand_design, 2 gives cfourd, and any other value, including 0 and
        // negatives, gives ecommerceDesign.
        tvTopType.text = if (topTabIndex == 1) {
            mContext.getString(R.string.brand_design)
        } else if (topTabIndex == 2) {
            mContext.getString(R.string.cfourd)
        } else {
            val strType = mContext.getString(R.string.ecommerceDesign)
            strType
        }
    }

    override fun getPopupWidth(): Int {
        // The popup spans the full screen width as reported by ScreenUtils.
        return ScreenUtils.getScreenWidth()
    }


    /**
     * Receives the adapter position of the tapped cell, fired after the highlight has moved.
     */
    interface DlgItemClick {
        fun onDlgItemClick(index: Int)
    }
}
