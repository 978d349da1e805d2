/*
 * Holds two compile-time string constants, a key and an element type name.
 */
package com.torvedor.piktographs.ui

object Constants {
    const val ACTIVE_KEY = "active"
    const val TOP_BAR_ELEMENT_TYPE = "topbar"
}
