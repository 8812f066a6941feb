/*
 * Declares the app's HTTP endpoints as a Retrofit service: Retrofit builds an implementation from
 * these annotations, and each method call sends one request. GET methods send either nothing or
 * query parameters. POST methods send a body that the registered converter serializes from a
 * string map or a request bean, and one method sends multipart data. Every method returns LiveData
 * wrapping ApiResponse of a response class, which Retrofit can only produce when the Retrofit
 * instance creating this interface has a call adapter registered for LiveData. Callers observe
 * that LiveData for the parsed result or the failure instead of blocking. bindingCode's deviceType
 * defaults to ANDROID, so Kotlin callers that omit it still send deviceType=ANDROID as a query
 * parameter.
 */
package com.belronia.informationplatform.api

import androidx.lifecycle.LiveData
import com.common.baselibrary.network.ApiResponse
import com.common.baselibrary.network.BaseResponse
import com.belronia.informationplatform.bean.FeedBackReq
import com.belronia.informationplatform.bean.SecMenuBean
import com.belronia.informationplatform.bean.res.ConferenceListRes
import com.belronia.informationplatform.bean.res.CustomerListRes
import com.belronia.informationplatform.bean.res.HomeBannerRes
import com.belronia.informationplatform.bean.res.HomeTypeListRes
import com.belronia.informationplatform.bean.res.InformationDetailsRes
import com.belronia.informationplatform.bean.res.InformationListRes
import com.belronia.informationplatform.bean.res.InformationTypeListRes
import com.belronia.informationplatform.bean.res.InstitutionalListRes
import com.belronia.informationplatform.bean.res.InstitutionalRes
import com.belronia.informationplatform.bean.res.IntRes
import com.belronia.informationplatform.bean.res.LoginRes
import com.belronia.informationplatform.bean.res.MeetingDetailsRes
import com.belronia.informationplatform.bean.res.MemberTypeListRes
import com.belronia.informationplatform.bean.res.MessageListRes
import com.belronia.informationplatform.bean.res.MyInviteListRes
import com.belronia.informationplatform.bean.res.MyMeetingListRes
import com.belronia.informationplatform.bean.res.OrderListRes
import com.belronia.informationplatform.bean.res.OrderRes
import com.belronia.informationplatform.bean.res.ShareImgRes
import com.belronia.informationplatform.bean.res.StringRes
import com.belronia.informationplatform.bean.res.VideoDetailsRes
import com.belronia.informationplatform.bean.res.VideoListRes
import com.belronia.informationplatform.bean.res.ViewpointDetailsRes
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiInterface {
    /**首页banner*/
    @GET("1/information/Homepage-play")
    fun bannerList(): LiveData<ApiResponse<HomeBannerRes>>

    /**首页分类标签*/
    @GET("1/information/secondary-classify-list")
    fun classifyList(): LiveData<ApiResponse<HomeTypeListRes>>

    /**首页信息列表*/
    @POST("1/information/home-informa-list")
    fun informationList(@Body info: Map<String, String?>): LiveData<ApiResponse<InformationListRes>>

    /** 首页二级标签*/
    @POST("1/information/get-three-type")
    fun informationThreeTypeList(@Body info: Map<String, String>): LiveData<ApiResponse<SecMenuBean>>

    /**登录*/
    @POST("1/default/member-log-on")
    fun login(@Body info: Map<String, String?>): LiveData<ApiResponse<LoginRes>>

    /**发送短信*/
    @GET("1/default/send-text-message")
    fun sendCode(@QueryMap info: Map<String, String?>): LiveData<ApiResponse<LoginRes>>

    /**注册*/
    @POST("1/default/member-register")
    fun register(@Body info: Map<String, String?>): LiveData<ApiResponse<LoginRes>>

    /**微信登录*/
    @POST("1/default/weiChat-log-on")
    fun weiChatLogin(@Body info: Map<String, String?>): LiveData<ApiResponse<LoginRes>>

    /**微信注册*/
    @POST("1/default/weiChat-register")
    fun weiChatRegister(@Body info: Map<String, String?>): LiveData<ApiResponse<LoginRes>>

    /**收藏*/
    @POST("1/member/click-collect")
    fun clickCollect(@Body info: Map<String, String>): LiveData<ApiResponse<InformationDetailsRes>>

    /**资讯点赞*/
    @POST("1/information/vote-add")
    fun addVote(@Body info: Map<String, String?>): LiveData<ApiResponse<BaseResponse>>

    /**信息详情*/
    @POST("1/information/inforhead-details")
    fun informationDetails(@Body info: Map<String, String>): LiveData<ApiResponse<InformationDetailsRes>>

    /**输出机构类型*/
    @GET("1/institutional/institutional-type")
    fun institutional(): LiveData<ApiResponse<InstitutionalRes>>

    /**机构列表*/
    @POST("1/institutional/institutional-list")
    fun institutionalList(@Body info: Map<String, String?>): LiveData<ApiResponse<InstitutionalListRes>>

    /**机构详情*/
    @POST("1/institutional/institutional-detail")
    fun institutionalDetails(@Body info: Map<String, String>): LiveData<ApiResponse<ViewpointDetailsRes>>

    /**头条分类*/
    @GET("1/information/headline-class")
    fun informationHeadline(): LiveData<ApiResponse<InformationTypeListRes>>

    /**视频列表*/
    @POST("1/video/video-list")
    fun videoList(@Body info: Map<String, String?>): LiveData<ApiResponse<VideoListRes>>

    /**视频详情*/
    @POST("1/video/video-detail")
    fun videoDetail(@Body info: Map<String, String>): LiveData<ApiResponse<VideoDetailsRes>>

    /**用户详情*/
    @GET("1/member/user-information-info")
    fun userInfo(): LiveData<ApiResponse<LoginRes>>

    /**更新个人信息*/
    @POST("1/member/update-information")
    fun updateUserInfo(@Body info: Map<String, String?>): LiveData<ApiResponse<StringRes>>

    /**更新企业信息*/
    @POST("1/member/update-enterprise")
    fun updateEnterprise(@Body info: Map<String, String?>): LiveData<ApiResponse<StringRes>>

    /**客服列表*/
    @GET("1/customer/customer-list")
    fun customerList(): LiveData<ApiResponse<CustomerListRes>>

    /**提交反馈*/
    @POST("1/feedback/feedback-submit")
    fun feedbackSubmit(@Body info: FeedBackReq): LiveData<ApiResponse<StringRes>>

    /**绑定识别码*/
    @GET("1/member/member-binding-ident-code")
    fun bindingCode(@Query("identCode") identCode: String, @Query("deviceType") deviceType: String = "ANDROID"): LiveData<ApiResponse<BaseResponse>>

    /**我的邀请列表*/
    @POST("1/member/invitation-list")
    fun myInvitationList(@Body info: Map<String, String?>): LiveData<ApiResponse<MyInviteListRes>>

    /**我的会议列表*/
    @POST("1/conference/conference-mine-list")
    fun myConferenceList(@Body info: Map<String, String?>): LiveData<ApiResponse<MyMeetingListRes>>

    /**会议列表*/
    @POST("1/conference/conference-list")
    fun conferenceList(@Body info: Map<String, String?>): LiveData<ApiResponse<ConferenceListRes>>

    /**会议详情*/
    @POST("1/conference/conference-detail")
    fun conferenceDetails(@Body info: Map<String, String>): LiveData<ApiResponse<MeetingDetailsRes>>

    /**会议报名*/
    @POST("1/conference/conference-sign-up-save")
    fun conferenceSign(@Body info: Map<String, String?>): LiveData<ApiResponse<MeetingDetailsRes>>

    /**订单列表*/
    @POST("1/member/myorder-list")
    fun orderList(@Body info: Map<String, String?>): LiveData<ApiResponse<OrderListRes>>

    /**入会类型*/
    @GET("1/member/member-type")
    fun memberTypeList(): LiveData<ApiResponse<MemberTypeListRes>>

    /**创建订单*/
    @POST("1/member-order/member-order-save")
    fun createOrder(@Body info: Map<String, String?>): LiveData<ApiResponse<OrderRes>>

    /**分享背景图*/
    @GET("1/systemset/systemset-info")
    fun getShareImg(): LiveData<ApiResponse<ShareImgRes>>

    /**消息列表*/
    @POST("1/system-push/system-push-list")
    fun messageList(@Body info: Map<String, String?>): LiveData<ApiResponse<MessageListRes>>

    /**消息一键已读*/
    @GET("1/system-push/ex-push-message")
    fun messageAllRead(): LiveData<ApiResponse<BaseResponse>>

    /**消息数量*/
    @GET("1/system-push/system-push-num")
    fun messageNum(): LiveData<ApiResponse<IntRes>>

    /**收藏列表*/
    @POST("1/member/mycollect-list")
    fun myCollectList(@Body info: Map<String, String?>): LiveData<ApiResponse<InformationListRes>>


    @Multipart
    @Headers("isUpload:true")
    @POST("1/file/file-upload")
    fun uploadFileRequest(@Part file:MultipartBody.Part): LiveData<ApiResponse<StringRes>>
}
