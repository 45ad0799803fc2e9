/*
 * Defines the platform types and an expected extension on Platform's companion, so a target's
 * actual code reports its type.
 */
package com.teltefen.firebase

enum class PlatformType {
    ANDROID,
    IOS,
    WEB
    ;

    companion object;
}

expect val Platform.Companion.platformType: PlatformType
