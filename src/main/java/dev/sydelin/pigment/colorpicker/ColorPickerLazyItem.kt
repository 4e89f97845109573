/*
 * Renders one swatch of a lazy color list by taking the item at the given index, comparing its
 * color with the selected color, and drawing a clipped, clickable cell that reports the item's
 * color when tapped. An outer box carries the spacing, clipping and ripple. An inner box, inset
 * and clipped again, shows either a color indicator or a placeholder for an unspecified color.
 */
package dev.sydelin.pigment.colorpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

@Composable
internal fun LazyItemScope.ColorPickerLazyItem(
	items: List<ColorPickerItem>,
	index: Int,
	selectedColor: Color,
	shape: Shape,
	size: ColorPickerSize,
	colorIndicatorColors: ColorIndicatorColors,
	colorIndicatorBorderWidth: ColorIndicatorBorderWidth,
	onColorSelected: (Color) -> Unit,
) {
	// Throws if index is outside items, so callers must pass an index from this list's range.
	val colorItem = items[index]
	// Selection is matched by color, so two items with equal colors both show as selected.
	val selected = colorItem.color == selectedColor
	Box(
		modifier = Modifier
			.padding(size.itemSpacing)
			.graphicsLayer(
				remember<GraphicsLayerScope.() -> Unit>(shape) {
					{
						this.shape = shape
						// Clipping to the shape keeps the click ripple inside the swatch outline.
						clip = true
					}
				},
			)
			.clickable(
				interactionSource = null,
				indication = ripple(),
				enabled = colorItem.enabled,
				onClick = {
					onColorSelected(colorItem.color)
				},
			),
		contentAlignment = Alignment.TopStart,
	) {
		// requiredSize forces the indicator size even when the incoming constraints are tighter or
		// looser.
		Box(
			modifier = Modifier
				.padding(
					all = ColorItemInnerPadding,
				)
				.graphicsLayer(
					remember<GraphicsLayerScope.() -> Unit>(shape) {
						{
							this.shape = shape
							clip = true
						}
					},
				)
				.requiredSize(size.indicatorSize),
			contentAlignment = Alignment.TopStart,
			propagateMinConstraints = false,
		) {
			// An item with Color.Unspecified gets a placeholder instead of a filled swatch, and
			// still receives the selected flag.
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
				ColorUnspecifiedIndicator(
					selected = selected,
				)
			}
		}
	}
}
