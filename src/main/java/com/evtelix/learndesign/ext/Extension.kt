/*
 * Provides top-level Android extension helpers: launching activities with extras built by
 * toBundle, click handling, RecyclerView layout and scrolling, text spans, EditText settings,
 * bitmap downsampling and Glide image loading. Most helpers stand alone. clickN keeps its state in
 * the top-level clickCount and lastClickTime, so every view using it shares one counter.
 * loadCircleImg creates its border transformation on the first call and stores it in
 * mGlideCircleWithBorder for later calls. Several view helpers return the receiver so calls can be
 * chained, and the @JvmName wrappers let Java call some extensions as static functions.
 */
package com.evtelix.learndesign.ext

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.MotionEvent
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.evtelix.learndesign.R
import com.evtelix.learndesign.utils.GlideCircleWithBorder
import com.evtelix.learndesign.widget.DefaultTextWatcher
import java.io.Serializable

/**
 * Shared by every listener that clickN installs; it is reset to 0 when the target count is
 * reached.
 */
var clickCount = 0 // 点击次数
/**
 * 0 means no click is pending; clickN skips the interval check while it is 0.
 */
var lastClickTime = 0L //最后一次点击时间
/**
 * Set on the first loadCircleImg call and never replaced, so later calls reuse its context,
 * 1-pixel width and white colour.
 */
var mGlideCircleWithBorder: GlideCircleWithBorder? = null
fun Context.loadColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.loadDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

fun View.shake(){
    //     x方向左右抖动5像素, 循环7次, 700毫秒完成移动
    val translateAnimation = TranslateAnimation(0f, 5f, 0f, 0f).apply{
        duration = 700
        // CycleInterpolator gives a sine over 7 cycles, so the view swings between -5 and +5
        // pixels and ends at its start position.
        interpolator = CycleInterpolator(7f)
    }
    startAnimation(translateAnimation)
}

/**
 * ==============================================activity扩展============================================
 */

//扩展Context方法,用于扩展Activity打开Activity
inline fun <reified T : Activity> Context.mStartActivity(
    pairs:Map<String,Any>? = null,
    flag: Int? = null
){
    // Any ActivityNotFoundException or NullPointerException is swallowed, so a failed launch gives
    // no sign to the caller; a null or empty map adds no extras.
    try {
        //获取对象的Java类
        val tClass = T::class.java
        val intent = Intent(this,tClass)

        //pairs不为空时放入intent
        pairs?.takeIf { it.isNotEmpty() }?.let {
            intent.putExtras(it.toBundle())
        }
        pairs?.takeIf { it.isNotEmpty() }?.run {
            intent.putExtras(toBundle())
        }
        flag?.let {
            // Replaces every flag already on the intent rather than adding to it.
            intent.flags = flag
        }

        startActivity(intent)
    }catch (e: ActivityNotFoundException){

    }catch (e: NullPointerException){

    }
}

//Map转Bundle
fun Map<String, Any?>.toBundle(): Bundle=Bundle().apply {
    // Branch order matters: the first matching type wins, so String is tested before the broader
    // CharSequence, and primitive arrays before Serializable.
    forEach { (k, v)->
        when (v) {
            // A null value is stored as a null Serializable, so the key still exists in the
            // Bundle.
            null->putSerializable(k, null)
            is Boolean->putBoolean(k, v)
            is Byte->putByte(k, v)
            is Char->putChar(k, v)
            is Short->putShort(k, v)
            is Int->putInt(k, v)
            is Long->putLong(k, v)
            is Float->putFloat(k, v)
            is Double->putDouble(k, v)
            is String->putString(k, v)
            is CharSequence->putCharSequence(k, v)
            is Parcelable->putParcelable(k, v)
            is BooleanArray->putBooleanArray(k, v)
            is ByteArray->putByteArray(k, v)
            is CharArray->putCharArray(k, v)
            is DoubleArray->putDoubleArray(k, v)
            is FloatArray->putFloatArray(k, v)
            is IntArray->putIntArray(k, v)
            is LongArray->putLongArray(k, v)
            is Collection<*> -> {
                // The list type is chosen from the first element only, and the values are copied
                // into an ArrayList. An empty collection puts nothing under the key.
                if (v.toList().isNotEmpty()) {
                    // Only the first element picks the list type; a collection whose first element
                    // is none of these four types puts nothing under the key.
                    when (v.toList()[0]) {
                        is String -> putStringArrayList(k, ArrayList(v as Collection<String>))
                        is Int -> putIntegerArrayList(k, ArrayList(v as Collection<Int>))
                        is Parcelable -> putParcelableArrayList(k, ArrayList(v as Collection<Parcelable>))
                        is CharSequence -> putCharSequenceArrayList(k, ArrayList(v as Collection<CharSequence>))
                    }
                }
            }
            is Array<*>->{
                // Only Parcelable, CharSequence and String element types are accepted; any other
                // array throws.
                when {
                    v.isArrayOf<Parcelable>()->putParcelableArray(k, v as Array<Parcelable>)
                    v.isArrayOf<CharSequence>()->putCharSequenceArray(k, v as Array<CharSequence>)
                    v.isArrayOf<String>()->putStringArray(k, v as Array<String>)
                    else->throw Exception("Unsupported bundle component (${v::class.java})")
                }
            }
            is ShortArray->putShortArray(k, v)
            is Serializable->putSerializable(k, v)
            is Bundle->putBundle(k, v)
            else->throw Exception("Unsupported bundle component (${v::class.java})")
        }
    }
}


