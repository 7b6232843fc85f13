package net.calnero.selfcare.globacom.model.response.videos

/**
 * categories may be null, so callers must handle null as well as empty.
 */
data class _Data(
        var categories : List<_Categories>?
)
