/*
 * Composable bodies for three dialog forms built over one shared set of state fields. Kind 0 is a
 * log entry with a what-was-done row, odometer, date, an optional vehicle row and notes. Kind 1 is
 * the save button of the mileage-rate editor. Kind 2 is a rate-period form with a name, "Starts"
 * and "Ends" rows and four text fields for per-purpose values. Each body reads state values while
 * composing and keeps its click and change handlers in the composer's remembered slots. Those
 * handlers are built once, except in kind 1, where they are rebuilt when the captured inputs
 * change. Layout nodes are opened and closed by hand, so every startReusableNode needs a matching
 * endNode.
 */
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
public final class RateAndLogDialogContent implements Function2 {
    /**
     * Set only by the constructor that was called. invoke treats any value other than 0 and 1 as
     * kind 2.
     */
    public final int kind;

    public final Object listItems;
    public final Object rate;
    /**
     * Holds the what-was-done text in kind 0, the rate label in kind 1 and the name in kind 2,
     * always as a String.
     */
    public final MutableState notes;
    /**
     * In kind 0, the what-was-done row's click setter is bound to it. In kind 1 it is the to date,
     * and in kind 2 the "Starts" click setter is bound to it.
     */
    public final MutableState startDate;
    /**
     * In kind 1 it is the from date. In kind 2 it is the LocalDate shown as "Starts".
     */
    public final MutableState endDate;
    /**
     * In kind 0 it is the LocalDate shown in the "Date" row. In kind 1 it is only passed on to
     * MileageRateSaver. In kind 2 the "Ends" click setter is bound to it.
     */
    public final MutableState date;
    /**
     * In kind 0 the "Date" row's click setter is bound to it. In kind 1 it is passed to the saver.
     * In kind 2 it is the LocalDate shown as "Ends".
     */
    public final MutableState odometerStart;
    /**
     * In kind 0 it holds the selected vehicle id as a nullable Long. In kind 1 it is passed to the
     * saver. In kind 2 it holds the "Business" text.
     */
    public final MutableState vehicleId;
    /**
     * In kind 0 the "Vehicle" row's click setter is bound to it. In kind 1 it is passed to the
     * saver. In kind 2 it holds the "Medical" text.
     */
    public final MutableState medicalTotal;

