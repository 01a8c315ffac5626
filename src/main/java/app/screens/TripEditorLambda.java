package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.DirectionsCarKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import app.support.SharedStatements;
import app.theme.AppColors;
import app.ui.ValueChangeLambda;
import com.veldevan.data.Fmt;
import com.veldevan.data.MileageRate;
import com.veldevan.data.Vehicle;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves three layouts picked by kind, which only the chosen constructor sets. Fields
 * are typed Object where their content differs by kind.
 */
public final class TripEditorLambda implements Function2 {
    public final int kind;

    public final Object listItems;
    public final Object rate;
    public final MutableState notes;
    public final MutableState startDate;
    public final MutableState endDate;
    public final MutableState date;
    public final MutableState odometerStart;
    public final MutableState vehicleId;
    public final MutableState medicalTotal;

    /**
     * Kind 1: listItems holds the Function1 save callback and rate holds the MileageRate being
     * edited. Case 1 casts them back to exactly these types.
     */
    public TripEditorLambda(Function1 onSave, MileageRate rate, MutableState notes, MutableState startDate, MutableState endDate, MutableState date, MutableState odometerStart, MutableState vehicleId, MutableState medicalTotal) {
        this.kind = 1;
        this.listItems = onSave;
        this.rate = rate;
        this.notes = notes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = date;
        this.odometerStart = odometerStart;
        this.vehicleId = vehicleId;
        this.medicalTotal = medicalTotal;
    }

    /**
     * Kind 0: listItems holds the vehicle list and rate holds a MutableState whose value is read as a
     * String.
     */
    public TripEditorLambda(List listItems, MutableState notes, MutableState startDate, MutableState endDate, MutableState date, MutableState odometerStart, MutableState vehicleId, MutableState medicalTotal, MutableState rate) {
        this.kind = 0;
        this.listItems = listItems;
        this.notes = notes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = date;
        this.odometerStart = odometerStart;
        this.vehicleId = vehicleId;
        this.medicalTotal = medicalTotal;
        this.rate = rate;
    }

