/*
 * Shows a PDF downloaded from a URL passed in the intent, under a toolbar titled from the intent.
 * initView reads both extras and builds the toolbar, and initData starts the download when a URL
 * is present. getPdf opens the stream on a background thread, then hands it to the PDF view on the
 * main thread. The view reports back through the listener callbacks this activity implements,
 * which hide the progress bar on load or show a toast on a page error.
 */
package com.evtelix.learndesign.ui.page

import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseActivity
import com.evtelix.learndesign.databinding.ActivityMyPdfBinding
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import java.io.IOException
import java.io.InputStream
import java.net.URL

class MyPdfActivity : BaseActivity(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener {
    var pdfUrl: String? = null// 网络资源pdf路径
    var titleStr: String = ""
    private val viewBinding: ActivityMyPdfBinding by lazy {
        ActivityMyPdfBinding.inflate(layoutInflater)
    }
    val wxUtil: WXUtil by lazy {
        WXUtil(mContext)
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        pdfUrl = intent.getStringExtra("pdfUrl")
        // The !! throws if the intent has no "titleStr" extra, so every caller must supply it.
        titleStr = intent.getStringExtra("titleStr")!!
        val toolbar: Toolbar = viewBinding.pdfBar.toolbar
        toolbar.initCustomBar {
            onBackPressed()
        }.initCenterTitle(titleStr).initCenterTitleColor(R.color.black).initRightTitle("")
    }

    override fun initData() {
        checkVersion({
            viewBinding.tvXiazai.visibility = View.VISIBLE
        })
        // isEmpty is true for both null and "", so the !! in the else branch cannot fail.
        if (TextUtils.isEmpty(pdfUrl)) {
            showToast("加载出错")
        } else {
            getPdf(pdfUrl!!)
        }
    }

    override fun initLister() {
        viewBinding.tvXiazai.setOnClickListener {
            wxUtil.jump2WX(App.instance.mHome2DataType)
        }
    }

    private fun getPdf(url: String) {
        // Shared holder between the two task steps: doInBackground fills slot 0 and onPostExecute
        // reads it on the main thread.
        val input = arrayOfNulls<InputStream>(1)
        object : AsyncTask<Void?, Void?, Void?>() {
            protected override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                // Slot 0 stays null when openStream threw an IOException, so the view is never
                // loaded.
                if (input[0] == null) {
                    showToast("加载出错")
                    return
                }
                viewBinding.pdfview.fromStream(
                    input[0]
                )
                    .onPageChange(this@MyPdfActivity)
                    .enableAnnotationRendering(true)
                    .onLoad(this@MyPdfActivity)
                    .onPageError(this@MyPdfActivity)
                    .load()
            }

            override fun doInBackground(vararg params: Void?): Void? {
                try {
                    input[0] = URL(url).openStream()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return null
            }
        }.execute()
    }

    override fun onPageChanged(page: Int, pageCount: Int) {}

    /**
     * Called by the PDF view after a successful load with the page count.
     */
    override fun loadComplete(nbPages: Int) {
        viewBinding.pb.visibility = View.GONE
    }

    override fun onPageError(page: Int, t: Throwable?) {
        showToast("加载出错")
    }
}
