/*
 * Shows a popup card for sharing one color scheme, together with the current user's name and
 * avatar. The constructor only stores the context and the scheme bean. When the popup is created,
 * onCreate binds the views from dlg_share_color. It then fills in the scheme's texts and tints the
 * backgrounds with colors parsed from the bean's color strings. Last, it reads the cached user
 * info for the nickname, the share tip and the avatar. The lateinit view fields exist only after
 * onCreate, so nothing may read them before then.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.ColoringSchemeItemBean
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.utils.GlideCircleWithBorder
import com.evtelix.learndesign.utils.MyCacheUtil
import com.lxj.xpopup.core.PositionPopupView

class ColorShareDlg : PositionPopupView {
    val mContext : Context
    val mColoringSchemeItemBean :ColoringSchemeItemBean

    lateinit var tvColorName:TextView
    lateinit var ivMeHead:ImageView
    lateinit var tvShareTips :TextView
    lateinit var tvMeNikeName:TextView
    lateinit var tvDescribe:TextView
    lateinit var shtvOneBottom:TextView
    lateinit var shtvTwoBottom:TextView
    lateinit var shtvTwoTreeBottom:TextView
    lateinit var shapeShareRl:ShapeRelativeLayout
    lateinit var dlgColorSchemeItemInfo:ShapeLinearLayout


    /**
     * Only the arguments are kept here, because the views are not created until onCreate.
     */
    constructor(mContext: Context,mColoringSchemeItemBean:ColoringSchemeItemBean) : super(mContext) {
        this.mContext = mContext
        this.mColoringSchemeItemBean = mColoringSchemeItemBean

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dlg_share_color
    }

    override fun onCreate() {
        // These lookups must run first: reading a lateinit view before it is assigned throws
        // UninitializedPropertyAccessException.
        tvColorName  = findViewById(R.id.tvColorName);
        ivMeHead  = findViewById(R.id.ivMeHead);
        tvShareTips  = findViewById(R.id.tvShareTips);
        tvMeNikeName  = findViewById(R.id.tvMeNikeName);
        tvDescribe  = findViewById(R.id.tvDescribe);
        shtvOneBottom  = findViewById(R.id.shtvOneBottom);
        shtvTwoBottom  = findViewById(R.id.shtvTwoBottom);
        shtvTwoTreeBottom  = findViewById(R.id.shtvTwoTreeBottom);
        shapeShareRl  = findViewById(R.id.shapeShareRl);
        dlgColorSchemeItemInfo  = findViewById(R.id.dlgColorSchemeItemInfo);

        tvColorName.text = mColoringSchemeItemBean?.name
        // The cast needs the layout to give shapeShareRl a ShapeDrawable background, or it throws
        // ClassCastException. Each color string must be a form Color.parseColor accepts, such as
        // "#FF5733", or it throws IllegalArgumentException.
        val shapeDrawable = shapeShareRl.background as ShapeDrawable
        shapeDrawable.setSolidColor(Color.parseColor(mColoringSchemeItemBean?.color))
        tvDescribe.text = mColoringSchemeItemBean?.describe
        val shapeDrawable2 = shtvOneBottom.background as ShapeDrawable
        // The label shows the same string that tints its background, so each swatch shows its own
        // color code.
        shtvOneBottom.text = mColoringSchemeItemBean?.colorMatchingOne
        shapeDrawable2.setSolidColor(Color.parseColor(mColoringSchemeItemBean?.colorMatchingOne))


        val shapeDrawable4 = shtvTwoBottom.background as ShapeDrawable
        shtvTwoBottom.text = mColoringSchemeItemBean?.colorMatchingTwo
        shapeDrawable4.setSolidColor(Color.parseColor(mColoringSchemeItemBean?.colorMatchingTwo))

        val shapeDrawable6 = shtvTwoTreeBottom.background as ShapeDrawable
        shtvTwoTreeBottom.text = mColoringSchemeItemBean?.colorMatchingThree
        shapeDrawable6.setSolidColor(Color.parseColor(mColoringSchemeItemBean?.colorMatchingThree))
        //设置用户信息
        val userInfoBean = MyCacheUtil.getUserInfo()
        tvMeNikeName.text = userInfoBean.nickName
        // The scheme's type name fills the format argument of the colorsharetips string.
        tvShareTips.text = String.format(resources.getString(R.string.colorsharetips),mColoringSchemeItemBean.coloringSchemeTypeName)
        //载入头像
        var man =  "1" == userInfoBean.sex


        // With no avatar, a bundled default image is cropped to a circle and given a white border.
        if (userInfoBean.avatar.isEmpty()) {
            //没有头像时使用默认头像
            if (man) {
                Glide.with(this).load(R.drawable.default_man_icon).circleCrop()
                    .transform(GlideCircleWithBorder(context, 1, Color.parseColor("#ffffff"))).into(ivMeHead)
            } else {
                Glide.with(this).load(R.drawable.default_female_icon).circleCrop()
                    .transform(GlideCircleWithBorder(context, 1, Color.parseColor("#ffffff"))).into(ivMeHead)
            }
        } else {
            // A non-empty avatar is loaded through the loadCircleImg extension instead of the
            // defaults.
            ivMeHead.loadCircleImg(mContext,userInfoBean.avatar)
        }

    }
}
