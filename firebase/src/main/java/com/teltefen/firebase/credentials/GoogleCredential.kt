/*
 * Optional ID and access tokens, compared field by field as a data class.
 */
package com.teltefen.firebase.credentials

data class GoogleCredential(
    val idToken: String? = null,
    val accessToken: String? = null
) : ProviderCredential
