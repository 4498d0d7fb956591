/*
 * Shows the signed-in user's card screen: a card image that flips between front and back, a
 * caption with a photo, name and date, a guest list, and modals for playing the card's videos,
 * choosing who the card shows, saving a guest with a photo, and downloading or deleting offline
 * data. onCreate wires the listeners that need only views, while onResume reads the "email" extra,
 * loads the profile and card, and wires the menu and the download modal. Online, data comes from
 * the Firestore collections Usuarios, Tarjeta_Usuario, Tarjetas and Invitados, and guest photos go
 * to Firebase Storage; offline, it uses local tables only when isDownloaded finds rows. The flag
 * menuDeshabilitado is shared by the modals: opening one sets it, closing clears it, and while it
 * is set the settings, card and menu taps do nothing. The companion object holds views and profile
 * fields that outlive a single instance.
 */
package iam.ain.aincard

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.squareup.picasso.Picasso

import kotlinx.coroutines.launch

import java.util.UUID

import unnamed.isInternetAvailable
import unnamed.showMessageInternet

class MainActivity : AppCompatActivity() {
    /**
     * Caption text that infotarjeta draws under the card photo; me, guest and createGuest set
     * these three before calling it.
     */
    var nombre_card: String = ""
    var apellidos_card: String = ""
    var fec_nac_card: String = ""
    /**
     * Set to true by onActivityResult once a gallery or camera image is ready. In the guest button
     * it chooses uploadImage over a plain save, and guest and createGuest reset it once they have
     * used imgFoto.
     */
    private var cumpleFoto: Boolean = false
    /**
     * Download URI of the uploaded guest photo; it is only assigned in uploadImage's success path,
     * just before guest or createGuest reads it.
     */
    lateinit var imgFoto: Uri
    /**
     * Local image picked from the gallery or made from the camera bitmap; uploadImage sends this
     * file to storage.
     */
    lateinit var ImageUri: Uri
    var flip_actived = false
    var mediaCoontroller: MediaController? = null
    /**
     * Rows behind the guest grid built by showListGuest; online, loadGuest puts the user's own
     * entry first and the guests after it.
     */
    val conGuest : MutableList<listaInvitados> = mutableListOf()
    /**
     * Compared with requestCode in onActivityResult to treat a result as a gallery pick.
     */
    private val PICK_IMAGE_REQUEST = 71
    var image = Image()
    /**
     * The activity itself, used as the Context for Glide, network checks, local queries and
     * dialogs.
     */
    var context: Context = this
    /**
     * Front and back image URLs read from the Tarjetas document in verificaCard; the flip button
     * loads one or the other.
     */
    var normal = ""
    var reverso = ""
    /**
     * Video URLs sent as the "url" extra to Reproduccion by the short and long buttons.
     */
    var url_corto = ""
    var url_largo = ""
    /**
     * Starts true, so settings and card taps are ignored until verificaCard finishes and clears
     * it.
     */
    var menuDeshabilitado = true
    val REQUEST_IMAGE_CAPTURE = 1

    /**
     * These fields belong to the class, not the instance: the views are reassigned on every
     * onCreate and the profile strings keep their last values across instances.
     */
    companion object{
        lateinit var nombreGuestInformation:EditText
        lateinit var FecNacGuestInformation:EditText
        lateinit var imgGuestInformation : ImageView
        lateinit var guest:ConstraintLayout
        lateinit var change:ConstraintLayout
        lateinit var imgDeleteGuest:ImageView
        var camManager: CameraManager? = null
        var img_card: String = ""
        /**
         * Picks in me() whether the caption shows the user's own profile (true) or the guest
         * fields.
         */
        var info_me: Boolean = true
        /**
         * Cached result of isDownloaded, refreshed in onResume and when settings opens. It decides
         * whether offline loading is tried and whether the download button downloads or deletes.
         */
        var descargado: Boolean = false
        var nombre_me: String = ""
        var apellido_me: String = ""
        var fec_nac_me: String = ""
        var img_card_me: String = ""
        /**
         * Guest fields that me() copies into the caption when info_me is false.
         */
        var nombre_guest: String = ""
        var fec_nac_guest: String = ""
        var img_profile_guest: String = ""
        /**
         * Email from the intent, forwarded as the "email" extra to Reproduccion.
         */
        var cor: String = ""
        /**
         * Photo that guest() puts on the card when info_me is true and no new photo was chosen.
         */
        var imgGuestName = ""
        /**
         * Firestore id of the selected guest: guest() updates that document and the delete button
         * removes it. When empty, dropGuest does nothing.
         */
        var idGuest = ""
        /**
         * With deleteGuest, decides in the guest button whether a new guest is created: 0 always
         * leads to guest().
         */
        var positionGuest = 0
        /**
         * The uid of whoever is signed in now, read again on every use.
         */
        val user: String? get() = FirebaseAuth.getInstance().currentUser?.uid
        /**
         * Only when this is false and positionGuest is not 0 does the guest button create a new
         * guest.
         */
        var deleteGuest = true
    }

