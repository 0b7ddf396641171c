/*
 * Bottom popup with three option rows, where a tap on any row forwards the tapped view and a fixed
 * code to mBottomItemClick.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.evtelix.learndesign.R
import com.evtelix.learndesign.ext.click
import com.lxj.xpopup.core.BottomPopupView

class VideoBottomDlg(mContext: Context):BottomPopupView(mContext){
    lateinit var llReport:LinearLayout
    lateinit var llShield:LinearLayout
    lateinit var llunlike:LinearLayout
    /**
     * Optional, and taps are ignored while it is null.
     */
    var mBottomItemClick:BottomItemClick? = null

    interface BottomItemClick {
        fun onBottomItemClick(v: View, where: Int)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dlg_videobottom
    }

    override fun onCreate() {
        llReport = findViewById(R.id.llReport)
        llunlike = findViewById(R.id.llunlike)
        llShield = findViewById(R.id.llShield)

        // llunlike reports 4, llReport 5 and llShield 6, so the listener tells the rows apart by
        // this code.
        llunlike.click {
            mBottomItemClick?.onBottomItemClick(it,4)
        }

        llReport.click { mBottomItemClick?.onBottomItemClick(it,5) }

        llShield.click { mBottomItemClick?.onBottomItemClick(it,6) }
    }
}
