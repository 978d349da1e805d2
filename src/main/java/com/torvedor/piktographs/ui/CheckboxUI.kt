/*
 * Draws an input element as a checkbox row with an optional label, then stacks the element's
 * nested elements below it. The checked state comes from the composition local
 * localElementBooleanInput, not from the element itself. Each toggle is passed to the InputHandler
 * together with the element. Padding and spacing are read from defaultTheme.
 */
package com.torvedor.piktographs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torvedor.kodices.elements.InputElement
import com.torvedor.kodices.elements.InputHandler
import com.torvedor.kodices.elements.ProcessedElement
import com.torvedor.piktographs.localElementBooleanInput

@Composable
fun CheckboxUI(element: InputElement, inputHandler: InputHandler) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(defaultTheme.current.dimensions.padding),
        verticalArrangement = Arrangement.spacedBy(defaultTheme.current.dimensions.verticalSpacing)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(defaultTheme.current.dimensions.horizontalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = localElementBooleanInput.current,
                onCheckedChange = remember(inputHandler, element) {
                    { isChecked -> inputHandler.onBooleanInput(element, isChecked) }
                },
                enabled = element.enabled
            )
            // The label appears only when text is non-null.
            element.text?.let { Text(it) }
        }
        element.nestedElements.forEach {
            // Each nested element is cast to ProcessedElement before NestedElementUI draws it.
            NestedElementUI(it as ProcessedElement)
        }
    }
}
