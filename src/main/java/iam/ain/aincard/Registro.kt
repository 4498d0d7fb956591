/*
 * Runs the sign-up screen: the create button checks seven fields in a fixed order, then the
 * password length and match, and only then asks FirebaseAuth to create an email and password
 * account. On success it writes a profile map to a new Firestore document in Usuarios and opens
 * MainActivity with the email and provider; each failure path instead shows an alert chosen by a
 * numeric code in showAlert. While checks or the request are pending the inputs are disabled and
 * the progress bar shown, and every outcome restores both. The birth date field is filled from a
 * date picker through onDateSelected and monthName.
 */
package iam.ain.aincard

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.hbb20.CountryCodePicker

class Registro : AppCompatActivity() {
    /**
     * Turns a zero-based month index into its Spanish name, so 0 gives Enero and 11 gives
     * Diciembre; any other value gives an empty string, which onDateSelected would place between
     * the two de words.
     */
    fun monthName(value: Int): String {
        return  when (value) {
            0 -> "Enero"
            1 -> "Febrero"
            2 -> "Marzo"
            3 -> "Abril"
            4 -> "Mayo"
            5 -> "Junio"
            6 -> "Julio"
            7 -> "Agosto"
            8 -> "Septiembre"
            9 -> "Octubre"
            10 -> "Noviembre"
            11 -> "Diciembre"
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.registro)

        val btn_crear: Button = findViewById(R.id.btn_crear)
        val btn_concuenta: Button = findViewById(R.id.btn_concuenta)

        val nombre: EditText = findViewById(R.id.edit_nombre)
        val ap: EditText = findViewById(R.id.edit_ap)
        val correo: EditText = findViewById(R.id.editcorreo)
        val fec_nac: EditText = findViewById(R.id.editdate)
        val password: EditText = findViewById(R.id.edit_password)
        val password2: EditText = findViewById(R.id.edit_password2)
        val tel: EditText = findViewById(R.id.edit_tel)
        val picker: CountryCodePicker = findViewById(R.id.countryCode_picker)

        // Firestore handle captured by the create listener and used only after the account has
        // been created.
        val db = FirebaseFirestore.getInstance()
        val bar = findViewById<ProgressBar>(R.id.proBar)



        // Tapping the date field opens the picker; the field's text is then set by onDateSelected.
        fec_nac.setOnClickListener {
            showDatePickerDialog()
        }

        btn_crear.setOnClickListener {
            // The bar is shown and every input disabled before any check, so each branch below
            // must undo both; the success and auth-failure branches do so inside the async
            // callback, which keeps the form locked until FirebaseAuth answers.
            bar.visibility=View.VISIBLE

            nombre.isEnabled = false
            ap.isEnabled = false
            correo.isEnabled = false
            fec_nac.isEnabled = false
            password.isEnabled = false
            password2.isEnabled = false
            tel.isEnabled = false
            picker.isEnabled = false

            // Fields are checked for emptiness in this order: correo, password, nombre, fec_nac,
            // ap, password2, tel; the first empty one ends the chain with alert 1. Only the
            // character count is tested, so a field holding just spaces passes.
            if (correo.getText().length > 0) {
                if (password.getText().length > 0) {
                    if (nombre.getText().length > 0) {
                        if (fec_nac.getText().length > 0) {
                            if (ap.getText().length > 0) {
                                if (password2.getText().length > 0) {
                                    if (tel.getText().length > 0) {
                                        // Length is checked before the match, so a 5-character
                                        // password gets alert 4 even when password2 differs; 6 or
                                        // more characters go on to the comparison.
                                        if (password.getText().toString().length < 6) {
                                            nombre.isEnabled = true
                                            ap.isEnabled = true
                                            correo.isEnabled = true
                                            fec_nac.isEnabled = true
                                            password.isEnabled = true
                                            password2.isEnabled = true
                                            tel.isEnabled = true
                                            picker.isEnabled = true
                                            bar.visibility=View.GONE
                                            // Inputs are restored before the alert so the password
                                            // can be corrected.
                                            showAlert(4)
                                        } else {
                                            // Exact, case-sensitive string comparison; a mismatch
                                            // gets alert 2 and no request is sent.
                                            if (password.getText().toString().equals(password2.getText().toString())) {
                                                FirebaseAuth.getInstance()
                                                    .createUserWithEmailAndPassword(
                                                        correo.getText().toString(),
                                                        password.getText().toString()
                                                    )
                                                    .addOnCompleteListener {
                                                        // Runs when the auth request completes; the task
                                                        // either succeeded or not, and any failure leads to
                                                        // alert 3.
                                                        if (it.isSuccessful) {
                                                            val user: FirebaseUser? =
                                                                it.result.user
                                                            val uid: String? =
                                                                user?.uid

                                                            val user_data = db.collection("Usuarios").document()
                                                            val info: MutableMap<String, Any?> =
                                                                HashMap()
                                                            info["ID"] =
                                                                it.result.user?.uid
                                                            info["apellidos"] = ap.text.toString()
                                                            info["fecha_nacimiento"] =
                                                                fec_nac.text.toString()
                                                            // foto and tipo_sangre are written as empty strings.
                                                            info["foto"] = ""
                                                            info["nombre"] = nombre.text.toString()
                                                            // pais holds the country name from the picker, while
                                                            // telefono holds only the typed number.
                                                            info["pais"] =
                                                                picker.getSelectedCountryName()
                                                                    .toString()
                                                            info["telefono"] = tel.text.toString()
                                                            info["tipo_sangre"] = ""
                                                            // The write is not awaited: showHome runs right
                                                            // after, whether or not this Firestore set succeeds.
                                                            user_data.set(info)

                                                            bar.visibility=View.GONE

                                                            nombre.isEnabled = true
                                                            ap.isEnabled = true
                                                            correo.isEnabled = true
                                                            fec_nac.isEnabled = true
                                                            password.isEnabled = true
                                                            password2.isEnabled = true
                                                            tel.isEnabled = true
                                                            picker.isEnabled = true

                                                            // A missing email is passed as an empty string, and
                                                            // the provider travels as its enum name.
                                                            showHome(
                                                                it.result?.user?.email ?: "",
                                                                ProviderType.BASIC
                                                            )
                                                        } else {

                                                            nombre.isEnabled = true
                                                            ap.isEnabled = true
                                                            correo.isEnabled = true
                                                            fec_nac.isEnabled = true
                                                            password.isEnabled = true
                                                            password2.isEnabled = true
                                                            tel.isEnabled = true
                                                            picker.isEnabled = true
                                                            bar.visibility=View.GONE

                                                            // Alert 3 covers every auth failure, whatever its
                                                            // cause, and the inputs are restored first.
                                                            showAlert(3)
                                                        }
                                                    }

                                            } else {

                                                nombre.isEnabled = true
                                                ap.isEnabled = true
                                                correo.isEnabled = true
                                                fec_nac.isEnabled = true
                                                password.isEnabled = true
                                                password2.isEnabled = true
                                                tel.isEnabled = true
                                                picker.isEnabled = true
                                                bar.visibility=View.GONE

                                                // Reached when the two passwords differ.
                                                showAlert(2)
                                            }
                                        }
                                    } else {

                                        nombre.isEnabled = true
                                        ap.isEnabled = true
                                        correo.isEnabled = true
                                        fec_nac.isEnabled = true
                                        password.isEnabled = true
                                        password2.isEnabled = true
                                        tel.isEnabled = true
                                        picker.isEnabled = true
                                        bar.visibility=View.GONE

                                        // Reached when tel is empty.
                                        showAlert(1)
                                    }
                                } else {

                                    nombre.isEnabled = true
                                    ap.isEnabled = true
                                    correo.isEnabled = true
                                    fec_nac.isEnabled = true
                                    password.isEnabled = true
                                    password2.isEnabled = true
                                    tel.isEnabled = true
                                    picker.isEnabled = true
                                    bar.visibility=View.GONE

                                    // Reached when password2 is empty.
                                    showAlert(1)
                                }
                            } else {

                                nombre.isEnabled = true
                                ap.isEnabled = true
                                correo.isEnabled = true
                                fec_nac.isEnabled = true
                                password.isEnabled = true
                                password2.isEnabled = true
                                tel.isEnabled = true
                                picker.isEnabled = true
                                bar.visibility=View.GONE

                                // Reached when ap is empty.
                                showAlert(1)
                            }
                        } else {

                            nombre.isEnabled = true
                            ap.isEnabled = true
                            correo.isEnabled = true
                            fec_nac.isEnabled = true
                            password.isEnabled = true
                            password2.isEnabled = true
                            tel.isEnabled = true
                            picker.isEnabled = true
                            bar.visibility=View.GONE


                            // Reached when fec_nac is empty.
                            showAlert(1)
                        }
                    } else {

                        nombre.isEnabled = true
                        ap.isEnabled = true
                        correo.isEnabled = true
                        fec_nac.isEnabled = true
                        password.isEnabled = true
                        password2.isEnabled = true
                        tel.isEnabled = true
                        picker.isEnabled = true
                        bar.visibility=View.GONE

                        // Reached when nombre is empty.
                        showAlert(1)
                    }
                } else {

                    nombre.isEnabled = true
                    ap.isEnabled = true
                    correo.isEnabled = true
                    fec_nac.isEnabled = true
                    password.isEnabled = true
                    password2.isEnabled = true
                    tel.isEnabled = true
                    picker.isEnabled = true
                    bar.visibility=View.GONE

                    // Reached when password is empty.
                    showAlert(1)
                }
            } else {

                nombre.isEnabled = true
                ap.isEnabled = true
                correo.isEnabled = true
                fec_nac.isEnabled = true
                password.isEnabled = true
                password2.isEnabled = true
                tel.isEnabled = true
                picker.isEnabled = true
                bar.visibility=View.GONE

                // Reached when correo is empty, the first field checked.
                showAlert(1)
            }

        }

        // Opens Login and finishes this activity, so Back does not return to the form.
        btn_concuenta.setOnClickListener {
            startActivity(Intent(this,Login::class.java))
            finish()
        }
    }

