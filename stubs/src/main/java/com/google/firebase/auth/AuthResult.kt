// Stand-in for Firebase Auth's SDK: the outcome of a sign-in and its credentials.
package com.google.firebase.auth

class AuthResult(val credential: AuthCredential?)

abstract class AuthCredential

class OAuthCredential(val idToken: String?, val accessToken: String?, val secret: String?) : AuthCredential()
