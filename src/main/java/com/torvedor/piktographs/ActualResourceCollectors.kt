/*
 * Exposes lazily built name-to-resource maps on Res, one per resource kind. Each map is a
 * LinkedHashMap, so it keeps insertion order, and is created on first read of its property. Only
 * the string map is filled, by _collectCommonMainString0Resources; the drawable, string-array,
 * plural and font maps stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package com.torvedor.piktographs

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val allDrawableResourcesDelegate = lazy {
    LinkedHashMap<String, DrawableResource>()
}

/**
 * The map is returned typed as a read-only Map, although it is built as a LinkedHashMap.
 */
val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesDelegate.value

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads run the collector only once.
 */
private val allStringResourcesDelegate = lazy {
    val map = LinkedHashMap<String, StringResource>()
    _collectCommonMainString0Resources(map)
    map
}

val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesDelegate.value

private val allStringArrayResourcesDelegate = lazy {
    LinkedHashMap<String, StringArrayResource>()
}

val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesDelegate.value

private val allPluralStringResourcesDelegate = lazy {
    LinkedHashMap<String, PluralStringResource>()
}

val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesDelegate.value

private val allFontResourcesDelegate = lazy {
    LinkedHashMap<String, FontResource>()
}

val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesDelegate.value
