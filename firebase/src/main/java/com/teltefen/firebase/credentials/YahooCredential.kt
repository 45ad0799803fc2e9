/*
 * Yahoo credential with optional ID and access tokens, both null by default.
 */
package com.teltefen.firebase.credentials

data class YahooCredential(
    val idToken: String? = null,
    val accessToken: String? = null
) : ProviderCredential
