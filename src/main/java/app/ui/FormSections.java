/*
 * Builds small form pieces that share one state holder, picked by variant. Variant 0 takes its two
 * arguments as an amount and a TxnType and writes a MoneyRoute into state. Every other variant
 * takes a Composer and change flags and emits UI: an odometer column with a hint (1), a confirm
 * TextButton (2), three IconButtons (3 to 5), a bare text field (6) and a place-filter column
 * (default). Text fields read state as a String and write edits back through a remembered
 * TextChangeHandler. Buttons remember a StateDefaultsSetter on the same holder, so state must hold
 * the type each variant casts to.
 */
package app.ui;

import app.screens.ScreenLabels;
import app.screens.StateDefaultsSetter;
import app.support.SharedStatements;
import app.theme.AppColors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.veldevan.data.TxnType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.Updater;

public final class FormSections implements Function2 {
    public final int variant;
    public final MutableState state;

    /**
     * The arguments come state first, then variant, which is the reverse of the field order.
     */
    public FormSections(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // These are read once per call and reused. Modifier.Companion is the empty modifier each
        // branch starts from, empty is the marker rememberedValue() gives for a slot not yet
        // filled, and unit is what every branch returns.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // The amount is unboxed from a Long, so a null first argument fails here
                    // before state is touched; a null type fails at the check that names type.
                    long amount = (Long) o;
                    TxnType type = (TxnType) o1;
                    Intrinsics.checkNotNullParameter(type, "type");
                    // Each call replaces the holder's value with a new MoneyRoute; the earlier
                    // value is never read.
                    state.setValue(new MoneyRoute(amount, type));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Like every composable variant here, the body runs only when shouldExecute is
                    // true for the low bits of flags; otherwise skipToGroupEnd is called.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // A column policy aligned to the top and start; the field, spacer and hint
                        // emitted below, before endNode, become its children.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR of its
                        // upper and lower halves; for example 0x0000000100000002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed modifiers against this
                        // composer, starting here from the empty Modifier.Companion.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // The startReusableNode() call here is matched by endNode() at the end of this branch, with
                        // either createNode(factory) or useNode() picked by inserting. Keep both ends when moving steps
                        // in or out.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These five writes set up the node that createNode or useNode just made
                        // current. They must stay after that choice and before any child is
                        // emitted.
                        Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        // The cast needs state to hold a String in this variant; any other type
                        // throws ClassCastException on each pass that runs the body.
                        String value = (String) state.getValue();
                        KeyboardOptions keyboardOptions = text.KeyboardOptionsKt.KeyboardOptions(9, 123);
                        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Object onValueChange = composer.rememberedValue();
                        // Built only when rememberedValue() gives the empty marker, never on a change. The
                        // holder it gets then is the one it writes edits to through
                        // TextChangeHandler variant 5.
                        if (onValueChange == empty) {
                            onValueChange = new TextChangeHandler(state, 5);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The field shows the current text of state, with the odometer label and
                        // leadingIcon from ScreenLabels. The hint below says due items are worked out
                        // from this reading.
                        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, fullWidth, false, false, null, (Function2) ScreenLabels.odometerLabel, null, (Function2) ScreenLabels.odometerSuffix, null, null, null, null, false, null, keyboardOptions, null,
                                true, 0, 0, null, null, null, composer, 102236592, 12779520, 0, 8224440);
                        SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, 8), composer, 0);
                        // The typography is read from LocalTypography at this point in the tree,
                        // so the hint uses the bodyMedium style of whatever theme encloses it.
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        // The hint is drawn in AppColors.muted and keeps no state of its own.
                        material.TextKt.Text("Read it off the dashboard. Everything due is worked out from here, so it is worth correcting whenever you notice it has drifted.",
                                null, AppColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066);
                        // Placed after the hint so the field, spacer and text all end up as
                        // children of this column node.
                        composer.endNode();
                    } else {
                        // A skipped pass emits nothing and keeps the remembered handler from the
                        // earlier pass in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Variants 2 to 5 differ only in the StateDefaultsSetter variant and label. The
                        // confirm content uses variant 12 through TextButton, and cancel, dismiss and
                        // close use 2, 5 and 1 through IconButton.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            // The setter is bound to the holder from the pass that first filled
                            // this slot; later passes reuse it even if a different holder is
                            // passed in.
                            onClick = new StateDefaultsSetter(state, 12);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button's label comes from ScreenLabels.confirmButtonContent as a
                        // Function3 content slot, so this branch only supplies the click action.
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, (Function3) ScreenLabels.confirmButtonContent, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateDefaultsSetter(state, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) ScreenLabels.cancelButtonContent, composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateDefaultsSetter(state, 5);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) ScreenLabels.dismissButtonContent, composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateDefaultsSetter(state, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) ScreenLabels.closeButtonContent, composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variant 6 emits a single field with no layout node around it.
            case 6:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Same String cast as variant 1, but no column node is opened, so this
                        // branch has no startReusableNode or endNode to keep balanced.
                        String value = (String) state.getValue();
                        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            // TextChangeHandler variant 25 takes this field's edits. The label
                            // comes from ScreenLabels.textFieldLabel, and no keyboard options or
                            // suffix are set.
                            onValueChange = new TextChangeHandler(state, 25);
                            composer.updateRememberedValue(onValueChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, fullWidth, false, false, null, (Function2) ScreenLabels.textFieldLabel, null, null, null, null, null, null, false, null, null, null, true,
                                0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // This repeats variant 1's layout steps, but the hint comes before the
                        // field, and layout.SizeKt.height gets 10 instead of 8.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        // The hint is emitted first, which makes it the column's first child, with
                        // the field after the spacer.
                        material.TextKt.Text("Type part of a street, town or place name. It matches the start or the end of a trip.",
                                null, AppColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131066);
                        SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, 10), composer, 0);
                        // state must hold a String here as well; it is read only after the hint
                        // and spacer are emitted.
                        String value = (String) state.getValue();
                        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            // TextChangeHandler variant 26 is the edit handler for this field.
                            // Like the others, it is remembered once.
                            onValueChange = new TextChangeHandler(state, 26);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // Every label, placeholder and icon slot is null, so the hint above is the
                        // only text that describes this field.
                        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, fullWidth, false, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0,
                                0, null, null, null, composer, 432, 12582912, 0, 8257528);
                        // Closes the column opened by startReusableNode at the top of this branch,
                        // after the field is emitted.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
