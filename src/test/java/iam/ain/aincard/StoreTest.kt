/*
 * Checks the store screen. It lists three subscription packages with their prices, and tapping a
 * row's price starts CompraPaquete. The intent carries that package's title, guest count, price,
 * description and the user's email.
 */
package iam.ain.aincard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @Test
    @Config(qualifiers = "h1200dp") // a screen tall enough to show the three packages
    fun threePackagesAndTapOpensCompraPaqueteWithItsData() {
        signedInUser()
        val activity = open(Store::class.java)
        val rv = activity.findViewById<RecyclerView>(R.id.rvPackages)
        // Only laid-out children are read, so all three rows must fit on the screen.
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
        assertEquals(listOf("Suscripción Básica" to "$149", "Suscripción Crecimiento" to "$199", "Suscripción Abundancia" to "$259"),
            rows.map { it.findViewById<TextView>(R.id.nombreSuscripcion).text.toString() to it.findViewById<TextView>(R.id.precio).text.toString() })
        // The middle package, Suscripción Crecimiento.
        rows[1].findViewById<TextView>(R.id.precio).performClick()
        val next = nextStarted(activity)!!
        assertEquals(CompraPaquete::class.java.name, next.component?.className)
        assertEquals(listOf("Suscripción Crecimiento", "50", "$199", "Guarda hasta 50 invitados \nsimultáneamente", MainActivity.cor),
            listOf("titulo", "numInvitados", "precio", "descripcion", "email").map { next.getStringExtra(it) })
    }
}
