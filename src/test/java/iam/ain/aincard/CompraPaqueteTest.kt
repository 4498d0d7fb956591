/*
 * Opens the subscription purchase screen with a product registered in BillingStandIn. It checks
 * that the screen shows the extras it was given, and that a purchase shows the result modal. The
 * modal reads "¡Error!" while BillingStandIn is not set to paid and "¡Éxito!" once it is.
 */
package iam.ain.aincard

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CompraPaqueteTest {
    /**
     * BillingStandIn keeps registered products and the paid flag across tests, so they are cleared
     * after each test.
     */
    @After
    fun resetBilling() = BillingStandIn.reset()

    @Test
    fun detailsThenBuyUnpaidShowsErrorAndPaidShowsSuccess() {
        signedInUser()
        // Also cleared at the start, so this test does not depend on what ran before it.
        BillingStandIn.reset()
        // CompraPaquete asks for the product id "" as the code stands.
        BillingStandIn.registerProduct("", "Básica", "Hasta 25 invitados", "oferta-1", ProductDetails.PricingPhase("$149", "P1M", 1))
        // The title, guest count, price and description arrive as string extras.
        val activity = open(CompraPaquete::class.java) {
            putExtra("titulo", "Suscripción Básica"); putExtra("numInvitados", "25")
            putExtra("precio", "$149"); putExtra("descripcion", "Guarda hasta 25 invitados")
        }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // The price is shown with "MXN mensuales" appended directly, so "$149" becomes "$149MXN
        // mensuales".
        assertEquals(listOf("Suscripción Básica", "25", "$149MXN mensuales"), listOf(text(R.id.tituloPaquete), text(R.id.numInvitados), text(R.id.precio)))
        // The description shown is built by the screen and not copied from the extra, because the
        // checked phrase is absent from the "descripcion" extra.
        assertTrue(text(R.id.tv_descripcion).contains("hasta 25 invitados distintos"))
        val modal = activity.findViewById<View>(R.id.resulcompra)
        // Idling the main looper lets the billing callbacks run before the modal is checked.
        fun buy() { activity.findViewById<View>(R.id.btnGetSuscription).performClick(); ShadowLooper.idleMainLooper() }

        buy()
        assertEquals(View.VISIBLE, modal.visibility)
        assertEquals("¡Error!", text(R.id.tvTituloResulCompra))
        // The X closes the modal, so the second purchase starts from a hidden modal.
        activity.findViewById<View>(R.id.tvXResulCompra).performClick()
        assertEquals(View.GONE, modal.visibility)

        // Same product and same button, now marked paid, so the only thing that changes is the
        // outcome.
        BillingStandIn.setPaid(true)
        buy()
        assertEquals(View.VISIBLE, modal.visibility)
        assertEquals("¡Éxito!", text(R.id.tvTituloResulCompra))
    }
}
