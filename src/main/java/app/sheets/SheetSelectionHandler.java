package app.sheets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.support.ValueMapper;

import app.screens.ListItemGetter;

import app.tracking.TrackingEventHandler;

import app.ui.MainContentLambda;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

public final class SheetSelectionHandler implements Function1 {
    /**
     * Mode 0 comes from the (onChange, state, label, items, enabled) constructor and fills a lazy
     * list. (R8 merged a text-field tap handler of the library in as mode 1; it needed library
     * members Java cannot call and is gone.)
     */
    public final int mode;
    public final Object options;
    public final Object label;
    public final boolean enabled;
    public final Object state;
    public final Object onChange;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            default: {
                List items = (List) this.options;
                String label = (String) this.label;
                Long state = (Long) this.state;
                Function1 onChange = (Function1) this.onChange;
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Here enabled only decides whether the header item is added. Rows are always
                // emitted, and there are none when items is empty.
                if (this.enabled) {
                    LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1313560304, true, new MainContentLambda(label, state, onChange, 3)));
                }
                ValueMapper valueMapper = new ValueMapper(24);
                int size = items.size();
                TrackingEventHandler keys = new TrackingEventHandler(9, valueMapper, items);
                ListItemGetter contentTypes = new ListItemGetter(items, 8);
                // Renderer mode 1 casts each entry to Purpose, so items must hold Purpose values.
                SheetRowRenderer sheetRowRenderer = new SheetRowRenderer(items, state, onChange, 1);
                LazyColumn.items(size, keys, contentTypes, (Function4) new ComposableLambdaImpl(802480018, true, sheetRowRenderer));
                return Unit.INSTANCE;
            }
        }
    }

    public SheetSelectionHandler(Function1 function1, Long l, String str, List items, boolean z) {
        this.mode = 0;
        this.enabled = z;
        this.options = items;
        this.label = str;
        this.state = l;
        this.onChange = function1;
    }
}
