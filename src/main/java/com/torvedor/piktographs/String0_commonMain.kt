/*
 * Declares the cont_desc_back_button string resource and adds it to the map behind
 * Res.allStringResources. The resource is built lazily once. It points at a byte range in the
 * common strings .cvr file under MD, starting at offset 10 with length 37.
 */
@file:OptIn(InternalResourceApi::class)

package com.torvedor.piktographs

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/com.torvedor.piktographs/"

/**
 * The content hash is attached to the lazy delegate, not to the property value.
 */
@delegate:ResourceContentHash(-507690378)
internal val Res.string.cont_desc_back_button: StringResource by lazy {
      StringResource("string:cont_desc_back_button", "cont_desc_back_button", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 37),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("cont_desc_back_button", Res.string.cont_desc_back_button)
}
