/*
 * Backs a RecyclerView list of Sonidos: each row shows a title and a Picasso-loaded image, and
 * tapping the image fills and shows the shared AinSounds card, whose large and short buttons start
 * an activity with the intent AinSounds.repro builds from that item's long or short URL. The setup
 * method must run before any image is tapped, because the click code reads the lateinit context.
 */
package iam.ain.aincard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso

class RecyclerViewAdapter
    : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>(){



    // Backing list; its size is the item count, and positions index into it directly.
    var sonidos: MutableList<Sonidos> = ArrayList()
    lateinit var context: Context
    lateinit var img_foto:String

    // An ordinary method, not a constructor: it swaps in the list and sets context, and until it
    // runs, a tap on any image throws because context is still uninitialized.
    fun RecyclerViewAdapter(
        sonidos: MutableList<Sonidos>,
        context: Context
    ) {

        this.sonidos = sonidos
        this.context=context

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.sounds, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titulo.setText(sonidos.get(position).titulo)

        // The same appicon drawable serves as placeholder and error image, and fit() sizes the
        // image to the ImageView's bounds.
        Picasso.get().load(sonidos.get(position).img)
            .placeholder(R.drawable.appicon)
            .error(R.drawable.appicon)
            .fit()
            .into(holder.foto)
        // Each tap sets new listeners on the shared card buttons, replacing the earlier ones, so
        // those buttons act on the last tapped row.
        holder.foto.setOnClickListener {

            if (AinSounds.link_foto != "") AinSounds.imgfoto?.let { Glide.with(context).load(AinSounds.link_foto).into(it) }
            else AinSounds.imgfoto?.let { Glide.with(context).load(R.drawable.invitado).into(it) }

            AinSounds.conscard?.visibility=View.VISIBLE
            AinSounds.X?.setOnClickListener{  AinSounds.conscard?.visibility=View.GONE }

            // img_foto falls back to a fixed string when MainActivity.img_card is empty, and the
            // card is hidden once the activity has been started.
            AinSounds.large?.setOnClickListener{
                if (MainActivity.img_card != "")
                    img_foto=MainActivity.img_card
                else
                    img_foto="R.drawable.invitado"
                val intent = AinSounds.repro(context,sonidos.get(position).url_largo,img_foto,MainActivity.cor)
                context. startActivity(intent);
                AinSounds.conscard?.visibility=View.GONE
            }

            AinSounds.short?.setOnClickListener{

                if (MainActivity.img_card != "")
                    img_foto=MainActivity.img_card
                else
                    img_foto="R.drawable.invitado"

                val intent = AinSounds.repro(context,sonidos.get(position).url_corto,img_foto,MainActivity.cor)
                context.startActivity(intent)
                AinSounds.conscard?.visibility=View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return sonidos.size
    }



    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titulo : TextView
        var foto: ImageView
        init {
            titulo = view.findViewById(R.id.titulo)
            foto = view.findViewById(R.id.foto)


        }
    }
}
