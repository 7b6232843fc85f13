/*
 * Builds, at startup, an SSL socket factory whose trust comes from a certificate bundled in the
 * app's assets. The companion object exposes that factory and its trust manager to other code.
 * attachBaseContext creates the factory before onCreate runs, so it passes the base context in,
 * because instance is not yet set at that point. onCreate then stores the singleton, initializes
 * Fresco and PreferenceManager, and runs a preference check that can log the user out.
 */
package net.calnero.selfcare.globacom

import android.app.Application
import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import com.mwallet.vfq.data.remote.MyTrustManager
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.local.PreferenceManager

class BaseApplication : Application() {
    companion object {
        lateinit var instance : BaseApplication
        val context: Context get() {
            return instance.applicationContext
        }
        /**
         * Stays null when setup fails or no base context was given, so callers must handle null.
         */
        var mSSLSocketFactory: SSLSocketFactory? = null
            @JvmName("getmSSLSocketFactory") get
            private set
        private var trustManager: MyTrustManager? = null
        val mMyTrustManager: MyTrustManager?
            @JvmName("getmMyTrustManager") get() = trustManager
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so instance and context are not yet usable here.
        mSSLSocketFactory = if (base != null) initializeHTTPS(base) else null

    }

    fun initializeHTTPS(mContext: Context): SSLSocketFactory? {

        // Returns the cached factory so that repeated calls build it only once.
        if (mSSLSocketFactory != null) {
            return mSSLSocketFactory
        }

        try {

            // use closes the asset stream even when parsing the certificate throws.
            val caInput: InputStream = BufferedInputStream(mContext.assets.open("gloworld.cer"))
            val ca: Certificate? = caInput.use {
                val cf = CertificateFactory.getInstance("X.509");
                cf.generateCertificate(it)
            }

            // Create a KeyStore containing our trusted CAs
            val keyStoreType = KeyStore.getDefaultType()
            val keyStore = KeyStore.getInstance(keyStoreType)
            // Loading with null creates an empty key store, which must happen before any entry is
            // added.
            keyStore.load(null, null)
            keyStore.setCertificateEntry("ca", ca)
// Create a TrustManager that trusts the CAs in our KeyStore
            trustManager = MyTrustManager(keyStore)

// Create an SSLContext that uses our TrustManager
            val trustManagers = arrayOf(trustManager!! as TrustManager)
            val context = SSLContext.getInstance("TLS")
            // Null key managers send no client certificate, and null randomness uses the default
            // source.
            context.init(null, trustManagers, null)

            mSSLSocketFactory = context.getSocketFactory()

            return mSSLSocketFactory


        } catch (e: IOException) {
            // Each failure returns null and leaves mSSLSocketFactory unset, so a later call tries
            // again.
            return null
        } catch (e: CertificateException) {
            return null
        } catch (e: KeyStoreException) {
            return null
        } catch (e: NoSuchAlgorithmException) {
            return null
        } catch (e: KeyManagementException) {
            return null
        }


    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Fresco.initialize(this)
        PreferenceManager.initialize(this)
        Fresco.initialize(this)
        sharedPrefUpdateCheck()
    }

    fun sharedPrefUpdateCheck() {
        // While the CLEAR flag reads false, this logs out once and then sets the flag so later
        // launches skip it.
        if (!DataManager.getBooleanFromPreference("CLEAR")) {
            DataManager.logout()
            DataManager.saveBooleanInPreference("CLEAR", true)
        }
    }
}
