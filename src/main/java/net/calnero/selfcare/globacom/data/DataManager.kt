/*
 * Acts as one singleton entry point for the app's stored settings and its backend calls.
 * Preference reads and writes go straight to PreferenceManager, and logout also clears
 * SessionData. Each network method passes its request on to one of three ApiInterface instances
 * taken from ApiManager. The video methods build their own headers from the stored ACCESS_TOKEN
 * and MSISDN plus the device id. The notification methods take the access token from the caller.
 * Most network methods are suspend functions, but switchAccount, deleteAccount and
 * getRefreshUserAccounts return a Retrofit Call that the caller must run itself.
 */
package net.calnero.selfcare.globacom.data

import net.calnero.selfcare.globacom.getDeviceId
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
import net.calnero.selfcare.globacom.data.local.PreferenceManager
import net.calnero.selfcare.globacom.data.remote.ApiInterface
import net.calnero.selfcare.globacom.data.remote.ApiManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResponseModel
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

/**
 * As a Kotlin object it is created once, on first access, and the three service fields below are
 * read from ApiManager at that moment. After that, every method except getNotificationCount uses
 * those stored references rather than asking ApiManager again.
 */
object DataManager {

    /**
     * Default service: the account, recharge, history, help, referral and VAS methods all go
     * through this one.
     */
    private var apiService: ApiInterface = ApiManager.retrofitService
    /**
     * Used by the notification methods and the two ad-engine methods.
     */
    private var apiServiceMV1: ApiInterface = ApiManager.retrofitServiceMV1
    /**
     * Used only by the five video methods, which add token, MSISDN, device id and "operator" to
     * every call.
     */
    private var apiServiceVideoMV1: ApiInterface = ApiManager.retrofitServiceGloWorld

    /**
     * Passes straight through to PreferenceManager, so what a missing key returns is decided
     * there, not here.
     */
    fun getStringFromPreference(key: String): String {
        return PreferenceManager.getString(key)
    }

    fun saveStringInPreference(key: String, value: String) {
        PreferenceManager.saveString(key, value)
    }

    fun getBooleanFromPreference(key: String): Boolean {
        return PreferenceManager.getBoolean(key)
    }

    fun saveBooleanInPreference(key: String, value: Boolean) {
        PreferenceManager.saveBoolean(key, value)
    }

    /**
     * Reads the same "IS_PRIMARY_ACCOUNT" key that setPrimaryAccount writes; renaming one without
     * the other would silently desync the flag.
     */
    fun isPrimaryAccount(): Boolean {
        return PreferenceManager.getBoolean("IS_PRIMARY_ACCOUNT")
    }

    fun setPrimaryAccount(isPrimary: Boolean) {
        PreferenceManager.saveBoolean("IS_PRIMARY_ACCOUNT", isPrimary)
    }

    /**
     * Clears stored preferences first and then the in-memory SessionData, so both stores are
     * handled in one call; calling only one of them would leave the other holding the old user's
     * values.
     */
    fun logout() {
        PreferenceManager.logout()
        SessionData.clearSessionData()
    }

    /**
     * Nothing in this object catches errors, so any exception thrown by the Retrofit call (for
     * example a network or HTTP failure) reaches the calling coroutine unchanged.
     */
    suspend fun checkNewUser(request: CheckUserRequest): CheckUserResponse {
        return apiService.checkNewUser(request)
    }

    suspend fun newUserValidateOTPRequest(
        request: NewUserValidateOTPRequest
    ): ValidateOTPResponse {
        return apiService.newUserValidateOTPRequest(request)
    }

    suspend fun newUserRequestOTP(
        request: NewUserLoginRequest
    ): CheckUserResponse {
        return apiService.newUserRequestOTP(request)
    }

    suspend fun newUserSetPassword(
        request: SetPasswordRequest
    ): ValidateOTPResponse {
        return apiService.newUserSetPassword(request)
    }

    /**
     * Reuses SetPasswordRequest and the same ValidateOTPResponse type as newUserSetPassword, but
     * calls the newUserLoginAPI endpoint instead.
     */
    suspend fun loginUser(
        request: SetPasswordRequest
    ): ValidateOTPResponse {
        return apiService.newUserLoginAPI(request)
    }

    suspend fun getCategoriesAndDetails(
        request: CategoryRequest
    ): CategoryResponse {
        return apiService.getCategoriesAndDetails(request)
    }

    suspend fun getMenuData(
        request: MenuRequest
    ): MenuResponse {
        return apiService.getMenuData(request)
    }

    suspend fun getDataBalance(
        request: DataBalanceRequest
    ): DataBalanceResponse {
        return apiService.getBalanceData(request)
    }

