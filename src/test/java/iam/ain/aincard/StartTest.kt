/*
 * Checks where the splash screen leads. It builds splash, advances the main looper by four seconds
 * for its delayed start, and reads the next started intent. That intent is Login when nobody is
 * signed in, and MainActivity with the account's email when someone is.
 */
package iam.ain.aincard

import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun nextAfterSplash() = Robolectric.buildActivity(splash::class.java).setup().get().let {
        // Four seconds of looper time run the delayed start without real waiting.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        shadowOf(it).nextStartedActivity
    }

    @Test
    fun splashOpensLoginWithNobodySignedIn() {
        FirebaseAuth.getInstance().signOut()
        assertEquals(Login::class.java.name, nextAfterSplash().component?.className)
    }

    @Test
    fun splashOpensMainActivityWithTheSignedInEmail() {
        // Creating the account also signs it in, so splash sees a current user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("start@aincard.test", "secreto1")
        val next = nextAfterSplash()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("start@aincard.test", next.getStringExtra("email"))
    }
}
