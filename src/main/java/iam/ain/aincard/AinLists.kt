/*
 * Shows the signed-in user's playlists from Firestore and lets them create a new playlist and then
 * pick songs for it. Each resume runs two async loads: VerificarListas fills conlistsounds from
 * "Playlists", and CancionesDisponibles fills consoundsadd, idsongs and the shared sobrantes from
 * the user's card and songs. Creating a playlist adds a "Playlists" document, and its success
 * callback stores id_lista. The songs panel then writes one "Playlist_Song" document per selected
 * entry under that id. The flag menuDeshabilitado is raised while a panel is open, and sendinfo
 * ignores bottom-menu taps until it is lowered.
 */
package iam.ain.aincard

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

import unnamed.showMessageInternet

class AinLists : AppCompatActivity() {
    /**
     * Companion state is shared by every instance. menuDeshabilitado is read by sendinfo, and
     * sobrantes is emptied on resume, on result 201 and at the start of CancionesDisponibles.
     */
    companion object{
        var menuDeshabilitado = false
        var sobrantes: MutableList<listasSonidos> = mutableListOf()
        /**
         * Only builds the Intent for PlayList with the id, email and titulo extras; the caller
         * must start it.
         */
        fun showList(context: Context, id: String, email: String, titulo: String): Intent {
            return Intent(context, PlayList::class.java).apply {
                putExtra("id", id)
                putExtra("email", email)
                putExtra("titulo", titulo)
            }
        }
    }

