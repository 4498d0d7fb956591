/*
 * Collects the signed-in user's guests from the Firestore Invitados collection and keeps a copy of
 * each guest's image on the device for offline use. getGuestDataForOfflineMode queries by
 * id_usuario and reads nombre, fecha_nacimiento and imagen from each document. For every non-empty
 * imagen it calls downloadDataGuest, which stores the image in the app's private files directory.
 * Results come back only through the two callbacks: onSuccess with the built list, or onError with
 * a message.
 */
package iam.ain.aincard

import android.content.Context
import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Must be called from a coroutine. The Firestore await suspends on the caller's dispatcher, and
 * only the image copy moves to the IO dispatcher.
 */
suspend fun getGuestDataForOfflineMode(
    context: Context,
    onSuccess: (List<DownloadedGuest>) -> Unit,
    onError: (String) -> Unit
) {
    val db = FirebaseFirestore.getInstance()
    val downloadedGuests = mutableListOf<DownloadedGuest>()
    // Read once at the start; a null user ends the call through onError before any query is made.
    val userId = MainActivity.user

    if(userId == null) {
        onError("User not logged in")
        return
    }
    try {
        // Fetch all guests for the user in one call
        val guestsSnapshot = db.collection("Invitados")
            .whereEqualTo("id_usuario", userId)
            .get()
            .await()
        val documents = guestsSnapshot.documents

        if (documents.isEmpty()) {
            onSuccess(downloadedGuests)
            return
        }
        for ( guest in documents) {
            val data = guest.data
            val name = data?.get("nombre") as? String
            val birthDate = data?.get("fecha_nacimiento") as? String
            val iconImage = data?.get("imagen") as? String
            val guestOfflineData: DownloadedGuest
            if (name != null && birthDate != null && iconImage != null) {

                // An empty imagen skips the download, and the guest is kept with an empty icon
                // path.
                if(iconImage != "") {
                    // A malformed address throws here, outside downloadDataGuest's own catch, so
                    // it reaches the outer catch and ends the whole run through onError.
                    val url = URL(iconImage)
                    // There is one file per document id, so a later run writes over the copy from
                    // an earlier run.
                    val outputFile = File(context.filesDir, "${guest.id}-icon.png")
                    val success = downloadDataGuest(url, outputFile)
                    if (success) {
                        val iconPath = outputFile.absolutePath
                        guestOfflineData = DownloadedGuest(guest.id, name, birthDate, iconPath)
                        Log.d("OfflineMode", name)

                    } else {
                        // If the image download fails, add the guest with an empty icon path.
                        guestOfflineData =
                            DownloadedGuest(guest.id, name, birthDate, "")
                        Log.d("OfflineMode", name)
                    }
                }else{
                    guestOfflineData = DownloadedGuest(guest.id, name, birthDate, "")
                    Log.d("OfflineMode", name)
                }

                downloadedGuests.add(guestOfflineData)
            }
        }
        // A document missing nombre, fecha_nacimiento or imagen is skipped; the others are handed
        // on once every document was read.
        onSuccess(downloadedGuests)
    } catch (e: Exception) {
        onError(e.localizedMessage)
    }
}

suspend fun downloadDataGuest(url: URL, outputFile: File): Boolean = withContext(Dispatchers.IO) {
    try {
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connect()

        // Any status other than 200 returns false before outputFile is opened, so no file is
        // created in that case.
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect()
            return@withContext false
        }

        connection.inputStream.use { input ->
            FileOutputStream(outputFile).use { output ->
                val buffer = ByteArray(4096)
                // Copies in 4096-byte chunks until read returns -1; a 10000-byte body is written
                // as 4096, 4096 and then 1808 bytes.
                while (true) {
                    val bytesRead = input.read(buffer)
                    if (bytesRead == -1) {
                        break
                    }
                    output.write(buffer, 0, bytesRead)
                }
            }
        }
        true
    } catch (e: Exception) {
        // Any failure returns false, including one partway through the copy; bytes already written
        // stay in outputFile.
        false
    }
}
