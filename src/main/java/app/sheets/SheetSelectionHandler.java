package app.sheets;

import functions.Function1;

import intrinsics.Intrinsics;

import core.Unit;

import app.support.ValueMapper;

import app.screens.ListItemGetter;

import app.tracking.TrackingEventHandler;

import app.ui.MainContent2;

import app.task.LazyScope;

import composable.ColumnContentFn;

import text.TextFieldState;
import text.SelectionMode;
import text.LayoutResult;
import text.SelectionUpdater;

import input.SessionHandle;
import input.SessionCloser;

import selection.FocusRequester;

import ranges.TextRanges;

import holders.TextFieldValueHolder;

import editing.TextLayout;
import editing.OffsetMapper;

import control.ScrollController;

import pointer.TapEvent;

import java.util.List;

public final class SheetSelectionHandler implements Function1 {
    /**
     * Mode 0 comes from the (onChange, state, label, items, enabled) constructor and fills a lazy
     * list. Mode 1 comes from the text-field constructor and handles a tap. The Object fields are
     * cast differently in each mode.
     */
    public final int mode;
    public final Object options;
    public final Object label;
    public final boolean enabled;
    public final Object state;
    public final Object onChange;

    public SheetSelectionHandler(TextFieldState textFieldState, ScrollController scrollController, boolean z, FocusRequester focusRequester, OffsetMapper offsetMapper) {
        this.mode = 1;
        this.options = textFieldState;
        this.label = scrollController;
        this.enabled = z;
        this.state = focusRequester;
        this.onChange = offsetMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                List items = (List) this.options;
                String label = (String) this.label;
                Long state = (Long) this.state;
                Function1 onChange = (Function1) this.onChange;
                LazyScope LazyColumn = (LazyScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Here enabled only decides whether the header item is added. Rows are always
                // emitted, and there are none when items is empty.
                if (this.enabled) {
                    LazyScope.item$default(LazyColumn, null, new ColumnContentFn(new MainContent2(label, state, onChange, 3), true, -1313560304), 3);
                }
                ValueMapper valueMapper = new ValueMapper(24);
                int size = items.size();
                TrackingEventHandler keys = new TrackingEventHandler(9, valueMapper, items);
                ListItemGetter contentTypes = new ListItemGetter(items, 8);
                // Renderer mode 1 casts each entry to Purpose, so items must hold Purpose values.
                SheetRowRenderer sheetRowRenderer = new SheetRowRenderer(items, state, onChange, 1);
                LazyColumn.items(size, keys, contentTypes, new ColumnContentFn(sheetRowRenderer, true, 802480018));
                return Unit.instance;
            }
            default: {
                TextFieldState textFieldState = (TextFieldState) this.options;
                ScrollController scrollController = (ScrollController) this.label;
                FocusRequester focusRequester = (FocusRequester) this.state;
                OffsetMapper offsetMapper = (OffsetMapper) this.onChange;
                TapEvent tap = (TapEvent) obj;
                // When unfocused the scroll controller is reset. When focused, an open input
                // session is closed. Focus is checked again below before the cursor is placed.
                if (!textFieldState.hasFocus()) {
                    ScrollController.reset(scrollController);
                } else {
                    SessionHandle sessionHandle = textFieldState.session;
                    if (sessionHandle != null) {
                        ((SessionCloser) sessionHandle).close();
                    }
                }
                // The tap moves the cursor only when the field is focused and enabled. While in
                // selection mode the tap goes to the focus requester instead.
                if (textFieldState.hasFocus() && this.enabled) {
                    if (textFieldState.handleState() != SelectionMode.Selection) {
                        LayoutResult layoutResult = textFieldState.layoutResult();
                        // Before a layout exists the tap has no effect on the value.
                        if (layoutResult != null) {
                            long position = tap.position;
                            TextFieldValueHolder valueHolder = textFieldState.valueHolder;
                            SelectionUpdater onValueChange = textFieldState.onValueChange;
                            // Place the cursor at the tapped offset in the untransformed text
                            int offset = offsetMapper.transformedToOriginal(layoutResult.offsetForPosition(position, true));
                            // TextRanges.of(offset, offset) is a collapsed range, so any selection
                            // becomes a caret. For example, a tap mapped to original offset 7
                            // gives 7..7.
                            onValueChange.update(TextLayout.copy((TextLayout) valueHolder.value, null, TextRanges.of(offset, offset), 5));
                            // The cursor handle state is set only when there is text. With empty
                            // text the handle state is left as it was.
                            if (textFieldState.textDelegate.annotatedString.text.length() > 0) {
                                SelectionMode cursor = SelectionMode.Cursor;
                                textFieldState.handleStateHolder.setValue(cursor);
                            }
                        }
                    } else {
                        focusRequester.handleTap(tap);
                    }
                }
                return Unit.instance;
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
