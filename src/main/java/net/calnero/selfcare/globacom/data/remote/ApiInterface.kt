/*
 * Declares the Retrofit service contract for the self-care backend: each method binds one endpoint
 * constant from ApiEndPoints to a request model and to the type the reply is deserialized into.
 * Retrofit generates the implementation at runtime, so callers get an instance from a configured
 * Retrofit object rather than implementing these methods. Most methods are suspend functions that
 * return the parsed body directly and throw on network or HTTP failure. Three methods return Call
 * objects that the caller must execute or enqueue itself. Nothing here holds state: tokens, device
 * ids and channel values are passed as headers on each call.
 */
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
 * Each path argument must be a compile-time constant, because Kotlin annotation arguments cannot
 * be computed at runtime. Relative paths resolve against the base URL given to the Retrofit
 * builder. Each body model is serialized by whatever converter that builder was configured with.
 */
interface ApiInterface {

    /**
     * Posts to GET_PARAM with a ParamRequest. The next method posts to GET_PARAMS with a different
     * request and response type, so swapping the two similar constants would pair each body with
     * the other endpoint.
     */
    @POST(ApiEndPoints.GET_PARAM)
    suspend fun getParams(@Body request: ParamRequest): ParamResponse

    @POST(ApiEndPoints.GET_PARAMS)
    suspend fun getParamsAppUpdate(@Body request: ParamRequestAppUpdate): ParamAppUpdateResponse

    @POST(ApiEndPoints.GET_ADS_BANNER)
    suspend fun getAdsBanner(@Body request: GetAdsRequest): AdsBannerResponse

    /**
     * Both category methods take the same CategoryRequest and differ only in endpoint and parsed
     * reply; this one yields categories together with their details.
     */
    @POST(ApiEndPoints.GET_GATEGORIES_AND_DETAILS)
    suspend fun getCategoriesAndDetails(@Body request: CategoryRequest): CategoryResponse

    /**
     * Uses the same request model as the combined call above, but parses only the details
     * response.
     */
    @POST(ApiEndPoints.GET_CATEGORY_DETAILS)
    suspend fun getCategoryDetails(@Body request: CategoryRequest): CategoryDetailsResponse

    /**
     * Posts a SetPasswordRequest to EXISTING_USER_LOGIN and shares its request and response types
     * with newUserSetPassword, so only the endpoint constant decides which operation the server
     * performs.
     */
    @POST(ApiEndPoints.EXISTING_USER_LOGIN)
    suspend fun newUserLoginAPI(@Body request: SetPasswordRequest): ValidateOTPResponse

    /**
     * Returns the same CheckUserResponse type as checkNewUser, so callers can handle the OTP
     * request reply and the user check with one model.
     */
    @POST(ApiEndPoints.NEW_USER_REQUEST_OTP)
    suspend fun newUserRequestOTP(@Body request: NewUserLoginRequest): CheckUserResponse

    @POST(ApiEndPoints.NEW_USER_SET_PASSWORD)
    suspend fun newUserSetPassword(@Body request: SetPasswordRequest): ValidateOTPResponse

    /**
     * Like both password-based calls above, the OTP validation parses into ValidateOTPResponse.
     */
    @POST(ApiEndPoints.NEW_USER_VALIDATE_OTP_REQUEST)
    suspend fun newUserValidateOTPRequest(@Body request: NewUserValidateOTPRequest): ValidateOTPResponse

    @POST(ApiEndPoints.ABOUT_US)
    suspend fun aboutUs(@Body request: BaseRequest): AboutUsResponse

    @POST(ApiEndPoints.CHECK_NEW_USER)
    suspend fun checkNewUser(@Body request: CheckUserRequest): CheckUserResponse

    @POST(ApiEndPoints.GET_DATA_BALANCE)
    suspend fun getBalanceData(@Body request: DataBalanceRequest): DataBalanceResponse

    /**
     * The four account methods from here on all parse into AddNewAccountResponse, whether they
     * list, remove, fetch or add accounts.
     */
    @POST(ApiEndPoints.GET_LINKED_ACCOUNTS)
    suspend fun getLinkedAccounts(@Body request: LinkedAccountRequest): AddNewAccountResponse

