package net.calnero.selfcare.globacom.data.remote

import net.calnero.selfcare.globacom.aboutus.AboutUsResponse
import net.calnero.selfcare.globacom.aboutus.BaseRequest
import net.calnero.selfcare.globacom.aboutus.FaqCategoryResponse
import net.calnero.selfcare.globacom.aboutus.FaqListRequest
import net.calnero.selfcare.globacom.aboutus.FaqQuestionsResponse
import net.calnero.selfcare.globacom.authentication.models.CheckUserRequest
import net.calnero.selfcare.globacom.authentication.models.CheckUserResponse
import net.calnero.selfcare.globacom.authentication.models.GenerateEmailOTPResponse
import net.calnero.selfcare.globacom.authentication.models.GenerateEmailOtpRequest
import net.calnero.selfcare.globacom.authentication.models.ValidateEmailOtpRequest
import net.calnero.selfcare.globacom.entertainment.models.RedirectLogRequest
import net.calnero.selfcare.globacom.helpsupport.models.AdsBannerResponse
import net.calnero.selfcare.globacom.helpsupport.models.ContactInfoResponse
import net.calnero.selfcare.globacom.helpsupport.models.GetAdsRequest
import net.calnero.selfcare.globacom.helpsupport.models.GetContactInfoRequest
import net.calnero.selfcare.globacom.helpsupport.models.GetStoreCategoriesRequest
import net.calnero.selfcare.globacom.helpsupport.models.GetStoreCategoriesResponse
import net.calnero.selfcare.globacom.helpsupport.models.GetStoreRequest
import net.calnero.selfcare.globacom.helpsupport.models.GetStoresResponse
import net.calnero.selfcare.globacom.home.models.AdEngineRequest
import net.calnero.selfcare.globacom.home.models.CategoryDetailsResponse
import net.calnero.selfcare.globacom.home.models.CategoryRequest
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.home.models.DataBalanceRequest
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.MenuRequest
import net.calnero.selfcare.globacom.home.models.MenuResponse
import net.calnero.selfcare.globacom.home.models.ParamAppUpdateResponse
import net.calnero.selfcare.globacom.home.models.ParamRequest
import net.calnero.selfcare.globacom.home.models.ParamRequestAppUpdate
import net.calnero.selfcare.globacom.home.models.ParamResponse
import net.calnero.selfcare.globacom.model.AddAccountValidateOTPRequest
import net.calnero.selfcare.globacom.model.CallHistoryResponse
import net.calnero.selfcare.globacom.model.CancelRechargeRequest
import net.calnero.selfcare.globacom.model.CommonResponse
import net.calnero.selfcare.globacom.model.DataPackRequest
import net.calnero.selfcare.globacom.model.DataPackResponse
import net.calnero.selfcare.globacom.model.ForgotPasswordRequest
import net.calnero.selfcare.globacom.model.GetAccountsRequest
import net.calnero.selfcare.globacom.model.GiftDataRequest
import net.calnero.selfcare.globacom.model.NewUserLoginRequest
import net.calnero.selfcare.globacom.model.NewUserValidateOTPRequest
import net.calnero.selfcare.globacom.model.OrderHistoryRequest
import net.calnero.selfcare.globacom.model.RechargeHistoryResponse
import net.calnero.selfcare.globacom.model.RechargeRequest
import net.calnero.selfcare.globacom.model.RechargeStartResponse
import net.calnero.selfcare.globacom.model.ServiceResponse
import net.calnero.selfcare.globacom.model.SetPasswordRequest
import net.calnero.selfcare.globacom.model.TransactionHistoryRequest
import net.calnero.selfcare.globacom.model.ValidateOTPResponse
import net.calnero.selfcare.globacom.model.request.DeleteAccountRequest
import net.calnero.selfcare.globacom.model.request.GetReferHomeDataRequest
import net.calnero.selfcare.globacom.model.request.MsisdnWithNinRequest
import net.calnero.selfcare.globacom.model.request.RedeemCodeRequest
import net.calnero.selfcare.globacom.model.request.ReferUsersRequest
import net.calnero.selfcare.globacom.model.request.SubscribeVASRequest
import net.calnero.selfcare.globacom.model.request.SwitchAccountRequest
import net.calnero.selfcare.globacom.model.request.UnsubscribeVASRequest
import net.calnero.selfcare.globacom.model.request.VASRequest
import net.calnero.selfcare.globacom.model.request.WatchHistoryRequest
import net.calnero.selfcare.globacom.model.request.WatchHistoryResponse
import net.calnero.selfcare.globacom.model.response.MsisdnNinResponse
import net.calnero.selfcare.globacom.model.response.addnewaccount.AddNewAccountResponse
import net.calnero.selfcare.globacom.model.response.refer.ReferCampaignListReponse
import net.calnero.selfcare.globacom.model.response.refer.ReferHomePageResponse
import net.calnero.selfcare.globacom.model.response.switchaccount.SwitchAccountReponse
import net.calnero.selfcare.globacom.model.response.topvas.ManageVASResponse
import net.calnero.selfcare.globacom.model.response.topvas.TopVasResponse
import net.calnero.selfcare.globacom.model.response.unreadnotification.UnreadNotificationCountResponse
import net.calnero.selfcare.globacom.model.response.videos.SeekTimeResponse
import net.calnero.selfcare.globacom.model.response.videos.VideosMainResponse
import net.calnero.selfcare.globacom.model.response.videos.ViewAllVideosResponse
import net.calnero.selfcare.globacom.notifications.models.CheckNotificationStatusRequest
import net.calnero.selfcare.globacom.notifications.models.CheckNotificationStatusResponse
import net.calnero.selfcare.globacom.notifications.models.InAppNotificationRequest
import net.calnero.selfcare.globacom.notifications.models.InAppNotificationResponse
import net.calnero.selfcare.globacom.notifications.models.NotificationActionRequest
import net.calnero.selfcare.globacom.notifications.models.RegisterNotificationRequest
import net.calnero.selfcare.globacom.settings.models.LinkedAccountRequest
import net.calnero.selfcare.globacom.settings.models.RemoveLinkedAccountRequest
import net.calnero.selfcare.globacom.settings.models.RemoveProfileRequest
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeRequest
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve against the base URL of the Retrofit instance that creates
 * this interface. Suspend methods return the parsed body and throw HttpException on a non-2xx
 * status. The three Call methods send nothing until execute() or enqueue(), and each Call runs
 * only once, so clone it to retry.
 */
