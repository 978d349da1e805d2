/*
 * Plain JUnit tests of the logic beneath the UI. They cover the nav controller's back stack, the
 * key precedence of the NavigateAction JSON builder and Countdown decoding. They also cover
 * case-insensitive SeparatorStyle parsing and the generated resource accessors.
 */
package com.torvedor.piktographs

import com.torvedor.piktographs.data.Countdown
import com.torvedor.piktographs.navigation.KodicesNavController
import com.torvedor.piktographs.navigation.NavigateAction
import com.torvedor.piktographs.ui.SeparatorStyle
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LogicTest {
    @Test
    fun navControllerIgnoresBlankRoutesAndKeepsTheRoot() {
        val controller = KodicesNavController("home")
        controller.navigate("details")
        // A blank route is ignored, so the stack stays at home then details.
        controller.navigate(" ")
        assertEquals("details", controller.currentRoute)
        // The first pop returns to home and reports true. The second reports false because the
        // root is never removed.
        assertEquals(listOf(true, false), listOf(controller.popBackStack(), controller.popBackStack()))
        assertEquals("home", controller.currentRoute)
    }

    @Test
    fun navigateBuilderFollowsKeyOrder() {
        fun route(json: String) =
            (NavigateAction.descriptor.builder(Json.parseToJsonElement(json), JsonNull) as NavigateAction).targetRoute
        // Precedence is constants.targetRoute, then the top-level targetRoute, then the top-level
        // target, then constants.target. For example, without the first key, "b" wins over "c" and
        // "d".
        assertEquals("a", route("""{"constants":{"targetRoute":"a","target":"d"},"targetRoute":"b","target":"c"}"""))
        assertEquals("b", route("""{"constants":{"target":"d"},"targetRoute":"b","target":"c"}"""))
        assertEquals("c", route("""{"constants":{"target":"d"},"target":"c"}"""))
        assertEquals("d", route("""{"constants":{"target":"d"}}"""))
        // Non-string values (5, true) are skipped as if absent, so no key supplies a route and the
        // result is an empty string.
        assertEquals("", route("""{"targetRoute":5,"constants":{"target":true}}"""))
    }

    @Test
    fun countdownDecodesWithOptionalTexts() {
        val full = Json.decodeFromString<Countdown>("""{"name":"Launch","message":"Go","target":"2026-12-24T18:00"}""")
        assertEquals(Countdown("Launch", "Go", LocalDateTime(2026, 12, 24, 18, 0)), full)
        // name and message are optional and decode to null when missing.
        assertNull(Json.decodeFromString<Countdown>("""{"target":"2026-12-24T18:00"}""").name)
        // target is required; leaving it out makes decoding fail with SerializationException.
        val missing = runCatching { Json.decodeFromString<Countdown>("""{"name":"Launch"}""") }
        assertTrue(missing.exceptionOrNull() is SerializationException)
    }

    @Test
    fun separatorStyleMatchesAnyCase() {
        // Matching ignores case, and an unknown name such as "dotted" gives SPACE.
        assertEquals(SeparatorStyle.LINE, SeparatorStyle.fromString("lInE"))
        assertEquals(SeparatorStyle.SPACE, SeparatorStyle.fromString("dotted"))
    }

    @Test
    fun backButtonStringResolvesFromResources() = runBlocking {
        // getValue throws if the key is missing from the generated resource map.
        val back = Res.allStringResources.getValue("cont_desc_back_button")
        assertEquals("Back", getString(back))
        val path = "values/strings.commonMain.cvr"
        // The relative File path assumes the tests run from the module directory, and the bytes
        // Res reads must match that file exactly.
        assertArrayEquals(File("src/main/resources/composeResources/com.torvedor.piktographs/$path").readBytes(), Res.readBytes(path))
        assertFalse(Res.getUri(path).isEmpty())
    }
}
