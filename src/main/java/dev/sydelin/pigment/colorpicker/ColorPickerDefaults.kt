package dev.sydelin.pigment.colorpicker

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default values used by the [ColorPicker].
 */
public object ColorPickerDefaults {

    /**
     * The default color picker shape.
     */
    public val shape: Shape = CircleShape

    /**
     * The default color picker dimensions.
     */
    public val size: ColorPickerSize = ColorPickerSize.Medium

    /**
     * Creates the [ColorIndicatorColors] used by the color picker indicators.
     *
     * @param onDarkColor The color shown on colors whose luminance is smaller than 0.5.
     * @param onLightColor The color shown on colors whose luminance is 0.5 or greater.
     */
    public fun colorIndicatorColors(
        onDarkColor: Color = Color.White,
        onLightColor: Color = Color.Black
    ): ColorIndicatorColors = ColorIndicatorColors(onDarkColor, onLightColor)

    /**
     * Creates the [ColorIndicatorBorderWidth] used by the color picker indicators.
     *
     * @param neutralBorderWidth The border width of unselected very dark or very light colors.
     * @param selectedBorderWidth The border width of the selected color.
     * @param unselectedBorderWidth The border width of the other unselected colors.
     */
    public fun colorIndicatorBorderWidth(
        neutralBorderWidth: Dp = 1.dp,
        selectedBorderWidth: Dp = 2.dp,
        unselectedBorderWidth: Dp = 0.dp
    ): ColorIndicatorBorderWidth =
        ColorIndicatorBorderWidth(neutralBorderWidth, selectedBorderWidth, unselectedBorderWidth)
}