    /**
     * Runs on every return to the screen, so the profile and card are fetched again and every
     * listener below is set again, replacing the previous one. Without an "email" extra nothing is
     * loaded and the menu taps do nothing.
     */
    override fun onResume() {
        super.onResume()
        val bundle = intent.extras
        val email = bundle?.getString("email")
        //Variables menu principal
        val perfil = findViewById<ConstraintLayout>(R.id.perfil_menu)
        val airsongs = findViewById<ConstraintLayout>(R.id.airsongs_menu)
        val imgAinCard = findViewById<ImageView>(R.id.imgAincard)
        val principal = findViewById<ConstraintLayout>(R.id.ainlist)
        val store = findViewById<ConstraintLayout>(R.id.ainStore)
        //Variables modal
        val consDescarga = findViewById<ConstraintLayout>(R.id.consdescarga)
        val consLstListarDescarga = findViewById<ConstraintLayout>(R.id.consalistardescarga)
        val consResultDescarga = findViewById<ConstraintLayout>(R.id.resuldescarga)
        val tvXDescarga = findViewById<TextView>(R.id.tvXDescarga)
        val tvXListarDescarga = findViewById<TextView>(R.id.tvXAlistarDescarga)
        val tvXResultDescarga = findViewById<TextView>(R.id.tvXResulDescarga)
        val btnDescargar = findViewById<Button>(R.id.btn_descargar)
        val btnListarDescargar = findViewById<Button>(R.id.btn_alistar_descarga)
        val tvListarDescarga = findViewById<TextView>(R.id.tvalistarDescarga)
        val tvDescargando = findViewById<TextView>(R.id.tvDescargando)
        val tvMensajeDescarga = findViewById<TextView>(R.id.tvMensajeDescarga)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar2)

        //Elimina invitado
        val imgDelete = findViewById<ImageView>(R.id.imgDeleteGuest)

        // Refreshed before setup and verificaCard so their offline fallback sees the current table
        // state.
        descargado = isDownloaded()
        if (email != null) {
            image.prenderLuz(false)
            // setup and verificaCard run their queries independently; nothing waits for setup's
            // result before verificaCard's me() reads nombre_me and the other profile fields.
            setup(email)
            verificaCard()
        }

        // Every menu section goes through sendinfo with its own code, and sendinfo ignores taps
        // while a modal holds menuDeshabilitado.
        perfil.setOnClickListener {
            if (email != null) {
                sendinfo(email, 2)
            }
        }

        airsongs.setOnClickListener {
            if (email != null) {
                sendinfo(email,3)
            }
        }

        principal.setOnClickListener {
            if (email != null) {
                sendinfo(email,4)
            }
        }
        store.setOnClickListener {
            if (email != null) {
                sendinfo(email,5)
            }
        }

        findViewById<ImageButton>(R.id.flip).setOnClickListener {
            // The flip only happens when showMessageInternet returns true for this context.
            if (showMessageInternet(this.context,"Acción no disponible sin Internet")){
                // While the front shows, flip_actived is false: a tap loads the back image and
                // hides the info, and the next tap brings the front back.
                if(!flip_actived){
                    Glide.with(context)
                        .load(reverso)
                        .into(imgAinCard)
                    infotarjeta(2)
                    flip_actived = true
                }else{
                    Glide.with(context)
                        .load(normal)
                        .into(imgAinCard)
                    infotarjeta(1)
                    flip_actived = false
                }
            }
        }
        //Modal Descarga
        tvXDescarga.setOnClickListener {
            consDescarga.visibility = View.GONE
            menuDeshabilitado = false
        }

        // Closing the preparing modal also puts its buttons back in their starting state, so the
        // next open shows the start button, not the progress views.
        tvXListarDescarga.setOnClickListener {
            consLstListarDescarga.visibility = View.GONE
            //Reincio Botones
            btnListarDescargar.visibility = View.VISIBLE
            tvListarDescarga.visibility = View.VISIBLE
            tvDescargando.visibility = View.GONE
            tvMensajeDescarga.visibility = View.GONE
            progressBar.visibility = View.GONE
            menuDeshabilitado = false
        }

        tvXResultDescarga.setOnClickListener {
            consResultDescarga.visibility = View.GONE
            menuDeshabilitado = false
        }

        // Not downloaded moves on to the preparing modal; downloaded deletes everything.
        // runCatching turns an exception from deleteAllData into isSuccess false, so
        // resultModal(false, false) shows the error text.
        btnDescargar.setOnClickListener {
            if(!descargado){
                consDescarga.visibility = View.GONE
                consLstListarDescarga.visibility = View.VISIBLE
            }else{
                //Eliminar Descarga
                consDescarga.visibility = View.GONE
                resultModal(runCatching { deleteAllData(context) }.isSuccess, false)
            }
            // The menu stays locked because another modal is now open.
            menuDeshabilitado = true
        }

