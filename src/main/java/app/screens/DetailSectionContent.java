/*
 * Renders one of two edit forms inside a Compose column. Kind 0 edits the Purpose held in subject,
 * with a name field and a clickable row that shows its deduction class. Any other kind edits a
 * Vehicle, with name, year, make/model and value fields and a default switch. Each branch emits
 * layout nodes by hand: it starts a reusable node, creates or reuses it, applies the node setters,
 * emits the children and ends the node. Edit handlers are cached in composition slots that are
 * read back in the same order on every pass.
 */
package app.screens;


import com.veldevan.data.Purpose;
import com.veldevan.data.Vehicle;

import java.util.Locale;

import app.theme.AppColors;
import updates.StateUpdate;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import foundation.ClickableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.PaddingKt;
import material.SwitchDefaults;
import material.TextKt;
import runtime.Updater;
import text.KeyboardOptionsKt;

/**
 * Used as a composable body that takes (Composer, change flags). subject must hold a Purpose for
 * kind 0 and a Vehicle for any other kind, or the casts in invoke throw ClassCastException.
 */
public final class DetailSectionContent implements Function2 {
    public final int kind;
    public final MutableState subject;
    /**
     * For kind 0 it is only handed to the row click action. For other kinds it must hold a String,
     * the value field's text, because invoke casts it.
     */
    public final MutableState valueState;

