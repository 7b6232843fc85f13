/*
 * Collects fixed strings for the network layer: request field keys, action, chat and payment tags,
 * versioned API paths and the app's version name and code.
 */
package net.calnero.selfcare.globacom.data.remote

object ApiConstant {
    /**
     * Private prefix joined at compile time, e.g. SEND_OTP_API becomes "v1/sendOTP"; changing it
     * moves all four versioned paths at once.
     */
    private const val API_VERSION = "v1/"
    const val CHANNEL = "1"
    const val DEVICE_TYPE = "1"
    const val KEY_MOBILE = "mobile"
    const val KEY_DEVICE_ID = "deviceId"
    const val KEY_DEVICE_TYPE = "deviceType"
    const val KEY_NAME = "name"
    const val contentType = "application/json"

    //ACTION TYPE
    const val ACTION_CALL = "Call"
    const val ACTION_EMAIL = "Email"
    const val ACTION_STORE = "Store"

    //chat constants
    const val CHAT_KEY = "CHAT_KEY"
    const val TNC_KEY = "TNC"
    const val PRIVACY_POLICY_KEY = "PRIVACY_POLICY"

    //charge product
    const val ACTION_CHARGE_PRODUCT = "charge_product"
    const val DATA_BUNDLE = "DATA_BUNDLE"
    const val IDD_BUNDLE = "IDD_BUNDLE"
    const val ACTION_CHARGE_PRODUCT_IDD = "charge_IDD"

    //payment types
    const val TYPE_SQUAD = "squad"
    const val TYPE_PAYSTACK = "paystack"
    const val TYPE_GTBANK = "gtbank"

    //moi api
    const val MOI_VALIDATION_API = API_VERSION+"moiValidation"

    //registration verification
    const val REGISTRATION_VERIFICATION_API = API_VERSION+"registrationVerification"

    //get di api
    const val SEND_OTP_API = API_VERSION + "sendOTP"
    const val SEND_AUTHENTICATED_OTP_API = API_VERSION + "sendAuthenticatedOTP"

    //PAYMENT
    const val PAYMENT_SERVICE="PAYMENT_ENDPOINT"
    const val PREPAID = "Prepaid"

    const val newScreenFlag = true

    // APP VERSION
    const val VNAME = "2.2.6"
    const val VCODE = "10"
}
