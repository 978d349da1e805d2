/*
 * Top bar sizes that CollapsingTopBar takes; the tests render all three.
 */
package com.torvedor.piktographs.components

enum class TopBarStyle {
    Small, Medium, Large
}
