/*
 * Launches SplashActivity on a freshly prepared device and checks where it leads. A first launch
 * shows the tutorial, whose start button moves on to log-in, and a later launch without a session
 * goes straight to log-in. The local shows helper inspects the activity's fragment list, and
 * awaitMain receives each condition the test needs next.
 */
package com.pelleren.megabangna.ui.splash

import com.pelleren.megabangna.awaitMain
import com.pelleren.megabangna.databinding.ActivitySplashBindingImpl
import com.pelleren.megabangna.appVersionNote
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.setIsFirstLaunch
import com.pelleren.megabangna.ui.splash.fragment.LoginFragment
import com.pelleren.megabangna.ui.tutorial.fragment.TutorialFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = prepareDevice()

    /**
     * setup() runs create, start and resume, so the activity has already begun its start-up flow
     * when it is returned.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * isInstance means a subclass of the given type also counts. Only fragments currently attached
     * to supportFragmentManager are checked.
     */
    private fun SplashActivity.shows(type: Class<*>) = supportFragmentManager.fragments.any { type.isInstance(it) }

    @Test
    fun firstLaunchShowsTheTutorialWhoseStartLeadsToLogIn() {
        val splash = launch()
        // the layout was inflated through DataBindingUtil and the app's mapper into the app's own binding
        assertTrue(splash.binding is ActivitySplashBindingImpl)
        awaitMain { splash.shows(TutorialFragment::class.java) }
        // the version note from the server's resume was saved on the way
        assertTrue(appVersionNote!!.allowUse)

        // first throws if no TutorialFragment is attached; the wait above ensures one is.
        val tutorial = splash.supportFragmentManager.fragments.first { it is TutorialFragment } as TutorialFragment
        tutorial.binding.btnStart.performClick()
        awaitMain { splash.shows(LoginFragment::class.java) }
    }

    @Test
    fun laterLaunchWithoutSessionGoesStraightToLogIn() {
        // The flag is set before launch, so the activity reads the later-launch value when it
        // starts.
        setIsFirstLaunch(false)
        val splash = launch()
        awaitMain { splash.shows(LoginFragment::class.java) }
    }
}
