/*
 * Suspends the caller until an Activity-based Microsoft sign-in flow finishes. The coroutine
 * resumes through the launcher's callbacks, returning a MicrosoftCredential on success or
 * rethrowing the failure's exception where the caller awaits.
 */
package com.teltefen.firebase.services

import android.app.Activity
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.Provider
import com.teltefen.firebase.credentials.MicrosoftCredential
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object MicrosoftService {
    suspend fun getProviderCredential(
        context: Any?,
        auth: FirebaseAuth,
        webClientId: String
    ): MicrosoftCredential = suspendCoroutine { cont ->
        context ?: throw IllegalArgumentException("context argument cannot be null for Android")
        // The caller stays suspended until the launcher invokes one of these callbacks, and each
        // callback may resume the continuation only once.
        ServiceLauncher.getCredentialFromActivity(
            activity = context as Activity,
            auth = auth,
            provider = Provider.Microsoft,
            onComplete = { cont.resume(it as MicrosoftCredential) },
            onFailure = { cont.resumeWithException(it) }
        )
    }
}
