package dev.sydelin.pigment.colorpicker

/**
 * Maps a list index to the key of the item at that index.
 */
internal class ColorPickerLazyRowKeySelector(
    private val key: (ColorPickerItem) -> Any,
    private val items: List<ColorPickerItem>
) : (Int) -> Any {
    /**
     * Index must lie within items, or items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
