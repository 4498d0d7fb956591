/*
 * Checks the password reset screen. request types an address, taps the button and runs posted
 * work. It then checks that the field is enabled again and the progress bar hidden, and returns
 * the latest alert's title and message. An existing account's address, with spaces around it, gets
 * the sent alert and sets checa. Empty, blank or malformed addresses get the invalid alert and
 * leave checa false.
 */
package iam.ain.aincard

import android.view.View
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class RecuperarTest {

    /** Types [address] into Recuperar, taps the button; the alert's title and message. */
    private fun request(recuperar: Recuperar, address: String): List<String> {
        recuperar.findViewById<EditText>(R.id.editTextCorreo).setText(address)
        recuperar.findViewById<View>(R.id.btn_recuperar).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(recuperar.findViewById<EditText>(R.id.editTextCorreo).isEnabled)
        assertEquals(View.GONE, recuperar.findViewById<View>(R.id.proBarrecu).visibility)
        val alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        return listOf(alert.title.toString(), alert.message.toString())
    }

    @Test
    fun goodAddressRequestsTheResetMail() {
        startApp()
        val email = "${UUID.randomUUID()}@aincard.test"
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secreto1")
        // Opened with an empty email extra.
        val recuperar = open(Recuperar::class.java, "")
        // The address is typed with a space on each side.
        assertEquals(listOf("Correo Enviado", "El  correo te puede llegar como spam"), request(recuperar, " $email "))
        assertTrue(recuperar.checa)
    }

    @Test
    fun badOrEmptyAddressIsInvalid() {
        startApp()
        val recuperar = open(Recuperar::class.java, "")
        // Empty, blank, with nothing after the @, and with no @ at all.
        for (address in listOf("", "   ", "ana@", "ana.aincard.test")) {
            assertEquals(listOf("Error", "Correo Inválido"), request(recuperar, address))
        }
        assertEquals(false, recuperar.checa)
    }
}
