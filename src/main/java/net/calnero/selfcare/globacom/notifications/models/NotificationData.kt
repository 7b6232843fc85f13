/*
 * One notification record, in which isSeen is an Int flag, imageName and requestId are typed as
 * Any, and scheduleDate is the only mutable field.
 */
package net.calnero.selfcare.globacom.notifications.models

data class NotificationData(
    val campaignId: Int,
    val deviceId: String,
    val id: Int,
    val imageName: Any,
    val imagePath: String,
    val isSeen: Int,
    val isadhoc: Boolean,
    val message: String,
    val messageId: Int,
    val msisdn: String,
    val requestId: Any,
    var scheduleDate: Long,
    val tableId: Int,
    val targetActionData: String,
    val targetActionType: String,
    val title: String
)
