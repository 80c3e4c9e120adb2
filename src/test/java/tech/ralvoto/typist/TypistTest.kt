/*
 * Checks Typist under a paused test clock by advancing time by hand, then asserting which text
 * nodes exist and whether a node reading exactly a bar does; advances add up within a test.
 */
package tech.ralvoto.typist

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test

class TypistTest {
    @get:Rule
    val rule = createComposeRule().apply { mainClock.autoAdvance = false }

    private fun shows(ms: Long, vararg texts: String, cursor: Boolean) {
        rule.mainClock.advanceTimeBy(ms)
        texts.forEach { rule.onNodeWithText(it).assertExists() }
        val node = rule.onNodeWithText("|")
        if (cursor) node.assertExists() else node.assertDoesNotExist()
    }

    @Test
    fun typesOneCharacterAtATimeThenDropsTheCursor() {
        rule.setContent { Typist(text = "Hi") }
        shows(100, "H", cursor = true)
        shows(200, "Hi", cursor = false)
    }

    @Test
    fun slowerSpeedTypesFewerCharacters() {
        rule.setContent {
            Typist(text = "abc", typistSpeed = TypistSpeed.FAST)
            Typist(text = "xyz", typistSpeed = TypistSpeed.SLOW)
        }
        // After 250 ms the fast one has finished, while the slow one has typed one letter and
        // still shows its cursor.
        shows(250, "abc", "x", cursor = true)
    }

    @Test
    fun emptyTextShowsNoCursor() {
        rule.setContent { Typist(text = "") }
        shows(100, cursor = false)
    }

    @Test
    fun newTextIsTypedFromTheStart() {
        val text = mutableStateOf("Hi")
        rule.setContent { Typist(text = text.value) }
        shows(1000, "Hi", cursor = false)
        // Replacing the text restarts typing, so only Y shows 100 ms later.
        text.value = "Yo"
        shows(100, "Y", cursor = true)
        shows(200, "Yo", cursor = false)
    }
}
