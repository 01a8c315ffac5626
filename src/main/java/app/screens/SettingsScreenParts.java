/*
 * Builds a settings screen in Compose: a fixed header, then a scrolling column of cards fed by the
 * repo's flows, then whichever dialogs the screen's remembered state asks for. Editing works
 * through one remembered editing state per item type. A non-null value makes SettingsScreen
 * compose the matching editor, which copies the item into remembered drafts, shows them in an
 * alert dialog and receives a save callback built from the repo and that editing state. Three
 * document launchers are registered once, and their callbacks receive remembered state that later
 * passes of SettingsScreen read to open dialogs. Each composable here opens a restart group,
 * computes change bits, runs or skips its body, then registers a restart lambda with the same
 * arguments.
 */
package app.screens;

import kotlin.jvm.functions.Function3;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import runtime.Updater;
import material.TextKt;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sheets.ScreenComponentsKt;
import app.sheets.ServiceListLayouts;
import app.ui.FormResetAction;
import app.ui.FormSections;
import app.forms.ValueSetter;
import report.ImportResult;
import app.theme.AppColors;

import com.veldevan.data.MileageRate;
import com.veldevan.data.Prefs;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.Vehicle;
import com.veldevan.data.WorkWindow;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

// Settings screen and its dialog composables for work window, vehicle, purpose, reminder and mileage rate.
public abstract class SettingsScreenParts {