/**
 * Enabled state is recomputed from method() on each text change of et; nothing is computed until
 * the first change, so the caller sets the starting state.
 */
fun Button.enable(et: EditText, method: ()->Boolean) = et.addTextChangedListener(object :
    DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // onTextChanged runs before the EditText's content is final for listeners that edit it,
        // but method() sees the text as already changed.
        isEnabled = method()
    }
})

/**
 * These getters cast the service to its manager type with a non-null cast.
 */
fun Context.getInputManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Context.getNotificationManager() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Context.getKeyguardManager() = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

fun Context.getTelephonyManager() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

fun Context.getConnectivityManager() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * ==============================================TextView扩展============================================
 */

fun TextView.text_() = this.text.toString()

fun EditText.text_() = this.text.toString()

/**
 * ==============================================click事件 防抖事件扩展============================================
 */

/**
 * 点击事件
 * 使用方法: button.click{ //it:View can not use }
 */
fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener {
    // The listener gets the view it was set on, so casting back to T restores the caller's
    // concrete type in block.
    block(it as T)
}

/**
 * Java sees this as a static clickOf(view, block), so it does not clash with the extension's own
 * Java signature.
 */
@JvmName("clickOf")
fun <T : View> click(view: T, block: (T) -> Unit) = view.click(block)

/**
 * view 点击次数事件
 * @param count 点击总次数,默认1次
 * @param interval 连续点击相邻2次时间,默认3秒
 * @param action 最后一次点击事件函数
 */
fun View.clickN(count: Int = 1, interval: Long = 3000L, action: () -> Unit) {
    // Example with count = 3 and interval 3000: clicks at 0, 1000 and 2000 ms raise clickCount to
    // 3 and run action; a click at 4500 after one at 1000 restarts the count at 1 instead.
    setOnClickListener{
        val time = System.currentTimeMillis() //系统当前时间
        val lastTime = lastClickTime
        // A gap longer than interval counts this click as the first of a new run and returns
        // without checking count.
        if (lastTime != 0L && time - lastTime > interval){ // 连续点击相邻2次时间大于间隔时间
            clickCount = 1
            lastClickTime = time
            return@setOnClickListener
        }

        clickCount++
        lastClickTime = time
        if (clickCount == count){
            // Resetting lastClickTime to 0 means the next click skips the interval test and starts
            // a fresh run.
            lastClickTime = 0L
            clickCount = 0
            action() //点击事件
        }
    }
}


/**
 * 长按点击事件
 * 使用方法: button.longClick{ //it:View can not use }
 */
fun <T : View> T.longClick(block: (T) -> Boolean) = setOnLongClickListener {
    // The Boolean from block is returned to Android as whether the long click was consumed.
    block(it as T)
}

/**
 * ==============================================获取类名============================================
 */

inline fun <T : Any> T.TAG(): String {
    // The !! throws for anonymous objects, whose simpleName is null.
    return this::class.simpleName!!
}

/**
 * ==============================================SystemService============================================
 */

/**
 * 获取ActivityManager
 */
fun Context.getActivityManager(): ActivityManager {
    return getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}

/**
 * ==============================================view的显示隐藏扩展============================================
 */

/**
 * view的显示和隐藏, show为true时显示, 否则GONE
 */
fun <T : View> T.setVisible(show: Boolean?):T {
    // A null show is treated as false, so the view becomes GONE, never INVISIBLE.
    this.visibility = if (show == true) View.VISIBLE else View.GONE
    return this
}

/**
 * ==============================================RecyclerView扩展============================================
 */

/**
 * RecyclerView 垂直布局
 */
