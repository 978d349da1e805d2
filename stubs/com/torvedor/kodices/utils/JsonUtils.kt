// Stand-in for the kodices content library, which can't be had here: only what piktographs uses.
package com.torvedor.kodices.utils

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The content of a JSON string; null for numbers, booleans, null, objects and arrays.
 */
fun JsonElement.asStringOrNull(): String? = (this as? JsonPrimitive)?.takeIf { it.isString }?.content

fun JsonElement.asJSONObjectOrNull(): JsonObject? = this as? JsonObject
