/*
 * Registers OAuthCredential accounts on an SDK FirebaseAuth and checks what each provider service
 * returns from getProviderCredential, run inside runBlocking. The SDK looks a sign-in's provider
 * ID up in its accounts map and returns an already finished Task, so nothing waits. A missing ID
 * fails with a message starting "no account for provider", which the tests expect thrown by every
 * service or logged by the launcher.
 */
package com.teltefen.firebase.services

import android.app.Activity
import android.util.Log
import com.google.firebase.auth.OAuthCredential
import com.teltefen.firebase.FirebaseAuth
import com.teltefen.firebase.Provider
import com.teltefen.firebase.credentials.AppleCredential
import com.teltefen.firebase.credentials.FacebookCredential
import com.teltefen.firebase.credentials.GithubCredential
import com.teltefen.firebase.credentials.GoogleCredential
import com.teltefen.firebase.credentials.MicrosoftCredential
import com.teltefen.firebase.credentials.OpenIdConnectCredential
import com.teltefen.firebase.credentials.TwitterCredential
import com.teltefen.firebase.credentials.YahooCredential
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.Timeout
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    /** A broken job could leave a service suspended: this ends the test instead. */
    @get:Rule
    val timeout: Timeout = Timeout.seconds(10)

    /**
     * JUnit makes a fresh instance per test, so each test gets its own Activity and an empty
     * accounts map.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val sdk = com.google.firebase.auth.FirebaseAuth()
    /**
     * Wraps the same sdk that register writes to, so accounts added in a test reach the services.
     */
    private val auth = FirebaseAuth(sdk)

    /** Registers an account under providerId whose tokens name the provider. */
    private fun register(providerId: String) {
        // For example, register("github.com") stores id-github.com, access-github.com and
        // secret-github.com; registering the same ID again replaces the earlier account.
        sdk.accounts[providerId] = OAuthCredential("id-$providerId", "access-$providerId", "secret-$providerId")
    }

    @Test
    fun apple() = runBlocking {
        register("apple.com")
        assertEquals(AppleCredential("id-apple.com", "access-apple.com"),
            AppleService.getProviderCredential(activity, auth, "client"))
    }

    @Test
    fun facebook() = runBlocking {
        register("facebook.com")
        assertEquals(FacebookCredential("id-facebook.com", "access-facebook.com"),
            FacebookService.getProviderCredential(activity, auth, "client"))
    }

    @Test
    fun github() = runBlocking {
        register("github.com")
        assertEquals(GithubCredential("id-github.com", "access-github.com"),
            GithubService.getProviderCredential(activity, auth, "client"))
    }

    @Test
    fun google() = runBlocking {
        register("google.com")
        assertEquals(GoogleCredential("id-google.com", "access-google.com"),
            GoogleService.getProviderCredential(activity, auth, "client"))
    }

    @Test
    fun microsoftGivesAccessTokenAndSecret() = runBlocking {
        register("microsoft.com")
        // Unlike the other services, this expects the access token and secret, and
        // id-microsoft.com is dropped.
        assertEquals(MicrosoftCredential("access-microsoft.com", "secret-microsoft.com"),
            MicrosoftService.getProviderCredential(activity, auth, "client"))
    }

    @Test
    fun openIdConnectFindsTheAccountUnderDomainUrl() = runBlocking {
        register("oidc.example")
        // The account sits under the domain URL oidc.example while Example is only the name, so
        // the lookup must use the URL.
        assertEquals(OpenIdConnectCredential("id-oidc.example", "access-oidc.example"),
            OpenIdConnectService.getProviderCredential(activity, auth, "client", "Example", "oidc.example"))
    }

    @Test
    fun twitter() = runBlocking {
        register("twitter.com")
        assertEquals(TwitterCredential("id-twitter.com", "access-twitter.com"),
            TwitterService.getProviderCredential(activity, auth, "client"))
    }

    @Test
    fun yahoo() = runBlocking {
        register("yahoo.com")
        assertEquals(YahooCredential("id-yahoo.com", "access-yahoo.com"),
            YahooService.getProviderCredential(activity, auth, "client"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun nullContextThrows(): Unit = runBlocking {
        GithubService.getProviderCredential(null, auth, "client")
    }

    @Test
    fun failedSignInThrowsFromEveryService() = runBlocking {
        // Nothing is registered here, so every lookup misses; typing the calls as suspend () ->
        // Any lets differing credential types share one list.
        val services = listOf<suspend () -> Any>(
            { AppleService.getProviderCredential(activity, auth, "client") },
            { FacebookService.getProviderCredential(activity, auth, "client") },
            { GithubService.getProviderCredential(activity, auth, "client") },
            { GoogleService.getProviderCredential(activity, auth, "client") },
            { MicrosoftService.getProviderCredential(activity, auth, "client") },
            { OpenIdConnectService.getProviderCredential(activity, auth, "client", "Example", "oidc.example") },
            { TwitterService.getProviderCredential(activity, auth, "client") },
            { YahooService.getProviderCredential(activity, auth, "client") },
        )
        for (service in services) {
            // A call that returns instead of throwing gives null, which fails the assertion below
            // with null as its message.
            val failure = try { service(); null } catch (e: Exception) { e }
            assertTrue("$failure", failure?.message?.startsWith("no account for provider") == true)
        }
    }

    @Test
    fun failedSignInLogsAWarningAndSkipsOnComplete() {
        // An account exists, but not for yahoo.com, so the failure comes from the provider ID, not
        // an empty map.
        register("github.com")
        var completed = false
        // No runBlocking here; completed can be read right after the call because the SDK's Task
        // runs listeners as they are added.
        ServiceLauncher.getCredentialFromActivity(activity, auth, Provider.Yahoo, onComplete = { completed = true })
        assertEquals(false, completed)
        // single() fails unless exactly one entry was logged under this tag.
        val warning = ShadowLog.getLogsForTag("ActivityServiceLauncher").single()
        assertEquals(Log.WARN, warning.type)
        assertTrue(warning.msg, warning.msg.startsWith("getCredential:Yahoo:failure: "))
        assertTrue(warning.msg, warning.msg.contains("yahoo.com"))
    }
}
