/*
 * Holds an optional ID token and access token, compared by value.
 */
package com.teltefen.firebase.credentials

data class GithubCredential(
    val idToken: String? = null,
    val accessToken: String? = null
) : ProviderCredential
