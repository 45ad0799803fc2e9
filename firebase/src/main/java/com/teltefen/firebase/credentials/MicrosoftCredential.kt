/*
 * An optional access token and secret, with no ID token, compared by value.
 */
package com.teltefen.firebase.credentials

data class MicrosoftCredential(
    val accessToken: String? = null,
    val secret: String? = null
) : ProviderCredential
