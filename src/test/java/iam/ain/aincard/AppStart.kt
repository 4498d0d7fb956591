package iam.ain.aincard

import android.app.Activity
import android.content.Intent
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a phone would, in Robolectric: the manifest's launcher activity, then each
 * screen it opens, printing the screens reached. Run by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    private fun open(intent: Intent): Activity {
        // The launch intent names the class only as a string, and buildActivity needs a
        // Class<Activity>.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also {
            println("AinCard: pantalla ${it.javaClass.simpleName}")
        }
    }

    @Test
    fun start() {
        // The host's part: the content provider that the manifest declares for Picasso.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // Starts from the manifest's launcher activity, as the home screen would.
        var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (true) {
            // Runs main-looper tasks due within four seconds of virtual time, so delayed starts
            // fire before checking.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
            // The loop ends when a screen starts nothing further.
            activity = open(shadowOf(activity).nextStartedActivity ?: break)
        }
    }
}