        // Swaps the start button for the progress views, then starts the download coroutine.
        // resultModal later hides this modal and shows the outcome.
        btnListarDescargar.setOnClickListener {
            btnListarDescargar.visibility = View.GONE
            tvListarDescarga.visibility = View.GONE
            tvDescargando.visibility = View.VISIBLE
            tvMensajeDescarga.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            download()
            menuDeshabilitado = true
        }

        // Needs a connection. It hides the guest modal, deletes the idGuest document and reloads
        // the list through dropGuest.
        imgDelete.setOnClickListener {
            if(showMessageInternet(context, "Acción no disponible sin Internet")){
                guest.visibility = View.GONE
                dropGuest(idGuest)
                menuDeshabilitado = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // FLAG_SECURE blocks screenshots and hides the window content in the recent apps view.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)

        // Stored in the companion, not in a local variable.
        camManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        //Vistas de la tarjeta
        val imgAinCard = findViewById<ImageButton>(R.id.imgAincard)
        val settings = findViewById<ImageButton>(R.id.settings)
        val progressBar = findViewById<ProgressBar>(R.id.proBarmain)
        val textTapCard = findViewById<TextView>(R.id.infotarjeta)

        //Cambiar foto Invitado
        val fototarjeta = findViewById<ImageView>(R.id.fototarjeta)

        //Modal Perfil
        val consPerfil = findViewById<ConstraintLayout>(R.id.conscard)
        val tvXPerfil = findViewById<TextView>(R.id.textViewX)
        val btnCorto = findViewById<Button>(R.id.btn_short)
        val btnLargo = findViewById<Button>(R.id.btn_large)

        //Modal Cambiar Invitado
        change = findViewById<ConstraintLayout>(R.id.changeperson)
        val btnCambiar = findViewById<Button>(R.id.btn_change_person)
        val tvXChange = findViewById<TextView>(R.id.textViewX2)
        val tvXGuest = findViewById<TextView>(R.id.textViewX3)

        //Guest
        guest = findViewById<ConstraintLayout>(R.id.guest)
        nombreGuestInformation = findViewById(R.id.editname2)
        FecNacGuestInformation = findViewById(R.id.editdate2)
        imgGuestInformation = findViewById(R.id.imgGuest)
        val tvXInformationGuest = findViewById<TextView>(R.id.textViewX4)

        //Camara
        val camara = findViewById<ImageView>(R.id.btn_camara2)
        val btnFoto = findViewById<Button>(R.id.btn_foto)
        val btnGal = findViewById<Button>(R.id.btn_gal)
        val consFoto = findViewById<ConstraintLayout>(R.id.consfoto)

        //Variables
        val bundle = intent.extras
        val email = bundle?.getString("email")

        //Variable cambiar invitado
        val consGuest = findViewById<Button>(R.id.btn_guest)

        //Boton para eliminar invitado
        imgDeleteGuest = findViewById(R.id.imgDeleteGuest)

        //Variables inicializadas
        progressBar.visibility = View.VISIBLE
        if (email != null) {
            cor = email
        }
        // Created once for each instance.
        if (mediaCoontroller == null) {
            mediaCoontroller = MediaController(this)
        }

        // Caption and photo stay hidden until infotarjeta(1) fills them.
        textTapCard.visibility= View.GONE
        fototarjeta.visibility = View.GONE

        //Modal Descarga: descarga o elimina los datos offline
        settings.setOnClickListener {
            // Ignored while another modal is open. descargado is read again so the modal's button
            // acts on the current tables.
            if(!menuDeshabilitado){
                descargado = isDownloaded()
                findViewById<ConstraintLayout>(R.id.consdescarga).visibility = View.VISIBLE
                menuDeshabilitado = true
            }
        }

        //Modal Cambiar tarjeta
        imgAinCard.setOnClickListener {
            if(!menuDeshabilitado){
                consPerfil.visibility = View.VISIBLE
                menuDeshabilitado = true
            }
        }

        tvXPerfil.setOnClickListener {
            consPerfil.visibility = View.GONE
            menuDeshabilitado = false
        }

        // The short and long buttons send the same extras apart from "url". The menu stays locked
        // after launch until verificaCard clears it in onResume, when the email extra is present.
        btnCorto.setOnClickListener {
            val intent = Intent(this, Reproduccion::class.java)
            intent.putExtra("url", url_corto)
            intent.putExtra("img", img_card)
            intent.putExtra("email", cor)
            startActivity(intent)
            consPerfil.visibility = View.GONE
            menuDeshabilitado = true
        }

        btnLargo.setOnClickListener {
            val intent = Intent(this, Reproduccion::class.java)
            intent.putExtra("url", url_largo)
            intent.putExtra("img", img_card)
            intent.putExtra("email", cor)
            startActivity(intent)
            consPerfil.visibility = View.GONE
            menuDeshabilitado = true
        }

        //Modal Elegir invitado
        btnCambiar.setOnClickListener {
            loadGuest()
            change.visibility = View.VISIBLE
            consPerfil.visibility = View.GONE
            menuDeshabilitado = true
        }

        tvXChange.setOnClickListener {
            change.visibility = View.GONE
            menuDeshabilitado = false
        }

        //Modal Agregar Invitado
        tvXGuest.setOnClickListener {
            guest.visibility = View.GONE
            menuDeshabilitado = false
        }

        tvXInformationGuest.setOnClickListener {
            consFoto.visibility = View.GONE
            menuDeshabilitado = false
        }

        // Four cases. With deleteGuest false and positionGuest not 0, a new guest is created,
        // directly or after uploadImage(true). Otherwise guest() saves, directly or after
        // uploadImage(false). Example: positionGuest 2, deleteGuest false and a photo chosen lead
        // to uploadImage(true), then createGuest once the URL arrives.
        consGuest.setOnClickListener {
            menuDeshabilitado = false
            if(deleteGuest == false && positionGuest != 0){
                if(cumpleFoto == false){
                    createGuest()
                }else{
                    //Insercion con imagen
                    uploadImage(true)
                }
            }else{
                if(cumpleFoto == false){
                    guest()
                }else{
                    //Actualizacion con imagen
                    uploadImage(false)
                }
            }
        }

        //Camara
        camara.setOnClickListener {
            // The photo source modal opens only when showMessageInternet returns true.
            if(showMessageInternet(this.context,"Acción no disponible sin Internet")){
                consFoto.visibility = View.VISIBLE
                menuDeshabilitado = false
            }

        }

        // No permission request is made here; without the permission the user only sees the dialog
        // asking for camera access.
        btnFoto.setOnClickListener {
            consFoto.visibility = View.GONE
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
                showAlert(2)
            } else {
                dispatchTakePictureIntent()
            }
        }

        // The picked image comes back through onActivityResult.
        btnGal.setOnClickListener {
            image.launchGallery(this)
            consFoto.visibility = View.GONE
        }
    }

