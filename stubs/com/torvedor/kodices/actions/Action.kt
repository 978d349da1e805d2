// Stand-in for the kodices content library, which can't be had here: only what piktographs uses.
package com.torvedor.kodices.actions

import kotlinx.serialization.json.JsonElement

/**
 * Something an element does when the user triggers it, told apart by its type.
 */
interface Action {
    val type: String
}

/**
 * Builds actions of one type from their JSON.
 */
interface ActionDescriptor {
    val type: String
    val builder: (actionJson: JsonElement, payload: JsonElement) -> Action
}
