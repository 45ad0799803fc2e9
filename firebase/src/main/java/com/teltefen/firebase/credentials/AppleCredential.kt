/*
 * Optional ID and access tokens, compared by value as a data class.
 */
package com.teltefen.firebase.credentials

data class AppleCredential(
    val idToken: String? = null,
    val accessToken: String? = null
) : ProviderCredential
