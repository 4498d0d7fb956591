package iam.ain.aincard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.UUID

/** What the host does at the app's start: Picasso's provider and Firebase, as splash joins them. */
fun startApp(): Context {
    val app = RuntimeEnvironment.getApplication()
    // Picasso takes its context from this provider; without it Picasso.get() fails.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    // Must run before any FirebaseAuth or FirebaseFirestore getInstance call.
    FirebaseApp.initializeApp(app)
    return app
}

/** A new signed-in account with its Usuarios document. */
fun signedInUser(nombre: String = "Ana"): String {
    startApp()
    val auth = FirebaseAuth.getInstance()
    // A random address gives each test a new account; creating it signs it in.
    auth.createUserWithEmailAndPassword("${UUID.randomUUID()}@aincard.test", "secreto1")
    val uid = auth.currentUser!!.uid
    // MainActivity.cor holds the email the screens pass on as the "email" extra.
    MainActivity.cor = auth.currentUser!!.email!!
    FirebaseFirestore.getInstance().collection("Usuarios").document(uid).set(hashMapOf(
        "ID" to uid, "nombre" to nombre, "apellidos" to "Ruiz", "fecha_nacimiento" to "5 de Marzo de 2000",
        "foto" to "", "correo" to auth.currentUser!!.email!!))
    return uid
}

/** The device without a connection (each test starts with one). */
fun goOffline() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    // A null active network reads as no connection.
    shadowOf(manager).setActiveNetworkInfo(null)
}

/** Starts an activity as the menu does, with the user's email, and runs what it posted; its controller. */
fun <T : Activity> screen(type: Class<T>, email: String = MainActivity.cor, extras: Intent.() -> Unit = {}): ActivityController<T> {
    // extras run after "email" is set, so they can override it.
    val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("email", email).apply(extras)
    // setup runs create, start and resume; idling then runs what those posted.
    return Robolectric.buildActivity(type, intent).setup().also { ShadowLooper.idleMainLooper() }
}

/** The activity that [screen] starts. */
fun <T : Activity> open(type: Class<T>, email: String = MainActivity.cor, extras: Intent.() -> Unit = {}): T = screen(type, email, extras).get()

/** The next activity that [activity] started, or null. */
fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/** The rows of the RecyclerView [list], laid out on a phone-sized screen, each with the text of its [text] view. */
fun Activity.rows(list: Int, text: Int): List<Pair<View, String>> {
    val view = findViewById<RecyclerView>(list)
    // Exact 1080×4000 specs give the RecyclerView room to lay out rows; only laid-out children are
    // returned.
    view.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY))
    view.layout(0, 0, 1080, 4000)
    return (0 until view.childCount).map { view.getChildAt(it).let { row -> row to row.findViewById<TextView>(text).text.toString() } }
}

/** Serves [body] over HTTP from this machine; returns its URL. */
fun serve(name: String, body: ByteArray): String {
    // Port 0 lets the system pick a free port.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/$name") { exchange ->
        exchange.sendResponseHeaders(200, body.size.toLong())
        // Closing the body ends the exchange.
        exchange.responseBody.use { it.write(body) }
    }
    server.start()
    // The port is read after binding, from the server's actual address.
    return "http://127.0.0.1:${server.address.port}/$name"
}
