/*
 * Keeps navigation history as an observable stack of routes, pushed by navigate calls or
 * NavigateActions and popped back down to one remaining entry.
 */
package com.torvedor.piktographs.navigation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.torvedor.kodices.actions.Action
import com.torvedor.piktographs.ActionPerformer

/**
 * As the ActionPerformer, it carries out navigate actions; other actions are the caller's.
 */
class KodicesNavController(initialRoute: String) : ActionPerformer {
    /**
     * Snapshot list, so Compose readers of currentRoute update on each push or pop.
     */
    internal val backStack: SnapshotStateList<String> = mutableStateListOf(initialRoute)

    fun navigate(route: String) {
        // Blank routes, such as NavigateAction's empty fallback, push nothing.
        if (route.isNotBlank()) {
            backStack.add(route)
        }
    }

    override fun onAction(action: Action) {
        if (action is NavigateAction) {
            navigate(action.targetRoute)
        }
    }

    fun popBackStack(): Boolean {
        if (backStack.size > 1) {
            backStack.removeAt(backStack.size - 1)
            return true
        }
        return false
    }

    val currentRoute: String
        get() = backStack.lastOrNull() ?: ""
}
