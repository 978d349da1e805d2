/*
 * Draws a small, medium or large Material 3 top app bar whose container color blends from color to
 * scrolledColor as content scrolls. The blend fraction comes from the given
 * TopAppBarScrollBehavior state. A spring animation smooths it, and lerp then turns it into a
 * color. That color is passed as both container colors, so it replaces the bar's built-in scrolled
 * color change. The back-arrow navigation icon appears only when navigationEnabled is true.
 */
package com.torvedor.piktographs.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import com.torvedor.piktographs.Res
import com.torvedor.piktographs.cont_desc_back_button
import org.jetbrains.compose.resources.stringResource

// Top app bar whose container color animates from color to scrolledColor as the content scrolls
@Composable
fun CollapsingTopBar(
    title: String?,
    style: TopBarStyle = TopBarStyle.Small,
    scrollBehavior: TopAppBarScrollBehavior,
    color: Color = MaterialTheme.colorScheme.surface,
    scrolledColor: Color = MaterialTheme.colorScheme.surfaceContainer,
    actions: @Composable RowScope.() -> Unit = {},
    navigationEnabled: Boolean = false,
    onNavigationIconClick: (() -> Unit)? = null
) {
    // Small reads overlappedFraction, and Medium and Large read collapsedFraction. Both values run
    // from 0 to 1.
    val scrollFraction = if (style == TopBarStyle.Small) {
        scrollBehavior.state.overlappedFraction
    } else {
        scrollBehavior.state.collapsedFraction
    }
    val transitionSpec = spring<Float>(
        stiffness = Spring.StiffnessMediumLow
    )
    // The spring eases sudden jumps in the fraction. The title in the label tells these animations
    // apart in tooling.
    val smoothedFraction by animateFloatAsState(
        targetValue = scrollFraction,
        animationSpec = transitionSpec,
        label = "TopAppBarColorTransition_${title ?: ""}"
    )
    // A fraction of 0 gives color, 1 gives scrolledColor, and 0.5 gives the midpoint between them.
    val interpolatedColor = lerp(
        start = color,
        stop = scrolledColor,
        fraction = smoothedFraction
    )
    // Giving both slots the same color leaves the blend fully under lerp's control.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = interpolatedColor,
        scrolledContainerColor = interpolatedColor,
    )
    val titleComposable: @Composable () -> Unit = {
        title?.let { Text(it) }
    }
    val navigationIcon: @Composable () -> Unit = {
        if (navigationEnabled) {
            val navigationAction = if (onNavigationIconClick != null) {
                onNavigationIconClick
            } else {
                // With no handler, a remembered no-op keeps the button shown and clickable while
                // doing nothing. It is the same lambda instance on every recomposition.
                remember { {} }
            }
            IconButton(onClick = navigationAction) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(Res.string.cont_desc_back_button)
                )
            }
        }
    }
    // Each branch passes the same title, icon, actions, colors and scrollBehavior to the bar that
    // matches style.
    when (style) {
        TopBarStyle.Small -> {
            TopAppBar(
                title = titleComposable,
                navigationIcon = navigationIcon,
                actions = actions,
                colors = colors,
                scrollBehavior = scrollBehavior
            )
        }

        TopBarStyle.Medium -> {
            MediumTopAppBar(
                title = titleComposable,
                navigationIcon = navigationIcon,
                actions = actions,
                colors = colors,
                scrollBehavior = scrollBehavior
            )

        }

        TopBarStyle.Large -> {
            LargeTopAppBar(
                title = titleComposable,
                navigationIcon = navigationIcon,
                actions = actions,
                colors = colors,
                scrollBehavior = scrollBehavior
            )
        }
    }
}
