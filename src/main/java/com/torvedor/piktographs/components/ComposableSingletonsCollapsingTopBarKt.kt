/*
 * Holds two composable lambdas as single shared instances: an empty row-scope slot and a
 * back-arrow icon.
 */
package com.torvedor.piktographs.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsCollapsingTopBarKt {
    /**
     * Draws nothing, so it fills a RowScope slot with no content.
     */
    internal val rowScopeLambda: @Composable RowScope.() -> Unit = {  }

    /**
     * A null contentDescription leaves the arrow unlabeled for accessibility services.
     */
    internal val iconLambda: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }
}
