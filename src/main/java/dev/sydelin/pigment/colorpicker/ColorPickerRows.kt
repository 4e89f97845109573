/*
 * Wraps Compose's FlowRow and LazyRow so that both picker layouts report one collection of
 * itemCount columns in a single row. Every layout setting and the swatch content pass through
 * unchanged. The public pickers supply the count, which the tests match to check how many items a
 * row holds.
 */
package dev.sydelin.pigment.colorpicker

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics

/**
 * Tells accessibility services that the row holds [itemCount] items in one row.
 */
private fun Modifier.colorPickerCollection(itemCount: Int): Modifier =
    semantics { collectionInfo = CollectionInfo(rowCount = 1, columnCount = itemCount) }

/**
 * Opting in to ExperimentalLayoutApi allows the FlowRow overload with maxItemsInEachRow and
 * maxLines; items past those limits wrap or are not displayed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColorPickerFlowRow(
    itemCount: Int,
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    maxItemsInEachRow: Int,
    maxLines: Int,
    content: @Composable () -> Unit
) {
    // The collection info goes on the caller's modifier, so it sits on the FlowRow node itself and
    // still reports one row when items wrap onto several lines.
    FlowRow(
        modifier = modifier.colorPickerCollection(itemCount),
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        maxItemsInEachRow = maxItemsInEachRow,
        maxLines = maxLines,
    ) {
        content()
    }
}

/**
 * The lazy variant takes a LazyListScope builder, so only visible items are composed, and a
 * hoisted state lets callers scroll it.
 */
@Composable
internal fun ColorPickerLazyRow(
    itemCount: Int,
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    content: LazyListScope.() -> Unit
) {
    // The reported count covers every item, including those not yet composed, which is why a count
    // of 50 is found before any scrolling.
    LazyRow(
        modifier = modifier.colorPickerCollection(itemCount),
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content,
    )
}
