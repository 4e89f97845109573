package dev.sydelin.pigment.colorpicker

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Represents the colors used in the [ColorPicker]
 *
 * @property onDarkColor the color used when a color is dark and its luminosity is smaller than 0.5
 * @property onLightColor the color used when a color is light and its luminosity is 0.5 or greater
 */
@Immutable
data class ColorIndicatorColors internal constructor(
    private val onDarkColor: Color,
    private val onLightColor: Color
) {
    /**
     * A luminance of exactly 0.5 counts as light and returns onLightColor; only values strictly
     * below 0.5 return onDarkColor.
     */
    @Stable
    internal fun checkColor(color: Color) = if (color.luminance() < 0.5) onDarkColor else onLightColor
}
