// Stand-in for the kodices content library, which can't be had here: only what piktographs uses.
package com.torvedor.kodices.content

/**
 * Loaded content of one route; NavState.Success holds one.
 */
interface Content