fun RecyclerView.vertical(spanCount: Int = 0,isStaggered:Boolean=false):RecyclerView{
    // Later branches replace this manager: a non-zero spanCount gives a grid, and isStaggered
    // gives a staggered grid with spanCount columns.
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    if (spanCount != 0){
        layoutManager = GridLayoutManager(context, spanCount)
    }
    if (isStaggered){
        layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
    }
    return this
}

/**
 * RecyclerView 水平布局
 */
fun RecyclerView.horizontal(spanCount: Int = 0,isStaggered:Boolean=false):RecyclerView{
    // Same selection as vertical, but each manager is built with horizontal orientation.
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    if (spanCount != 0){
       layoutManager = GridLayoutManager(context,spanCount,RecyclerView.HORIZONTAL,false)
    }
    if (isStaggered){
        layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.HORIZONTAL)
    }
    return this
}

/**
 * 平滑滚动到底部
 */
fun RecyclerView.smoothScrollToEnd(){
    adapter?.apply {
        // Does nothing when there is no adapter or it is empty, since there is no last position to
        // scroll to.
        if (itemCount > 0) smoothScrollToPosition(itemCount - 1)
    }
}

//直接滚到最下面
fun RecyclerView.scrollToEnd(){
    adapter?.run {
        // Jumps without animation; an empty or missing adapter is skipped as in smoothScrollToEnd.
        if (itemCount > 0) scrollToPosition(itemCount - 1)
    }
}

//滚到指定item置顶
fun RecyclerView.scrollTop(position: Int){
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position,0)
}

