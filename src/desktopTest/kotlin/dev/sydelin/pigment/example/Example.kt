/*
 * Opens a desktop window with two pickers: a FlowRow over a color list and a LazyRow over a map of
 * named colors. Each picker writes its pick back into remembered state, so the selection mark
 * follows every click. A text line below them shows the chosen color as eight hex ARGB digits,
 * along with the chosen key.
 */
package dev.sydelin.pigment.example

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import dev.sydelin.pigment.colorpicker.ColorPicker
import dev.sydelin.pigment.colorpicker.ColorPickerItem

/**
 * A short example: one window with both pickers, each fed back its own selection.
 */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "pigment") {
        // Yellow is shown but cannot be picked, and Color.Unspecified appears as the "Color off"
        // swatch.
        val colors = listOf(
            ColorPickerItem(Color.Red),
            ColorPickerItem(Color.Green),
            ColorPickerItem(Color.Blue),
            ColorPickerItem(Color.Yellow, enabled = false),
            ColorPickerItem(Color.Unspecified),
        )
        val colorsMap = mapOf(
            "Cyan" to ColorPickerItem(Color.Cyan),
            "Magenta" to ColorPickerItem(Color.Magenta),
            "Gray" to ColorPickerItem(Color.Gray),
            "Black" to ColorPickerItem(Color.Black),
            "White" to ColorPickerItem(Color.White),
        )
        // remember keeps both selections across recompositions; without it, each recomposition
        // would reset them to their initial values.
        var selectedColor by remember { mutableStateOf(Color.Red) }
        var selectedName by remember { mutableStateOf("Cyan") }
        Column(modifier = Modifier.padding(16.dp)) {
            ColorPicker.FlowRow(colors, selectedColor, { selectedColor = it })
            ColorPicker.LazyRow(colorsMap, selectedName, { selectedName = it })
            // %08X pads the ARGB int to eight uppercase hex digits, with alpha first.
            Text("Selected: #%08X and %s".format(selectedColor.toArgb(), selectedName))
        }
    }
}
