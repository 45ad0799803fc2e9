/*
 * Bridges the callback-based ServiceLauncher into a suspend call: the coroutine pauses until the
 * OpenID Connect sign-in finishes, then returns its OpenIdConnectCredential or throws the reported
 * exception.
 */
package com.teltefen.firebase.services

import android.app.Activity
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.Provider
import com.teltefen.firebase.credentials.OpenIdConnectCredential
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object OpenIdConnectService {
    suspend fun getProviderCredential(
        context: Any?,
        auth: FirebaseAuth,
        webClientId: String,
        domainName: String,
        domainUrl: String
    ): OpenIdConnectCredential = suspendCoroutine {
        if (context != null) {
            // The launcher's OpenIdConnect branch builds an OpenIdConnectCredential, which is why
            // the cast in onComplete holds.
            ServiceLauncher.getCredentialFromActivity(
                context as Activity,
                auth,
                Provider.OpenIdConnect(domainName, domainUrl),
                onComplete = { credential ->
                    it.resume(credential as OpenIdConnectCredential)
                },
                onFailure = { failure -> it.resumeWithException(failure) }
            )
        } else {
            // This is thrown inside the suspendCoroutine block, so it reaches the caller directly,
            // before any sign-in starts.
            throw IllegalArgumentException("context argument cannot be null for Android")
        }
    }
}
