/*
 * Binds guest entries to rows inflated from ic_guest and copies row data into static fields and
 * views held on MainActivity, both while binding and on image taps. Each bind picks a row image
 * from the entry's img, id and Invitado. It then writes the name, birth date and image into either
 * the guest fields or the own-profile fields. A tap records the chosen entry, fills MainActivity's
 * detail views from it and switches the visible panel from change to guest.
 */
package iam.ain.aincard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

class RecyclerListGuest: RecyclerView.Adapter<RecyclerListGuest.ViewHolder>() {

    lateinit var context: Context

    var guest : List<listaInvitados> = arrayListOf()


    fun RecyclerViewAdapter(guest: List<listaInvitados>, context: Context){
        this.guest=guest

        this.context=context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        var v = LayoutInflater.from(parent.context).inflate(R.layout.ic_guest, parent, false)

        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var nom = guest[position].nombre
        var fec = guest[position].fechaNac
        holder.titulo.text = nom

        // This shared flag is rewritten on every bind, so it describes the row bound most
        // recently; it is read just below to choose this row's image.
        MainActivity.deleteGuest = guest[position].id != ""


        // For example, img "", id "" and Invitado true give the add-guest slot, while img "" with
        // a non-empty id gives the default guest image.
        if (guest[position].img != ""){
            cargarImg(guest[position].img, holder.foto, R.drawable.invitado)

        }else if (guest[position].img == "" && !MainActivity.deleteGuest && guest[position].Invitado) {

            // Empty guest slot without an id (the user's own row has no id either): show the
            // add-guest image and no data
            cargarImg("R.drawable.addguest",holder.foto, R.drawable.addguest)
            nom=""
            fec=""

        }else {
            cargarImg("R.drawable.invitado",holder.foto, R.drawable.invitado)
        }



        // Rows bind one at a time, so these fields end up holding the last bound guest row and the
        // last bound own row. For the add-guest slot, the cleared name and date are what get
        // stored.
        if (guest[position].Invitado){

            MainActivity.img_profile_guest = guest[position].img
            MainActivity.nombre_guest = nom
            MainActivity.fec_nac_guest = fec

        }else{
            MainActivity.nombre_me = nom
            MainActivity.fec_nac_me = fec
            MainActivity.img_card_me = guest[position].img
        }

        holder.foto.setOnClickListener {


            // position is the value captured when the row was bound.
            MainActivity.positionGuest = position

            MainActivity.imgGuestName = guest[position].img
            MainActivity.deleteGuest = guest[position].id != ""
            MainActivity.idGuest = guest[position].id

            // An entry without an id has its name and date cleared in the list itself and its
            // delete icon hidden; entries with an id show the icon.
            if (!MainActivity.deleteGuest){

                guest[position].nombre = ""
                guest[position].fechaNac = ""
                MainActivity.imgDeleteGuest.visibility = View.GONE

            }else MainActivity.imgDeleteGuest.visibility = View.VISIBLE

            MainActivity.info_me = guest[position].Invitado

            if (guest[position].img != ""){
                cargarImg(guest[position].img, MainActivity.imgGuestInformation, R.drawable.invitado)

            }else {

                cargarImg("R.drawable.invitado",MainActivity.imgGuestInformation, R.drawable.invitado)
            }

            MainActivity.nombreGuestInformation.setText(nom)
            // An empty or null date falls back to the literal text "Fecha" in the detail view.
            if (fec != "" &&  fec != null) {

                MainActivity.FecNacGuestInformation.setText(fec)
            }
            else MainActivity.FecNacGuestInformation.setText("Fecha")

            MainActivity.guest.visibility = View.VISIBLE
            MainActivity.change.visibility = View.GONE
        }

    }

    fun cargarImg(img: String, into: ImageView, draw: Int){
        Picasso.get().load(img).placeholder(draw).error(draw).fit().into(into)
    }

    override fun getItemCount(): Int {
        return guest.size
    }

    class ViewHolder(view: View) :RecyclerView.ViewHolder(view){
        val titulo = view.findViewById<TextView>(R.id.tvNombre)
        var foto = view.findViewById<ImageView>(R.id.imgShowGuest)

    }


companion object{

        var guardarListas: List<listaInvitados> = arrayListOf()
}


}
