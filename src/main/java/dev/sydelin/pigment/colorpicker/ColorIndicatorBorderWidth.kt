/*
 * Picks a color indicator's border width from whether it is selected and, when it is not, from how
 * bright its color is.
 */
package dev.sydelin.pigment.colorpicker

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Dp

@Immutable
data class ColorIndicatorBorderWidth(
    private val neutralBorderWidth: Dp,
    private val selectedBorderWidth: Dp,
    private val unselectedBorderWidth: Dp
) {

    /**
     * Selection wins over color, so a selected indicator gets selectedBorderWidth whatever its
     * luminance.
     */
    @Stable
    internal fun borderWidth(
        color: Color,
        selected: Boolean
    ): Dp =
        if (selected) {
            selectedBorderWidth
        } else {
            // Very dark or very light colors use the neutral border width.
            when (color.luminance().toDouble()) {
                in 0.1..0.9 -> {
                    // Both bounds are inclusive: luminance 0.5 or exactly 0.9 lands here, while
                    // 0.95 or 0.05 fall through to neutralBorderWidth.
                    unselectedBorderWidth
                }
                else -> {
                    neutralBorderWidth
                }
            }
        }
}
