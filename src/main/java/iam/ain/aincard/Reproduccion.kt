/*
 * Plays video in a `VideoView` and shows a circular profile image loaded with Picasso. It runs in
 * one of two modes. Single mode plays the `url` extra. List mode plays `PlayList.sonidosNum` item
 * by item when `PlayList.reproListas` is set. `image.prenderLuz(true)` runs when each item starts,
 * and `prenderLuz(false)` runs only when playback ends. On end, single mode returns to
 * `MainActivity` and list mode opens `AinLists`, and both pass the email extra along and finish
 * this activity.
 */
package iam.ain.aincard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

class Reproduccion : AppCompatActivity() {
    var context: Context = this
    /**
     * Shared by both modes: switched on as each item starts and off only after the single video or
     * the last list item completes.
     */
    var image = Image()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reproductor)

        val reproductor = findViewById<VideoView>(R.id.video)
        val imgPerfil = findViewById<CircleImageView>(R.id.img_perfil)

        val extras = intent.extras
        // Calling `toString()` on a null result yields the text "null", so a missing extra arrives
        // as "null" rather than an empty string.
        val url = extras?.getString("url").toString()
        val img = extras?.getString("img").toString()
        val email = extras?.getString("email").toString()



        // The flag is cleared before playing, so the next launch plays in single mode unless the
        // flag is set again. The list always starts at position 0.
        if (PlayList.reproListas && reproductor != null) {
            PlayList.reproListas = false
            reproListas(PlayList.sonidosNum, reproductor, img, email, 0)
        } else if (reproductor != null) {
            reproducir(url, img, reproductor, imgPerfil, email)
        }
    }

    fun reproducir(url: String, img_foto: String, videoView: VideoView, img: ImageView, email: String) {
        //Enciende la luz
        image.prenderLuz(true)

        //Carga la imagen circular
        cargarImg(if (img_foto == "") "R.drawable.invitado" else img_foto, img, R.drawable.invitado)

        videoView.visibility = View.VISIBLE
        // A new `MediaController` is attached on every call, including every list item.
        videoView.setMediaController(MediaController(this))
        videoView.setVideoPath(url)
        videoView.requestFocus()
        videoView.start()

        //cuando el video termina de reproducir
        videoView.setOnCompletionListener {
            image.prenderLuz(false) //Apaga la luz
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("email", email)
            // Finishing before starting `MainActivity` removes this player from the back stack, so
            // Back does not return to it.
            finish()
            startActivity(intent)
        }

        //Cuando el video genera error
        // Returning false lets VideoView show its error dialog and then run the completion listener.
        videoView.setOnErrorListener { mp, what, extra ->
            false
        }
    }

    /**
     * Each call loads the image again and replaces the completion listener with one that captures
     * `pos`. For a list of 3: pos 0 ends, giving `iPos` 1; pos 1 gives `iPos` 2; pos 2 gives
     * `iPos` 3, which equals the size, so `AinLists` opens. Items after the first are read from
     * `PlayList.sonidosNum`, not from the `sonidosNum` argument. An empty list throws at index 0.
     */
    fun reproListas(sonidosNum: List<sonidosNum>, videoView: VideoView, img: String, email: String, pos: Int) {
        //Enciende la luz
        image.prenderLuz(true)

        //Carga la imagen circular
        val imgPerfil = findViewById<ImageView>(R.id.img_perfil)
        cargarImg(if (img == "") "R.drawable.invitado" else img, imgPerfil, R.drawable.invitado)

        videoView.visibility = View.VISIBLE
        videoView.setMediaController(MediaController(this))
        videoView.setVideoPath(sonidosNum[pos].url)
        videoView.requestFocus()
        videoView.start()

        //cuando el video termina de reproducir
        videoView.setOnCompletionListener {
            val iPos = pos + 1
            if (iPos == sonidosNum.size) {
                image.prenderLuz(false)
                val intent = Intent(this, AinLists::class.java)
                intent.putExtra("email", email)
                intent.putExtra("id", "W5tcNEeVzmWCTsxuqJCj")
                intent.putExtra("titulo", "")
                finish()
                startActivity(intent)
            } else {
                reproListas(PlayList.sonidosNum, videoView, img, email, iPos)
            }

        }

        //Cuando el video genera error
        // Returning false lets VideoView show its error dialog and then run the completion listener.
        videoView.setOnErrorListener { mp, what, extra ->
            false
        }
    }

    /**
     * The same drawable is shown while loading and when loading fails. A path such as
     * "R.drawable.invitado" is handed to Picasso as a string, not as a resource id. `fit()` waits
     * until the target view has been measured.
     */
    fun cargarImg(img: String, into: ImageView, draw: Int) {
        Picasso.get()
                .load(img)
                .placeholder(draw)
                .error(draw)
                .fit()
                .into(into)
    }
}
