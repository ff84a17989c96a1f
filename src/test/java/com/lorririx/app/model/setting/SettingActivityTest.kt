/*
 * Switches the app language from settings and checks that the language screen, the return to home
 * and a newly opened settings screen all follow the choice. The chosen language outlasts the
 * activities, so tearDown sets English again for the tests that run after this one.
 */
package com.lorririx.app.model.setting

import android.content.Intent
import android.view.KeyEvent
import com.lorririx.app.AppStandIn
import com.lorririx.app.AppStandIn.clickable
import com.lorririx.app.AppStandIn.idle
import com.lorririx.app.AppStandIn.texts
import com.lorririx.app.model.language.LanguageActivity
import com.lorririx.app.model.main.MainActivity
import com.lorririx.library.utils.LanguageUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Before
    fun setUp() = AppStandIn.setUp()

    @After
    fun tearDown() {
        AppStandIn.tearDown()
        // Restores English after the activities are torn down, so the Chinese choice does not
        // carry over to later tests.
        LanguageUtil.changeLanguage(RuntimeEnvironment.getApplication(), "en")
    }

    @Test
    fun choosingChineseSwitchesTheTextsAndReturnsHome() {
        val setting = AppStandIn.open(SettingActivity::class.java)
        // In English, settings shows its title, the language row with the current language, and
        // about.
        assertTrue(texts(setting.get().window.decorView).containsAll(listOf("Setting", "Language", "English", "About")))
        clickable(setting.get().window.decorView, "Language").performClick()
        val language = AppStandIn.openStarted()
        assertEquals(LanguageActivity::class.java, language.get().javaClass)

        clickable(language.get().window.decorView, "中文").performClick()
        idle(10)
        assertEquals("zh", LanguageUtil.getLanguage())
        // The language screen redraws itself in the new language without being reopened.
        assertTrue(texts(language.get().window.decorView).contains("语言"))

        // Back goes home (clearing the screens above it); a settings screen opened now speaks Chinese.
        language.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle(10)
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP must be set so that the screens above home are cleared.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val again = AppStandIn.open(SettingActivity::class.java)
        // A newly opened settings screen shows the same four entries as before, now in Chinese.
        assertTrue(texts(again.get().window.decorView).containsAll(listOf("设置", "语言", "中文", "关于")))
    }
}
