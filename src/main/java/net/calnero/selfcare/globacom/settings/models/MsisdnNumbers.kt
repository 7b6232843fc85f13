package net.calnero.selfcare.globacom.settings.models

/**
 * One page of numbers linked with the NIN (before or after the deadline).
 */
data class MsisdnNumbers(val list: List<String>)
