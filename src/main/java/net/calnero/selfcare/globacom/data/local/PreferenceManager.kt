/*
 * Keeps the app's key-value settings in one private SharedPreferences file named after the
 * package, which initialize opens once and every later call then shares. String values pass
 * through Encryption.encryptValue before storage and Encryption.decryptValue on read, while ints
 * and booleans are stored as they are. initialize must run before any other call: earlier writes
 * are silently dropped, and getInt or getBoolean throw. logout removes only the session keys,
 * while clearAllPref empties the whole file.
 */
package net.calnero.selfcare.globacom.data.local

import android.content.Context
import android.content.SharedPreferences
import net.calnero.selfcare.globacom.utils.encryption.Encryption

object PreferenceManager {

    /**
     * Stays null until initialize runs; every method reaches it through safe calls, so nothing is
     * stored before then.
     */
    private var mPreference : SharedPreferences? = null

    const val SERIAL_NUMBER = "SERIAL_NUMBER"
    const val PUK_NUMBER = "PUK_NUMBER"

    const val IS_LOGGED_IN = "IS_LOGGED_IN"
    const val CLEAR = "CLEAR"   // Clear All Key
    const val ACCESS_TOKEN = "ACCESS_TOKEN"
    const val USER_ID = "USER_ID"
    const val NAME = "NAME"  // Username
    const val EMAILID = "EMAILID" // email address of the user
    const val PROFILE_PIC = "PROFILE_PIC"
    const val ALTERNATE_NUMBER = "ALTERNATE_NUMBER"
    const val MSISDN = "MSISDN" //phone number of the user
    const val CUSTOMER_TYPE = "CUSTOMER_TYPE"
    const val IS_PRIMARY_ACCOUNT = "IS_PRIMARY_ACCOUNT"
    const val FCM_TOKEN_REGISTERED = "FCM_TOKEN_REGISTERED"
    const val NIN_LINKED_DATE_MSG = "ninLinkedDateMsg"

    /*
    * GET RESPECTIVE PREFERENCES
    */
    fun initialize(context: Context){
        if(mPreference == null){
            synchronized( this){
                if (mPreference == null){
                    // MODE_PRIVATE keeps the file readable only by this app; the first Context
                    // passed in decides the file for the whole process.
                    mPreference =  context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                }
            }
        }
    }

    /*
   * Save Values in string to shared preference
   */
    fun saveString(key: String, value: String) {
        // Every method writes with apply, which updates memory at once and writes to disk in the
        // background.
        val encryptedValue = Encryption.encryptValue(value)
        val editor = mPreference?.edit()
        editor?.putString(key, encryptedValue)
        editor?.apply()
    }

    /*
   * Get string from shared preference
   */
    fun getString(key: String): String{
        // A missing key yields an empty string, which is still passed to decryptValue; toString
        // makes the result a non-null String.
        val value= mPreference?.getString(key, "").toString()
        return Encryption.decryptValue(value).toString()
    }

    /*
   * Save Values in Int to shared preference
   */
    fun saveInt(key: String, value: Int) {
        val editor = mPreference?.edit()
        editor?.putInt(key, value)
        editor?.apply()
    }

    /*
   * Get int from shared preference
   */
    fun getInt(key: String): Int{
        // Returns 0 for a missing key, so a stored 0 and an absent key read the same; the !!
        // throws if initialize never ran.
        return mPreference?.getInt(key, 0)!!
    }

    fun saveBoolean(key: String, value: Boolean) {
        val editor = mPreference?.edit()
        editor?.putBoolean(key, value)
        editor?.apply()
    }

    fun getBoolean(key: String): Boolean {

        return mPreference?.getBoolean(key, false)!!
    }

    // Clear Preferences
    fun clearAllPref() {
        val editor = mPreference?.edit()
        editor?.clear()
        editor?.apply()
    }

    /**
     * Removes 11 session keys in one edit and keeps SERIAL_NUMBER, PUK_NUMBER and
     * NIN_LINKED_DATE_MSG, unlike clearAllPref.
     */
    fun logout(){
        val editor = mPreference?.edit()
        editor?.remove(ACCESS_TOKEN)
        editor?.remove(MSISDN)
        editor?.remove(USER_ID)
        editor?.remove(ALTERNATE_NUMBER)
        editor?.remove(NAME)
        editor?.remove(EMAILID)
        editor?.remove(PROFILE_PIC)
        editor?.remove(IS_LOGGED_IN)
        editor?.remove(CUSTOMER_TYPE)
        editor?.remove(IS_PRIMARY_ACCOUNT)
        editor?.remove(FCM_TOKEN_REGISTERED)
        editor?.apply()
    }
}
