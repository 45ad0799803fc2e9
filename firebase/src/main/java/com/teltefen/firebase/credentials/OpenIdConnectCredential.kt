/*
 * Holds an optional ID token and access token from OpenID Connect sign-in.
 */
package com.teltefen.firebase.credentials

data class OpenIdConnectCredential(
    val idToken: String? = null,
    val accessToken: String? = null
) : ProviderCredential
