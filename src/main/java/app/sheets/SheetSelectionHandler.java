/*
 * Serves two unrelated one-argument callbacks, with the mode chosen by the constructor. Mode 0
 * builds the items of a LazyColumn of purposes: an optional header item when enabled, then one
 * SheetRowRenderer mode 1 row per element. Mode 1 handles a tap on a legacy text field: it
 * requests focus or shows the keyboard, then places a collapsed cursor at the tapped offset or
 * clears a selection. The five generic fields hold different types per mode, so each branch casts
 * them back.
 */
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
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;

import text.TextFieldSelectionManagerKt;
import text.TextFieldValueKt;
import text.TextLayoutResultProxyKt;

import ui.FocusRequesterKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

public final class SheetSelectionHandler implements Function1 {
    public final int mode;
    /**
     * The list of purposes in mode 0, and the LegacyTextFieldState in mode 1.
     */
    public final Object options;
    /**
     * The header label in mode 0, and the FocusRequester in mode 1.
     */
    public final Object label;
    /**
     * In mode 0 it decides whether the header item is added; in mode 1 the tap moves the cursor
     * only when it is true.
     */
    public final boolean enabled;
    /**
     * The selected id as a Long in mode 0, and the TextFieldSelectionManager in mode 1.
     */
    public final Object state;
    /**
     * The selection callback in mode 0, and the OffsetMapping from shown text back to stored text
     * in mode 1.
     */
    public final Object onChange;

    /**
     * Builds mode 1 for text-field taps; enabled gates cursor placement.
     */
    public SheetSelectionHandler(LegacyTextFieldState textFieldState, FocusRequester focusRequester, boolean enabled, TextFieldSelectionManager selectionManager, OffsetMapping offsetMapping) {
        this.mode = 1;
        this.options = textFieldState;
        this.label = focusRequester;
        this.enabled = enabled;
        this.state = selectionManager;
        this.onChange = offsetMapping;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                List items = (List) this.options;
                String label = (String) this.label;
                Long state = (Long) this.state;
                Function1 onChange = (Function1) this.onChange;
                LazyListScope LazyColumn = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Without the header, the list starts directly with the first purpose row.
                if (this.enabled) {
                    LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-1313560304, true, new MainContentLambda(label, state, onChange, 3)));
                }
                ValueMapper valueMapper = new ValueMapper(24);
                int size = items.size();
                TrackingEventHandler keys = new TrackingEventHandler(9, valueMapper, items);
                ListItemGetter contentTypes = new ListItemGetter(items, 8);
                // Rows receive the same selected id and callback as the header, so a pick in
                // either place goes through onChange.
                SheetRowRenderer sheetRowRenderer = new SheetRowRenderer(items, state, onChange, 1);
                LazyColumn.items(size, keys, contentTypes, (Function4) new ComposableLambdaImpl(802480018, true, sheetRowRenderer));
                return Unit.INSTANCE;
            }
            default: {
                LegacyTextFieldState textFieldState = (LegacyTextFieldState) this.options;
                FocusRequester focusRequester = (FocusRequester) this.label;
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) this.state;
                OffsetMapping offsetMapping = (OffsetMapping) this.onChange;
                Offset tap = (Offset) arg;
                // When unfocused the focus requester requests focus. When focused, an existing
                // keyboard controller is shown. Focus is checked again below before the cursor is placed.
                if (!textFieldState.getHasFocus()) {
                    FocusRequesterKt.requestFocus(focusRequester);
                } else {
                    // A null keyboard controller is skipped, and the tap still goes on to the
                    // cursor step.
                    SoftwareKeyboardController keyboardController = textFieldState.getKeyboardController();
                    if (keyboardController != null) {
                        keyboardController.show();
                    }
                }
                // The tap moves the cursor only when the field is focused and enabled. While in
                // selection mode the tap goes to the selection manager instead.
                if (textFieldState.getHasFocus() && this.enabled) {
                    if (textFieldState.getHandleState() != HandleState.Selection) {
                        TextLayoutResultProxy layoutResult = textFieldState.getLayoutResult();
                        // With no layout result no offset can be computed, so the value is left
                        // unchanged and only the focus step above takes effect.
                        if (layoutResult != null) {
                            long position = tap.getPackedValue();
                            EditProcessor processor = textFieldState.getProcessor();
                            Function1 onValueChange = textFieldState.getOnValueChange();
                            // Place the cursor at the tapped offset in the untransformed text
                            int offset = offsetMapping.transformedToOriginal(TextLayoutResultProxyKt.getOffsetForPosition(layoutResult, position, true));
                            // TextRangeKt.TextRange(offset, offset) is a collapsed range, so any selection
                            // becomes a caret. For example, a tap mapped to original offset 7
                            // gives 7..7.
                            onValueChange.invoke(TextFieldValueKt.copy(processor.toTextFieldValue(), null, TextRangeKt.TextRange(offset, offset), 5));
                            // The handle switches to Cursor only for non-empty text, so an empty
                            // field keeps its previous handle state after the tap.
                            if (textFieldState.getTextDelegate().getText().length() > 0) {
                                HandleState cursor = HandleState.Cursor;
                                textFieldState.setHandleState(cursor);
                            }
                        }
                    } else {
                        // deselect receives the raw tap position, not an offset mapped into the
                        // text.
                        TextFieldSelectionManagerKt.deselect(selectionManager, tap);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds mode 0. The parameters arrive in a different order from the fields they fill, so
     * items lands in options and selectedId in state.
     */
    public SheetSelectionHandler(Function1 onChange, Long selectedId, String label, List items, boolean enabled) {
        this.mode = 0;
        this.enabled = enabled;
        this.options = items;
        this.label = label;
        this.state = selectedId;
        this.onChange = onChange;
    }
}
