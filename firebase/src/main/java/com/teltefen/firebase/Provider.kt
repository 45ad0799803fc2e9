package com.teltefen.firebase

/**
 * name labels the provider in logs; url is the Firebase provider ID handed to OAuthProvider.newBuilder.
 */
sealed class Provider(val name: String, val url: String) {
    object Apple : Provider("Apple", "apple.com")
    object Facebook : Provider("Facebook", "facebook.com")
    object Github : Provider("Github", "github.com")
    object Google : Provider("Google", "google.com")
    object Microsoft : Provider("Microsoft", "microsoft.com")
    object Twitter : Provider("Twitter", "twitter.com")
    object Yahoo : Provider("Yahoo", "yahoo.com")
    class OpenIdConnect(domainName: String, domainUrl: String) : Provider(domainName, domainUrl)
}