    /**
     * Kind 1: listItems holds the Function1 save callback and rate holds the MileageRate being
     * edited. Case 1 casts them back to exactly these types.
     */
    public RateAndLogDialogContent(Function1 onSave, MileageRate rate, MutableState notes, MutableState startDate, MutableState endDate, MutableState date, MutableState odometerStart, MutableState vehicleId, MutableState medicalTotal) {
        // The three overloads differ in the type of their first parameter (Function1, List,
        // MutableState), so each call site selects its kind by the first argument it passes.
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
    public RateAndLogDialogContent(List listItems, MutableState notes, MutableState startDate, MutableState endDate, MutableState date, MutableState odometerStart, MutableState vehicleId, MutableState medicalTotal, MutableState rate) {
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
    public RateAndLogDialogContent(MutableState notes, MutableState startDate, MutableState endDate, MutableState date, MutableState odometerStart, MutableState vehicleId, MutableState medicalTotal, MutableState rate, MutableState listItems) {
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
        // In every kind, composerArg must be a Composer and changedArg a boxed Integer, or the
        // casts throw.
        switch (this.kind) {
            case 0: {
                List vehicles = (List) this.listItems;
                MutableState notesText = (MutableState) this.rate;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When this returns false, only composer.skipToGroupEnd() runs and none of the rows below are
                // emitted. All three cases follow this shape.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Vertical scroll lets the column grow past the dialog height, and imePadding
                    // applied on top keeps fields clear of the on-screen keyboard.
                    Modifier scrollModifier = WindowInsetsPadding_androidKt.imePadding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(6), Alignment.Companion.getStart(), composer, 6);
                    // These lines build the column's layout node by hand. They read the key hash,
                    // the current locals and the materialized modifier, create or reuse the node,
                    // then apply the measure policy, locals, key hash and modifier to it in that
                    // order.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // Inserting is true on this group's first composition, so a new node is made.
                    // Later passes reuse the node already in the tree.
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
                    String whatValue = (String) this.notes.getValue();
                    // A "what" that StringsKt.isBlank reports as blank is passed on as null rather than as
                    // its text.
                    String shownWhat = StringsKt.isBlank(whatValue) ? null : whatValue;
                    // The setter lambda is built only when composer.rememberedValue() returns the Composer.Empty
                    // marker. Any other returned object is cast to Function0 and used unchanged.
                    Object onWhatDoneClick = composer.rememberedValue();
                    // One Empty marker is fetched and compared with every remembered slot below.
                    // Slots are matched by call order, so putting a new remembered value in front
                    // of an existing one would shift every handler after it.
                    Object empty = Composer.Companion.getEmpty();
                    if (onWhatDoneClick == empty) {
                        onWhatDoneClick = new StateDefaultsSetter(this.startDate, 21);
                        composer.updateRememberedValue(onWhatDoneClick);
                    }
                    ScheduleLayouts.labeledRow(headline, "What was done", shownWhat, (Function0) onWhatDoneClick, composer, 3120);
                    // In this branch the endDate field carries the odometer text, read as a String.
                    MutableState odometerState = this.endDate;
                    String odometerValue = (String) odometerState.getValue();
                    KeyboardOptions keyboardOptions = text.KeyboardOptionsKt.KeyboardOptions(9, 123);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Object onOdometerChange = composer.rememberedValue();
                    if (onOdometerChange == empty) {
                        onOdometerChange = new ValueChangeLambda(odometerState, 6);
                        composer.updateRememberedValue(onOdometerChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(odometerValue, (Function1) onOdometerChange, fillWidth, false, false, null, (Function2) ScheduleComposables.labelSlot, null, (Function2) ScheduleComposables.supportSlot, null, null, null, null, false, null, keyboardOptions, null,
                            true, 0, 0, null, null, null, composer, 102236592, 12779520, 0, 8224440);
                    ImageVector dateIcon = DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
                    // date must hold a non-null LocalDate, because toEpochDay is called on it
                    // directly. Fmt.date receives the resulting epoch day.
                    String dateText = Fmt.INSTANCE.date(((LocalDate) this.date.getValue()).toEpochDay());
                    Object onDateClick = composer.rememberedValue();
                    if (onDateClick == empty) {
                        // The "Date" row's click action is bound to odometerStart with setter kind
                        // 22, while the text shown comes from date.
                        onDateClick = new StateDefaultsSetter(this.odometerStart, 22);
                        composer.updateRememberedValue(onDateClick);
                    }
                    ScheduleLayouts.labeledRow(dateIcon, "Date", dateText, (Function0) onDateClick, composer, 3120);
                    // The vehicle row appears only with two or more vehicles. With zero or one
                    // vehicle, no row is shown.
                    if (vehicles.size() > 1) {
                        // Each branch calls startReplaceGroup with its own constant, and both fall through to the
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
                        Object onVehicleClick = composer.rememberedValue();
                        if (onVehicleClick == empty) {
                            // The "Vehicle" row's click action is bound to medicalTotal, and the
                            // shown name comes from vehicleId.
                            onVehicleClick = new StateDefaultsSetter(this.medicalTotal, 23);
                            composer.updateRememberedValue(onVehicleClick);
                        }
                        ScheduleLayouts.labeledRow(vehicleIcon, "Vehicle", vehicleName, (Function0) onVehicleClick, composer, 3120);
                    } else {
                        composer.startReplaceGroup(-893750130);
                    }
                    composer.endReplaceGroup();
                    // notesText is the state stored in the rate field. It is edited here with the
                    // keyboard-options argument left null.
                    String notesValue = (String) notesText.getValue();
                    Modifier notesModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Object onNotesChange = composer.rememberedValue();
                    if (onNotesChange == empty) {
                        onNotesChange = new ValueChangeLambda(notesText, 7);
                        composer.updateRememberedValue(onNotesChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(notesValue, (Function1) onNotesChange, notesModifier, false, false, null, (Function2) ScheduleComposables.valueLabelSlot, null, (Function2) ScheduleComposables.valueSupportSlot, null, null, null, null, false, null, null, null,
                            false, 0, 0, null, null, null, composer, 102236592, 0, 0, 8388280);
                    // This endNode() matches the startReusableNode() call that opened the column above.
                    composer.endNode();
                } else {
                    // On skip, the whole column, its remembered handlers included, stays exactly
                    // as it was last composed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onSave = (Function1) this.listItems;
                MileageRate editedRate = (MileageRate) this.rate;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableState labelState = this.notes;
                    // The save action is enabled only when the label is not blank and the
                    // to date (startDate field) is not before the from date (endDate field). Equal
                    // dates leave it enabled.
                    boolean blank = StringsKt.isBlank((String) labelState.getValue());
                    MutableState toState = this.startDate;
                    MutableState fromState = this.endDate;
                    // Both date states must hold non-null LocalDate values, because isBefore is
                    // called on one with the other as its argument. isBlank also counts a
                    // whitespace-only label as blank, which disables the button.
                    boolean enabled = !blank && !((LocalDate) toState.getValue()).isBefore((LocalDate) fromState.getValue());
                    // This uses | rather than || so that both changed calls run on every pass, even when
                    // the first one already reports a change.
                    boolean inputsChanged = composer.changed(onSave) | composer.changed(editedRate);
                    Object saveAction = composer.rememberedValue();
                    // The action is rebuilt when either captured input changes, not only on the
                    // first pass. This keeps it from holding an older onSave or MileageRate.
                    if (inputsChanged || saveAction == Composer.Companion.getEmpty()) {
                        // The action captures the state objects themselves, so it reads their
                        // values when it runs rather than at build time.
                        MileageRateSaver action = new MileageRateSaver(onSave, editedRate, labelState, fromState, toState, this.date, this.odometerStart, this.vehicleId, this.medicalTotal);
                        composer.updateRememberedValue(action);
                        saveAction = action;
                    }
                    // enabled is recomputed on every pass, unlike the remembered action, so the
                    // button tracks the label and dates as the user edits them.
                    ButtonKt.TextButton((Function0) saveAction, null, enabled, null, null, null, null, null, null, (Function3) ScheduleComposables.actionSlot, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 lands here, and every field is cast as kind 2's
            // constructor filled it.
            default: {
                // In this kind, rate holds the charity state and listItems holds the moving state.
                MutableState charityState = (MutableState) this.rate;
                MutableState movingState = (MutableState) this.listItems;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike kind 0, this column has no imePadding, only the vertical scroll.
                    Modifier paddedColumn = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    MeasurePolicy measureSpec = ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                    Modifier applied = ComposedModifierKt.materializeModifier(composer, paddedColumn);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The four setter functions are fetched once and reused for both rows below,
                    // and so is the node factory.
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    runtime.Updater.set(composer, measureSpec, measurePolicySetter);
                    Function2 localScopeSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    runtime.Updater.set(composer, localScope, localScopeSetter);
                    Integer compositeKeyBoxed = compositeKey;
                    Function2 compositeKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    runtime.Updater.init(composer, compositeKeyBoxed, compositeKeySetter);
                    Function1 nodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    runtime.Updater.reconcile(composer, nodeCheck);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    runtime.Updater.set(composer, applied, modifierSetter);
                    MutableState nameState = this.notes;
                    String nameValue = (String) nameState.getValue();
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Object onNameChange = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (onNameChange == empty) {
                        onNameChange = new ValueChangeLambda(nameState, 10);
                        composer.updateRememberedValue(onNameChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(nameValue, (Function1) onNameChange, fillWidth, false, false, null, (Function2) ScheduleComposables.titleSlot, null, null, null, null, null, null, false, null, null, null, true,
                            0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                    Object onStartsClick = composer.rememberedValue();
                    if (onStartsClick == empty) {
                        onStartsClick = new StateDefaultsSetter(this.startDate, 3);
                        composer.updateRememberedValue(onStartsClick);
                    }
                    // Clicks on the Starts row run a StateDefaultsSetter built on startDate, while
                    // the date it shows comes from endDate.
                    Modifier startClickable = foundation.ClickableKt.clickable(fillWidth, false, null, (Function0) onStartsClick, 15);
                    // The same vertical padding value is applied to both the "Starts" and the
                    // "Ends" row.
                    float verticalPadding = 10;
                    Modifier paddedRow = layout.PaddingKt.padding(startClickable, 0.0F, verticalPadding, 1);
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceEvenly();
                    Alignment.Vertical centerVertically = Alignment.Companion.getTop();
                    MeasurePolicy measureSpec2 = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 6);
                    int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
                    Modifier applied2 = ComposedModifierKt.materializeModifier(composer, paddedRow);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, measureSpec2, measurePolicySetter);
                    runtime.Updater.set(composer, localScope2, localScopeSetter);
                    // Where the column called Updater.init and reconcile separately, each row
                    // hands the key hash, key setter and node check to SharedStatements.updateNode
                    // in one call.
                    SharedStatements.updateNode(compositeKey2, composer, compositeKeySetter, composer, nodeCheck);
                    runtime.Updater.set(composer, applied2, modifierSetter);
                    // Each row pairs a muted label with a value drawn in the accent colour.
                    long mutedColor = AppColors.muted;
                    material.TextKt.Text("Starts", null, mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    Fmt fmt = Fmt.INSTANCE;
                    // The Starts value is read from endDate, which must hold a non-null LocalDate.
                    String startText = fmt.date(((LocalDate) this.endDate.getValue()).toEpochDay());
                    long accentColor = AppColors.accent;
                    material.TextKt.Text(startText, null, accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    // Closing the "Starts" row before the "Ends" row opens makes the two rows
                    // siblings inside the column instead of nesting one in the other.
                    composer.endNode();
                    Object onEndsClick = composer.rememberedValue();
                    if (onEndsClick == empty) {
                        onEndsClick = new StateDefaultsSetter(this.date, 4);
                        composer.updateRememberedValue(onEndsClick);
                    }
                    // The Ends row follows the same pattern: clicks use the date state, and the
                    // shown value comes from odometerStart.
                    Modifier paddedRow2 = layout.PaddingKt.padding(foundation.ClickableKt.clickable(fillWidth, false, null, (Function0) onEndsClick, 15), 0.0F, verticalPadding, 1);
                    MeasurePolicy measureSpec3 = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 6);
                    int compositeKey3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope3 = composer.getCurrentCompositionLocalMap();
                    Modifier applied3 = ComposedModifierKt.materializeModifier(composer, paddedRow2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, measureSpec3, measurePolicySetter);
                    runtime.Updater.set(composer, localScope3, localScopeSetter);
                    SharedStatements.updateNode(compositeKey3, composer, compositeKeySetter, composer, nodeCheck);
                    runtime.Updater.set(composer, applied3, modifierSetter);
                    material.TextKt.Text("Ends", null, mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    // odometerStart must hold a non-null LocalDate here.
                    material.TextKt.Text(fmt.date(((LocalDate) this.odometerStart.getValue()).toEpochDay()), null, accentColor, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 384, 0, 262138);
                    composer.endNode();
                    // In this kind the vehicleId field holds String text, shown as the Business
                    // value.
                    MutableState businessState = this.vehicleId;
                    String businessValue = (String) businessState.getValue();
                    Object onBusinessChange = composer.rememberedValue();
                    if (onBusinessChange == empty) {
                        onBusinessChange = new ValueChangeLambda(businessState, 11);
                        composer.updateRememberedValue(onBusinessChange);
                    }
                    // The four text rows follow one pattern, differing only in label, state and
                    // change handler. Each state must hold a String.
                    SettingsScreenParts.TextSettingRow("Business", businessValue, (Function1) onBusinessChange, composer, 390);
                    MutableState medicalState = this.medicalTotal;
                    String medicalValue = (String) medicalState.getValue();
                    Object onMedicalChange = composer.rememberedValue();
                    if (onMedicalChange == empty) {
                        onMedicalChange = new ValueChangeLambda(medicalState, 12);
                        composer.updateRememberedValue(onMedicalChange);
                    }
                    SettingsScreenParts.TextSettingRow("Medical", medicalValue, (Function1) onMedicalChange, composer, 390);
                    String charityValue = (String) charityState.getValue();
                    Object onCharityChange = composer.rememberedValue();
                    if (onCharityChange == empty) {
                        onCharityChange = new ValueChangeLambda(charityState, 13);
                        composer.updateRememberedValue(onCharityChange);
                    }
                    SettingsScreenParts.TextSettingRow("Charity", charityValue, (Function1) onCharityChange, composer, 390);
                    String movingValue = (String) movingState.getValue();
                    Object onMovingChange = composer.rememberedValue();
                    if (onMovingChange == empty) {
                        onMovingChange = new ValueChangeLambda(movingState, 14);
                        composer.updateRememberedValue(onMovingChange);
                    }
                    SettingsScreenParts.TextSettingRow("Moving", movingValue, (Function1) onMovingChange, composer, 390);
                    // The hint's style comes from bodyMedium of the current Typography, read
                    // through composer.consume, so it follows the app theme.
                    material.TextKt.Text("Split a year into two rows when the IRS changes the rate mid-year, the way 2026 changed on July 1st.",
                            null, mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 384, 0, 131066);
                    // This endNode() matches the outer startReusableNode() call, and the two earlier ones match the
                    // two rows. Adding a row therefore needs both a startReusableNode() and an endNode().
                    composer.endNode();
                } else {
                    // When skipped, none of the three nodes is emitted again, and the layout from
                    // the last pass stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
