/*
 * Wraps ServiceLauncher's Twitter sign-in in a suspend function that resumes with a
 * TwitterCredential on success or throws the failure to the caller.
 */
package com.teltefen.firebase.services

import android.app.Activity
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.Provider
import com.teltefen.firebase.credentials.TwitterCredential
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object TwitterService {
    suspend fun getProviderCredential(
        context: Any?,
        auth: FirebaseAuth,
        webClientId: String,
    ): TwitterCredential = suspendCoroutine {
        if (context != null) {
            // context must be an Activity, or the cast fails; the TwitterCredential cast holds
            // because the launcher maps Provider.Twitter to that type.
            ServiceLauncher.getCredentialFromActivity(
                context as Activity,
                auth,
                Provider.Twitter,
                onComplete = { credential ->
                    it.resume(credential as TwitterCredential)
                },
                onFailure = { failure -> it.resumeWithException(failure) }
            )
        } else {
            throw IllegalArgumentException("context argument cannot be null for Android")
        }
    }
}
