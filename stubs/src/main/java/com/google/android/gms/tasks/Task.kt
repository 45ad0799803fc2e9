// Stand-in for Firebase Auth's SDK (the Task it hands back): a task that is finished when it is made.
package com.google.android.gms.tasks

class Task<T>(private val result: T?, private val exception: Exception?) {
    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> {
        if (exception == null) listener(result as T)
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> {
        if (exception != null) listener(exception)
        return this
    }
}
