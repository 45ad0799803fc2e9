/*
 * Suspends until a Yahoo sign-in run through ServiceLauncher completes, then returns its
 * YahooCredential or rethrows the reported exception.
 */
package com.teltefen.firebase.services

import android.app.Activity
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.Provider
import com.teltefen.firebase.credentials.YahooCredential
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object YahooService {
    suspend fun getProviderCredential(
        context: Any?,
        auth: FirebaseAuth,
        webClientId: String,
    ): YahooCredential = suspendCoroutine {
        // A null context throws immediately, before any sign-in UI opens; any non-null value must
        // be an Activity, or the cast throws ClassCastException.
        if (context != null) {
            ServiceLauncher.getCredentialFromActivity(
                context as Activity,
                auth,
                Provider.Yahoo,
                onComplete = { credential ->
                    it.resume(credential as YahooCredential)
                },
                onFailure = { failure -> it.resumeWithException(failure) }
            )
        } else {
            throw IllegalArgumentException("context argument cannot be null for Android")
        }
    }
}
