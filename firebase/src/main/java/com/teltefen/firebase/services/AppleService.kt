/*
 * Suspends the caller until an Activity-based Apple sign-in flow yields a credential.
 * ServiceLauncher's callbacks are bridged to the coroutine: success resumes with the result cast
 * to AppleCredential, and failure rethrows the launcher's error at the suspension point.
 */
package com.teltefen.firebase.services

import android.app.Activity
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.Provider
import com.teltefen.firebase.credentials.AppleCredential
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object AppleService {
    suspend fun getProviderCredential(
        context: Any?,
        auth: FirebaseAuth,
        webClientId: String
    ): AppleCredential = suspendCoroutine { cont ->
        context ?: throw IllegalArgumentException("context argument cannot be null for Android")
        // A context that is not an Activity fails here with ClassCastException before any flow is
        // launched.
        ServiceLauncher.getCredentialFromActivity(
            activity = context as Activity,
            auth = auth,
            provider = Provider.Apple,
            onComplete = { cont.resume(it as AppleCredential) },
            onFailure = { cont.resumeWithException(it) }
        )
    }
}
