/*
 * Declares the preference contract that AppDataStore fulfils: each value is read as a flow of
 * nullable strings, where null means unset, and written through a suspending setter.
 */
package net.calnero.selfcare.globacom.data.local

import kotlinx.coroutines.flow.Flow

interface PreferenceHelper {
    val languageId: Flow<String?>
    suspend fun setLanguageId(languageId: String)

    val username: Flow<String?>
    suspend fun setUsername(username: String)

    val msisdn: Flow<String?>
    suspend fun setMsisdn(msisdn: String)

    val userId: Flow<String?>
    suspend fun setUserId(userId: String)

    val token: Flow<String?>
    suspend fun setToken(username: String)

    val customerType: Flow<String?>
    suspend fun setCustomerType(customertype: String)
}
