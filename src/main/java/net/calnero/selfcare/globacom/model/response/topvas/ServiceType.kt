package net.calnero.selfcare.globacom.model.response.topvas

/**
 * How a VAS can be taken: auto-renewing, one-off, or either.
 */
enum class ServiceType(val type: String) {
    BOTH("BOTH"),
    ONE_OFF("ONE_OFF"),
    AUTO_RENEWABLE("AUTO_RENEWABLE"),
}
