package dev.sydelin.pigment.colorpicker

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * Composables to show a color picker.
 */
public object ColorPicker {

    /**
     * Shows a flow row of [ColorPickerItem]s to pick a color.
     *
     * @param colors The [ColorPickerItem]s to pick.
     * @param selectedColor The color that has been selected.
     * @param onColorSelected A callback to be invoked when a color has been selected.
     * @param modifier The [Modifier] to be applied to the flow row.
     * @param shape Defines the color picker shape.
     * @param size Defines the color picker dimensions.
     * @param colorIndicatorColors Defines the color picker indicator colors.
     * @param colorIndicatorBorderWidth Defines the color picker indicator border width.
     * @param horizontalArrangement The horizontal arrangement of the layout's items.
     * @param verticalArrangement The vertical arrangement of the layout's rows.
     * @param maxItemsInEachRow The maximum number of items on each row.
     * @param maxLines The maximum number of rows to display.
     */
    @Composable
    public fun FlowRow(
        colors: List<ColorPickerItem>,
        selectedColor: Color,
        onColorSelected: (Color) -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = ColorPickerDefaults.shape,
        size: ColorPickerSize = ColorPickerDefaults.size,
        colorIndicatorColors: ColorIndicatorColors = ColorPickerDefaults.colorIndicatorColors(),
        colorIndicatorBorderWidth: ColorIndicatorBorderWidth = ColorPickerDefaults.colorIndicatorBorderWidth(),
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        maxItemsInEachRow: Int = Int.MAX_VALUE,
        maxLines: Int = Int.MAX_VALUE
    ) {
        // The item count passed here must match the number of ColorItems composed below, one per
        // list entry.
        ColorPickerFlowRow(
            colors.size,
            modifier,
            horizontalArrangement,
            verticalArrangement,
            maxItemsInEachRow,
            maxLines,
        ) {
            // Selection compares colors, so if the list holds the same color more than once, every
            // matching item shows as selected. Items are composed in list order.
            colors.forEach { colorItem ->
                val selected = colorItem.color == selectedColor
                ColorItem(
                    colorItem,
                    selected,
                    { onColorSelected(colorItem.color) },
                    shape,
                    size,
                    colorIndicatorColors,
                    colorIndicatorBorderWidth
                )
            }
        }
    }

    /**
     * Shows a flow row of [ColorPickerItem]s values to pick a color.
     *
     * @param T The type of the map key.
     * @param colorsMap The [ColorPickerItem]s values to pick.
     * @param selectedItem The item that has been selected.
     * @param onItemSelected A callback to be invoked when a color has been selected for a value.
     * @param modifier The [Modifier] to be applied to the flow row.
     * @param shape Defines the color picker shape.
     * @param size Defines the color picker dimensions.
     * @param colorIndicatorColors Defines the color picker indicator colors.
     * @param colorIndicatorBorderWidth Defines the color picker indicator border width.
     * @param horizontalArrangement The horizontal arrangement of the layout's items.
     * @param verticalArrangement The vertical arrangement of the layout's rows.
     * @param maxItemsInEachRow The maximum number of items on each row.
     * @param maxLines The maximum number of rows to display.
     */
    @Composable
    public fun <T> FlowRow(
        colorsMap: Map<T, ColorPickerItem>,
        selectedItem: T,
        onItemSelected: (T) -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = ColorPickerDefaults.shape,
        size: ColorPickerSize = ColorPickerDefaults.size,
        colorIndicatorColors: ColorIndicatorColors = ColorPickerDefaults.colorIndicatorColors(),
        colorIndicatorBorderWidth: ColorIndicatorBorderWidth = ColorPickerDefaults.colorIndicatorBorderWidth(),
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        maxItemsInEachRow: Int = Int.MAX_VALUE,
        maxLines: Int = Int.MAX_VALUE
    ) {
        // The item count passed here must match the number of ColorItems composed below, one per
        // map entry.
        ColorPickerFlowRow(
            colorsMap.size,
            modifier,
            horizontalArrangement,
            verticalArrangement,
            maxItemsInEachRow,
            maxLines,
        ) {
            // Selection compares map keys, so at most one item is selected even when several
            // entries share a color. The callback reports the map key rather than the color.
            colorsMap.forEach { (key, colorItem) ->
                val selected = key == selectedItem
                ColorItem(
                    colorItem,
                    selected,
                    { onItemSelected(key) },
                    shape,
                    size,
                    colorIndicatorColors,
                    colorIndicatorBorderWidth
                )
            }
        }
    }

