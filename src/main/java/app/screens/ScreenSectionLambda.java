/*
 * Renders one of several Compose UI pieces, chosen by $id, from three captured objects plus the
 * Composer and change-flag Integer that invoke receives. Forwarding branches cast f$0 to f$2 to
 * the target composable's parameter types, so a call site must store values whose types match the
 * branch its id selects. Inline branches first ask composer.shouldExecute, then either build nodes
 * and buttons or skip the whole group. They keep their callbacks in remembered slots, so the same
 * instances survive recomposition.
 */
package app.screens;

import kotlin.jvm.functions.Function3;
import app.ui.FormResetAction;
import app.task.TaskRunner;
import updates.StateUpdate;
import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;
import com.veldevan.data.MileageRate;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.Vehicle;
import com.veldevan.data.WorkWindow;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import material.TextKt;
import runtime.Updater;
import text.KeyboardOptionsKt;

/**
 * Holds nothing beyond its four final fields, so what it draws on a later pass changes only
 * through the states and values it captured.
 */
public final class ScreenSectionLambda implements Function2 {
    /**
     * Selects the branch in invoke and so also fixes how f$0 to f$2 are read: id 3 reads f$0 and
     * f$2 as Strings and f$1 as a Function1, while ids 0, 2 and 5 to 8 read f$1 as a Function1 and
     * f$2 as a Function0.
     */
    public final int $id;
    /**
     * Typed as Object and cast per branch, so a wrongly typed value fails only when invoke runs,
     * with ClassCastException, not at construction.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * The mask argument is not kept; the three values land in f$0 to f$2 in the same order as in
     * the four-argument form.
     */
    public ScreenSectionLambda(Object p0, Object p1, Function p2, int mask, int id) {
        this.$id = id;
        this.f$0 = p0;
        this.f$1 = p1;
        this.f$2 = p2;
    }

    /**
     * General form: the caller passes $id directly and the three values in field order.
     */
    public ScreenSectionLambda(Object p0, Object p1, Object p2, int id) {
        this.$id = id;
        this.f$0 = p0;
        this.f$1 = p1;
        this.f$2 = p2;
    }

    /**
     * Always builds the case 3 form, whatever id is passed: the second String goes to f$2 and the
     * Function1 to f$1, which is the slot order case 3 hands to TextSettingRow.
     */
    public ScreenSectionLambda(String p0, String p2, Function1 p1, int id) {
        this.$id = 3;
        this.f$0 = p0;
        this.f$2 = p2;
        this.f$1 = p1;
    }

