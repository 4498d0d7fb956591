/*
 * Shows one subscription package screen and sells it through Play Billing. onCreate fills the
 * views from the launching intent's extras and builds the billing client. buyNow then connects,
 * queries the product named by productName and launches the purchase flow. The flow's answer
 * reaches purchasesUpdatedListener, which acknowledges a bought purchase and opens the result
 * modal. While that modal is showing, menuDeshabilitado blocks the bottom menu, and the modal's
 * close button clears the flag again. getPrice reads the same product's name, description and
 * pricing phases into text fields.
 */
package iam.ain.aincard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.codesgood.views.JustifiedTextView
import com.google.common.collect.ImmutableList
import com.squareup.picasso.Picasso
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import unnamed.showMessageInternet

class CompraPaquete: AppCompatActivity() {
    /**
     * Holds the activity itself, passed where a Context is needed, as in sendinfo.
     */
    val context: Context = this
    /**
     * getPrice fills these four from the queried product details; dur also serves as the scratch
     * label for each pricing phase before it is appended to phases.
     */
    var subsName: String? = null
    var des: String? = null
    var phases: String? = null
    var dur: String? = null
    /**
     * Stays null until initBillingClient runs in onCreate, so every later use dereferences it with
     * !! and relies on that order.
     */
    private var billingClient: BillingClient? = null
    /**
     * The product id used by both the price query and the purchase query; it is assigned in
     * onCreate before any billing call can run.
     */
    private lateinit var productName: String
    private var isSuccess = false

    /**
     * A bought purchase is acknowledged and shows the success modal; any other answer shows the
     * error modal. Play Billing calls this on the main thread.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        val bought = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            ?.takeIf { billingResult.responseCode == BillingClient.BillingResponseCode.OK }
        // The acknowledgement runs asynchronously, so resultModal below opens before
        // acknowledgePurchaseResponseListener has answered.
        bought?.let {
            billingClient!!.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build(),
                acknowledgePurchaseResponseListener)
        }
        // Runs for every update, so a cancelled flow, an error code or a pending purchase all show
        // the error modal.
        resultModal(bought != null)
    }
    private var acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // isSuccess records the acknowledgement; nothing reads it.
                isSuccess = true

            }
        }

    /**
     * Registers purchasesUpdatedListener as the receiver of every purchase result from flows
     * launched through this client.
     */
    private fun initBillingClient() {
        billingClient = BillingClient
            .newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

    }

    /**
     * Connects, then queries the product's details and turns its first offer's pricing phases into
     * text held in subsName, des and phases.
     */
    private fun getPrice() {

        // Each call opens a new connection; the query below starts inside the setup callback.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billinResult: BillingResult) {

                val executor: ExecutorService = Executors.newSingleThreadExecutor()
                executor.execute {

                    // Asks for a single subscription product, so productDetailsList holds at most
                    // that one entry and the fields are written once per query.
                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                ImmutableList.of(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(productName)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                )
                            )
                            .build()

                    billingClient!!.queryProductDetailsAsync(
                        queryProductDetailsParams,
                    ) { billingResult, productDetailsList ->

                        for (productDetails in productDetailsList) {

                            subsName = productDetails.name
                            des = productDetails.description

                            //obtener el precio y las caracteristicas de Google Play Console de la subscrpicion
                            val offer = productDetails.subscriptionOfferDetails!!
                            // Only the first offer and its first pricing phase set the leading
                            // price and duration; later phases are added in the loop below.
                            val price:String = offer[0].pricingPhases.pricingPhaseList[0].formattedPrice
                            var recurrence = offer[0].pricingPhases.pricingPhaseList[0].billingPeriod
                            val recurrenceMode = offer[0].pricingPhases.pricingPhaseList[0].recurrenceMode
                            // billingPeriod is an ISO 8601 duration, so "P3M" gives the number "3"
                            // from index 1 and the unit "M" from index 2.
                            val recurrenDurationNumber = recurrence.substring(1,2)
                            val recurrenceUnit = recurrence.substring(2,3)
                            //obtener la duracion de la subscripcion
                            if (recurrenceMode == 2){ //para el caso de que sea valido ciertos dias, semanas, meses o años
                                // Tracing "P3M": the number is "3" and the unit "M", so dur
                                // becomes "For 3 Months"; a unit outside D, M, W and Y leaves dur
                                // as it was.
                                when(recurrenceUnit){
                                    "D" -> {
                                        dur = "For $recurrenDurationNumber Days"
                                    }
                                    "M" -> {
                                        dur = "For $recurrenDurationNumber Months"
                                    }
                                    "W" -> {
                                        dur = "For $recurrenDurationNumber Weeks"
                                    }
                                    "Y" -> {
                                        dur = "For $recurrenDurationNumber Years"
                                    }
                                }
                            }else{ //para el caso que sea montly o yerly
                                // Here only the whole period string is matched, so only "P1M" and
                                // "P1Y" change dur; any other period keeps its previous value.
                                when(recurrence){
                                    "P1M" -> {
                                        dur = "/Montly"
                                    }
                                    "P1Y" -> {
                                        dur = "/Yeraly"
                                    }
                                }
                            }

                            // Example: a first phase priced "$49.00" with period "P1M" in a
                            // non-finite mode gives phases "$49.00 /Montly".
                            phases = "$price $dur"

                            val offerSize = offer[0].pricingPhases.pricingPhaseList.size
                            // Index 0 was already handled above, so only the later phases are
                            // appended here.
                            for (i in 0 until offerSize){
                                if (i > 0 ){
                                    recurrence = offer[0].pricingPhases.pricingPhaseList[i].billingPeriod
                                    //En recurrence guardamos el periodo de duración de la suscripción
                                    val price:String = offer[0].pricingPhases.pricingPhaseList[i].formattedPrice
                                    //En price guardamos el precio de la suscripción a partir de su primera renovación
                                    when(recurrence){
                                        "P1M" -> {
                                            dur = "/Montly"
                                        }
                                        "P1Y" -> {
                                            dur = "/Yeraly"
                                        }
                                    }
                                    // Later phases are appended with no separator: a first phase
                                    // "Free" for "P1W" in mode 2, followed by "$49.00" for "P1M",
                                    // gives "Free For 1 Weeks$49.00/Montly".
                                    phases += "$price$dur"
                                }
                            }

                        }
                    }
                }


