package dev.sydelin.pigment.colorpicker

/**
 * Click handler that passes the key of [pair] to [onItemSelected].
 */
internal class ColorPickerLazyRowItemSelect(
    private val onItemSelected: (String?) -> Unit,
    private val pair: Map.Entry<String?, Map<String?, String>?>
) : () -> Unit {
    override fun invoke() {
        // A null key passes through unchanged; the entry's value is ignored.
        onItemSelected(pair.key)
    }
}
