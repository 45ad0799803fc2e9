// Stand-in for Firebase Auth's SDK: signs in against the provider accounts registered on it.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task

class FirebaseAuth {
    /** The registered provider accounts, an OAuthCredential each, by provider ID. */
    val accounts = mutableMapOf<String, OAuthCredential>()

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val credential = accounts[provider.providerId]
            ?: return Task(null, Exception("no account for provider ${provider.providerId}"))
        return Task(AuthResult(credential), null)
    }
}
