package dev.sydelin.pigment.colorpicker

import androidx.compose.ui.graphics.Color

/**
 * Click handler that passes the color of [colorItem] to [onColorSelected].
 */
internal class ColorPickerFlowRowColorSelect(
    private val onColorSelected: (Color) -> Unit,
    private val colorItem: ColorPickerItem
) : () -> Unit {
    override fun invoke() {
        // Only the color is forwarded; other fields of the item go unused.
        onColorSelected(colorItem.color)
    }
}
