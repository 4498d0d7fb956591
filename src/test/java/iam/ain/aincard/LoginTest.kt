/*
 * Covers the login screen. A valid sign-in starts MainActivity with the email and replaces state
 * left by an earlier account. A wrong or empty password keeps the user on the screen with the
 * fields enabled. The two links open Recuperar and Registro. Each signIn creates its account first
 * through account().
 */
package iam.ain.aincard

import android.view.View
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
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
class LoginTest {

    /**
     * Starts the app, opens Login, fills the email and password, taps btnacceder, and idles the
     * looper so the auth callback runs.
     */
    private fun signIn(email: String, password: String): Login {
        startApp()
        val login = open(Login::class.java, "")
        login.findViewById<EditText>(R.id.editTextCorreo).setText(email)
        login.findViewById<EditText>(R.id.editTextPassword).setText(password)
        login.findViewById<View>(R.id.btnacceder).performClick()
        ShadowLooper.idleMainLooper()
        return login
    }

    /**
     * A random address per call, so accounts never collide. The account is signed out so that
     * Login starts with nobody signed in.
     */
    private fun account() = "${UUID.randomUUID()}@aincard.test".also {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(it, "secreto1")
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun signInOpensMainActivityWithTheEmail() {
        signedInUser("Otro")
        // Opening MainActivity for another user first fills its static fields, so the check on
        // nombre_me shows they are replaced.
        open(MainActivity::class.java) // another account used this process first
        val email = account()
        val next = nextStarted(signIn(email, "secreto1"))!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(email, next.getStringExtra("email"))
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        // The sign-in also stores the email in LoginActivity.correo.
        assertEquals(email, LoginActivity.correo)
        // The document id is generated, so MainActivity has to find this profile through the ID
        // field for nombre_me to become "Eva".
        FirebaseFirestore.getInstance().collection("Usuarios").document().set(hashMapOf(
            "ID" to FirebaseAuth.getInstance().currentUser!!.uid, "nombre" to "Eva", "apellidos" to "Paz", "fecha_nacimiento" to "", "foto" to ""))
        open(MainActivity::class.java, email)
        assertEquals("Eva", MainActivity.nombre_me)
    }

    @Test
    fun wrongOrEmptyPasswordStaysUsable() {
        // A wrong password starts nothing, shows the error dialog, and leaves the email field
        // enabled.
        val login = signIn(account(), "otra-clave")
        assertNull(nextStarted(login))
        assertEquals("Usuario y/o contraseña incorrectos",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertTrue(login.findViewById<EditText>(R.id.editTextCorreo).isEnabled)

        // With an empty password nothing starts, and both fields stay enabled.
        val empty = signIn(account(), "")
        assertNull(nextStarted(empty))
        assertTrue(empty.findViewById<EditText>(R.id.editTextCorreo).isEnabled)
        assertTrue(empty.findViewById<EditText>(R.id.editTextPassword).isEnabled)
    }

    @Test
    fun linksOpenRecuperarAndRegistro() {
        startApp()
        val login = open(Login::class.java, "")
        // btnolvidar leads to Recuperar and btnnocuenta to Registro.
        login.findViewById<View>(R.id.btnolvidar).performClick()
        assertEquals(Recuperar::class.java.name, nextStarted(login)?.component?.className)
        login.findViewById<View>(R.id.btnnocuenta).performClick()
        assertEquals(Registro::class.java.name, nextStarted(login)?.component?.className)
    }
}
