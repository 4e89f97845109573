/*
 * Declares three drawable resources as lazily built extension properties on Res.drawable. Each one
 * points at a single XML file under the resource directory prefix MD. A collector registers each
 * resource under its bare name, without the "drawable:" prefix used in its id. The init_ functions
 * return the same cached instances.
 */
@file:OptIn(InternalResourceApi::class)

package dev.sydelin.pigment.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import kotlin.collections.emptySet
import kotlin.collections.setOf

private val MD: String = "composeResources/dev.sydelin.pigment.resources/"

/**
 * This property is built once on first read. The map entry and init_ic_check_24px therefore return
 * the same object. Its one item has an empty qualifier set, so no environment-specific variant
 * exists.
 */
public val Res.drawable.ic_check_24px: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_check_24px",
    items = setOf(
      ResourceItem(emptySet(), "${MD}drawable/ic_check_24px.xml", -1, -1),
    )
  )
}

public val Res.drawable.ic_color_off_24dp: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_color_off_24dp",
    items = setOf(
      ResourceItem(emptySet(), "${MD}drawable/ic_color_off_24dp.xml", -1, -1),
    )
  )
}

public val Res.drawable.ic_format_color_reset_24px: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_format_color_reset_24px",
    items = setOf(
      ResourceItem(emptySet(), "${MD}drawable/ic_format_color_reset_24px.xml", -1, -1),
    )
  )
}

/**
 * Uses put, so an entry already stored under one of these names is overwritten, not duplicated.
 */
@InternalResourceApi
public fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_check_24px", Res.drawable.ic_check_24px)
  map.put("ic_color_off_24dp", Res.drawable.ic_color_off_24dp)
  map.put("ic_format_color_reset_24px", Res.drawable.ic_format_color_reset_24px)
}

internal fun init_ic_check_24px(): DrawableResource = Res.drawable.ic_check_24px

internal fun init_ic_color_off_24dp(): DrawableResource = Res.drawable.ic_color_off_24dp

internal fun init_ic_format_color_reset_24px(): DrawableResource = Res.drawable.ic_format_color_reset_24px
