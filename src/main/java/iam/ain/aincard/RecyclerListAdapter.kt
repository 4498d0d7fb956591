/*
 * Binds a list of Listas entries to rows inflated from ic_playlist, each showing its titulo.
 * Tapping a row's image builds an intent through AinLists.showList from the entry's id,
 * MainActivity.cor and titulo, then starts that intent with the stored context.
 */
package iam.ain.aincard

import android.content.Context
import android.widget.ImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class RecyclerListAdapter : RecyclerView.Adapter<RecyclerListAdapter.ViewHolder>(){

    /**
     * The context is read only inside the click listener, so RecyclerViewAdapter must have run
     * before a tap, or the lateinit access throws.
     */
    lateinit var context: Context
    var sonidos: List<Listas> = arrayListOf()


    fun RecyclerViewAdapter(sonidos: List<Listas>, context: Context){
        this.sonidos=sonidos
        this.context=context
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var v = LayoutInflater.from(parent.context).inflate(R.layout.ic_playlist, parent, false)
        return ViewHolder(v)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

       holder.titulo.text = sonidos[position].titulo

        holder.foto.setOnClickListener {

            var intent = AinLists.showList(context, sonidos[position].id, MainActivity.cor, sonidos[position].titulo)
            context.startActivity(intent)

        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val titulo = view.findViewById<TextView>(R.id.tvtituloList)
        var foto = view.findViewById<ImageView>(R.id.fotoList)


    }

    override fun getItemCount(): Int {
        return sonidos.size
    }
}
