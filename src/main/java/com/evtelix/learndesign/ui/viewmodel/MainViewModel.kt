/*
 * Backs the home screen by pairing remote calls on the inherited mService with LiveData fields.
 * Each fetch method passes a suspend block and its target field to the base class launch helper,
 * and observers read the outcome from that field. getHomeData and getHomeData2 share mMainResp, so
 * the call that finishes last sets the value observers see. The tool and inspiration lists are
 * built locally without the network, and uploadStayTime sends a duration without publishing any
 * result.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chongya.korean.bean.UploadStayTimeReq
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.DesignQaDO
import com.evtelix.learndesign.bean.HotkeySoftwareBean
import com.evtelix.learndesign.bean.InspirationBean
import com.evtelix.learndesign.bean.PopListBean
import com.evtelix.learndesign.bean.ToolsBean
import com.evtelix.learndesign.network.req.AnswerSaveReq
import com.evtelix.learndesign.network.resp.MainResp
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    val popList: MutableLiveData<List<PopListBean>> = MutableLiveData()

    fun getPopList_2(){
        launch(
            { mService.getPopList() },popList,false
        )
    }

    /**
     * Created on first access by lazy, so observers and both home fetch methods reach the same
     * instance.
     */
    val mMainResp: MutableLiveData<MainResp> by lazy { MutableLiveData() }
    fun getHomeData(){
        launch(
            { mService.getHome() },mMainResp,false
        )
    }

    /**
     * With the defaults it sends type "1" and a null dataType, so getHomeData2("2") changes only
     * the type.
     */
    fun getHomeData2(type:String = "1",dataType:String? = null){
        launch(
            { mService.getV2Home1(type,dataType) },mMainResp,false
        )
    }

    val mDesignQaDO: MutableLiveData<DesignQaDO> by lazy { MutableLiveData() }
    fun another(){
        launch(
            { mService.another() },mDesignQaDO,false
        )
    }

    /**
     * Typed Any, so observers get no typed reply from the save.
     */
    val anersave: MutableLiveData<Any> by lazy { MutableLiveData() }
    fun designUserAnswerSave(req: AnswerSaveReq){
        launch(
            { mService.designUserAnswerSave(req) },anersave, false
        )
    }

    val hotkeyData:MutableLiveData<List<HotkeySoftwareBean>> = MutableLiveData()

    fun getHotkeyList(){
        launch(
            { mService.getDesignSoftwareList() },hotkeyData, false
        )
    }

    /**
     * Returns a new list on each call, holding four entries in fixed order, each pairing a mipmap
     * icon with a title and a subtitle.
     */
    fun getToolsBeans():ArrayList<ToolsBean>{
        val toolsBeans = arrayListOf<ToolsBean>()
        toolsBeans.add(ToolsBean(R.mipmap.icon_home_website,"网站导航","资源全汇总"))
        toolsBeans.add(ToolsBean(R.mipmap.icon_home_hotkey,"查快捷键","一键快查询"))
        toolsBeans.add(ToolsBean(R.mipmap.icon_home_color,"配色参考","设计师必备"))
        toolsBeans.add(ToolsBean(R.mipmap.icon_home_plugin,"软件插件","效率翻倍"))
        return toolsBeans
    }

    /**
     * Builds eight entries that all share one icon and the same two labels, and makes a new list
     * on each call.
     */
    fun getInspirationBeans():ArrayList<InspirationBean>{
        val toolsBeans = arrayListOf<InspirationBean>()
        toolsBeans.add(InspirationBean(R.mipmap.inspirati,"新设计风格探索","MBE风玩转首图"))
        toolsBeans.add(InspirationBean(R.mipmap.inspirati,"新设计风格探索","MBE风玩转首图"))
        toolsBeans.add(InspirationBean(R.mipmap.inspirati,"新设计风格探索","MBE风玩转首图"))
        toolsBeans.add(InspirationBean(R.mipmap.inspirati,"新设计风格探索","MBE风玩转首图"))
        toolsBeans.add(InspirationBean(R.mipmap.inspirati,"新设计风格探索","MBE风玩转首图"))
        toolsBeans.add(InspirationBean(R.mipmap.inspirati,"新设计风格探索","MBE风玩转首图"))
        toolsBeans.add(InspirationBean(R.mipmap.inspirati,"新设计风格探索","MBE风玩转首图"))
        toolsBeans.add(InspirationBean(R.mipmap.inspirati,"新设计风格探索","MBE风玩转首图"))
        return toolsBeans
    }

    /**
     * Runs in viewModelScope, so the upload is cancelled when the ViewModel is cleared. Failures
     * go to the inherited exceptionHandler, and no LiveData reports the outcome.
     */
    fun uploadStayTime(time: Long):Unit{
        viewModelScope.launch(exceptionHandler) {mService.uploadStayTime(UploadStayTimeReq(time))  }
    }


}
