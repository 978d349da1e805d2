// Stand-in for the kodices content library, which can't be had here: only what piktographs uses.
package com.torvedor.kodices.elements

import com.torvedor.kodices.actions.Action
import kotlinx.serialization.json.JsonElement

/**
 * An element ready to render: its type picks the composable, its values tune it.
 */
data class ProcessedElement(
    val type: String,
    val text: String? = null,
    val textSecondary: String? = null,
    val jsonValues: Map<String, JsonElement> = emptyMap(),
    val nestedElements: List<ProcessedElement> = emptyList(),
    val actions: List<Action> = emptyList(),
)

/**
 * An element that takes the user's input; its nested elements may be of any element kind.
 */
data class InputElement(
    val text: String? = null,
    val enabled: Boolean = true,
    val nestedElements: List<Any> = emptyList(),
)

fun interface InputHandler {
    fun onBooleanInput(element: InputElement, value: Boolean)
}
