/*
 * Checks the video screen with a front camera and a back camera. Playing one URL turns on the back
 * camera's torch, and an error is left to VideoView. Completion then turns the torch off, finishes
 * the screen and starts MainActivity with the email. With PlayList.reproListas set, the screen
 * plays PlayList.sonidosNum in order and clears the flag. Only after the last video ends does it
 * turn the torch off and start AinLists.
 */
package iam.ain.aincard

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.widget.VideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class ReproduccionTest {

    /** A front camera "0" and a back camera "1", kept in MainActivity.camManager as its onCreate does. */
    private fun cameras(): CameraManager {
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        // The torch asserts below query camera 1, the back-facing one.
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_FRONT, "1" to CameraCharacteristics.LENS_FACING_BACK)) {
            val cc = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(cc).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(manager).addCamera(id, cc)
        }
        MainActivity.camManager = manager
        return manager
    }

    @Test
    fun oneVideoWithTheBackTorchThenMainActivity() {
        signedInUser()
        val cams = shadowOf(cameras())
        // The listeners are called directly below, so the body only has to be served.
        val url = serve("corto.mp4", ByteArray(64))
        val activity = open(Reproduccion::class.java) { putExtra("url", url); putExtra("img", "") }
        val video = shadowOf(activity.findViewById<VideoView>(R.id.video))
        assertEquals(url, video.videoPath)
        assertTrue(cams.getTorchMode("1"))
        assertFalse(video.onErrorListener.onError(null, 1, 0)) // not consumed: VideoView tells the user and completes
        video.onCompletionListener.onCompletion(null)
        assertFalse(cams.getTorchMode("1"))
        assertTrue(activity.isFinishing)
        val next = nextStarted(activity)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(MainActivity.cor, next.getStringExtra("email"))
    }

    @Test
    fun wholeListInOrderThenAinLists() {
        signedInUser()
        val cams = shadowOf(cameras())
        val urls = listOf(serve("uno.mp4", ByteArray(64)), serve("dos.mp4", ByteArray(64)))
        // Two entries, s0 and s1, at positions 0 and 1; the third argument is the URL that is
        // played.
        PlayList.sonidosNum = urls.mapIndexed { i, u -> sonidosNum("s$i", "", u, i, "id$i") }.toMutableList()
        PlayList.reproListas = true
        // The url extra is empty; with reproListas set, the list is played instead.
        val activity = open(Reproduccion::class.java) { putExtra("url", ""); putExtra("img", "R.drawable.invitado") }
        // The flag is cleared as soon as the screen starts.
        assertFalse(PlayList.reproListas)
        val video = shadowOf(activity.findViewById<VideoView>(R.id.video))
        assertEquals(urls[0], video.videoPath)
        assertTrue(cams.getTorchMode("1"))
        // The first completion moves to the second URL, and the torch stays on.
        video.onCompletionListener.onCompletion(null)
        assertEquals(urls[1], video.videoPath)
        assertFalse(video.onErrorListener.onError(null, 1, 0))
        assertTrue(cams.getTorchMode("1"))
        // An error on the second video neither starts another screen nor ends the list.
        assertNull(nextStarted(activity))
        video.onCompletionListener.onCompletion(null)
        // Completion of the last video turns the torch off.
        assertFalse(cams.getTorchMode("1"))
        val next = nextStarted(activity)!!
        assertEquals(AinLists::class.java.name, next.component?.className)
        assertEquals(MainActivity.cor, next.getStringExtra("email"))
    }
}
