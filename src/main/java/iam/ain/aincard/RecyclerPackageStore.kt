package iam.ain.aincard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

//Asigno la informacion para cada elemento
class RecyclerPackageStore : RecyclerView.Adapter<RecyclerPackageStore.ViewHolder>()  {
    lateinit var context: Context
    var paquetes = listOf<compraPaquetes>()

    /**
     * Must be called before the adapter is used: it sets the list shown and the context used to
     * start the purchase screen.
     */
    fun RecyclerViewAdapter(paquetes: List<compraPaquetes>, context: Context){
        this.paquetes = paquetes;
        this.context = context;
    }
    /**
     * Funcion en la que se forma la viewHolder en la que se realizará toda la logica del elemento de un recyclerview
     * @param parent [ViewGroup]  Padre del recyclerview
     * @param viewType [Int] Tipo de vista
     * @return [ViewHolder]  nuevo ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ic_package_store, parent, false)
        return ViewHolder(view);
    }
    /**
     * Funcion en el que se bindeará el holder
     * @param holder [ViewHolder] (holder inicializado en onCreateViewHolder)
     * @param position [Int] posicion del elemento en el array
     */
    override fun onBindViewHolder(holder: RecyclerPackageStore.ViewHolder, position: Int) {
        holder.titulo.text = paquetes.get(position).nombrePaquete
        // numInvitados and precio are assigned straight to text, so they are shown exactly as
        // stored, with no formatting.
        holder.numInvitados.text = paquetes.get(position).numInvitados
        holder.precio.text = paquetes.get(position).precio
        holder.descripcion.text = paquetes.get(position).descripcion

        //Funciones onClick de los textos de los items
        holder.titulo.setOnClickListener {
            val intent = Intent(context, CompraPaquete::class.java);

            intent.putExtra("titulo", paquetes.get(position).nombrePaquete)
            intent.putExtra("numInvitados", paquetes.get(position).numInvitados)
            intent.putExtra("precio", paquetes.get(position).precio)
            intent.putExtra("descripcion", paquetes.get(position).descripcion)
            // The user's email is read from MainActivity.cor at click time, not when the row is
            // bound.
            intent.putExtra("email", MainActivity.cor)

            // context must be set through RecyclerViewAdapter before any click, or reading the
            // lateinit field throws.
            context.startActivity(intent);

        }

        holder.numInvitados.setOnClickListener {
            val intent = Intent(context, CompraPaquete::class.java);

            intent.putExtra("titulo", paquetes.get(position).nombrePaquete)
            intent.putExtra("numInvitados", paquetes.get(position).numInvitados)
            intent.putExtra("precio", paquetes.get(position).precio)
            intent.putExtra("descripcion", paquetes.get(position).descripcion)
            intent.putExtra("email", MainActivity.cor)

            context.startActivity(intent);

        }

        holder.precio.setOnClickListener {
            val intent = Intent(context, CompraPaquete::class.java);

            intent.putExtra("titulo", paquetes.get(position).nombrePaquete)
            intent.putExtra("numInvitados", paquetes.get(position).numInvitados)
            intent.putExtra("precio", paquetes.get(position).precio)
            intent.putExtra("descripcion", paquetes.get(position).descripcion)
            intent.putExtra("email", MainActivity.cor)

            context.startActivity(intent);

        }

        holder.descripcion.setOnClickListener {
            val intent = Intent(context, CompraPaquete::class.java);

            intent.putExtra("titulo", paquetes.get(position).nombrePaquete)
            intent.putExtra("numInvitados", paquetes.get(position).numInvitados)
            intent.putExtra("precio", paquetes.get(position).precio)
            intent.putExtra("descripcion", paquetes.get(position).descripcion)
            intent.putExtra("email", MainActivity.cor)

            context.startActivity(intent);

        }

    }
    /**
     * Funcion en la que se devolverá el tamaño del array
     * @return [Int] tamaño del array
     */
    override fun getItemCount(): Int {
        return paquetes.size
    }
    /**
     * Clase ViewHolder en la que se realizará toda la logica del elemento de un recyclerview
     */
    class ViewHolder (view: View): RecyclerView.ViewHolder(view){
        val titulo: TextView = view.findViewById(R.id.nombreSuscripcion)
        val numInvitados: TextView = view.findViewById(R.id.numInvitados)
        val precio: TextView = view.findViewById(R.id.precio)
        val descripcion: TextView = view.findViewById(R.id.descripcionSuscripcion)

    }
}
