/*
 * Renders a processed element as a full-width vertical column with an optional primary text, an
 * optional secondary text, and then each nested element in list order through NestedElementUI.
 * Padding, spacing and font sizes are read from defaultTheme.current, and the colours come from
 * the MaterialTheme colour scheme.
 */
package com.torvedor.piktographs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import com.torvedor.kodices.elements.ProcessedElement

const val ROW_ELEMENT_TYPE = "row"

@Composable
fun RowUI(
    element: ProcessedElement
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = defaultTheme.current.dimensions.padding),
        verticalArrangement = Arrangement.spacedBy(defaultTheme.current.dimensions.verticalSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // A null primary text adds no child at all, and spacedBy only puts gaps between children
        // that exist, so a missing text leaves no empty gap.
        element.text?.let {
            Box(
                modifier = Modifier.padding(horizontal = defaultTheme.current.dimensions.padding),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = TextStyle(
                        fontSize = defaultTheme.current.fonts.primary,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Proportional,
                            trim = LineHeightStyle.Trim.Both
                        )
                    )
                )
            }
        }
        // Uses the smaller secondary font and onSurfaceVariant so it reads as subordinate; its
        // horizontal padding sits on the Text itself rather than on a wrapping Box.
        element.textSecondary?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = defaultTheme.current.dimensions.padding),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = TextStyle(
                    fontSize = defaultTheme.current.fonts.secondary,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Proportional,
                        trim = LineHeightStyle.Trim.Both
                    )
                )
            )
        }
        // Nested elements always follow both texts; an empty list adds nothing.
        element.nestedElements.forEach { nestedElement ->
            NestedElementUI(nestedElement)
        }
    }
}
