/*
 * Checks the sign-up form. filledForm fills every field, picks a birth date through the datePicker
 * dialog fragment and sets the country to MX. create taps the create button, runs posted work and
 * returns the latest alert's message, or null when there is none. A good form creates the account,
 * writes one Usuarios document with exactly the form's data, and starts MainActivity with the
 * email. Each failing check shows its own alert and leaves the form enabled with the progress bar
 * hidden. monthName is checked for indexes -1 to 12.
 */
package iam.ain.aincard

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class RegistroTest {

    /**
     * The seven form fields, in the order filledForm fills them.
     */
    private val fields = listOf(R.id.edit_nombre, R.id.edit_ap, R.id.editcorreo, R.id.editdate,
        R.id.edit_password, R.id.edit_password2, R.id.edit_tel)

    /** Opens Registro with every field filled in; the date through the date picker. */
    private fun filledForm(email: String): Registro {
        startApp()
        val registro = open(Registro::class.java, "")
        // The date field gets empty text here; the picker below fills it.
        listOf("Eva", "Soto", email, "", "secreto1", "secreto1", "5512345678").zip(fields).forEach { (text, id) ->
            registro.findViewById<EditText>(id).setText(text)
        }
        registro.findViewById<View>(R.id.editdate).performClick()
        ShadowLooper.idleMainLooper()
        // The date picker is found by its fragment tag.
        val picker = registro.supportFragmentManager.findFragmentByTag("datePicker") as DialogFragment
        (picker.dialog as DatePickerDialog).run {
            // Month 2 is March because months count from zero, so the field reads 5 de Marzo de
            // 2000.
            updateDate(2000, 2, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        ShadowLooper.idleMainLooper()
        // MX gives the pais value Mexico that is stored in the document.
        registro.findViewById<CountryCodePicker>(R.id.countryCode_picker).setCountryForNameCode("MX")
        return registro
    }

    private fun create(registro: Registro): String? {
        registro.findViewById<View>(R.id.btn_crear).performClick()
        ShadowLooper.idleMainLooper()
        return ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() }
    }

    @Test
    fun registerCreatesAccountAndUsuariosAndOpensMainActivity() {
        val email = "${UUID.randomUUID()}@aincard.test"
        val registro = filledForm(email)
        assertEquals("5 de Marzo de 2000", registro.findViewById<EditText>(R.id.editdate).text.toString())
        create(registro)
        val next = nextStarted(registro)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(email, next.getStringExtra("email"))
        assertTrue(registro.isFinishing)
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals(email, user.email)
        val docs = FirebaseFirestore.getInstance().collection("Usuarios").whereEqualTo("ID", user.uid).get().result
        assertEquals(1, docs.size())
        // Exactly these eight keys: foto and tipo_sangre are empty, and there is no correo.
        assertEquals(mapOf("ID" to user.uid, "nombre" to "Eva", "apellidos" to "Soto",
            "fecha_nacimiento" to "5 de Marzo de 2000", "pais" to "Mexico", "telefono" to "5512345678",
            "foto" to "", "tipo_sangre" to ""), docs.documents[0].data)
    }

    @Test
    fun eachCheckShowsItsAlertAndUnlocksTheForm() {
        val taken = "${UUID.randomUUID()}@aincard.test"
        // This address already has an account, so once every form check passes, account creation
        // must fail.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(taken, "secreto1")
        val registro = filledForm(taken)
        val text = { id: Int -> registro.findViewById<EditText>(id) }
        val alerts = { message: String ->
            assertEquals(message, create(registro))
            assertTrue(fields.all { text(it).isEnabled } && registro.findViewById<View>(R.id.proBar).visibility == View.GONE)
        }
        // Each field is blanked on its own and then restored; each time the alert must be Campos
        // Incompletos.
        for (id in fields) {
            val before = text(id).text.toString()
            text(id).setText("")
            alerts("Campos Incompletos")
            text(id).setText(before)
        }
        // Five characters fail the length check even though both fields match.
        text(R.id.edit_password).setText("12345")
        text(R.id.edit_password2).setText("12345")
        alerts("Contraseña de al menos 6 caracteres")
        // Long enough, but the two passwords differ.
        text(R.id.edit_password).setText("secreto2")
        alerts("Contraseñas Diferentes")
        text(R.id.edit_password2).setText("secreto2")
        // Every check passes, and the taken address makes account creation fail.
        alerts("Error al crear usuario, favor de intentarlo mas tarde")
        assertNull(nextStarted(registro))
    }

    @Test
    fun monthNameGivesTheZeroBasedMonths() {
        startApp()
        val registro = open(Registro::class.java, "")
        // Index 0 gives Enero and 11 gives Diciembre; -1 and 12 give empty text.
        assertEquals(listOf("", "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto",
            "Septiembre", "Octubre", "Noviembre", "Diciembre", ""), (-1..12).map(registro::monthName))
    }
}
