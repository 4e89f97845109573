/*
 * Checks the rules that choose an indicator's border width and check-mark color from a color's
 * luminance. It uses linear-sRGB grays built by gray so that each requested luminance lands just
 * above or just below a bound. The border test expects selection to outrank luminance, and the
 * check-color test expects a luminance of exactly 0.5 to count as light.
 */
package dev.sydelin.pigment.colorpicker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class ColorIndicatorRulesTest {

    /**
     * A gray whose luminance is [luminance], as linear light has no transfer curve; the color
     * keeps its channels as half floats, so the luminance is checked to lie on the intended side.
     */
    private fun gray(luminance: Float, above: Float): Color =
        Color(luminance, luminance, luminance, colorSpace = ColorSpaces.LinearSrgb)
            .also { assertEquals(luminance >= above, it.luminance() >= above) }

    @Test
    fun borderWidthPutsSelectionFirstAndSwitchesAtTheLuminanceBounds() {
        val widths = ColorPickerDefaults.colorIndicatorBorderWidth(
            neutralBorderWidth = 1.dp,
            selectedBorderWidth = 2.dp,
            unselectedBorderWidth = 3.dp,
        )
        // Selection wins whatever the luminance: a black gray and a mid gray both get
        // selectedBorderWidth.
        assertEquals(2.dp, widths.borderWidth(gray(0f, 0.1f), selected = true))
        assertEquals(2.dp, widths.borderWidth(gray(0.5f, 0.1f), selected = true))
        // Unselected grays just inside the 0.1 to 0.9 band get unselectedBorderWidth, while those
        // just outside it, at 0.0999 and 0.9004, get neutralBorderWidth.
        assertEquals(3.dp, widths.borderWidth(gray(0.1001f, 0.1f), selected = false))
        assertEquals(3.dp, widths.borderWidth(gray(0.8998f, 0.9f), selected = false))
        assertEquals(1.dp, widths.borderWidth(gray(0.0999f, 0.1f), selected = false))
        assertEquals(1.dp, widths.borderWidth(gray(0.9004f, 0.9f), selected = false))
    }

    @Test
    fun checkColorCountsHalfLuminanceAsLight() {
        val colors = ColorPickerDefaults.colorIndicatorColors(
            onDarkColor = Color.White,
            onLightColor = Color.Black,
        )
        assertEquals(Color.Black, colors.checkColor(gray(0.5f, 0.5f)))
        // Confirms that the gray still has a luminance of exactly 0.5 after half-float storage, so
        // the Black result comes from the bound itself counting as light.
        assertEquals(0.5f, gray(0.5f, 0.5f).luminance())
        assertEquals(Color.White, colors.checkColor(gray(0.4998f, 0.5f)))
    }
}
