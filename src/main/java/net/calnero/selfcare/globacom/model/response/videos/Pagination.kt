package net.calnero.selfcare.globacom.model.response.videos

/**
 * Data class helper for pagination object
 */
data class Pagination(var end: Int?, var pageNo: Int?, var start: Int?, var totalCount: Int?,
                      var totalPages: Int?)
