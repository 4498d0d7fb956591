// Stand-in for the Firebase class of the same name (in-memory, for this project's runs and tests):
// an upload copies the file to <files folder>/storage/<path> of the context given to
// FirebaseApp.initializeApp, and the download URL is that copy's file:// Uri.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileNotFoundException

class StorageReference internal constructor(private val path: String) {

    fun child(pathString: String): StorageReference =
        StorageReference(if (path.isEmpty()) pathString else "$path/$pathString")

    /**
     * Overwrites any earlier copy at this path; fails when FirebaseApp was not initialised or the
     * file cannot be read.
     */
    fun putFile(uri: Uri): Task<Void> {
        // Returns a Task<Void>, where Firebase returns an UploadTask with progress and a snapshot.
        return try {
            val context = FirebaseApp.app?.context
                ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
            val copy = File(context.filesDir, "storage/$path")
            copy.parentFile?.mkdirs()
            val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
            input.use { copy.outputStream().use { output -> input.copyTo(output) } }
            Tasks.forResult<Void>(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    /**
     * Fails when nothing was uploaded to this path.
     */
    val downloadUrl: Task<Uri>
        get() {
            val context = FirebaseApp.app?.context
            val copy = if (context == null) null else File(context.filesDir, "storage/$path")
            if (copy == null || !copy.isFile) {
                return Tasks.forException(Exception("Object does not exist at location."))
            }
            return Tasks.forResult(Uri.fromFile(copy))
        }
}
