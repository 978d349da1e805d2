/*
 * Describes a load as still pending, finished with content, or failed with the thrown error.
 */
package com.torvedor.piktographs.navigation

import com.torvedor.kodices.content.Content

sealed interface NavState {
    data object Loading : NavState
    data class Success(val content: Content) : NavState
    data class Error(val throwable: Throwable) : NavState
}
