/*
 * Lists the supported platforms and declares an expected companion extension that each compiled
 * target must supply through its own actual implementation.
 */
package com.teltefen.firebase

enum class Platform {
    ANDROID,
    IOS,
    WASMJS
    ;

    companion object;
}

expect val Platform.Companion.platform: Platform
