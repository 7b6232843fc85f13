package net.calnero.selfcare.globacom.notifications.models

/**
 * Declares no members, so instances carry no state or behaviour.
 */
class RegisterNotificationRequestExternalSyntheticBackport0
