package net.calnero.selfcare.globacom.notifications.models

/**
 * Top-level constant in this package; comparisons against its lowercase value are case-sensitive.
 */
const val DELETE = "delete"
