package iam.ain.aincard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

//Listado de sonidos
class RecyclerListSoundAdapter: RecyclerView.Adapter<RecyclerListSoundAdapter.ViewHolder>() {
    lateinit var context: Context
    var sonidos = listOf<listasSonidos>()
    /**
     * Positions of the rows currently marked as added; the set keeps each position only once.
     */
    var itemsChanged=HashSet<Int>()

    /**
     * Funcion en la que se llegará la informacion de como crear el adapter
     * @param sonidos [List<listasSonidos>]  listado de las canciones que contiene la playlist
     * @param context [Context]  contexto del activity en el que se crea el adapter
     */
    fun RecyclerViewAdapter(sonidos: List<listasSonidos>, context: Context){
        this.sonidos = sonidos;
        this.context = context;
    }
    companion object{
        /**
         * Shared across all instances and kept for the life of the process; it collects the sounds
         * chosen with the plus icon.
         */
        var guardarSonidos = mutableListOf<listasSonidos>()

    }
    /**
     * Funcion en la que se forma la viewHolder en la que se realizará toda la logica del elemento de un recyclerview
     * @param parent [ViewGroup]  Padre del recyclerview
     * @param viewType [Int] Tipo de vista
     * @return [ViewHolder]  nuevo ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerListSoundAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ic_addsong, parent, false)
        return RecyclerListSoundAdapter.ViewHolder(view)
    }
    /**
     * Funcion en el que se bindeará el holder
     * @param holder [RecyclerListSoundAdapter.ViewHolder] (holder inicializado en onCreateViewHolder)
     * @param position [Int] posicion del elemento en el array
     */
    override fun onBindViewHolder(holder: RecyclerListSoundAdapter.ViewHolder, position: Int) {
        var nombre=""
        // The comparison with true is needed if versioncorto is nullable; null is treated as the
        // full version.
        if (sonidos.get(position).versioncorto==true){
            nombre=sonidos.get(position).titulo+" (Versión Corta)"
        }
        else{
            nombre=sonidos.get(position).titulo
        }
        holder.titulo.text=nombre

        Picasso.get().load(sonidos.get(position).img).placeholder(R.drawable.appicon).error(R.drawable.appicon).fit().into(holder.foto)

        //Si hemos clicado uno de los items se quedará seleccionado y no se podrá volver a volver a seleccionar
        holder.ivMas.setOnClickListener{
            // The position captured when this row was bound is the key; tapping marks it selected
            // and the check below then always takes the first branch, hiding the plus and showing
            // the minus.
            itemsChanged.add(position)
            if(itemsChanged.contains(position)){
                holder.ivMas.visibility=View.GONE;
                holder.ivMenos.visibility=View.VISIBLE;
            }
            else{
                holder.ivMas.visibility=View.VISIBLE;
                holder.ivMenos.visibility=View.GONE;
            }
            //Creo el obj de la clase listasSonidos(se pasan los parametros de un sonido y se añaden a una lista de tipo listaSonidos)
            guardarSonidos.add(listasSonidos(sonidos.get(position).idSong,nombre,sonidos.get(position).img,sonidos.get(position).versioncorto,sonidos.get(position).ainsong))
        }
        holder.ivMenos.setOnClickListener{
            //Si lo contiene lo borra
            if(itemsChanged.contains(position)){
                itemsChanged.remove(position)
            }
            if(itemsChanged.contains(position)){
                holder.ivMas.visibility=View.GONE;
                holder.ivMenos.visibility=View.VISIBLE;
            }
            else{
                holder.ivMas.visibility=View.VISIBLE;
                holder.ivMenos.visibility=View.GONE;
            }
            //Borro de la lista de guardados el sonido de este item
            val indice = guardarSonidos.indexOfFirst { it.idSong == sonidos.get(position).idSong && it.titulo == nombre }
            if (indice >= 0) {
                guardarSonidos.removeAt(indice)
            }

        }

        //Visibilidad de las imagenes del mas y menos
        if(itemsChanged.contains(position)){
            holder.ivMas.visibility=View.GONE;
            holder.ivMenos.visibility=View.VISIBLE;
        }
        else{
            holder.ivMas.visibility=View.VISIBLE;
            holder.ivMenos.visibility=View.GONE;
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
        val titulo: TextView = view.findViewById(R.id.tv_titulo)
        var foto: ImageView = view.findViewById(R.id.fotoAdd)
        val ivMas: ImageView = view.findViewById(R.id.ivMas)
        val ivMenos: ImageView = view.findViewById(R.id.ivMenos)
    }
}