    /**
     * Closes the change modal and copies either the user's own profile or the selected guest into
     * the caption fields. A guest has no surname, so apellidos_card is emptied.
     */
    private fun me(){
        findViewById<ConstraintLayout>(R.id.changeperson).visibility = View.GONE
        if(info_me){
            nombre_card = nombre_me
            apellidos_card = apellido_me
            fec_nac_card = fec_nac_me
            img_card = img_card_me
            infotarjeta(1)
        }else{
            nombre_card = nombre_guest
            apellidos_card = ""
            fec_nac_card = fec_nac_guest
            img_card = img_profile_guest
            infotarjeta(1)
        }
    }

    //opciones del menu
    private fun sendinfo(email: String, op:  Int) {
        if(!menuDeshabilitado){
            when(op){
                //Seccion Aincard
                1 ->{
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("email",email)
                    startActivity(intent)
                }
                //Seccion Perfil
                2 ->{
                    if(showMessageInternet(context, "Sección no disponible sin Internet")){
                        val intent = Intent(this, Perfil::class.java)
                        intent.putExtra("email",email)
                        startActivity(intent)
                    }
                }
                //Seccion AinSounds
                3 ->{
                    val intent = Intent(this, AinSounds::class.java)
                    intent.putExtra("email",email)
                    startActivity(intent)
                }
                //Seccion AinLists
                4 ->{
                    if(showMessageInternet(context, "Sección no disponible sin Internet")){
                        val intent = Intent(this, AinLists::class.java)
                        intent.putExtra("email",email)
                        startActivity(intent)
                    }
                }
                //Seccion Store
                5 ->{
                    if(showMessageInternet(context, "Sección no disponible sin Internet")){
                        val intent = Intent(this, Store::class.java)
                        intent.putExtra("email",email)
                        startActivity(intent)
                    }

                }
            }
        }

    }

    /**
     * Online, it looks up the Usuarios document whose ID equals the current uid. When no one is
     * signed in, user.toString() gives "null" and that string is queried. Offline with a download,
     * the local profile rows fill the same fields.
     */
    private fun setup(email:String) {
        //Si hay interner busca el perfil de usuario
        if (isInternetAvailable(context)){
            val db = FirebaseFirestore.getInstance()
            val query = db.collection("Usuarios").whereEqualTo("ID",MainActivity.user.toString())
            query.get()
                .addOnSuccessListener{ documents ->
                    for(document in documents){
                        // Each field is cast to String; a missing photo means none, while another
                        // missing or non-string field throws inside the listener. With several
                        // matches, the last document wins.
                        nombre_me = document.get("nombre") as String
                        apellido_me = document.get("apellidos") as String
                        fec_nac_me = document.get("fecha_nacimiento") as String
                        img_card_me = document.get("foto") as String? ?: ""
                        Glide.with(context)
                            .load(img_card_me)
                    }
                }
        }else if(descargado){
            val list = queryProfile(context)
            profileOffline(list)
        }
    }

