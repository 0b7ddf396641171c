/*
 * A side drawer with three single-choice lists for language, font and weight. The chosen positions
 * are kept in selp0, selp1 and selp2, which start from p1, p2 and p3. Each adapter reads its
 * position from this dialog while binding rows, and a row click stores the new position and
 * rebinds that list. Confirm turns the three choices into ZtSelDto values, passes them to
 * mBottomItemClick and closes the drawer. Reset sets all three positions to zero and tells the
 * listener, but leaves the drawer open.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.FontType
import com.evtelix.learndesign.bean.LanguageType
import com.evtelix.learndesign.bean.WordWeight
import com.evtelix.learndesign.bean.ZtSelDto
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils

class ZtFilterDlg(
    val mContext: Context,
    val p1:Int,
    val p2:Int,
    val p3:Int,
    val languageTypeList: ArrayList<LanguageType>,
    val fontTypeList: ArrayList<FontType>,
    val wordWeightList: ArrayList<WordWeight>

) : DrawerPopupView(mContext) {
    lateinit var tvOk: TextView
    lateinit var tvRest: TextView

    /**
     * The adapters are built on first use in onCreate, and each gets this dialog so its rows can
     * read the current selection.
     */
    private val mAdapterA by lazy {
        LanguageFilterAdapter(
            this@ZtFilterDlg,
            R.layout.item_filter_type, languageTypeList)
    }
    private val mAdapterB by lazy {
        FontFilterAdapter(
            this@ZtFilterDlg,
            R.layout.item_filter_type, fontTypeList)
    }

    private val mAdapterC by lazy {
        WeightFilterAdapter(
            this@ZtFilterDlg,
            R.layout.item_filter_type, wordWeightList)
    }

    lateinit var rvlanguageTypeList: RecyclerView
    lateinit var rvfontTypeList: RecyclerView

    lateinit var rvwordWeightList: RecyclerView

    /**
     * Confirm uses these values directly as list indexes. With selp1 = 2, for example,
     * fontTypeList must hold at least three items.
     */
    var selp0 = p1
    var selp1 = p2
    var selp2 = p3




    override fun getImplLayoutId(): Int {
        return R.layout.dlg_zt_filter
    }

    override fun onCreate() {
        tvOk = findViewById(R.id.tv_ok)
        tvRest = findViewById(R.id.tv_reset)
        rvlanguageTypeList = findViewById(R.id.rv_languageTypeList)
        rvfontTypeList = findViewById(R.id.rv_fontTypeList)
        rvwordWeightList = findViewById(R.id.rv_wordWeightList)


        tvOk.setOnClickListener {
            val seltypeA = languageTypeList[selp0]
            val seltypeB = fontTypeList[selp1]
            val seltypeC = wordWeightList[selp2]

            // The arguments go in list order (language, font, weight), each carrying the item's
            // name, its value and its position. The listener is optional, and the drawer closes
            // either way.
            mBottomItemClick?.onBottomItemClick(
                ZtSelDto(seltypeA.name, seltypeA.value, selp0),
                ZtSelDto(seltypeB.name, seltypeB.value,selp1),
                ZtSelDto(seltypeC.name, seltypeC.value,selp2)
            )
            dismiss()
        }
        tvRest.setOnClickListener {
            // Zero selects the first row of each list. onRest runs before the lists are redrawn.
            selp0 = 0
            selp1 = 0
            selp2 = 0
            mBottomItemClick?.onRest()
            mAdapterA.notifyDataSetChanged()
            mAdapterB.notifyDataSetChanged()
            mAdapterC.notifyDataSetChanged()
        }

        rvlanguageTypeList.apply {
            // The whole list is rebound so the previously highlighted row returns to gray.
            mAdapterA.setOnItemClickListener { adapter, view, position ->
                selp0 = position
                mAdapterA.notifyDataSetChanged()
            }
            adapter = mAdapterA
        }


        rvfontTypeList.apply {
            mAdapterB.setOnItemClickListener { adapter, view, position ->
                selp1 = position
                mAdapterB.notifyDataSetChanged()
            }
            adapter = mAdapterB
        }

        rvwordWeightList.apply {
            mAdapterC.setOnItemClickListener { adapter, view, position ->
                selp2 = position
                mAdapterC.notifyDataSetChanged()
            }
            adapter = mAdapterC
        }



    }

    override fun getMaxWidth(): Int {
        // The drawer is 100 pixels narrower than the screen.
        return XPopupUtils.getScreenWidth(context) - 100
    }

    interface BottomItemClick {
        fun onRest()
        fun onBottomItemClick(seldifficulty: ZtSelDto, seldesign: ZtSelDto, seltype: ZtSelDto)
    }

    /**
     * The caller sets this before the buttons are used. If it is null, confirm still closes the
     * drawer and reset still clears the selections.
     */
    var mBottomItemClick: BottomItemClick? = null

}
