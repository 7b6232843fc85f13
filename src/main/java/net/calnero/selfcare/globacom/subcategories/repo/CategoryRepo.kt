/*
 * Starts data-bundle charges and payments and fetches category details for the subcategory
 * screens. Each method reads the stored access token and user id, plus customer type for the
 * payment calls. It then builds a request from those values and its arguments, awaits it through
 * DataManager inside BaseRepository's safeApiCall, and posts the outcome to the LiveData the
 * caller passes in. Success and GenericError results are cast to their response types and set on
 * the success or error LiveData. Any other result leaves both untouched. Because
 * MutableLiveData.value must be set on the main thread, callers must run these suspend functions
 * in a coroutine that resumes on the main thread.
 */
package net.calnero.selfcare.globacom.subcategories.repo

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.getTXNid
import net.calnero.selfcare.globacom.home.models.CategoryRequest
import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.home.models.ContentData
import net.calnero.selfcare.globacom.model.RechargeRequest
import net.calnero.selfcare.globacom.model.RechargeStartResponse
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeRequest
import net.calnero.selfcare.globacom.subcategories.models.ProductChargeResponse

class CategoryRepo : BaseRepository() {
    /**
     * The caller picks the request code, so the same fetch can be tagged differently by
     * safeApiCall. The category id goes into the request's last slot.
     */
    suspend fun getCategoriesAndDetails(
        apiRequestCode: Int,
        catid: Int,
        categoryResponse: MutableLiveData<CategoryResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val access_token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        // The constructor arguments are positional, so this order must match CategoryRequest's
        // parameter order exactly.
        val request = CategoryRequest(
            "application/json",
            "1",
            true,
            access_token,
            "",
            userId,
            catid
        )
        // The `as` casts rely on safeApiCall wrapping the body of the call in this block. A
        // response of another type would throw ClassCastException instead of reaching either
        // LiveData.
        when (val result = safeApiCall(
            apiRequestCode
        ) {
            DataManager.getCategoriesAndDetails(request)
        }) {
            is ResultWrapper.Success -> categoryResponse.value = result.response as CategoryResponse
            is ResultWrapper.GenericError -> errorResponse.value = result.response as EmptyResponse
        }
    }

    /**
     * Charges one content item in a category. Ids arrive as strings here, unlike the Int catid of
     * the category fetch.
     */
    suspend fun productCharge(
        apiRequestCode: Int,
        catid: String,
        contentId: String,
        response: MutableLiveData<ProductChargeResponse>,
        errorResponse: MutableLiveData<EmptyResponse>
    ) {
        val access_token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        // A null transaction id is turned into an empty string here, while the recharge requests
        // below pass getTXNid() through unchanged.
        val request = ProductChargeRequest(
            catid,
            contentId,
            access_token,
            getTXNid() ?: "",
            userId
        )
        when (val result = safeApiCall(
            apiRequestCode
        ) {
            DataManager.productCharge(request)
        }) {
            is ResultWrapper.Success -> response.value = result.response as ProductChargeResponse
            is ResultWrapper.GenericError -> errorResponse.value = result.response as EmptyResponse
        }
    }

    /**
     * Always tags the call as ApiRequestCode.INITIATE_PAYMENT whatever the caller's context, and
     * always sends the recharge type "DATA_BUNDLE".
     */
    suspend fun initiatePayment(
        mobile: String,
        amount: String,
        autoRenewal: String,
        categoryId: String,
        contentId: String,
        email: String,
        rechargeLiveData: MutableLiveData<RechargeStartResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        val access_token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val customerType = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        // Thirteen positional fields. The literals "1" and "application/json" sit between the
        // transaction id and autoRenewal, in the same slots the other two payment methods use.
        val request = RechargeRequest(
            userId,
            access_token,
            mobile,
            customerType,
            amount,
            getTXNid(),
            "1",
            "application/json",
            autoRenewal,
            "DATA_BUNDLE",
            categoryId,
            contentId,
            email
        )
        when (val result = safeApiCall(
            ApiRequestCode.INITIATE_PAYMENT
        ) {
            DataManager.userRechargeRequest(request)
        }) {
            is ResultWrapper.Success -> rechargeLiveData.value = result.response as RechargeStartResponse
            is ResultWrapper.GenericError -> errorLiveData.value = result.response as EmptyResponse
        }
    }

    /**
     * Same flow as initiatePayment but sent through gtBankRechargeRequest and without an email.
     * The twelve-argument call compiles only because RechargeRequest accepts the email slot as
     * omitted.
     */
    suspend fun initiateGTBankPayment(
        mobile: String,
        amount: String,
        autoRenewal: String,
        categoryId: String,
        contentId: String,
        rechargeLiveData: MutableLiveData<RechargeStartResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        val access_token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val customerType = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        val request = RechargeRequest(
            userId,
            access_token,
            mobile,
            customerType,
            amount,
            getTXNid(),
            "1",
            "application/json",
            autoRenewal,
            "DATA_BUNDLE",
            categoryId,
            contentId
        )
        when (val result = safeApiCall(
            ApiRequestCode.INITIATE_PAYMENT
        ) {
            DataManager.gtBankRechargeRequest(request)
        }) {
            is ResultWrapper.Success -> rechargeLiveData.value = result.response as RechargeStartResponse
            is ResultWrapper.GenericError -> errorLiveData.value = result.response as EmptyResponse
        }
    }

    /**
     * Same flow again through squadRechargeRequest. The bundle type is decided from the nullable
     * content argument.
     */
    suspend fun initiateSquadPayment(
        mobile: String,
        amount: String,
        autoRenewal: String,
        categoryId: String,
        contentId: String,
        email: String,
        content: ContentData?,
        rechargeLiveData: MutableLiveData<RechargeStartResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>
    ) {
        val access_token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val customerType = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        // A buttonAction of "charge_IDD" gives "IDD_BUNDLE". Any other value gives "DATA_BUNDLE",
        // and so does a null content, because the safe call then yields null, which is not equal
        // to "charge_IDD".
        val recharge_type =
            if (content?.buttonAction == "charge_IDD") "IDD_BUNDLE" else "DATA_BUNDLE"
        val request = RechargeRequest(
            userId,
            access_token,
            mobile,
            customerType,
            amount,
            getTXNid(),
            "1",
            "application/json",
            autoRenewal,
            recharge_type,
            categoryId,
            contentId,
            email
        )
        // All three payment paths share the INITIATE_PAYMENT code, so safeApiCall's handling
        // cannot tell the gateways apart by code.
        when (val result = safeApiCall(
            ApiRequestCode.INITIATE_PAYMENT
        ) {
            DataManager.squadRechargeRequest(request)
        }) {
            is ResultWrapper.Success -> rechargeLiveData.value = result.response as RechargeStartResponse
            is ResultWrapper.GenericError -> errorLiveData.value = result.response as EmptyResponse
        }
    }

}
