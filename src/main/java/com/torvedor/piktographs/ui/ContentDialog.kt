/*
 * Shows caller content in a desktop dialog window with an optional title.
 */
package com.torvedor.piktographs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogWindow

/**
 * A composable Dialog.
 */
@Composable
fun ContentDialog(
    title: String? = null,
    onCloseRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // DialogWindow needs a non-null title, so a null title becomes an empty string.
    DialogWindow(
        onCloseRequest = onCloseRequest,
        title = title ?: "",
        content = { content() }
    )
}
