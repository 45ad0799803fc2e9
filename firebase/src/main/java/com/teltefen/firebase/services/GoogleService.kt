/*
 * Suspends the caller until an Activity-based Google sign-in flow ends. ServiceLauncher does the
 * work, and its callbacks resume this coroutine with a GoogleCredential on success or with the
 * reported exception on failure.
 */
package com.teltefen.firebase.services

import android.app.Activity
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.Provider
import com.teltefen.firebase.credentials.GoogleCredential
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object GoogleService {
    suspend fun getProviderCredential(
        context: Any?,
        auth: FirebaseAuth,
        webClientId: String
    ): GoogleCredential = suspendCoroutine { cont ->
        context ?: throw IllegalArgumentException("context argument cannot be null for Android")
        // Provider.Google selects the flow to run, and onComplete casts the launcher's untyped
        // result to GoogleCredential before resuming.
        ServiceLauncher.getCredentialFromActivity(
            activity = context as Activity,
            auth = auth,
            provider = Provider.Google,
            onComplete = { cont.resume(it as GoogleCredential) },
            onFailure = { cont.resumeWithException(it) }
        )
    }
}
