/*
 * Checks the profile screen against the signed-in user's Usuarios document. It covers the name,
 * email, phone and country, and the photo Glide loads, or the invitado drawable when the document
 * has no foto. It also covers the buttons that start EditarPerfil, a web page for the privacy
 * text, and Login after signing out. shown polls the Glide request kept on an image view and reads
 * its text, because the load completes later on the main looper.
 */
package iam.ain.aincard

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.bumptech.glide.request.Request
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PerfilTest {

    /** The Glide request shown in [view] once it has completed (its text names the model loaded). */
    private fun shown(view: View): String {
        // Glide keeps the request on its target view under this tag id; the cast fails when
        // nothing was loaded into the view.
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        // Polls at most 100 times, 20 ms apart, which is about 2 s, idling the main looper each
        // time so the completion posted to it is delivered.
        repeat(100) { if (!request.isComplete) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertTrue(request.isComplete)
        return request.toString()
    }

    private fun texts(p: Perfil) = listOf(R.id.nombre, R.id.texteditemail, R.id.texteditnumero, R.id.texteditpais)
        .map { p.findViewById<TextView>(it).text.toString() }

    @Test
    fun profileShowsDataAndPhotoOpensEditPrivacyAndLogsOut() {
        val uid = signedInUser()
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "p-$uid.png")
        // A real 30x20 PNG file, so the load from its file URI can complete.
        photo.outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val url = Uri.fromFile(photo).toString()
        // update needs the document that signedInUser wrote, and adds phone, country and the photo
        // URI to it.
        FirebaseFirestore.getInstance().collection("Usuarios").document(uid)
            .update(mapOf("telefono" to "5551234", "pais" to "Chile", "foto" to url))
        val p = open(Perfil::class.java)
        // The name line joins nombre and apellidos with a space; apellidos is Ruiz from
        // signedInUser.
        assertEquals(listOf("Ana Ruiz", MainActivity.cor, "5551234", "Chile"), texts(p))
        assertEquals(View.GONE, p.findViewById<View>(R.id.proBarperfil).visibility)
        // The request text contains model= followed by the loaded model, so this checks that the
        // photo came from the document's foto field.
        assertTrue(shown(p.findViewById(R.id.fotoperfil)).contains("[model=$url,"))
        p.findViewById<View>(R.id.btn_edit).performClick()
        val edit = nextStarted(p)!!
        assertEquals(EditarPerfil::class.java.name, edit.component?.className)
        assertEquals(MainActivity.cor, edit.getStringExtra("email"))
        p.findViewById<View>(R.id.tv_privacidad).performClick()
        val privacy = nextStarted(p)!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https", privacy.data?.scheme)
        p.findViewById<View>(R.id.btn_salir).performClick()
        assertEquals(Login::class.java.name, nextStarted(p)?.component?.className)
        // Leaving signs out of FirebaseAuth and finishes the profile screen.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(p.isFinishing)
    }

    @Test
    fun profileShowsOnlyTheSignedInUsersDocumentAndTheGuestImageWithoutPhoto() {
        val uid = signedInUser("Beto")
        val db = FirebaseFirestore.getInstance()
        // set replaces the document that signedInUser wrote, so foto, correo, telefono and pais
        // are gone.
        db.collection("Usuarios").document(uid).set(hashMapOf("ID" to uid, "nombre" to "Beto", "apellidos" to "Ruiz", "fecha_nacimiento" to ""))
        // A second user's document with a photo; its data must not appear.
        db.collection("Usuarios").document("otro-$uid").set(hashMapOf(
            "ID" to "otro-$uid", "nombre" to "Otro", "apellidos" to "Gil", "foto" to "file:///otro.png"))
        val p = open(Perfil::class.java)
        assertEquals("Beto Ruiz", texts(p)[0])
        // With no foto field, the model is the resource id of the invitado drawable.
        assertTrue(shown(p.findViewById(R.id.fotoperfil)).contains("[model=${R.drawable.invitado},"))
        // Opening each screen is the whole check here; no assert follows.
        for (screen in listOf(EditarPerfil::class.java, MainActivity::class.java, AinSounds::class.java)) open(screen) // each reads the same document
    }
}
