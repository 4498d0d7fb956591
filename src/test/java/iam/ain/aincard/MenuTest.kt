/*
 * Checks the menu shared by the screens. With a card linked to the signed-in user through
 * Tarjeta_Usuario, tapping the card on MainActivity shows the card modal. While that modal is
 * shown, the menu starts nothing. Once the modal's X closes it, the profile item starts Perfil
 * with the user's email. On Perfil, the four menu items start MainActivity, AinSounds, AinLists
 * and Store, in that order.
 */
package iam.ain.aincard

import android.app.Activity
import android.view.View
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuTest {

    /**
     * Clicks the view with [id], drops the click result, and returns the next intent this activity
     * started, or null when none was started.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick().let { nextStarted(this) }

    @Test
    fun menuOpensEachScreenWithTheEmailAndIsIgnoredWhileAModalIsOpen() {
        val uid = signedInUser()
        val db = FirebaseFirestore.getInstance()
        // The card id is built from the uid, so each run links its own card; both image fields are
        // empty.
        db.collection("Tarjetas").document("m-$uid").set(hashMapOf("imagen_fondo" to "", "imagen_reversa" to ""))
        db.collection("Tarjeta_Usuario").document().set(hashMapOf("id_usuario" to uid, "id_tarjeta" to "m-$uid"))
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.imgAincard).performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.conscard).visibility)
        // While the card modal is visible, the menu tap starts no activity, so the result is null.
        assertNull(main.tap(R.id.perfil_menu))
        main.findViewById<View>(R.id.textViewX).performClick()
        val perfil = main.tap(R.id.perfil_menu)!!
        assertEquals(Perfil::class.java.name, perfil.component?.className)
        assertEquals(MainActivity.cor, perfil.getStringExtra("email"))
        val p = open(Perfil::class.java)
        // Each menu id is matched by index with the class it should start; a tap that starts
        // nothing gives null and fails the match.
        assertEquals(listOf(MainActivity::class.java, AinSounds::class.java, AinLists::class.java, Store::class.java).map { it.name },
            listOf(R.id.aincard_menu, R.id.airsongs_menu, R.id.ainlist, R.id.ainStore).map { p.tap(it)?.component?.className })
    }
}
