/*
 * Declares two string resources as lazy properties on Res.string and a collector that adds them to
 * the shared string registry by key.
 */
@file:OptIn(InternalResourceApi::class)

package dev.sydelin.pigment.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import kotlin.collections.emptySet
import kotlin.collections.setOf

private val MD: String = "composeResources/dev.sydelin.pigment.resources/"

internal val Res.string.color_off: StringResource by lazy {
  StringResource(
    id = "string:color_off", 
    key = "color_off",
    items = setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10, 29),
    )
  )
}

internal val Res.string.selected: StringResource by lazy {
  StringResource(
    id = "string:selected", 
    key = "selected",
    items = setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 40, 28),
    )
  )
}

/**
 * Map keys match each resource's key field, not its "string:" id. Callers must look up "selected",
 * not "string:selected".
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("color_off", Res.string.color_off)
  map.put("selected", Res.string.selected)
}

internal fun init_color_off(): StringResource = Res.string.color_off

internal fun init_selected(): StringResource = Res.string.selected