    /**
     * userRechargeRequest, gtBankRechargeRequest and squadRechargeRequest share RechargeRequest
     * and RechargeStartResponse; which method the caller picks decides which endpoint receives the
     * same payload.
     */
    suspend fun userRechargeRequest(
        request: RechargeRequest
    ): RechargeStartResponse {
        return apiService.hitRechargeApi(request)
    }

    suspend fun gtBankRechargeRequest(
        request: RechargeRequest
    ): RechargeStartResponse {
        return apiService.gtBankRechargeApi(request)
    }

    suspend fun squadRechargeRequest(
        request: RechargeRequest
    ): RechargeStartResponse {
        return apiService.squadRechargeApi(request)
    }

    /**
     * The three cancel methods likewise share CancelRechargeRequest and CommonResponse and differ
     * only in the endpoint they hit.
     */
    suspend fun cancelRechargeRequest(
        request: CancelRechargeRequest
    ): CommonResponse {
        return apiService.cancelRechargeRequest(request)
    }

    suspend fun cancelPaystackRequest(
        request: CancelRechargeRequest
    ): CommonResponse {
        return apiService.cancelPayStackRequest(request)
    }

    suspend fun cancelSquadRequest(
        request: CancelRechargeRequest
    ): CommonResponse {
        return apiService.cancelSquadRequest(request)
    }

    suspend fun forgotPassword(
        request: ForgotPasswordRequest
    ): CommonResponse {
        return apiService.forgotPassword(request)
    }

    /**
     * Takes a raw OkHttp RequestBody, so the caller must build the body, including its media type,
     * before calling.
     */
    suspend fun uploadProfileImage(
        request: RequestBody
    ): CommonResponse {
        return apiService.uploadProfileImage(request)
    }

    suspend fun productCharge(
        request: ProductChargeRequest
    ): ProductChargeResponse {
        return apiService.productCharge(request)
    }

    suspend fun getParams(
        request: ParamRequest
    ): ParamResponse {
        return apiService.getParams(request)
    }

    suspend fun getParamsAppUpdate(
        request: ParamRequestAppUpdate
    ): ParamAppUpdateResponse {
        return apiService.getParamsAppUpdate(request)
    }

    suspend fun generateEmailOTP(
        request: GenerateEmailOtpRequest
    ): GenerateEmailOTPResponse {
        return apiService.generateEmailOtp(request)
    }

    suspend fun validateEmailOTP(
        request: ValidateEmailOtpRequest
    ): GenerateEmailOTPResponse {
        return apiService.validateEmailOtp(request)
    }

    suspend fun getStoreCategories(
        request: GetStoreCategoriesRequest
    ): GetStoreCategoriesResponse {
        return apiService.getStoreLocatorCategories(request)
    }

    suspend fun getStores(
        request: GetStoreRequest
    ): GetStoresResponse {
        return apiService.getStores(request)
    }

    suspend fun getContactInfo(
        request: GetContactInfoRequest
    ): ContactInfoResponse {
        return apiService.getContactInfo(request)
    }

    suspend fun getDataPackList(
        request: DataPackRequest
    ): DataPackResponse {
        return apiService.getDataPackList(request)
    }

    /**
     * Returns ProductChargeResponse, the same result type as productCharge, so callers can handle
     * both outcomes alike.
     */
    suspend fun giftDataApi(
        request: GiftDataRequest
    ): ProductChargeResponse {
        return apiService.giftDataPack(request)
    }

    suspend fun getAboutUs(
        request: BaseRequest
    ): AboutUsResponse {
        return apiService.aboutUs(request)
    }

    suspend fun getFaqCategories(
        request: BaseRequest
    ): FaqCategoryResponse {
        return apiService.getFaqCategory(request)
    }

    suspend fun getFaqList(
        request: FaqListRequest
    ): FaqQuestionsResponse {
        return apiService.getFaqList(request)
    }

    suspend fun getAdsBanner(
        request: GetAdsRequest
    ): AdsBannerResponse {
        return apiService.getAdsBanner(request)
    }

    /**
     * Prepaid, postpaid and call history all take a TransactionHistoryRequest; only the endpoint
     * and the response type differ.
     */
    suspend fun getPrepaidTransactionHistory(
        request: TransactionHistoryRequest
    ): RechargeHistoryResponse {
        return apiService.getPrepaidTransactionHistory(request)
    }

    suspend fun getPostpaidTransactionHistory(
        request: TransactionHistoryRequest
    ): RechargeHistoryResponse {
        return apiService.getPostpaidTransactionHistory(request)
    }

