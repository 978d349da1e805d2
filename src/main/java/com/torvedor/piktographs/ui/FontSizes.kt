/*
 * Bundles the primary and secondary text sizes into one value.
 */
package com.torvedor.piktographs.ui

import androidx.compose.ui.unit.TextUnit

/**
 * Both sizes default to shared constants.
 */
data class FontSizes(
    val primary: TextUnit = FONT_SIZE_PRIMARY,
    val secondary: TextUnit = FONT_SIZE_SECONDARY
)
