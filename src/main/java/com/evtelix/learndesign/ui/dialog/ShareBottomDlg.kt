/*
 * Shows an XPopup bottom sheet of sharing actions whose visible rows depend on userId, and reports
 * taps to a listener the caller supplies. onCreate finds the five rows, shows or hides them, then
 * wires each row to mBottomItemClick with a fixed index, so the caller tells the actions apart by
 * that number.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.utils.MyCacheUtil
import com.lxj.xpopup.core.BottomPopupView

class ShareBottomDlg(mContext: Context, val userId: Int? = -1):BottomPopupView(mContext) {

    lateinit var llsharewechat: LinearLayout
    lateinit var llCopyLink: LinearLayout
    lateinit var llsharefriend: LinearLayout
    lateinit var llDel: LinearLayout
    lateinit var llsaveimg: LinearLayout
    /**
     * Read at tap time, so it can be set any time before the user taps; while it is null, taps do
     * nothing.
     */
    var mBottomItemClick: BottomItemClick?=null
    override fun getImplLayoutId(): Int {
        return R.layout.dlg_sharebottom
    }

    override fun onCreate() {
        llsharewechat = findViewById(R.id.llsharewechat)
        llCopyLink = findViewById(R.id.llCopyLink)
        llsharefriend = findViewById<LinearLayout>(R.id.llsharefriend)
        llDel = findViewById<LinearLayout>(R.id.llDel)
        llsaveimg = findViewById<LinearLayout>(R.id.llsaveimg)

        // The default -1 selects save-image mode: saving is offered, and copy-link and delete are
        // hidden. A null userId falls through to the else branch.
        if(userId != null && userId == -1){
            llsaveimg.visibility = View.VISIBLE
            llCopyLink.visibility = View.GONE
            llDel.visibility = View.GONE
        }else{
            llsaveimg.visibility = View.GONE
            llCopyLink.visibility = View.VISIBLE
            val userInfo = MyCacheUtil.getUserInfo()
            // Delete shows only when userId's string form equals the cached user's id, for example
            // userId 42 against id "42". A null userId compares as "null".
            if(userId.toString() != userInfo.id){
                llDel.visibility = View.GONE
            }else{

                llDel.visibility = View.VISIBLE
            }
        }
        // Fixed indices: 0 llsharewechat, 1 llsharefriend, 2 save image, 3 copy link, 4 delete.
        // Listeners rely on these exact values.
        llsharewechat.click {
            mBottomItemClick?.onBottomItemClick(it, 0)
        }
        llsharefriend.click {
            mBottomItemClick?.onBottomItemClick(it, 1)
        }
        llsaveimg.click {
            mBottomItemClick?.onBottomItemClick(it, 2)
        }
        llCopyLink.click {
            mBottomItemClick?.onBottomItemClick(it, 3)
        }
        llDel.click {
            mBottomItemClick?.onBottomItemClick(it, 4)
        }
    }

    interface BottomItemClick{
        fun onBottomItemClick(v: View, index: Int)
    }
}
