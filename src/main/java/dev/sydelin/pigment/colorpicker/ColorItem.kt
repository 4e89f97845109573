/*
 * Draws a single picker swatch. An outer clickable box is padded by the size's item spacing, and
 * an inner box is held at exactly the indicator size. Inside that sits either a filled color
 * indicator or, for Color.Unspecified, a pair of images. The caller decides whether the swatch is
 * selected and what a click does, while the styling objects derive the border width and check
 * color from the color and the selection. The selected swatch carries the "Selected" string as a
 * content description, which is how the tests find it.
 */
package dev.sydelin.pigment.colorpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import dev.sydelin.pigment.resources.Res
import dev.sydelin.pigment.resources.color_off
import dev.sydelin.pigment.resources.ic_check_24px
import dev.sydelin.pigment.resources.ic_color_off_24dp
import dev.sydelin.pigment.resources.ic_format_color_reset_24px
import dev.sydelin.pigment.resources.selected
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * One swatch of a color picker: clipped to [shape], clickable while [ColorPickerItem.enabled].
 */
@Composable
internal fun ColorItem(
    colorItem: ColorPickerItem,
    selected: Boolean,
    onClick: () -> Unit,
    shape: Shape,
    size: ColorPickerSize,
    colorIndicatorColors: ColorIndicatorColors,
    colorIndicatorBorderWidth: ColorIndicatorBorderWidth,
) {
    // Padding comes before clip and clickable, so the item spacing lies outside both the shape and
    // the click area; a disabled item is still drawn but ignores clicks.
    Box(
        modifier = Modifier
            .padding(size.itemSpacing)
            // Clipping keeps the click ripple inside the shape rather than its bounding box.
            .clip(shape)
            .clickable(
                enabled = colorItem.enabled,
                indication = ripple(),
                interactionSource = null,
                onClick = onClick,
            ),
    ) {
        // requiredSize holds the indicator at indicatorSize even if the parent offers a different
        // size, and the second clip trims whatever the indicator draws beyond the shape.
        Box(
            modifier = Modifier
                .padding(ColorItemInnerPadding)
                .clip(shape)
                .requiredSize(size.indicatorSize),
        ) {
            // Color.Unspecified cannot be painted as a fill, so it gets its own indicator.
            if (colorItem.color != Color.Unspecified) {
                ColorIndicator(
                    color = colorItem.color,
                    selected = selected,
                    shape = shape,
                    indicatorSize = size.indicatorSize,
                    colorIndicatorColors = colorIndicatorColors,
                    colorIndicatorBorderWidth = colorIndicatorBorderWidth,
                )
            } else {
                ColorUnspecifiedIndicator(selected = selected)
            }
        }
    }
}

/**
 * Fills [shape] with [color]; a selected color also shows a check mark.
 */
@Composable
internal fun ColorIndicator(
    color: Color,
    selected: Boolean,
    shape: Shape,
    indicatorSize: Dp,
    colorIndicatorColors: ColorIndicatorColors,
    colorIndicatorBorderWidth: ColorIndicatorBorderWidth,
) {
    // Computed once and used for both the border and the check icon, so the two always share one
    // color.
    val checkColor = colorIndicatorColors.checkColor(color)
    // The fill and the border both follow the shape; the border width depends on the color's
    // luminance and on whether it is selected.
    Box(
        modifier = Modifier
            .size(indicatorSize)
            .background(color, shape)
            .border(colorIndicatorBorderWidth.borderWidth(color, selected), checkColor, shape),
        contentAlignment = Alignment.Center,
    ) {
        // Only the selected swatch shows the icon, so only that swatch carries the "Selected"
        // description.
        if (selected) {
            Icon(
                painter = painterResource(Res.drawable.ic_check_24px),
                contentDescription = stringResource(Res.string.selected),
                tint = checkColor,
            )
        }
    }
}

/**
 * Shows the "no color" swatch, marked as well when [selected].
 */
@Composable
internal fun ColorUnspecifiedIndicator(selected: Boolean) {
    // Both images fill the inner box and stack there, so when selected the reset icon is drawn
    // over the color-off icon.
    Image(
        painter = painterResource(Res.drawable.ic_color_off_24dp),
        contentDescription = stringResource(Res.string.color_off),
        modifier = Modifier.fillMaxSize(),
    )
    if (selected) {
        Image(
            painter = painterResource(Res.drawable.ic_format_color_reset_24px),
            contentDescription = stringResource(Res.string.selected),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
