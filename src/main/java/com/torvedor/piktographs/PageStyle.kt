package com.torvedor.piktographs

/**
 * Page style defines how the page is rendered visually and how it behaves.
 */
sealed interface PageStyle
