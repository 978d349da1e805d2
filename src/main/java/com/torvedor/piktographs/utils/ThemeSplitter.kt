package com.torvedor.piktographs.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows content once per wrapper, side by side, each copy inside its own wrapper.
 */
@Composable
fun ThemeSplitter(
    mutator: Array<@Composable (content: @Composable () -> Unit) -> Unit>,
    content: @Composable () -> Unit
) {
    Row {
        mutator.forEach { wrapper ->
            Box(Modifier.weight(1f)) { wrapper(content) }
        }
    }
}
