package net.calnero.selfcare.globacom.data.remote

import android.os.Handler
import android.os.Looper
import net.calnero.selfcare.globacom.BaseApplication
import net.calnero.selfcare.globacom.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The three Retrofit clients of the app, on BuildConfig's base URLs. The system property
 * `selfcare.server` (e.g. `http://127.0.0.1:8089`), when set, replaces their scheme, host and port.
 */
object ApiManager {

    const val SERVER_PROPERTY = "selfcare.server"

    var retrofitService: ApiInterface = create(BuildConfig.API_BASE_URL)
    var retrofitServiceMV1: ApiInterface = create(BuildConfig.OTHER_API_BASE_URL)
    var retrofitServiceGloWorld: ApiInterface = create(BuildConfig.VIDEO_API_BASE_URL)

    fun baseUrl(url: String): String {
        val server = System.getProperty(SERVER_PROPERTY)?.toHttpUrl() ?: return url
        return url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }

    private fun create(url: String): ApiInterface {
        val client = OkHttpClient.Builder()
        val factory = BaseApplication.mSSLSocketFactory
        val trustManager = BaseApplication.mMyTrustManager
        if (factory != null && trustManager != null) client.sslSocketFactory(factory, trustManager)
        return Retrofit.Builder()
            .baseUrl(baseUrl(url))
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            // Call callbacks on the main thread, as Retrofit does by itself only on a Dalvik VM.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiInterface::class.java)
    }
}
