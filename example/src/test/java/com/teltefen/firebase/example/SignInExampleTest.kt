package com.teltefen.firebase.example

import android.app.Activity
import com.google.firebase.auth.OAuthCredential
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.services.GithubService
import com.teltefen.firebase.services.MicrosoftService
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An app's sign-in: an Activity, the library's FirebaseAuth around the SDK's (here the stand-in, with two
 * provider accounts), and the services called from a coroutine.
 */
@RunWith(RobolectricTestRunner::class)
class SignInExampleTest {
    @Test
    fun signIn() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sdk = com.google.firebase.auth.FirebaseAuth()
        sdk.accounts["github.com"] = OAuthCredential("github-id-token", "github-access-token", null)
        sdk.accounts["microsoft.com"] = OAuthCredential(null, "microsoft-access-token", "microsoft-secret")
        val auth = FirebaseAuth(sdk)

        println(GithubService.getProviderCredential(activity, auth, "web-client-id"))
        println(MicrosoftService.getProviderCredential(activity, auth, "web-client-id"))
    }
}
