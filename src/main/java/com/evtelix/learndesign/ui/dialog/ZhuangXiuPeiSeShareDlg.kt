/*
 * Shows a positioned XPopup card with one image and four text labels passed in through the
 * constructor, laid out from dlg_share_zhuangxiupeise. In onCreate it also reads the cached user
 * from MyCacheUtil to show the sharer's nickname and avatar. When the avatar is empty, it falls
 * back to a default drawable picked by sex and drawn with a white border.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.hjq.shape.layout.ShapeLinearLayout
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImgRoundedCorners
import com.evtelix.learndesign.utils.GlideCircleWithBorder
import com.evtelix.learndesign.utils.MyCacheUtil
import com.lxj.xpopup.core.PositionPopupView

class ZhuangXiuPeiSeShareDlg(
    val mContext: Context,
    val imgUrl : String,
    val name: String,
    val name2: String,
    val lable: String,
    val lable2: String,
) : PositionPopupView(mContext) {

    override fun getImplLayoutId() = R.layout.dlg_share_zhuangxiupeise


    lateinit var ivMeHead: ImageView
    lateinit var img: ImageView
    lateinit var tvMeNikeName: TextView
    lateinit var tvShareTipsTxt: TextView
    lateinit var nameTxt: TextView
    lateinit var name2Txt: TextView
    lateinit var lableTxt: TextView
    lateinit var lable2Txt: TextView

    lateinit var dlgColorSchemeItemInfo: ShapeLinearLayout

    override fun onCreate() {

        ivMeHead = findViewById(R.id.ivMeHead)
        img = findViewById(R.id.img)
        // The image URL is loaded with a corner radius of 12 through loadImgRoundedCorners.
        loadImgRoundedCorners(img, context, imgUrl, 12)
        tvMeNikeName = findViewById(R.id.tvMeNikeName)
        tvShareTipsTxt = findViewById(R.id.tvShareTips)
        dlgColorSchemeItemInfo = findViewById(R.id.dlgColorSchemeItemInfo)
        // The returned user is dereferenced directly for nickName, sex and avatar below.
        val userInfo = MyCacheUtil.getUserInfo()
        tvMeNikeName.setText(userInfo.nickName)
        nameTxt = findViewById(R.id.name)
        nameTxt.setText(name)
        name2Txt = findViewById(R.id.name2)
        name2Txt.setText(name2)
        // The layout ids, not the field names, decide placement: lable goes into the view with id
        // name3 and lable2 into brand2.
        lableTxt = findViewById(R.id.name3)
        lableTxt.setText(lable)
        lable2Txt = findViewById(R.id.brand2)
        lable2Txt.setText(lable2)
        tvShareTipsTxt.setText("给你分享了一组软装配色")

        // Only a sex value of exactly "1" selects the male default. Every other value selects the
        // female default.
        val isMan = "1" == userInfo.sex
        if (userInfo.avatar.isEmpty()) {
            //没有头像时按性别显示默认头像
            if (isMan) {
                // Glide is bound to this view's lifecycle. The bundled drawable is circle-cropped
                // and passed through GlideCircleWithBorder with width 1 and colour #ffffff.
                Glide.with(this)
                    .load(R.drawable.default_man_icon)
                    .circleCrop()
                    .transform(
                        GlideCircleWithBorder(
                            context,
                            1,
                            Color.parseColor("#ffffff")
                        )
                    )
                    .into(ivMeHead)
            } else {
                Glide.with(this)
                    .load(R.drawable.default_female_icon)
                    .circleCrop()
                    .transform(
                        GlideCircleWithBorder(
                            context,
                            1,
                            Color.parseColor("#ffffff")
                        )
                    )
                    .into(ivMeHead)
            }

        } else {
            // When an avatar is stored, the shared loadCircleImg extension is used instead of the
            // bordered Glide chain.
            loadCircleImg(ivMeHead, mContext, userInfo.avatar)

        }


    }


}
