/*
 * Picks the composable for an element by its type string. Cards nest other elements, and these
 * render through the same lookup, as the tests show.
 */
package com.torvedor.piktographs

import androidx.compose.runtime.Composable
import com.torvedor.kodices.elements.ProcessedElement
import com.torvedor.piktographs.ui.CARD_ELEMENT_TYPE
import com.torvedor.piktographs.ui.CardUI
import com.torvedor.piktographs.ui.PROGRESS_ELEMENT_TYPE
import com.torvedor.piktographs.ui.ProgressUI
import com.torvedor.piktographs.ui.ROW_ELEMENT_TYPE
import com.torvedor.piktographs.ui.RowUI

/**
 * Renders one element by its type; an unknown type renders nothing.
 */
@Composable
fun ElementUI(element: ProcessedElement) {
    // Matching is exact on the type constants, so a type such as "map" falls through and draws
    // nothing.
    when (element.type) {
        CARD_ELEMENT_TYPE -> CardUI(element)
        ROW_ELEMENT_TYPE -> RowUI(element)
        PROGRESS_ELEMENT_TYPE -> ProgressUI(element)
    }
}
