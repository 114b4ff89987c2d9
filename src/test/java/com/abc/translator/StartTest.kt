/*
 * Walks the first run end to end. Launch gives MainActivity, 7000 ms of clock makes the start
 * button visible, and tick plus start lead to DashboardActivity on the home destination. Each
 * bottom-bar tab selected in turn then becomes the nav controller's current destination.
 */
package com.abc.translator

import android.view.View
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun launcherShowsConsentThenStartLeadsHomeAndEachTabOpens() {
        AppHost.prepare()
        val splash = AppHost.launch()
        assertTrue(splash is MainActivity)
        AppHost.idle(7000)
        assertEquals(View.VISIBLE, AppHost.view(splash, "button2").visibility)
        AppHost.click(splash, "checkBox")
        AppHost.click(splash, "button2")
        val dashboard = AppHost.follow(splash) as DashboardActivity
        val nav = dashboard.findNavController(R.id.nav_host_fragment_activity_dashboard)
        assertEquals(R.id.navigation_home, nav.currentDestination?.id)
        val bar = AppHost.view(dashboard, "nav_view") as BottomNavigationView
        for (tab in listOf(R.id.navigation_dashboard, R.id.navigation_notifications, R.id.navigation_multiTranslation,
                R.id.navigation_dictionary, R.id.navigation_home)) {
            // Setting selectedItemId drives navigation, and idle lets it settle before the
            // destination is read; home comes last, so the walk ends back where it began.
            bar.selectedItemId = tab
            AppHost.idle()
            assertEquals(tab, nav.currentDestination?.id)
        }
    }
}
