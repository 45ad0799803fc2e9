/*
 * Suspends the caller until an Activity-based Facebook sign-in flow finishes. The launcher's
 * callbacks resume the coroutine: onComplete returns the result cast to FacebookCredential, and
 * onFailure rethrows the error to the awaiting caller.
 */
package com.teltefen.firebase.services

import android.app.Activity
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.Provider
import com.teltefen.firebase.credentials.FacebookCredential
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object FacebookService {
    suspend fun getProviderCredential(
        context: Any?,
        auth: FirebaseAuth,
        webClientId: String
    ): FacebookCredential = suspendCoroutine { cont ->
        context ?: throw IllegalArgumentException("context argument cannot be null for Android")
        // A continuation from suspendCoroutine may be resumed only once, so the launcher must
        // invoke exactly one of these callbacks, one time.
        ServiceLauncher.getCredentialFromActivity(
            activity = context as Activity,
            auth = auth,
            provider = Provider.Facebook,
            onComplete = { cont.resume(it as FacebookCredential) },
            onFailure = { cont.resumeWithException(it) }
        )
    }
}
