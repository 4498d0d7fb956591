/*
 * Lets the user drag a playlist's songs into a new order and rename the playlist, then saves both
 * to Firestore. onCreate binds PlayList.sonidosNum to a one-column RecyclerView with a drag
 * callback, and each move swaps entries and renumbers their 1-based pos. The save icon runs
 * saveList, which writes the name and then calls saveInfo to write each song's position.
 */
package iam.ain.aincard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Collections

class EditList : AppCompatActivity() {

    /**
     * Read from PlayList.sonidosNum when the activity is built; updateList and saveInfo use it,
     * while onMove swaps PlayList.sonidosNum directly.
     */
    val listado = PlayList.sonidosNum

    /**
     * The drag flags are UP and DOWN and the swipe flags are 0, so rows can only be dragged
     * vertically and are never swiped.
     */
    private var simpleCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or
    ItemTouchHelper.DOWN,0) {
        // Called each time the dragged row passes a neighbour, so a drag from position 0 to 2
        // arrives as swap(0,1) and then swap(1,2).
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,target: RecyclerView.ViewHolder): Boolean {
            val fromPos=viewHolder.adapterPosition
            val toPos=target.adapterPosition
            Collections.swap(PlayList.sonidosNum,fromPos,toPos)
            recyclerView.adapter?.notifyItemMoved(fromPos,toPos)
            // Positions are renumbered after every single move; the rows show them once the drag
            // ends, in clearView.
            updateList(listado)
            return true
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Runs when the drag is released and rebinds every row, so the renumbered positions
            // appear.
            recyclerView.adapter?.notifyDataSetChanged()
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            TODO("Not yet implemented")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_list)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)

        val bundle = intent.extras
        val email   = bundle?.getString("email")
        val id = bundle?.getString("id")
        val titulo = bundle?.getString("titulo")
        val save = findViewById<ImageView>(R.id.ivSave)
        val titulo_ = findViewById<TextView>(R.id.tvTitulo)


        titulo_.text  = titulo

        getInfoList(PlayList.sonidosNum)


        // Saving needs all three extras; if any of them is missing, the click does nothing.
        save.setOnClickListener {
            if(id != null && email != null && titulo != null){
                saveList(id,email, titulo)
            }
        }

    }

    override fun onResume() {
        super.onResume()

        val nametitulo = findViewById<EditText>(R.id.editName)
        val name = findViewById<ImageView>(R.id.ivChangeName)
        val conschange = findViewById<ConstraintLayout>(R.id.conschange)
        val close = findViewById<TextView>(R.id.X)
        val change = findViewById<Button>(R.id.btn_changename)

        // The listeners are set again on every resume; the rename panel opens filled in with the
        // current title.
        name.setOnClickListener{
            nametitulo.setText(findViewById<TextView>(R.id.tvTitulo).text)
            conschange.visibility = View.VISIBLE
        }
        close.setOnClickListener {
            conschange.visibility = View.GONE
        }

        // Only changes the title on screen; it reaches Firestore when saveList reads tvTitulo.
        change.setOnClickListener {
            findViewById<TextView>(R.id.tvTitulo).text = nametitulo.text
            conschange.visibility = View.GONE
        }

    }
    fun saveList(id:String, email: String, titulo: String){
        val db = FirebaseFirestore.getInstance()
        val text = findViewById<TextView>(R.id.tvTitulo)


        // Writes the edited title as nombre; the titulo argument keeps the value from the extras
        // and is only passed on.
        db.collection("Playlists").document(id)
            .update("nombre", text.text.toString())
            .addOnSuccessListener { saveInfo(id, email, titulo) }
            .addOnFailureListener {showAlert(this,"Error","No pudimos actualizar la información")}



    }
    fun saveInfo(id:String, email: String, titulo: String){
        val db = FirebaseFirestore.getInstance()
        var i=0

        // If no Playlist_Song documents match, nothing is written and no alert is shown.
        db.collection("Playlist_Song").whereEqualTo("id_playlist",id).get().addOnSuccessListener { documents->
            if(documents.size() != 0){

                for(document in documents){
                    i++
                    for(n in listado.indices){
                        // Matches each document to the song whose id equals its id_ainsong;
                        // documents with no match are left unchanged.
                        if (listado[n].id == document.data["id_ainsong"].toString()){

                            // posicion is stored as a zero-based string, so a song with pos 3 is
                            // written as "2".
                            db.collection("Playlist_Song").document(document.id)
                                .update("posicion", (listado[n].pos - 1).toString())
                                .addOnSuccessListener { }
                                .addOnFailureListener {
                                    showAlert(this, "Error", "No pudimos actualizar la información")
                                    goToPlayList(id,email,titulo)
                                }

                        }
                    }
                }
                // The writes run asynchronously, so this alert appears once the loop has started
                // them; a failed write shows its own alert and returns to PlayList.
                if(i == documents.size()){
                    PlayList.sonidosNum = listado
                    showAlert(this, "Éxito", "Información actualizada")
                }

            }
        }
    }
    fun getInfoList (arr:MutableList<sonidosNum>){

        val rec = findViewById<RecyclerView>(R.id.rec_list_song)
        val adapter = RecyclerEditList()
        rec.hasFixedSize()
        rec.layoutManager = GridLayoutManager(this, 1)
        rec.adapter = adapter
        adapter.RecyclerViewAdapter(arr, this)

        val itemTouchHelper =  ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(rec)


    }

    fun updateList(arr:MutableList<sonidosNum>): MutableList<sonidosNum>{

        // Pairs each index with a 1-based number, so three songs get pos 1, 2, 3; an empty list
        // gives an empty range and stays unchanged.
        for( (i , n ) in (1..arr.size).withIndex()){

            arr[i].pos = n
        }
        return arr
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == 200){
            // A result code of 200 renumbers the list and rebuilds the RecyclerView with a new
            // adapter and touch helper.
            getInfoList(updateList(listado))
        }
    }

    fun goToPlayList(id:String, email: String, titulo: String){
        val intent  = Intent(this,
            PlayList::class.java).apply {
            putExtra("id",id)
            putExtra("email",email)
            putExtra("titulo",titulo)
        }
        // Finishes this screen before opening PlayList with the same id, email and titulo.
        finish()
        startActivity(intent)
    }
}
