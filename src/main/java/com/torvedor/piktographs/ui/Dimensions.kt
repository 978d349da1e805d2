/*
 * Bundles layout spacing sizes into one value.
 */
package com.torvedor.piktographs.ui

import androidx.compose.ui.unit.Dp

/**
 * Each size defaults to a shared constant, so callers override only what differs.
 */
data class Dimensions(
    val padding: Dp = SPACING,
    val verticalSpacing: Dp = VERTICAL_SPACING,
    val horizontalSpacing: Dp = HORIZONTAL_SPACING,
    val separator: Dp = SEPARATOR_SIZE
)
