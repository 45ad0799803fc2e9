/*
 * Marker type shared by every provider credential; it declares no members.
 */
package com.teltefen.firebase.credentials

interface ProviderCredential
