/*
 * Builds name-keyed registries of resources and exposes them as read-only Map extension properties
 * on Res. Each private map is created lazily on first access. The drawable and string maps are
 * filled by their collector functions, while the string-array, plural and font maps stay empty.
 * Each getter returns the same mutable instance typed as Map, so all callers share one registry
 * per kind.
 */
@file:OptIn(InternalResourceApi::class)

package dev.sydelin.pigment.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Lazy, so the collector and the lazy resource properties it reads run only when this registry is
 * first read. Kotlin's default lazy mode synchronizes that first fill.
 */
private val allDrawableResourcesMap: MutableMap<String, DrawableResource> by lazy {
    mutableMapOf<String, DrawableResource>().apply { _collectCommonMainDrawable0Resources(this) }
}

private val allStringResourcesMap: MutableMap<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().apply { _collectCommonMainString0Resources(this) }
}

/**
 * The apply block is empty, so every lookup in this map returns null.
 */
private val allStringArrayResourcesMap: MutableMap<String, StringArrayResource> by lazy {
    mutableMapOf<String, StringArrayResource>().apply { }
}

private val allPluralStringResourcesMap: MutableMap<String, PluralStringResource> by lazy {
    mutableMapOf<String, PluralStringResource>().apply { }
}

private val allFontResourcesMap: MutableMap<String, FontResource> by lazy {
    mutableMapOf<String, FontResource>().apply { }
}

/**
 * No copy is made; casting back to MutableMap would reach the shared registry.
 */
public val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesMap

public val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesMap

public val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesMap

public val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesMap

public val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesMap
