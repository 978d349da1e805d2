/*
 * Stateless singleton that implements the sealed PageStyle interface, so a when over PageStyle can
 * match it.
 */
package com.torvedor.piktographs

object HorizontalListPageStyle : PageStyle
