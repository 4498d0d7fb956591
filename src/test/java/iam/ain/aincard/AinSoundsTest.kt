/*
 * Checks the song grid screen, which is reached the same way the user reaches it: MainActivity's
 * menu starts it, and that intent's extras are passed on. One test seeds two songs and taps each
 * grid cell, then checks that the chosen version's URL is sent to Reproduccion. The other test
 * checks the empty-state text for a user who has no songs.
 */
package iam.ain.aincard

import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AinSoundsTest {

    /**
     * A RecyclerView attaches no child views until it is measured and laid out. A fixed 1080×4000
     * size is used so every row fits and childCount covers all rows.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** AinSounds as the user reaches it: from MainActivity's menu. */
    private fun openFromMenu(): ActivityController<AinSounds> {
        // Opens MainActivity first, so AinSounds gets whatever extras MainActivity puts on the
        // intent it starts.
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.airsongs_menu).performClick()
        // putExtras(Intent) copies the extras of the intent MainActivity started into the
        // controller's intent.
        return screen(AinSounds::class.java) { putExtras(nextStarted(main)!!) }
    }

    @Test
    fun gridOfTheUsersSongsPlaysTheTappedOne() {
        val uid = signedInUser()
        val db = FirebaseFirestore.getInstance()
        // Songs s1 and s2 get the titles "Canción 1" and "Canción 2", with short URLs c1 and c2
        // and long URLs l1 and l2.
        for (n in 1..2) {
            db.collection("Ainsongs").document("s$n-$uid").set(hashMapOf("nombre" to "Canción $n",
                "icono" to "file:///none.png", "video_corto" to "http://127.0.0.1/c$n.mp4", "video_largo" to "http://127.0.0.1/l$n.mp4"))
            db.collection("Ainsong_Usuario").document().set(hashMapOf("id_usuario" to uid, "id_ainsong" to "s$n-$uid"))
        }
        val screen = openFromMenu()
        screen.pause().resume() // back on this screen after the grid loaded
        ShadowLooper.idleMainLooper()
        val activity = screen.get()
        val rows = activity.findViewById<RecyclerView>(R.id.sounds1).rows()
        assertEquals(listOf("Canción 1", "Canción 2"), rows.map { it.findViewById<TextView>(R.id.titulo).text.toString() })
        // Each case is a (row, button, expected URL) triple: row 1 with the short button must send
        // c2, and row 0 with the long button must send l1.
        for ((row, button, url) in listOf(Triple(1, R.id.btn_short, "c2"), Triple(0, R.id.btn_large, "l1"))) {
            rows[row].findViewById<View>(R.id.foto).performClick()
            // Tapping a song's picture opens the version chooser (conscard).
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.conscard).visibility)
            activity.findViewById<View>(button).performClick()
            val next = nextStarted(activity)!!
            assertEquals(Reproduccion::class.java.name, next.component?.className)
            assertEquals("http://127.0.0.1/$url.mp4", next.getStringExtra("url"))
            // Picking a version hides the chooser again, so the next tap in the loop starts from a
            // closed card.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.conscard).visibility)
        }
    }

    @Test
    fun userWithoutSongsSeesTheNoSoundsText() {
        signedInUser()
        val activity = openFromMenu().get()
        // No linked songs: the nosonidos text shows, the progress bar is gone, and the grid stays
        // empty.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nosonidos).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.proBarsound).visibility)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.sounds1).rows().size)
    }
}
