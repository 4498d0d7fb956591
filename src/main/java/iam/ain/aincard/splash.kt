package iam.ain.aincard

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth

class splash : AppCompatActivity() {

    companion object {
        /**
         * Shared for the whole process; this file sets it to false only when a saved session
         * exists and never resets it.
         */
        var login = true
    }

    // The pending start of the next screen is dropped if the user leaves the splash first.
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)

        // Initializes Firebase before FirebaseAuth.getInstance() is called.
        FirebaseApp.initializeApp(this)

        val mAuth = FirebaseAuth.getInstance()
        val currentUser = mAuth.currentUser

        if (currentUser != null) {
            // Usuario ya logueado → ir a MainActivity con su email
            login = false
            // Both branches wait 4000 ms, then finish() so Back does not return to the splash.
            handler.postDelayed({
                val intent = Intent(this, MainActivity::class.java)
                // The email extra can be null when the account has no email.
                intent.putExtra("email", currentUser.email)
                startActivity(intent)
                finish()
            }, 4000)
        } else {
            // No hay sesión → ir a Login
            handler.postDelayed({
                startActivity(Intent(this, Login::class.java))
                finish()
            }, 4000)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
