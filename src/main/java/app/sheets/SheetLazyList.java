/*
 * Fills a LazyColumn scope for picker sheets from a list of rows, the current selection and a
 * selection callback. Mode 0 first adds a header item built from the selection and callback, then
 * renders the rows with SheetRowRenderer mode 0. Any other mode renders only the rows, using
 * SheetRowRenderer mode 2. Rows, keys and content types all read the same items list by index.
 */
package app.sheets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.support.ValueMapper;

import app.screens.ContentLambda;
import app.screens.ListItemGetter;

import app.tracking.TrackingEventHandler;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

public final class SheetLazyList implements Function1 {
    public final int mode;
    public final List items;
    public final Long selectedId;
    public final Function1 onSelect;

    public SheetLazyList(List items, Long selectedId, Function1 onSelect, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope LazyColumn = (LazyListScope) scopeArg;
        // Mode 1, as created by SheetListContent's items-first constructor, falls into the default
        // branch.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                Long selectedId = this.selectedId;
                Function1 onSelect = this.onSelect;
                ContentLambda header = new ContentLambda(5, selectedId, onSelect);
                // The header is added as one item with no key and no content type, ahead of every
                // row.
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(1878155612, true, header));
                ValueMapper valueMapper = new ValueMapper(23);
                List list = items;
                // Size is read once when the scope is built. Keys, content types and the row
                // renderer all index into this same list, so index i refers to the same element in
                // all three.
                int size = list.size();
                TrackingEventHandler keys = new TrackingEventHandler(8, valueMapper, list);
                ListItemGetter contentTypes = new ListItemGetter(list, 7);
                SheetRowRenderer rowRenderer = new SheetRowRenderer(list, selectedId, onSelect, 0);
                LazyColumn.items(size, keys, contentTypes, (Function4) new ComposableLambdaImpl(802480018, true, rowRenderer));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                ValueMapper valueMapper = new ValueMapper(25);
                List list = items;
                int size = list.size();
                TrackingEventHandler keys = new TrackingEventHandler(11, valueMapper, list);
                ListItemGetter contentTypes = new ListItemGetter(list, 10);
                SheetRowRenderer rowRenderer = new SheetRowRenderer(list, this.selectedId, this.onSelect, 2);
                LazyColumn.items(size, keys, contentTypes, (Function4) new ComposableLambdaImpl(802480018, true, rowRenderer));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
