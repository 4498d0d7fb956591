/*
 * Loads the signed-in user's profile from the Firestore "Usuarios" collection into an edit form,
 * lets the user attach a new picture from the gallery or camera, and writes the edits back before
 * returning to Perfil. onCreate reads the "email" extra, fills the form through setup and wires
 * the menu, save and picture buttons. On save, a chosen picture goes through uploadImage, which
 * stores it in Firebase Storage, puts its download URL in imgFoto and then calls update. Without a
 * picture, save calls update directly. The shared fields cumpleFoto, ImageUri, imgFoto and Correo
 * carry this state between the callbacks, so ImageUri must be set before uploadImage and imgFoto
 * before update reads it.
 */
package iam.ain.aincard

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import de.hdodenhof.circleimageview.CircleImageView
import java.io.ByteArrayOutputStream

class EditarPerfil : AppCompatActivity() {

    //VARIABLES PARA TOMAR FOTO
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Holds the activity itself; Glide, getImageUri and unnamed.showMessageInternet receive it as
     * their Context.
     */
    var context: Context = this
    /**
     * Set to true in onActivityResult after a gallery pick or camera capture succeeds, and never
     * set back to false here. The save button and update both read it to decide whether a picture
     * is part of the save.
     */
    private var cumpleFoto = false
    /**
     * Request code for the gallery chooser. It differs from REQUEST_IMAGE_CAPTURE (1), so
     * onActivityResult can tell the two results apart.
     */
    private val PICK_IMAGE_REQUEST = 71
    /**
     * The local image to upload: either the gallery result's URI or the MediaStore entry made from
     * a camera bitmap. Being lateinit, reading it before either result has arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ImageUri: Uri
    /**
     * Storage download URL of the uploaded picture, assigned in uploadImage just before it calls
     * update; update reads it only on the cumpleFoto path.
     */
    lateinit var imgFoto: Uri
    /**
     * Copy of the launch email, so uploadImage's callbacks can pass it to update without access to
     * onCreate's local variable.
     */
    lateinit var Correo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.editar)
        // Passing FLAG_SECURE as both value and mask marks the window secure: screenshots and
        // screen recording are blocked, and the content is hidden in the recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )


        // Bottom menu entries; each click goes through sendinfo with its option code.
        val aincardMenu = findViewById<ConstraintLayout>(R.id.aincard_menu)
        val perfilMenu = findViewById<ConstraintLayout>(R.id.perfil_menu)
        val airsongsMenu = findViewById<ConstraintLayout>(R.id.airsongs_menu)
        val ainlists = findViewById<ConstraintLayout>(R.id.ainlist)
        val ainStore = findViewById<ConstraintLayout>(R.id.ainStore)

        val btn_cancel = findViewById<Button>(R.id.btn_cancel)

        //OBJETOS R
        val btnCamara = findViewById<ImageView>(R.id.btn_camara)
        // A picture-source panel: the camera icon shows it, and the gallery, camera and close
        // actions hide it.
        val conscard = findViewById<ConstraintLayout>(R.id.conscard)
        val btnsave = findViewById<Button>(R.id.btnsave)
        val btn_large = findViewById<Button>(R.id.btn_large)
        val btn_short = findViewById<Button>(R.id.btn_short)
        val txtx = findViewById<TextView>(R.id.textViewX)

        val editfecnac = findViewById<EditText>(R.id.editfecnac)

        //SELECCIONAR FECHA
        editfecnac.setOnClickListener {
            showDatePickerDialog()
        }

        //CONSEGUIR DATOS DEL LOGIN
        val bundle = intent.extras
        // Without an "email" extra, setup never runs and every menu and save listener below does
        // nothing, because each one checks email first.
        val email: String? = bundle?.getString("email")
        if (email != null) {
            Correo = email
            // setup fills the form asynchronously, so the fields stay blank until the Firestore
            // query returns.
            setup(email)
        }

        //MENU
        aincardMenu.setOnClickListener {
            if (email != null) {
                sendinfo(email, 1)
            }
        }

        perfilMenu.setOnClickListener {
            if (email != null) {
                sendinfo(email, 2)
            }
        }

        // Cancel uses the same option as the profile menu, so it also depends on the internet
        // check in sendinfo.
        btn_cancel.setOnClickListener {
            if (email != null) {
                sendinfo(email, 2)
            }
        }

        airsongsMenu.setOnClickListener {
            if (email != null) {
                sendinfo(email, 3)
            }
        }

        ainlists.setOnClickListener {
            if (email != null) {
                sendinfo(email, 4)
            }
        }

        ainStore.setOnClickListener {
            if (email != null) {
                sendinfo(email, 5)
            }
        }

        //GUARDAR DATOS Y SI AGREGO FOTO O NO
        btnsave.setOnClickListener {
            // The progress bar shown here is hidden later by update or by a failure path in
            // uploadImage.
            if (email != null) {
                // With a new picture, the upload must finish first, and uploadImage calls update
                // itself once it has the download URL; otherwise the fields are saved at once.
                if (cumpleFoto) {
                    val bar = findViewById<ProgressBar>(R.id.proBaredit)
                    bar.visibility = View.VISIBLE
                    uploadImage()
                } else {
                    val bar = findViewById<ProgressBar>(R.id.proBaredit)
                    bar.visibility = View.VISIBLE
                    update(email)
                }
            }
        }

        //ACCIONES TOMA DE FOTO
        btnCamara.setOnClickListener {
            // Only shows the panel; the chosen action decides the source.
            conscard.visibility = View.VISIBLE
        }

        // The panel is hidden right away; the picked image arrives later in onActivityResult.
        btn_large.setOnClickListener {
            launchGallery()
            conscard.visibility = View.GONE
        }

        txtx.setOnClickListener {
            conscard.visibility = View.GONE
        }

        btn_short.setOnClickListener {
            conscard.visibility = View.GONE
            val alertDialog: AlertDialog

            // The camera permission is only checked, never requested here; without it the user
            // sees a dialog and the camera is not opened.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setTitle("No tiene acceso")
                alertDialogBuilder.setMessage("Favor de darle acceso a la cámara")
                alertDialogBuilder.setPositiveButton("Aceptar", null)

                alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            } else {
                dispatchTakePictureIntent()
            }
        }
    }

    //MOSTRAR FECHA
    private fun showDatePickerDialog() {
        // The fragment's callback hands over day, month and year, and onDateSelected turns them
        // into display text.
        val datePicker = DatePickerFragment { day, month, year -> onDateSelected(day, month, year) }
        datePicker.show(supportFragmentManager, "datePicker")
    }

    private fun onDateSelected(day: Int, month: Int, year: Int) {
        val editfecnac = findViewById<EditText>(R.id.editfecnac)
        // monthName maps 0 to Enero, so day 5, month 2, year 1990 gives "5 de Marzo de 1990". This
        // free text is what gets saved as fecha_nacimiento.
        editfecnac?.setText("$day de " + monthName(month) + " de $year")
    }

    private fun launchGallery() {
        var intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            PICK_IMAGE_REQUEST
        )
    }

    /**
     * Handles both picture sources. A successful result stores ImageUri, sets cumpleFoto and
     * previews the image in the round view; a cancelled result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        var imageFoto = findViewById<CircleImageView>(R.id.imgfoto)

        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                ImageUri = data.data!!
            }
            imageFoto.setImageURI(ImageUri)
            cumpleFoto = true
        }

        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail Bitmap in
            // the "data" extra.
            val imageBitmap = data?.extras?.get("data") as Bitmap
            // When the MediaStore insert fails, showAlert runs and the method returns before
            // cumpleFoto is set, so the next save takes the no-picture path.
            ImageUri = getImageUri(context, imageBitmap) ?: return showAlert()
            cumpleFoto = true
            imageFoto.setImageBitmap(imageBitmap)
        }
    }

    /**
     * The JPEG stream is filled at quality 100 but never read; the URI depends only on what
     * insertImage returns, and is null when insertImage could not store the image.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path: String? =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return path?.let { Uri.parse(it) }
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can handle the capture intent, nothing starts and no message is shown.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        }
    }

    private fun uploadImage() {

        val user = FirebaseAuth.getInstance().currentUser
        val uid = user?.uid

        // A modal dialog that the user cannot cancel covers the upload and is dismissed in both
        // the success and the failure callback.
        var progressDialog = ProgressDialog(this)

        progressDialog.setMessage("Actualizando información ... ")
        progressDialog.setCancelable(false)
        progressDialog.show()
        // The object is named by uid, so each upload for the same user replaces the previous file
        // at profilePictures/<uid>.
        val ref = FirebaseStorage.getInstance().reference.child("profilePictures/${uid}")
        ref.putFile(ImageUri)
            .addOnSuccessListener {
                // Fetching the download URL is a second async step; update runs only after it
                // arrives, which guarantees imgFoto is set before update reads it.
                ref.downloadUrl.addOnSuccessListener {
                    ref.downloadUrl
                    imgFoto = it
                    update(Correo)
                }.addOnFailureListener {
                    findViewById<ProgressBar>(R.id.proBaredit).visibility = View.GONE
                    showAlert()
                }
                // This runs as soon as the URL request has been started, so the dialog closes
                // while the progress bar keeps running until update ends.
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }

            }
            .addOnFailureListener {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                // After an upload failure, update is never called, so none of the edited fields
                // are saved either.
                findViewById<ProgressBar>(R.id.proBaredit).visibility = View.GONE
                showAlert()
            }
    }

    //ACCIONES PARA MENÚ
    private fun sendinfo(email: String, option: Int) {

        // Codes: 1 MainActivity, 2 Perfil, 3 AinSounds, 4 AinLists, 5 Store; any other value does
        // nothing. Every target receives the email so it can continue with the same user.
        when (option) {
            1 -> {
                val AIRCARD = Intent(this, MainActivity::class.java)
                AIRCARD.putExtra("email", email)
                startActivity(AIRCARD)
            }
            2 -> {

                // Perfil, AinLists and Store start only when unnamed.showMessageInternet returns
                // true; MainActivity and AinSounds start unconditionally.
                if (unnamed.showMessageInternet(context, "Sección no disponible sin Internet")) {
                    val PERFIL = Intent(this, Perfil::class.java)
                    PERFIL.putExtra("email", email)
                    startActivity(PERFIL)
                }
            }
            3 -> {
                val AIRSONGS = Intent(this, AinSounds::class.java)
                AIRSONGS.putExtra("email", email)
                startActivity(AIRSONGS)
            }
            4 -> {
                if (unnamed.showMessageInternet(context, "Sección no disponible sin Internet")) {
                    val AINLIST = Intent(this, AinLists::class.java)
                    AINLIST.putExtra("email", email)
                    startActivity(AINLIST)
                }
            }
            5 -> {
                if (unnamed.showMessageInternet(context, "Sección no disponible sin Internet")) {
                    val AINSTORE = Intent(this, Store::class.java)
                    AINSTORE.putExtra("email", email)
                    startActivity(AINSTORE)
                }
            }
        }
    }

    //MOSTRAR LA INFORMACIÓN DEL USUARIO
    private fun setup(email: String) {

        val db = FirebaseFirestore.getInstance()
        val user = FirebaseAuth.getInstance().currentUser
        val uid = user?.uid

        //QUERRY
        val infoUser: Query = db.collection("Usuarios").whereEqualTo("ID", uid.toString())
        infoUser.get().addOnSuccessListener {
            // If several documents match, each one overwrites the fields in turn and the last one
            // wins; with no match the form stays empty.
            for (document in it) {
                // A missing field makes get() return null, and toString() then puts the text
                // "null" into the field.
                findViewById<EditText>(R.id.editname)?.setText(document.get("nombre").toString())
                findViewById<EditText>(R.id.editap)?.setText(document.get("apellidos").toString())
                findViewById<EditText>(R.id.editTextCorreo)?.setText(email)
                findViewById<EditText>(R.id.edittel)?.setText(document.get("telefono").toString())
                findViewById<EditText>(R.id.editpais)?.setText(document.get("pais").toString())
                findViewById<EditText>(R.id.editfecnac)?.setText(
                    document.get("fecha_nacimiento").toString()
                )
                findViewById<EditText>(R.id.editsangre)?.setText(
                    document.get("tipo_sangre").toString()
                )

                // A missing or empty "foto" falls back to the default image.
                if (document.get("foto") != null && document.get("foto") != "") { //SI EXISTE UNA FOTO LA PONE COMO ICONO
                    // "foto" holds the download URL stored by update and is cast to String for
                    // Glide.
                    Glide.with(context)
                        .load(document.get("foto") as String)
                        .into(findViewById<ImageView>(R.id.imgfoto))
                } else {
                    Glide.with(context)
                        .load(R.drawable.invitado)
                        .into(findViewById<ImageView>(R.id.imgfoto))
                }
            }
        }
    }

    /**
     * Called from update's success callbacks and not awaited: the activity moves to Perfil right
     * after starting it. Any failure here only shows showAlert, and success is only logged.
     */
    private fun changePassword() {
        val current: TextView? = findViewById<TextView>(R.id.editcontra)
        val new: TextView? = findViewById<TextView>(R.id.editnewcontra)
        val Confnew: TextView? = findViewById<TextView>(R.id.editconfcontra)
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser

        // All three fields must be non-empty and the new password must equal the confirmation; for
        // example "abc"/"abd" or an empty current password skips the change silently.
        if (current!!.text.toString().length > 0 && new!!.text.toString().length > 0 && Confnew!!.text.toString().length > 0 && new!!.text.toString() == Confnew!!.text.toString()) {
            // Firebase requires a recent sign-in before updatePassword, hence the
            // reauthentication. The credential uses the account's own email, not the launch extra.
            val credential = EmailAuthProvider.getCredential(user?.email!!, current.text.toString())
            user!!.reauthenticate(credential).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    user.updatePassword(new.text.toString()).addOnCompleteListener {
                        if (it.isSuccessful) {
                            Log.d("changePassword", "Contraseña actualizada")
                        } else {
                            showAlert()
                        }
                    }
                } else {
                    showAlert()
                }
            }
        }
    }


    /**
     * Maps a 0-based month index (0..11) to its Spanish name; any other value returns an empty
     * string.
     */
    fun monthName(month: Int): String {

        var mes = ""
        when (month) {
            0 -> {
                mes = "Enero"
            }
            1 -> {
                mes = "Febrero"
            }
            2 -> {
                mes = "Marzo"
            }
            3 -> {
                mes = "Abril"
            }

            4 -> {
                mes = "Mayo"
            }

            5 -> {
                mes = "Junio"
            }

            6 -> {
                mes = "Julio"
            }

            7 -> {
                mes = "Agosto"
            }

            8 -> {
                mes = "Septiembre"
            }

            9 -> {
                mes = "Octubre"
            }

            10 -> {
                mes = "Noviembre"
            }
            11 -> {
                mes = "Diciembre"
            }
        }
        return mes
    }

    /**
     * Finds the profile document by uid, locks the form, writes the fields, then in every outcome
     * unlocks the form and goes back to Perfil. With no profile document it only tells the user.
     */
    private fun update(email: String) {

        val db = FirebaseFirestore.getInstance()
        val user = FirebaseAuth.getInstance().currentUser
        val uid = user?.uid

        //QUERRY
        val updateInfo: Query = db.collection("Usuarios").whereEqualTo("ID", uid.toString())
        updateInfo.get().addOnSuccessListener {
            // The fields were never disabled on this path, so nothing needs re-enabling; the user
            // stays on the screen.
            if (it.isEmpty) {
                findViewById<ProgressBar>(R.id.proBaredit).visibility = View.GONE
                showAlert()
            }
            for (document in it) {

                // Locks the form while the write is in flight. Values are read into the map right
                // after, so later typing cannot change what is sent.
                findViewById<EditText>(R.id.editname)?.isEnabled = false
                findViewById<EditText>(R.id.editap)?.isEnabled = false
                findViewById<EditText>(R.id.edittel)?.isEnabled = false
                findViewById<EditText>(R.id.editpais)?.isEnabled = false
                findViewById<EditText>(R.id.editfecnac)?.isEnabled = false
                findViewById<EditText>(R.id.editsangre)?.isEnabled = false
                findViewById<EditText>(R.id.editcontra)?.isEnabled = false
                findViewById<EditText>(R.id.editnewcontra)?.isEnabled = false
                findViewById<EditText>(R.id.editconfcontra)?.isEnabled = false
                findViewById<EditText>(R.id.editTextCorreo)?.isEnabled = false

                // Only the picture path adds "foto", as imgFoto's string form. Firestore update
                // changes only the listed keys, so otherwise the stored photo stays. The email
                // field is shown but never written.
                if (cumpleFoto) {
                    val data = mapOf(
                        "nombre" to findViewById<EditText>(R.id.editname).text.toString(),
                        "apellidos" to findViewById<EditText>(R.id.editap).text.toString(),
                        "telefono" to findViewById<EditText>(R.id.edittel).text.toString(),
                        "pais" to findViewById<EditText>(R.id.editpais).text.toString(),
                        "fecha_nacimiento" to findViewById<EditText>(R.id.editfecnac).text.toString(),
                        "foto" to imgFoto.toString(),
                        "tipo_sangre" to findViewById<EditText>(R.id.editsangre).text.toString()
                    )
                    // Writes to the matched document by its id; Firestore's update fails if that
                    // document no longer exists.
                    val doc = db.collection("Usuarios").document(document.id)
                    doc
                        .update(data)
                        .addOnSuccessListener {

                            // The password change runs in the background while this callback
                            // unlocks the form and leaves for Perfil.
                            changePassword()

                            val perfilIntent = Intent(this, Perfil::class.java)
                            perfilIntent.putExtra("email", email)
                            findViewById<EditText>(R.id.editname)?.isEnabled = true
                            findViewById<EditText>(R.id.editap)?.isEnabled = true
                            findViewById<EditText>(R.id.edittel)?.isEnabled = true
                            findViewById<EditText>(R.id.editpais)?.isEnabled = true
                            findViewById<EditText>(R.id.editsangre)?.isEnabled = true
                            findViewById<EditText>(R.id.editcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editfecnac)?.isEnabled = true
                            findViewById<EditText>(R.id.editnewcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editconfcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editTextCorreo)?.isEnabled = true
                            findViewById<ProgressBar>(R.id.proBaredit).visibility = View.GONE
                            startActivity(perfilIntent)
                            finish()
                        }
                        .addOnFailureListener {
                            // A failed write still unlocks the form and returns to Perfil, so the
                            // alert is shown just before this activity finishes.
                            showAlert()
                            val perfilIntent = Intent(this, Perfil::class.java)
                            perfilIntent.putExtra("email", email)
                            findViewById<EditText>(R.id.editname)?.isEnabled = true
                            findViewById<EditText>(R.id.editap)?.isEnabled = true
                            findViewById<EditText>(R.id.edittel)?.isEnabled = true
                            findViewById<EditText>(R.id.editpais)?.isEnabled = true
                            findViewById<EditText>(R.id.editsangre)?.isEnabled = true
                            findViewById<EditText>(R.id.editcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editfecnac)?.isEnabled = true
                            findViewById<EditText>(R.id.editnewcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editconfcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editTextCorreo)?.isEnabled = true
                            findViewById<ProgressBar>(R.id.proBaredit).visibility = View.GONE
                            startActivity(perfilIntent)
                            finish()
                        }
                } else {
                    // Same write without "foto", used when no new picture was chosen.
                    val data = mapOf(
                        "nombre" to findViewById<EditText>(R.id.editname).text.toString(),
                        "apellidos" to findViewById<EditText>(R.id.editap).text.toString(),
                        "telefono" to findViewById<EditText>(R.id.edittel).text.toString(),
                        "fecha_nacimiento" to findViewById<EditText>(R.id.editfecnac).text.toString(),
                        "pais" to findViewById<EditText>(R.id.editpais).text.toString(),
                        "tipo_sangre" to findViewById<EditText>(R.id.editsangre).text.toString()
                    )

                    val doc = db.collection("Usuarios").document(document.id)
                    doc
                        .update(data)
                        .addOnSuccessListener {

                            // The password change is started before leaving, as on the picture
                            // path.
                            changePassword()

                            findViewById<EditText>(R.id.editname)?.isEnabled = true
                            findViewById<EditText>(R.id.editap)?.isEnabled = true
                            findViewById<EditText>(R.id.edittel)?.isEnabled = true
                            findViewById<EditText>(R.id.editpais)?.isEnabled = true
                            findViewById<EditText>(R.id.editsangre)?.isEnabled = true
                            findViewById<EditText>(R.id.editcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editfecnac)?.isEnabled = true
                            findViewById<EditText>(R.id.editnewcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editconfcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editTextCorreo)?.isEnabled = true

                            val perfilIntent = Intent(this, Perfil::class.java)
                            perfilIntent.putExtra("email", email)
                            findViewById<ProgressBar>(R.id.proBaredit).visibility = View.GONE
                            startActivity(perfilIntent)
                            finish()
                        }
                        .addOnFailureListener {
                            // On failure, the screen returns to Perfil as it does on success,
                            // after showing the alert.
                            showAlert()
                            val perfilIntent = Intent(this, Perfil::class.java)
                            perfilIntent.putExtra("email", email)
                            findViewById<EditText>(R.id.editname)?.isEnabled = true
                            findViewById<EditText>(R.id.editap)?.isEnabled = true
                            findViewById<EditText>(R.id.edittel)?.isEnabled = true
                            findViewById<EditText>(R.id.editpais)?.isEnabled = true
                            findViewById<EditText>(R.id.editsangre)?.isEnabled = true
                            findViewById<EditText>(R.id.editfecnac)?.isEnabled = true
                            findViewById<EditText>(R.id.editcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editnewcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editconfcontra)?.isEnabled = true
                            findViewById<EditText>(R.id.editTextCorreo)?.isEnabled = true
                            findViewById<ProgressBar>(R.id.proBaredit).visibility = View.GONE
                            startActivity(perfilIntent)
                            finish()
                        }
                }
            }
        }.addOnFailureListener {
            // A failed lookup writes nothing, yet still unlocks the form and returns to Perfil.
            showAlert()
            findViewById<ProgressBar>(R.id.proBaredit).visibility = View.GONE
            findViewById<EditText>(R.id.editname)?.isEnabled = true
            findViewById<EditText>(R.id.editap)?.isEnabled = true
            findViewById<EditText>(R.id.edittel)?.isEnabled = true
            findViewById<EditText>(R.id.editpais)?.isEnabled = true
            findViewById<EditText>(R.id.editfecnac)?.isEnabled = true
            findViewById<EditText>(R.id.editsangre)?.isEnabled = true
            findViewById<EditText>(R.id.editcontra)?.isEnabled = true
            findViewById<EditText>(R.id.editnewcontra)?.isEnabled = true
            findViewById<EditText>(R.id.editconfcontra)?.isEnabled = true
            findViewById<EditText>(R.id.editTextCorreo)?.isEnabled = true
            val perfilIntent = Intent(this, Perfil::class.java)
            perfilIntent.putExtra("email", email)
            startActivity(perfilIntent)
            finish()

        }
    }

    /**
     * One generic message serves every failure: upload, URL fetch, lookup, write,
     * reauthentication, password change and the MediaStore insert.
     */
    private fun showAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        builder.setMessage("No pudimos actualizar la información")
        builder.setPositiveButton("Aceptar", null)
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
