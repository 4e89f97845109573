package dev.sydelin.pigment.colorpicker

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

@Stable
enum class ColorPickerSize {
    Small,
    Medium,
    Large;

    internal fun indicatorSize(): Dp =
        when (this) {
            Small -> ColorPickerSizeSmall
            Medium -> ColorPickerSizeMedium
            Large -> ColorPickerSizeLarge
        }

    /**
     * Spacing is the same for every size; only the indicator size varies.
     */
    internal fun itemSpacing(): Dp = ColorItemSpacing
}