    /**
     * Labels ordered Monday first, matching the ISO order of java.time.DayOfWeek, so position 0 is
     * "Mon" and position 6 is "Sun".
     */
    public static final List WEEKDAY_LABELS = CollectionsKt.listOf(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});

    /**
     * Shows one full-width outlined text field labelled by title. Only value is checked against
     * the slot table here: 32 marks it different and 16 marks it the same. The bits for title and
     * onChange come only from the caller's changed argument.
     */
    public static final void TextSettingRow(String title, String value, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(1823591893);
        int flags = changed | (composer.changed(value) ? 32 : 16);
        // Skips the body when nothing changed since the last composition.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            KeyboardOptions keyboardOptions = text.KeyboardOptionsKt.KeyboardOptions(9, 123);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The value-change handler is built around onChange the first time this group runs and
            // is then kept in the slot table, so later passes reuse the same object.
            Object filterSlot = composer.rememberedValue();
            if (filterSlot == Composer.Companion.getEmpty()) {
                filterSlot = new DigitsOnlyMapper(onChange, 0);
                composer.updateRememberedValue(filterSlot);
            }
            // flags >> 3 & 14 moves the three bits that describe value, bits 4 to 6, down to bits
            // 1 to 3, where the text field reads the state of its first parameter. The label slot
            // is a remembered lambda capturing title.
            OutlinedTextFieldKt.OutlinedTextField(value, (Function1) filterSlot, fillWidth, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1129522415, true, new ConfirmTextContent(title, 1, (byte) 0), composer, 54), null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, flags >> 3 & 14 | 0x180180, 12779520, 0, 8224696);
        } else {
            // Reached when every checked argument reports unchanged and bit 0 asks for no forced
            // run, so the previous output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // Registers how to recompose this call later.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenSectionLambda(title, value, onChange, changed));
        }
    }

    /**
     * Dialog for editing one Purpose. The purpose is copied into a remembered draft only the first
     * time this group runs, so a later pass with a different purpose leaves the draft unchanged.
     * Callers in this file pass 384, which sets bits 7 and 8 and so reports onAction as unchanged.
     * Only purpose or onChange can then force the body to run.
     */
    public static final void PurposeEditor(Purpose purpose, Function1 onChange, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(1690777468);
        // purpose adds 4 when different or 2 when equal, and onChange adds 32 or 16. For example,
        // with both unchanged and changed = 384, flags is 402 and flags & 0x93 is 2 | 16 | 128 =
        // 146, so the body is skipped unless bit 0 forces a run.
        int flags = changed | (composer.changed(purpose) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Object stateSlot = composer.rememberedValue();
            // Sentinel for a remembered slot that has not been filled yet. Every remembered value
            // in this method is compared against this one object.
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                // Structural equality means that writing a Purpose equal to the current one does
                // not make readers of the draft recompose.
                stateSlot = SnapshotStateKt.mutableStateOf(purpose, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateSlot);
            }
            MutableState state = (MutableState) stateSlot;
            Object pickerSlot = composer.rememberedValue();
            if (pickerSlot == empty) {
                pickerSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pickerSlot);
            }
            // Flag that decides whether the option sheet below is composed. It starts false each
            // time this group is first entered.
            MutableState countsAsPicker = (MutableState) pickerSlot;
            long dialogColor = AppColors.dialogBackground;
            // onAction is both the dialog's first argument and the action of the dismiss-button
            // content. The confirm content gets onChange and the draft. The detail content gets
            // the draft and the picker flag, which is how a tap inside the dialog can bring up the
            // sheet composed below.
            material.AlertDialogKt.AlertDialog(onAction, (Function2) ComposableLambdaKt.rememberComposableLambda(1202218948, true, new ReminderContent(onChange, state, 3), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-445143994, true, new DismissButtonContent(4, onAction), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2092506936, true, new DialogTitle(4, purpose), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(1378778889, true, new DetailSectionContent(0, state, countsAsPicker), composer, 54), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894, 0, 16020);
            // The "Counts as" sheet is composed only while countsAsPicker holds true. Both
            // branches open with their own startReplaceGroup key and share the single endReplaceGroup() below, so each startReplaceGroup
            // is matched once.
            if (((Boolean) countsAsPicker.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1423364666);
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    // Close callback bound to countsAsPicker. It is built once, when this branch's
                    // group is first entered.
                    closeSlot = new StateDefaultsSetter(countsAsPicker, 10);
                    composer.updateRememberedValue(closeSlot);
                }
                // The option list of the sheet receives both the draft and the flag, so one choice
                // has access to the value being edited and to the sheet's visibility.
                ServiceListLayouts.OptionSheet("Counts as", (Function0) closeSlot, (Function3) ComposableLambdaKt.rememberComposableLambda(-938528223, true, new SheetListContent(1, state, countsAsPicker), composer, 54), composer, 438);
            } else {
                composer.startReplaceGroup(-1470984634);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenSectionLambda(purpose, onChange, onAction, changed, 5));
        }
    }

    /**
     * Dialog for editing one MileageRate: a label, a from date, a to date and four cent amounts.
     * Each field gets its own remembered draft, filled from rate only the first time the group
     * runs. The two epoch-day counts become LocalDate values through LocalDate.ofEpochDay. Each
     * cent amount becomes its decimal text, so 65 is drafted as "65".
     */
    public static final void MileageRateEditor(MileageRate rate, Function1 onChange, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(323596594);
        int flags = changed | (composer.changed(rate) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Object labelSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelSlot == empty) {
                labelSlot = SnapshotStateKt.mutableStateOf(rate.getLabel(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(labelSlot);
            }
            MutableState label = (MutableState) labelSlot;
            Object fromSlot = composer.rememberedValue();
            if (fromSlot == empty) {
                fromSlot = SnapshotStateKt.mutableStateOf(LocalDate.ofEpochDay(rate.getFromEpochDay()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(fromSlot);
            }
            MutableState fromDate = (MutableState) fromSlot;
            Object toSlot = composer.rememberedValue();
            if (toSlot == empty) {
                toSlot = SnapshotStateKt.mutableStateOf(LocalDate.ofEpochDay(rate.getToEpochDay()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(toSlot);
            }
            MutableState toDate = (MutableState) toSlot;
            Object businessSlot = composer.rememberedValue();
            if (businessSlot == empty) {
                // Cent amounts are edited as text, so the field can hold any typed string until
                // the confirm content turns the drafts back into a rate.
                businessSlot = SnapshotStateKt.mutableStateOf(String.valueOf(rate.getBusinessCents()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(businessSlot);
            }
            MutableState business = (MutableState) businessSlot;
            Object medicalSlot = composer.rememberedValue();
            if (medicalSlot == empty) {
                medicalSlot = SnapshotStateKt.mutableStateOf(String.valueOf(rate.getMedicalCents()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(medicalSlot);
            }
            MutableState medical = (MutableState) medicalSlot;
            Object charitySlot = composer.rememberedValue();
            if (charitySlot == empty) {
                charitySlot = SnapshotStateKt.mutableStateOf(String.valueOf(rate.getCharityCents()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(charitySlot);
            }
            MutableState charity = (MutableState) charitySlot;
            Object movingSlot = composer.rememberedValue();
            if (movingSlot == empty) {
                movingSlot = SnapshotStateKt.mutableStateOf(String.valueOf(rate.getMovingCents()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(movingSlot);
            }
            MutableState moving = (MutableState) movingSlot;
            Object fromPickerSlot = composer.rememberedValue();
            if (fromPickerSlot == empty) {
                fromPickerSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(fromPickerSlot);
            }
            // fromPicker and toPicker decide whether a date dialog is composed below; both start
            // false.
            MutableState fromPicker = (MutableState) fromPickerSlot;
            Object toPickerSlot = composer.rememberedValue();
            if (toPickerSlot == empty) {
                toPickerSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(toPickerSlot);
            }
            MutableState toPicker = (MutableState) toPickerSlot;
            long dialogColor = AppColors.dialogBackground;
            // The confirm and text slots use two instances of the same content class with
            // different captures. The first holds onChange, the original rate and the drafts, so
            // it has what it needs to build the result. The second holds the drafts and both
            // picker flags, so the form can open the date dialogs.
            material.AlertDialogKt.AlertDialog(onAction, (Function2) ComposableLambdaKt.rememberComposableLambda(-1936815638, true, new RateAndLogDialogContent(onChange, rate, label, toDate, fromDate, business, medical, charity, moving), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1465459288, true, new DismissButtonContent(6, onAction), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-994102938, true, new DialogTitle(6, rate), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-758424763, true, new RateAndLogDialogContent(label, fromPicker, fromDate, toPicker, toDate, business, medical, charity, moving), composer, 54), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894, 0, 16020);
            if (((Boolean) fromPicker.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1931853369);
                LocalDate fromValue = (LocalDate) fromDate.getValue();
                // A null from-date draft throws here instead of reaching the date dialog.
                Intrinsics.checkNotNullExpressionValue(fromValue, "RateDialog$lambda$4(...)");
                Object pickSlot = composer.rememberedValue();
                if (pickSlot == empty) {
                    // Pick callback bound to the fromDate draft, built once when this branch's
                    // group is first entered.
                    pickSlot = new ValueSetter(fromDate, 22);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onPick = (Function1) pickSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(fromPicker, 14);
                    composer.updateRememberedValue(closeSlot);
                }
                ServiceListLayouts.DateDialog(fromValue, onPick, (Function0) closeSlot, composer, 432);
            } else {
                // An empty group whose key differs from the shown branch's key. Turning fromPicker
                // on or off therefore swaps groups and drops the branch's remembered callbacks.
                composer.startReplaceGroup(-1983460464);
            }
            // Each picker block ends with its own endReplaceGroup(), matching the startReplaceGroup from whichever branch
            // ran. This keeps the from and to blocks apart.
            composer.endReplaceGroup();
            // Same shape as the from block, bound to toDate and toPicker. Both date dialogs are
            // composed at once if both flags are true.
            if (((Boolean) toPicker.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1931732531);
                LocalDate toValue = (LocalDate) toDate.getValue();
                Intrinsics.checkNotNullExpressionValue(toValue, "RateDialog$lambda$7(...)");
                Object pickSlot = composer.rememberedValue();
                if (pickSlot == empty) {
                    pickSlot = new ValueSetter(toDate, 23);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onPick = (Function1) pickSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(toPicker, 15);
                    composer.updateRememberedValue(closeSlot);
                }
                ServiceListLayouts.DateDialog(toValue, onPick, (Function0) closeSlot, composer, 432);
            } else {
                // Shares its key with the from block's empty branch; each block has already closed
                // its own group before this one opens.
                composer.startReplaceGroup(-1983460464);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenSectionLambda(rate, onChange, onAction, changed, 7));
        }
    }

    /**
     * Dialog for editing a ServiceReminder. The whole reminder is one draft, and the two optional
     * intervals get separate text drafts. The confirm content gets onChange and the reminder
     * draft. The text content gets that draft plus both text drafts.
     */
    public static final void ServiceReminderEditor(ServiceReminder reminder, Function1 onChange, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-1539127997);
        int flags = changed | (composer.changed(reminder) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Object stateSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = SnapshotStateKt.mutableStateOf(reminder, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateSlot);
            }
            MutableState state = (MutableState) stateSlot;
            Object milesSlot = composer.rememberedValue();
            // Starts empty and is replaced only when the reminder has a day interval.
            String daysInitial = "";
            if (milesSlot == empty) {
                Double intervalMiles = reminder.getIntervalMiles();
                // A mile interval is truncated to an int before it becomes text, so 5000.9 is
                // drafted as "5000". A null interval yields null, which the next check turns into
                // an empty field.
                String milesInitial = intervalMiles != null ? String.valueOf((int) intervalMiles.doubleValue()) : null;
                if (milesInitial == null) {
                    milesInitial = "";
                }
                milesSlot = SnapshotStateKt.mutableStateOf(milesInitial, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(milesSlot);
            }
            MutableState milesText = (MutableState) milesSlot;
            Object daysSlot = composer.rememberedValue();
            if (daysSlot == empty) {
                // A null day interval leaves the draft as an empty string; an interval of 90 is
                // drafted as "90".
                Integer intervalDays = reminder.getIntervalDays();
                if (intervalDays != null) {
                    String days = String.valueOf(intervalDays.intValue());
                    if (days != null) {
                        daysInitial = days;
                    }
                }
                daysSlot = SnapshotStateKt.mutableStateOf(daysInitial, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(daysSlot);
            }
            MutableState daysText = (MutableState) daysSlot;
            long dialogColor = AppColors.dialogBackground;
            // The title is a shared instance from SettingsSingletons rather than a lambda built
            // from the reminder, so it reads the same whichever reminder is open.
            material.AlertDialogKt.AlertDialog(onAction, (Function2) ComposableLambdaKt.rememberComposableLambda(-396401157, true, new ReminderContent(onChange, state, 2), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1489036359, true, new DismissButtonContent(3, onAction), composer, 54), null, SettingsSingletons.reminderDialogTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(-980505514, true, new ScreenSectionLambda(state, milesText, daysText, 1), composer, 54), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894, 0, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenSectionLambda(reminder, onChange, onAction, changed, 2));
        }
    }

    /**
     * Root composable for the screen. It seeds remembered state from prefs, subscribes to the
     * repo's flows and registers three launchers. It lays out the header and the card column, then
     * composes any open editor or dialog after the column. Only repo is checked here, adding 4
     * when different and 2 when the same. onBack's bits come from changed, and the body is skipped
     * when flags & 0x13 is 18, meaning both argument fields report unchanged and bit 0 is clear.
     */
    public static final void SettingsScreen(RatesViewModel repo, Function0 onBack, Composer composer, int changed) {
        // A null onBack fails here, before any group is opened.
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(1733859826);
        int flags = changed | (composer.changedInstance(repo) ? 4 : 2);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The Context is read from the composition local, so it is the context of the view
            // hosting this composition.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                // Created once when the screen first composes. The import, folder and restore
                // handlers, the cards and the dialogs below all receive this same scope.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // prefs is read from the repo on every pass, but the drafts below copy its values only
            // on the first pass.
            Prefs prefs = repo.prefs;
            // Each collectAsState subscribes to one repo flow. A card that reads the resulting
            // state recomposes whenever that flow emits a new value.
            MutableState purposes = (MutableState) SnapshotStateKt.collectAsState(repo.getPurposes(), null, composer, 0, 1);
            MutableState vehicles = (MutableState) SnapshotStateKt.collectAsState(repo.getVehicles(), null, composer, 0, 1);
            MutableState workWindows = (MutableState) SnapshotStateKt.collectAsState(repo.windows, null, composer, 0, 1);
            MutableState reminders = (MutableState) SnapshotStateKt.collectAsState(repo.reminders, null, composer, 0, 1);
            MutableState rates = (MutableState) SnapshotStateKt.collectAsState(repo.rates, null, composer, 0, 1);
            MutableState savedItems = (MutableState) SnapshotStateKt.collectAsState(repo.expenseCategories, null, composer, 0, 1);
            // The drafts from here down are filled from prefs only when the screen first composes.
            // Changes to prefs afterwards do not reach them unless something writes the draft too;
            // the cards receive both prefs and the matching drafts.
            Object emailSlot = composer.rememberedValue();
            if (emailSlot == empty) {
                emailSlot = SnapshotStateKt.mutableStateOf(prefs.getExportEmail(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(emailSlot);
            }
            MutableState exportEmail = (MutableState) emailSlot;
            Object scheduleSlot = composer.rememberedValue();
            if (scheduleSlot == empty) {
                scheduleSlot = SnapshotStateKt.mutableStateOf(prefs.getScheduleEnabled(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(scheduleSlot);
            }
            MutableState scheduleEnabled = (MutableState) scheduleSlot;
            Object dailyBackupSlot = composer.rememberedValue();
            if (dailyBackupSlot == empty) {
                dailyBackupSlot = SnapshotStateKt.mutableStateOf(prefs.getDailyBackup(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dailyBackupSlot);
            }
            MutableState dailyBackup = (MutableState) dailyBackupSlot;
            Object folderSlot = composer.rememberedValue();
            if (folderSlot == empty) {
                folderSlot = SnapshotStateKt.mutableStateOf(prefs.getBackupFolderUri(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(folderSlot);
            }
            MutableState folderUri = (MutableState) folderSlot;
            Object copyEpochSlot = composer.rememberedValue();
            if (copyEpochSlot == empty) {
                copyEpochSlot = SnapshotStateKt.mutableStateOf(prefs.getLastFolderCopyEpoch(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(copyEpochSlot);
            }
            MutableState folderCopyEpoch = (MutableState) copyEpochSlot;
            Object autoDetectSlot = composer.rememberedValue();
            if (autoDetectSlot == empty) {
                autoDetectSlot = SnapshotStateKt.mutableStateOf(prefs.getAutoDetect(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(autoDetectSlot);
            }
            MutableState autoDetectOn = (MutableState) autoDetectSlot;
            Object gmsSlot = composer.rememberedValue();
            if (gmsSlot == empty) {
                gmsSlot = SnapshotStateKt.mutableStateOf(prefs.getUseGoogleDetect(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(gmsSlot);
            }
            MutableState useGms = (MutableState) gmsSlot;
            // The note is a fixed string stored once. The context null check runs only on that
            // first pass.
            Object noteSlot = composer.rememberedValue();
            if (noteSlot == empty) {
                Intrinsics.checkNotNullParameter(context, "context");
                noteSlot = "This build of VeldeVan does not include Google Play services.";
                composer.updateRememberedValue("This build of VeldeVan does not include Google Play services.");
            }
            String engineNote = (String) noteSlot;
            Object purposeIdSlot = composer.rememberedValue();
            if (purposeIdSlot == empty) {
                long workHoursPurposeId = prefs.getWorkHoursPurposeId();
                Long l = workHoursPurposeId;
                // Zero means no work-hours purpose is set.
                purposeIdSlot = SnapshotStateKt.mutableStateOf(workHoursPurposeId == 0L ? null : l, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(purposeIdSlot);
            }
            MutableState workHoursPurposeIdState = (MutableState) purposeIdSlot;
            Object workWindowSlot = composer.rememberedValue();
            if (workWindowSlot == empty) {
                // Each editing state holds the item whose editor is open, or null when none is.
                // The state is passed to its card, and the matching editor after the column reads
                // it.
                workWindowSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(workWindowSlot);
            }
            MutableState editingWorkWindow = (MutableState) workWindowSlot;
            Object vehicleSlot = composer.rememberedValue();
            if (vehicleSlot == empty) {
                vehicleSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(vehicleSlot);
            }
            MutableState editingVehicle = (MutableState) vehicleSlot;
            Object purposeSlot = composer.rememberedValue();
            if (purposeSlot == empty) {
                purposeSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(purposeSlot);
            }
            MutableState editingPurpose = (MutableState) purposeSlot;
            Object rateSlot = composer.rememberedValue();
            if (rateSlot == empty) {
                rateSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rateSlot);
            }
            MutableState editingRate = (MutableState) rateSlot;
            Object reminderSlot = composer.rememberedValue();
            if (reminderSlot == empty) {
                reminderSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(reminderSlot);
            }
            MutableState editingReminder = (MutableState) reminderSlot;
            Object pickerSlot = composer.rememberedValue();
            if (pickerSlot == empty) {
                // True while the work-hours purpose picker dialog is shown; the tracking card
                // receives this flag.
                pickerSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pickerSlot);
            }
            MutableState showPurposePicker = (MutableState) pickerSlot;
            Object itemTextSlot = composer.rememberedValue();
            if (itemTextSlot == empty) {
                // Text of a new saved item typed in the saved-items card; it starts empty.
                itemTextSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(itemTextSlot);
            }
            MutableState newItemText = (MutableState) itemTextSlot;
            Object importUriSlot = composer.rememberedValue();
            if (importUriSlot == empty) {
                // Uri chosen for a restore. While it is non-null, the confirmation dialog at the
                // end of this method is composed.
                importUriSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(importUriSlot);
            }
            MutableState pendingImport = (MutableState) importUriSlot;
            Object importScopeSlot = composer.rememberedValue();
            if (importScopeSlot == empty) {
                // importScope and importResult are shared by the import handler and the summary
                // dialog; a non-null importResult opens that dialog.
                importScopeSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(importScopeSlot);
            }
            MutableState importScope = (MutableState) importScopeSlot;
            Object importResultSlot = composer.rememberedValue();
            if (importResultSlot == empty) {
                importResultSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(importResultSlot);
            }
            MutableState importResult = (MutableState) importResultSlot;
            Object importRunningSlot = composer.rememberedValue();
            if (importRunningSlot == empty) {
                // Flag handed to both the import handler and the import card.
                importRunningSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(importRunningSlot);
            }
            MutableState importRunning = (MutableState) importRunningSlot;
            // OpenDocument hands back the chosen Uri, or null when the picker is cancelled.
            ActivityResultContracts.OpenDocument importContract = new ActivityResultContracts.OpenDocument();
            // The two checks are joined with | rather than ||, so both run and record their
            // current instance on every pass. The handler is rebuilt whenever the scope or the
            // context instance differs from the last pass.
            boolean importKeysChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object importCallback = composer.rememberedValue();
            if (importKeysChanged || importCallback == empty) {
                importCallback = new ScreenActionHandler(scope, importScope, importRunning, context, importResult);
                composer.updateRememberedValue(importCallback);
            }
            // The launcher survives recomposition and forwards each result to the most recent
            // callback passed here.
            ManagedActivityResultLauncher importLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(importContract, (Function1) importCallback, composer, 0);
            // OpenDocumentTree hands back a folder Uri or null. The folder handler gets context,
            // prefs, scope and the two folder drafts.
            ActivityResultContracts.OpenDocumentTree folderContract = new ActivityResultContracts.OpenDocumentTree();
            boolean folderKeysChanged = composer.changedInstance(context) | composer.changedInstance(prefs) | composer.changedInstance(scope);
            Object folderCallback = composer.rememberedValue();
            if (folderKeysChanged || folderCallback == empty) {
                folderCallback = new ScreenActionHandler(context, prefs, scope, folderUri, folderCopyEpoch);
                composer.updateRememberedValue(folderCallback);
            }
            ManagedActivityResultLauncher folderLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(folderContract, (Function1) folderCallback, composer, 0);
            ActivityResultContracts.OpenDocument restoreContract = new ActivityResultContracts.OpenDocument();
            Object restoreCallback = composer.rememberedValue();
            // The restore callback depends only on pendingImport, so it carries no key and is
            // built once.
            if (restoreCallback == empty) {
                restoreCallback = new ValueSetter(pendingImport, 20);
                composer.updateRememberedValue(restoreCallback);
            }
            ManagedActivityResultLauncher restoreLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(restoreContract, (Function1) restoreCallback, composer, 48);
            // The outer column fills the screen and adds padding for the on-screen keyboard, so
            // the scrolling body shrinks instead of being covered.
            Modifier columnModifier = WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            // Layout-node setup, repeated for each column and row in this file. On first
            // composition a new node is created; otherwise the existing one is reused. The measure
            // policy, composition locals, key hash and modifier are then written to it.
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Inserting is true only when this part of the tree is being composed for the first
            // time.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, columnLocals, setLocals);
            Integer columnHashKey = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // init applies the hash only to a newly created node, whereas set writes a value again
            // whenever it differs from the one stored last.
            Updater.init(composer, columnHashKey, setHash);
            Function1 reuseHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.reconcile(composer, reuseHook);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, columnMaterialized, setModifier);
            // Header row: full width, 6 horizontal and 8 vertical padding, with children centred
            // vertically.
            Modifier headerModifier = layout.PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 6, 8);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, headerPolicy, setMeasurePolicy);
            Updater.set(composer, headerLocals, setLocals);
            Updater.init(composer, headerHash, setHash);
            Updater.reconcile(composer, reuseHook);
            Updater.set(composer, headerMaterialized, setModifier);
            // The back button calls onBack directly; its icon is a shared instance.
            IconButtonKt.IconButton(onBack, null, false, null, null, null, SettingsSingletons.backIcon, composer, 1572870, 62);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineMedium();
            // Title in the theme's headlineMedium style and the primary text colour.
            TextKt.Text("Settings", null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
            // Closes the header row, so the gap and the body below become children of the outer
            // column.
            composer.endNode();
            ScreenComponentsKt.VerticalGap(null, composer, 0);
            // The weight guard checks the constant 1.0, which passes.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill gives the body all the height left below the header, which bounds
            // the scroll area. The scroll position is remembered here, and 14 padding surrounds
            // the cards.
            Modifier bodyModifier = layout.PaddingKt.padding(ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 14);
            // Cards are spaced 12 apart and aligned to the start edge.
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(12), startAlignment, composer, 6);
            int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, bodyPolicy, setMeasurePolicy);
            Updater.set(composer, bodyLocals, setLocals);
            Updater.init(composer, bodyHash, setHash);
            Updater.reconcile(composer, reuseHook);
            Updater.set(composer, bodyMaterialized, setModifier);
            // Cards are composed in a fixed order, each body being a remembered lambda with its
            // own key. The first card gets prefs and the exportEmail draft.
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(101623150, true, new ContentLambda(0, prefs, exportEmail), composer, 54), composer, 384, 3);
            // The tracking card receives the context, the engine note, both detection flags, the
            // schedule flag and the purpose list. It also gets the work-hours purpose id and
            // showPurposePicker, which opens the picker dialog composed after the column.
            TrackingSettingsSection trackingSection = new TrackingSettingsSection(prefs, context, engineNote, autoDetectOn, useGms, scheduleEnabled, showPurposePicker, purposes, workHoursPurposeIdState);
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(529393943, true, trackingSection, composer, 54), composer, 384, 3);
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(772930806, true, new ListSectionContent(editingWorkWindow, workWindows, repo, 1), composer, 54), composer, 384, 3);
            // This card receives vehicles as well as reminders and editingReminder, so the
            // reminder list can be shown together with the vehicle list.
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(1016467669, true, new ComposableLambda(vehicles, editingReminder, reminders, repo), composer, 54), composer, 384, 3);
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(1260004532, true, new ListSectionContent(editingVehicle, vehicles, repo, 2), composer, 54), composer, 384, 3);
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(1503541395, true, new ListSectionContent(editingPurpose, purposes, repo, 3), composer, 54), composer, 384, 3);
            // The saved-items card gets the expense-category list, the repo and the new-item text
            // draft.
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(1747078258, true, new ListSectionContent(savedItems, repo, newItemText), composer, 54), composer, 384, 3);
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(1990615121, true, new ListSectionContent(rates, editingRate, repo), composer, 54), composer, 384, 3);
            // The import card gets the OpenDocument launcher and the importRunning flag.
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(-2060815312, true, new ContentLambda(1, importLauncher, importRunning), composer, 54), composer, 384, 3);
            // The backup card gets prefs, scope, context, the daily-backup flag, the restore
            // launcher, the folder Uri, the last folder copy time and the folder launcher.
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(-1817278449, true, new BackupSectionCard(prefs, scope, context, dailyBackup, restoreLauncher, folderUri, folderCopyEpoch, folderLauncher), composer, 54), composer, 384, 3);
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(-936366109, true, new AboutSectionLambda(0, context), composer, 54), composer, 384, 3);
            // A 60-high spacer after the last card, so the end of the list can scroll clear of the
            // bottom edge.
            SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, 60), composer, 6);
            // These two endNode() calls end the body column and then the outer column. Everything
            // after them is composed outside that layout.
            composer.endNode();
            composer.endNode();
            // Editors follow in a fixed order. Each one is a separate dialog, so several can be
            // composed at once if several editing states are non-null.
            WorkWindow window = (WorkWindow) editingWorkWindow.getValue();
            // This block calls endReplaceGroup() inside each branch, while the editors below share one
            // endReplaceGroup() after the if. Either way every startReplaceGroup is matched exactly once.
            if (window == null) {
                // The null and non-null branches use consecutive keys. Switching between them
                // replaces the group and drops its remembered callbacks along with the editor's
                // drafts. Reopening an editor therefore builds fresh drafts from the item it is
                // given.
                composer.startReplaceGroup(-2123695946);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2123695945);
                // The save callback is rebuilt when the repo instance changes. The close callback
                // does not use repo and is built once.
                boolean repoChanged = composer.changedInstance(repo);
                Object saveSlot = composer.rememberedValue();
                if (repoChanged || saveSlot == empty) {
                    // The save action captures the repo and editingWorkWindow, so the same object
                    // has both the store and the open item's state.
                    saveSlot = new ItemSaveAction(repo, editingWorkWindow, 2);
                    composer.updateRememberedValue(saveSlot);
                }
                Function1 onSave = (Function1) saveSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(editingWorkWindow, 13);
                    composer.updateRememberedValue(closeSlot);
                }
                // 384 reports onAction as unchanged to the editor, so a new close callback alone
                // never forces the editor's body to run.
                WorkWindowEditor(window, onSave, (Function0) closeSlot, composer, 384);
                composer.endReplaceGroup();
            }
            Vehicle vehicle = (Vehicle) editingVehicle.getValue();
            if (vehicle == null) {
                composer.startReplaceGroup(-2123494539);
            } else {
                composer.startReplaceGroup(-2123494538);
                boolean repoChanged = composer.changedInstance(repo);
                Object saveSlot = composer.rememberedValue();
                if (repoChanged || saveSlot == empty) {
                    saveSlot = new ItemSaveAction(repo, editingVehicle, 3);
                    composer.updateRememberedValue(saveSlot);
                }
                Function1 onSave = (Function1) saveSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(editingVehicle, 16);
                    composer.updateRememberedValue(closeSlot);
                }
                VehicleEditor(vehicle, onSave, (Function0) closeSlot, composer, 384);
            }
            composer.endReplaceGroup();
            Purpose purpose = (Purpose) editingPurpose.getValue();
            if (purpose == null) {
                composer.startReplaceGroup(-2123292171);
            } else {
                composer.startReplaceGroup(-2123292170);
                boolean repoChanged = composer.changedInstance(repo);
                Object saveSlot = composer.rememberedValue();
                if (repoChanged || saveSlot == empty) {
                    saveSlot = new ItemSaveAction(repo, editingPurpose, 4);
                    composer.updateRememberedValue(saveSlot);
                }
                Function1 onSave = (Function1) saveSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    // Unlike the other editors, the purpose editor's close callback is a
                    // ClickLambda bound to editingPurpose.
                    closeSlot = new ClickLambda(editingPurpose, 29);
                    composer.updateRememberedValue(closeSlot);
                }
                PurposeEditor(purpose, onSave, (Function0) closeSlot, composer, 384);
            }
            composer.endReplaceGroup();
            // Same pattern for the rate editor: a save callback keyed on repo and a close callback
            // built once, both bound to editingRate.
            MileageRate rate = (MileageRate) editingRate.getValue();
            if (rate == null) {
                composer.startReplaceGroup(-2123093244);
            } else {
                composer.startReplaceGroup(-2123093243);
                boolean repoChanged = composer.changedInstance(repo);
                Object saveSlot = composer.rememberedValue();
                if (repoChanged || saveSlot == empty) {
                    saveSlot = new ItemSaveAction(repo, editingRate, 0);
                    composer.updateRememberedValue(saveSlot);
                }
                Function1 onSave = (Function1) saveSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(editingRate, 6);
                    composer.updateRememberedValue(closeSlot);
                }
                MileageRateEditor(rate, onSave, (Function0) closeSlot, composer, 384);
            }
            composer.endReplaceGroup();
            ServiceReminder reminder = (ServiceReminder) editingReminder.getValue();
            if (reminder == null) {
                composer.startReplaceGroup(-2122904144);
            } else {
                composer.startReplaceGroup(-2122904143);
                boolean repoChanged = composer.changedInstance(repo);
                Object saveSlot = composer.rememberedValue();
                if (repoChanged || saveSlot == empty) {
                    saveSlot = new ItemSaveAction(repo, editingReminder, 1);
                    composer.updateRememberedValue(saveSlot);
                }
                Function1 onSave = (Function1) saveSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(editingReminder, 7);
                    composer.updateRememberedValue(closeSlot);
                }
                ServiceReminderEditor(reminder, onSave, (Function0) closeSlot, composer, 384);
            }
            composer.endReplaceGroup();
            // The picker is given the current purpose list and the stored work-hours purpose id,
            // which is null when none is set.
            if (((Boolean) showPurposePicker.getValue()).booleanValue()) {
                composer.startReplaceGroup(-2122684539);
                List purposeList = (List) purposes.getValue();
                Long selectedPurposeId = (Long) workHoursPurposeIdState.getValue();
                boolean repoChanged = composer.changedInstance(repo);
                Object pickSlot = composer.rememberedValue();
                if (repoChanged || pickSlot == empty) {
                    // The pick handler captures the repo, the id state and the picker flag, so one
                    // object has the store, the selection and the dialog's visibility.
                    pickSlot = new WorkHoursPurposePick(repo, workHoursPurposeIdState, showPurposePicker, 3);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onWorkPurposeChange = (Function1) pickSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(showPurposePicker, 8);
                    composer.updateRememberedValue(closeSlot);
                }
                ServiceListLayouts.PurposePickerDialog(purposeList, selectedPurposeId, false, null, onWorkPurposeChange, (Function0) closeSlot, composer, 196608, 76);
            } else {
                composer.startReplaceGroup(2137918544);
            }
            composer.endReplaceGroup();
            // A non-null import result opens the summary dialog. Its dismiss action is built once
            // and bound to importResult and importScope.
            ImportResult result = (ImportResult) importResult.getValue();
            if (result == null) {
                composer.startReplaceGroup(-2122219788);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2122219787);
                long dialogColor = AppColors.dialogBackground;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new FormResetAction(5, importResult, importScope);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                // The confirm content holds the result, scope, context and both import states. The
                // title and text are built from the result alone.
                ImportSummaryContent importSummaryContent = new ImportSummaryContent(result, scope, context, importScope, importResult);
                material.AlertDialogKt.AlertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1254726620, true, importSummaryContent, composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1636371490, true, new ScreenSectionLambda(importResult, importScope, result, 4), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-232502304, true, new ImportSummaryContent(result, 0), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(469432289, true, new ImportSummaryContent(result, 1), composer, 54), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894, 0, 16020);
                composer.endReplaceGroup();
            }
            // A pending restore Uri opens a confirmation dialog whose title and text are shared
            // instances. Its dismiss handler is bound to pendingImport.
            Uri value = (Uri) pendingImport.getValue();
            if (value == null) {
                composer.startReplaceGroup(-2118227422);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2118227421);
                long dialogColor = AppColors.dialogBackground;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateDefaultsSetter(pendingImport, 9);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The confirm content captures scope, context, the chosen Uri and pendingImport;
                // the dismiss-button content is bound to pendingImport only.
                material.AlertDialogKt.AlertDialog((Function0) dismissSlot, (Function2) ComposableLambdaKt.rememberComposableLambda(897204759, true, new ScheduleContentLambda(scope, context, value, pendingImport, 4), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1242032921, true, new FormSections(pendingImport, 2), composer, 54), null, SettingsSingletons.importDialogTitle, SettingsSingletons.importDialogText, null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894, 0, 16020);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Replays SettingsScreen with the same repo, onBack and changed bits.
            restartScope.updateScope(new SettingsScreenRestart(changed, repo, onBack));
        }
    }

    /**
     * A full-width row with a weighted label and a Switch. checked adds 32 or 16, enabled adds 256
     * or 128 unless it takes its default, and onCheckedChange adds 2048 or 1024. label's bits come
     * only from changed. The body is skipped when allFlags & 0x493 equals 1170, meaning bits 1, 4,
     * 7 and 10 all report unchanged and bit 0 is clear.
     */
    public static final void ToggleSettingRow(String label, boolean checked, boolean enabled, Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-470718723);
        int flags = (composer.changed(checked) ? 32 : 16) | changed;
        // Bit 4 of defaults means "enabled" was not passed and takes its default.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // 0x180, which is 384, sets both bits of the enabled field and marks it fixed, so a
            // defaulted enabled never forces a run.
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(enabled) ? 256 : 128;
        }
        int allFlags = flags | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if (composer.shouldExecute((allFlags & 0x493) != 1170, allFlags & 1)) {
            if (enabledDefault != 0) {
                // A defaulted enabled is true, so callers that leave it out get an active switch.
                enabled = true;
            }
            // Vertical padding of 8; the horizontal padding stays at its default of zero.
            Modifier fillMaxWidth = layout.PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            // A disabled row greys out its label; the Switch takes its own disabled look from the
            // enabled argument.
            long colour = enabled ? AppColors.textPrimary : AppColors.textDisabled;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the label take all the width not used by the switch.
            TextKt.Text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), colour, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
            // The shifts move the checked bits from 4-6 down to 1-3, the callback bits from 10-12
            // down to 4-6, and the enabled bits from 7-9 up to 13-15. These match Switch's first,
            // second and fifth parameters. The switch colours use the accent colour.
            SwitchKt.Switch(checked, onCheckedChange, null, null, enabled, material.SwitchDefaults.colors(AppColors.accent, composer, 0), null, composer, allFlags >> 3 & 14 | allFlags >> 6 & 112 | 57344 & allFlags << 6, 76);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda also keeps defaults, so a replayed call applies the same enabled
            // default again.
            restartScope.updateScope(new OptionRowContent(label, checked, enabled, onCheckedChange, changed, defaults));
        }
    }

    /**
     * Dialog for editing a Vehicle. The vehicle becomes one draft and its odometer gets a separate
     * text draft. The detail content receives both, and the confirm content receives onChange and
     * the vehicle draft.
     */
    public static final void VehicleEditor(Vehicle vehicle, Function1 onChange, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-1285247392);
        int flags = changed | (composer.changed(vehicle) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Object stateSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = SnapshotStateKt.mutableStateOf(vehicle, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateSlot);
            }
            MutableState state = (MutableState) stateSlot;
            Object odometerSlot = composer.rememberedValue();
            String odometerInitial = "";
            if (odometerSlot == empty) {
                // Only a positive reading is shown; 0.0 or below gives an empty field.
                // String.valueOf on a double always includes a decimal part, so 100 becomes
                // "100.0", and readings of ten million or more appear in exponent form.
                if (vehicle.getOdometer() > 0.0d) {
                    odometerInitial = String.valueOf(vehicle.getOdometer());
                }
                odometerSlot = SnapshotStateKt.mutableStateOf(odometerInitial, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(odometerSlot);
            }
            MutableState odometerText = (MutableState) odometerSlot;
            long dialogColor = AppColors.dialogBackground;
            material.AlertDialogKt.AlertDialog(onAction, (Function2) ComposableLambdaKt.rememberComposableLambda(-1773805912, true, new ReminderContent(onChange, state, 4), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(873798442, true, new DismissButtonContent(5, onAction), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-773564500, true, new DialogTitle(5, vehicle), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-1597245971, true, new DetailSectionContent(1, state, odometerText), composer, 54), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894, 0, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenSectionLambda(vehicle, onChange, onAction, changed, 6));
        }
    }

    /**
     * Dialog for editing a WorkWindow, with pickers for its day, start time and end time. The
     * window is one draft, and each picker has a flag that starts false. The detail content gets
     * the draft and all three flags, so it can switch one on. The title is a shared instance.
     */
    public static final void WorkWindowEditor(WorkWindow window, Function1 onChange, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-1014307240);
        int flags = changed | (composer.changed(window) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Object stateSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = SnapshotStateKt.mutableStateOf(window, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateSlot);
            }
            MutableState state = (MutableState) stateSlot;
            Object startSlot = composer.rememberedValue();
            if (startSlot == empty) {
                startSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(startSlot);
            }
            MutableState startPicker = (MutableState) startSlot;
            Object endSlot = composer.rememberedValue();
            if (endSlot == empty) {
                endSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(endSlot);
            }
            MutableState endPicker = (MutableState) endSlot;
            Object daySlot = composer.rememberedValue();
            if (daySlot == empty) {
                daySlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(daySlot);
            }
            MutableState dayPicker = (MutableState) daySlot;
            long dialogColor = AppColors.dialogBackground;
            material.AlertDialogKt.AlertDialog(onAction, (Function2) ComposableLambdaKt.rememberComposableLambda(1166590112, true, new ReminderContent(onChange, state, 5), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-555412574, true, new DismissButtonContent(7, onAction), composer, 54), null, SettingsSingletons.workWindowDialogTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(-990932955, true, new ScheduleContentLambda(dayPicker, state, startPicker, endPicker, 5), composer, 54), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894, 0, 16020);
            // Day sheet: its option list gets the draft and the day flag, and closing is bound to
            // dayPicker.
            if (((Boolean) dayPicker.getValue()).booleanValue()) {
                composer.startReplaceGroup(-2130274560);
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(dayPicker, 17);
                    composer.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                ServiceListLayouts.OptionSheet("Day", onClose, (Function3) ComposableLambdaKt.rememberComposableLambda(1137938749, true, new SheetListContent(2, state, dayPicker), composer, 54), composer, 438);
            } else {
                // All three else branches share one key. Each block closes its own group before
                // the next opens, so the shared key does not mix them.
                composer.startReplaceGroup(2122044362);
            }
            composer.endReplaceGroup();
            if (((Boolean) startPicker.getValue()).booleanValue()) {
                composer.startReplaceGroup(-2129899336);
                // The stored start minute is split into hours and minutes for the time dialog; for
                // example, 510 gives 8:30. A value of 1440 or more, or a negative one, makes
                // LocalTime.of throw.
                LocalTime startTime = LocalTime.of(((WorkWindow) state.getValue()).getStartMinute() / 60, ((WorkWindow) state.getValue()).getStartMinute() % 60);
                Intrinsics.checkNotNullExpressionValue(startTime, "of(...)");
                Object pickSlot = composer.rememberedValue();
                if (pickSlot == empty) {
                    // The pick callback is bound to the window draft itself rather than to a
                    // separate time state.
                    pickSlot = new ValueSetter(state, 24);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onPick = (Function1) pickSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(startPicker, 18);
                    composer.updateRememberedValue(closeSlot);
                }
                ServiceListLayouts.TimeDialog(startTime, onPick, (Function0) closeSlot, composer, 432);
            } else {
                composer.startReplaceGroup(2122044362);
            }
            composer.endReplaceGroup();
            if (((Boolean) endPicker.getValue()).booleanValue()) {
                composer.startReplaceGroup(-2129641664);
                // Same split for the end minute; for example, 1050 gives 17:30.
                LocalTime endTime = LocalTime.of(((WorkWindow) state.getValue()).getEndMinute() / 60, ((WorkWindow) state.getValue()).getEndMinute() % 60);
                Intrinsics.checkNotNullExpressionValue(endTime, "of(...)");
                Object pickSlot = composer.rememberedValue();
                if (pickSlot == empty) {
                    pickSlot = new ValueSetter(state, 8);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onPick = (Function1) pickSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    // The end picker's close callback is a ClickLambda on endPicker, whereas the
                    // start picker's is a StateDefaultsSetter.
                    closeSlot = new ClickLambda(endPicker, 25);
                    composer.updateRememberedValue(closeSlot);
                }
                ServiceListLayouts.TimeDialog(endTime, onPick, (Function0) closeSlot, composer, 432);
            } else {
                composer.startReplaceGroup(2122044362);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenSectionLambda(window, onChange, onAction, changed, 0));
        }
    }

    /**
     * Turns a minute-of-day count into 12-hour clock text with an AM or PM marker. For 0 it
     * returns "12:00 AM", for 510 "8:30 AM" and for 1050 "5:30 PM". Hours are not zero-padded
     * because the pattern uses a single h. Valid input is 0 to 1439; anything outside makes
     * LocalTime.of throw a DateTimeException.
     */
    public static final String formatMinutesOfDay(int minutesOfDay) {
        LocalTime localTimeValue = LocalTime.of(minutesOfDay / 60, minutesOfDay % 60);
        // Locale.US fixes the AM and PM text, so it does not follow the device locale.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
        String formatted = localTimeValue.format(formatter);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
