/*
 * Pairs a Compose color with an enabled flag that defaults to true.
 */
package dev.sydelin.pigment.colorpicker

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Marked immutable so Compose can skip recomposition when an equal item is passed.
 */
@Immutable
data class ColorPickerItem(
    val color: Color,
    val enabled: Boolean = true
)
