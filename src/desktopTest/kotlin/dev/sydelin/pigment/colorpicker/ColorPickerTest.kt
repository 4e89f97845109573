/*
 * Drives ColorPicker.FlowRow and ColorPicker.LazyRow through the Compose test rule, checking how
 * swatches are marked as selected and how clicks are reported. It also covers row limits, the
 * unspecified-color swatch and custom styling. Swatches are found as the clickable nodes, in list
 * or map order, and the selected swatch is found by the "Selected" content description on its
 * check mark. Each test sets fresh content and keeps its picked value in a local, so nothing
 * carries over between tests.
 */
package dev.sydelin.pigment.colorpicker

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertContentDescriptionContains
import androidx.compose.ui.test.assertContentDescriptionEquals
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test

class ColorPickerTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * Clickable nodes are the swatches in composition order; a disabled swatch keeps its place,
     * which the disabled-item test relies on when it uses index 2.
     */
    private val swatches get() = rule.onAllNodes(hasClickAction())

    /**
     * Matches the node whose CollectionInfo reports count columns, which the row wrappers set to
     * the number of items.
     */
    private fun hasItemCount(count: Int) = SemanticsMatcher("holds $count items") {
        it.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount == count
    }

    @Test
    fun flowRowListSelectsByColorAndReportsClicks() {
        var picked: Color? = null
        val colors = listOf(
            ColorPickerItem(Color.Red),
            ColorPickerItem(Color.Green),
            ColorPickerItem(Color.Blue, enabled = false),
        )
        rule.setContent {
            ColorPicker.FlowRow(colors, Color.Green, { picked = it })
        }
        // The collection reports all three items, the disabled one included.
        rule.onNode(hasItemCount(3)).assertExists()
        rule.onAllNodesWithContentDescription("Selected").assertCountEquals(1)
        // Only the Green swatch at index 1 is marked, because the list version matches the
        // selection by color.
        swatches[1].assertContentDescriptionEquals("Selected")
        swatches[0].performClick()
        assertEquals(Color.Red, picked)
        // Reset so that a click on the disabled swatch cannot be mistaken for the earlier pick.
        picked = null
        swatches[2].assertIsNotEnabled().performClick()
        assertNull(picked)
    }

    @Test
    fun flowRowHonoursMaxItemsInEachRowAndMaxLines() {
        val colors = listOf(Color.Red, Color.Green, Color.Blue).map { ColorPickerItem(it) }
        rule.setContent {
            ColorPicker.FlowRow(colors, Color.Red, {}, maxItemsInEachRow = 2, maxLines = 1)
        }
        // With at most two items per row and a single line, the third swatch has no room and is
        // not displayed.
        swatches[1].assertIsDisplayed()
        swatches[2].assertIsNotDisplayed()
    }

    @Test
    fun flowRowMapSelectsByKeyAndReportsKeys() {
        var picked: String? = null
        // Two keys share Color.Red, yet selecting by key "b" must still mark only one swatch.
        val colorsMap = mapOf(
            "a" to ColorPickerItem(Color.Red),
            "b" to ColorPickerItem(Color.Red),
            "c" to ColorPickerItem(Color.Blue),
        )
        rule.setContent {
            ColorPicker.FlowRow(colorsMap, "b", { picked = it })
        }
        rule.onAllNodesWithContentDescription("Selected").assertCountEquals(1)
        // The map version reports the clicked swatch's key, not its color.
        swatches[2].performClick()
        assertEquals("c", picked)
    }

    @Test
    fun lazyRowListReachesAndPicksAnItemFarOffScreen() {
        var picked: Color? = null
        // Fifty distinct reds (red channel 0, 5, ..., 245) in a 200.dp row put item 40 well past
        // the visible end.
        val colors = (0 until 50).map { ColorPickerItem(Color(red = it * 5, green = 0, blue = 0)) }
        rule.setContent {
            ColorPicker.LazyRow(colors, colors[40].color, { picked = it }, Modifier.width(200.dp))
        }
        rule.onNode(hasItemCount(50)).assertExists()
        // The selected swatch has not been composed yet, so no "Selected" node exists.
        rule.onNodeWithContentDescription("Selected").assertDoesNotExist()
        // Scrolling through the row's scroll-to-index semantics action brings item 40 into
        // composition, after which its mark can be shown and clicked.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(40)
        rule.onNodeWithContentDescription("Selected").assertIsDisplayed().performClick()
        assertEquals(colors[40].color, picked)
    }

    @Test
    fun lazyRowMapSelectsByKeyAndReportsKeys() {
        var picked: String? = null
        val colorsMap = mapOf(
            "a" to ColorPickerItem(Color.Red),
            "b" to ColorPickerItem(Color.Green),
            "c" to ColorPickerItem(Color.Blue),
        )
        rule.setContent {
            ColorPicker.LazyRow(colorsMap, "b", { picked = it })
        }
        rule.onAllNodesWithContentDescription("Selected").assertCountEquals(1)
        swatches[1].assertContentDescriptionEquals("Selected")
        swatches[2].performClick()
        assertEquals("c", picked)
    }

    @Test
    fun unspecifiedItemShowsNoColorIndicatorAndCanBePicked() {
        // Held in snapshot state so that picking Color.Unspecified recomposes the picker with the
        // new selection.
        var selected by mutableStateOf(Color.Red)
        val colors = listOf(ColorPickerItem(Color.Red), ColorPickerItem(Color.Unspecified))
        rule.setContent {
            ColorPicker.FlowRow(colors, selected, { selected = it })
        }
        // The unspecified swatch is found by its "Color off" image, and clicking it reports
        // Color.Unspecified.
        rule.onNodeWithContentDescription("Color off").performClick()
        assertEquals(Color.Unspecified, selected)
        // After recomposition the single "Selected" mark belongs to the unspecified swatch, and
        // the node found by "Color off" also carries that description.
        rule.onAllNodesWithContentDescription("Selected").assertCountEquals(1)
        rule.onNodeWithContentDescription("Color off")
            .assertContentDescriptionContains("Selected")
    }

    @Test
    fun customLookReachesTheSwatches() {
        val colors = listOf(ColorPickerItem(Color.Black))
        // The shape, size, indicator colors and border widths given here must reach the single
        // swatch's drawing.
        rule.setContent {
            ColorPicker.FlowRow(
                colors,
                Color.Black,
                {},
                shape = RectangleShape,
                size = ColorPickerSize.Large,
                colorIndicatorColors = ColorPickerDefaults.colorIndicatorColors(onDarkColor = Color.Red),
                colorIndicatorBorderWidth = ColorPickerDefaults.colorIndicatorBorderWidth(
                    selectedBorderWidth = 8.dp
                ),
            )
        }
        // 2.dp inner padding on each side of the 40.dp indicator.
        val swatch = swatches[0].assertWidthIsEqualTo(44.dp)
        // Captures the swatch as a pixel map so that single points can be checked.
        val pixels = swatch.captureToImage().toPixelMap()
        // Converts a dp offset within the swatch into pixels at the test's density.
        val px = { dp: Int -> with(rule.density) { dp.dp.roundToPx() } }
        // The square corner and the thick border are drawn in onDarkColor; inside it stays black.
        assertEquals(Color.Red, pixels[px(2) + 1, px(2) + 1])
        // Four dp into the indicator at half its height lies inside the 8.dp border.
        assertEquals(Color.Red, pixels[px(6), px(22)])
        // Twelve dp into the indicator on both axes is past the border, where the fill is checked
        // to be black.
        assertEquals(Color.Black, pixels[px(14), px(14)])
    }
}
