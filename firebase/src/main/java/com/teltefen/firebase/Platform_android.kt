/*
 * Android actual implementations: both companion extensions return fixed ANDROID constants without
 * any runtime detection.
 */
package com.teltefen.firebase

actual val Platform.Companion.platform: Platform
    get() = Platform.ANDROID

actual val Platform.Companion.platformType: PlatformType
    get() = PlatformType.ANDROID
