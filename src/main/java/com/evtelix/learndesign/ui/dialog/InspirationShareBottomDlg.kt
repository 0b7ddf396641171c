/*
 * Shows a bottom popup of share and moderation actions for content owned by `userId`. On create it
 * looks up its rows and compares the cached user's id with `userId`: the owner sees the delete
 * row, while other users see the unlike, report and shield rows instead. Every tap goes to
 * `mBottomItemClick` with a fixed index. That listener must be assigned before the user taps,
 * because taps made while it is null are silently dropped.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.utils.MyCacheUtil
import com.lxj.xpopup.core.BottomPopupView

class InspirationShareBottomDlg(mContext: Context,val userId: Int): BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.dlg_inspirationsharebottom
    }

    /**
     * Nullable listener; the safe calls below turn a tap into a no-op while it is unset.
     */
    var mBottomItemClick: BottomItemClick?=null
    lateinit var llsharewechat: LinearLayout
    lateinit var llsharefriend: LinearLayout
    lateinit var llsaveimg: LinearLayout
    lateinit var llCopyLink: LinearLayout
    lateinit var llunlike: LinearLayout
    lateinit var llDelete: LinearLayout
    lateinit var llReport: LinearLayout
    lateinit var llShield: LinearLayout
    override fun onCreate() {
        llsharewechat = findViewById(R.id.llsharewechat)
        llsharefriend = findViewById(R.id.llsharefriend)
        llsaveimg = findViewById(R.id.llsaveimg)
        llCopyLink = findViewById(R.id.llCopyLink)
        llDelete = findViewById(R.id.lldelete)
        llReport = findViewById(R.id.llReport)
        llunlike = findViewById(R.id.llunlike)
        llShield = findViewById(R.id.llShield)
        val userInfo = MyCacheUtil.userInfo
        // The cached id is compared as a string, so `userId` 42 matches id "42"; on a match delete
        // is shown and the three rows below are hidden, otherwise the reverse.
        llDelete.visibility = if(userInfo.id==userId.toString()) View.VISIBLE else View.GONE
        llunlike.visibility = if(userInfo.id!=userId.toString()) View.VISIBLE else View.GONE
        llReport.visibility = if(userInfo.id!=userId.toString()) View.VISIBLE else View.GONE
        llShield.visibility = if(userInfo.id==userId.toString()) View.GONE else View.VISIBLE


        // Indexes 0 to 7 are the contract with the listener, which must switch on these numbers
        // rather than on the view; for example, delete is 7 and shield is 6.
        llsharewechat.click { mBottomItemClick?.onBottomItemClick(it, 0)}
        llsharefriend.click { mBottomItemClick?.onBottomItemClick(it, 1)}
        llCopyLink.click { mBottomItemClick?.onBottomItemClick(it, 2)}
        llsaveimg.click { mBottomItemClick?.onBottomItemClick(it, 3)}
        llunlike.click { mBottomItemClick?.onBottomItemClick(it, 4)}
        llReport.click { mBottomItemClick?.onBottomItemClick(it, 5)}
        llShield.click { mBottomItemClick?.onBottomItemClick(it, 6)}
        llDelete.click { mBottomItemClick?.onBottomItemClick(it, 7)}
    }
    interface BottomItemClick{
        fun onBottomItemClick(v: View,index:Int)
    }

}
