/*
 * Res is the receiver for the generated resource accessors. Both of its functions resolve a path
 * relative to this package's composeResources directory.
 */
@file:OptIn(InternalResourceApi::class)

package com.torvedor.piktographs

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object Res {
    object drawable
    object string
    object array
    object plurals
    object font

    public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.torvedor.piktographs/$path")

    public fun getUri(path: String): String = getResourceUri("composeResources/com.torvedor.piktographs/$path")
}
