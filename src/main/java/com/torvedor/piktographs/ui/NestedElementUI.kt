package com.torvedor.piktographs.ui

import androidx.compose.runtime.Composable
import com.torvedor.kodices.elements.ProcessedElement
import com.torvedor.piktographs.ElementUI

/**
 * This composable function renders the given nested ProcessedElement through ElementUI.
 */
@Composable
fun NestedElementUI(nestedElement: ProcessedElement) = ElementUI(nestedElement)
