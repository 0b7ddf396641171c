/*
 * Declares the HTTP contract the app uses to reach its backend: Retrofit turns each annotated
 * method into one request, built from the path, query parameters, body or parts given here. Most
 * methods are suspend functions whose decoded body is wrapped in BaseResult, so callers run them
 * inside a coroutine and read the payload from the wrapper. A middle group instead returns Call
 * and takes an explicit @Url, so the caller must execute or enqueue it and handle the response
 * itself. Several paths are declared more than once with different parameters, body types or
 * result types, and the caller picks the request shape by choosing an overload.
 */
package com.evtelix.learndesign.network

import com.chongya.korean.bean.UploadStayTimeReq
import com.evtelix.learndesign.App
import com.evtelix.learndesign.base.BaseResult
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.bean.AdBean
import com.evtelix.learndesign.bean.AdvancedTypeBean
import com.evtelix.learndesign.bean.Banner
import com.evtelix.learndesign.bean.CaseAnalysisDetailsBean
import com.evtelix.learndesign.bean.CategoryPublishBean
import com.evtelix.learndesign.bean.ColoringSchemeBean
import com.evtelix.learndesign.bean.DesignCaseBean
import com.evtelix.learndesign.bean.DesignCaseTypeBean
import com.evtelix.learndesign.bean.DesignQaDO
import com.evtelix.learndesign.bean.DesignTutorialVideoBean
import com.evtelix.learndesign.bean.ExchangeCodeData
import com.evtelix.learndesign.bean.FollowInfoBean
import com.evtelix.learndesign.bean.GetImageBean
import com.evtelix.learndesign.bean.GetJopUrlBean
import com.evtelix.learndesign.bean.GuideBean
import com.evtelix.learndesign.bean.HotkeyBean
import com.evtelix.learndesign.bean.HotkeySoftwareBean
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.bean.KeChengBean
import com.evtelix.learndesign.bean.LikeAndCollectBean
import com.evtelix.learndesign.bean.LiwuBean
import com.evtelix.learndesign.bean.LoginBean
import com.evtelix.learndesign.bean.NetSiteGuideBean
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.bean.PeopleInfoBean
import com.evtelix.learndesign.bean.PopListBean
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.bean.ReportingTypeBean
import com.evtelix.learndesign.bean.SnDesignCaseBean
import com.evtelix.learndesign.bean.SofoutfitypeBean
import com.evtelix.learndesign.bean.SoftOutfitnfoBean
import com.evtelix.learndesign.bean.SoftwareIntroductionBean
import com.evtelix.learndesign.bean.SoftwarePluginBean
import com.evtelix.learndesign.bean.SoftwareTypeBean
import com.evtelix.learndesign.bean.SystemMsgBean
import com.evtelix.learndesign.bean.TopiceTopBean
import com.evtelix.learndesign.bean.VersionBean
import com.evtelix.learndesign.bean.ZhuangXiuPeiSeColoringSchemeBean
import com.evtelix.learndesign.bean.ZiTiBean
import com.evtelix.learndesign.bean.ZiTiTypeBean
import com.evtelix.learndesign.bean.designChapterBean.DesignChapterBean
import com.evtelix.learndesign.bean.designChapterBean.OneComment
import com.evtelix.learndesign.bean.finishstep.FinishStepListResp
import com.evtelix.learndesign.bean.industry.HomeIndustryBean
import com.evtelix.learndesign.bean.materials.MaterialsDetailsean
import com.evtelix.learndesign.bean.materials.MaterialsResp
import com.evtelix.learndesign.bean.spatialConstruction.SpatialConstructionlistBean
import com.evtelix.learndesign.bean.wx.DayChaptersResp
import com.evtelix.learndesign.bean.wx.GetAccessTokenReq
import com.evtelix.learndesign.bean.wx.GetWxListResp
import com.evtelix.learndesign.bean.wx.GetWxTokenResp
import com.evtelix.learndesign.bean.wx.HistoryResp
import com.evtelix.learndesign.bean.wx.KfBean
import com.evtelix.learndesign.bean.wx.LiveDaysResp
import com.evtelix.learndesign.bean.wx.QryStudentsResp
import com.evtelix.learndesign.bean.wx.UserPhoneBean
import com.evtelix.learndesign.network.req.ActivateReq
import com.evtelix.learndesign.network.req.AddTopicesReq
import com.evtelix.learndesign.network.req.AnswerSaveReq
import com.evtelix.learndesign.network.req.CollectColorReq
import com.evtelix.learndesign.network.req.CollectSnReq
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.network.req.CommentLikeEntity
import com.evtelix.learndesign.network.req.MyListReq
import com.evtelix.learndesign.network.req.OnePassTokenBean
import com.evtelix.learndesign.network.req.PublishReq
import com.evtelix.learndesign.network.req.ReprtReq
import com.evtelix.learndesign.network.req.UpdateUserReq
import com.evtelix.learndesign.network.req.WXPathBody
import com.evtelix.learndesign.network.resp.DesignDataResp
import com.evtelix.learndesign.network.resp.MainResp
import com.evtelix.learndesign.network.resp.MainResp2
import com.evtelix.learndesign.network.resp.QueryTopicResp
import com.evtelix.learndesign.network.resp.WeChatShareEntity
import com.evtelix.learndesign.network.resp.ZuoPingResp
import com.evtelix.learndesign.ui.adpater.CommentPagingSource
import com.evtelix.learndesign.ui.viewmodel.InspirationInfoViewModel
import com.evtelix.learndesign.ui.viewmodel.SoftwareMainActivityViewModel
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel

