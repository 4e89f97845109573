/*
 * Maps each picker size to a fixed indicator size, while item spacing stays the same for every
 * size.
 */
package dev.sydelin.pigment.colorpicker

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
enum class ColorPickerSize {
    Small,
    Medium,
    Large;

    /**
     * Small gives 24.dp, Medium 32.dp and Large 40.dp.
     */
    internal val indicatorSize: Dp
        get() = when (this) {
            Small -> ColorPickerSizeSmall
            Medium -> ColorPickerSizeMedium
            Large -> ColorPickerSizeLarge
        }

    /**
     * Returns ColorItemSpacing (4.dp) whatever the enum value.
     */
    internal val itemSpacing: Dp
        get() = ColorItemSpacing
}

internal val ColorPickerSizeSmall = 24.dp
internal val ColorPickerSizeMedium = 32.dp
internal val ColorPickerSizeLarge = 40.dp

internal val ColorItemSpacing = 4.dp
internal val ColorItemInnerPadding = 2.dp