    /**
     * Shows a lazy row of [ColorPickerItem]s to pick a color.
     *
     * @param colors The [ColorPickerItem]s to pick.
     * @param selectedColor The color that has been selected.
     * @param onColorSelected A callback to be invoked when a color has been selected.
     * @param modifier The [Modifier] to be applied to the lazy row.
     * @param shape Defines the color picker shape.
     * @param size Defines the color picker dimensions.
     * @param colorIndicatorColors Defines the color picker indicator colors.
     * @param colorIndicatorBorderWidth Defines the color picker indicator border width.
     * @param state The state object to be used to control or observe the list's state.
     * @param contentPadding A padding around the whole content. This will add padding for the
     * content after it has been clipped, which is not possible via [modifier] param. You can use it
     * to add a padding before the first item or after the last one. Use [Arrangement.spacedBy] to
     * add spaces between items.
     * @param reverseLayout Reverse the direction of scrolling and layout, when `true` items will be
     * measured from the end to the start.
     * @param horizontalArrangement The horizontal arrangement of the layout's items.
     * @param verticalAlignment The vertical alignment of the layout's children.
     * @param flingBehavior The behavior describing the post-scroll fling of this list.
     * @param userScrollEnabled Whether the list should react to scroll/drag gestures.
     */
    @Composable
    public fun LazyRow(
        colors: List<ColorPickerItem>,
        selectedColor: Color,
        onColorSelected: (Color) -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = ColorPickerDefaults.shape,
        size: ColorPickerSize = ColorPickerDefaults.size,
        colorIndicatorColors: ColorIndicatorColors = ColorPickerDefaults.colorIndicatorColors(),
        colorIndicatorBorderWidth: ColorIndicatorBorderWidth =
            ColorPickerDefaults.colorIndicatorBorderWidth(),
        state: LazyListState = rememberLazyListState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        reverseLayout: Boolean = false,
        horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) {
            // This default reads reverseLayout, so reverseLayout must stay declared before
            // horizontalArrangement. Items pack against the edge the layout starts from: Start
            // when not reversed.
            Arrangement.Start
        } else {
            // When reversed, items pack against End, the edge where the first item is laid out.
            Arrangement.End
        },
        verticalAlignment: Alignment.Vertical = Alignment.Top,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true
    ) {
        // The content lambda is rebuilt only when one of these inputs changes. state,
        // contentPadding, reverseLayout and the other layout arguments are left out because they
        // go straight to ColorPickerLazyRow and are not captured here. Passing a new
        // onColorSelected instance rebuilds the content.
        val content: LazyListScope.() -> Unit = remember(
            colors,
            selectedColor,
            onColorSelected,
            shape,
            size,
            colorIndicatorColors,
            colorIndicatorBorderWidth,
        ) {
            {
                // Lazy list keys must be unique, and each key here is the color's ARGB value, so
                // the list must not hold two items of the same color. Because the contentType is
                // also the ARGB value, every distinct color is its own content type, and an item's
                // composition is only reused for another item of the same color.
                items(
                    colors,
                    key = { colorItem ->
                        colorItem.color.toArgb()
                    },
                    contentType = { colorItem ->
                        colorItem.color.toArgb()
                    }
                ) { colorItem ->
                    val selected = colorItem.color == selectedColor
                    ColorItem(
                        colorItem,
                        selected,
                        { onColorSelected(colorItem.color) },
                        shape,
                        size,
                        colorIndicatorColors,
                        colorIndicatorBorderWidth,
                    )
                }
            }
        }
        // The item count passed here must match the number of items added by content, one per list
        // entry.
        ColorPickerLazyRow(
            colors.size,
            modifier,
            state,
            contentPadding,
            reverseLayout,
            horizontalArrangement,
            verticalAlignment,
            flingBehavior,
            userScrollEnabled,
            content,
        )
    }

    /**
     * Shows a lazy row of [ColorPickerItem]s values to pick a color.
     *
     * @param T The type of the map key.
     * @param colorsMap The [ColorPickerItem]s values to pick.
     * @param selectedItem The item that has been selected.
     * @param onItemSelected A callback to be invoked when a color has been selected.
     * @param modifier The [Modifier] to be applied to the lazy row.
     * @param shape Defines the color picker shape.
     * @param size Defines the color picker dimensions.
     * @param colorIndicatorColors Defines the color picker indicator colors.
     * @param colorIndicatorBorderWidth Defines the color picker indicator border width.
     * @param state The state object to be used to control or observe the list's state.
     * @param contentPadding A padding around the whole content. This will add padding for the
     * content after it has been clipped, which is not possible via [modifier] param. You can use it
     * to add a padding before the first item or after the last one. Use [Arrangement.spacedBy] to
     * add spaces between items.
     * @param reverseLayout Reverse the direction of scrolling and layout, when `true` items will be
     * measured from the end to the start.
     * @param horizontalArrangement The horizontal arrangement of the layout's items.
     * @param verticalAlignment The vertical alignment of the layout's children.
     * @param flingBehavior The behavior describing the post-scroll fling of this list.
     * @param userScrollEnabled Whether the list should react to scroll/drag gestures.
     */
    @Composable
    public fun <T> LazyRow(
        colorsMap: Map<T, ColorPickerItem>,
        selectedItem: T,
        onItemSelected: (T) -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = ColorPickerDefaults.shape,
        size: ColorPickerSize = ColorPickerDefaults.size,
        colorIndicatorColors: ColorIndicatorColors = ColorPickerDefaults.colorIndicatorColors(),
        colorIndicatorBorderWidth: ColorIndicatorBorderWidth =
            ColorPickerDefaults.colorIndicatorBorderWidth(),
        state: LazyListState = rememberLazyListState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        reverseLayout: Boolean = false,
        horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) {
            // This default reads reverseLayout, so reverseLayout must stay declared before
            // horizontalArrangement. Start is used when the layout is not reversed.
            Arrangement.Start
        } else {
            // When reversed, items pack against End, where the first item now sits.
            Arrangement.End
        },
        verticalAlignment: Alignment.Vertical = Alignment.Top,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true
    ) {
        // Like the list overload, the content is rebuilt only when one of these inputs changes.
        // selectedItem is a key, so a change of selection rebuilds the content and updates each
        // item's selected flag.
        val content: LazyListScope.() -> Unit = remember(
            colorsMap,
            selectedItem,
            onItemSelected,
            shape,
            size,
            colorIndicatorColors,
            colorIndicatorBorderWidth,
        ) {
            {
                // The lazy item key comes from the color, not from the map key. Two map entries
                // with different keys but the same color therefore collide as lazy keys, so colors
                // must also be unique across the map. Items appear in the map's iteration order.
                colorsMap.forEach { (key, colorItem) ->
                    item(
                        key = colorItem.color.toArgb(),
                        contentType = colorItem.color.toArgb()
                    ) {
                        // Selection compares the map key, not the color. Map keys are unique, so
                        // at most one item is selected, and none is selected when selectedItem is
                        // not in the map.
                        val selected = key == selectedItem
                        ColorItem(
                            colorItem,
                            selected,
                            { onItemSelected(key) },
                            shape,
                            size,
                            colorIndicatorColors,
                            colorIndicatorBorderWidth,
                        )
                    }
                }
            }
        }
        // The item count passed here must match the number of items added by content, one per map
        // entry.
        ColorPickerLazyRow(
            colorsMap.size,
            modifier,
            state,
            contentPadding,
            reverseLayout,
            horizontalArrangement,
            verticalAlignment,
            flingBehavior,
            userScrollEnabled,
            content,
        )
    }
}
