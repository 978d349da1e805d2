/*
 * Fixed spacing and font sizes, plus a composition local holding the default Theme for composables
 * to read.
 */
package com.torvedor.piktographs.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val SPACING = 8.dp
val VERTICAL_SPACING = 4.dp
val HORIZONTAL_SPACING = 8.dp
val SEPARATOR_SIZE = 1.dp

val FONT_SIZE_PRIMARY = 16.sp
val FONT_SIZE_SECONDARY = 14.sp

/**
 * Sizes the composables read from defaultTheme.
 */
data class Theme(
    val dimensions: Dimensions = Dimensions(),
    val fonts: FontSizes = FontSizes()
)

/**
 * Static local: replacing the provided Theme recomposes everything below the provider rather than
 * only the readers.
 */
val defaultTheme = staticCompositionLocalOf { Theme() }
