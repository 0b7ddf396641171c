/*
 * Shows a side drawer where the user picks one of four difficulty buttons and one entry in each of
 * two lists, then confirms or resets. The choice lives in selp0, selp1 and selp2, seeded from p1,
 * p2 and p3. Both list adapters read these while binding rows, so each click stores the index
 * first and then redraws the list. Confirming hands the indices and list ids to mBottomItemClick
 * and closes the drawer; resetting zeroes them, notifies the listener and keeps it open.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.DesignTutorialTypeBean
import com.evtelix.learndesign.bean.SelDto
import com.evtelix.learndesign.bean.SoftwareTypeBean
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils

class FilterDlg(
    val mContext: Context,
    val p1: Int,
    val p2: Int,
    val p3: Int,
    val designTutorialDOList: ArrayList<SoftwareTypeBean>,
    val designTutorialType: ArrayList<DesignTutorialTypeBean>
) :
        DrawerPopupView(mContext){

    /**
     * These are bound in onCreate, so touching them or calling setDiff earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvDiff: RecyclerView
    lateinit var rvType: RecyclerView
    lateinit var tv0: TextView
    lateinit var tv1: TextView
    lateinit var tv2: TextView
    lateinit var tv3: TextView
    lateinit var tvOk: TextView
    lateinit var tvRest: TextView

    /**
     * Created on first use, which is the adapter assignment in onCreate. Both adapters get this
     * dialog so they can read the current selection.
     */
    private val mAdapterA by lazy { SoftwareTypeAdapter(this,designTutorialDOList) }
    private val mAdapterB: DesignTutorialTypeAdapter by lazy { DesignTutorialTypeAdapter(this,R.layout.item_filter_type,designTutorialType) }
    var mBottomItemClick: BottomItemClick? = null

    /**
     * selp1 and selp2 are positions in designTutorialDOList and designTutorialType; setDiff only
     * recognises 0 to 3 for selp0.
     */
    var selp0 = p1
    var selp1 = p2
    var selp2 = p3

    override fun getImplLayoutId(): Int {
        return R.layout.dlg_filter
    }

    override fun onCreate() {
        tv0 = findViewById<TextView>(R.id.tv0)
        tv1 = findViewById<TextView>(R.id.tv1)
        tv2 = findViewById<TextView>(R.id.tv2)
        tv3 = findViewById<TextView>(R.id.tv3)
        tvOk = findViewById<TextView>(R.id.tv_ok)
        tvRest = findViewById<TextView>(R.id.tv_reset)
        rvDiff = findViewById<RecyclerView>(R.id.rv_diff)
        rvType = findViewById<RecyclerView>(R.id.rv_type)
        // Highlights the starting button, e.g. p1 = 2 paints tv2 black and the other three gray.
        setDiff(selp0)

        tv0.setOnClickListener {
            setDiff(0)
        }
        tv1.setOnClickListener {
            setDiff(1)
        }
        tv2.setOnClickListener {
            setDiff(2)
        }
        tv3.setOnClickListener {
            setDiff(3)
        }

        tvOk.setOnClickListener {
            // Both lists must hold an element at the current index, so an empty list throws
            // IndexOutOfBoundsException here. The drawer still closes when no listener is set.
            mBottomItemClick?.onBottomItemClick(selp0,SelDto(designTutorialDOList[selp1].id,selp1),SelDto(designTutorialType[selp2].id,selp2))
            dismiss()
        }

        rvDiff.adapter = mAdapterA
        // The index is stored before notifyDataSetChanged so that convert sees the new selp1 when
        // every row is rebound.
        mAdapterA.setOnItemClickListener { adapter, view, position ->
            selp1 = position
            mAdapterA.notifyDataSetChanged()
        }

        rvType.adapter = mAdapterB
        mAdapterB.setOnItemClickListener { adapter, view, position ->
            selp2 = position
            mAdapterB.notifyDataSetChanged()
        }
        //重置
        tvRest.setOnClickListener {
            // Returns every group to its first entry. Both lists are redrawn after onRest so their
            // highlight moves to row 0.
            selp0 = 0
            selp1 = 0
            selp2 = 0
            setDiff(0)
            mBottomItemClick?.onRest()
            mAdapterA.notifyDataSetChanged()
            mAdapterB.notifyDataSetChanged()
        }
    }

    /**
     * Writes diff into selp0 and paints its button black with white text and the other three gray.
     * A value outside 0 to 3 matches no branch and leaves both selp0 and the buttons unchanged.
     */
    fun setDiff(diff: Int) {
        when (diff) {
            0 -> {
                selp0 = 0
                tv0.setBackgroundResource(R.drawable.shape_filter_black)
                tv0.setTextColor(mContext.getColor(R.color.white))
                tv1.setBackgroundResource(R.drawable.shape_filter_gray)
                tv1.setTextColor(mContext.getColor(R.color.text_gray))
                tv2.setBackgroundResource(R.drawable.shape_filter_gray)
                tv2.setTextColor(mContext.getColor(R.color.text_gray))
                tv3.setBackgroundResource(R.drawable.shape_filter_gray)
                tv3.setTextColor(mContext.getColor(R.color.text_gray))
            }
            1 -> {
                selp0 = 1
                tv1.setBackgroundResource(R.drawable.shape_filter_black)
                tv1.setTextColor(mContext.getColor(R.color.white))
                tv0.setBackgroundResource(R.drawable.shape_filter_gray)
                tv0.setTextColor(mContext.getColor(R.color.text_gray))
                tv2.setBackgroundResource(R.drawable.shape_filter_gray)
                tv2.setTextColor(mContext.getColor(R.color.text_gray))
                tv3.setBackgroundResource(R.drawable.shape_filter_gray)
                tv3.setTextColor(mContext.getColor(R.color.text_gray))
            }
            2 -> {
                selp0 = 2
                tv2.setBackgroundResource(R.drawable.shape_filter_black)
                tv2.setTextColor(mContext.getColor(R.color.white))
                tv0.setBackgroundResource(R.drawable.shape_filter_gray)
                tv0.setTextColor(mContext.getColor(R.color.text_gray))
                tv1.setBackgroundResource(R.drawable.shape_filter_gray)
                tv1.setTextColor(mContext.getColor(R.color.text_gray))
                tv3.setBackgroundResource(R.drawable.shape_filter_gray)
                tv3.setTextColor(mContext.getColor(R.color.text_gray))
            }
            3 -> {
                selp0 = 3
                tv3.setBackgroundResource(R.drawable.shape_filter_black)
                tv3.setTextColor(mContext.getColor(R.color.white))
                tv0.setBackgroundResource(R.drawable.shape_filter_gray)
                tv0.setTextColor(mContext.getColor(R.color.text_gray))
                tv1.setBackgroundResource(R.drawable.shape_filter_gray)
                tv1.setTextColor(mContext.getColor(R.color.text_gray))
                tv2.setBackgroundResource(R.drawable.shape_filter_gray)
                tv2.setTextColor(mContext.getColor(R.color.text_gray))
            }
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the drawer width at the screen width minus 100 px, e.g. 980 px on a 1080 px wide
        // screen.
        return XPopupUtils.getScreenWidth(context) - 100
    }

    interface BottomItemClick {
        fun onBottomItemClick(seldifficulty: Int,seldesign: SelDto,seltype: SelDto)
        fun onRest()
    }

}