interface ApiInterface {

    /**
     * This differs from getParamsAppUpdate's path by a single letter. They are separate endpoints
     * with different request and response types.
     */
    @POST("getparam.json")
    suspend fun getParams(@Body request: ParamRequest): ParamResponse

    @POST("getparams.json")
    suspend fun getParamsAppUpdate(@Body request: ParamRequestAppUpdate): ParamAppUpdateResponse

    @POST("getAdsBanner.json")
    suspend fun getAdsBanner(@Body request: GetAdsRequest): AdsBannerResponse

    @POST("getCategory.json")
    suspend fun getCategoriesAndDetails(@Body request: CategoryRequest): CategoryResponse

    @POST("getCategoryDetails.json")
    suspend fun getCategoryDetails(@Body request: CategoryRequest): CategoryDetailsResponse

    /**
     * This uses the same request type as newUserSetPassword. Only the path decides whether the
     * call logs in or sets a password.
     */
    @POST("login.json")
    suspend fun newUserLoginAPI(@Body request: SetPasswordRequest): ValidateOTPResponse

    @POST("generateotp.json")
    suspend fun newUserRequestOTP(@Body request: NewUserLoginRequest): CheckUserResponse

    @POST("setpassword.json")
    suspend fun newUserSetPassword(@Body request: SetPasswordRequest): ValidateOTPResponse

    @POST("validateotp.json")
    suspend fun newUserValidateOTPRequest(@Body request: NewUserValidateOTPRequest): ValidateOTPResponse

    @POST("aboutus.json")
    suspend fun aboutUs(@Body request: BaseRequest): AboutUsResponse

    @POST("checkusernew.json")
    suspend fun checkNewUser(@Body request: CheckUserRequest): CheckUserResponse

    @POST("get_data_balance.json")
    suspend fun getBalanceData(@Body request: DataBalanceRequest): DataBalanceResponse

    @POST("getAccountsAddedIn.json")
    suspend fun getLinkedAccounts(@Body request: LinkedAccountRequest): AddNewAccountResponse

