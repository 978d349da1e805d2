/*
 * Renders a processed element as a full-width Material 3 card with an optional title, secondary
 * text and nested elements. A "variant" value picks the card style. When the element has actions,
 * tapping the card sends each one to the action performer taken from the composition local.
 */
package com.torvedor.piktographs.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torvedor.kodices.elements.ProcessedElement
import com.torvedor.kodices.utils.asStringOrNull
import com.torvedor.piktographs.LocalActionPerformer

const val CARD_ELEMENT_TYPE = "card"

@Composable
fun CardUI(element: ProcessedElement) {
    val actionPerformer = LocalActionPerformer.current
    // A missing or non-string variant falls back to "elevated". Lowercasing lets "Outlined" match
    // the "outlined" branch below.
    val variant = element
        .jsonValues[KEY_VARIANT]
        ?.asStringOrNull()
        ?.lowercase()
        ?: "elevated"

    val baseModifier = Modifier
        .fillMaxWidth()
        .padding(defaultTheme.current.dimensions.padding)

    // The clickable modifier is added only when actions exist, so cards without actions get no
    // ripple or click semantics.
    val clickableModifier = if (element.actions.isNotEmpty()) {
        baseModifier.clickable {
            // A single tap dispatches every action, in list order.
            element.actions.forEach(actionPerformer::onAction)
        }
    } else {
        baseModifier
    }

    // One content lambda is shared by all three card styles, so the layout is the same whichever
    // variant is chosen.
    val content = @Composable {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(defaultTheme.current.dimensions.padding)
        ) {
            element.text?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
            element.textSecondary?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = defaultTheme.current.dimensions.verticalSpacing),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // Nested elements render in list order, below both texts.
            element.nestedElements.forEach { nested ->
                NestedElementUI(nestedElement = nested)
            }
        }
    }

    // Any unrecognised variant, such as "tonal", renders as an elevated card.
    when (variant) {
        "outlined" -> OutlinedCard(modifier = clickableModifier) { content() }
        "filled" -> Card(modifier = clickableModifier) { content() }
        else -> ElevatedCard(modifier = clickableModifier) { content() }
    }
}

private const val KEY_VARIANT = "variant"
