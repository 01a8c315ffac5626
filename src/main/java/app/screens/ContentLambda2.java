/*
 * Renders several Compose screen parts as one Function2 that takes a Composer and a changed-flags
 * int, with the integer which choosing the body. Case 0 lays out a reminder form, case 1 a save
 * button gated on title and amount, case 2 a transaction row card, and any other value a Material3
 * Card. The six stored objects are untyped and each branch casts them to its own types, so the
 * constructor arguments must follow the order of the branch that which selects. Cases 0 and 1 may
 * skip their body through shouldExecute, while case 2 and the default always delegate.
 */
package app.screens;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.DirectionsCarKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;


import app.theme.AppColors;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.TxnRow;
import com.veldevan.data.Vehicle;

import java.util.Iterator;
import java.util.List;

/* Composable lambdas for several screens; {@code which} selects the body that runs. */
public final class ContentLambda2 implements Function2 {
    /**
     * Values 0, 1 and 2 pick their own cases; every other value reaches the default Card branch.
     */
    public final int which;
    /**
     * A mismatch between what was stored here and what the chosen branch casts to shows up as a
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Suits cases 0 and 1, which both cast second to sixth to MutableState; first is the vehicle
     * list or the save callback.
     */
    public ContentLambda2(Object first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * arg must be the Composer and arg1 a boxed Integer of changed flags; the result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object arg, Object arg1) {
        switch (which) {
            case 0:
                {
                    // Reminder form: what to watch, two value fields and, with more than one vehicle, a vehicle picker
                    List vehicles = (List) this.first;
                    MutableState reminder = (MutableState) second;
                    MutableState watchPicker = (MutableState) third;
                    MutableState firstInput = (MutableState) this.fourth;
                    MutableState secondInput = (MutableState) this.fifth;
                    MutableState vehiclePicker = (MutableState) this.sixth;
                    Composer composer = (Composer) arg;
                    // The low two bits of changed, passed to shouldExecute with bit 0, decide
                    // whether this pass may skip the body.
                    int changed = (Integer) arg1;
                    // When this call returns false, the whole body is skipped and composer.skipToGroupEnd()
                    // runs instead.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The form scrolls vertically with a remembered scroll state so tall
                        // content stays reachable, and imePadding keeps the fields clear of the
                        // on-screen keyboard.
                        Modifier modifier = WindowInsetsPadding_androidKt.imePadding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
                        // Children are stacked with 6 dp between them and aligned to the start
                        // edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(6), Alignment.Companion.getStart(), composer, 6);
                        // The key hash, the composition locals and the materialized modifier are
                        // read before the node starts, then written into it by the Updater calls
                        // below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // The node is created through nodeFactory only when composer.inserting is set;
                        // otherwise the existing node is reused. The five setters after this must
                        // run after that choice.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        runtime.Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        runtime.Updater.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        runtime.Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        runtime.Updater.set(composer, nodeModifier, ComposeUiNode.Companion.getSetModifier());
                        ImageVector watchIcon = BuildKt.getBuild(Icons.Filled.INSTANCE);
                        // The title is read from the current reminder each pass; a blank or
                        // whitespace-only title becomes null, so labeledRow gets no value for What
                        // to watch.
                        String title = ((ServiceReminder) reminder.getValue()).getTitle();
                        boolean titleBlank = StringsKt.isBlank(title);
                        // Stays null; it is the vehicle name used when no vehicle matches the
                        // reminder.
                        String noName = null;
                        String watchValue = titleBlank ? null : title;
                        // The click handler is built only when the slot still holds the Composer.Empty
                        // marker. It is then stored with updateRememberedValue, so later passes reuse the same
                        // instance.
                        Object onWatchClick = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (onWatchClick == empty) {
                            // The handler captures watchPicker, the state behind the watch-type
                            // picker.
                            onWatchClick = new FlagSetter(watchPicker, 19);
                            composer.updateRememberedValue(onWatchClick);
                        }
                        ScheduleLayouts.labeledRow(watchIcon, "What to watch", watchValue, (Function0) onWatchClick, composer, 3120);
                        String firstValue = (String) firstInput.getValue();
                        KeyboardOptions firstOptions = text.KeyboardOptionsKt.KeyboardOptions(3, 123);
                        // One full-width modifier is shared by both value fields.
                        Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        Object onFirstChange = composer.rememberedValue();
                        if (onFirstChange == empty) {
                            // The remembered handler keeps firstInput and reminder from its first
                            // creation; if new state objects were passed in later, it would still
                            // write to the old ones.
                            onFirstChange = new FieldInputHandler(2, firstInput, reminder);
                            composer.updateRememberedValue(onFirstChange);
                        }
                        // The shown text comes from firstInput rather than from the reminder, so
                        // what the user types lives in that state and FieldInputHandler carries it
                        // across.
                        OutlinedTextFieldKt.OutlinedTextField(firstValue, (Function1) onFirstChange, fieldModifier, false, false, null, (Function2) ScheduleComposables.reminderFirstValueLabel, null, null, null, null, null, null, false, null, firstOptions, null, true, 0,
                                0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
                        String secondValue = (String) secondInput.getValue();
                        KeyboardOptions secondOptions = text.KeyboardOptionsKt.KeyboardOptions(3, 123);
                        Object onSecondChange = composer.rememberedValue();
                        if (onSecondChange == empty) {
                            onSecondChange = new FieldInputHandler(3, secondInput, reminder);
                            composer.updateRememberedValue(onSecondChange);
                        }
                        OutlinedTextFieldKt.OutlinedTextField(secondValue, (Function1) onSecondChange, fieldModifier, false, false, null, (Function2) ScheduleComposables.reminderSecondValueLabel, null, null, null, null, null, null, false, null, secondOptions, null, true,
                                0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
                        // With zero or one vehicle no picker row appears at all.
                        if (vehicles.size() > 1) {
                            // Each branch opens a group with its own key. The composer.endReplaceGroup()
                            // after the if closes whichever one was opened, so each branch must
                            // open exactly one.
                            composer.startReplaceGroup(-1459960283);
                            ImageVector vehicleIcon = DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE);
                            // Linear search that stops at the first vehicle whose id equals the
                            // reminder's vehicleId, re-reading the reminder on each step. Example:
                            // ids 4 and 7 with vehicleId 7 match the second vehicle; a null
                            // vehicleId never matches, so the loop runs out and match is null.
                            Iterator iterator = vehicles.iterator();
                            Object match;
                            long id;
                            Long vehicleId;
                            // Find the vehicle the reminder belongs to
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                                id = ((Vehicle) match).getId();
                                vehicleId = ((ServiceReminder) reminder.getValue()).getVehicleId();
                            } while (vehicleId == null || id != vehicleId.longValue());
                            Vehicle vehicle = (Vehicle) match;
                            // An unmatched or missing vehicle gives a null name, leaving the
                            // Vehicle row without a value.
                            String vehicleName = vehicle != null ? vehicle.getName() : noName;
                            Object onVehicleClick = composer.rememberedValue();
                            if (onVehicleClick == empty) {
                                onVehicleClick = new FlagSetter(vehiclePicker, 20);
                                composer.updateRememberedValue(onVehicleClick);
                            }
                            ScheduleLayouts.labeledRow(vehicleIcon, "Vehicle", vehicleName, (Function0) onVehicleClick, composer, 3120);
                        } else {
                            // An empty group under a different key keeps the group structure
                            // balanced when the picker is absent.
                            composer.startReplaceGroup(-1479651731);
                        }
                        composer.endReplaceGroup();
                        // The hint text uses bodyMedium from the current theme's typography.
                        TextStyle textStyle = composer.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                        material.TextKt.Text("Set either, or both. Whichever comes round first is what you get told about.", null,
                                AppColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131066);
                        // Closes the column node opened by startReusableNode, so every child
                        // emitted above sits inside that column.
                        composer.endNode();
                    } else {
                        // Leaves the previously composed form in place when nothing it depends on
                        // changed.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Save button, enabled once the title is filled in and the amount is above zero
                    Function5 onSave = (Function5) this.first;
                    State titleState = (MutableState) second;
                    State amountState = (MutableState) third;
                    MutableState fourthState = (MutableState) this.fourth;
                    MutableState fifthState = (MutableState) this.fifth;
                    MutableState sixthState = (MutableState) this.sixth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    // Both checks must pass to keep enabled true. Example: title Oil with amount
                    // 12.5 enables; amount abc parses to null and counts as 0.0, and amounts 0 or
                    // -3 also disable; a blank title disables regardless of amount.
                    boolean enabled = true;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (!StringsKt.isBlank((String) titleState.getValue())) {
                            Double amount = StringsKt.toDoubleOrNull((String) amountState.getValue());
                            if (!((amount != null ? amount.doubleValue() : 0.0) > 0.0)) {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        // The handler is rebuilt when composer.changed reports that onSave changed, or
                        // on the first pass. Otherwise the remembered one is used.
                        boolean saveChanged = composer.changed(onSave);
                        Object onClick = composer.rememberedValue();
                        if (saveChanged || onClick == Composer.Companion.getEmpty()) {
                            // Only a change in onSave rebuilds this, so the five states from the
                            // first creation stay captured.
                            onClick = new SaveAction(onSave, titleState, amountState, fourthState, fifthState, sixthState, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button's enabled flag comes from the checks above; its label is
                        // ScheduleComposables.saveReminderLabel.
                        ButtonKt.TextButton((Function0) onClick, null, enabled, null, null, null, null, null, null, (Function3) ScheduleComposables.saveReminderLabel, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Case 2 casts second to sixth to Function0 and passes them with the row to
                    // txnRowCard unchanged.
                    TxnRow row = (TxnRow) this.first;
                    Function0 firstAction = (Function0) second;
                    Function0 secondAction = (Function0) third;
                    Function0 thirdAction = (Function0) this.fourth;
                    Function0 fourthAction = (Function0) this.fifth;
                    Function0 fifthAction = (Function0) this.sixth;
                    Composer composer = (Composer) arg;
                    ((Integer) arg1).getClass();
                    // txnRowCard gets flags built by updateChangedFlags(1), independent of the
                    // incoming changed value.
                    ScheduleComposables.txnRowCard(row, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    // Any which other than 0, 1 or 2 lands here, so first to sixth must be a
                    // Modifier, Shape, CardColors, CardElevation, BorderStroke and a
                    // ComposableLambdaImpl.
                    Modifier modifier = (Modifier) this.first;
                    Shape shape = (Shape) second;
                    CardColors colors = (CardColors) third;
                    CardElevation elevation = (CardElevation) this.fourth;
                    BorderStroke border = (BorderStroke) this.fifth;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.sixth;
                    Composer composer = (Composer) arg;
                    ((Integer) arg1).getClass();
                    // The stored content lambda becomes the Card's body as a Function3.
                    CardKt.Card(modifier, shape, colors, elevation, border, (Function3) content, composer, RecomposeScopeImplKt.updateChangedFlags(221185), 0);
                    break;
                }
        }
        // Cases 2 and the default break out to here; cases 0 and 1 return inside their blocks.
        return Unit.INSTANCE;
    }

    /**
     * Accepts untyped values with a Function in the sixth slot, which suits case 2 and the default
     * branch, whose sixth value is a Function0 or a ComposableLambdaImpl.
     */
    public ContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, Function continuation, int flags, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = continuation;
    }
}
