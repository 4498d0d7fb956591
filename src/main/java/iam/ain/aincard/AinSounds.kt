/*
 * Shows the signed-in user's sounds in a two-column grid and links to the app's other sections.
 * Online, the sounds come from Firestore; offline, they come from locally stored records. onCreate
 * wires the views and, when an email extra is present, either fetches the profile photo link
 * (online) or builds the grid from local records (offline). onResume then reloads the grid from
 * Firestore whenever a connection exists. Views and flags live in the companion object, so every
 * instance shares them and they hold the views of the most recently created one.
 */
package iam.ain.aincard

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.isInternetAvailable
import unnamed.showMessageInternet

class AinSounds : AppCompatActivity() {

    var menu: LinearLayout? = null
    /**
     * Rows for the grid; verificaCard clears it before reloading, while setupOffline only appends
     * to it.
     */
    val consounds: MutableList<Sonidos> = mutableListOf()
    var context: Context = this
    var image = Image()
    companion object{
        var  short : Button? = null
        var  large : Button? = null
        var X : TextView? = null
        var mediaCoontroller: MediaController? = null
        var imgfoto : CircleImageView? = null
        var conscard : ConstraintLayout? = null
        // Set by setup to the photo link of the matching Usuarios document; stays null until that
        // query succeeds.
        var link_foto : String? = null
        // While true, sendinfo ignores every menu tap.
        var menuDeshabilitado: Boolean = false

        // Only builds the Intent for Reproduccion with url, img and email extras; the caller must
        // start it.
        fun repro (context: Context,url:String, img:String, email : String): Intent {
            val i= Intent(context, Reproduccion::class.java)
            i.putExtra("url",url)
            i.putExtra("img",img)
            i.putExtra("email",email)

            return i
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ain_sounds)
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        val aincard = findViewById<ConstraintLayout>(R.id.aincard_menu)
        val perfil = findViewById<ConstraintLayout>(R.id.perfil_menu)
        val ainlist = findViewById<ConstraintLayout>(R.id.ainlist)
        val ainstore = findViewById<ConstraintLayout>(R.id.ainStore)
        conscard = findViewById<ConstraintLayout>(R.id.conscard)
        val progressBar = findViewById<ProgressBar>(R.id.proBarsound)

        short = findViewById<Button>(R.id.btn_short)
        large = findViewById<Button>(R.id.btn_large)
        X = findViewById(R.id.X)
        this.menu = findViewById<LinearLayout>(R.id.linearLayout)

        // Only a finished load or a failed query hides the bar; offline without
        // MainActivity.descargado, nothing in this class hides it.
        progressBar.visibility = View.VISIBLE

        val bundle = intent.extras
        val email = bundle?.getString("email")

        // The controller lives in the companion object; each new instance makes its own, so it
        // never points at a destroyed activity.
        mediaCoontroller = MediaController(this)

        // Without an email extra neither branch runs and every menu tap does nothing, but onResume
        // still loads the grid when online.
        if (email != null) {
            if (isInternetAvailable(context)) {
                setup(email)
            }else if (MainActivity.descargado){
                setupOffline(queryRecords(context))
            }
        }

        aincard.setOnClickListener {
            if (email != null) {
                sendinfo(email,1)
            }
        }
        perfil.setOnClickListener {
            if (email != null) {
                sendinfo(email,2)
            }
        }
        ainlist.setOnClickListener {
            if (email != null) {
                sendinfo(email,4)
            }
        }
        ainstore.setOnClickListener {
            if (email != null) {
                sendinfo(email,5)
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // Runs after onCreate on first start and again on each return to the screen, so the online
        // grid is rebuilt every time.
        if (isInternetAvailable(context)){
            verificaCard()
        }

        image.prenderLuz(false)

    }

    private fun setup(email: String) {
        val db = FirebaseFirestore.getInstance()
        val user = FirebaseAuth.getInstance().currentUser
        val ID = user?.uid
        val collection = db.collection("Usuarios")
        // With no signed-in user the uid is null, so the query compares ID with the text "null".
        val query: Query = collection.whereEqualTo("ID", ID.toString())
        query.get().addOnSuccessListener {
            for (document in it) {
                // A document without "foto" gives an empty link; with several matches, the last
                // one wins.
                var foto = document.get("foto") as String? ?: ""

                link_foto = foto
            }
        }
    }

    private fun setupOffline(records: List<SongsEntity>) {

        for (record in records) {
            val name = record.name
            val iconPath = record.iconPath
            val shortVersionPath = record.shortVersionPath
            val longVersionPath = record.longVersionPath

            // Argument order is name, icon, short path, long path, the same order verificaCard
            // uses.
            consounds.add(Sonidos(name,iconPath,shortVersionPath,longVersionPath))

        }

        // The list is only shown when every record was converted.
        if (consounds.size == records.size){
            findViewById<ProgressBar>(R.id.proBarsound).visibility = View.GONE

            val view =	findViewById<RecyclerView>(R.id.sounds1)
            var adaptador = RecyclerViewAdapter()
            view.hasFixedSize()
            view.layoutManager = GridLayoutManager(this, 2)
            view.adapter = adaptador
            adaptador.RecyclerViewAdapter(consounds,this)
        }
    }

    private fun sendinfo(email: String,op:Int) {

        // Codes: 1 home card, 2 profile, 3 this screen, 4 lists, 5 store; any other code does
        // nothing.
        if (!menuDeshabilitado) {
            when (op) {
                1-> {
                    val ainCard= Intent(this,MainActivity::class.java)
                    ainCard.putExtra("email", email)
                    startActivity(ainCard)
                }
                2->{
                   // Every section except the home card and this screen opens only when
                   // showMessageInternet returns true.
                   if (showMessageInternet(context,"Sección no disponible sin Internet")){
                       val ainPerfil= Intent(this,Perfil::class.java)
                       ainPerfil.putExtra("email", email)
                       startActivity(ainPerfil)     }
                }

                4-> {
                    if (showMessageInternet(context,"Sección no disponible sin Internet")) {
                        val ainList = Intent(this, AinLists::class.java)
                        ainList.putExtra("email", email)
                        startActivity(ainList)
                    }
                }

                3->{
                    val ainCard= Intent(this, AinSounds::class.java)
                    ainCard.putExtra("email", email)
                    startActivity(ainCard)

                }
                5->{
                    if (showMessageInternet(context,"Sección no disponible sin Internet")) {
                        val ainStore = Intent(this, Store::class.java)
                        ainStore.putExtra("email", email)
                        startActivity(ainStore)
                    }
                }
            }
        }
    }


    private fun verificaCard() {
        val db = FirebaseFirestore.getInstance()
        val user = FirebaseAuth.getInstance().currentUser
        val ID = user?.uid
        // The inner callbacks share these vars, but each callback writes them and reads them back
        // within one run on the main thread, so values from different songs do not mix.
        var id_ainsong = ""
        var nombre = ""
        var icono = ""
        var contador = 0

        var video_corto = ""
        var video_largo = ""

        val query_aincard = db.collection("Ainsong_Usuario").whereEqualTo("id_usuario", ID.toString())

        query_aincard.get().addOnSuccessListener { querySnapshot ->
            // Each load starts from an empty list, so a resume or an earlier offline load adds no
            // rows twice.
            consounds.clear()
            // No linked songs: hide the bar and show the empty-state text instead of a grid.
            if (querySnapshot.size()!=0){
                for (document in querySnapshot) {
                    // Each link names one Ainsongs document, and one fetch is started per link
                    // without waiting for the others.
                    id_ainsong = document.get("id_ainsong") as String
                    contador++

                    val docRef = db.collection("Ainsongs").document(id_ainsong)
                    docRef.get().addOnSuccessListener {
                        // A missing document or field yields the text "null", not an empty string.
                        nombre = it.data?.get("nombre").toString()
                        icono = it.data?.get("icono").toString()
                        video_corto = it.data?.get("video_corto").toString()
                        video_largo = it.data?.get("video_largo").toString()

                        // Rows are added in the order the fetches complete, which need not match
                        // the query order.
                        consounds.add(Sonidos(nombre,icono,video_corto,video_largo))

                        // The grid is built only when the last fetch arrives. For example, with 3
                        // links, the third completed callback finds 3 rows and shows them. If any
                        // fetch fails, the count never reaches the total and no grid is built.
                        if (consounds.size==querySnapshot.size()){
                            //se oculta el progress
                            findViewById<ProgressBar>(R.id.proBarsound).visibility = View.GONE

                            val view =	findViewById<RecyclerView>(R.id.sounds1)
                            var adaptador = RecyclerViewAdapter()
                            view.hasFixedSize()
                            view.layoutManager = GridLayoutManager(this, 2)
                            view.adapter = adaptador
                            adaptador.RecyclerViewAdapter(consounds,this)
                        }
                    }.addOnFailureListener{
                        //se esconde el progress
                        (findViewById<ProgressBar>(R.id.proBarsound)).visibility = View.GONE
                        // Each failed song fetch shows its own dialog.
                        showAlert()
                    }
                }
            }else{
                (findViewById<ProgressBar>(R.id.proBarsound)).visibility = View.GONE

                (findViewById<TextView>(R.id.nosonidos)).visibility = View.VISIBLE
            }

        }.addOnFailureListener{
            //se esconde el progress
            (findViewById<ProgressBar>(R.id.proBarsound)).visibility = View.GONE
            showAlert()
        }
    }

    /**
     * Builds an error dialog whose single button only dismisses it.
     */
    private fun showAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        builder.setMessage("No pudimos cargar la información")
        builder.setPositiveButton("Aceptar", null)
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
