/*
 * Shows one Firestore playlist and lets the user play it, add songs to it, edit it or delete it.
 * onResume takes the playlist id from the intent extras, stores it in id_List and calls
 * getInfoList. getInfoList reads the Playlist_Song rows and drops each matching entry from
 * AinLists.sobrantes. It then fetches each song's name, image and video from Ainsongs or Tarjetas
 * into the shared sonidosNum list. The lookups finish asynchronously, and setList binds the list
 * to the RecyclerView only once the finished count equals the row count. Adding songs writes new
 * rows and then reloads through onActivityResult.
 */
package iam.ain.aincard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

class PlayList : AppCompatActivity() {

    /**
     * Companion fields live as long as the process and are shared with other classes: reproListas
     * marks list playback, sonidosNum holds the loaded songs and id_List the playlist shown.
     */
    companion object {
        var reproListas = false
        var sonidosNum : MutableList<sonidosNum> = mutableListOf()
        var id_List: String = ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.play_list)
        // FLAG_SECURE keeps this window out of screenshots and shows it blank in the recent-apps
        // view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val play : ImageView =findViewById(R.id.ivPlay)
        val addsong : TextView =findViewById(R.id.tv_add_song)
        val b_addsong : ConstraintLayout = findViewById(R.id.bg_add_song)
        val add : Button = findViewById(R.id.btn_add_songs)
        val x : TextView = findViewById(R.id.tv_X2)
        // Emptied at creation so songs from a playlist opened earlier are not kept before
        // getInfoList refills the list.
        sonidosNum.clear()

        play.setOnClickListener {
            playMusic()
        }

        // Each tap builds a new adapter over AinLists.sobrantes, the songs getInfoList has not
        // matched to rows of this playlist.
        addsong.setOnClickListener {
            b_addsong.visibility = View.VISIBLE
            val recyclerView = findViewById<RecyclerView>(R.id.rec_add_song)
            val adapter = RecyclerListSoundAdapter()
            recyclerView.hasFixedSize()
            recyclerView.layoutManager = GridLayoutManager(this, 1)
            recyclerView.adapter = adapter
            adapter.RecyclerViewAdapter(AinLists.sobrantes,this)
        }

        x.setOnClickListener {
            b_addsong.visibility = View.GONE
        }

