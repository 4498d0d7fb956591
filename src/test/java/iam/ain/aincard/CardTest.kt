/*
 * Opens MainActivity for a user who has one linked card. It checks the name and birth date printed
 * on the card, the flip that hides and shows that text, and that the short-video choice starts
 * Reproduccion with the card's short URL.
 */
package iam.ain.aincard

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardTest {
    @Test
    fun cardShowsFlipsAndPlaysShortVideo() {
        val uid = signedInUser()
        val db = FirebaseFirestore.getInstance()
        // The background images are empty, and only the two video URLs matter for this test.
        db.collection("Tarjetas").document("t-$uid").set(hashMapOf("imagen_fondo" to "", "imagen_reversa" to "",
            "video_corto" to "http://127.0.0.1/corto.mp4", "video_largo" to "http://127.0.0.1/largo.mp4"))
        // The Tarjeta_Usuario row is what ties the card "t-<uid>" to the signed-in user.
        db.collection("Tarjeta_Usuario").document().set(hashMapOf("id_usuario" to uid, "id_tarjeta" to "t-$uid"))
        val activity = open(MainActivity::class.java)
        // Full name, a newline, a space, then the birth date, as the test expects for the
        // signed-in user's profile.
        assertEquals("Ana Ruiz\n 5 de Marzo de 2000", activity.findViewById<TextView>(R.id.infotarjeta).text.toString())
        val info = activity.findViewById<TextView>(R.id.infotarjeta)
        // Each flip toggles the text, so two flips bring it back.
        activity.findViewById<View>(R.id.flip).performClick()
        assertEquals(View.GONE, info.visibility)
        activity.findViewById<View>(R.id.flip).performClick()
        assertEquals(View.VISIBLE, info.visibility)
        // Tapping the card image offers the versions, and btn_short picks the short one.
        activity.findViewById<View>(R.id.imgAincard).performClick()
        activity.findViewById<Button>(R.id.btn_short).performClick()
        val next = nextStarted(activity)!!
        assertEquals(Reproduccion::class.java.name, next.component?.className)
        assertEquals("http://127.0.0.1/corto.mp4", next.getStringExtra("url"))
    }
}
