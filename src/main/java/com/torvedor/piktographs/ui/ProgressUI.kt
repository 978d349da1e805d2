/*
 * Renders a progress element as a full-width Compose column: an optional label, then a linear or
 * circular indicator, then an optional caption. The variant and progress value come from
 * element.jsonValues, while the label and caption come from element.text and
 * element.textSecondary. A progress value that parses gives a determinate indicator; a missing or
 * unparsable one gives an indeterminate animation.
 */
package com.torvedor.piktographs.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torvedor.kodices.elements.ProcessedElement
import com.torvedor.kodices.utils.asStringOrNull
import java.util.Locale
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

const val PROGRESS_ELEMENT_TYPE: String = "progress"

private const val KEY_VARIANT = "variant"
private const val KEY_PROGRESS = "progress"

/**
 * Renders a progress indicator with optional text.
 *
 * Expected properties:
 * - `variant`: `linear` (default) or `circular`.
 * - `progress`: optional value, clamped to 0.0..1.0. If null, render indeterminate.
 * - `text`: optional label above the indicator.
 * - `textSecondary`: optional caption below (linear) or beside (circular) the indicator.
 */
@Composable
fun ProgressUI(element: ProcessedElement) {
    // Lowercasing with Locale.ROOT lets "Circular" or "CIRCULAR" match regardless of the device
    // language; a missing key leaves this null.
    val variant =
        element.jsonValues[KEY_VARIANT]
            ?.asStringOrNull()
            ?.lowercase(Locale.ROOT)

    // A primitive is read as a number, so both 0.42 and "0.42" give 0.42f; JSON null, objects,
    // arrays and non-numeric text all stay null and mean indeterminate.
    val progress: Float? =
        when (val p = element.jsonValues[KEY_PROGRESS]) {
            null -> null
            is JsonPrimitive -> p.doubleOrNull?.toFloat() ?: p.content.toFloatOrNull()
            else -> null
        }

    // Any value other than "circular", including unknown ones such as "bar", falls through to the
    // linear branch.
    val resolvedVariant = variant ?: "linear"

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(defaultTheme.current.dimensions.padding),
    ) {
        // With no label the indicator sits directly at the top of the column, without the bottom
        // gap.
        element.text?.let { label ->
            Text(
                text = label,
                modifier =
                    Modifier
                        .padding(bottom = defaultTheme.current.dimensions.verticalSpacing),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        if (resolvedVariant == "circular") {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (progress != null) {
                    // Clamping happens inside the lambda, so 1.5 shows a full ring and -0.2 an
                    // empty one.
                    CircularProgressIndicator(progress = { progress.coerceIn(0f, 1f) })
                } else {
                    CircularProgressIndicator()
                }
                // The spacer is added only with a caption, so a circle without text has no
                // trailing gap.
                element.textSecondary?.let { caption ->
                    Spacer(modifier = Modifier.width(defaultTheme.current.dimensions.horizontalSpacing))
                    Text(
                        text = caption,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        } else {
            if (progress != null) {
                // Clamped the same way as the circular case, and stretched to the column width.
                LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
            } else {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }

            element.textSecondary?.let { caption ->
                Text(
                    text = caption,
                    modifier = Modifier.padding(top = defaultTheme.current.dimensions.verticalSpacing),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