import java.util.ArrayList

import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * 首页广告
     */
    @GET("h5/BusinessScheme/splashAd")
    suspend fun splashAd(): BaseResult<AdBean>

    /**
     * 完成步骤
     */
    @GET("api/finishStep/list")
    suspend fun finishStepList(): BaseResult<ArrayList<FinishStepListResp>>

    /**
     * The RequestBody is sent unchanged, so its content type and fields are whatever the caller
     * encoded; the same holds for every method below that takes a raw RequestBody.
     */
    @POST("appindex/SMSVerifyChangePwd")
    suspend fun SMSVerifyChangePwd(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * Result type is Any, so the converter hands back whatever the data field holds, and callers
     * can only check the wrapper.
     */
    @POST("appindex/sendChangePwdCaptcha")
    suspend fun SMSCaptchaChangePwd(@Body body: RequestBody): BaseResult<Any>


    /**
     * 获取是否绑定销售
     */
    @GET("h5/BusinessScheme/isBindAddSales")
    suspend fun isBindAddSales(): BaseResult<Boolean>


    /**
     * 退出
     */
    @POST("api/appUser/logOut")
    suspend fun logOut(): BaseResult<Any>


    /**
     * 退出账号
     */
    @POST("api/appUser/signOut")
    suspend fun signOut(): BaseResult<Any>

    @GET("api/student/getJopUrl")
    suspend fun getJopUrl(): BaseResult<GetJopUrlBean>

    @GET("app/binding")
    suspend fun bindingSb(): BaseResult<Boolean>


    /**
     * 用户个人信息
     */
    @GET("api/appUser/getUserInfo")
    suspend fun getUserInfo(): BaseResult<LiwuBean>

    /**
     * 获取outfit数据
     */
    @GET("api/sofoutfitype/list")
    suspend fun sofoutfitypeList(): BaseResult<ArrayList<SofoutfitypeBean>>

    /**
     * The Int is always sent as softOutfitTypeId, so this method cannot request an unfiltered
     * list.
     */
    @GET("api/sofoutfit/list")
    suspend fun sofoutfitById(@Query("softOutfitTypeId") softOutfitTypeId:Int): BaseResult<ArrayList<SoftOutfitnfoBean>>

    /**
     * Uses the same query key and element type as sofoutfitById but a different path, so one
     * adapter type can display either list.
     */
    @GET("api/sofoutfit/myColorCollect")
    suspend fun myColorCollect(@Query("softOutfitTypeId") softOutfitTypeId:Int): BaseResult<ArrayList<SoftOutfitnfoBean>>

    @GET("api/spatialConstruction/list")
    suspend  fun spatialConstructionlist():BaseResult<ArrayList<SpatialConstructionlistBean>>


    @GET("api/materials/list")
    suspend  fun materialsList():BaseResult<ArrayList<MaterialsResp>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is not part of the final request, unlike the relative paths around it.
     */
    @GET("/api/materialsDetails/list")
    suspend  fun materialsDetails(@Query("materialsId")materialsId:Int):BaseResult<ArrayList<MaterialsDetailsean>>

    /**
     * The request object is serialized by the configured converter into the body.
     */
    @POST("api/coloringScheme/collect")
    suspend fun doColorCollect(@Body collectColorReq: CollectColorReq):BaseResult<Any>

    /**
     * Unlike doColorCollect, the result carries an Int payload rather than Any.
     */
    @POST("api/sofoutfit/collect")
    suspend fun collect(@Body collectColorSnReq: CollectSnReq):BaseResult<Int>

    @POST("api/coloringScheme/myColorCollect")
    suspend fun getMyColorCollect():BaseResult<ArrayList<ColoringSchemeBean>>

    /**
     * Same POST path as getOneList, but this overload sends a caller-built body and decodes a
     * different element type.
     */
    @POST("api/coloringScheme/oneList")
    suspend fun getZxps(@Body body:RequestBody):BaseResult<ArrayList<ZhuangXiuPeiSeColoringSchemeBean>>

    /**
     * Posts to oneList with no body at all and decodes ColoringSchemeBean elements.
     */
    @POST("api/coloringScheme/oneList")
    suspend fun getOneList():BaseResult<ArrayList<ColoringSchemeBean>>

    /**
     * A POST whose only data is the id in the query string, e.g. outstandingStudenworksLike(12)
     * posts to api/outstandingStudenworks/like?id=12 with an empty body.
     */
    @POST("api/outstandingStudenworks/like")
    suspend fun outstandingStudenworksLike(@Query("id") id:Int): BaseResult<Any>

    /**
     * 获取高手作业
     */
    @GET("api/outstandingStudenworks/list")
    suspend fun outstandingStudenworks(@Query("dataType") dataType:String? = null): BaseResult<ArrayList<OutstandingStudenworkBean>>

    /**
     * 获取互动星答疑
     */
    @POST("appindex/another")
    suspend fun another(): BaseResult<DesignQaDO>

    /**
     * Returns a single HomeIndustryBean object, whereas the list call below on the same resource
     * returns an array.
     */
    @GET("api/industrySharingSession/home")
    suspend fun homeIndustrySharingSession(): BaseResult<HomeIndustryBean>

    /**
     * 行业分享
     */
    @GET("api/industrySharingSession/list")
    suspend fun industrySharingSession(): BaseResult<ArrayList<DesignCaseBean>>

    /**
     * 激活
     */
    @POST("appindex/appPayments")
    suspend fun appPayments(@Body req: ActivateReq): BaseResult<Any>

    @GET("api/student/inside")
    suspend fun inside(): BaseResult<Boolean>

    /**
     * V2轮播图
     * 1，首页2, 授权页3, 隐私链接
     */
    @GET("api/banner/type")
    suspend fun bannerType(@Query("type") type: Int): BaseResult<ArrayList<Banner>>

    /**
     * title, page and limit are always sent, and dataType only when non-null;
     * excellentPortfolio("logo", 1, 20) requests ?title=logo&page=1&limit=20.
     */
    @GET("appindex/v2/excellent/portfolio")
    suspend fun excellentPortfolio(@Query("title") title: String, @Query("page") page: Int, @Query("limit") limit: Int, @Query("dataType") dataType: String? = null): BaseResult<ArrayList<OutstandingStudenworkBean>>

    /**
     * V2进阶版类型
     */
    @GET("appindex/v2/advanced/type")
    suspend fun advancedtype(): BaseResult<AdvancedTypeBean>

    /**
     * V2进阶版
     */
    @GET("appindex/v2/advanced/list")// ?difficulty=''&design=''&type=''
    suspend fun advancedlist(@Query("difficulty") difficulty: String, @Query("design") design: String, @Query("type") type: String, @Query("dataType") dataType: String = App.instance.mHome1DataType): BaseResult<ArrayList<DesignTutorialVideoBean>>

    /**
     * POST with no body to the older home path; the v2 methods below use GET with query parameters
     * instead.
     */
    @POST("appindex/home")
    suspend fun getHome(): BaseResult<MainResp>

    /**
     * v2首页
     */
    @GET("appindex/v2/home")
    suspend fun getV2Home1(@Query("type") type: String, @Query("dataType") dataType: String? = null): BaseResult<MainResp>

    /**
     * v2首页
     */
    @GET("appindex/v2/home")
    suspend fun getV2Home2(@Query("type") type: String, @Query("dataType") dataType: String? = null): BaseResult<MainResp2>

    /**
     * v1首页
     */
    @GET("api/designData/list")
    suspend fun getDesignData(@Query("dataType") dataType: String = App.instance.mHome1DataType): BaseResult<ArrayList<DesignDataResp>>


    /**
     * Returns an Int payload from the server; the same wrapper shape is used by giveCollect and
     * giveFollow.
     */
    @POST("api/appreciate/giveLike")
    suspend fun giveLike(@Body body: RequestBody): BaseResult<Int>

    /**
     * Like giveLike, the body fields are left entirely to the caller.
     */
    @POST("api/appreciate/giveCollect")
    suspend fun giveCollect(@Body body: RequestBody): BaseResult<Int>

    /**
     * Targets the userFollow resource rather than appreciate, with the same Int result shape.
     */
    @POST("api/userFollow/givefollow")
    suspend fun giveFollow(@Body body: RequestBody): BaseResult<Int>

    /**
     * 案例数据
     */
    @GET("api/designCase/list")
    suspend fun designCase(@Query("typeId") typeId: String?, @Query("isHandpick") isHandpick: String?): BaseResult<ArrayList<DesignCaseBean>>

    /**
     * 软件教程类型
     */
    @GET("api/designTutorial/list")
    suspend fun designTutorial(): BaseResult<ArrayList<SoftwareTypeBean>>

    /**
     * Both paging values have defaults, so caseAnalysis() sends offset=1&limit=100.
     */
    @GET("api/caseAnalysis/list")
    suspend fun caseAnalysis(@Query("offset") offset: Int = 1, @Query("limit") limit: Int = 100): BaseResult<ArrayList<SnDesignCaseBean>>

    /**
     * The id is required and always appears as caseAnalysisId.
     */
    @GET("api/caseAnalysisDetails/list")
    suspend fun caseAnalysisDetails(@Query("caseAnalysisId") caseAnalysisId: Int): BaseResult<ArrayList<CaseAnalysisDetailsBean>>

    /**
     * 定海神针类型
     */
    @GET("api/designCaseType/list")
    suspend fun designCaseType(@Query("dataType") dataType: String = App.instance.mHome2DataType): BaseResult<ArrayList<DesignCaseTypeBean>>

    /**
     * 软件教程数据
     */
    @GET("api/designTutorialVideo/list")
    suspend fun designTutorialVideo(@Query("typeId") typeId: String? = null): BaseResult<ArrayList<DesignTutorialVideoBean>>

    /**
     * 设计Plugins数据，左树，再分页
     */
    @POST("api/designPlugin/oneList")
    suspend fun designPlugin(@Body body: RequestBody): BaseResult<List<SoftwarePluginBean>>

    /**
     * 设计Plugins数据，右树，不分页
     */
    @POST("api/designTutorial/designTutorials")
    suspend fun getDesignSoftwarelist(@Body collectColorReq: CollectColorReq): BaseResult<Any>

    /**
     * 设计导航左侧树
     */
    @GET("api/designSoftware/list")
    suspend fun getDesignSoftwareList(@Query("dataType") designSoftwareId: String = App.instance.mHome1DataType): BaseResult<List<HotkeySoftwareBean>>

    /**
     * Called with no argument, dataType is null and omitted, so the request carries no query
     * string.
     */
    @GET("api/siteNavigation/getNavigation")
    suspend fun getNetSiteGuide(@Query("dataType") dataType: String? = null): BaseResult<List<NetSiteGuideBean>>

    /**
     * 设计导航中 热键以及技能数据
     */
    @GET("api/hokey/findHokeyById")
    suspend fun findHokeyById(@Query("designSoftwareId") designSoftwareId: Int): BaseResult<List<HotkeyBean>>

    /**
     * 文字字体分类
     */
    @GET("api/designTypeface/typeList")
    suspend fun getZiTiTypeList(): BaseResult<ZiTiTypeBean>

    /**
     * 文字
     */
    @GET("api/designTypeface/typefaceList")
    suspend fun getZiTiList(@Query("languageType") languageType: String, @Query("fontType") fontType: String, @Query("wordWeight") wordWeight: String): BaseResult<ArrayList<ZiTiBean>>

    /**
     * Overload of getZiTiList on the same path with no filters; Kotlin picks it when called with
     * no arguments.
     */
    @GET("api/designTypeface/typefaceList")
    suspend fun getZiTiList(): BaseResult<ArrayList<ZiTiBean>>

    /**
     * 作品链接
     */
    @GET("api/designLink/imageTextLink")
    suspend fun getZuoPingList(@Query("type") type: Int): BaseResult<ArrayList<ZuoPingResp>>

    /**
     * 消息通知和系统消息
     */
    @POST("api/systemMessage/mySystemMessage")
    suspend fun getSystemMessageList(@Body req: RequestBody): BaseResult<List<SystemMsgBean>>

    /**
     * Same raw-body convention as getSystemMessageList, decoding a list of FollowInfoBean.
     */
    @POST("api/userFollow/myFollowInfo")
    suspend fun getFollowInfoList(@Body body: RequestBody): BaseResult<List<FollowInfoBean>>

    /**
     * 评论和点赞消息
     */
    @POST("api/likeMessage/myLikeInfo")
    suspend fun getLikeAndCollectList(@Body body: RequestBody): BaseResult<List<LikeAndCollectBean>>


    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it. Because url
     * comes first with a default, later arguments must be named, e.g. getDayChapters(token = t,
     * fansid = 5) sends page=1, num=150 (0x96) and status=0, and omits date.
     */
    @GET
    fun getDayChapters(@Url url: String = "${Constant.wxUrl}class/dayChapters", @Query("token") token: String, @Query("fansid") fansid: Int, @Query("date") date: String? = null, @Query("page") page: Int = 1, @Query("num") num: Int = 0x96, @Query("status") status: Int = 0x0): Call<DayChaptersResp>


    /**
     * Every query value except url is required, so year and month are always present.
     */
    @GET
    fun getLiveDays(@Url url: String = "${Constant.wxUrl}class/liveDays", @Query("token") token: String, @Query("fansid") fansid: Int, @Query("year") year: Int, @Query("month") month: Int): Call<LiveDaysResp>


    @GET
    fun getKf(@Url url: String): Call<KfBean>

    /**
     * page and num both default to 1, so without named overrides at most one record is asked for.
     */
    @GET
    fun qryStudents(@Url url: String, @Query("token") token: String, @Query("key") key: String, @Query("page") page: Int = 1, @Query("num") num: Int = 1): Call<QryStudentsResp>

    /**
     * type defaults to 2 and num to 200 (0xc8), so callers normally pass only url, token and
     * fansid.
     */
    @GET
    fun getWxCourses(@Url url: String, @Query("token") token: String, @Query("fansid") fansid: Int, @Query("type") type: Int = 0x2, @Query("num") num: Int = 0xc8): Call<GetWxListResp>

    /**
     * Only the URL is passed, so any query parameters must already be inside the string.
     */
    @GET
    fun history(@Url url: String): Call<HistoryResp>

    /**
     * FormBody supplies its own form-urlencoded content type; url follows the body, so it can be
     * left at its default positionally.
     */
    @POST
    fun updateStudent(@Body body: @JvmSuppressWildcards FormBody, @Url url: String = "${Constant.wxUrl}class/updateStudent"): Call<Any>


    /**
     * Unlike the FormBody variant below, this sends a typed object that the converter serializes.
     */
    @POST
    fun getWxAccessToken(@Body body: @JvmSuppressWildcards GetAccessTokenReq, @Url url: String = "${Constant.wxUrl}api/common/getAccessToken"): Call<GetWxTokenResp>


    /**
     * Same result type as getWxAccessToken but a different path and a form-encoded body.
     */
    @POST
    fun getWxAccessToken2(@Body body: @JvmSuppressWildcards FormBody, @Url url: String = "${Constant.wxUrl}api/school/wxPhoneLogin"): Call<GetWxTokenResp>

    @POST("api/appreciate/interest")
    suspend fun interest(@Body req: RequestBody): BaseResult<Any>

    /**
     * The typed ReprtReq is serialized by the converter, while the other appreciate actions nearby
     * take raw bodies.
     */
    @POST("api/report/save")
    suspend fun reportSave(@Body req: ReprtReq): BaseResult<Any>

    @GET("api/reportype/list")
    suspend fun reportypeList(): BaseResult<ArrayList<ReportingTypeBean>>

    @POST("api/appreciate/dislikeAuthor")
    suspend fun dislikeAuthor(@Body req: RequestBody): BaseResult<Any>

    @POST("api/appreciate/delete")
    suspend fun appreciateDelete(@Body req: RequestBody): BaseResult<Any>

    /**
     * Same path as updateUserInfo below; the two overloads differ only in the body type sent.
     */
    @POST("api/appUser/update")
    suspend fun appUserUpdate(@Body req: UpdateUserReq): BaseResult<Any>

    /**
     * The type Int selects which category list the server returns, and the same element type is
     * reused by listTopic.
     */
    @GET("api/appreciateType/listType")
    suspend fun getAppreciateType(@Query("type") type: Int): BaseResult<ArrayList<ReciateType>>

    /**
     * Both values are required, so a search without a name still needs a string argument.
     */
    @GET("api/appreciateTopic/listTopic")
    suspend fun listTopic(
        @Query("type") type: Int,
        @Query("name") name: String
    ): BaseResult<ArrayList<ReciateType>>

    @POST("api/appUser/myList")
    suspend fun myList(@Body req: MyListReq): BaseResult<ArrayList<InspirationItemBean>>

    @POST("api/appreciateTopic/saveTopic")
    suspend fun saveTopic(@Body req: AddTopicesReq): BaseResult<Any>

    /**
     * Overload with no query; topicHeader(main, topic) hits the same path with both values
     * appended.
     */
    @GET("api/appreciate/topicHeader")
    suspend fun topicHeader(): BaseResult<TopiceTopBean>

    @GET("api/appreciate/topicHeader")
    suspend fun topicHeader(
        @Query("main") main: Int,
        @Query("topic") topic: Int
    ): BaseResult<TopiceTopBean>

    /**
     * type is omitted when null, while userId and id are always sent.
     */
    @GET("api/userFollow/queryTopic")
    suspend fun queryTopic(
        @Query("userId") userId: Int,
        @Query("id") id: Int,
        @Query("type") type: String? = null
    ): BaseResult<QueryTopicResp>

    /**
     * The optional filters come first, so paging must be named: findVideo(pageNumber = 1, pageSize
     * = 10) omits main and type.
     */
    @GET("api/appreciate/findVideo")
    suspend fun findVideo(
        @Query("main") main: Int? = null,
        @Query("type") type: Int? = null,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResult<ArrayList<InspirationItemBean>>

    /**
     * A GET on the path that getDesignSoftwarelist POSTs to; the elements are nullable, so callers
     * must skip null entries.
     */
    @GET("api/designTutorial/designTutorials")
    suspend fun getDesignSoftwareList2(
        @Query("dataType") designSoftwareId: String
    ): BaseResult<MutableList<HotkeySoftwareBean?>>


    /**
     * main is required and last, while type may be null and omitted.
     */
    @GET("api/appreciate/findAll")
    suspend fun findInspiration(
        @Query("type") type: Int? = null,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("main") main: Int
    ): BaseResult<ArrayList<InspirationItemBean>>

    /**
     * Kotlin picks this overload for four positional arguments: findAppreciate(1, 1, 10, 0) sends
     * sort=1, pageNumber=1, pageSize=10 and main=0.
     */
    @GET("api/appreciate/findAppreciate")
    suspend fun findAppreciate(
        @Query("sort") type: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("main") main: Int?
    ): BaseResult<ArrayList<InspirationItemBean>>

    /**
     * Reached only with a topic argument, usually named; main defaults to 0 and is therefore sent
     * unless null is passed explicitly.
     */
    @GET("api/appreciate/findAppreciate")
    suspend fun findAppreciate(
        @Query("sort") type: Int? = null,
        @Query("main") main: Int? = 0,
        @Query("topic") topic: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResult<ArrayList<InspirationItemBean>>

    /**
     * The code travels in the query string, so it is part of the request URL.
     */
    @GET("app/exchangeCode")
    suspend fun exchangeCode(@Query("code") code: String): BaseResult<ExchangeCodeData>



    @GET("appindex/version/get")
    suspend fun getVersion(): BaseResult<VersionBean>

    @GET("appindex/popList")
    suspend fun getPopList(): BaseResult<List<PopListBean>>

    @GET("api/student/getPhone")
    suspend fun getPhone(): BaseResult<UserPhoneBean>

    /**
     * 根据签名获取用户信息
     */
    @POST("appindex/userLogin")
    suspend fun userLogin(@Body body: RequestBody): BaseResult<LoginBean>


    /**
     * Decoded straight into WeChatShareEntity with no BaseResult wrapper, so its fields must match
     * the top-level response JSON.
     */
    @POST("h5/BusinessScheme/getScheme")
    suspend fun getScheme(@Body wxPathBody: WXPathBody): WeChatShareEntity

    /**
     * Same body type as phoneNumberLogin; only the path differs.
     */
    @POST("appindex/phoneLogin")
    suspend fun onePass(@Body loginBody : OnePassTokenBean): BaseResult<LoginBean>

    @POST("appindex/phoneNumberLogin")
    suspend fun phoneNumberLogin(@Body loginBody : OnePassTokenBean): BaseResult<LoginBean>

    /**
     * 请求获取验证码
     */
    @POST("appindex/sendLoginCaptcha")
    suspend fun requestVerificationCode(@Body body: RequestBody): BaseResult<Any>

    /**
     * 更新用户信息
     */
    @POST("api/appUser/update")
    suspend fun updateUserInfo(@Body guideBean: GuideBean): BaseResult<Any>

    /**
     * 根据点赞查询评论
     */
    @POST("api/courseComment/appreciateCommentList")
    suspend fun getAppreciateCommentList(@Body commentRequestBody: InspirationInfoViewModel.CommentRequestBody)
            : BaseResult<ArrayList<KotlinCustomCommentModel.CustomComment>>

    /**
     * 根据精选作品查询评论
     */
    @POST("api/courseComment/releaseCommentList")
    suspend fun getReleaseCommentList(@Body commentRequestBody: InspirationInfoViewModel.CommentRequestBody)
            : BaseResult<ArrayList<KotlinCustomCommentModel.CustomComment>>

    /**
     * 获取课程列表
     */
    @GET("appindex/v2/course/list")
    suspend fun getClassList(@Query("softwareId") softWareId: String): BaseResult<ArrayList<KeChengBean>>


    /**
     * 点赞评论
     */
    @POST("api/courseComment/commentLike")
    suspend fun commentLike(@Body commentLikeEntity:CommentLikeEntity): BaseResult<String>


    /**
     * Raw body with an Any result; callers can only check the wrapper status.
     */
    @POST("api/designData/saveNum")
    suspend fun saveNum(@Body req: RequestBody): BaseResult<Any>

    /**
     * 获取知识库章节
     */
    @POST("api/designChapter/list")
    suspend fun getDesignChapterList(@Body requestBody: RequestBody): BaseResult<DesignChapterBean>

    /**
     * 获取知识库
     */
    @POST("api/designCourse/list")
    suspend fun getDesignCourseList(@Body requestBody: RequestBody): BaseResult<SoftwareIntroductionBean>



    /**
     * Each named RequestBody becomes one form-data part. The topicId list expands into one part
     * per element, so [3, 7] yields two parts both named topicId, and each unnamed
     * MultipartBody.Part is added as built and must carry its own name.
     */
    @POST("api/appreciate/publish")
    @Multipart
    suspend fun publish (
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part("typeId") typeId: RequestBody,
        @Part("typeName") typeName: RequestBody,
        @Part("main") main: RequestBody,
        @Part("topicId") topicId: ArrayList<Int>,
        @Part parts: List<MultipartBody.Part>
    ): BaseResult<Any>

    /**
     * Non-multipart overload of publish that sends the whole request as one serialized PublishReq
     * body.
     */
    @POST("api/appreciate/publish")
    suspend fun publish(@Body req: PublishReq): BaseResult<Any>

    /**
     * Multipart request with only the text part; the overload below adds a file part.
     */
    @Multipart
    @POST("api/bugRecord/save")
    suspend fun uploadHelp(@Part("text") description: RequestBody): BaseResult<Any>

    /**
     * The file part is added as built, so the caller must give it its form-data name and file
     * name.
     */
    @Multipart
    @POST("api/bugRecord/save")
    suspend fun uploadHelp(
        @Part file: MultipartBody.Part,
        @Part("text") description: RequestBody
    ): BaseResult<Any>


    /**
     * 上传停留时间
     */
    @POST("api/progressTime/save")
    suspend fun uploadStayTime(@Body body: UploadStayTimeReq): BaseResult<Any>

    /**
     * 获取图片路径
     */
    @GET("app/getImage")
    suspend fun getImage(): BaseResult<GetImageBean>


    /**
     * No parameters; the server returns the full subject list.
     */
    @GET("api/appreciate/findSubject")
    suspend fun findSubject(): BaseResult<ArrayList<CategoryPublishBean>>


    /**
     * 获取其他用户信息
     */
    @POST("api/appUser/getOtherPeopleInfo")
    suspend fun getOtherPeopleInfo(@Body req: RequestBody): BaseResult<PeopleInfoBean>


    /**
     * 上传答案
     */
    @POST("api/designUserAnswer/save")
    suspend fun designUserAnswerSave(@Body req:AnswerSaveReq): BaseResult<Any>


    /**
     * The CommentEntity is serialized as the body, and the result is checked only through the
     * wrapper.
     */
    @POST("api/courseComment/save")
    suspend fun sendComment(@Body commentEntity: CommentEntity): BaseResult<Any>

    /**
     * Root-relative path like materialsDetails; it shares the path with getCommentPageList but
     * sends a different body type and decodes a different result type.
     */
    @POST("/api/courseComment/list")
    suspend fun getCommentList(@Body bean: SoftwareMainActivityViewModel.DataBean): BaseResult<ArrayList<KotlinCustomCommentModel.CustomComment>>

    /**
     * Decodes the list as OneComment elements, for the paging source whose DataBean it posts.
     */
    @POST("/api/courseComment/list")
    suspend fun getCommentPageList(@Body bean: CommentPagingSource.DataBean): BaseResult<List<OneComment>>

    /**
     * Raw body again, so the fields naming the comment are whatever the caller encodes.
     */
    @POST("api/courseComment/delComment")
    suspend fun deleteComment(@Body requestBody: RequestBody): BaseResult<Any>
}
