package dev.sydelin.pigment.colorpicker

/**
 * Click handler that passes the key of [pair] to [onItemSelected].
 */
internal class ColorPickerFlowRowItemSelect(
    private val onItemSelected: (String?) -> Unit,
    private val pair: Map.Entry<String?, Map<String?, String>?>
) : () -> Unit {
    override fun invoke() {
        // A null key is forwarded as is; the entry's value is never read.
        onItemSelected(pair.key)
    }
}
