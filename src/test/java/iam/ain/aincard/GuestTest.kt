/*
 * Adds, edits and deletes guests from the card's "change person" list. A guest's gallery photo is
 * stored as a file under filesDir, apart from other guests' photos. With the camera, the app asks
 * for permission first, and a shot the media store cannot keep is reported. list and addGuest both
 * drive the screen through MainActivity, which openWithCard must have opened first.
 */
package iam.ain.aincard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GuestTest {
    /**
     * Set by openWithCard, and used by every helper.
     */
    private lateinit var a: MainActivity

    private fun click(id: Int) = a.findViewById<View>(id).performClick().also { ShadowLooper.idleMainLooper() }

    /** Card -> "change person": the guest list, laid out. */
    private fun list(): RecyclerView {
        click(R.id.imgAincard)
        click(R.id.btn_change_person)
        return a.findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
    }

    /**
     * The holder exists only for rows that are laid out, which list() takes care of.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Reads the name of every adapter item, including the "Agregar" entry when it is shown.
     */
    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tvNombre).text.toString() }
    private fun guests(uid: String) = FirebaseFirestore.getInstance().collection("Invitados").whereEqualTo("id_usuario", uid).get().result.documents

    /**
     * A card with empty fields is enough for MainActivity to show the card and its guest options.
     */
    private fun openWithCard(): String {
        val uid = signedInUser()
        val db = FirebaseFirestore.getInstance()
        db.collection("Tarjetas").document("t-$uid").set(hashMapOf("imagen_fondo" to "", "imagen_reversa" to "", "video_corto" to "", "video_largo" to ""))
        db.collection("Tarjeta_Usuario").document().set(hashMapOf("id_usuario" to uid, "id_tarjeta" to "t-$uid"))
        a = open(MainActivity::class.java)
        return uid
    }

    /** "Agregar" in the guest list: [name] with a gallery photo of [bytes]; the stored guest and the photo's file. */
    private fun addGuest(uid: String, name: String, vararg bytes: Byte): Pair<DocumentSnapshot, File> {
        val rv = list()
        // Without guests, the list holds the user first and the "Agregar" entry second.
        assertEquals(listOf("Ana", "Agregar"), rv.names())
        rv.row(1).findViewById<View>(R.id.imgShowGuest).performClick()
        a.findViewById<EditText>(R.id.editname2).setText(name)
        a.findViewById<EditText>(R.id.editdate2).setText("1 de Enero de 1990")
        // btn_camara2 opens the photo options, and btn_gal starts the gallery pick.
        click(R.id.btn_camara2)
        click(R.id.btn_gal)
        val photo = Uri.parse("content://galeria/foto/$name")
        shadowOf(a.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(bytes) }
        // The gallery result carries the registered Uri, whose stream yields the given bytes.
        shadowOf(a).receiveResult(nextStarted(a)!!, Activity.RESULT_OK, Intent().setData(photo))
        click(R.id.btn_guest)
        // single() also asserts that the user has exactly one guest after saving.
        val saved = guests(uid).single()
        // The guest's imagen field is a Uri, and its path is the copied photo file.
        return saved to File(Uri.parse(saved.getString("imagen")).path!!)
    }

    @Test
    fun addWithGalleryPhotoEditAndDeleteAGuest() {
        val uid = openWithCard()
        val (saved, stored) = addGuest(uid, "Luis", 7, 8, 9)
        assertEquals("Luis", saved.getString("nombre"))
        assertEquals("1 de Enero de 1990", saved.getString("fecha_nacimiento"))
        // Guest photos are kept under filesDir/storage/guestPictures/<uid>.
        assertEquals(File(a.filesDir, "storage/guestPictures/$uid"), stored.parentFile)
        assertEquals(listOf<Byte>(7, 8, 9), stored.readBytes().toList())

        var rv = list()
        // With one guest the list holds only the user and that guest, and no "Agregar" entry.
        assertEquals(listOf("Ana", "Luis"), rv.names())
        rv.row(1).findViewById<View>(R.id.imgShowGuest).performClick()
        assertEquals("Luis", a.findViewById<EditText>(R.id.editname2).text.toString())
        a.findViewById<EditText>(R.id.editname2).setText("Luisa")
        // Saving an open guest updates the same document instead of adding one.
        click(R.id.btn_guest)
        assertEquals("Luisa", guests(uid).single().getString("nombre"))
        // Guest text on the card has a space before the newline, unlike the user's "Ana Ruiz\n ".
        assertEquals("Luisa \n 1 de Enero de 1990", a.findViewById<TextView>(R.id.infotarjeta).text.toString())

        list().row(1).findViewById<View>(R.id.imgShowGuest).performClick()
        // Deleting from the open guest's form removes its Firestore document.
        click(R.id.imgDeleteGuest)
        assertEquals(0, guests(uid).size)
        val (_, second) = addGuest(uid, "Mar", 4, 5, 6) // another guest's photo leaves Luis's as it was
        assertEquals(listOf<Byte>(4, 5, 6), second.readBytes().toList())
        // The first photo file still holds its bytes after the guest was deleted and another photo
        // was stored.
        assertEquals(listOf<Byte>(7, 8, 9), stored.readBytes().toList())
    }

    @Test
    fun cameraWithoutPermissionAsksForItAndAShotTheDeviceCannotStoreIsReported() {
        openWithCard()
        // Row 1 is "Agregar" here, since this user has no guests.
        list().row(1).findViewById<View>(R.id.imgShowGuest).performClick()
        click(R.id.btn_camara2)
        // Without the camera permission, the app shows a request message and starts no activity.
        click(R.id.btn_foto)
        assertEquals("Favor de darle acceso a la cámara", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(null, nextStarted(a))

        // The permission is granted and a camera activity is registered so the capture intent
        // resolves.
        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(a.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camara"; name = "Camara" } })
        click(R.id.btn_camara2)
        click(R.id.btn_foto)
        // The media store here keeps no images, as when storage is refused.
        shadowOf(a).receiveResult(nextStarted(a)!!, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        // The failure to store the shot shows the same update error the other screens use.
        assertEquals("No pudimos actualizar la información", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
