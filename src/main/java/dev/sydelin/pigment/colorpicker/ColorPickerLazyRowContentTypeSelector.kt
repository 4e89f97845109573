package dev.sydelin.pigment.colorpicker

/**
 * Maps a list index to the content type of the item at that index.
 */
internal class ColorPickerLazyRowContentTypeSelector(
    private val contentType: (ColorPickerItem) -> Any?,
    private val items: List<ColorPickerItem>
) : (Int) -> Any? {
    /**
     * Index must be within items; a null content type is returned unchanged.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