//禁止刷新列表时单个item闪动
fun RecyclerView.disableItemChangeAnimation(){
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

/**
 * 使用spannableString设置textView的部分文字颜色
 */
fun CharSequence.toColorSpan(range: IntRange,color_: Int = Color.RED):CharSequence{
    val ss = SpannableString(this)
    val colorSpan = ForegroundColorSpan(color_)
    // range.last is passed as the exclusive end, so 0..3 colours indices 0 to 2 only.
    ss.setSpan(colorSpan,range.first,range.last,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return ss
}

/**
 * 使用spannableString设置textView的部分文字颜色
 */
fun TextView.colorSpan(str: String = "",range: IntRange,color_: Int = Color.RED):TextView = apply {
    // An empty str means the TextView's current text is recoloured in place.
    val string = str.ifEmpty { this.text }
    text = string.toColorSpan(range, color_)
}

/**
 * 设置文字的背景颜色
 */
fun CharSequence.toBackgroundColorSpan(range: IntRange,color_: Int = Color.RED): CharSequence {
    val string = SpannableString(this)
    val colorSpan = BackgroundColorSpan(color_)
    // As in toColorSpan, range.last is exclusive: 2..5 paints indices 2 to 4.
    string.setSpan(colorSpan, range.first, range.last, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
   return string
}

/**
 * 设置文字的背景颜色
 */
fun TextView.backgroundColorSpan(str: String = "",range: IntRange,color_: Int = Color.RED):TextView= apply {
    // An empty str styles the TextView's existing text instead.
    val string = str.ifEmpty { this.text }
    text =  string.toBackgroundColorSpan(range,color_)
}

/**
 * appendString append设置文字的背景颜色
 * @param str  //字符串
 * @param color_  //颜色
 */
fun TextView.appendBackgroundColorSpan(str: String = "",color_: Int = Color.RED):TextView = apply {
    // IntRange(0, str.length) ends one past the last index, so with the exclusive end the whole
    // appended string is painted.
    val string = str.toBackgroundColorSpan(IntRange(0, str.length),color_)
    this.append(string)
}


/**
 * size is relative to the current text size, so 1.5 draws the range half again as large;
 * range.last is the exclusive end.
 */
fun CharSequence.toSizeSpan(range: IntRange,size: Float = 1.5f): CharSequence {
    val string = SpannableString(this)
    val sizeSpan = RelativeSizeSpan(size)
    string.setSpan(sizeSpan, range.first, range.last, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
    return string
}

/**
 * 设置字符串大小
 * @param str  //字符串
 * @param range //范围
 * @param size  //大小
 * 例如: str = "我们" 修改1-2位置的字体
 */
fun TextView.sizeSpan(str: String = "",range: IntRange,size: Float = 1.5f): TextView = apply {
    // Example: with str "我们" and range 1..2, only the second character is enlarged, because index
    // 2 is excluded.
    val string = str.ifEmpty { this.text }
    text =  string.toSizeSpan(range, size)
}

/**
 * appendString append设置字符串的大小
 * @param str  //字符串
 * @param size  //大小
 */
fun TextView.appendSizeSpan(str: String = "",size: Float = 1.5f):TextView = apply {
    // The range covers 0 to str.length, so the whole appended string is resized.
    append(str.toSizeSpan(IntRange(0, str.length),size))
}

/**
 * EditText 显示密码
 */
fun EditText.showPassword(){
    // Changing the transformation method can move the cursor, so it is put back at the end of the
    // text.
    transformationMethod = HideReturnsTransformationMethod.getInstance()
    setSelection(this.text.length)
}

/**
 * EditText 隐藏密码
 */
fun EditText.hidePassword(){
    // Moves the cursor back to the end after the text is masked again.
    transformationMethod = PasswordTransformationMethod.getInstance()
    setSelection(text.length)
}

/**
 * EditText设置最大输入长度
 */
fun EditText.maxLength(max: Int) {
    // Assigning a new array drops any other input filters already on the EditText.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
}

/**
 * Java entry point, called as maxLengthOf(editText, max).
 */
@JvmName("maxLengthOf")
fun maxLength(editText: EditText, max: Int) = editText.maxLength(max)

/**
 * 按图片在ImageView中的纵向缩放比例设置ImageView的高度
 */
fun ImageView.setScaleImg(bitmap: Bitmap) {
    // Posted so the image matrix reflects the view's laid-out size before the scale is read.
    post {
        setImageBitmap(bitmap)
        val intrWidth = drawable.bounds.width()
        val intrHeight = drawable.bounds.height()
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        val scaleX = values[Matrix.MSCALE_X]
        val scaleY = values[Matrix.MSCALE_Y]
        // Example: a drawable 400 pixels tall with a vertical scale of 0.5 gives a view height of
        // 200.
        val imgViewHeight = (intrHeight * scaleY).toInt()
        layoutParams = layoutParams.apply {
            height = imgViewHeight
        }
    }
}

/**
 * 按需要的宽高计算采样率后解码资源图片
 */
fun decodeSampledBitmapFromResource(res: Resources, resId:Int, reqWidth: Int, reqHeight: Int): Bitmap{
    // Needs two decode passes on the same Options: the first reads only outWidth and outHeight,
    // the second decodes pixels at the chosen sample size.
    return BitmapFactory.Options().run {
        // First decode with inJustDecodeBounds=true to check dimensions
        inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call fills in the image size without allocating a
        // bitmap.
        BitmapFactory.decodeResource(res, resId, this)

        // Calculate inSampleSize
        inSampleSize = calculateInSampleSize(this,reqWidth,reqHeight)

        // Decode bitmap with inSampleSize set
        inJustDecodeBounds = false
        // The result is smaller by a factor of inSampleSize in each direction.
        BitmapFactory.decodeResource(res,resId,this)
    }
}

/**
 * Returns a power of 2 that keeps half the image at or above the requested size in both
 * directions, or 1 when the image already fits.
 */
private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth:Int, reqHeight: Int):Int{

    //Raw height and width of image
    val (height: Int, width: Int) = options.run { outHeight to outWidth }
    // 1 means decode at full size; it stays 1 when the image is no larger than requested.
    var insampleSize = 1

    // Example: a 2000×1500 image with a 500×500 request gives halves 1000×750; at 1 both halves
    // reach 500, so the size doubles to 2; at 2, 750/2 = 375 is below 500, so 2 is returned and
    // the decoded bitmap is 1000×750.
    if (height > reqHeight || width > reqWidth){
        val halfHeight = height / 2
        val halfWidth = width / 2

        //Calculate the largest insampleSize value that is a power of 2 and keeps both
        //height and width larger than the requested height and width.
        while (halfHeight / insampleSize >= reqHeight && halfWidth / insampleSize >= reqWidth){
            insampleSize *= 2
        }
    }
    return insampleSize
}


/**
 * @KTX (Glide) 扩展加载网络图片
 *   //加载方形Img
 */
fun ImageView.loadImg(mContext: Context, imgUrl: String?){
    // Loading is skipped when the view is not VISIBLE or the URL is null or empty, so such a view
    // keeps whatever image it had.
    if (this.visibility == View.VISIBLE && !TextUtils.isEmpty(imgUrl)) {
        Glide.with(mContext).load(imgUrl).into(this)
    }
}
/**
 * @KTX (Glide) 扩展加载网络图片
 *   //加载圆角Img
 */
fun ImageView.loadImgRoundedCorners(mContext: Context,imgUrl: String?,mCorners: Int){
    if (this.visibility == View.VISIBLE && !TextUtils.isEmpty(imgUrl)) {
            // mCorners is the corner radius in pixels that RoundedCorners applies to the loaded
            // bitmap.
            Glide.with(mContext).load(imgUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(mCorners)))
                .into(this)
    }
}

/**
 * @KTX (Glide) 扩展加载网络图片
 * 加载圆角Img 需要按比例设置view大小
 */
fun ImageView.loadImageByScaleCorners(mContext: Context,imgUrl: String,mCorners: Int = 0){
    // Loads as a bitmap so the view can be resized to the image's aspect ratio before it is shown.
    Glide.with(mContext).asBitmap()
        .apply(RequestOptions.bitmapTransform(RoundedCorners(mCorners)))
        .load(imgUrl).into(object : SimpleTarget<Bitmap>(){
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val resourceWidth = resource.width
                val resourceHeight = resource.height
                val needWidth = this@loadImageByScaleCorners.width
                // Keeps the bitmap's aspect ratio at the view's current width: a 300-wide view and
                // a 600×400 bitmap give 300*400/600 = 200; integer division drops any fraction.
                val needHeight = needWidth * resourceHeight / resourceWidth
                val layoutParams = this@loadImageByScaleCorners.layoutParams
                layoutParams.width = needWidth
                layoutParams.height = needHeight
                this@loadImageByScaleCorners.layoutParams = layoutParams
                this@loadImageByScaleCorners.setImageBitmap(resource)
            }

        })
}

/**
 * @KTX (Glide) 扩展加载资源图片
 */
fun ImageView.loadImg(mContext: Context, id: Int){
    // Same visibility check as the URL overload; the Int is treated as a resource id.
    if (this.visibility == View.VISIBLE)  Glide.with(mContext).load(id).into(this)
}

/**
 * @KTX (Glide) 扩展加载网络图片
 *   //加载带白色边框的圆形Img
 */
fun ImageView.loadCircleImg(mContext: Context, imgUrl: String){
    // The transformation is built only once, from the Context of the first call.
    if(mGlideCircleWithBorder == null) mGlideCircleWithBorder = GlideCircleWithBorder(mContext, 1 ,mContext.getColor(R.color.white))
    if (this.visibility == View.VISIBLE){
        // circleCrop runs before the border transformation, so the border is drawn around the
        // already circular image.
        Glide.with(mContext)
            .load(imgUrl)
            .apply(RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                .transform(mGlideCircleWithBorder!!)
                .dontAnimate()).into(this)
    }
}

/**
 * Java-friendly static forms of the Glide helpers, delegating to the extensions above.
 */
@JvmName("loadImgOf")
fun loadImg(imageView: ImageView, mContext: Context, imgUrl: String?) = imageView.loadImg(mContext, imgUrl)

@JvmName("loadImgRoundedCornersOf")
fun loadImgRoundedCorners(imageView: ImageView, mContext: Context, imgUrl: String?, mCorners: Int) =
    imageView.loadImgRoundedCorners(mContext, imgUrl, mCorners)

@JvmName("loadCircleImgOf")
fun loadCircleImg(imageView: ImageView, mContext: Context, imgUrl: String) = imageView.loadCircleImg(mContext, imgUrl)

/**
 * 设置控件点击会缩放
 * 如果缩放属性修改为大于1的值，例如1.1，则会有放大的效果
 */
fun View.addClickScale(
    scaling: Float = 0.9f,
    duration: Long = 150
): View {
    // Replaces any touch listener already on the view.
    this.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Scales down on press and back to 1 on release or cancel, both over duration
                // milliseconds.
                this.animate().scaleX(scaling).scaleY(scaling).setDuration(duration).start()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                this.animate().scaleX(1f).scaleY(1f).setDuration(duration).start()
            }
        }
        // Passing the event on to onTouchEvent keeps normal press and click handling, and its
        // result is returned as whether the event was consumed.
        this.onTouchEvent(event)
    }
    return this
}

fun TextView.setColor(string: String) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    setTextColor(Color.parseColor(string))
}


/**
 * Only checks for a leading "#"; it does not check the digits or length.
 */
fun String.validColor(): Boolean {

    return this.startsWith("#")

}

/**
 * 去掉 tab 长按弹出的提示文字；之后再添加的 tab 在下次布局时一并去掉
 */
fun TabLayout.disabledTooltipText() {
    // Clearing the tooltip on each tab view stops the long-press popup that shows the tab's text.
    val clear = {
        for (i in 0 until tabCount) {
            getTabAt(i)?.view?.let { TooltipCompat.setTooltipText(it, null) }
        }
    }
    // Runs once for the tabs already present, then again after each layout change to cover tabs
    // added later.
    clear()
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> clear() }
}