    /**
     * Holds one Listas per playlist document. VerificarListas attaches the adapter once its size
     * matches the query result count, so it must be emptied before each reload.
     */
    val conlistsounds: MutableList<Listas> = mutableListOf();
    /**
     * Holds two entries for every song or card: one with the fourth constructor argument true and
     * one with it false.
     */
    var consoundsadd: MutableList<listasSonidos> = mutableListOf();
    /**
     * Gets one id for each entry added to consoundsadd. It is emptied only in onResume, not on
     * result 201.
     */
    val idsongs: MutableList<String> = mutableListOf()
    var time: Long =0
    var id_usuario: String =""
    var nombre_list: String=""
    /**
     * Set only when the Playlists add in CreateList succeeds. It is then used as id_playlist for
     * every Playlist_Song write.
     */
    var id_lista: String=""
    /**
     * Gives the activity itself as the Context for the adapters and showMessageInternet.
     */
    val context: Context =this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ain_lists)
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        val btn_menu: ConstraintLayout =findViewById<ConstraintLayout>(R.id.aincard_menu)
        val btn_menu2: ConstraintLayout =findViewById<ConstraintLayout>(R.id.perfil_menu)
        val btn_menu3: ConstraintLayout =findViewById<ConstraintLayout>(R.id.airsongs_menu)
        val bgList: ConstraintLayout =findViewById<ConstraintLayout>(R.id.bg_add_list)
        val songBut: ConstraintLayout =findViewById<ConstraintLayout>(R.id.bg_add_song)
        val ainStore: ConstraintLayout =findViewById<ConstraintLayout>(R.id.ainStore)
        val btnAdd: Button=findViewById<Button>(R.id.btnadd)
        val btnCreateList: Button=findViewById<Button>(R.id.btn_create_list)
        val txNameList: EditText = findViewById<EditText>(R.id.et_name_list)
        val txXBack: TextView=findViewById<TextView>(R.id.tv_X)
        val txBtnCreateList: Button=findViewById<Button>(R.id.btn_create_new_list)
        val txXBack2: TextView=findViewById<TextView>(R.id.tv_X2)

        var bundle = this.intent.extras;
        // When no email extra is present, every bottom-menu listener below does nothing.
        val email: String? =  bundle?.getString("email");

        // Each menu button passes a code that sendinfo maps to a destination: 1 main, 2 profile, 3
        // sounds, 5 store.
        btn_menu.setOnClickListener{
            if (email != null) {
                sendinfo(email, 1)
            }
        }
        btn_menu2.setOnClickListener{
            if (email != null) {
                sendinfo(email, 2)
            }
        }
        btn_menu3.setOnClickListener{
            if (email != null) {
                sendinfo(email, 3)
            }
        }
        ainStore.setOnClickListener{
            if (email != null) {
                sendinfo(email, 5)
            }
        }

        btnAdd.setOnClickListener {
            // Raising the flag blocks menu navigation while the name panel is open; both close
            // handlers lower it again.
            menuDeshabilitado=true
            bgList.visibility=View.VISIBLE
        }

        txXBack.setOnClickListener {
            menuDeshabilitado=false
            bgList.visibility=View.GONE
        }
        btnCreateList.setOnClickListener {
            // Only checks the length, so a name of two spaces (length 2) is accepted.
            if(txNameList.text.length > 0){
                hideKeyboard()
                bgList.visibility=View.GONE
                songBut.visibility=View.VISIBLE
                // CreateList reads the name from et_name_list itself, so it must run before
                // setText("") clears the field. The songs panel above opens while the Firestore
                // add is still pending.
                CreateList()
                txNameList.setText("")

            }else{
                showAlert("Error", "El nombre debe contener al menos un caracter")
            }

        }

        txBtnCreateList.setOnClickListener{
            if(RecyclerListSoundAdapter.guardarSonidos.size > 0){
                val db = FirebaseFirestore.getInstance()
                for (i in 0 until RecyclerListSoundAdapter.guardarSonidos.size){
                    db.collection("Playlist_Song").document().set(
                        hashMapOf<String,Any>(
                            "id_ainsong" to RecyclerListSoundAdapter.guardarSonidos[i].idSong,
                            "id_playlist" to id_lista,
                            "posicion" to i.toString(),
                            "version_corta" to RecyclerListSoundAdapter.guardarSonidos[i].versioncorto,
                            "es_ainsong" to RecyclerListSoundAdapter.guardarSonidos[i].ainsong
                        ))
                }
            }
            // Calls the result handler directly with code 201 to reload the available songs. The
            // request code and data are ignored.
            onActivityResult(0,201,null)
            songBut.visibility=View.GONE
            menuDeshabilitado=false
            // The selection is emptied after the loop, so the next playlist starts with no picks.
            // The values were already copied into the maps passed to set().
            RecyclerListSoundAdapter.guardarSonidos.clear()

        }
        txXBack2.setOnClickListener {
            menuDeshabilitado=false
            songBut.visibility=View.GONE
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so both loads restart from empty collections.
        sobrantes.clear()
        // Both lists are appended to by the loads below, so they start empty on every resume.
        conlistsounds.clear()
        VerificarListas()
        consoundsadd.clear()
        idsongs.clear()
        CancionesDisponibles()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 200 comes from CreateList's success and reloads only the playlists. Code 201 comes
        // from the songs panel and reloads only the songs.
        if (resultCode==200){
            // Cleared before reloading because VerificarListas appends to conlistsounds.
            conlistsounds.clear()
            VerificarListas()
        }

        if (resultCode==201){
            sobrantes.clear()
            consoundsadd.clear()
            CancionesDisponibles()
        }

    }



    private fun CreateList(){
        val db = FirebaseFirestore.getInstance()
        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        val user: FirebaseUser? = auth.currentUser
        // When no user is signed in, uid is null and toString() stores the text "null" as
        // id_usuario.
        this.id_usuario=user?.uid.toString()

        this.nombre_list=findViewById<EditText>(R.id.et_name_list).text.toString()
        // Milliseconds since the epoch, saved as fecha_creacion.
        this.time=System.currentTimeMillis()

        val list = hashMapOf<String,Any>(
            "id_usuario" to this.id_usuario,
            "nombre" to this.nombre_list,
            "fecha_creacion" to this.time
        )
        // add() lets Firestore generate the document id. There is no failure listener, so a failed
        // add leaves id_lista unchanged.
        db.collection("Playlists").add(list)
            .addOnSuccessListener { documentReference->
                this.id_lista=documentReference.id
                onActivityResult(0,200,null)
            }
    }

    private fun sendinfo(email: String, op: Int) {
        // While a panel has set menuDeshabilitado, every menu code is ignored.
        if (!menuDeshabilitado) {
            when (op) {
                1 -> {
                    val lists = Intent(this, MainActivity::class.java)
                    lists.putExtra("email", email)
                    startActivity(lists)
                }

                2 -> {
                    // Navigation happens only when showMessageInternet returns true. Codes 4 and 5
                    // are gated the same way.
                    if (showMessageInternet(
                            context,
                            "Sección no disponible sin Internet"
                        )
                    ) {
                        val playlist = Intent(this, Perfil::class.java)
                        playlist.putExtra("email", email)
                        startActivity(playlist)
                    }
                }

                3 -> {
                    val sounds = Intent(this, AinSounds::class.java)
                    sounds.putExtra("email", email)
                    startActivity(sounds)
                }

                4 -> {
                    if (showMessageInternet(
                            context,
                            "Sección no disponible sin Internet"
                        )
                    ) {
                        val playlist = Intent(this, AinLists::class.java)
                        playlist.putExtra("email", email)
                        startActivity(playlist)
                    }
                }

                5 -> {
                    if (showMessageInternet(
                            context,
                            "Sección no disponible sin Internet"
                        )
                    ) {
                        val sounds = Intent(this, Store::class.java)
                        sounds.putExtra("email", email)
                        startActivity(sounds)
                    }
                }
            }
        }
    }

    private fun VerificarListas(){
        val db =FirebaseFirestore.getInstance()
        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        val user: FirebaseUser? = auth.currentUser
        val id_user: String?=user?.uid
        val view: ScrollView =findViewById<ScrollView>(R.id.recycleList)
        val noinfo: TextView =findViewById<TextView>(R.id.nolist)

        // Fetches the playlists whose id_usuario equals the current uid. An empty result hides the
        // list and shows the nolist message.
        db.collection("Playlists").whereEqualTo("id_usuario",id_user.toString()).get().addOnSuccessListener { v ->
            if (v.size() == 0){
                view.visibility=View.GONE
                noinfo.visibility=View.VISIBLE

            }else{
                for (docSnap in v) {
                    val id: String=docSnap.id
                    val docguardar=docSnap.get("nombre").toString()
                    this.conlistsounds.add(Listas(id, docguardar))
                    // The loop is synchronous, so this matches only on the last document. For
                    // example, with 3 playlists the adapter is built once, when the third Listas
                    // is added.
                    if (conlistsounds.size == v.size()) {
                        val rcListSound: RecyclerView = findViewById<RecyclerView>(R.id.list)
                        val adapter = RecyclerListAdapter()
                        val layoutManager = GridLayoutManager(context, 1)
                        rcListSound.hasFixedSize()
                        rcListSound.layoutManager = layoutManager
                        rcListSound.adapter = adapter
                        adapter.RecyclerViewAdapter(conlistsounds, context)
                    }

                }
            }
        }.addOnFailureListener {
            // On a failed query the progress bar is hidden and an alert is shown.
            val progress: ProgressBar =findViewById<ProgressBar>(R.id.proBarsound)
            progress.visibility=View.GONE
            showAlert("Error","No pudimos cargar la información")
        }

    }

    private fun CancionesDisponibles(){
        var idtarjeta=""
        sobrantes.clear()
        val db =FirebaseFirestore.getInstance()
        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        val user: FirebaseUser? = auth.currentUser
        val id_user=user?.uid


        // Looks up the user's card link. If several documents match, the loop keeps the last
        // id_tarjeta. The as String cast throws if that field is missing or not a string.
        db.collection("Tarjeta_Usuario").whereEqualTo("id_usuario",id_user.toString()).get().addOnSuccessListener { v ->
            if (v.size() != 0){
                for (docSnap in v){
                    idtarjeta = docSnap.get("id_tarjeta") as String
                }

                val ainsound: DocumentReference = db.collection("Tarjetas").document(idtarjeta)
                // Adds two entries for the card, both with the same fixed id and icon strings and
                // a false last flag. Unlike the songs, these are not copied into sobrantes.
                ainsound.get().addOnSuccessListener { document ->
                    // Each entry is offered twice, with the version flag set and unset
                    this.idsongs.add(idtarjeta)
                    this.consoundsadd.add(
                        listasSonidos(
                            "izheF1fAWpFCtutm0CWx",
                            document.data?.get("nombre").toString(),
                            "R.drawable.iam.png",
                            true,
                            false
                        )
                    )
                    this.idsongs.add(idtarjeta)
                    this.consoundsadd.add(
                        listasSonidos(
                            "izheF1fAWpFCtutm0CWx",
                            document.data?.get("nombre").toString(),
                            "R.drawable.iam.png",
                            false,
                            false
                        )
                    )
                }

            }
        }

        // Fetches each song linked to the user. An empty result shows no_sounds_add and skips the
        // song fetches.
        db.collection("Ainsong_Usuario").whereEqualTo("id_usuario",id_user.toString()).get().addOnSuccessListener { v ->
            if (v.size() == 0){
                findViewById<TextView>(R.id.no_sounds_add).visibility=View.VISIBLE
            }else{
                for (docSnap in v) {
                    val id: String = docSnap.get("id_ainsong") as String

                    val ainsound: DocumentReference = db.collection("Ainsongs").document(id)
                    // The song fetches finish in any order. Each one appends two entries to
                    // consoundsadd and the same two to sobrantes, the first with the fourth flag
                    // true and the second with it false.
                    ainsound.get().addOnSuccessListener { document ->
                        this.idsongs.add(document.id)
                        this.consoundsadd.add(
                            listasSonidos(
                                document.id,
                                document.data?.get("nombre").toString(),
                                document.data?.get("icono").toString(), true, true)
                        )
                        sobrantes.add(
                            listasSonidos(
                                document.id,
                                document.data?.get("nombre").toString(),
                                document.data?.get("icono").toString(), true, true)
                        )
                        this.idsongs.add(document.id)
                        this.consoundsadd.add(
                            listasSonidos(
                                document.id,
                                document.data?.get("nombre").toString(),
                                document.data?.get("icono").toString(), false, true)
                        )
                        sobrantes.add(
                            listasSonidos(
                                document.id,
                                document.data?.get("nombre").toString(),
                                document.data?.get("icono").toString(), false, true)
                        )

                        // Counts every entry in consoundsadd, including the two card entries if
                        // that fetch finished first. For example, with 3 songs and no card yet,
                        // the adapter is attached when the size reaches 6.
                        if (consoundsadd.size == v.size()*2) {
                            val rcListSound: RecyclerView = findViewById<RecyclerView>(R.id.rec_add_song)
                            val adapter = RecyclerListSoundAdapter()
                            val layoutManager = GridLayoutManager(context, 1)
                            rcListSound.hasFixedSize()
                            rcListSound.layoutManager = layoutManager
                            rcListSound.adapter = adapter
                            adapter.RecyclerViewAdapter(consoundsadd, context)
                        }
                    }.addOnFailureListener {
                        // A single failed song fetch only shows an alert; the other fetches go on.
                        showAlert("Error","No pudimos cargar la información")
                    }
                }
            }
        }.addOnFailureListener {
            // Fires only when the Ainsong_Usuario query itself fails, not when a single song fetch
            // fails.
            val progress: ProgressBar =findViewById<ProgressBar>(R.id.proBarsound)
            progress.visibility=View.GONE
            showAlert("Error","No pudimos cargar la información")
        }

    }

    /**
     * Shows a dialog with one "Aceptar" button. Its null listener means a tap just dismisses the
     * dialog.
     */
    private fun showAlert(title:String, message:String){
        val builder= AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("Aceptar", null)
        val dialog : AlertDialog=builder.create()
        dialog.show()
    }
}