    /**
     * Kind 2: rate and listItems both hold MutableState states with String values, shown as the Charity
     * and Moving fields.
     */
    public TripEditorLambda(MutableState notes, MutableState startDate, MutableState endDate, MutableState date, MutableState odometerStart, MutableState vehicleId, MutableState medicalTotal, MutableState rate, MutableState listItems) {
        this.kind = 2;
        this.notes = notes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = date;
        this.odometerStart = odometerStart;
        this.vehicleId = vehicleId;
        this.medicalTotal = medicalTotal;
        this.rate = rate;
        this.listItems = listItems;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                List vehicles = (List) this.listItems;
                MutableState rateText = (MutableState) this.rate;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When this returns false, only composer.skipToGroupEnd() runs and none of the rows below are
                // emitted. All three cases follow this shape.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier scrollModifier = WindowInsetsPadding_androidKt.imePadding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(6), Alignment.Companion.getStart(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    runtime.Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    runtime.Updater.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    runtime.Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    runtime.Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    ImageVector headline = BuildKt.getBuild(Icons.Filled.INSTANCE);
                    String notesValue = (String) this.notes.getValue();
                    // Notes that StringsKt.isBlank reports as blank are passed on as null rather than as
                    // their text.
                    String str = StringsKt.isBlank(notesValue) ? null : notesValue;
                    // The setter lambda is built only when composer.rememberedValue() returns the Composer.Empty
                    // marker. Any other returned object is cast to Function0 and used unchanged.
                    Object it = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (it == empty) {
                        it = new StateDefaultsSetter(this.startDate, 21);
                        composer.updateRememberedValue(it);
                    }
                    ScheduleLayouts.labeledRow(headline, "What was done", str, (Function0) it, composer, 3120);
                    // In this branch the endDate field carries the title text, read as a String.
                    MutableState titleState = this.endDate;
                    String titleValue = (String) titleState.getValue();
                    KeyboardOptions keyboardOptions = text.KeyboardOptionsKt.KeyboardOptions(9, 123);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Object it2 = composer.rememberedValue();
                    if (it2 == empty) {
                        it2 = new ValueChangeLambda(titleState, 6);
                        composer.updateRememberedValue(it2);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(titleValue, (Function1) it2, fillWidth, false, false, null, (Function2) ScheduleComposables.labelSlot, null, (Function2) ScheduleComposables.supportSlot, null, null, null, null, false, null, keyboardOptions, null,
                            true, 0, 0, null, null, null, composer, 102236592, 12779520, 0, 8224440);
                    ImageVector dateIcon = DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
                    // date must hold a non-null LocalDate, because toEpochDay is called on it
                    // directly. Fmt.date receives the resulting epoch day.
                    String dateText = Fmt.INSTANCE.date(((LocalDate) this.date.getValue()).toEpochDay());
                    Object it4 = composer.rememberedValue();
                    if (it4 == empty) {
                        it4 = new StateDefaultsSetter(this.odometerStart, 22);
                        composer.updateRememberedValue(it4);
                    }
                    ScheduleLayouts.labeledRow(dateIcon, "Date", dateText, (Function0) it4, composer, 3120);
                    // The vehicle row appears only with two or more vehicles. With zero or one
                    // vehicle, no row is shown.
                    if (vehicles.size() > 1) {
                        // Each branch calls b0 with its own constant, and both fall through to the
                        // single composer.endReplaceGroup() below. Keep that pairing when editing either
                        // branch.
                        composer.startReplaceGroup(-877974354);
                        ImageVector vehicleIcon = DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE);
                        Iterator vehicleIterator = vehicles.iterator();
                        Object found;
                        long id;
                        Long selectedId;
                        // This is a linear search for the first vehicle whose id equals vehicleId,
                        // and the selected id is re-read on every step. With ids [3, 7] and 7
                        // selected, it stops on the second vehicle. A null selection never
                        // matches, so found ends as null.
                        do {
                            if (!vehicleIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = vehicleIterator.next();
                            id = ((Vehicle) found).getId();
                            selectedId = (Long) this.vehicleId.getValue();
                        } while (selectedId == null || id != selectedId.longValue());
                        Vehicle v = (Vehicle) found;
                        // With no match, vehicleName is null, and that null is what labeledRow
                        // receives.
                        String vehicleName = (v != null) ? v.getName() : null;
                        Object it5 = composer.rememberedValue();
                        if (it5 == empty) {
                            it5 = new StateDefaultsSetter(this.medicalTotal, 23);
                            composer.updateRememberedValue(it5);
                        }
                        ScheduleLayouts.labeledRow(vehicleIcon, "Vehicle", vehicleName, (Function0) it5, composer, 3120);
                    } else {
                        composer.startReplaceGroup(-893750130);
                    }
                    composer.endReplaceGroup();
                    // rateText is the state stored in the rate field. It is edited here with the
                    // keyboard-options argument left null.
                    String rateValue = (String) rateText.getValue();
                    Modifier rateModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Object it6 = composer.rememberedValue();
                    if (it6 == empty) {
                        it6 = new ValueChangeLambda(rateText, 7);
                        composer.updateRememberedValue(it6);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(rateValue, (Function1) it6, rateModifier, false, false, null, (Function2) ScheduleComposables.valueLabelSlot, null, (Function2) ScheduleComposables.valueSupportSlot, null, null, null, null, false, null, null, null,
                            false, 0, 0, null, null, null, composer, 102236592, 0, 0, 8388280);
                    // This q(true) matches the e0() call that opened the column above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onSave = (Function1) this.listItems;
                MileageRate editedRate = (MileageRate) this.rate;
                Composer composer2 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableState notesState = this.notes;
                    // The save action is enabled only when the notes are not blank and the
                    // startDate value is not before the endDate value. Equal dates leave it
                    // enabled.
                    boolean blank = StringsKt.isBlank((String) notesState.getValue());
                    MutableState startState = this.startDate;
                    MutableState endState = this.endDate;
                    boolean enabled = !blank && !((LocalDate) startState.getValue()).isBefore((LocalDate) endState.getValue());
                    // This uses | rather than || so that both g calls run on every pass, even when
                    // the first one already reports a change.
                    boolean inputsChanged = composer2.changed(onSave) | composer2.changed(editedRate);
                    Object it7 = composer2.rememberedValue();
                    // The action is rebuilt when either captured input changes, not only on the
                    // first pass. This keeps it from holding an older onSave or MileageRate.
                    if (inputsChanged || it7 == Composer.Companion.getEmpty()) {
                        // The action captures the state objects themselves, so it reads their
                        // values when it runs rather than at build time.
                        MileageRateSaver action = new MileageRateSaver(onSave, editedRate, notesState, endState, startState, this.date, this.odometerStart, this.vehicleId, this.medicalTotal);
                        composer2.updateRememberedValue(action);
                        it7 = action;
                    }
                    ButtonKt.TextButton((Function0) it7, null, enabled, null, null, null, null, null, null, (Function3) ScheduleComposables.actionSlot, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this kind, rate holds the charity state and listItems holds the moving state.
                MutableState charityState = (MutableState) this.rate;
                MutableState movingState = (MutableState) this.listItems;
                Composer composer3 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier paddedColumn = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer3, 0, 1), true, null, false);
                    MeasurePolicy measureSpec = ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(8), Alignment.Companion.getStart(), composer3, 6);
                    int compositeKey = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composer3.getCurrentCompositionLocalMap();
                    Modifier applied = ComposedModifierKt.materializeModifier(composer3, paddedColumn);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    runtime.Updater.set(composer3, measureSpec, measurePolicySetter);
                    Function2 localScopeSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    runtime.Updater.set(composer3, localScope, localScopeSetter);
                    Integer compositeKeyBoxed = compositeKey;
                    Function2 compositeKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    runtime.Updater.init(composer3, compositeKeyBoxed, compositeKeySetter);
                    Function1 nodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    runtime.Updater.reconcile(composer3, nodeCheck);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    runtime.Updater.set(composer3, applied, modifierSetter);
                    MutableState nameState = this.notes;
                    String str = (String) nameState.getValue();
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Object it3 = composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (it3 == empty) {
                        it3 = new ValueChangeLambda(nameState, 10);
                        composer3.updateRememberedValue(it3);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(str, (Function1) it3, fillWidth, false, false, null, (Function2) ScheduleComposables.titleSlot, null, null, null, null, null, null, false, null, null, null, true,
                            0, 0, null, null, null, composer3, 1573296, 12582912, 0, 8257464);
                    Object it5 = composer3.rememberedValue();
                    if (it5 == empty) {
                        it5 = new StateDefaultsSetter(this.startDate, 3);
                        composer3.updateRememberedValue(it5);
                    }
                    // Clicks on the Starts row run a StateDefaultsSetter built on startDate, while
                    // the date it shows comes from endDate.
                    Modifier startClickable = foundation.ClickableKt.clickable(fillWidth, false, null, (Function0) it5, 15);
                    float verticalPadding = 10;
                    Modifier paddedRow = layout.PaddingKt.padding(startClickable, 0.0F, verticalPadding, 1);
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceEvenly();
                    Alignment.Vertical centerVertically = Alignment.Companion.getTop();
                    MeasurePolicy measureSpec2 = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer3, 6);
                    int compositeKey2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localScope2 = composer3.getCurrentCompositionLocalMap();
                    Modifier applied2 = ComposedModifierKt.materializeModifier(composer3, paddedRow);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    runtime.Updater.set(composer3, measureSpec2, measurePolicySetter);
                    runtime.Updater.set(composer3, localScope2, localScopeSetter);
                    SharedStatements.updateNode(compositeKey2, composer3, compositeKeySetter, composer3, nodeCheck);
                    runtime.Updater.set(composer3, applied2, modifierSetter);
                    long mutedColor = AppColors.muted;
                    material.TextKt.Text("Starts", null, mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 262138);
                    Fmt fmt = Fmt.INSTANCE;
                    // The Starts value is read from endDate, which must hold a non-null LocalDate.
                    String startText = fmt.date(((LocalDate) this.endDate.getValue()).toEpochDay());
                    long accentColor = AppColors.accent;
                    material.TextKt.Text(startText, null, accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 384, 0, 262138);
                    composer3.endNode();
                    Object it8 = composer3.rememberedValue();
                    if (it8 == empty) {
                        it8 = new StateDefaultsSetter(this.date, 4);
                        composer3.updateRememberedValue(it8);
                    }
                    // The Ends row follows the same pattern: clicks use the date state, and the
                    // shown value comes from odometerStart.
                    Modifier paddedRow2 = layout.PaddingKt.padding(foundation.ClickableKt.clickable(fillWidth, false, null, (Function0) it8, 15), 0.0F, verticalPadding, 1);
                    MeasurePolicy measureSpec3 = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer3, 6);
                    int compositeKey3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localScope3 = composer3.getCurrentCompositionLocalMap();
                    Modifier applied3 = ComposedModifierKt.materializeModifier(composer3, paddedRow2);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    runtime.Updater.set(composer3, measureSpec3, measurePolicySetter);
                    runtime.Updater.set(composer3, localScope3, localScopeSetter);
                    SharedStatements.updateNode(compositeKey3, composer3, compositeKeySetter, composer3, nodeCheck);
                    runtime.Updater.set(composer3, applied3, modifierSetter);
                    material.TextKt.Text("Ends", null, mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 262138);
                    // odometerStart must hold a non-null LocalDate here.
                    material.TextKt.Text(fmt.date(((LocalDate) this.odometerStart.getValue()).toEpochDay()), null, accentColor, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer3, 384, 0, 262138);
                    composer3.endNode();
                    // In this kind the vehicleId field holds String text, shown as the Business
                    // value.
                    MutableState businessState = this.vehicleId;
                    String businessValue = (String) businessState.getValue();
                    Object it9 = composer3.rememberedValue();
                    if (it9 == empty) {
                        it9 = new ValueChangeLambda(businessState, 11);
                        composer3.updateRememberedValue(it9);
                    }
                    SettingsScreenParts.TextSettingRow("Business", businessValue, (Function1) it9, composer3, 390);
                    MutableState medicalState = this.medicalTotal;
                    String medicalValue = (String) medicalState.getValue();
                    Object it10 = composer3.rememberedValue();
                    if (it10 == empty) {
                        it10 = new ValueChangeLambda(medicalState, 12);
                        composer3.updateRememberedValue(it10);
                    }
                    SettingsScreenParts.TextSettingRow("Medical", medicalValue, (Function1) it10, composer3, 390);
                    String charityValue = (String) charityState.getValue();
                    Object it11 = composer3.rememberedValue();
                    if (it11 == empty) {
                        it11 = new ValueChangeLambda(charityState, 13);
                        composer3.updateRememberedValue(it11);
                    }
                    SettingsScreenParts.TextSettingRow("Charity", charityValue, (Function1) it11, composer3, 390);
                    String movingValue = (String) movingState.getValue();
                    Object it12 = composer3.rememberedValue();
                    if (it12 == empty) {
                        it12 = new ValueChangeLambda(movingState, 14);
                        composer3.updateRememberedValue(it12);
                    }
                    SettingsScreenParts.TextSettingRow("Moving", movingValue, (Function1) it12, composer3, 390);
                    material.TextKt.Text("Split a year into two rows when the IRS changes the rate mid-year, the way 2026 changed on July 1st.",
                            null, mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer3, 384, 0, 131066);
                    // This q(true) matches the outer e0() call, and the two earlier ones match the
                    // two rows. Adding a row therefore needs both an e0() and a q(true).
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