    /**
     * p0 must be the Composer and p1 the boxed change flags; both are cast without checks, so any
     * other argument fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Most branches forward to a named composable. Cases 1, 4, 9 and 11 build their content
        // inline. Cases 10, 13 and the default, library lambdas, are left out (see below).
        switch (this.$id) {
            case 0: {
                ((Number) p1).intValue();
                // The Integer argument is unboxed but never used. Each forwarding branch passes a
                // fixed updateChangedFlags value instead (385 or 391).
                SettingsScreenParts.WorkWindowEditor((WorkWindow) this.f$0, (Function1) this.f$1, (Function0) this.f$2, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
            // Draws a vertical form for a ServiceReminder: a title field, two further text fields
            // and a hint line, all inside one column node.
            case 1: {
                MutableState reminderState = (MutableState) this.f$0;
                MutableState firstText = (MutableState) this.f$1;
                MutableState secondText = (MutableState) this.f$2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // (changed & 3) != 2 is false only when the low two bits are exactly 2, for
                // example changed = 2 or 6. In that case only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Children are stacked with a gap of 8 between them and aligned to the start
                    // edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    // Long.hashCode folds the composer's 64-bit key hash into the int that the
                    // key-hash setter is given.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Modifier.Companion is the empty modifier, so the column carries no size or
                    // padding of its own.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node that composer.endNode() closes at the end of this branch; the
                    // five Updater calls between them apply to this node.
                    composer.startReusableNode();
                    // composer.getInserting() decides between composer.createNode(factory) and composer.useNode(). The Updater
                    // calls after it run either way.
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
                    // Reading reminderState during composition ties this branch to that state, so
                    // a new ServiceReminder value appears in the title field on the next pass.
                    String title = ((ServiceReminder) reminderState.getValue()).getTitle();
                    // One fillMaxWidth(1.0F) modifier is shared by all three fields, so each spans
                    // the column's full width.
                    Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Each callback is built only when the slot read by composer.rememberedValue() equals
                    // Composer.Companion.getEmpty(), and is then stored with composer.updateRememberedValue. Later passes reuse that
                    // instance, which holds reminderState itself rather than its current value.
                    Object onTitleChange = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (onTitleChange == empty) {
                        onTitleChange = new StateUpdate(reminderState, 15);
                        composer.updateRememberedValue(onTitleChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(title, (Function1) onTitleChange, fieldModifier, false, false, null, ScheduleComposables.reminderTitleLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                    String firstValue = (String) firstText.getValue();
                    KeyboardOptions firstKeyboard = KeyboardOptionsKt.KeyboardOptions(3, 123);
                    // Remembered slots are read back in call order: title, then first, then
                    // second. Adding, removing or reordering a remember site here would hand a
                    // cached callback to a different field on later passes.
                    Object onFirstChange = composer.rememberedValue();
                    if (onFirstChange == empty) {
                        // FieldInputHandler holds both firstText and reminderState; this site uses
                        // id 5, and the next one uses id 6 with secondText.
                        onFirstChange = new FieldInputHandler(5, firstText, reminderState);
                        composer.updateRememberedValue(onFirstChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(firstValue, (Function1) onFirstChange, fieldModifier, false, false, null, ScheduleComposables.reminderFirstValueLabel, null, null, null, null, null, null, false, null, firstKeyboard, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
                    String secondValue = (String) secondText.getValue();
                    KeyboardOptions secondKeyboard = KeyboardOptionsKt.KeyboardOptions(3, 123);
                    Object onSecondChange = composer.rememberedValue();
                    if (onSecondChange == empty) {
                        onSecondChange = new FieldInputHandler(6, secondText, reminderState);
                        composer.updateRememberedValue(onSecondChange);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(secondValue, (Function1) onSecondChange, fieldModifier, false, false, null, ScheduleComposables.reminderSecondValueLabel, null, null, null, null, null, null, false, null, secondKeyboard, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
                    // The body-medium style comes from the LocalTypography in effect around this
                    // composable, so it follows the enclosing theme.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    // The hint is a fixed literal drawn in AppColors.textLow, not read from any
                    // state.
                    TextKt.Text("Reset it by opening this again after the work is done.", null, AppColors.textLow, 0L, 0L, null,
                            0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131066);
                    // composer.endNode() runs only on the path that called composer.startReusableNode(), so the two
                    // calls stay paired.
                    composer.endNode();
                } else {
                    // Skipping leaves the column and its three fields as they were drawn on the
                    // last pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) p1).intValue();
                SettingsScreenParts.ServiceReminderEditor((ServiceReminder) this.f$0, (Function1) this.f$1, (Function0) this.f$2, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
            case 3: {
                ((Number) p1).intValue();
                SettingsScreenParts.TextSettingRow((String) this.f$0, (String) this.f$2, (Function1) this.f$1, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(391));
                break;
            }
            // Draws one TextButton whose click runs a cached FormResetAction over firstState and
            // secondState, with label drawn by AboutSectionLambda 1 as its content.
            case 4: {
                MutableState firstState = (MutableState) this.f$0;
                MutableState secondState = (MutableState) this.f$1;
                Object label = this.f$2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        // There is no composer.changed guard here, so if a later pass captured
                        // different states, the first FormResetAction would still be used.
                        onClick = new FormResetAction(6, firstState, secondState);
                        composer.updateRememberedValue(onClick);
                    }
                    // rememberComposableLambda keeps one lambda for this key across passes and
                    // updates the block that holds label, instead of creating new content each
                    // time.
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2085256357, true, new AboutSectionLambda(1, label), composer, 54),
                            composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 5, 6 and 7 share one shape: a record in f$0, a Function1 in f$1, a Function0
            // in f$2 and the flags value 385. Only the editor they call differs.
            case 5: {
                ((Number) p1).intValue();
                SettingsScreenParts.PurposeEditor((Purpose) this.f$0, (Function1) this.f$1, (Function0) this.f$2, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
            case 6: {
                ((Number) p1).intValue();
                SettingsScreenParts.VehicleEditor((Vehicle) this.f$0, (Function1) this.f$1, (Function0) this.f$2, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
            case 7: {
                ((Number) p1).intValue();
                SettingsScreenParts.MileageRateEditor((MileageRate) this.f$0, (Function1) this.f$1, (Function0) this.f$2, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
            case 8: {
                ((Number) p1).intValue();
                ScheduleComposables.TextEntryDialog((String) this.f$0, (Function1) this.f$1, (Function0) this.f$2, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
            // Draws a TextButton labelled by ScreenComponentsKt.LabelSlot whose click runs a
            // TaskRunner built from pickerState and the two callbacks.
            case 9: {
                DatePickerState pickerState = (DatePickerState) this.f$0;
                Function1 onPick = (Function1) this.f$1;
                Function0 onDismiss = (Function0) this.f$2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Here the cached callback is also rebuilt whenever a composer.changed check on
                    // pickerState, onPick or onDismiss returns true. The single | makes all three
                    // checks run.
                    boolean invalid = composer.changed(pickerState) | composer.changed(onPick) | composer.changed(onDismiss);
                    Object onConfirm = composer.rememberedValue();
                    if (invalid || onConfirm == Composer.Companion.getEmpty()) {
                        // TaskRunner receives onDismiss before onPick, the reverse of their f$1,
                        // f$2 field order.
                        onConfirm = new TaskRunner(pickerState, onDismiss, onPick, 10);
                        composer.updateRememberedValue(onConfirm);
                    }
                    ButtonKt.TextButton((Function0) onConfirm, null, false, null, null, null, null, null, null, ScreenComponentsKt.LabelSlot, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Wraps content in a Box and records in layoutState where that box ends up once laid
            // out.
            case 11: {
                Modifier baseModifier = (Modifier) this.f$0;
                MutableState layoutState = (MutableState) this.f$1;
                Function2 content = (Function2) this.f$2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onPositioned = composer.rememberedValue();
                    if (onPositioned == Composer.Companion.getEmpty()) {
                        // Each positioning callback stores the latest LayoutCoordinates in
                        // layoutState, overwriting the previous value.
                        onPositioned = (Function1) coordinates -> { layoutState.setValue(coordinates); return Unit.INSTANCE; };
                        composer.updateRememberedValue(onPositioned);
                    }
                    // The result of attaching the cached callback is what materializeModifier receives below,
                    // not baseModifier itself.
                    Modifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(baseModifier, (Function1) onPositioned);
                    // Aligns content to the top start, and true passes the box's minimum
                    // constraints on to its content.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, positioned);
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
                    // content runs with 0 after the setup calls and before composer.endNode().
                    content.invoke(composer, Integer.valueOf(0));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // f$0 is the badge slot, f$1 the modifier and f$2 the anchored content, in BadgedBox's
            // own parameter order.
            case 12: {
                ((Number) p1).intValue();
                // The material3 BadgedBox restart lambda; R8 dropped its $default, 2 at the one call.
                BadgeKt.BadgedBox((Function3) this.f$0, (Modifier) this.f$1, (Function3) this.f$2, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(391), 2);
                break;
            }
            // Left out: 10 and 13 are restart lambdas of private library composables
            // (CoreTextFieldKt.CoreTextFieldRootBox, AccessibilityServiceStateProvider_androidKt.ObserveState),
            // and the default (a scroll lambda) calls the private ScrollingLogic.performScroll.
        }
        // Branches ending in break land here. The inline branches return the same Unit.INSTANCE
        // directly.
        return Unit.INSTANCE;
    }
}
