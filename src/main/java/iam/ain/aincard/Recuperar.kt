/*
 * Runs a password-recovery screen that asks for an email address and requests a reset message for
 * it. A button tap locks the email field, shows the progress bar and calls validar. validar either
 * restores the field and bar and shows an error dialog, or passes the trimmed address to
 * sendEmail. sendEmail restores the same controls and sends the reset request through
 * FirebaseAuth, and its success and failure listeners each open a dialog through showAlert.
 */
package iam.ain.aincard

import android.app.AlertDialog
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.FirebaseAuth

        class Recuperar : AppCompatActivity() {

            var checa:Boolean = false

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.recuperar)

                findViewById<Button>(R.id.btn_recuperar).setOnClickListener{

                    findViewById<EditText>(R.id.editTextCorreo).isEnabled = false
                    findViewById<ProgressBar>(R.id.proBarrecu).visibility = View.VISIBLE
                    validar()
                }

            }

            fun validar(){

                var correo :String = findViewById<TextView>(R.id.editTextCorreo).text.trim().toString()

                // A failed check undoes the locking done in the click listener, so the user can
                // edit the address and retry.
                if (correo.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(correo).matches()) {

                    findViewById<EditText>(R.id.editTextCorreo).isEnabled = true

                    findViewById<ProgressBar>(R.id.proBarrecu).visibility = View.GONE

                    showAlert("Error","Correo Inválido")

                }else{

                    sendEmail(correo)

                }
            }

            private fun  sendEmail(correo: String) {

                // The dialog tells whether the reset call succeeded.
                var autenticacion = FirebaseAuth.getInstance()
                    // The controls are restored before the request completes, so the user learns
                    // the outcome only from the later dialog.
                    findViewById<EditText>(R.id.editTextCorreo).isEnabled = true
                    findViewById<ProgressBar>(R.id.proBarrecu).visibility = View.GONE
                    checa = true
                    autenticacion.sendPasswordResetEmail(correo)
                        .addOnSuccessListener { showAlert("Correo Enviado", "El  correo te puede llegar como spam") }
                        .addOnFailureListener { showAlert("Error", "No pudimos enviar el correo") }
            }

            private fun showAlert(titulo: String, info: String){

                var alerta = AlertDialog.Builder(this)
                alerta.setTitle(titulo)
                alerta.setMessage(info)
                // With a null listener, the button only dismisses the dialog.
                alerta.setPositiveButton("Aceptar",null)
                var dialogo: AlertDialog = alerta.create()
                dialogo.show()
            }

        }
