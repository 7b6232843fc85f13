/*
 * Holds numeric result codes, typed Int like BaseResponseModel.code, and the status text SUCCESS.
 */
package net.calnero.selfcare.globacom.data.remote

object ApiStatusCodes {
    const val SUCCESS = 2000
    const val SESSION_EXPIRE = 4001
    const val FAILURE = 5000
    const val NO_DATA_FOUND = 2002
    const val STATUS_SUCCESS = "SUCCESS"
    const val NO_CAMPAIGNS_FOUND = 6008
}
