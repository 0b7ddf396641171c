/*
 * Converts sizes using the system display metrics and loads colors and drawables, including tinted
 * ones. It also enlarges a view's touch area through its parent's TouchDelegate and adds a Compose
 * click modifier that shows no press indication. The conversions read Resources.getSystem(), while
 * getDp reads App.instance.
 */
package com.evtelix.learndesign.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.evtelix.learndesign.App

/**
 * Scales a size from a 375-unit design width to the screen width and truncates; on a
 * 1080-pixel-wide screen, 100.px = (100 / 375) * 1080 = 288.
 */
val Int.px: Int
    get() = ((this / 375.0f) * Resources.getSystem().displayMetrics.widthPixels).toInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * Truncates instead of rounding, so at density 2.75, 1.dp is 2.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Divides by scaledDensity, so this turns pixels into sp; at scaledDensity 3, 30.sp is 10f.
 */
val Int.sp: Float
    get() = (this / Resources.getSystem().displayMetrics.scaledDensity)

/**
 * Computes the same value as Int.dp.
 */
val Int.dp_: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Int.sp_: Float
    get() = (this / Resources.getSystem().displayMetrics.scaledDensity)


/**
 * 加载color
 */
fun Context.loadColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

/**
 * 加载Drawable
 */
fun Context.loadDrawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

/**
 * 处理点击区域太小的问题，扩大目标View的点击区域
 * @param view 需要扩大点击区域的目标 View
 * @param expendSize 点击区域扩大的像素值
 */
fun expendTouchArea(view: View?, expendSize: Int) {
    if (view == null) return
    val parentView = view.parent as View
    // The block runs later on the parent's message queue, once the view normally has its laid-out
    // bounds for getHitRect.
    parentView.post {
        val rect = Rect()
        //获取目标 View 的点击区域
        view.getHitRect(rect)
        //扩大点击区域
        rect.left -= expendSize
        rect.top -= expendSize
        rect.right += expendSize
        rect.bottom += expendSize
        // A parent holds a single TouchDelegate, so calling this for another child of the same
        // parent replaces the earlier one.
        parentView.touchDelegate = TouchDelegate(rect, view)
    }
}

@JvmName("expendTouchAreaOf")
fun View.expendTouchArea(expendSize: Int) = expendTouchArea(this, expendSize)

/**
 * dp 转 px，用按设计稿宽度换算后的屏幕密度（同 CustomLayout.getDp）
 */
@JvmName("dpToPx")
fun getDp(dp: Int): Int = (dp * App.instance.resources.displayMetrics.density + 0.5f).toInt()

/**
 * getDp rounds by adding 0.5 before truncating; at density 2.75, 3.getDp() is 8.25 + 0.5 = 8.75,
 * giving 8.
 */
@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)

/**
 * Uses a new empty theme from resources instead of this context's theme, so theme attributes in
 * the drawable don't resolve against the context's theme.
 */
fun Context.getMyDrawable(id: Int): Drawable? {
    return ResourcesCompat.getDrawable(this.resources, id, this.resources.newTheme())

}

fun Context.getColorDrawable(id: Int, color: Int): Drawable {
    // Throws NullPointerException if the drawable can't be loaded; color is a color state list
    // resource id, not a color value.
    return getMyDrawable(id)!!.also {
        DrawableCompat.setTintList(it, getColorList(color))
    }
}

/**
 * Resolves against a new empty theme, as getMyDrawable does.
 */
fun Context.getColorList(id: Int): ColorStateList {
    return resources.getColorStateList(id, this.resources.newTheme())
}

@Composable
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier {
    // remember keeps one interaction source across recompositions.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // With indication set to null, no ripple is drawn, but clicks still reach onClick.
    return this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
    )
}
