/*
 * Runs a desktop Compose window that shows sample elements on two routes, driven by one
 * KodicesNavController. The controller is provided as the action performer, so clicking a card
 * with a navigate action changes its currentRoute. The body reads currentRoute to choose between
 * the home list and the details list. The top bar shows the route as its title, and its back icon
 * pops the controller's stack. An About button sets a local flag that opens a dialog drawn outside
 * the Scaffold. One scroll behavior is shared by the Scaffold's nestedScroll modifier and the top
 * bar, so the bar follows the column's scrolling.
 */
package com.torvedor.piktographs.example

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.torvedor.kodices.elements.InputElement
import com.torvedor.kodices.elements.ProcessedElement
import com.torvedor.piktographs.ElementUI
import com.torvedor.piktographs.LocalActionPerformer
import com.torvedor.piktographs.components.CollapsingTopBar
import com.torvedor.piktographs.localElementBooleanInput
import com.torvedor.piktographs.navigation.KodicesNavController
import com.torvedor.piktographs.navigation.NavigateAction
import com.torvedor.piktographs.ui.CheckboxUI
import com.torvedor.piktographs.ui.ContentDialog
import com.torvedor.piktographs.utils.FontScaleSplit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * The builder takes constants.targetRoute before any other route key, as LogicTest checks, so this
 * action targets "details". That is the route the else branch in main renders.
 */
private val navigateToDetails = NavigateAction.descriptor.builder(
    Json.parseToJsonElement("""{"type":"navigate","constants":{"targetRoute":"details"}}"""),
    JsonNull
)

/**
 * Only the first card carries an action, so it is the only clickable element on the home route.
 * The outlined card renders its nested progress element inside itself.
 */
private val homeElements = listOf(
    ProcessedElement("card", text = "Open details", textSecondary = "Click to navigate", actions = listOf(navigateToDetails)),
    ProcessedElement("row", text = "A row", textSecondary = "with a secondary text"),
    ProcessedElement(
        "progress", text = "Upload", textSecondary = "70%",
        jsonValues = mapOf("variant" to JsonPrimitive("circular"), "progress" to JsonPrimitive(0.7))
    ),
    ProcessedElement(
        "card", text = "Outlined card", jsonValues = mapOf("variant" to JsonPrimitive("outlined")),
        nestedElements = listOf(ProcessedElement("progress", text = "Waiting"))
    ),
)

/**
 * The progress element has no text and only a value of 0.4, which sits inside the 0..1 range that
 * ProgressUI clamps to.
 */
private val detailElements = listOf(
    ProcessedElement("row", text = "Details", textSecondary = "Shown at two font scales"),
    ProcessedElement("progress", jsonValues = mapOf("progress" to JsonPrimitive(0.4))),
)

/**
 * The pinned scroll behavior and CollapsingTopBar's scroll parameter are experimental Material3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Piktographs example") {
        MaterialTheme {
            // remember keeps one controller across recompositions; without it, every recomposition
            // would start a new stack at "home".
            val controller = remember { KodicesNavController("home") }
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            // Set by the About button and cleared by the dialog's close request.
            var dialogOpen by remember { mutableStateOf(false) }
            // Without this provider, the default performer ignores every action, and the home card
            // would not navigate.
            CompositionLocalProvider(LocalActionPerformer provides controller) {
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        CollapsingTopBar(
                            title = controller.currentRoute,
                            scrollBehavior = scrollBehavior,
                            actions = { TextButton(onClick = { dialogOpen = true }) { Text("About") } },
                            navigationEnabled = true,
                            onNavigationIconClick = { controller.popBackStack() }
                        )
                    }
                ) { padding ->
                    Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                        // The comparison is exact, so any route other than "home" shows the
                        // details list.
                        if (controller.currentRoute == "home") {
                            HomeRoute()
                        } else {
                            // The test for FontScaleSplit shows that it renders this content once
                            // at font scale 1.0 and once at 2.0.
                            FontScaleSplit { Column { detailElements.forEach { ElementUI(it) } } }
                        }
                    }
                }
            }
            // The dialog sits after the provider, outside the Scaffold, and is drawn only while
            // the flag is true.
            if (dialogOpen) {
                ContentDialog(title = "About", onCloseRequest = { dialogOpen = false }) {
                    Text("Kodices elements rendered by piktographs.")
                }
            }
        }
    }
}

/**
 * Emits its children straight into the caller's scrolling Column, so they stack vertically with
 * the other content.
 */
@Composable
private fun HomeRoute() {
    homeElements.forEach { ElementUI(it) }
    // CheckboxUI does not hold its own value; it reads localElementBooleanInput, so this state
    // must be provided around it.
    var checked by remember { mutableStateOf(false) }
    CompositionLocalProvider(localElementBooleanInput provides checked) {
        // The callback receives the opposite of the shown value (shown true, reported false, as
        // the test checks), so storing it toggles the box.
        CheckboxUI(InputElement(text = "Remember me")) { _, value -> checked = value }
    }
}