    suspend fun getServiceHistory(
        request: OrderHistoryRequest
    ): ServiceResponse {
        return apiService.getServiceHistory(request)
    }

    suspend fun getCallHistory(
        request: TransactionHistoryRequest
    ): CallHistoryResponse {
        return apiService.getCallHistory(request)
    }

    /**
     * Not a suspend function: the returned Retrofit Call sends nothing until the caller runs
     * execute or enqueue, and a Retrofit Call can be run only once.
     */
    fun switchAccount(request: SwitchAccountRequest): Call<SwitchAccountReponse> {
        return apiService.switchAccount(request)
    }

    /**
     * Also returns an unstarted Call, so the caller chooses between blocking execution and an
     * async callback.
     */
    fun deleteAccount(request: DeleteAccountRequest): Call<CommonResponse> {
        return apiService.deleteAccount(request)
    }

    /**
     * Same request type as getUserAccounts below, but exposed as a Call instead of a suspend
     * result.
     */
    fun getRefreshUserAccounts(request: GetAccountsRequest): Call<AddNewAccountResponse> {
        return apiService.getRefreshUserAccounts(request)
    }

    suspend fun getCategoryDetails(
        request: CategoryRequest
    ): CategoryDetailsResponse {
        return apiService.getCategoryDetails(request)
    }

    suspend fun addNewAccount(request: AddAccountValidateOTPRequest): AddNewAccountResponse {
        return apiService.addNewAccount(request)
    }

    suspend fun getUserAccounts(request: GetAccountsRequest): AddNewAccountResponse {
        return apiService.getUserAccounts(request)
    }

    /**
     * The headers come from stored preferences at call time, and a null device id becomes ""
     * through orEmpty; for example, with MSISDN saved as "080..." and no device id, the service
     * receives that MSISDN and an empty device id along with "operator".
     */
    suspend fun getVideos(): VideosMainResponse {
        return apiServiceVideoMV1.getVideos(
            getStringFromPreference("ACCESS_TOKEN"),
            getStringFromPreference("MSISDN"),
            getDeviceId().orEmpty(),
            "operator"
        )
    }

    /**
     * A null categoryId is sent as an empty contentId rather than left out, so the request is
     * always made.
     */
    suspend fun getVideoByCategory(categoryId: String?): ViewAllVideosResponse {
        return apiServiceVideoMV1.getVideoByCategory(
            getStringFromPreference("ACCESS_TOKEN"),
            getStringFromPreference("MSISDN"),
            getDeviceId().orEmpty(),
            "operator",
            contentId = categoryId.orEmpty()
        )
    }

    /**
     * Uses the same four header values as getVideos, read fresh on every call, so a token saved
     * after login applies at once.
     */
    suspend fun getVideoWatchHistory(): WatchHistoryResponse {
        return apiServiceVideoMV1.getVideoWatchHistory(
            getStringFromPreference("ACCESS_TOKEN"),
            getStringFromPreference("MSISDN"),
            getDeviceId().orEmpty(),
            "operator"
        )
    }

    /**
     * As in getVideoByCategory, a null videoId is turned into an empty contentId before sending.
     */
    suspend fun getVideoSeekTime(videoId: String?): SeekTimeResponse {
        return apiServiceVideoMV1.getVideoSeekTime(
            getStringFromPreference("ACCESS_TOKEN"),
            getStringFromPreference("MSISDN"),
            getDeviceId().orEmpty(),
            "operator",
            contentId = videoId.orEmpty()
        )
    }

    /**
     * Sends the caller's WatchHistoryRequest as the body with the same stored headers, and is
     * typed to return ViewAllVideosResponse.
     */
    suspend fun addVideoToWatchHistory(request: WatchHistoryRequest): ViewAllVideosResponse {
        return apiServiceVideoMV1.addVideoToWatchHistory(
            getStringFromPreference("ACCESS_TOKEN"),
            getStringFromPreference("MSISDN"),
            getDeviceId().orEmpty(),
            "operator",
            request = request
        )
    }

    /**
     * Expression-bodied forwarders on the default service; they behave like the block-bodied
     * methods above.
     */
    suspend fun insertRedirectLogs(request: RedirectLogRequest): EmptyResponse = apiService.insertRedirectLogs(request)

    suspend fun removeProfilePic(request: RemoveProfileRequest): ResponseModel = apiService.removeProfilePic(request)

    suspend fun getLinkedAccounts(request: LinkedAccountRequest): AddNewAccountResponse = apiService.getLinkedAccounts(request)

    suspend fun getLinkedMsisdns(request: MsisdnWithNinRequest): MsisdnNinResponse = apiService.getLinkedMsisdns(request)

