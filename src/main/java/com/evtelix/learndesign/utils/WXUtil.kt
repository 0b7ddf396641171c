/*
 * Wraps the WeChat open SDK for one Context: it shares web pages and images, launches a mini
 * program, opens a customer service chat or the WeChat app, and routes the user to a contact
 * chosen by the backend. The share methods and do2Wx first check that WeChat is installed and show
 * a toast if it is not. The contact flow starts in jump2WX, which asks ApiService whether a sales
 * contact is already bound, then continues in do2Wx. do2Wx sends the device OAID and channel, and
 * the tag of the returned business card picks an external link, a QR code screen, a customer
 * service chat or a load in the hidden WebView. Network calls run in one shared IO scope, and
 * reqFlag stops activation reports from overlapping.
 */
package com.evtelix.learndesign.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.network.ApiService
import com.evtelix.learndesign.network.RetrofitManager
import com.evtelix.learndesign.network.req.ActivateReq
import com.evtelix.learndesign.network.req.WXPathBody
import com.evtelix.learndesign.ui.dialog.ComposeBottomSheetDialog2
import com.evtelix.learndesign.ui.page.QRCodeActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WXUtil(val context: Context) {
    /**
     * True when no activation report is running; do2Wx sets it to false before it launches a
     * report and sets it back to true when that report ends.
     */
    private var reqFlag: Boolean = true
    val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId)
    /**
     * One launch request is reused by every jumpToWx call, so any field set on it carries over to
     * later calls.
     */
    val req = WXLaunchMiniProgram.Req()
    val mService: ApiService by lazy { RetrofitManager.getInstance().create<ApiService>() }
    /**
     * A single IO scope for all network work in this class; results that touch views must switch
     * to Main, as the tag "4" branch does.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * A WebView that is never attached to a layout; do2Wx only loads a URL into it so that the
     * page can redirect or open links.
     */
    val webView = WebView(context).apply {
        // Every link is opened outside of this WebView
        webViewClient = object : WebViewClient() {
            // Returning true cancels the navigation inside the WebView, and the URL is handed to
            // whatever app handles ACTION_VIEW. NEW_TASK lets this start from a non-Activity
            // context.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, request.url)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                this@apply.context.startActivity(intent)
                return true
            }
        }
        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.domStorageEnabled = true
    }

    companion object {
        private const val appId = "YOUR_WECHAT_APP_ID"
        /**
         * A getter rather than a stored value, so Constant.url is read again each time a page is
         * shared.
         */
        private val share2Friend get() = "${Constant.url}design/guide.html"
        // 原始ID
        private const val userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
        private const val weChatId = "YOUR_WECHAT_CORP_ID"
    }

    fun shareH5toWx() {
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("请首先安装微信!")
            return
        }
        val mp = WXWebpageObject()
        mp.webpageUrl = share2Friend // 分享url

        val msg = WXMediaMessage(mp)
        msg.title = "哇，学设计这一款APP必不能错过！"
        msg.description =
            "全能设计小工具，行业设计er聚集地，设计大拿在线分享技巧"
        val thumb =
            BitmapFactory.decodeResource(context.resources, R.drawable.wechat_share_logo)
        val baos = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        msg.thumbData = baos.toByteArray()

        val req = SendMessageToWX.Req()
        req.message = msg
        api.sendReq(req)
    }

    fun shareImage2Wx(bmp: Bitmap) {
        // Scene 1 maps to WXSceneSession below, so this overload shares to a single chat.
        shareImage2Wx(bmp,1)
    }

    fun shareImage2Wx(bmp: Bitmap, scene: Int) {
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("请首先安装微信!")
            return
        }
        // The caller's bitmap is recycled further down, so the caller must not draw or reuse it
        // after this call.
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 108, 226, true)
        // The thumbnail is scaled to a fixed 108 by 226 pixels whatever the source aspect, then
        // encoded as JPEG at quality 100.
        val baos = ByteArrayOutputStream()
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        msg.thumbData = baos.toByteArray()
        // This recycles only the full-size bitmap; thumbData already holds the thumbnail bytes.
        bmp.recycle()
        val req = SendMessageToWX.Req()
        req.message = msg
        /**
         * SendMessageToWX.Req.WXSceneTimeline - 分享给朋友圈
         * SendMessageToWX.Req.WXSceneSession - 分享给微信好友
         * SendMessageToWX.Req.WXSceneFavorite - 分享给收藏 (添加至收藏夹)
         * */
        when (scene) {
            // Any scene other than 1 or 2 leaves req.scene at its default value.
            1 -> req.scene = SendMessageToWX.Req.WXSceneSession
            2 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        api.sendReq(req)
    }


    fun shareH5toWx(url: String, scene: Int) {
        // Uses the same default description text that the no-argument shareH5toWx uses.
        shareH5toWx(url, scene, "全能设计小工具，行业设计er聚集地，设计大拿在线分享技巧")
    }

    fun shareH5toWx(url: String, scene: Int, content: String) {
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("请首先安装微信!")
            return
        }
        val mp = WXWebpageObject()
        mp.webpageUrl = url // 分享url

        val msg = WXMediaMessage(mp)
        msg.title = "哇，学设计这一款APP必不能错过！"
        msg.description =
            content
        val thumb =
            BitmapFactory.decodeResource(context.resources, R.drawable.wechat_share_logo)
        val baos = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        msg.thumbData = baos.toByteArray()

        val req = SendMessageToWX.Req()
        req.message = msg
        /**
         * SendMessageToWX.Req.WXSceneTimeline - 分享给朋友圈
         * SendMessageToWX.Req.WXSceneSession - 分享给微信好友
         * SendMessageToWX.Req.WXSceneFavorite - 分享给收藏 (添加至收藏夹)
         * */
        when (scene) {
            // For example, scene 2 shares to the timeline, and scene 3 matches neither branch, so
            // the request keeps its default scene.
            1 -> req.scene = SendMessageToWX.Req.WXSceneSession
            2 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        api.sendReq(req)
    }

    fun jumpToWx(path: String?) {
        if (path != null) {
            // A null path leaves any path set by an earlier call in place, because req is shared.
            req.path = path
        }
        req.userName = userName //原始ID
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 0 正式版 1 测试版 2 体验版
        api.sendReq(req)
    }

    /**
     * The default card id "1" differs from do2Wx's default "0", so the path taken changes the
     * dataType sent to the backend.
     */
    fun jump2WX(cardId: String = "1"){
        scope.launch {
            val result = mService.isBindAddSales()
            if (result.data == true) {
                // The dialog needs a FragmentManager, so a plain Context or a finishing Activity
                // silently skips it.
                if (context is FragmentActivity && !context.isFinishing) {
                    val dialog = ComposeBottomSheetDialog2()
                    dialog.show(context.supportFragmentManager, "IsAdComposeBottomSheetDialog")
                }
            } else {
                // Runs on the IO coroutine; do2Wx starts its own coroutine again once the OAID
                // callback fires.
                do2Wx(cardId)
            }
        }
    }

    fun do2Wx(cardId: String = "0") {
        val userId = SPUtils.getInstance().getString("userId")
        // The int stored under the user's id acts as a marker; a value of 1 stops the flow before
        // any network call.
        if (SPUtils.getInstance().getInt(userId) == 1){
            ToastUtils.showShort("联系你已添加的助教老师即可")
            return
        }
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("请首先安装微信!")
            return
        }
        val wxPathBean = WXPathBody()
        // The request is filled only inside the OAID callback, so the scheme call waits until the
        // OAID has been delivered.
        App.instance.getOAID { oaid ->
            val source = MetaDataUtils.getMetaDataInApp("CHANNEL")
            wxPathBean.equipmentNo = oaid
            wxPathBean.source = source!!
            wxPathBean.dataType = cardId
            scope.launch {
                val bean = mService.getScheme(wxPathBean)
                // Code 200 continues to navigation, 301 shows the server's msg text, and any other
                // code shows a generic error.
                if (bean.code == 200) {
                    // Report activation only once until the previous request has finished
                    if (reqFlag) {
                        // Cleared before launching so that a second success that arrives while
                        // this report runs skips it; the child coroutine does not block the
                        // navigation below.
                        reqFlag = false
                        launch {
                            // Success and failure both yield true, and finally also resets it, so
                            // the flag is always re-enabled once the report call ends.
                            reqFlag = try {
                                val activateReq = ActivateReq()
                                activateReq.oaid = oaid
                                mService.appPayments(activateReq)
                                true
                            } catch (e: Exception) {
                                true
                            } finally {
                                reqFlag = true
                            }
                        }
                    }
                    // A tag outside "1" to "4" does nothing after the activation step.
                    when (bean.data.businessCard.tag) {
                        "1" -> {
                            // For tag "1" the target link comes from msg, not from the business
                            // card.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.msg))
                            context.startActivity(intent)
                        }
                        "2" -> {
                            // QRCodeActivity receives the WeChat number and card image under the
                            // keys "wechatCode" and "img".
                            val intent = Intent(context, QRCodeActivity::class.java)
                            intent.putExtra("wechatCode", bean.data.businessCard.wechatnumber)
                            intent.putExtra("img", bean.data.businessCard.businesscard)
                            context.startActivity(intent)
                        }
                        "3" -> jumpToWeChatService(bean.data.businessCard.wechatqrcode)
                        "4" -> withContext(Dispatchers.Main) {
                            // WebView calls must run on the main thread, hence the switch from the
                            // IO scope; any link the page follows is sent to an external app by
                            // the client set above.
                            webView.loadUrl(bean.data.businessCard.wechatqrcode)
                        }
                    }
                } else if (bean.code == 301) {
                    ToastUtils.showShort(bean.msg)
                } else {
                    ToastUtils.showShort("未知错误")
                }
            }
        }
    }

    fun jumpToWeChatService(url: String) {
        // Builds its own IWXAPI rather than using the class field, with the same appId.
        val api = WXAPIFactory.createWXAPI(context, appId)
        val supportsOpenCustomerServiceApi =
            api.wxAppSupportAPI >= 671090490

        // If the installed WeChat reports a support level below the threshold, nothing is sent and
        // the caller gets no feedback.
        if (supportsOpenCustomerServiceApi) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = weChatId
            req.url = url
            api.sendReq(req)
        }
    }

    /**
     * Reads the CHANNEL meta-data entry and returns an empty string when the package lookup fails.
     */
    private fun getChannel(context: Context): String? {
        var channel: String? = ""
        try {
            val appInfo: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            channel = appInfo.metaData.getString("CHANNEL")
        } catch (e: PackageManager.NameNotFoundException) {
            channel = ""
        }
        return channel
    }

    /**
     * Launches WeChat's launcher activity by explicit component; unlike the share methods, it does
     * not check first that WeChat is installed.
     */
    fun openWx() {
        val componentName = ComponentName(
            "com.tencent.mm",
            "com.tencent.mm.ui.LauncherUI"
        )
        val intent = Intent()
        intent.component = componentName
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}
