/*
 * Runs a course screen: a looping video player above a list of section titles and classes, with a
 * tag strip kept in step with the list. The view model's list builds the tag map, autoplays the
 * second item and fills the adapter. Tag selection scrolls the list, and list scrolling moves the
 * tag strip. Picking a class either switches the video or shows a dialog. Playback position is
 * saved per user and URL before each switch and on pause.
 */
package com.evtelix.learndesign.ui.page

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZDataSource
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.KeChengItem
import com.evtelix.learndesign.databinding.KcLayerviewBinding
import com.evtelix.learndesign.ui.adpater.KeChengAdapter
import com.evtelix.learndesign.ui.dialog.SoftwareDialog
import com.evtelix.learndesign.ui.view.KeChengMainActivityView
import com.evtelix.learndesign.ui.viewmodel.KeChengViewModel
import com.evtelix.learndesign.ui.viewmodel.SoftwareMainActivityViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.expendTouchArea
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KeChengMainActivity : BaseVmActivity<SoftwareMainActivityViewModel>() {
    val view by lazy {
        KeChengMainActivityView(this)
    }
    val layView by lazy {
        KcLayerviewBinding.inflate(LayoutInflater.from(mContext))
    }
    /**
     * Course list source, separate from the view model named in the base class type argument.
     */
    val viewModel:KeChengViewModel by viewModels()
    val recyclerAdapter = KeChengAdapter()
    override fun layoutView(): View {
        return view
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this,getColor(R.color.black))
        BarUtils.setStatusBarLightMode(this,false)
        // The guide overlay is shown until its button stores a value under this key, so later
        // launches skip it.
        if(TextUtils.isEmpty(MyCacheUtil.getStringValue("kc_showlayview"))){
            // Posted so the guide image is placed after image1 has been laid out.
            view.image1.post {
                layView.image.setPosition(view.image1)
            }
            addLayer(this,layView.root)
            layView.tvIknow.setOnClickListener {
                MyCacheUtil.saveStringValue("kc_showlayview","0")
                layView.root.visibility = View.GONE
            }
        }
        checkVersion{
            // Waits two seconds off the main thread, then starts the floating tip's movement on
            // the main thread.
            lifecycleScope.launch(Dispatchers.IO){
                SystemClock.sleep(2000)
                withContext(Dispatchers.Main){
                    view.floatingTip.startMove()
                }
            }
        }
        expendTouchArea(view.back,getDp(10))
        view.recyclerView.adapter = recyclerAdapter
        view.recyclerView.layoutManager = LinearLayoutManager(this)
    }
    /**
     * Link that image1 copies to the clipboard; set by autoplay and by each accepted class change.
     */
    var currentHomeWork = ""
    override fun initData() {
        // Falls back to id 1 when the intent carries no "id" extra.
        val id = intent.getIntExtra("id",1)
        viewModel.getClassList(id.toString())
    }
    private fun checkIsInEditText(v: View, event: MotionEvent): Boolean {
        val location = intArrayOf(0,0)
        v.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val bottom = y + v.height
        val right = x + v.width
        return event.rawX > x && event.rawX < right && event.rawY > y && event.rawY < bottom
    }

    override fun initLister() {
        val wxUtil = WXUtil(this)
        view.floatingTip.setOnClickListener{
           wxUtil.jump2WX(App.instance.mHome1DataType)
        }
        view.floatingTip.close.setOnClickListener {
            view.floatingTip.deleteMove()
        }
        val dialog = SoftwareDialog(this)
        val wxUtils = WXUtil(this)
        dialog.view.button.setOnClickListener {
            wxUtils.jump2WX(App.instance.mHome1DataType)
        }
        recyclerAdapter.setOnChangeUrlListener(object :KeChengAdapter.ChangeUrl{
            override fun onChange(url: String,isPs:Boolean,downLoadUrl:String,position:Int) {
                // Plays the class if the flag is set or its adapter position is 3 or less; for
                // example position 5 without the flag opens the dialog, whose button jumps to
                // WeChat.
                if(isPs||position<=3){
                    // Saves the outgoing video's position first, because setUp replaces the URL
                    // the save key is built from.
                    saveStatue()
                    val dsource = JZDataSource(url, "")
                    dsource.looping = true
                    view.player.setUp(dsource,Jzvd.SCREEN_NORMAL,JZMediaSystem::class.java)
                    view.player.startVideo()
                    currentHomeWork = downLoadUrl
                }else {
                    dialog.show()
                }


            }
        })
        view.back.setOnClickListener {
            finish()
        }
        viewModel.list.observe(this){
            // Maps each title's ordinal to its adapter position, e.g. titles at positions 0 and 4
            // give {0=0, 1=4}.
            val map = HashMap<Int,Int>()
            var index = 0
            it.forEachIndexed{
                    pos,item ->
                if(item is KeChengItem.KeChengTitle){
                    map[index] = pos
                    index++
                }
            }
            view.keChengTagView.bindMap(map)
            try {
                // Autoplays the item at position 1, expected to be the first class after the first
                // title; a list shorter than two items, or a title at position 1, skips autoplay.
                view.player.setUp((it[1] as KeChengItem.KeChengClass).video,"")
                view.player.startVideo()
                currentHomeWork = (it[1] as KeChengItem.KeChengClass).homework
            }catch (tr:ClassCastException){

            }catch (tr:IndexOutOfBoundsException){

            }
            // The adapter gets the list only after the map and autoplay have been handled.
            recyclerAdapter.bindData(it)
        }
        // One scroller is reused for every tag tap; only its target changes, and SNAP_TO_START
        // leaves the target item at the top.
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(this@KeChengMainActivity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START // 关键在此，最后的滑动使Item处于列表的最上端
            }
        }
        view.keChengTagView.currentSelect.observe(this){
            val manager = view.recyclerView.layoutManager as LinearLayoutManager
            try {
                // Any failure to scroll, such as a bad target, is swallowed and the list stays
                // put.
                smoothScroller.targetPosition = it
                manager.startSmoothScroll(smoothScroller)
            }catch (tr:Exception){

            }

        }
        view.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // Despite its name, this holds the sum of the first and last visible
                    // positions; halving it gives the middle row, e.g. 4 and 9 give 13, then 6.
                    val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    try {
                        view.keChengTagView.scrollToTag(firstVisibleItem/2)
                    }catch (tr:ArithmeticException){
                        view.keChengTagView.scrollToTag(0)
                    }
                }


            }
        })

        view.image1.setOnClickListener {
            ClipboardUtils.copyText(currentHomeWork)
            ToastUtils.showShort("已成功复制链接，请前往百度网盘下载")
            // Reports the homework-copy tap as an analytics event.
            MobclickAgent.onEvent(this,"121","课程_课堂作业")
        }
        view.image2.setOnClickListener {
            wxUtil.jump2WX(App.instance.mHome1DataType)
            MobclickAgent.onEvent(this,"122","课程_名师批改_回流")
        }

    }

    override fun onPause() {
        super.onPause()
        // Saved before release, while the player still holds its data source and position.
        saveStatue()
        Jzvd.releaseAllVideos()
    }

    fun saveStatue() {

        try {
            // Key joins the user id and the current video URL, so each user keeps a separate
            // resume point per video.
            val key = "${MyCacheUtil.userInfo.id}_${view.player.jzDataSource.currentUrl}"
            Log.d("JZVD", "saveStatue: $key")
            MyCacheUtil.saveVideoTime(key, view.player.currentPositionWhenPlaying)
        }catch(tr: Exception){

        }
    }
    fun addLayer(pContext: Activity, layerView: View) {
        // Adds the layer as the last child of the window's content frame, so it draws above the
        // activity's layout.
        val content = pContext.window.findViewById<View>(android.R.id.content) as ViewGroup
        content.addView(layerView)}
}