    @POST("removeAccountFromOthers.json")
    suspend fun removeLinkedAccounts(@Body request: RemoveLinkedAccountRequest): AddNewAccountResponse

    /**
     * The path must match the server exactly as spelled. getRefreshUserAccounts uses the same
     * string.
     */
    @POST("get_user_accout.json")
    suspend fun getUserAccounts(@Body request: GetAccountsRequest): AddNewAccountResponse

    @POST("add_user_accout.json")
    suspend fun addNewAccount(@Body request: AddAccountValidateOTPRequest): AddNewAccountResponse

    /**
     * A raw RequestBody skips the converter. The caller must build the body and its content type,
     * for example a multipart body with the image part.
     */
    @POST("update_profile_pic.json")
    suspend fun uploadProfileImage(@Body request: RequestBody): CommonResponse

    @POST("removeprofilepic.json")
    suspend fun removeProfilePic(@Body request: RemoveProfileRequest): ResponseModel

    @POST("product_charge.json")
    suspend fun productCharge(@Body request: ProductChargeRequest): ProductChargeResponse

    @POST("postpaid_call_history.json")
    suspend fun getCallHistory(@Body request: TransactionHistoryRequest): CallHistoryResponse

    @POST("postpaid_bill_payment_history.json")
    suspend fun getPostpaidTransactionHistory(@Body request: TransactionHistoryRequest): RechargeHistoryResponse

    @POST("prepaid_recharge_history.json")
    suspend fun getPrepaidTransactionHistory(@Body request: TransactionHistoryRequest): RechargeHistoryResponse

    @POST("getdatapacklist.json")
    suspend fun getDataPackList(@Body request: DataPackRequest): DataPackResponse

    @POST("orderhistory.json")
    suspend fun getServiceHistory(@Body request: OrderHistoryRequest): ServiceResponse

    /**
     * All three cancel calls share CancelRechargeRequest and CommonResponse. Which payment backend
     * is hit depends only on the method called.
     */
    @POST("gtbank-cancel-request.json")
    suspend fun cancelRechargeRequest(@Body request: CancelRechargeRequest): CommonResponse

    @POST("paystack-cancel-request.json")
    suspend fun cancelPayStackRequest(@Body request: CancelRechargeRequest): CommonResponse

    @POST("cancel_squad_transaction.json")
    suspend fun cancelSquadRequest(@Body request: CancelRechargeRequest): CommonResponse

