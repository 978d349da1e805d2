package com.torvedor.piktographs.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

// Hands content to ThemeSplitter with two wrappers: one provides a density
// with font scale scaleA, the other one with font scale scaleB.
@Composable
public fun FontScaleSplit(scaleA: Float = 1f, scaleB: Float = 2f, content: @Composable () -> Unit) {
    // Keeps the ambient pixel density so only text size differs between the two variants.
    val density = LocalDensity.current
    // The ambient font scale is replaced, not multiplied: scaleB 2f gives 2f even when the device
    // already uses 1.3f.
    val densityA = Density(density.density, fontScale = scaleA)
    val densityB = Density(density.density, fontScale = scaleB)
    ThemeSplitter(
        mutator = arrayOf(
            { content -> CompositionLocalProvider(LocalDensity provides densityA, content) },
            { content -> CompositionLocalProvider(LocalDensity provides densityB, content) }
        ),
        content
    )
}
