package com.garlero.network.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the app's OkHttp clients (NetworkModule, NetworkModuleStaticAlvanix): the app sends
 * no credentials, so each request goes on as it was built.
 */
class AuthInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