    suspend fun removeLinkedAccounts(request: RemoveLinkedAccountRequest): AddNewAccountResponse = apiService.removeLinkedAccounts(request)

    /**
     * Sends the device id first and then the caller's token; a null device id becomes "" through
     * the elvis operator, which has the same effect as orEmpty in the video methods.
     */
    suspend fun registerNotification(request: RegisterNotificationRequest, accessToken: String): InAppNotificationResponse =
            apiServiceMV1.registerNotification(getDeviceId() ?: "", accessToken, request = request)

    /**
     * Sends only the device id and no access token, unlike the other notification calls.
     */
    suspend fun getInAppNotifications(request: InAppNotificationRequest): InAppNotificationResponse =
            apiServiceMV1.getInAppNotifications(getDeviceId() ?: "", request = request)

    /**
     * checkNotificationStatus and unregisterNotification send the token but no device id.
     */
    suspend fun checkNotificationStatus(request: CheckNotificationStatusRequest, accessToken: String): CheckNotificationStatusResponse =
            apiServiceMV1.checkNotificationStatus(accessToken, request = request)

    suspend fun unregisterNotification(request: CheckNotificationStatusRequest, accessToken: String): InAppNotificationResponse =
            apiServiceMV1.unregisterNotification(accessToken, request = request)

    /**
     * The argument order here is token and then device id, the reverse of registerNotification, so
     * the two must not be swapped when editing.
     */
    suspend fun notificationAction(request: NotificationActionRequest, accessToken: String): EmptyResponse =
            apiServiceMV1.notificationAction(accessToken, getDeviceId() ?: "", request = request)

    suspend fun notificationClearAll(request: CheckNotificationStatusRequest, accessToken: String): EmptyResponse =
            apiServiceMV1.notificationClearAll(accessToken, getDeviceId() ?: "", request = request)

    /**
     * Reads ApiManager.retrofitServiceMV1 at call time instead of the apiServiceMV1 field, so it
     * picks up whatever instance ApiManager holds at that moment.
     */
    suspend fun getNotificationCount(request: CheckNotificationStatusRequest, accessToken: String): UnreadNotificationCountResponse =
            ApiManager.retrofitServiceMV1.getNotificationCount(accessToken, getDeviceId() ?: "", request = request)

    /**
     * Same token and device-id argument order as notificationAction and notificationClearAll.
     */
    suspend fun notificationReadAll(request: CheckNotificationStatusRequest, accessToken: String): EmptyResponse =
            apiServiceMV1.notificationReadAll(accessToken, getDeviceId() ?: "", request = request)

    /**
     * getReferHomePageData and getReferCampaignList take the same GetReferHomeDataRequest and
     * differ only in endpoint and response type.
     */
    suspend fun getReferHomePageData(request: GetReferHomeDataRequest): ReferHomePageResponse {
        return apiService.getReferHomePageData(request)
    }

    suspend fun getReferCampaignList(request: GetReferHomeDataRequest): ReferCampaignListReponse {
        return apiService.getReferCampaignList(request)
    }

    /**
     * Referral and promo-code calls return EmptyResponse, so only success or a thrown exception
     * tells the caller the outcome.
     */
    suspend fun referUsers(request: ReferUsersRequest): EmptyResponse {
        return apiService.referUsers(request)
    }

    suspend fun redeemPromoCode(request: RedeemCodeRequest): EmptyResponse {
        return apiService.redeemPromoCode(request)
    }

    /**
     * The top and my-VAS lookups share VASRequest, while subscribe and unsubscribe each take their
     * own request type.
     */
    suspend fun getTopVASServices(request: VASRequest): TopVasResponse {
        return apiService.getTopVASServices(request)
    }

    suspend fun getMyVASServices(request: VASRequest): ManageVASResponse {
        return apiService.getMyVASServices(request)
    }

    suspend fun subscribeToVASServices(request: SubscribeVASRequest): EmptyResponse {
        return apiService.subscribeToVASServices(request)
    }

    suspend fun unsubscribeFromVASServices(request: UnsubscribeVASRequest): EmptyResponse {
        return apiService.unsubscribeFromVASServices(request)
    }

    /**
     * The ad-engine calls go to the MV1 service with just the request body, adding no token or
     * device-id arguments here.
     */
    suspend fun adEngineUpdateEntry(request: AdEngineRequest): EmptyResponse {
        return apiServiceMV1.adEngineUpdateEntry(request)
    }

    suspend fun adEngineUpdateAction(request: AdEngineRequest): EmptyResponse {
        return apiServiceMV1.adEngineUpdateAction(request)
    }
}
