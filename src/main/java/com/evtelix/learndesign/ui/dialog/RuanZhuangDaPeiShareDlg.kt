/*
 * Builds a share card for one soft-furnishing outfit in an XPopup positioned popup, showing the
 * current user's name and avatar above the item's image and text fields. Everything is filled once
 * in onCreate: the views are looked up from the layout, the bean's fields and the cached user info
 * are copied into them, and then the avatar source is chosen. A user with an avatar gets it
 * through loadCircleImg. Otherwise Glide loads a bundled default chosen by the sex field.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.hjq.shape.layout.ShapeLinearLayout
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.SoftOutfitnfoBean
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.utils.GlideCircleWithBorder
import com.evtelix.learndesign.utils.MyCacheUtil
import com.lxj.xpopup.core.PositionPopupView

/**
 * Both constructor values are kept for the popup's life and read only in onCreate, so changes to
 * the bean after creation do not reach the card.
 */
class RuanZhuangDaPeiShareDlg(
    val mContext: Context,
    val mColoringSchemeItemBean: SoftOutfitnfoBean
) : PositionPopupView(mContext) {
    lateinit var ivMeHead: ImageView
    lateinit var img: ImageView
    lateinit var tvMeNikeName: TextView
    lateinit var tvShareTipsTxt: TextView
    lateinit var titleTxt: TextView
    lateinit var explainTxt: TextView
    lateinit var brandTxt: TextView
    lateinit var specificationTxt: TextView
    lateinit var goodsName: TextView
    lateinit var dlgColorSchemeItemInfo: ShapeLinearLayout

    /**
     * XPopup inflates this layout as the popup body, and every findViewById in onCreate depends on
     * the ids it contains.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dlg_share_ruangzhuangdapei
    }

    override fun onCreate() {
        ivMeHead = findViewById<ImageView>(R.id.ivMeHead)
        img = findViewById<ImageView>(R.id.img)
        img!!.loadImg(context, mColoringSchemeItemBean!!.img)
        tvShareTipsTxt = findViewById<TextView>(R.id.tvShareTips)
        tvMeNikeName = findViewById<TextView>(R.id.tvMeNikeName)
        goodsName = findViewById<TextView>(R.id.goodsName)
        titleTxt = findViewById<TextView>(R.id.title)
        explainTxt = findViewById<TextView>(R.id.explain)
        brandTxt = findViewById<TextView>(R.id.brand)
        specificationTxt = findViewById<TextView>(R.id.specification)
        dlgColorSchemeItemInfo = findViewById<ShapeLinearLayout>(R.id.dlgColorSchemeItemInfo)

        val info = MyCacheUtil.userInfo
        tvMeNikeName.setText(info.nickName)
        // Only the first four characters are shown: a six-character name shows its first four, and
        // a name of four or fewer shows in full.
        goodsName.setText(mColoringSchemeItemBean.goodsName.take(4))
        titleTxt.setText(mColoringSchemeItemBean.title)
        explainTxt.setText(mColoringSchemeItemBean.explain)
        brandTxt.setText(mColoringSchemeItemBean.brand)
        specificationTxt.setText(mColoringSchemeItemBean.specification)
        // The tip text is set in code, so it overrides any text the layout gives this view.
        tvShareTipsTxt.text = "给你分享了一组软装搭配"
//        没有头像时按性别显示圆形默认头像
        val isMan = "1".equals(info.sex)
        if (info.avatar.isEmpty()) {
            if (isMan) {
                // Glide.with(this) ties the request to this popup view, so the load stops when the
                // view is detached.
                Glide.with(this)
                    .load(R.drawable.default_man_icon)
                    .circleCrop()
                    .transform(GlideCircleWithBorder(context, 1, Color.parseColor("#ffffff")))
                    .into(ivMeHead!!)
            } else {
                Glide.with(this)
                    .load(R.drawable.default_female_icon)
                    .circleCrop()
                    .transform(GlideCircleWithBorder(context, 1, Color.parseColor("#ffffff")))
                    .into(ivMeHead!!)
            }
        } else {
            // A non-empty avatar is loaded through the app's own circle-loading extension, not
            // through the Glide chain above.
            ivMeHead!!.loadCircleImg(mContext, info.avatar)
        }
    }

}
