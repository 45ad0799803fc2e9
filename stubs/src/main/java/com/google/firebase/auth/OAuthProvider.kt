// Stand-in for Firebase Auth's SDK: the provider that a sign-in goes to.
package com.google.firebase.auth

class OAuthProvider private constructor(val providerId: String) {
    class Builder(private val providerId: String) {
        fun build() = OAuthProvider(providerId)
    }

    companion object {
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}
