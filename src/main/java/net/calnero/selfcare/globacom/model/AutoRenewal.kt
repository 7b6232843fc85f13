package net.calnero.selfcare.globacom.model

/**
 * type repeats each constant's name, so it always equals name exactly.
 */
enum class AutoRenewal (val type: String) {
    YES("YES"),
    NO("NO"),
}
