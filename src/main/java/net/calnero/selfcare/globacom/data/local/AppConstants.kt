/*
 * Collects the string keys and integer request codes shared across screens, so the code that sends
 * an extra or result and the code that reads it use the same value.
 */
package net.calnero.selfcare.globacom.data.local

object AppConstants {

    const val MobileNumber = "MobileNumber"
    const val ExistingUser = "ExistingUser"
    const val Postpaid = "Postpaid"

    const val ForgotPassword = "ForgotPassword"

    /**
     * These codes share one integer space with the 1xx, 2xx and 5xx codes below. Each value must
     * stay distinct so callbacks can tell them apart.
     */
    const val PAYMENT_REQUEST_CODE = 501
    const val PAYMENT_SUCCESS_CODE = 502
    const val PAYMENT_FAILED_CODE = 503

    const val PAYMENT_TYPE = "PAYMENT_TYPE"
    const val PAYMENT_TYPE_PAYSTACK = "PAYMENT_TYPE_PAYSTACK"
    const val IS_USER_EMAIL_SET = "IS_USER_EMAIL_SET"

    /**
     * Unlike ForgotPassword, this value is all lowercase, so the two are not interchangeable as
     * keys.
     */
    const val authenticationType = "forgotpassword"
    const val RC_CAMERA_PERMISSION = 101
    const val RC_STORAGE_PERMISSION = 102
    const val RC_CONTACTS = 103
    const val RC_UPDATE_SEEK_TIME = 104


    const val PaymentGatewayDetails = "PaymentGatewayDetails"
    const val OTP_DATA = "OTP_DATA"

    const val FILTER_UPDATE_PROFILE = "update_user_profile"
    const val NIN_BANNER = "NIN"

    const val CONTACT_OPEN = 504
    const val OTHER_CONTACT_OPEN = 505
    const val REQUEST_CONTACT_PERMISSION = 510
    const val REQUEST_PICK_GALLERY_IMAGE = 211
    const val PICK_CONTACT_REQUEST_CODE = 212

    /**
     * These share names with Android permissions, but they are plain integer request codes, 521
     * and 522, not permission strings.
     */
    const val READ_EXTERNAL_STORAGE = 521
    const val READ_CONTACTS = 522

    const val FROM_NOTIFICATION = "FROM_NOTIFICATION"
    const val FROM_LOGOUT = "FROM_LOGOUT"
    const val NOTIFICATION_TARGET_ACTION =
        "NOTIFICATION_TARGET_ACTION"
    const val NOTIFICATION_TARGET_DATA = "NOTIFICATION_TARGET_DATA"
    const val VERSION_VALUE = "VERSION"

    const val PAYMENTMETHOD_FRAGMENT = "paymentmethodfragment"
}
