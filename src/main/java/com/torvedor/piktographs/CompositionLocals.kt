package com.torvedor.piktographs

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import com.torvedor.kodices.actions.Action

/**
 * Carries out the actions of clicked elements; KodicesNavController is one for navigate actions.
 */
fun interface ActionPerformer {
    fun onAction(action: Action)
}

/**
 * Without a provided performer, actions do nothing.
 */
val LocalActionPerformer = staticCompositionLocalOf { ActionPerformer { } }

/**
 * The current value of a boolean input element, which the caller provides.
 */
val localElementBooleanInput = compositionLocalOf { false }