    /**
     * Two steps: Tarjeta_Usuario rows for the uid give id_tarjeta, and the Tarjetas document with
     * that id holds the images and video URLs. No row shows the no-cards text and hides the
     * settings button.
     */
    private fun verificaCard() {
        //SE VALIDA EL VIEW DE INICIO PARA LA AINCARD
        //Variables
        val imgAinCard = findViewById<ImageView>(R.id.imgAincard)
        val flip = findViewById<ImageButton>(R.id.flip)
        val tvNoCards = findViewById<TextView>(R.id.textviewnocards)
        val progressBar = findViewById<ProgressBar>(R.id.proBarmain)

        //Validar conexion a internet
        if(isInternetAvailable(context)){
            val db = FirebaseFirestore.getInstance()
            // toString on a null uid gives the string "null", which then matches no rows.
            val uid = FirebaseAuth.getInstance().currentUser?.uid.toString()
            var idcard = ""
            var fondo = ""
            val query = db.collection("Tarjeta_Usuario")
                .whereEqualTo("id_usuario", uid)
            query.get().addOnSuccessListener { snap1 ->
                if (snap1.size() != 0) {
                    for (document1 in snap1) {
                        // With several rows, the last id wins. A missing or non-string id_tarjeta
                        // throws inside the listener.
                        idcard = document1.get("id_tarjeta") as String
                    }
                    val docRef2 = db.collection("Tarjetas").document(idcard)
                    docRef2.get().addOnSuccessListener { doc2 ->
                        fondo = doc2.data?.get("imagen_fondo").toString()
                        Glide.with(context)
                            .load(fondo)
                            .into(imgAinCard)
                        normal = fondo

                        reverso = doc2.data?.get("imagen_reversa").toString()

                        url_corto = doc2.data?.get("video_corto").toString()
                        url_largo = doc2.data?.get("video_largo").toString()
                        imgAinCard.visibility = View.VISIBLE
                        flip.visibility = View.VISIBLE
                        tvNoCards.visibility= View.GONE
                        progressBar.visibility = View.GONE
                        menuDeshabilitado = false
                        // The front is on screen, so the first flip tap shows the back.
                        flip_actived = false
                        //Activa informacion principal
                        me()
                        infotarjeta(1)
                    }
                } else {
                    // No linked card: the card, flip and settings are hidden and the menu is freed
                    // so the sections still work.
                    progressBar.visibility = View.GONE
                    imgAinCard.visibility= View.INVISIBLE
                    flip.visibility= View.INVISIBLE
                    findViewById<ImageButton>(R.id.settings).visibility = View.INVISIBLE
                    tvNoCards.visibility= View.VISIBLE
                    menuDeshabilitado = false
                }
            }.addOnFailureListener {
                // On failure the menu flag is not cleared and only the error dialog appears.
                progressBar.visibility= View.GONE
                showAlert(1)
            }
        }else{
            // Offline without downloaded data there is no card to show; the menu is freed.
            if(descargado){
                imgAinCard.visibility = View.VISIBLE
                flip.visibility = View.VISIBLE
                tvNoCards.visibility= View.GONE
                progressBar.visibility = View.GONE
                menuDeshabilitado = false
                flip_actived = false
                //Activa informacion principal
                me()
                // The card image and video URLs come from the local rows; normal and reverso are
                // not set on this path.
                val list = queryAincard(context)
                aincardOffline(list)
            }else{
                progressBar.visibility = View.GONE
                menuDeshabilitado = false
            }
        }

    }

    /**
     * 1 shows the photo and caption; any other value hides both. An empty img_card falls back to
     * the invitado drawable. The caption for nombre_card "X", apellidos_card "" and fec_nac_card
     * "D" is "X " then a line break, then " D".
     */
    private fun infotarjeta(show:Int) {
        val fototarjeta = findViewById<ImageView>(R.id.fototarjeta)
        val infotarjeta = findViewById<TextView>(R.id.infotarjeta)
        if(show == 1){
            fototarjeta.visibility = View.VISIBLE
            infotarjeta.visibility = View.VISIBLE
            if(img_card != ""){
                Glide.with(context)
                    .load(img_card)
                    .into(fototarjeta)
            }else{
                Glide.with(context)
                    .load(R.drawable.invitado)
                    .into(fototarjeta)
            }
            infotarjeta.
            setText(nombre_card+" "+apellidos_card+"\n "+fec_nac_card)
        }else{
            fototarjeta.visibility = View.GONE
            infotarjeta.visibility = View.GONE
        }
    }