                runOnUiThread(Runnable
                {
                    try {
                        Thread.sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                })

            }

            // No reconnect happens here; the next call to getPrice or subscribeProduct starts a
            // fresh connection.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Connects, queries the product and launches the Play purchase screen; the outcome arrives
     * only through purchasesUpdatedListener.
     */
    private fun subscribeProduct(){

        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other setup code ends the attempt quietly, with no query and no result
                // modal.
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){


                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                listOf(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(productName)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()))
                            .build()

                    billingClient!!.queryProductDetailsAsync(
                        queryProductDetailsParams,
                    ) {
                            billingResult,
                            productDetailsList ->

                        // process returned productDetailsList

                        for (productDetails in productDetailsList){

                            // Takes the token of the first listed offer; with no offer details the
                            // safe calls yield null.
                            val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken

                            val productDetailsParamsList = listOf(
                                offerToken?.let {
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                        .setProductDetails(productDetails)
                                        // For One-time products, "setOfferToken" method shouldn't be called.
                                        // For subscriptions, to get an offer token, call ProductDetails.subscriptionOfferDetails()
                                        // for a list of offers that are available to the user
                                        .setOfferToken(it)
                                        .build()
                                }
                            )

                            // The flow is launched over this activity, and Play reports its result
                            // to the listener set in initBillingClient.
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build()

                            // Launch the billing flow
                            billingClient!!.launchBillingFlow(this@CompraPaquete, billingFlowParams)

                        }


                    }

                }
            }

            override fun onBillingServiceDisconnected() {}
        })

    }




    /**
     * Builds the billing client before anything else can reach it, then fills the screen from the
     * extras and wires the four menu entries.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_compra_paquete)
        initBillingClient()
        productName = ""

        // Every extra is read as a String, so an absent key gives null.
        val bundle=intent.extras
        val email = bundle?.getString("email")
        val numInvitados = bundle?.getString("numInvitados")
        val precio = bundle?.getString("precio")
        val descripcion = bundle?.getString("descripcion")
        val titulo = bundle?.getString("titulo")
        val aincardMenu = findViewById<ConstraintLayout>(R.id.aincard_menu)
        val perfilMenu = findViewById<ConstraintLayout>(R.id.perfil_menu)
        val airsongsMenu = findViewById<ConstraintLayout>(R.id.airsongs_menu)
        val ainlist = findViewById<ConstraintLayout>(R.id.ainlist)
        val numInv = findViewById<TextView>(R.id.numInvitados)
        val precioP = findViewById<TextView>(R.id.precio)
        val tituloPaquete =findViewById<TextView>(R.id.tituloPaquete)
        val tvDescripcion =findViewById<JustifiedTextView>(R.id.tv_descripcion)
        val suscribirse =findViewById<Button>(R.id.btnGetSuscription)
        numInv.text=numInvitados
        // A precio of "99" shows as "99MXN mensuales", with no space before the currency.
        precioP.text="$precio"+"MXN mensuales"
        tituloPaquete.text=titulo
        // The guest count is placed inside the fixed description, so numInvitados "5" reads "hasta
        // 5 invitados distintos."
        tvDescripcion.text="Al adquirir esta suscripción obtienes acceso al contenido de Aincard I Am y Ainsounds offline para acceder a él en cualquier momento incluso sin conexión a internet. También podrás guardar simultáneamente hasta "+numInvitados+
            " invitados distintos."+"\nLa suscripción se renovará automáticamente\ncada mes. Si requieres cancelar tu suscripción recuerda hacerlo 3 días antes de que se genere el siguiente cobro."

        // Each menu entry passes its own op code, 1 to 4, to sendinfo; without an email the tap
        // does nothing.
        aincardMenu.setOnClickListener{
            if (email != null) {
                sendinfo(email,1)
            }
        }
        perfilMenu.setOnClickListener {
            if (email != null) {
                sendinfo(email,2)
            }
        }
        airsongsMenu.setOnClickListener {
            if (email != null) {
                sendinfo(email,3)
            }

        }
        ainlist.setOnClickListener {
            if (email != null) {
                sendinfo(email, 4)
            }
        }


    }

    /**
     * The close button gets its listener on every resume; setting it again replaces the previous
     * one.
     */
    override fun onResume() {
        super.onResume()
        val cerrarResulCompra = findViewById<TextView>(R.id.tvXResulCompra)
        cerrarResulCompra.setOnClickListener {
            val resulCompra= findViewById<ConstraintLayout>(R.id.resulcompra)
            resulCompra.setVisibility(View.GONE)
            // Hides the result modal; clearing the flag reopens the bottom menu.
            menuDeshabilitado=false
        }
    }

    /**
     * Set to true by resultModal and back to false by the close button; while true, sendinfo
     * ignores every menu tap.
     */
    var menuDeshabilitado: Boolean = false

    /**
     * Método que recibe por parametros el correo del usuario de la pantalla donde este actualmente
     * y el valor de op quien es el que dicta que menu fue el que se presiono
     * con op va a mandar la informacion a diferente pagina
     */
    private fun sendinfo (email:String, op:Int){
        // Blocks navigation while the purchase result modal covers the screen.
        if(!menuDeshabilitado) {
            when(op){
                1->{
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("email", email)
                    startActivity(intent)
                }
                // Perfil and AinLists open only when showMessageInternet returns true, while ops 1
                // and 3 open without that check; any op outside 1 to 4 does nothing.
                2->{
                    if(showMessageInternet(
                            context,
                            "Sección no disponible sin Internet"
                        )){
                        val intent = Intent (this, Perfil::class.java)
                        intent.putExtra("email", email)
                        startActivity(intent)
                    }
                }
                3->{
                    val intent = Intent(this, AinSounds::class.java)
                    intent.putExtra("email", email)
                    startActivity(intent)

                }
                4->{
                    if(showMessageInternet(
                            context,
                            "Sección no disponible sin Internet"
                        )){
                        val intent = Intent(this, AinLists::class.java)
                        intent.putExtra("email", email)
                        startActivity(intent)
                    }
                }
            }
        }

    }

    /**
     * Reuses a single overlay for both outcomes and changes only its image, title and message.
     */
    private fun resultModal(ok:Boolean){

        val layout = findViewById<ConstraintLayout>(R.id.resulcompra)
        val tituloResulCompra = findViewById<TextView>(R.id.tvTituloResulCompra)
        val tvResultCompra = findViewById<TextView>(R.id.tvresultCompra)
        val igCompra = findViewById<ImageView>(R.id.igcompra)
        // Locks the bottom menu until the user closes the modal through the handler set in
        // onResume.
        menuDeshabilitado=true

        layout.setVisibility(View.VISIBLE)
        if (ok){
            cargarImg("R.drawable.success",igCompra,R.drawable.success)
            tituloResulCompra.setText(("¡Éxito!"))
            tvResultCompra.setText(("La compra se procesó correctamente ¡Disfruta de tu nueva suscripción!"))
        }else{
            cargarImg("R.drawable.error",igCompra,R.drawable.error)
            tituloResulCompra.setText(("¡Error!"))
            tvResultCompra.setText(("Hubo un error al procesar la compra. Inténtelo de nuevo más tarde."))
        }

    }
    /**
     * The View argument is not read; the call only starts subscribeProduct.
     */
    fun buyNow(view: View) {
        subscribeProduct()
    }

    /**
     * Carga la img en la vista especificada desde la url que se le pase
     */
    fun cargarImg(img:String, into: ImageView, draw: Int){
        // draw serves as both the placeholder and the error image, so it shows while loading and
        // whenever the load fails; fit() scales the image to the ImageView's measured size.
        Picasso.get().load(img).placeholder(draw).error(draw).fit().into(into)
    }
}