    @POST(ApiEndPoints.REMOVE_LINKED_ACCOUNTS)
    suspend fun removeLinkedAccounts(@Body request: RemoveLinkedAccountRequest): AddNewAccountResponse

    @POST(ApiEndPoints.GET_USER_ACCOUNTS)
    suspend fun getUserAccounts(@Body request: GetAccountsRequest): AddNewAccountResponse

    @POST(ApiEndPoints.ADD_USER_ACCOUNT)
    suspend fun addNewAccount(@Body request: AddAccountValidateOTPRequest): AddNewAccountResponse

    /**
     * Takes a raw OkHttp RequestBody, which Retrofit passes through without its converter. The
     * caller builds the body and chooses its content type, for example a multipart image.
     */
    @POST(ApiEndPoints.UPLOAD_PROFILE_IMAGE)
    suspend fun uploadProfileImage(@Body request: RequestBody): CommonResponse

    /**
     * Unlike the other profile and account calls, this one parses into ResponseModel rather than
     * CommonResponse.
     */
    @POST(ApiEndPoints.REMOVE_PROFILE_PIC)
    suspend fun removeProfilePic(@Body request: RemoveProfileRequest): ResponseModel

    /**
     * PRODUCT_CHARGE is also the endpoint of giftDataPack below. Both methods parse into
     * ProductChargeResponse but send different request models.
     */
    @POST(ApiEndPoints.PRODUCT_CHARGE)
    suspend fun productCharge(@Body request: ProductChargeRequest): ProductChargeResponse

    /**
     * The three history methods share TransactionHistoryRequest; the endpoint alone chooses
     * between postpaid call and SMS records, postpaid transactions and prepaid transactions.
     */
    @POST(ApiEndPoints.POSTPAID_CALL_SMS_HISTORY)
    suspend fun getCallHistory(@Body request: TransactionHistoryRequest): CallHistoryResponse

    /**
     * Postpaid and prepaid transaction histories both parse into RechargeHistoryResponse, so one
     * adapter type can display either.
     */
    @POST(ApiEndPoints.POSTPAID_TRANSACTION_HISTORY)
    suspend fun getPostpaidTransactionHistory(@Body request: TransactionHistoryRequest): RechargeHistoryResponse

    @POST(ApiEndPoints.PREPAID_TRANSACTION_HISTORY)
    suspend fun getPrepaidTransactionHistory(@Body request: TransactionHistoryRequest): RechargeHistoryResponse

    @POST(ApiEndPoints.GET_DATA_PACK_LIST)
    suspend fun getDataPackList(@Body request: DataPackRequest): DataPackResponse

    @POST(ApiEndPoints.SERVICE_HISTORY)
    suspend fun getServiceHistory(@Body request: OrderHistoryRequest): ServiceResponse

    /**
     * The three cancel methods take the same CancelRechargeRequest and return CommonResponse; only
     * the endpoint differs, one per recharge route.
     */
    @POST(ApiEndPoints.CANCEL_RECHARGE_REQUEST_API)
    suspend fun cancelRechargeRequest(@Body request: CancelRechargeRequest): CommonResponse

    @POST(ApiEndPoints.CANCEL_PAYSTACK_REQUEST_API)
    suspend fun cancelPayStackRequest(@Body request: CancelRechargeRequest): CommonResponse

    @POST(ApiEndPoints.CANCEL_SQUAD_REQUEST_API)
    suspend fun cancelSquadRequest(@Body request: CancelRechargeRequest): CommonResponse

