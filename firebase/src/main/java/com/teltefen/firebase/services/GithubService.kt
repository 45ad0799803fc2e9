/*
 * Suspends the caller until an Activity-based GitHub sign-in flow completes. A null context is
 * rejected and a non-Activity context fails the cast. Otherwise the launcher's success or failure
 * callback resumes the coroutine with a GithubCredential or an exception.
 */
package com.teltefen.firebase.services

import android.app.Activity
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.Provider
import com.teltefen.firebase.credentials.GithubCredential
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object GithubService {
    suspend fun getProviderCredential(
        context: Any?,
        auth: FirebaseAuth,
        webClientId: String
    ): GithubCredential = suspendCoroutine { cont ->
        context ?: throw IllegalArgumentException("context argument cannot be null for Android")
        // The null check above throws from inside the suspendCoroutine block, so the caller gets
        // the exception immediately and no flow starts.
        ServiceLauncher.getCredentialFromActivity(
            activity = context as Activity,
            auth = auth,
            provider = Provider.Github,
            onComplete = { cont.resume(it as GithubCredential) },
            onFailure = { cont.resumeWithException(it) }
        )
    }
}
