/*
 * Runs a Firebase OAuth sign-in flow over an Activity and turns the result into one of this
 * module's credential types. getCredentialFromActivity starts the flow and registers listeners on
 * the returned task. On success, getCredentialFromResult picks the credential class by matching
 * the Provider and copies tokens out of the result's OAuthCredential.
 */
package com.teltefen.firebase.services

import android.app.Activity
import android.util.Log
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.Provider
import com.teltefen.firebase.credentials.AppleCredential
import com.teltefen.firebase.credentials.FacebookCredential
import com.teltefen.firebase.credentials.GithubCredential
import com.teltefen.firebase.credentials.GoogleCredential
import com.teltefen.firebase.credentials.MicrosoftCredential
import com.teltefen.firebase.credentials.OpenIdConnectCredential
import com.teltefen.firebase.credentials.ProviderCredential
import com.teltefen.firebase.credentials.TwitterCredential
import com.teltefen.firebase.credentials.YahooCredential

object ServiceLauncher {
    /**
     * Log tag for failures; success messages use the provider's url as their tag instead.
     */
    private const val TAG = "ActivityServiceLauncher"

    /**
     * Opens the provider's sign-in flow over activity and passes the mapped credential to
     * onComplete. onComplete runs only on success; a failure is logged and handed to onFailure.
     */
    fun getCredentialFromActivity(
        activity: Activity,
        auth: FirebaseAuth,
        provider: Provider,
        onComplete : (ProviderCredential) -> Unit,
        onFailure : (Exception) -> Unit = {}
    ) {
        // provider.url is the provider id given to OAuthProvider.newBuilder, so each Provider case
        // must carry the id that Firebase recognises.
        val oauthProvider = OAuthProvider.newBuilder(provider.url)
        // auth.android supplies startActivityForSignInWithProvider, which opens the sign-in UI
        // over activity and returns a Task that completes later.
        val pending = auth.android.startActivityForSignInWithProvider(
            /* activity= */ activity,
            oauthProvider.build()
        )

        pending.addOnSuccessListener {
            Log.d(provider.url, "getCredential:" + provider.name + ":success")
            // If the result's credential is not an OAuthCredential, the cast in
            // getCredentialFromResult throws inside this listener and onComplete is not called.
            onComplete(getCredentialFromResult(provider, it))
        }.addOnFailureListener {
            Log.w(TAG, "getCredential:" + provider.name + ":failure: " + it)
            onFailure(it)
        }
    }

    /**
     * This when expression has no else branch, so it must be exhaustive over Provider's subtypes;
     * adding a subtype stops this from compiling until a matching case is added.
     */
    private fun getCredentialFromResult(provider: Provider, result: AuthResult) : ProviderCredential {
        return when(provider) {
            is Provider.Apple ->  {
                // Most providers store the idToken and then the accessToken of the same
                // OAuthCredential; for example, a Google result yields GoogleCredential(idToken,
                // accessToken).
                AppleCredential(
                    (result.credential as OAuthCredential).idToken,
                    (result.credential as OAuthCredential).accessToken
                )
            }
            is Provider.Facebook ->  {
                FacebookCredential(
                    (result.credential as OAuthCredential).idToken,
                    (result.credential as OAuthCredential).accessToken
                )
            }
            is Provider.Github ->  {
                GithubCredential(
                    (result.credential as OAuthCredential).idToken,
                    (result.credential as OAuthCredential).accessToken
                )
            }
            is Provider.Google ->  {
                GoogleCredential(
                    (result.credential as OAuthCredential).idToken,
                    (result.credential as OAuthCredential).accessToken
                )
            }
            is Provider.Microsoft ->  {
                // This case passes accessToken and secret instead of idToken and accessToken.
                MicrosoftCredential(
                    (result.credential as OAuthCredential).accessToken,
                    (result.credential as OAuthCredential).secret
                )
            }
            is Provider.OpenIdConnect ->  {
                OpenIdConnectCredential(
                    (result.credential as OAuthCredential).idToken,
                    (result.credential as OAuthCredential).accessToken
                )
            }
            is Provider.Twitter ->  {
                TwitterCredential(
                    (result.credential as OAuthCredential).idToken,
                    (result.credential as OAuthCredential).accessToken
                )
            }
            is Provider.Yahoo ->  {
                YahooCredential(
                    (result.credential as OAuthCredential).idToken,
                    (result.credential as OAuthCredential).accessToken
                )
            }
        }
    }
}
