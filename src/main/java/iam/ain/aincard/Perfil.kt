/*
 * Profile screen that takes an "email" extra and fills its name, email, phone, country and photo
 * views from the Firestore "Usuarios" documents whose "ID" field equals the signed-in user's uid.
 * If that query fails, it shows an error dialog instead. Menu areas go through sendinfo, where a
 * numeric code picks which activity to start with the email attached, and some codes first require
 * showMessageInternet to return true. The edit button opens EditarPerfil, logout signs out and
 * moves to Login, and the privacy text opens a web page. The progress bar is shown in onCreate and
 * hidden only by a loaded document or by the failure listener.
 */
package iam.ain.aincard

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import unnamed.showMessageInternet

class Perfil : AppCompatActivity() {
    /**
     * Captured once so that Glide and showMessageInternet receive this activity as their Context.
     */
    var context: Context = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.perfil)
        // FLAG_SECURE keeps this screen's contents out of screenshots, screen recordings and
        // non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        val bundle: Bundle? = intent.extras
        val email: String? = bundle?.getString("email")
        // Without an email extra, setup never runs, so the progress bar stays visible and the
        // views keep their layout defaults; the menu listeners below then do nothing either.
        if (email != null) {
            setup(email)
        }
        findViewById<ProgressBar>(R.id.proBarperfil).visibility = View.VISIBLE
        val btnedit = findViewById<Button>(R.id.btn_edit)
        val btnsalir = findViewById<Button>(R.id.btn_salir)
        val aincard_menu = findViewById<ConstraintLayout>(R.id.aincard_menu)
        val airsongs_menu = findViewById<ConstraintLayout>(R.id.airsongs_menu)
        val ainList = findViewById<ConstraintLayout>(R.id.ainlist)
        val ainStore = findViewById<ConstraintLayout>(R.id.ainStore)

        aincard_menu.setOnClickListener {
            if (email != null) {
                sendinfo(email, 1)
            }
        }
        btnedit.setOnClickListener {
            val edit = Intent(this, EditarPerfil::class.java)
            // Passed even when null, so EditarPerfil receives a null "email" extra in that case.
            edit.putExtra("email", email)
            startActivity(edit)
        }

        airsongs_menu.setOnClickListener {
            if (email != null) {
                sendinfo(email, 3)
            }
        }

        ainList.setOnClickListener {
            if (email != null) {
                sendinfo(email, 4)
            }
        }

        ainStore.setOnClickListener {
            if (email != null) {
                sendinfo(email, 5)
            }
        }


        //logout button
        btnsalir.setOnClickListener {

            //sign out and go to login
            FirebaseAuth.getInstance().signOut()
            val homeIntent = Intent(this, Login::class.java)
            startActivity(homeIntent)
            // Finishing removes the profile from the back stack, so Back from Login does not
            // return to this signed-out screen.
            finish()
        }
        //open privacy notice
        findViewById<TextView>(com.norbenor.aincard.R.id.tv_privacidad).setOnClickListener {
            avisoPrivacidad()
        }
    }
    //setup information
    private fun setup(email: String){
        // id of the user
        val db = FirebaseFirestore.getInstance()
        val user = FirebaseAuth.getInstance().currentUser
        //asign info to the screen
        val uid = user?.uid

        // If no user is signed in, uid is null and toString() yields the text "null", which
        // becomes the value matched against "ID".
        val docRef = db.collection("Usuarios").whereEqualTo("ID",uid.toString())
        docRef.get()
            .addOnSuccessListener { documents ->
                // The user may have left or logged out meanwhile; a destroyed screen loads nothing.
                if (isDestroyed) return@addOnSuccessListener
                // An empty result leaves the progress bar spinning with no dialog; with several
                // matches, each pass overwrites the views, so the last document's values remain.
                for (document in documents) {
                    findViewById<ProgressBar>(R.id.proBarperfil).visibility = View.GONE
                    // A missing field is rendered by the string template as "null", e.g. a
                    // document without "apellidos" shows "Ana null".
                    findViewById<Button>(R.id.nombre).text = "${document.get("nombre")} ${document.get("apellidos")}"
                    findViewById<TextView>(R.id.texteditemail).text = email
                    findViewById<TextView>(R.id.texteditnumero).text = document.get("telefono").toString()
                    findViewById<TextView>(R.id.texteditpais).text = document.get("pais").toString()
                    // Falls back to the bundled guest image when "foto" is missing or empty.
                    if (document.get("foto") != null && document.get("foto") != ""){
                        Glide.with(this.context).load(document.get("foto") as String).into(findViewById<ImageView>(R.id.fotoperfil))
                    } else {
                        Glide.with(this.context).load(R.drawable.invitado).into(findViewById<ImageView>(R.id.fotoperfil))
                    }
                }
            }
            .addOnFailureListener {
                // Hidden before the dialog so that the spinner does not stay behind it.
                findViewById<ProgressBar>(R.id.proBarperfil).visibility = View.GONE
                showAlert()
            }
    }

    /**
     * Maps a menu code to a destination: 1 MainActivity, 2 Perfil, 3 AinSounds, 4 AinLists, 5
     * Store; any other value starts nothing. This screen is not finished, so Back returns here.
     */
    private fun sendinfo(email: String, op: Int) {
        //function para evitar duplicidad, switch para encargarse de que view hacerd

            when(op){
                // Codes 1 and 3 navigate without the connectivity check that codes 2, 4 and 5 go
                // through.
                1 ->{
                    //sending data to next view
                    val homeIntent = Intent(this, MainActivity::class.java).apply {
                        putExtra("email",email)
                    }
                    startActivity(homeIntent)
                }
                2 ->{
                    // The new screen starts only when showMessageInternet returns true; otherwise
                    // the user stays on this screen.
                    if (showMessageInternet(context,"Sección no disponible sin Internet")){
                        //sending data to next view
                        val perfilIntent = Intent(this, Perfil::class.java).apply {
                            putExtra("email",email)
                        }
                        startActivity(perfilIntent)
                    }
                }
                3 -> {
                    //sending data to next view
                    val homeIntent = Intent(this, AinSounds::class.java).apply {
                        putExtra("email",email)
                    }
                    startActivity(homeIntent)
                }
                4 ->{
                    if (showMessageInternet(context,"Sección no disponible sin Internet")){
                        //sending data to next view
                        val homeIntent = Intent(this, AinLists::class.java).apply {
                            putExtra("email",email)
                        }
                        startActivity(homeIntent)
                    }
                }
                5 ->{
                    //go to store
                    if (showMessageInternet(context,"Sección no disponible sin Internet")){
                        val providerIntent = Intent(this, Store::class.java).apply {
                            putExtra("email",email)
                        }
                        startActivity(providerIntent)
                    }
                }
            }
    }

    private fun showAlert() {
        //alert dialog to warn that datea couldnt be loaded
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        builder.setMessage("No pudimos cargar la información")
        // A null listener means the button only dismisses the dialog.
        builder.setPositiveButton("Aceptar",null)
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun avisoPrivacidad() {
        val privacyPolicyUrl = "https://app-docs.example/docs/app-privacy.html"
        // ACTION_VIEW hands the page URL to whichever installed app handles viewing it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(privacyPolicyUrl)
        startActivity(intent)
    }
}
