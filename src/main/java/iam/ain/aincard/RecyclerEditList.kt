/*
 * Binds a list of sonidosNum entries to rows inflated from ic_change_position_sound, each showing
 * the entry's titulo and its pos number. RecyclerViewAdapter replaces the list and context but
 * does not notify the view of the change, so it is called before the adapter shows data. Until
 * then the list is empty and no rows appear.
 */
package iam.ain.aincard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class RecyclerEditList: RecyclerView.Adapter<RecyclerEditList.ViewHolder>(){

    lateinit var context: Context
    var sonidos: List<sonidosNum> = arrayListOf()


    fun RecyclerViewAdapter(sonidos: List<sonidosNum>, context: Context){
        this.sonidos=sonidos
        this.context=context
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var v = LayoutInflater.from(parent.context).inflate(R.layout.ic_change_position_sound, parent, false)
        return ViewHolder(v)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

       holder.titulo.text = sonidos[position].titulo
        holder.pos.text = sonidos[position].pos.toString()

    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val titulo = view.findViewById<TextView>(R.id.tvTitle)
        val pos = view.findViewById<TextView>(R.id.tvCount)


    }

    override fun getItemCount(): Int {
        return sonidos.size
    }

    companion object{

        /**
         * It lives in the companion, so one list is shared by every instance of the adapter.
         */
        var guardarListado: List<sonidosNum> = arrayListOf()
    }
}