    @POST("forgotpwdotp.json")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): CommonResponse

    @POST("get_contact_info.json")
    suspend fun getContactInfo(@Body request: GetContactInfoRequest): ContactInfoResponse

    @POST("faqcategory.json")
    suspend fun getFaqCategory(@Body request: BaseRequest): FaqCategoryResponse

    @POST("faqlist.json")
    suspend fun getFaqList(@Body request: FaqListRequest): FaqQuestionsResponse

    /**
     * The three recharge init calls share RechargeRequest and RechargeStartResponse, so the
     * payment backend is picked only by which method is called.
     */
    @POST("initPaystackReqeust.json")
    suspend fun hitRechargeApi(@Body request: RechargeRequest): RechargeStartResponse

    @POST("init_gt_bank_request.json")
    suspend fun gtBankRechargeApi(@Body request: RechargeRequest): RechargeStartResponse

    @POST("init_squad_request.json")
    suspend fun squadRechargeApi(@Body request: RechargeRequest): RechargeStartResponse

    @POST("generate_email_otp.json")
    suspend fun generateEmailOtp(@Body request: GenerateEmailOtpRequest): GenerateEmailOTPResponse

    @POST("validate_email_otp.json")
    suspend fun validateEmailOtp(@Body request: ValidateEmailOtpRequest): GenerateEmailOTPResponse

    /**
     * This shares product_charge.json with productCharge but sends a GiftDataRequest body. The
     * server tells the two apart by body content, not by path.
     */
    @POST("product_charge.json")
    suspend fun giftDataPack(@Body request: GiftDataRequest): ProductChargeResponse

    /**
     * The Channel and Accept headers get defaults, but the body parameter comes last and has none.
     * Kotlin callers that skip the defaults must pass request by name. The Accept header is sent
     * as application/json whatever the parameter is called.
     */
    @POST("GnNotificationManager/v2/user/checkStatus")
    suspend fun checkNotificationStatus(
        @Header("access_token") accessToken: String,
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: CheckNotificationStatusRequest
    ): CheckNotificationStatusResponse

    /**
     * Device_id and access_token have no defaults here, so both headers are always sent with
     * caller-supplied values.
     */
    @POST("GnNotificationManager/v1/user/register")
    suspend fun registerNotification(
        @Header("Device_id") Device_id: String,
        @Header("access_token") access_token: String,
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: RegisterNotificationRequest
    ): InAppNotificationResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. The other notification paths stay relative, so changing the base
     * path affects them but not this one.
     */
    @POST("/GnNotificationManager/v1/user/unregister")
    suspend fun unregisterNotification(
        @Header("access_token") access_token: String,
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: CheckNotificationStatusRequest
    ): InAppNotificationResponse

    /**
     * This call sends no access_token header, unlike the other notification calls.
     */
    @POST("GnNotificationManager/v1/gnNotification/inapp")
    suspend fun getInAppNotifications(
        @Header("Device_id") Device_id: String = "",
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: InAppNotificationRequest
    ): InAppNotificationResponse

    /**
     * Header names are case-insensitive in HTTP. "access_token" here and "Access_token" in the
     * content calls are the same header name as far as HTTP goes.
     */
    @POST("GnNotificationManager/v1/user/device/action")
    suspend fun notificationAction(
        @Header("access_token") access_token: String,
        @Header("Device_id") Device_id: String = "",
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: NotificationActionRequest
    ): EmptyResponse

    @POST("GnNotificationManager/v1/user/device/unReadCount")
    suspend fun getNotificationCount(
        @Header("access_token") access_token: String,
        @Header("Device_id") Device_id: String = "",
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: CheckNotificationStatusRequest
    ): UnreadNotificationCountResponse

    @POST("GnNotificationManager/v2/user/device/markallread")
    suspend fun notificationReadAll(
        @Header("access_token") access_token: String,
        @Header("Device_id") Device_id: String = "",
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: CheckNotificationStatusRequest
    ): EmptyResponse

    @POST("GnNotificationManager/v1/user/device/deleteAll")
    suspend fun notificationClearAll(
        @Header("access_token") access_token: String,
        @Header("Device_id") Device_id: String = "",
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: CheckNotificationStatusRequest
    ): EmptyResponse

    /**
     * Click and entry updates send the same AdEngineRequest type. Only the path separates the two
     * events.
     */
    @POST("AdEngine/v1/updateUserClickAction")
    suspend fun adEngineUpdateAction(@Body request: AdEngineRequest): EmptyResponse

    @POST("AdEngine/v1/updateUserEntry")
    suspend fun adEngineUpdateEntry(@Body request: AdEngineRequest): EmptyResponse

    @POST("getCampaignList.json")
    suspend fun getReferCampaignList(@Body request: GetReferHomeDataRequest): ReferCampaignListReponse

    @POST("fetchReferHomePage.json")
    suspend fun getReferHomePageData(@Body request: GetReferHomeDataRequest): ReferHomePageResponse

    @POST("storelocator_category.json")
    suspend fun getStoreLocatorCategories(@Body request: GetStoreCategoriesRequest): GetStoreCategoriesResponse

    @POST("storelocator_getStores.json")
    suspend fun getStores(@Body request: GetStoreRequest): GetStoresResponse

    /**
     * This and the other EmptyResponse calls return no data the caller uses. Success is signalled
     * only by the absence of an exception.
     */
    @POST("earnreferral.json")
    suspend fun redeemPromoCode(@Body request: RedeemCodeRequest): EmptyResponse

    @POST("getMenu.json")
    suspend fun getMenuData(@Body request: MenuRequest): MenuResponse

    @POST("insertRedirectLogs.json")
    suspend fun insertRedirectLogs(@Body request: RedirectLogRequest): EmptyResponse

    @POST("getLinkedMsisdns.json")
    suspend fun getLinkedMsisdns(@Body request: MsisdnWithNinRequest): MsisdnNinResponse

    @POST("referuser.json")
    suspend fun referUsers(@Body request: ReferUsersRequest): EmptyResponse

    /**
     * This returns a Call, not the parsed body. The caller chooses sync or async execution and
     * must check the response status itself, because no HttpException is thrown.
     */
    @POST("delete_user_accout.json")
    fun deleteAccount(@Body request: DeleteAccountRequest): Call<CommonResponse>

    @POST("switch_account.json")
    fun switchAccount(@Body request: SwitchAccountRequest): Call<SwitchAccountReponse>

    /**
     * This uses the same path as getUserAccounts but returns a Call, so it can be executed outside
     * a coroutine. Keep both paths identical if the endpoint changes.
     */
    @POST("get_user_accout.json")
    fun getRefreshUserAccounts(@Body request: GetAccountsRequest): Call<AddNewAccountResponse>

    /**
     * Every header has a default, so callers override only the ones they need, using named
     * arguments. appid defaults to "32" and channel to "android" when not passed.
     */
    @GET("ContentManager2/v1/fetchHomePage")
    suspend fun getVideos(@Header("Access_token") access_token: String = "",
                          @Header("Msisdn") Msisdn: String = "",
                          @Header("Deviceid") Deviceid: String = "",
                          @Header("operator") operator: String = "",
                          @Header("appid") appid: String = "32",
                          @Header("channel") channel: String = "android"): VideosMainResponse


    /**
     * The body follows six defaulted headers. Pass request by name unless all headers are given
     * positionally.
     */
    @POST("ContentManager2/v1/postUserPlaylist")
    suspend fun addVideoToWatchHistory(@Header("Access_token") access_token: String = "",
                                          @Header("Msisdn") Msisdn: String = "",
                                          @Header("Deviceid") Deviceid: String = "",
                                          @Header("operator") operator: String = "",
                                          @Header("appid") appid: String = "32",
                                          @Header("channel") channel: String = "android",
                                       @Body request: WatchHistoryRequest): ViewAllVideosResponse

    /**
     * The query key sent is categoryId, whatever the Kotlin parameter is named. This parameter has
     * no default, so callers must always pass it.
     */
    @GET("ContentManager2/v1/fetchViewAllByCategoryId")
    suspend fun getVideoByCategory(@Header("Access_token") access_token: String = "",
                                   @Header("Msisdn") Msisdn: String = "",
                                   @Header("Deviceid") Deviceid: String = "",
                                   @Header("operator") operator: String = "",
                                   @Header("appid") appid: String = "32",
                                   @Header("channel") channel: String = "android",
                                   @Query("categoryId") contentId: String): ViewAllVideosResponse

    /**
     * The content id travels as a query parameter on a GET. The headers match the other content
     * calls.
     */
    @GET("ContentManager2/v1/getUserPlaylistByContentId")
    suspend fun getVideoSeekTime(@Header("Access_token") access_token: String = "",
                                 @Header("Msisdn") Msisdn: String = "",
                                 @Header("Deviceid") Deviceid: String = "",
                                 @Header("operator") operator: String = "",
                                 @Header("appid") appid: String = "32",
                                 @Header("channel") channel: String = "android",
                                 @Query("contentId") contentId: String = ""): SeekTimeResponse

    /**
     * contentType defaults to "video", so a caller that omits it gets the video watch history.
     */
    @GET("ContentManager2/v1/getUserPlaylist")
    suspend fun getVideoWatchHistory(@Header("Access_token") access_token: String = "",
                                     @Header("Msisdn") Msisdn: String = "",
                                     @Header("Deviceid") Deviceid: String = "",
                                     @Header("operator") operator: String = "",
                                     @Header("appid") appid: String = "32",
                                     @Header("channel") channel: String = "android",
                                     @Query("contentType") contentType: String = "video"): WatchHistoryResponse

    /**
     * Both VAS listing calls take the same VASRequest. Only the path and the response type differ.
     */
    @POST("myVasServices.json")
    suspend fun getMyVASServices(@Body request: VASRequest): ManageVASResponse

    @POST("topVasServices.json")
    suspend fun getTopVASServices(@Body request: VASRequest): TopVasResponse

    /**
     * Subscribe and unsubscribe use separate request types and paths, and both return
     * EmptyResponse.
     */
    @POST("sdpSubscribeService.json")
    suspend fun subscribeToVASServices(@Body request: SubscribeVASRequest): EmptyResponse

    @POST("sdpUnsubscribeService.json")
    suspend fun unsubscribeFromVASServices(@Body request: UnsubscribeVASRequest): EmptyResponse

}
