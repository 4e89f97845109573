/*
 * Groups resource accessors by kind through nested objects that serve only as receivers for
 * extension properties. It resolves raw relative paths by adding the package's resource directory
 * prefix. readBytes suspends while loading, and getUri only builds a URI string.
 */
@file:OptIn(InternalResourceApi::class)

package dev.sydelin.pigment.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

public object Res {
  public object drawable

  public object string

  public object array

  public object plurals

  public object font

  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/dev.sydelin.pigment.resources/$path")

  public fun getUri(path: String): String = getResourceUri("composeResources/dev.sydelin.pigment.resources/$path")
}
