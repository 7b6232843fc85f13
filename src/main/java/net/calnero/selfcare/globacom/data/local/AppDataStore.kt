/*
 * Persists six user and session strings in a Preferences DataStore file and exposes them through
 * PreferenceHelper. Every getter maps the store's data flow to one key, and every setter goes
 * through saveStringPref, which writes one key in a suspending edit.
 */
package net.calnero.selfcare.globacom.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppDataStore(
    context: Context
) : PreferenceHelper {

    /**
     * Keeps the application context, so the store does not hold a shorter-lived context such as an
     * Activity.
     */
    private val applicationContext = context.applicationContext

    /**
     * The producer lambda resolves the file under the app's files directory as
     * app_preferences.preferences_pb.
     */
    private val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create {
            applicationContext.preferencesDataStoreFile("app_preferences")
        }

    /**
     * These key names are what is stored on disk, so renaming one makes values saved under the old
     * name unreadable.
     */
    companion object {
        val LANGUAGE_ID = stringPreferencesKey("LANGUAGE_ID")
        val USRNAME = stringPreferencesKey("USRNAME")
        val USERID = stringPreferencesKey("USERID")
        val TOKEN = stringPreferencesKey("TOKEN")
        val CUSTOMER_TYPE = stringPreferencesKey("CUSTOMER_TYPE")
        val MSISDN = stringPreferencesKey("MSISDN")

    }

    /**
     * Yields null when the key was never written, and re-emits on any change to the store, not
     * only to this key.
     */
    private fun getStringPref(key: Preferences.Key<String>): Flow<String?> {
        return dataStore.data.map {
            it[key]
        }
    }

    /**
     * The edit is atomic and suspends until written; an I/O failure is thrown to the caller.
     */
    suspend fun saveStringPref(key: Preferences.Key<String>, value: String) {
        dataStore.edit {
            it[key] = value
        }
    }

    override val languageId: Flow<String?>
        get() =  getStringPref(LANGUAGE_ID)

    override suspend fun setLanguageId(languageId: String) {
        saveStringPref(LANGUAGE_ID,languageId)
    }

    override val username: Flow<String?>
        get() = getStringPref(USRNAME)

    override suspend fun setUsername(username: String) {
        saveStringPref(USRNAME,username)
    }

    override val msisdn: Flow<String?>
        get() = getStringPref(MSISDN)

    override suspend fun setMsisdn(msisdn: String) {
        saveStringPref(MSISDN,msisdn)
    }

    override val userId: Flow<String?>
        get() = getStringPref(USERID)

    override suspend fun setUserId(userid: String) {
        saveStringPref(USERID,userid)
    }

    override val token: Flow<String?>
        get() = getStringPref(TOKEN)

    override suspend fun setToken(username: String) {
       saveStringPref(TOKEN,username)
    }

    override val customerType: Flow<String?>
        get() = getStringPref(CUSTOMER_TYPE)

    override suspend fun setCustomerType(customertype: String) {
        saveStringPref(CUSTOMER_TYPE,customertype)
    }
}
