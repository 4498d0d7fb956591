package iam.ain.aincard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore

//Listado de las canciones que pertenecen a la playlist
class RecyclerListSoundofList: RecyclerView.Adapter<RecyclerListSoundofList.ViewHolder>() {
    lateinit var context: Context
    var sonidos =  mutableListOf<sonidosNum>()



    companion object{
        // Shared across all instances and kept for the life of the process.
        var guardarListado = mutableListOf<sonidosNum>()
    }
    /**
     * Funcion en la que se llegará la informacion de como crear el adapter
     * @param sonidos [List<sonidos>]  Listado de todas las canciones que contiene la playlist
     * @param context [Context]  contexto del activity en el que se crea el adapter
     */
    fun RecyclerViewAdapter(sonidos: MutableList<sonidosNum>, context: Context){
        this.sonidos = sonidos;
        this.context = context;
    }
    /**
     * Funcion en la que se forma la viewHolder en la que se realizará toda la logica del elemento de un recyclerview
     * @param parent [ViewGroup]  Padre del recyclerview
     * @param viewType [Int] Tipo de vista
     * @return [ViewHolder]  nuevo ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerListSoundofList.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ic_playlist_sound, parent, false)
        return RecyclerListSoundofList.ViewHolder(view);
    }
    /**
     * Funcion en el que se bindeará el holder
     * @param holder [RecyclerListSoundofList.ViewHolder] (holder inicializado en onCreateViewHolder)
     * @param position [Int] posicion del elemento en el array
     */
    override fun onBindViewHolder(holder: RecyclerListSoundofList.ViewHolder, position: Int) {
        // The number shown is the stored pos field, not the row index, so it does not change when
        // rows above are removed.
        holder.titulo.text=sonidos.get(position).titulo
        holder.pos.text=sonidos.get(position).pos.toString()

        holder.ivdelete.setOnClickListener{
            // The row's position is read at tap time, since rows above it may have been removed
            // since it was bound.
            val position = holder.adapterPosition
            //Borro de la lista la cancion y lo borro de la db
            sonidos.removeAt(position)
            notifyItemRemoved(position)
            var cont =0
            val db = FirebaseFirestore.getInstance()
            // Finds the playlist whose id is held in PlayList.id_List, then its Playlist_Song
            // entries.
            db.collection("Playlists").document(PlayList.id_List).get().addOnSuccessListener {
                db.collection("Playlist_Song").whereEqualTo("id_playlist",it.id).get().addOnSuccessListener {
                    cont=0
                    if ( it.size() > 0 ){
                        // The query result is walked in posicion order, as PlayList shows it, and
                        // the entry whose index equals the row position is deleted.
                        for (document in it.sortedBy { (it.get("posicion") as String).toInt() }){
                            if(cont==position){
                                db.collection("Playlist_Song").document(document.id).delete()
                            }
                            cont++
                        }
                    }

                }
            }

        }


    }
    /**
     * Funcion en la que se devolverá el tamaño del array
     * @return [Int] tamaño del array
     */
    override fun getItemCount(): Int {
        return sonidos.size
    }
    /**
     * Clase ViewHolder en la que se realizará toda la logica del elemento de un recyclerview
     */
    class ViewHolder (view: View): RecyclerView.ViewHolder(view){
        val titulo: TextView = view.findViewById(R.id.tvTitle)
        val pos: TextView = view.findViewById(R.id.tvCount)
        val ivdelete: ImageView = view.findViewById(R.id.ivdelete)
        val item: ConstraintLayout = view.findViewById(R.id.item)
    }
}
