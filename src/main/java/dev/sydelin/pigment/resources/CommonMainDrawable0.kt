/*
 * Exposes three drawable resource handles, each created only when first read.
 */
package dev.sydelin.pigment.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

@OptIn(InternalResourceApi::class)
internal object CommonMainDrawable0 {
    /**
     * The default lazy runs the init function once, thread-safely, then returns the cached handle.
     */
    val ic_check_24px: DrawableResource by 
            lazy { init_ic_check_24px() }
    val ic_color_off_24dp: DrawableResource by 
            lazy { init_ic_color_off_24dp() }
    val ic_format_color_reset_24px: DrawableResource by 
            lazy { init_ic_format_color_reset_24px() }
}
