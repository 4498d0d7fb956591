package iam.ain.aincard

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CardTest {
    @Test
    fun cardShowsAndPlaysShortVideo() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("card@aincard.test", "secreto1")
        val uid = auth.currentUser!!.uid
        MainActivity.user = uid
        val db = FirebaseFirestore.getInstance()
        db.collection("Usuarios").document(uid).set(hashMapOf("ID" to uid, "nombre" to "Ana", "apellidos" to "Ruiz",
            "fecha_nacimiento" to "5 de Marzo de 2000", "foto" to ""))
        db.collection("Tarjetas").document("t1").set(hashMapOf("imagen_fondo" to "", "imagen_reversa" to "",
            "video_corto" to "http://127.0.0.1/corto.mp4", "video_largo" to "http://127.0.0.1/largo.mp4"))
        db.collection("Tarjeta_Usuario").document().set(hashMapOf("id_usuario" to uid, "id_tarjeta" to "t1"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("email", "card@aincard.test")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Ana Ruiz\n 5 de Marzo de 2000", activity.findViewById<TextView>(R.id.infotarjeta).text.toString())
        activity.findViewById<View>(R.id.imgAincard).performClick()
        activity.findViewById<Button>(R.id.btn_short).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Reproduccion::class.java.name, next.component?.className)
        assertEquals("http://127.0.0.1/corto.mp4", next.getStringExtra("url"))
    }
}
