/*
 * Checks certificate chains only against the anchors in the KeyStore passed in. Each override
 * hands its arguments unchanged to one platform trust manager built for that store.
 */
package com.mwallet.vfq.data.remote

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trusts the certificate authorities of the KeyStore it is given, and no others.
 */
class MyTrustManager(keyStore: KeyStore) : X509TrustManager {

    /**
     * Built once at construction using the factory's default algorithm. first() throws
     * NoSuchElementException if the factory yields no X509TrustManager.
     */
    private val delegate: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(keyStore) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        delegate.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        delegate.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}
