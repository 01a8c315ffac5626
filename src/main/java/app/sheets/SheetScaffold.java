/*
 * Draws a time-picker sheet. The default mode wraps a mode 0 instance of this class as the content
 * of a rounded Surface. Mode 0 emits a column holding the TimePicker and a full-width row with a
 * dismiss button and a confirm button. Both modes pass sheetState, onDismiss and content down
 * unchanged. The column and row are emitted as layout nodes directly through the composer, so
 * their start, set-up and end calls must stay balanced and in order.
 */
package app.sheets;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.support.SharedStatements;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.task.TaskRunner;

import runtime.Updater;

/**
 * Shared scaffold for picker sheets.
 * Renders a 24-radius surface holding a padded column with the picker and a row of two text buttons.
 */
public final class SheetScaffold implements Function2 {
    public final int mode;
    /**
     * The TimePicker reads this state and the confirm action also captures it, so both see the
     * same picked time.
     */
    public final TimePickerState sheetState;
    public final Function0 onDismiss;
    /**
     * Not called during composition; it is only handed to the TaskRunner behind the confirm
     * button.
     */
    public final Function1 content;

    public SheetScaffold(TimePickerState sheetState, Function0 onDismiss, Function1 content, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // Runs the body unless shouldExecute reports that nothing changed; in that case
                // skipToGroupEnd reuses the emitted column.
                if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = layout.PaddingKt.padding(Modifier.Companion, 20);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Column node
                    composer.startReusableNode();
                    // A new node is created only on first insertion. On recomposition, useNode
                    // reuses the existing node and the updates below change only what differs.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Updater.set applies the measure policy, locals and modifier when they differ
                    // from the last composition, while Updater.init writes the key hash only when
                    // the node is first created.
                    Updater.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, localMap, setLocals);
                    Integer hash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.init(composer, hash, setKeyHash);
                    Function1 applyReuse = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Updater.reconcile(composer, applyReuse);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, columnModifier, setModifier);
                    TimePickerState sheetState = this.sheetState;
                    // The picker is the column's first child, so it sits above the button row.
                    material.TimePickerKt.TimePicker(sheetState, null, null, 0, composer, 0, 14);
                    // Button row node
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The row lays out its buttons from the start edge and centres them vertically
                    // across the full width.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    Updater.set(composer, rowLocalMap, setLocals);
                    // The row's key hash and reuse assertion are applied through a shared helper
                    // instead of the inline init and reconcile calls used for the column.
                    SharedStatements.updateNode(rowKeyHash, composer, setKeyHash, composer, applyReuse);
                    Updater.set(composer, rowModifier, setModifier);
                    Function0 onDismiss = this.onDismiss;
                    // The first button calls onDismiss directly and shows the ContentSlot label.
                    ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, (Function3) ScreenComponentsKt.ContentSlot, composer, 805306368, 510);
                    Function1 content = this.content;
                    // The confirm action is rebuilt when content, sheetState or onDismiss changes,
                    // so it always closes over the current values.
                    boolean changed = composer.changed(content) | composer.changedInstance(sheetState) | composer.changed(onDismiss);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new TaskRunner(content, sheetState, onDismiss, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ScreenComponentsKt.TrailingSlot, composer, 805306368, 510);
                    // The first endNode closes the row and the second closes the column. The row
                    // is a child of the column because the column node was still open when the row
                    // started.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner scaffold is built in mode 0 with the same three values, then
                    // wrapped by rememberComposableLambda under a fixed key so the surface can
                    // take it as its composable content.
                    material.SurfaceKt.Surface(null, shape.RoundedCornerShapeKt.RoundedCornerShape(24), AppColors.background, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(598221677, true, new SheetScaffold(this.sheetState, this.onDismiss, this.content, 0), composer, 54), composer, 12583296, 121);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
