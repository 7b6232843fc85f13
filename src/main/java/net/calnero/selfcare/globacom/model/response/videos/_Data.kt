/*
 * Wraps a nullable _Categories list, so callers must handle a missing list.
 */
package net.calnero.selfcare.globacom.model.response.videos

data class _Data(
        var categories : List<_Categories>?
)
