/*
 * Twitter credential with optional ID and access tokens, both null by default.
 */
package com.teltefen.firebase.credentials

data class TwitterCredential(
    val idToken: String? = null,
    val accessToken: String? = null
) : ProviderCredential
