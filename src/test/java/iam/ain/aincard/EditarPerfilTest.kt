/*
 * Exercises the profile editor. The first test changes the name, phone and birth date, takes a
 * photo from the gallery, changes the password, saves to Firestore and returns to Perfil. The
 * second test keeps the password unless the current one is right and both new ones match, and
 * checks that cancel goes back. The third test checks that a photo that cannot be read is reported
 * without closing the screen, and that the open date picker comes back after recreation. save
 * fills the three password fields before each save.
 */
package iam.ain.aincard

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class EditarPerfilTest {

    private fun EditarPerfil.field(id: Int) = findViewById<EditText>(id)

    /**
     * Fills the current, new and confirm fields, taps save, and idles the looper so the Firestore
     * and auth callbacks run.
     */
    private fun EditarPerfil.save(current: String, new: String, confirm: String) {
        field(R.id.editcontra).setText(current)
        field(R.id.editnewcontra).setText(new)
        field(R.id.editconfcontra).setText(confirm)
        findViewById<View>(R.id.btnsave).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Reads isSuccessful on the returned task at once, without waiting. MainActivity.cor is the
     * signed-in email.
     */
    private fun signsIn(password: String) =
        FirebaseAuth.getInstance().signInWithEmailAndPassword(MainActivity.cor, password).isSuccessful

    @Test
    fun editsDatePhotoAndPasswordAndSavesThenBackToPerfil() {
        val uid = signedInUser()
        // An 8×8 PNG, used to check that the stored photo has the same bytes as the one picked.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // What the gallery returns: a content Uri that the host's resolver serves.
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A$uid")
        // Reading the picked Uri through the app's content resolver yields the PNG bytes.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
        val a = open(EditarPerfil::class.java)
        assertEquals("Ana", a.field(R.id.editname).text.toString())
        assertEquals("5 de Marzo de 2000", a.field(R.id.editfecnac).text.toString())
        a.field(R.id.editname).setText("Eva")
        a.field(R.id.edittel).setText("5550000")
        // Tapping the date field shows DatePickerFragment under the tag "datePicker".
        a.field(R.id.editfecnac).performClick()
        ShadowLooper.idleMainLooper()
        val picker = (a.supportFragmentManager.findFragmentByTag("datePicker") as DialogFragment).dialog as DatePickerDialog
        // DatePicker months count from zero, so month 2 is March and the field reads "5 de Marzo
        // de 1990".
        picker.updateDate(1990, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("5 de Marzo de 1990", a.field(R.id.editfecnac).text.toString())
        // btn_camara opens the photo options. Here btn_large starts the gallery pick whose result
        // is fed back below.
        a.findViewById<View>(R.id.btn_camara).performClick()
        a.findViewById<View>(R.id.btn_large).performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // "secreto1" is the current password, as the later sign-in checks confirm, and both new
        // fields match.
        a.save("secreto1", "nuevo123", "nuevo123")
        // The profile document's id is the uid.
        val doc = FirebaseFirestore.getInstance().collection("Usuarios").document(uid).get().result
        assertEquals(listOf("Eva", "5550000", "5 de Marzo de 1990"), listOf("nombre", "telefono", "fecha_nacimiento").map { doc.getString(it) })
        // The foto field holds a Uri to a local file whose bytes equal the picked PNG.
        assertArrayEquals(photo, File(Uri.parse(doc.getString("foto")).path!!).readBytes())
        // Saving returns to Perfil and passes the email along.
        val back = nextStarted(a)!!
        assertEquals(Perfil::class.java.name, back.component?.className)
        assertEquals(MainActivity.cor, back.getStringExtra("email"))
        // Signing in again with the new password proves it was changed.
        FirebaseAuth.getInstance().signOut()
        assertTrue(signsIn("nuevo123"))
    }

    @Test
    fun passwordStaysUnlessAllThreeFieldsMatchAndCancelGoesBack() {
        signedInUser()
        // Three refused saves: the confirmation differs, the current password is empty, and the
        // current password is wrong.
        open(EditarPerfil::class.java).save("secreto1", "nuevo123", "nuevo124")
        open(EditarPerfil::class.java).save("", "nuevo123", "nuevo123")
        open(EditarPerfil::class.java).save("malo123", "nuevo123", "nuevo123")
        // Only the dialog from the last save, with the wrong current password, is checked.
        assertEquals("No pudimos actualizar la información", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // After all three attempts the old password still works and the new one does not.
        assertFalse(signsIn("nuevo123"))
        assertTrue(signsIn("secreto1"))
        val a = open(EditarPerfil::class.java)
        a.findViewById<View>(R.id.btn_cancel).performClick()
        assertEquals(Perfil::class.java.name, nextStarted(a)?.component?.className)
    }

    @Test
    fun aPhotoThatCannotBeUploadedIsReportedAndTheDatePickerSurvivesARotation() {
        signedInUser()
        // The controller is kept so that recreate() can be called later.
        val screen = screen(EditarPerfil::class.java)
        var a = screen.get()
        a.findViewById<View>(R.id.btn_camara).performClick()
        a.findViewById<View>(R.id.btn_large).performClick()
        val gone = Uri.parse("content://com.android.providers.media.documents/document/borrada")
        // The supplier throws, as when the picked image has been deleted before saving.
        shadowOf(a.contentResolver).registerInputStreamSupplier(gone) { throw FileNotFoundException("borrada") } // deleted meanwhile
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(gone))
        a.findViewById<View>(R.id.btnsave).performClick()
        ShadowLooper.idleMainLooper()
        // After the failure the progress bar is hidden, the error dialog is shown, and the screen
        // stays open.
        assertEquals(View.GONE, a.findViewById<View>(R.id.proBaredit).visibility)
        assertEquals("No pudimos actualizar la información", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertFalse(a.isFinishing)

        a.field(R.id.editfecnac).performClick()
        ShadowLooper.idleMainLooper()
        // recreate() rebuilds the activity as a rotation does. The fragment manager restores the
        // picker under its tag.
        a = screen.recreate().get()
        assertTrue(a.supportFragmentManager.findFragmentByTag("datePicker") is DatePickerFragment)
    }
}