    @POST(ApiEndPoints.FORGOT_PASSWORD)
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): CommonResponse

    @POST(ApiEndPoints.GET_CONTACT_INFO)
    suspend fun getContactInfo(@Body request: GetContactInfoRequest): ContactInfoResponse

    @POST(ApiEndPoints.GET_FAQ_CATEGORY)
    suspend fun getFaqCategory(@Body request: BaseRequest): FaqCategoryResponse

    @POST(ApiEndPoints.GET_FAQ_LIST)
    suspend fun getFaqList(@Body request: FaqListRequest): FaqQuestionsResponse

    /**
     * The three recharge methods share RechargeRequest and RechargeStartResponse. This one targets
     * RECHARGE_API_PAYSTACK, while gtBankRechargeApi uses the plain RECHARGE_API and
     * squadRechargeApi uses RECHARGE_API_SQUAD.
     */
    @POST(ApiEndPoints.RECHARGE_API_PAYSTACK)
    suspend fun hitRechargeApi(@Body request: RechargeRequest): RechargeStartResponse

    @POST(ApiEndPoints.RECHARGE_API)
    suspend fun gtBankRechargeApi(@Body request: RechargeRequest): RechargeStartResponse

    @POST(ApiEndPoints.RECHARGE_API_SQUAD)
    suspend fun squadRechargeApi(@Body request: RechargeRequest): RechargeStartResponse

    /**
     * Generating and validating the email OTP both parse into GenerateEmailOTPResponse.
     */
    @POST(ApiEndPoints.GENERATE_EAMIL_OTP)
    suspend fun generateEmailOtp(@Body request: GenerateEmailOtpRequest): GenerateEmailOTPResponse

    @POST(ApiEndPoints.VALIDATE_EAMIL_OTP)
    suspend fun validateEmailOtp(@Body request: ValidateEmailOtpRequest): GenerateEmailOTPResponse

    /**
     * Shares the PRODUCT_CHARGE endpoint with productCharge but sends a GiftDataRequest instead.
     */
    @POST(ApiEndPoints.PRODUCT_CHARGE)
    suspend fun giftDataPack(@Body request: GiftDataRequest): ProductChargeResponse

    /**
     * The notification calls carry their credentials in headers rather than in the body. The
     * Kotlin default values for Channel and Accept apply only when a Kotlin caller omits those
     * arguments. Retrofit itself always receives a value and sends it as a header.
     */
    @POST(ApiEndPoints.NOTIFICATIONS_CHECK_STATUS)
    suspend fun checkNotificationStatus(
        @Header("access_token") accessToken: String,
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: CheckNotificationStatusRequest
    ): CheckNotificationStatusResponse

    /**
     * Registration is the only notification call here that requires both Device_id and
     * access_token with no default for either.
     */
    @POST(ApiEndPoints.REGISTER_NOTIFICATIONS)
    suspend fun registerNotification(
        @Header("Device_id") Device_id: String,
        @Header("access_token") access_token: String,
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: RegisterNotificationRequest
    ): InAppNotificationResponse

    /**
     * Unregistering reuses the status-check request model and parses the same
     * InAppNotificationResponse type as registration.
     */
    @POST(ApiEndPoints.UNREGISTER_NOTIFICATIONS)
    suspend fun unregisterNotification(
        @Header("access_token") access_token: String,
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: CheckNotificationStatusRequest
    ): InAppNotificationResponse

    /**
     * Fetching in-app notifications sends no access_token header at all, and Device_id has a
     * default, so a Kotlin caller can issue it with only a request body.
     */
    @POST(ApiEndPoints.INAPP_NOTIFICATIONS)
    suspend fun getInAppNotifications(
        @Header("Device_id") Device_id: String = "",
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: InAppNotificationRequest
    ): InAppNotificationResponse

    /**
     * The action, read-all and clear-all calls parse into EmptyResponse. Retrofit's suspend
     * adapter throws if a successful reply has no body, because the return type is non-null.
     */
    @POST(ApiEndPoints.NOTIFICATIONS_ACTION)
    suspend fun notificationAction(
        @Header("access_token") access_token: String,
        @Header("Device_id") Device_id: String = "",
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: NotificationActionRequest
    ): EmptyResponse

    /**
     * Takes the same header set as the action call but parses the unread count into its own
     * response type.
     */
    @POST(ApiEndPoints.UNREAD_NOTIFICATION_COUNT)
    suspend fun getNotificationCount(
        @Header("access_token") access_token: String,
        @Header("Device_id") Device_id: String = "",
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: CheckNotificationStatusRequest
    ): UnreadNotificationCountResponse

    /**
     * Marking all notifications as read and clearing all notifications take identical headers and
     * body types; only the endpoint separates them.
     */
    @POST(ApiEndPoints.MARK_NOTIFICATIONS_READ)
    suspend fun notificationReadAll(
        @Header("access_token") access_token: String,
        @Header("Device_id") Device_id: String = "",
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: CheckNotificationStatusRequest
    ): EmptyResponse

    @POST(ApiEndPoints.NOTIFICATIONS_CLEAR_ALL)
    suspend fun notificationClearAll(
        @Header("access_token") access_token: String,
        @Header("Device_id") Device_id: String = "",
        @Header("Channel") channel: String = "android",
        @Header("Accept") accept_language: String = "application/json",
        @Body request: CheckNotificationStatusRequest
    ): EmptyResponse

    /**
     * Both ad engine calls send an AdEngineRequest and differ only in endpoint, one for actions
     * and one for entries.
     */
    @POST(ApiEndPoints.ADENGINE_UPDATE_ACTION)
    suspend fun adEngineUpdateAction(@Body request: AdEngineRequest): EmptyResponse

    @POST(ApiEndPoints.ADENGINE_UPDATE_ENTRY)
    suspend fun adEngineUpdateEntry(@Body request: AdEngineRequest): EmptyResponse

    /**
     * The campaign list and the refer home page take the same GetReferHomeDataRequest but parse
     * into different response types.
     */
    @POST(ApiEndPoints.GET_REFER_CAMPAIGN_LIST)
    suspend fun getReferCampaignList(@Body request: GetReferHomeDataRequest): ReferCampaignListReponse

    @POST(ApiEndPoints.FETCH_REFER_HOME_PAGE)
    suspend fun getReferHomePageData(@Body request: GetReferHomeDataRequest): ReferHomePageResponse

    /**
     * The store locator is fetched in two requests: categories here, and stores through getStores
     * with its own request model.
     */
    @POST(ApiEndPoints.GET_STORE_LOCATOR_CATEGORIES)
    suspend fun getStoreLocatorCategories(@Body request: GetStoreCategoriesRequest): GetStoreCategoriesResponse

    @POST(ApiEndPoints.GET_STORE_LOCATOR_STORES)
    suspend fun getStores(@Body request: GetStoreRequest): GetStoresResponse

    /**
     * Although named for promo codes, this posts to the REDEEM_REFERRAL endpoint with a
     * RedeemCodeRequest.
     */
    @POST(ApiEndPoints.REDEEM_REFERRAL)
    suspend fun redeemPromoCode(@Body request: RedeemCodeRequest): EmptyResponse

    @POST(ApiEndPoints.GET_MENU_DATA)
    suspend fun getMenuData(@Body request: MenuRequest): MenuResponse

    @POST(ApiEndPoints.INSERT_REDIRECT_LOGS)
    suspend fun insertRedirectLogs(@Body request: RedirectLogRequest): EmptyResponse

    /**
     * Posts an MSISDN-with-NIN request and parses the linked numbers from MsisdnNinResponse.
     */
    @POST(ApiEndPoints.GET_MSISDN_NIN)
    suspend fun getLinkedMsisdns(@Body request: MsisdnWithNinRequest): MsisdnNinResponse

    @POST(ApiEndPoints.REFER_USER)
    suspend fun referUsers(@Body request: ReferUsersRequest): EmptyResponse

    /**
     * This and the next two methods return Call instead of suspending. The caller must call
     * execute, which blocks, or enqueue, which runs a callback, and must inspect the Response for
     * HTTP errors, since a failed status does not throw here.
     */
    @POST(ApiEndPoints.DELETE_USER_ACCOUNT)
    fun deleteAccount(@Body request: DeleteAccountRequest): Call<CommonResponse>

    @POST(ApiEndPoints.SWITCH_ACCOUNT)
    fun switchAccount(@Body request: SwitchAccountRequest): Call<SwitchAccountReponse>

    /**
     * Hits the same GET_USER_ACCOUNTS endpoint as the suspend getUserAccounts. This version wraps
     * the reply in a Call for callers that are not in a coroutine.
     */
    @POST(ApiEndPoints.GET_USER_ACCOUNTS)
    fun getRefreshUserAccounts(@Body request: GetAccountsRequest): Call<AddNewAccountResponse>

    /**
     * The video calls use their own header set. HTTP header names are case-insensitive, so
     * Access_token here and access_token in the notification calls name the same field. appid
     * defaults to "32" and channel to "android", and this GET sends no body.
     */
    @GET(ApiEndPoints.VIDEO_HOME_PAGE)
    suspend fun getVideos(@Header("Access_token") access_token: String = "",
                          @Header("Msisdn") Msisdn: String = "",
                          @Header("Deviceid") Deviceid: String = "",
                          @Header("operator") operator: String = "",
                          @Header("appid") appid: String = "32",
                          @Header("channel") channel: String = "android"): VideosMainResponse


    /**
     * The only video call that sends a body. It posts a WatchHistoryRequest and parses the reply
     * as ViewAllVideosResponse, the same type as the category listing.
     */
    @POST(ApiEndPoints.ADD_TO_WATCH_HISTORY)
    suspend fun addVideoToWatchHistory(@Header("Access_token") access_token: String = "",
                                          @Header("Msisdn") Msisdn: String = "",
                                          @Header("Deviceid") Deviceid: String = "",
                                          @Header("operator") operator: String = "",
                                          @Header("appid") appid: String = "32",
                                          @Header("channel") channel: String = "android",
                                       @Body request: WatchHistoryRequest): ViewAllVideosResponse

    /**
     * The query key comes from the annotation, not the parameter name: the value passed as
     * contentId goes out as categoryId. This parameter has no default, so every caller must supply
     * it.
     */
    @GET(ApiEndPoints.VIEW_ALL_VIDEOS)
    suspend fun getVideoByCategory(@Header("Access_token") access_token: String = "",
                                   @Header("Msisdn") Msisdn: String = "",
                                   @Header("Deviceid") Deviceid: String = "",
                                   @Header("operator") operator: String = "",
                                   @Header("appid") appid: String = "32",
                                   @Header("channel") channel: String = "android",
                                   @Query("categoryId") contentId: String): ViewAllVideosResponse

    /**
     * Sends contentId as a query parameter, with a default when the caller omits it, and parses
     * the reply as SeekTimeResponse.
     */
    @GET(ApiEndPoints.GET_VIDEO_DETAILS)
    suspend fun getVideoSeekTime(@Header("Access_token") access_token: String = "",
                                 @Header("Msisdn") Msisdn: String = "",
                                 @Header("Deviceid") Deviceid: String = "",
                                 @Header("operator") operator: String = "",
                                 @Header("appid") appid: String = "32",
                                 @Header("channel") channel: String = "android",
                                 @Query("contentId") contentId: String = ""): SeekTimeResponse

    /**
     * contentType defaults to "video", so a Kotlin caller that passes no arguments fetches video
     * watch history using only the header defaults.
     */
    @GET(ApiEndPoints.WATCH_HISTORY)
    suspend fun getVideoWatchHistory(@Header("Access_token") access_token: String = "",
                                     @Header("Msisdn") Msisdn: String = "",
                                     @Header("Deviceid") Deviceid: String = "",
                                     @Header("operator") operator: String = "",
                                     @Header("appid") appid: String = "32",
                                     @Header("channel") channel: String = "android",
                                     @Query("contentType") contentType: String = "video"): WatchHistoryResponse

    /**
     * Listing the user's VAS services and the top VAS services both take a VASRequest, but parse
     * into ManageVASResponse and TopVasResponse respectively.
     */
    @POST(ApiEndPoints.MY_VAS_SERVICES)
    suspend fun getMyVASServices(@Body request: VASRequest): ManageVASResponse

    @POST(ApiEndPoints.TOP_VAS_SERVICES)
    suspend fun getTopVASServices(@Body request: VASRequest): TopVasResponse

    /**
     * Subscribe and unsubscribe each use their own request model and both parse into
     * EmptyResponse.
     */
    @POST(ApiEndPoints.SUBSCRIBE_VAS_SERVICES)
    suspend fun subscribeToVASServices(@Body request: SubscribeVASRequest): EmptyResponse

    @POST(ApiEndPoints.UNSUBSCRIBE_VAS_SERVICES)
    suspend fun unsubscribeFromVASServices(@Body request: UnsubscribeVASRequest): EmptyResponse

}
