package com.teltefen.firebase

/**
 * The library's auth object; a caller creates it around the Android SDK's FirebaseAuth instance.
 */
class FirebaseAuth(val android: com.google.firebase.auth.FirebaseAuth)