    public DetailSectionContent(int kind, MutableState subject, MutableState valueState) {
        this.kind = kind;
        this.subject = subject;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 has its own case, so every other kind value takes the vehicle form in default.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless bits 0–1 of changed equal 2 (no input changed) and the
                // composer allows skipping. When it skips, skipToGroupEnd keeps the previous
                // output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Children are stacked with a spacing of 8 and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    // The long composite key hash is folded to an int with Long.hashCode, which
                    // XORs its high and low 32 bits.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by an endNode further down. On first
                    // insertion a new node is built from the factory, and on later passes the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The column sets measure policy, locals, key hash, reuse hook and modifier in
                    // this order. The row below repeats the same setters through runtime.Updater.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, locals, setLocals);
                    Integer hash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.init(composer, hash, setKeyHash);
                    Function1 reuseHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Updater.reconcile(composer, reuseHook);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, modifier, setModifier);
                    MutableState purpose = this.subject;
                    // Reading subject's value during composition makes this body recompose when
                    // the purpose changes.
                    String name = ((Purpose) purpose.getValue()).getName();
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // rememberedValue returns the next slot in order. Adding, removing or
                    // reordering a remember block changes which slot each later block reads.
                    Object rememberedNameChange = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Built only when the slot reads back Composer.Empty, with no change check. Later
                    // calls reuse the first handler, even if subject is then a different state
                    // object.
                    if (rememberedNameChange == empty) {
                        rememberedNameChange = new StateUpdate(purpose, 9);
                        composer.updateRememberedValue(rememberedNameChange);
                    }
                    Function1 onNameChange = (Function1) rememberedNameChange;
                    Function2 label = ScheduleComposables.purposeNameLabel;
                    State purposeState = purpose;
                    // The trailing integers are bit masks for changed and defaulted parameters.
                    // They must be recomputed if an argument is added, removed or moved.
                    OutlinedTextFieldKt.OutlinedTextField(name, onNameChange, fullWidth, false, false, null, label, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                            null, null, composer, 1573296, 12582912, 0, 8257464);
                    Object rememberedRowClick = composer.rememberedValue();
                    if (rememberedRowClick == empty) {
                        // Clicking anywhere in the full-width row runs the StateDefaultsSetter on
                        // valueState.
                        rememberedRowClick = new StateDefaultsSetter(this.valueState, 0);
                        composer.updateRememberedValue(rememberedRowClick);
                    }
                    // Padding follows clickable in the modifier chain, so the padded area is part
                    // of the click target.
                    Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(fullWidth, false, null, (Function0) rememberedRowClick, 15), 0.0F, 10, 1);
                    // The row lays its children out from the start edge and aligns them to the
                    // top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The same setter functions fetched for the column are reused here, since they
                    // apply to any node built by this factory.
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    Updater.set(composer, rowLocals, setLocals);
                    Updater.init(composer, rowKeyHash, setKeyHash);
                    Updater.reconcile(composer, reuseHook);
                    Updater.set(composer, rowMaterialized, setModifier);
                    // labelColor is reused for the explanatory text below the row, so both share
                    // the secondary color.
                    long labelColor = AppColors.secondary;
                    TextKt.Text("Counts as", null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    // The enum constant's name is lower-cased with Locale.ROOT, so a constant
                    // named BUSINESS shows as business whatever the device locale is.
                    String deductionClass = ((Purpose) purposeState.getValue()).getDeductionClass().name().toLowerCase(Locale.ROOT);
                    TextKt.Text(deductionClass, null, AppColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    // Closes the row. The helper text that follows sits in the column under it,
                    // and the second endNode() closes the column.
                    composer.endNode();
                    TextKt.Text("Business is the deductible one. Personal means these miles are not claimed.", null, labelColor,
                            0L, 0L, null, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 390, 0, 131066);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit.INSTANCE, whether the content ran or was skipped.
                return Unit.INSTANCE;
            }
            // Vehicle form. It repeats the column setup of case 0 and then emits four fields and a
            // switch row.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, locals, setLocals);
                    Integer hash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.init(composer, hash, setKeyHash);
                    Function1 reuseHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Updater.reconcile(composer, reuseHook);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, modifier, setModifier);
                    MutableState vehicle = this.subject;
                    String name = ((Vehicle) vehicle.getValue()).getName();
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Object rememberedNameChange = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Name, year, make/model and default each cache their own StateUpdate, with
                    // codes 16 to 19, in four separate slots and with no change check.
                    if (rememberedNameChange == empty) {
                        rememberedNameChange = new StateUpdate(vehicle, 16);
                        composer.updateRememberedValue(rememberedNameChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(name, (Function1) rememberedNameChange, fullWidth, false, false, null, ScheduleComposables.vehicleNameLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                    String year = ((Vehicle) vehicle.getValue()).getYear();
                    Object rememberedYearChange = composer.rememberedValue();
                    if (rememberedYearChange == empty) {
                        rememberedYearChange = new StateUpdate(vehicle, 17);
                        composer.updateRememberedValue(rememberedYearChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(year, (Function1) rememberedYearChange, fullWidth, false, false, null, ScheduleComposables.vehicleYearLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                    String makeModel = ((Vehicle) vehicle.getValue()).getMakeModel();
                    Object rememberedMakeModelChange = composer.rememberedValue();
                    if (rememberedMakeModelChange == empty) {
                        rememberedMakeModelChange = new StateUpdate(vehicle, 18);
                        composer.updateRememberedValue(rememberedMakeModelChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(makeModel, (Function1) rememberedMakeModelChange, fullWidth, false, false, null, ScheduleComposables.vehicleMakeModelLabel, null, null, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                    MutableState valueState = this.valueState;
                    // A cast failure here means valueState does not hold a String.
                    String value = (String) valueState.getValue();
                    KeyboardOptions keyboardOptions = KeyboardOptionsKt.KeyboardOptions(9, 123);
                    Object rememberedValueChange = composer.rememberedValue();
                    if (rememberedValueChange == empty) {
                        // Unlike the other handlers, this one captures both valueState and the
                        // vehicle state.
                        rememberedValueChange = new FieldInputHandler(7, valueState, vehicle);
                        composer.updateRememberedValue(rememberedValueChange);
                    }
                    // The masks differ from those of the other fields because keyboardOptions is
                    // passed here instead of left at its default.
                    OutlinedTextFieldKt.OutlinedTextField(value, (Function1) rememberedValueChange, fullWidth, false, false, null, ScheduleComposables.valueLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
                    // Unlike the purpose row, this row centers its children vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // The row modifier is only fullWidth, so this row is not clickable, and only
                    // the Switch reacts to taps.
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy);
                    Updater.set(composer, rowLocals, setLocals);
                    Updater.init(composer, rowKeyHash, setKeyHash);
                    Updater.reconcile(composer, reuseHook);
                    Updater.set(composer, rowMaterialized, setModifier);
                    TextKt.Text("Use as default", null, AppColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                            262138);
                    boolean isDefault = ((Vehicle) vehicle.getValue()).isDefault();
                    Object rememberedDefaultChange = composer.rememberedValue();
                    if (rememberedDefaultChange == empty) {
                        rememberedDefaultChange = new StateUpdate(vehicle, 19);
                        composer.updateRememberedValue(rememberedDefaultChange);
                    }
                    // The switch shows the vehicle's isDefault flag and is colored from
                    // AppColors.accent.
                    SwitchKt.Switch(isDefault, (Function1) rememberedDefaultChange, null, null, false, SwitchDefaults.colors(AppColors.accent, composer, 0), null, composer, 48, 92);
                    // The first endNode closes the switch row and the second closes the column.
                    // Dropping either leaves the node tree unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // Unit is returned on both paths, matching case 0.
                return Unit.INSTANCE;
            }
        }
    }
}
