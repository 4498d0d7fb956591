/*
 * Sign-in screen: the access button sends the typed email and password to Firebase Authentication,
 * and the other two buttons open registration or password recovery. onCreate wires the buttons and
 * then calls setup. Because a view keeps a single click listener, setup's listener replaces the
 * access button's first one. On success the email is saved in LoginActivity.correo and showHome
 * opens MainActivity with email and provider extras. On failure showAlert shows a dialog and the
 * fields unlock.
 */
package iam.ain.aincard

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth

class Login : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login)

        val button: Button =findViewById<Button>(R.id.btnacceder)
        val button1: Button =findViewById<Button>(R.id.btnnocuenta)
        val button2: Button =findViewById<Button>(R.id.btnolvidar)
        val Correo: EditText =findViewById<EditText>(R.id.editTextCorreo)
        val Password: EditText =findViewById<EditText>(R.id.editTextPassword)

        // setup later replaces this listener, so tapping the button never opens MainActivity
        // without signing in.
        button.setOnClickListener {
            val acIntent = Intent(this, MainActivity::class.java)
            startActivity(acIntent)
            finish()
        }
        button1.setOnClickListener {
            val acIntent = Intent(this, Registro::class.java)
            startActivity(acIntent)
            finish()
        }
        // Unlike registration, recovery leaves this screen open, so going back returns here.
        button2.setOnClickListener {
            val acIntent = Intent(this, Recuperar::class.java)
            startActivity(acIntent)
        }
        setup(button, Correo, Password)
    }

    /**
     * Must run after the listeners are set in onCreate, so that its listener is the access
     * button's final one.
     */
    private fun setup(button: Button, Correo: TextView, Password: TextView) {
        title = "Autenticación"
        button.setOnClickListener {
            // With either field empty nothing happens; otherwise the fields lock while signing in.
            if (Correo.text.isNotEmpty() && Password.text.isNotEmpty()) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                findViewById<EditText>(R.id.editTextCorreo).isEnabled = false
                findViewById<EditText>(R.id.editTextPassword).isEnabled = false
                // The completion listener runs later on the main thread, so it can change the
                // views directly.
                FirebaseAuth.getInstance()
                    .signInWithEmailAndPassword(Correo.text.toString(), Password.text.toString())
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            // Saved before leaving so that other screens can read the address from
                            // LoginActivity.correo.
                            LoginActivity.guardarCorreo(Correo.text.toString())
                            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                            // Uses the address Firebase returns, or an empty string when the
                            // result has no user. This screen is not finished, so the fields are
                            // re-enabled for when the user comes back.
                            showHome(it.result?.user?.email ?: "", ProviderType.BASIC)
                            findViewById<EditText>(R.id.editTextCorreo).isEnabled = true
                            findViewById<EditText>(R.id.editTextPassword).isEnabled = true
                        } else {
                            findViewById<EditText>(R.id.editTextCorreo).isEnabled = true
                            findViewById<EditText>(R.id.editTextPassword).isEnabled = true
                            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                            // Every failure shows this same message, whatever its cause.
                            showAlert()
                        }
                    }
            }
        }
    }

    private fun showAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        builder.setMessage("Usuario y/o contraseña incorrectos")
        builder.setPositiveButton("Aceptar", null)
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
    /**
     * provider.name passes the enum constant's name, such as BASIC for ProviderType.BASIC.
     */
    private fun showHome(email: String, provider: ProviderType) {
        val homeIntent: Intent = Intent(this, MainActivity::class.java).apply {
            putExtra("email", email)
            putExtra("provider", provider.name)
        }
        startActivity(homeIntent)
    }
}
