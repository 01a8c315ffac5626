package app.sheets;

import app.support.ArrangementDefaults;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FillElement;
import layout.LayoutHelpers;
import app.support.LayoutKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;

import material.ButtonCompose;
import material.SurfaceKt;
import material.TopBar;
import material.TopBarState;

import runtime.Composer;
import runtime.ComposeEmpty;
import runtime.LocalMap;
import runtime.Updater;

import node.ComposeNodeKeys;
import node.NodeFactory;
import node.NodeOwner;
import node.NodeSetter;
import node.NodeUpdater;

import modifier.AlignmentKey;
import modifier.AlignmentValue;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierFactory;

import lazy.ConfirmAction;

import composable.ComposableFactory;

import shape.DpUtil;

import theme.AppColors;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

/**
 * Shared scaffold for picker sheets.
 * Renders a 24-radius surface holding a padded column with the picker and a row of two text buttons.
 */
public final class SheetScaffold implements Function2 {
    /**
     * Mode 0 composes the column contents. Any other value composes the surface that wraps a fresh
     * mode-0 instance.
     */
    public final int mode;
    public final TopBarState sheetState;
    public final Function0 onDismiss;
    public final Function1 content;

    public SheetScaffold(TopBarState topBarState, Function0 function0, Function1 function1, int i) {
        this.mode = i;
        this.sheetState = topBarState;
        this.onDismiss = function0;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Applies 20 dp of padding on all sides. Children stack from the top and are
                    // aligned to the start edge.
                    Modifier verticalScroll2 = LayoutKt.padding(ModifierCompanion.instance, 20);
                    AlignmentValue start = AlignmentKey.Start;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementDefaults.Top, start, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierFactory.materialize(composer, verticalScroll2);
                    NodeOwner.Companion.getClass();
                    NodeFactory constructor = ComposeNodeKeys.constructor;
                    // Column node
                    composer.startReusableNode();
                    // A new node is created while inserting. Otherwise the node already in this
                    // slot is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in this order: measure policy, composition locals, key hash,
                    // reuse apply, then modifier. The row below repeats the same order.
                    NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = ComposeNodeKeys.setCompositionLocals;
                    Updater.set(setLocals, composer, localMap);
                    Integer hash = keyHash;
                    NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    Updater.setHash(composer, hash, setKeyHash);
                    NodeUpdater applyReuse = ComposeNodeKeys.applyReuse;
                    Updater.apply(applyReuse, composer);
                    NodeSetter setModifier = ComposeNodeKeys.setModifier;
                    Updater.set(setModifier, composer, columnModifier);
                    TopBarState sheetState = this.sheetState;
                    // The picker for sheetState is the column's first child, placed above the
                    // button row.
                    TopBar.render(sheetState, null, null, 0, composer, 0);
                    // Button row node
                    FillElement fillWidth = SizeModifiers.fillMaxWidth;
                    // The row takes the full width, lays out its buttons from the start and
                    // centres them vertically.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementDefaults.Start, AlignmentKey.CenterVertically, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierFactory.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, rowLocalMap);
                    // Sets the key hash and applies reuse in one call, matching the column's
                    // separate setHash and apply steps.
                    LayoutHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyReuse);
                    Updater.set(setModifier, composer, rowModifier);
                    Function0 onDismiss = this.onDismiss;
                    // The dismiss button calls onDismiss directly.
                    ButtonCompose.textButton(onDismiss, null, false, null, null, null, SheetButtonLabels.dismiss, composer, 805306368, 510);
                    Function1 content = this.content;
                    // The confirm action is rebuilt when content, sheetState or onDismiss changes,
                    // so the button always holds the current three values.
                    boolean changed = composer.changed(content) | composer.changedInstance(sheetState) | composer.changed(onDismiss);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposeEmpty.instance) {
                        rememberedValue = new ConfirmAction(content, sheetState, onDismiss, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonCompose.textButton((Function0) rememberedValue, null, false, null, null, null, SheetButtonLabels.confirm, composer, 805306368, 510);
                    // These two ends close the row and then the column. They pair with the two
                    // startReusableNode calls, and removing one leaves the node tree unbalanced.
                    composer.end(true);
                    composer.end(true);
                }
                return Unit.instance;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                if (!composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Builds a surface with a 24 dp shape and the background color. Its content is
                    // a new mode-0 scaffold over the same state and callbacks.
                    SurfaceKt.Surface(null, DpUtil.dp(24), AppColors.background, 0L, 0.0f, 0.0f, null, ComposableFactory.create(598221677, new SheetScaffold(this.sheetState, this.onDismiss, this.content, 0), composer2), composer2, 12583296, 121);
                }
                return Unit.instance;
            }
        }
    }
}