        // For example, with 3 songs loaded and 2 selected, the new rows get posicion "3" and "4",
        // after the existing ones.
        add.setOnClickListener {
            if(RecyclerListSoundAdapter.guardarSonidos.size > 0) {
                val db = FirebaseFirestore.getInstance()
                for (i in RecyclerListSoundAdapter.guardarSonidos.indices) {
                    println(RecyclerListSoundAdapter.guardarSonidos[i])
                    // Each selected song gets a new auto-id document; "posicion" follows the
                    // songs already in the list.
                    db.collection("Playlist_Song").document().set(hashMapOf("id_ainsong" to RecyclerListSoundAdapter.guardarSonidos[i].idSong,
                        "id_playlist" to id_List,
                        "posicion" to (sonidosNum.size + i).toString(),
                        "version_corta" to RecyclerListSoundAdapter.guardarSonidos[i].versioncorto,
                        "es_ainsong" to RecyclerListSoundAdapter.guardarSonidos[i].ainsong))
                }
            }
            // Calls onActivityResult directly with result code 201 to reuse its reload path, which
            // clears sonidosNum and reruns getInfoList for id_List.
            onActivityResult(0,201,null)
            b_addsong.visibility = View.GONE
            // Clearing the selection makes the next opening of the panel start with nothing
            // chosen.
            RecyclerListSoundAdapter.guardarSonidos.clear()
        }
    }

    /**
     * Extras are read again on each resume. id_List is set before getInfoList so that later
     * reloads from onActivityResult query the same playlist. The click listeners capture the local
     * values, so a tap does nothing when an extra is missing.
     */
    override fun onResume() {
        super.onResume()
        val bundle = intent.extras
        var correo = bundle?.getString("email")
        var id_list = bundle?.getString("id")
        var titulo = bundle?.getString("titulo")
        val drop : ImageView = findViewById(R.id.ivDrop)
        val edit : ImageView = findViewById(R.id.ivEdit)
        val tv_titulo : TextView = findViewById(R.id.tvTitulo)

        if (id_list != null) {
            id_List = id_list
            getInfoList(id_list)
        }

        drop.setOnClickListener {
            if (id_list != null && correo != null){
                dropList(id_list,correo)
            }
        }

        edit.setOnClickListener {
            if (id_list != null && correo != null && titulo != null){
                editList(id_list,correo,titulo)
            }
        }

        if (titulo != null) {
            tv_titulo.text = titulo
        }
    }

    /**
     * Acts only when at least one song has loaded. If MainActivity.img_card is empty, the image
     * extra becomes the literal string shown, not a resource id.
     */
    fun playMusic() {
        if (sonidosNum.size > 0) {
            reproListas = true
            var img = MainActivity.img_card
            if (img == "") {
                img = "R.drawable.invitado"
            }
            val i = Intent(this, Reproduccion::class.java)
            i.putExtra("url", "")
            i.putExtra("img", img)
            i.putExtra("email", MainActivity.cor)
            // finish() before startActivity takes this screen off the back stack, so going back
            // from Reproduccion does not return here.
            finish()
            startActivity(i)
        }
    }

    /**
     * The playlist document is read first only as a gate, because the song rows are fetched inside
     * its success callback.
     */
    fun dropList(id_lista: String, email: String) {
        val db = FirebaseFirestore.getInstance()
        var cont: Int = 0
        db.collection("Playlists").document(id_lista).get()
            .addOnSuccessListener {
                db.collection("Playlist_Song").whereEqualTo("id_playlist", id_lista).get()
                    .addOnSuccessListener {
                        // cont starts at the row count and drops once per delete request issued,
                        // so it is 0 after the loop: 4 rows give 4 to 0. The playlist document is
                        // then deleted, and on success AinLists opens with the email.
                        cont = it.size()
                        for (child in it) {
                            db.collection("Playlist_Song").document(child.id).delete()
                            cont--
                        }
                        if (cont == 0) {
                            db.collection("Playlists").document(id_lista).delete()
                                .addOnSuccessListener {
                                    val intent = Intent(this, AinLists::class.java)
                                    intent.putExtra("email", email)
                                    startActivity(intent)
                                }
                        }
                    }
            }

    }

    /**
     * Passes id, email and titulo to EditList and closes this screen.
     */
    fun editList(id: String, email: String, titulo: String) {
        val intent = Intent(this, EditList::class.java)
        intent.putExtra("id", id)
        intent.putExtra("email", email)
        intent.putExtra("titulo", titulo)
        finish()
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 201 triggers a reload; other codes leave the list as it is.
        if (resultCode == 201) {
            sonidosNum.clear()
            getInfoList(id_List)
        }
    }

    /**
     * nombre, img, url and cont are locals captured and shared by every lookup callback started
     * below.
     */
    fun getInfoList(id : String) {
        val db = FirebaseFirestore.getInstance()
        var cont : Int = 0
        var id_ainsong : String = " "
        var ainsong: Boolean = false
        var nombre: String = " "
        var img: String = " "
        var url: String = " "
        sonidosNum.clear()

        db.collection("Playlist_Song").whereEqualTo("id_playlist",id).get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.size() != 0) {
                    // posicion is stored as text and compared as an Int, so "10" sorts after "9".
                    // n is the row's index in that order. A missing or non-numeric posicion throws
                    // here.
                    for ((n, child) in snapshot.sortedBy { (it.get("posicion") as String).toInt() }.withIndex()) {
                        id_ainsong = child.get("id_ainsong") as String
                        val version_corto = child.get("version_corta") as Boolean
                        // Quita de los sobrantes las canciones que ya están en la lista
                        val posicionesCoincidencias = intArrayOf(1,2,3)
                        var coincidencias = 0
                        for(i in 0 until AinLists.sobrantes.size){
                            // A match needs both the song id and the short-version flag, so the
                            // short and long versions of one song count as separate entries.
                            if (AinLists.sobrantes[i].versioncorto == child.data["version_corta"]
                                && AinLists.sobrantes[i].idSong == child.data["id_ainsong"].toString()){
                                // posicionesCoincidencias holds at most three match indices; a
                                // fourth match in sobrantes would write past its end and throw.
                                posicionesCoincidencias[coincidencias] = i
                                coincidencias += 1
                            }
                        }
                        // Removals run from the highest index down, so each stored index still
                        // points at its entry.
                        for (i in coincidencias-1 downTo 0){
                            AinLists.sobrantes.removeAt(posicionesCoincidencias[i])
                        }
                        ainsong = child.get("es_ainsong") as Boolean
                        // es_ainsong picks the source: Ainsongs looked up by id_ainsong, or
                        // otherwise the current user's card in Tarjetas.
                        if (ainsong) {
                            val ref = db.collection("Ainsongs").document(id_ainsong)
                            ref.get()
                                .addOnSuccessListener {
                                    nombre = it.data?.get("nombre").toString()
                                    img = it.data?.get("icono").toString()
                                    // The short-version flag decides which video field becomes the
                                    // url.
                                    if (version_corto) {
                                        url = it.data?.get("video_corto").toString()
                                    } else {
                                        url = it.data?.get("video_largo").toString()
                                    }
                                    // cont is shared by every callback and counts completed
                                    // lookups; the position given to sonidosNum is the row's rank
                                    // by its stored posicion.
                                    cont += 1
                                    sonidosNum.add(
                                        sonidosNum(
                                            nombre, img, url, n + 1,
                                            it.id
                                        )
                                    )
                                    // setList runs only when every row has answered. A lookup that
                                    // fails never raises cont, so the list is then not shown.
                                    if (snapshot.size() == cont) {
                                        setList()
                                    }
                                }
                        } else {
                            // id_ainsong is not used in this branch. The card comes from
                            // Tarjeta_Usuario rows for the signed-in user's uid, and a null user
                            // gives the text "null".
                            val tarjeta_user: CollectionReference = db.collection("Tarjeta_Usuario")
                            val doc_tarjeta_user: Task<QuerySnapshot> = tarjeta_user.whereEqualTo(
                                "id_usuario",FirebaseAuth.getInstance().currentUser?.uid.toString())
                                .get()
                            var id_tarjeta : String = ""
                            doc_tarjeta_user.addOnSuccessListener {
                                if (it.size() != 0) {
                                    for (id in it){
                                        // With several rows for the user, the id from the last row
                                        // read is kept.
                                        id_tarjeta = id.get("id_tarjeta") as String
                                    }
                                    val ref = db.collection("Tarjetas").document(id_tarjeta)
                                    ref.get()
                                        .addOnSuccessListener {
                                            nombre = it.data?.get("nombre").toString()
                                            // Cards supply imagen_fondo as the image, whereas
                                            // Ainsongs supply icono.
                                            img = it.data?.get("imagen_fondo").toString()
                                            if (version_corto) {
                                                url = it.data?.get("video_corto").toString()
                                            } else {
                                                url = it.data?.get("video_largo").toString()
                                            }
                                            cont += 1
                                            sonidosNum.add(
                                                sonidosNum(
                                                    nombre, img, url, n + 1,
                                                    it.id
                                                )
                                            )
                                            if (snapshot.size() == cont) {
                                                setList()
                                            }
                                        }
                                }
                            }
                        }
                    }
                } else {
                    // With no rows, only the empty-list message is shown and the RecyclerView is
                    // not rebound.
                    findViewById<TextView>(R.id.tvnosoundslist).visibility = View.VISIBLE
                }
            }
    }

    fun setList() {
        // The callbacks add songs in completion order, so the list is replaced by the result of
        // sortArr before it is shown.
        sonidosNum = sortArr(sonidosNum)
        if (sonidosNum.size > 0) {
            // The empty-list message is hidden only when songs exist. A fresh adapter is bound on
            // every call.
            findViewById<TextView>(R.id.tvnosoundslist).visibility = View.GONE
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rec_list_song)
        val adapter = RecyclerListSoundofList()
        recyclerView.hasFixedSize()
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = adapter
        adapter.RecyclerViewAdapter(sonidosNum,this)
    }

}
