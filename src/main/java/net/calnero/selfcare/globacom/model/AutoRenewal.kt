/*
 * Two renewal choices, each carrying its own name as its type string.
 */
package net.calnero.selfcare.globacom.model

enum class AutoRenewal (val type: String) {
    YES("YES"),
    NO("NO"),
}
