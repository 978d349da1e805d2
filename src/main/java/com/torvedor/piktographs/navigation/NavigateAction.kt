/*
 * Builds navigate actions from JSON so KodicesNavController can push their target route; the
 * descriptor ties the "navigate" type to a builder that reads the route from the action object.
 */
package com.torvedor.piktographs.navigation

import com.torvedor.kodices.actions.Action
import com.torvedor.kodices.actions.ActionDescriptor
import com.torvedor.kodices.utils.asJSONObjectOrNull
import com.torvedor.kodices.utils.asStringOrNull

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Custom [Action] implementation that navigates to a target route.
 *
 * Resolution order for the target route:
 *  1. `constants.targetRoute`
 *  2. `targetRoute`
 *  3. `target`
 *  4. `constants.target`
 *  5. fallback "" (no navigation)
 */
@Serializable
data class NavigateAction(
    val targetRoute: String,
) : Action {

    /**
     * Same for every instance and matches the descriptor's type, so built actions report
     * "navigate".
     */
    override val type: String = TYPE

    companion object {
        const val TYPE: String = "navigate"

        val descriptor: ActionDescriptor = object : ActionDescriptor {
            override val type: String
                get() = NavigateAction.TYPE

            // Ignores the payload, and a non-object actionJson makes jsonObject throw. Example:
            // {"target":"a","constants":{"target":"b"}} gives "a", since a top-level target
            // outranks constants.target, while an object with none of these keys gives "", which
            // navigate skips.
            override val builder: (actionJson: JsonElement, payload: JsonElement) -> Action =
                { actionJson, _ ->
                    val inlineConstants = actionJson.jsonObject["constants"]?.asJSONObjectOrNull()
                    val targetRoute = inlineConstants?.get("targetRoute")?.asStringOrNull()
                        ?: actionJson.jsonObject["targetRoute"]?.asStringOrNull()
                        ?: actionJson.jsonObject["target"]?.asStringOrNull()
                        ?: inlineConstants?.get("target")?.asStringOrNull()
                        ?: ""

                    NavigateAction(targetRoute = targetRoute)
                }
        }
    }
}
