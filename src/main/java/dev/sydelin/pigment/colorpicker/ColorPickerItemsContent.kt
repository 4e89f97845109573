/*
 * Draws one color-picker swatch for a lazy-list index, using the item list, current selection,
 * shape, sizes and indicator styling held by the instance. A padded, shape-clipped outer box takes
 * taps and passes the item's color to onColorSelected. Inside it, a fixed-size box shows either
 * the normal indicator or the one for an unspecified color.
 */
package dev.sydelin.pigment.colorpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

internal class ColorPickerItemsContent(
    private val items: List<ColorPickerItem>,
    private val selectedColor: Color,
    private val shape: Shape,
    private val size: ColorPickerSize,
    private val colorIndicatorColors: ColorIndicatorColors,
    private val colorIndicatorBorderWidth: ColorIndicatorBorderWidth,
    private val onColorSelected: (Color) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within items, or the list lookup throws.
        val colorItem = items[index]
        // Selection is decided by color equality, so every item with the selected color is marked;
        // a Color.Unspecified item counts as selected when selectedColor is also Unspecified.
        val selected: Boolean = colorItem.color == selectedColor
        Box(
            modifier = Modifier
                .padding(
                    size.itemSpacing,
                )
                .graphicsLayer {
                    this.shape = this@ColorPickerItemsContent.shape
                    // Clipping comes before clickable, so the ripple and the tap area follow the
                    // shape rather than the rectangular bounds.
                    clip = true
                }
                .clickable(
                    enabled = colorItem.enabled,
                    indication = ripple(),
                    interactionSource = null,
                ) {
                    // Disabled items never reach this, since clickable is turned off for them.
                    onColorSelected(colorItem.color)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            val indicatorSize = size.indicatorSize
            // requiredSize keeps the indicator at exactly size.indicatorSize, even when the
            // parent's constraints differ.
            Box(
                modifier = Modifier
                    .padding(ColorItemInnerPadding)
                    .graphicsLayer {
                        this.shape = this@ColorPickerItemsContent.shape
                        clip = true
                    }
                    .requiredSize(indicatorSize),
                contentAlignment = Alignment.TopStart,
            ) {
                // An unspecified color can't be painted, so it gets its own indicator that
                // receives only the selection state.
                if (colorItem.color != Color.Unspecified) {
                    ColorIndicator(
                        color = colorItem.color,
                        selected = selected,
                        shape = shape,
                        indicatorSize = indicatorSize,
                        colorIndicatorColors = colorIndicatorColors,
                        colorIndicatorBorderWidth = colorIndicatorBorderWidth,
                    )
                } else {
                    ColorUnspecifiedIndicator(selected = selected)
                }
            }
        }
    }
}
