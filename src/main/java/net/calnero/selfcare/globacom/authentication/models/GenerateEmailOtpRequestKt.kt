@file:JvmName("GenerateEmailOtpRequestKt")

package net.calnero.selfcare.globacom.authentication.models

/**
 * Default otptype for GenerateEmailOtpRequest; being const, it can appear in annotations.
 */
const val EMAIL_OTP_LOGIN = "login"
