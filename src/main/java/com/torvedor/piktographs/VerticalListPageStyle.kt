package com.torvedor.piktographs

/**
 * Page style for vertically scrolling list content.
 */
object VerticalListPageStyle : PageStyle
