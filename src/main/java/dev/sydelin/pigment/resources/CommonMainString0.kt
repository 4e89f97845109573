/*
 * Exposes two string resource handles, each built by its init function on first read and reused
 * afterwards.
 */
package dev.sydelin.pigment.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
internal object CommonMainString0 {
    val color_off: StringResource by 
            lazy { init_color_off() }
    val selected: StringResource by 
            lazy { init_selected() }
}