    //Intent de la camara
    private fun dispatchTakePictureIntent(){
        // When no app can take a picture, resolveActivity is null and nothing happens.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager)!= null) {
            startActivityForResult(intent,REQUEST_IMAGE_CAPTURE)
        }
    }
    //Obtiene la imagen de la galería o de la cámara y recarga los invitados
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val imgGuest = findViewById<ImageView>(R.id.imgGuest)
        if(resultCode == 200){
            loadGuest()
        }
        if(requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK){
            if (data != null) {
                // A result with no URI throws here. When data is null, ImageUri keeps its earlier
                // value.
                ImageUri = data.data!!
            }
            imgGuest.setImageURI(ImageUri)
            cumpleFoto = true
        }
        if(requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK){
            // Without an output URI, the camera returns a small bitmap in the "data" extra; if it
            // is missing, the cast throws.
            val imgBitMap: Bitmap = data?.extras?.get("data") as Bitmap
            //Convierte imagen a URI
            val imageUri = image.getImageUri(context,imgBitMap) ?: return showAlert(1)
            ImageUri = imageUri

            imgGuest.setImageBitmap(imgBitMap)
            cumpleFoto = true
        }
    }

    //Sube la imagen del invitado y despues lo crea o actualiza
    private fun uploadImage(nuevo:Boolean) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid.toString()
        //Dialogo de progreso
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Actualizando información ... ")
        progressDialog.setCancelable(false)
        progressDialog.show()
        // Each upload gets its own file under the user's id, so one guest's photo never replaces
        // another's.
        val ref = FirebaseStorage.getInstance().reference.child("guestPictures/$uid/${UUID.randomUUID()}")
        ref.putFile(ImageUri)
            .addOnSuccessListener {
                // The URL becomes imgFoto, which guest and createGuest write into the "imagen"
                // field.
                ref.downloadUrl.addOnSuccessListener { uri ->
                    ref.downloadUrl
                    imgFoto = uri
                    if(nuevo == false){
                        guest()
                    }else{
                        createGuest()
                    }
                }.addOnFailureListener { showAlert(1) }
                // The dialog closes as soon as the upload succeeds, while the URL lookup is still
                // running.
                if(progressDialog.isShowing) progressDialog.dismiss()
            }
            .addOnFailureListener {
                if(progressDialog.isShowing) progressDialog.dismiss()
                showAlert(1)
            }
    }

    //Modal que indica un error o la falta de acceso a la cámara
    private fun showAlert(valor:Int){
        val builder = AlertDialog.Builder(this)
        if(valor == 1){
            builder.setTitle("Error")
            builder.setMessage("No pudimos actualizar la información")
        }
        if(valor == 2){
            builder.setTitle("No tiene acceso")
            builder.setMessage("Favor de darle acceso a la cámara")
        }
        builder.setPositiveButton("Aceptar",null)
        val dialog:AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Reads the form, hides the guest modal and fetches the user's Invitados. If any exist, the
     * caption is refreshed and, when info_me is true, the idGuest document is updated. If none
     * exist, a new document with a generated id is written. The loop repeats the same work for
     * each matched document and always targets idGuest, not the loop's document.
     */
    fun guest(){
        val db = FirebaseFirestore.getInstance()
        val uid = FirebaseAuth.getInstance().currentUser?.uid.toString()
        val name = findViewById<EditText>(R.id.editname2)
        val fecnac = findViewById<EditText>(R.id.editdate2)
        menuDeshabilitado = false
        findViewById<ConstraintLayout>(R.id.guest).visibility = View.GONE
        val query = db.collection("Invitados").whereEqualTo("id_usuario", uid)
        query.get().addOnSuccessListener { documents ->
            if (documents.size() != 0) {
                for (document in documents) {
                    if (cumpleFoto){
                        // Reset first so a later save without a new photo does not reuse imgFoto.
                        cumpleFoto = false
                        val updates = mapOf<String, Any>(
                            "nombre" to name.text.toString(),
                            "fecha_nacimiento" to fecnac.text.toString(),
                            "imagen" to imgFoto.toString()
                        )
                        nombre_card = name.text.toString()
                        apellidos_card = ""
                        fec_nac_card = fecnac.text.toString()
                        img_card = imgFoto.toString()
                        infotarjeta(1)

                        if(info_me){
                            val guestRef = db.collection("Invitados").document(idGuest)
                            guestRef.update(updates)
                                .addOnSuccessListener {  }
                                .addOnFailureListener { showAlert(1) }
                        }
                    }else{
                        // Without a new photo the card keeps imgGuestName when info_me is true,
                        // otherwise the user's own photo.
                        if(info_me){
                            img_card = imgGuestName
                        }else{
                            img_card = img_card_me
                        }
                        val updates = mapOf<String, Any>(
                            "nombre" to name.text.toString(),
                            "fecha_nacimiento" to fecnac.text.toString()
                        )
                        nombre_card = name.text.toString()
                        apellidos_card = ""
                        fec_nac_card = fecnac.text.toString()
                        infotarjeta(1)
                        if(info_me){
                            val guestRef = db.collection("Invitados").document(idGuest)
                            guestRef.update(updates)
                                .addOnSuccessListener { }
                                .addOnFailureListener {     showAlert(1)}
                        }
                    }
                }
            }else{
                // First guest for this user: document() makes a new id, and "imagen" holds the
                // uploaded URL or an empty string.
                if (cumpleFoto){
                    cumpleFoto = false
                    val docRef = db.collection("Invitados").document()
                    docRef.set(
                        hashMapOf(
                            "id_usuario" to uid,
                            "nombre" to name.text.toString(),
                            "fecha_nacimiento" to fecnac.text.toString(),
                            "imagen" to imgFoto.toString()
                        )
                    )
                        .addOnSuccessListener {
                            findViewById<ConstraintLayout>(R.id.guest)
                        }
                        .addOnFailureListener { showAlert(1) }
                }else{
                    val docRef = db.collection("Invitados").document()
                    docRef.set(
                        hashMapOf(
                            "id_usuario" to uid,
                            "nombre" to name.text.toString(),
                            "fecha_nacimiento" to fecnac.text.toString(),
                            "imagen" to ""
                        )
                    )
                        .addOnSuccessListener {
                            findViewById<ConstraintLayout>(R.id.guest)
                        }
                        .addOnFailureListener { showAlert(1) }
                }
            }
        }.addOnFailureListener { showAlert(1) }
    }

    /**
     * Saves the form as a new Invitados document with a generated id, using imgFoto only when a
     * photo was just uploaded. The list is reloaded right away and again when the write succeeds,
     * through onActivityResult(0, 200, null), so only the second load is sure to include the new
     * guest.
     */
    fun createGuest(){
        val db = FirebaseFirestore.getInstance()
        val uid = FirebaseAuth.getInstance().currentUser?.uid.toString()
        val name = findViewById<EditText>(R.id.editname2).text.toString()
        val fecnac = findViewById<EditText>(R.id.editdate2).text.toString()
        var img = ""
        if (cumpleFoto){
            cumpleFoto = false
            img = imgFoto.toString()
        }
        val data = hashMapOf(
        "id_usuario" to uid,
        "nombre" to name,
        "imagen" to img,
        "fecha_nacimiento" to fecnac
        )
        val docRef = db.collection("Invitados").add(data)
        docRef.addOnSuccessListener {
            onActivityResult(0,200,null)
            }

        guest.visibility = View.GONE
        loadGuest()
    }

    /**
     * The check reads the companion idGuest, but the delete uses the argument. The delete is not
     * awaited, so the reload may still list the removed guest.
     */
    fun dropGuest(id_invitado:String){
        if(idGuest!= ""){
            val db = FirebaseFirestore.getInstance()
            db.collection("Invitados").document(id_invitado)
                .delete()
            loadGuest()
        }
    }

    /**
     * Online, it rebuilds conGuest: the user's own entry with an empty id and flag false, then one
     * entry per guest with flag true. The grid is rebuilt after each guest, so two guests give
     * three entries and two rebuilds. With no guests, an "Agregar" placeholder is added. Offline
     * with a download, local rows replace the list without the own entry. Offline without one,
     * nothing changes.
     */
    private fun loadGuest(){
        if(isInternetAvailable(context)){
            //Variables
            val db = FirebaseFirestore.getInstance()
            val uid = FirebaseAuth.getInstance().currentUser?.uid.toString()
            var nombre_guest = ""
            var img_guest = ""
            var fecha_nac = ""
            // Cleared so a reload does not duplicate rows.
            if (conGuest.isNotEmpty()) {
                conGuest.clear()
            }
            conGuest.add(listaInvitados("",img_card_me,nombre_me,fec_nac_me, false))

            //Query para obtener los invitados del usuario
            val query = db.collection("Invitados").whereEqualTo("id_usuario", uid)
            query.get().addOnSuccessListener { documents ->
                if (documents.size() != 0) {
                    for (document in documents) {
                        // A missing field becomes the string "null" through toString.
                        nombre_guest = document.data.get("nombre").toString()
                        img_guest = document.data.get("imagen").toString()
                        fecha_nac = document.data.get("fecha_nacimiento").toString()
                        val id = document.id

                        conGuest.add(listaInvitados(id,img_guest,nombre_guest,fecha_nac, true))
                        showListGuest()
                    }
                } else {
                    conGuest.add(listaInvitados("","","Agregar","Agregar", true))
                    findViewById<ProgressBar>(R.id.proBarmain).visibility = View.GONE
                    showListGuest()
                }
            }.addOnFailureListener {
                // On failure the list is not refreshed and the error is shown.
                findViewById<ProgressBar>(R.id.proBarmain).visibility = View.GONE
                showAlert(1)
            }
        }else{
            if(descargado){
                val list = queryGuest(context)
                setupOffline(list)
                showListGuest()
            }
        }
    }

    //lee los datos de los invitados en base de datos local
    private fun setupOffline(list:List<GuestEntity>){
        // Replaces the whole list with one entry per local row, each flagged true.
        conGuest.clear()
        for(i in list.indices){
            val idGuest = list[i].id
            val nombreGuest = list[i].name
            val imgGuest = list[i].img
            val fecGuest = list[i].date
            conGuest.add(listaInvitados(idGuest,imgGuest,nombreGuest,fecGuest, true))
        }
    }

    //lee los datos de la AIncard en base de datos local
    private fun aincardOffline(list:List<AincardEntity>){
        // This also empties the guest list. Each row reloads the same card view, so the last row's
        // image and URLs remain.
        conGuest.clear()
        for(i in list.indices){
            val videoUrlCorto = list[i].shortVersionPath
            val videoUrlLargo = list[i].longVersionPath
            val urlImg = list[i].iconPath

            val imgAinCard = findViewById<ImageView>(R.id.imgAincard)
            // When loading fails Picasso shows the fondoaincard drawable instead.
            cargarImg(urlImg,imgAinCard,R.drawable.fondoaincard)
            // With several rows, the last one wins.
            url_corto = videoUrlCorto
            url_largo = videoUrlLargo
        }
    }

    //lee los datos del perfil en base de datos local
    fun profileOffline(list:List<ProfileEntity>){
        for(i in list.indices){
            val nombreProfile = list[i].name
            val apellidosProfile = list[i].ap
            val fecNacProfile = list[i].date
            val imgProfile = list[i].img

            cargarImg(imgProfile.ifEmpty { "R.drawable.invitado" },findViewById<ImageView>(R.id.fototarjeta),R.drawable.invitado)

            //Variables para mandar datos al perfil
            nombre_me = nombreProfile
            apellido_me = apellidosProfile
            fec_nac_me = fecNacProfile
            img_card_me = imgProfile
        }
    }

    //muestra la lista de invitados
    fun showListGuest(){
        findViewById<ProgressBar>(R.id.proBarmain).visibility = View.GONE
        val recyclerView = findViewById<RecyclerView>(R.id.list)
        val viewAdapter = RecyclerListGuest()
        recyclerView.hasFixedSize()
        recyclerView.layoutManager = GridLayoutManager(this,2)
        recyclerView.adapter = viewAdapter
        viewAdapter.RecyclerViewAdapter(conGuest,this)
    }

    //indica si hay una descarga guardada en la base de datos local
    private fun isDownloaded(): Boolean {
        return getTableSizeProfile(context) + getTableSizeGuest(context) +
            getTableSizeAincard(context) + getTableSizeSound(context) > 0
    }

    //activa el modo de descarga de la informacion de la AIncard
    fun download(){
        lifecycleScope.launch {
            getUsersSongsForOfflineMode(
                context,
                SongsDownloadCallback(this@MainActivity),
                SongsDownloadErrorCallback(this@MainActivity),
                TaskCountLogger,
                TaskAddedLogger
            )
        }
    }

    //Muestra el resultado de la descarga o eliminado de los datos de la AIncard
    fun resultModal(ok:Boolean, descarga:Boolean){
        //Variables modal
        val consResultDescarga = findViewById<ConstraintLayout>(R.id.resuldescarga)
        val consLstListarDescarga = findViewById<ConstraintLayout>(R.id.consalistardescarga)
        val tvTituloResultDescarga = findViewById<TextView>(R.id.tvTituloResulDescarga)
        val tvResultDescarga = findViewById<TextView>(R.id.tvresultDescarga)
        val imgResultDescarga = findViewById<ImageView>(R.id.imgResult)

        menuDeshabilitado = true
        consResultDescarga.visibility = View.VISIBLE
        consLstListarDescarga.visibility = View.GONE
        if(descarga){
            if(ok){
                // The string is not a real path, so the success drawable given as placeholder and
                // error image is what appears.
                cargarImg("R.drawable.sucess",imgResultDescarga,R.drawable.success)
                tvTituloResultDescarga.text = "¡Éxito!"
                tvResultDescarga.text = "Se realizó la descarga exitosamente, ahora puedes acceder al contenido desde este dispositivo en modo offline.\n"
            }else{
                cargarImg("R.drawable.error",imgResultDescarga,R.drawable.error)
                tvTituloResultDescarga.text = "¡Error!"
                tvResultDescarga.text = "Hubo un error inesperado. Inténtelo de nuevo más tarde.\n"

            }
        }else{
            if(ok){
                cargarImg("R.drawable.sucess",imgResultDescarga,R.drawable.success)
                tvTituloResultDescarga.text = "¡Éxito!"
                tvResultDescarga.text = "Se eliminó la descarga de este dispositivo. Recuerda que puedes volver a descargar el contenido desde el botón de ajustes.\n"
            }else{
                cargarImg("R.drawable.error",imgResultDescarga,R.drawable.error)
                tvTituloResultDescarga.text = "¡Error!"
                tvResultDescarga.text = "Hubo un error inesperado. Inténtelo de nuevo más tarde.\n"
            }
        }
    }

    //muestra una imagen desde la url dada
    fun cargarImg(img:String, into:ImageView, draw:Int){
        val picasso = Picasso.get()
        picasso.load(img)
            .placeholder(draw)
            .error(draw)
            .fit()
            .into(into)
    }



}