    /**
     * Maps codes 1 to 4 to messages; any other value shows a dialog with only the Error title. The
     * button has no listener, so tapping it just dismisses the dialog.
     */
    private fun showAlert(valor:Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        when (valor) {
            1 -> builder.setMessage("Campos Incompletos")
            2 -> builder.setMessage("Contraseñas Diferentes")
            3 -> builder.setMessage("Error al crear usuario, favor de intentarlo mas tarde")
            4 -> builder.setMessage("Contraseña de al menos 6 caracteres")
        }

        builder.setPositiveButton("Aceptar", null)

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun showDatePickerDialog() {
        // The callback receives day, month and year and forwards them to onDateSelected; the
        // fragment is shown under the tag datePicker.
        val datePicker =
            DatePickerFragment { day, month, year -> onDateSelected(day, month, year) }
        datePicker.show(supportFragmentManager, "datePicker")
    }

    /**
     * Writes the date as text, so day 5, month 2, year 1990 becomes 5 de Marzo de 1990; this text
     * is what gets stored as fecha_nacimiento.
     */
    private fun onDateSelected(day: Int, month: Int, year: Int) {
        val fec_nac: EditText = findViewById(R.id.editdate)
        fec_nac.setText("$day de ${monthName(month)} de $year")
    }

    /**
     * Opens MainActivity with email and provider extras, then finishes this activity so the
     * sign-up form leaves the back stack.
     */
    private fun showHome(email:String,provider:ProviderType){
        val intent = Intent(this, MainActivity::class.java).apply{
            putExtra("email",email)
            putExtra("provider",provider.name)
        }
        startActivity(intent)
        finish()
    }


}
