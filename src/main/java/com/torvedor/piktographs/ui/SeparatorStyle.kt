/*
 * Parses separator style names case-insensitively, falling back to SPACE for any unrecognised
 * string.
 */
package com.torvedor.piktographs.ui

enum class SeparatorStyle {
    SPACE, LINE;

    companion object {
        fun fromString(style: String): SeparatorStyle {
            return entries.firstOrNull { it.name.equals(style, ignoreCase = true) } ?: SPACE
        }
    }
}
