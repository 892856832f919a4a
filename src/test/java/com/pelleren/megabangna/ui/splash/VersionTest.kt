/*
 * Sets the installed versionName through Robolectric's package manager and checks the update
 * dialog the app shows against the server's version note. Below the minimum, the dialog that
 * follows a log-in has no visible negative button. Below the latest, the main screen shows it with
 * a negative button, and OK opens the store page for this package. versionDialog takes the most
 * recent dialog only if it has a tv_positive view.
 */
package com.pelleren.megabangna.ui.splash

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.awaitSettled
import com.pelleren.megabangna.logIn
import com.pelleren.megabangna.nextStarted
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.shownDialogs
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.start
import com.pelleren.megabangna.startToLogIn
import com.pelleren.megabangna.tapInDialog
import com.pelleren.megabangna.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The server's version note (stubs/server/data.json appVersion: min 0.9.0, latest 1.0.0) against the installed version. */
@RunWith(RobolectricTestRunner::class)
class VersionTest {

    /**
     * A stored value works here because JUnit builds a new instance for each test method.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = prepareDevice()

    private fun installed(version: String) {
        // This changes the version the app reads from the package manager. It has to be called
        // before any activity starts.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    }

    /**
     * takeIf returns null when the latest dialog has no tv_positive, so a wait on this keeps
     * waiting while some other dialog is on top.
     */
    private fun versionDialog(): View? = shownDialogs().lastOrNull()?.window?.decorView?.takeIf { it.findViewById<View>(R.id.tv_positive) != null }

    @Test
    fun belowTheMinimumTheLogInEndsInTheForcedUpdate() {
        // The version 0.8.0 sorts below both the minimum and the latest, which is the forced case.
        installed("0.8.0")
        startToLogIn().logIn("0811111111", "Passw0rd1")
        awaitSettled { versionDialog() != null }
        val dialog = versionDialog()!!
        assertEquals(app.getString(R.string.version_app_content_allow_use, app.getString(R.string.app_name)),
            dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        // With no negative button shown, the dialog gives no way past the update.
        assertFalse(dialog.findViewById<View>(R.id.tv_negative).isShown)
    }

    @Test
    fun belowTheLatestTheMainScreenOffersTheUpdateAndOkOpensTheStore() {
        // The version 0.9.5 is at or above the minimum but below the latest, so the update is
        // offered but not forced.
        installed("0.9.5")
        start(MainActivity::class.java, signIn())
        // The dialog is read without waiting, so it must already be shown by the time start
        // returns.
        val dialog = versionDialog()!!
        assertEquals(app.getString(R.string.version_app_content_new_version, app.getString(R.string.app_name)),
            dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertTrue(dialog.findViewById<View>(R.id.tv_negative).isShown)
        tapInDialog(app.getString(R.string.action_ok))
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link is built from the app's own package name, so it follows whatever
        // applicationId the test build has.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }
}
