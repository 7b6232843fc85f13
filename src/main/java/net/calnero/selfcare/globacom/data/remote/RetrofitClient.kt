package net.calnero.selfcare.globacom.data.remote

/**
 * HomeRepo's name for the app's main API client.
 */
object RetrofitClient {
    val apiService: ApiInterface get() = ApiManager.retrofitService
}
