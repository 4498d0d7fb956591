/*
 * Fetches the signed-in user's songs and cards from Firestore and saves their media into the app's
 * private files directory for offline use. Each function reads the user's link collection, looks
 * up each linked document, downloads its media through downloadData and reports the collected
 * entries through callbacks. Both read the user from MainActivity.user and must run inside a
 * coroutine, because every Firestore read is awaited in turn.
 */
package iam.ain.aincard

import android.content.Context
import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Blocking network and file work runs on Dispatchers.IO. Returns true only after a 200 response
 * body has been copied in full; any other status or any exception returns false.
 */
suspend fun downloadData(url: URL, outputFile: File): Boolean = withContext(Dispatchers.IO) {
    try {
        val urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.requestMethod = "GET"
        urlConnection.connect()

        // A non-200 status, a redirect included, returns before the output file is opened, so no
        // file is created.
        if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) {
            return@withContext false
        }

        urlConnection.inputStream.use { inputStream ->
            FileOutputStream(outputFile).use { outputStream ->
                val buffer = ByteArray(4096)
                var bytesRead: Int
                // read returns -1 at end of stream; for a 10000-byte body the writes are 4096,
                // 4096 and 1808 bytes.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
        }

        return@withContext true
    } catch (e: Exception) {
        return@withContext false
    }
}

/**
 * onSuccessCountingTasks runs once with the number of link documents, addTask runs once per fully
 * downloaded song and onSuccess runs last. Skipped songs do not call addTask, so the reported
 * count can exceed the addTask calls. onError runs if there is no user or if anything throws.
 */
suspend fun getUsersSongsForOfflineMode(
    context: Context,
    onSuccess: (List<DownloadedSong>) -> Unit,
    onError: () -> Unit,
    onSuccessCountingTasks: (Int) -> Unit,
    addTask: () -> Unit,
) {
    val firestore = FirebaseFirestore.getInstance()
    val usersSongs = arrayListOf<DownloadedSong>()
    val user = MainActivity.user

    usersSongs.clear()

    if (user == null) {
        onError()
        return
    }

    try {
        val query = firestore.collection("Ainsong_Usuario")
            .whereEqualTo("id_usuario", user)
            .get()
            .await()

        val list = query.documents
        if (list.isEmpty()) {
            onSuccess(usersSongs)
            return
        } else {
            // Reports how many songs will be processed
            onSuccessCountingTasks(list.size)
        }

        for (document in list) {
            // Link documents without a string id_ainsong are skipped.
            val songId = document.getString("id_ainsong") ?: continue

            val songSnapshot = firestore.collection("Ainsongs")
                .document(songId)
                .get()
                .await()

            if (!songSnapshot.exists()) continue

            val data = songSnapshot.data

            val icon = data?.get("icono") as? String
            val name = data?.get("nombre") as? String
            val videoShort = data?.get("video_corto") as? String
            val videoLong = data?.get("video_largo") as? String

            // All four fields must be strings, otherwise the song is skipped.
            if (icon == null || name == null || videoShort == null || videoLong == null) {
                continue
            }

            // A malformed URL throws here; the catch below then calls onError and the songs
            // collected so far are dropped.
            val iconUrl = URL(icon)
            val videoShortUrl = URL(videoShort)
            val videoLongUrl = URL(videoLong)

            // Names are derived from songId, so running this again writes over the same files.
            val localIcon = File(context.filesDir, "$songId-icon.png")
            val localVShort = File(context.filesDir, "$songId-short.mp4")
            val localVLong = File(context.filesDir, "$songId-long.mp4")

            val downloadIcon = downloadData(iconUrl, localIcon)
            val downloadVideoShort = downloadData(videoShortUrl, localVShort)
            val downloadVideoLong = downloadData(videoLongUrl, localVLong)

            // Downloads run one after another. If one fails the song is skipped, but files already
            // written stay on disk.
            if (!downloadIcon || !downloadVideoShort || !downloadVideoLong) { continue }

            val downloadedSong = DownloadedSong(songId, localIcon.absolutePath, name, localVShort.absolutePath, localVLong.absolutePath)
            Log.d("OfflineMode", name)
            usersSongs.add(downloadedSong)
            addTask()
        }

        onSuccess(usersSongs)

    } catch (e: Exception) {
        onError()
    }
}

/**
 * Follows the same flow for cards, without the counting callbacks, and downloads only the two
 * videos.
 */
suspend fun getAincardForOfflineMode(
    context: Context,
    onSuccess: (List<DownloadeAincard>) -> Unit,
    onError: () -> Unit
){
    val firestore = FirebaseFirestore.getInstance()
    var aincards = arrayListOf<DownloadeAincard>()
    val user = MainActivity.user

    aincards.clear()

    if (user == null){
        onError()
        return
    }

    try {
        val query = firestore.collection("Tarjeta_Usuario").whereEqualTo("id_usuario", user).get().await()
        val aincard = query.documents
        for (document in aincard) {
            val aincardId   = document.getString("id_tarjeta") ?: continue
            // There is no exists() check; a missing document has null data, so its fields are null
            // and the card is skipped.
            val documents   = firestore.collection("Tarjetas").document(aincardId).get().await()
            val data        = documents.data
            val name        = data?.get("nombre") as? String
            val videoShort  = data?.get("video_corto") as? String
            val videoLong   = data?.get("video_largo") as? String
            if (name == null || videoShort == null || videoLong == null){
                continue
            }

            val videoShortURL       =   URL(videoShort)
            val videoLongURL        =   URL(videoLong)
            val localVShort         =   File(context.filesDir, "$aincardId-short.mp4")
            val localVLong          =   File(context.filesDir, "$aincardId-long.mp4")
            val downloadedVShort    =   downloadData(videoShortURL, localVShort)
            val downloadedVLong     =   downloadData(videoLongURL, localVLong)

            if (!downloadedVShort || !downloadedVLong){ continue }

            // The icon value is stored as this literal text, not as a resolved resource.
            val downloadeAincard = DownloadeAincard(aincardId, "R.drawable.fondoaincard", name, localVShort.absolutePath, localVLong.absolutePath)
            Log.d("OfflineMode", name)
            aincards.add(downloadeAincard)
        }
        onSuccess(aincards)
    } catch (e: Exception){
        onError()
    }
}
