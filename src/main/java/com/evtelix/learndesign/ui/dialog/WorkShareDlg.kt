/*
 * Shows a positioned XPopup card filled from one OutstandingStudenworkBean. The layout comes from
 * getImplLayoutId, and onCreate runs once that layout exists, binding each view to one field of
 * the bean. Images go through the loadImg and loadCircleImg extensions, while text fields are set
 * directly.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImg
import com.lxj.xpopup.core.PositionPopupView

class WorkShareDlg(val mContext: Context, val mItemBean: OutstandingStudenworkBean) :
    PositionPopupView(mContext) {


    override fun getImplLayoutId() = R.layout.dlg_share_work


    /**
     * Every lateinit view below is assigned only in onCreate, so reading one before the popup is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var workInfoItemInfo: View

    lateinit var tvtypeName: TextView

    lateinit var ivavatar: ImageView

    lateinit var sIv: ImageView


    lateinit var tv_name: TextView
    lateinit var tv_introduce: TextView
    lateinit var tv_description: TextView
    lateinit var tv_title: TextView


    override fun onCreate() {
        workInfoItemInfo = findViewById(R.id.workInfoItemInfo)
        tvtypeName = findViewById(R.id.tvtypeName)
        // Shows the onlooker count followed by a fixed suffix, so an onlooker value of 12 displays
        // as "12人已围观".
        tvtypeName.setText("${mItemBean.onlooker}人已围观")
        sIv = findViewById(R.id.sIv)
        loadImg(sIv, mContext, mItemBean.image)

        ivavatar = findViewById(R.id.avatar)
        loadCircleImg(ivavatar, mContext, mItemBean.avatar)
        tv_name = findViewById(R.id.tv_name)
        tv_name.text = mItemBean.name

        tv_introduce = findViewById(R.id.tv_introduce)
        tv_introduce.text = mItemBean.introduce

        tv_description = findViewById(R.id.tv_description)
        tv_description.text = mItemBean.description

        tv_title = findViewById(R.id.tv_title)
        tv_title.text = mItemBean.title


        // This load runs only when the avatar string is non-empty, on top of the unconditional
        // load above.
        if (mItemBean.avatar.isNotEmpty()) {
            loadCircleImg(ivavatar, mContext, mItemBean.avatar)

        }


    }


}
