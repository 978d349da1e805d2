/*
 * Compose UI tests that render the library's composables with createComposeRule and check them
 * through the semantics tree. Each test sets content once and finds nodes by text, role or content
 * description. It clicks them, then waits for idle before checking the plain lists its callbacks
 * filled. The tests cover element dispatch, action delivery, progress clamping, checkbox input,
 * top bar styles and the font scale split.
 */
package com.torvedor.piktographs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.torvedor.kodices.actions.Action
import com.torvedor.kodices.elements.InputElement
import com.torvedor.kodices.elements.ProcessedElement
import com.torvedor.piktographs.components.CollapsingTopBar
import com.torvedor.piktographs.components.TopBarStyle
import com.torvedor.piktographs.navigation.KodicesNavController
import com.torvedor.piktographs.navigation.NavigateAction
import com.torvedor.piktographs.ui.CheckboxUI
import com.torvedor.piktographs.utils.FontScaleSplit
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class ComposablesTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * A bare Action identified only by its type, so the recording performer can log which actions
     * arrive and in what order.
     */
    private data class NamedAction(override val type: String) : Action

    @Test
    fun elementTreeShowsEveryTextAndSkipsUnknownTypes() {
        // These three elements build a tree three levels deep, card then row then progress, with a
        // "map" sibling to check that unknown types are skipped even when nested.
        val progress = ProcessedElement("progress", text = "Loading", textSecondary = "half")
        val row = ProcessedElement("row", text = "Row title", textSecondary = "Row detail", nestedElements = listOf(progress))
        val card = ProcessedElement("card", text = "Card title", nestedElements = listOf(row, ProcessedElement("map", text = "Unknown")))
        rule.setContent { ElementUI(card) }
        listOf("Card title", "Row title", "Row detail", "Loading", "half").forEach { rule.onNodeWithText(it).assertExists() }
        // The unknown nested type leaves no node, while its siblings still render.
        rule.onNodeWithText("Unknown").assertDoesNotExist()
    }

    @Test
    fun cardClickHandsActionsInOrderAndNavigates() {
        val performed = mutableListOf<String>()
        val controller = KodicesNavController("home")
        val actions = listOf(NamedAction("first"), NamedAction("second"))
        rule.setContent {
            Column {
                // This performer logs each action's type. Both actions of one card arrive in their
                // list order.
                CompositionLocalProvider(LocalActionPerformer provides ActionPerformer { performed += it.type }) {
                    ElementUI(ProcessedElement("card", text = "Two", actions = actions))
                }
                // The card under the controller sends its navigate action to the controller, which
                // moves currentRoute to "details".
                CompositionLocalProvider(LocalActionPerformer provides controller) {
                    ElementUI(ProcessedElement("card", text = "Go", actions = listOf(NavigateAction("details"))))
                }
                // A card without actions gets no click action, which is why 277 counts two
                // clickable nodes among three cards.
                ElementUI(ProcessedElement("card", text = "Still"))
            }
        }
        rule.onNodeWithText("Two").performClick()
        rule.onNodeWithText("Go").performClick()
        // Clicks take effect asynchronously; waiting for idle makes the list and route checks see
        // them.
        rule.waitForIdle()
        assertEquals(listOf("first", "second"), performed)
        assertEquals("details", controller.currentRoute)
        rule.onAllNodes(hasClickAction()).assertCountEquals(2)
    }

    @Test
    fun progressClampsValuesAndFallsBackToIndeterminate() {
        rule.setContent {
            Column {
                // A progress of 1.5 is clamped to the top of the 0..1 range.
                ElementUI(ProcessedElement("progress", jsonValues = mapOf("progress" to JsonPrimitive(1.5))))
                // A non-numeric progress value leaves no determinate value, so the bar falls back
                // to indeterminate.
                ElementUI(ProcessedElement("progress", jsonValues = mapOf("variant" to JsonPrimitive("CIRCULAR"), "progress" to JsonPrimitive("lots"))))
            }
        }
        // Expects a current value of 1 within a 0..1 range, which is the clamped 1.5.
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(1f, 0f..1f))).assertExists()
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    @Test
    fun checkboxShowsProvidedValueAndReportsTheOpposite() {
        val inputs = mutableListOf<Boolean>()
        rule.setContent {
            Column {
                // Both checkboxes read true from the same provided value.
                CompositionLocalProvider(localElementBooleanInput provides true) {
                    CheckboxUI(InputElement(text = "Agree")) { _, value -> inputs += value }
                    CheckboxUI(InputElement(text = "Locked", enabled = false)) { _, value -> inputs += value }
                }
            }
        }
        val boxes = rule.onAllNodes(isToggleable())
        // The enabled box shows on, and clicking it reports false, the opposite value.
        boxes[0].assertIsOn().performClick()
        // Clicking the disabled box reports nothing, so the list ends with a single entry.
        boxes[1].assertIsNotEnabled().performClick()
        rule.waitForIdle()
        assertEquals(listOf(false), inputs)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun everyTopBarStyleShowsBackButtonAndActions() {
        val clicks = mutableListOf<TopBarStyle>()
        rule.setContent {
            Column {
                // One scroll behavior is shared by all three bars.
                val behavior = TopAppBarDefaults.pinnedScrollBehavior()
                TopBarStyle.entries.forEach { style ->
                    CollapsingTopBar(style.name, style, behavior, actions = { Text("Action ${style.name}") }, navigationEnabled = true, onNavigationIconClick = { clicks += style })
                }
            }
        }
        // Polls until all three back icons, labelled from the resource string checked in
        // LogicTest, are in the semantics tree before clicking one.
        rule.waitUntil { rule.onAllNodesWithContentDescription("Back").fetchSemanticsNodes().size == 3 }
        TopBarStyle.entries.forEach { rule.onNodeWithText("Action ${it.name}").assertExists() }
        // Index 2 is the third bar in entry order, which is Large, so only its callback fires.
        rule.onAllNodesWithContentDescription("Back")[2].performClick()
        rule.waitForIdle()
        assertEquals(listOf(TopBarStyle.Large), clicks)
    }

    @Test
    fun fontScaleSplitShowsContentAtBothScales() {
        // Each copy prints the font scale it sees, so finding both texts shows one copy at 1.0 and
        // one at 2.0.
        rule.setContent { FontScaleSplit { Text("scale ${LocalDensity.current.fontScale}") } }
        rule.onNodeWithText("scale 1.0").assertExists()
        rule.onNodeWithText("scale 2.0").assertExists()
    }
}
