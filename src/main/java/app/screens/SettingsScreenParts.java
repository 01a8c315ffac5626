package app.screens;

import W.L2_2;
import W.R2_2;
import W.y3;
import W.z3;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sheets.ScreenComponentsKt;
import app.sheets.ServiceListLayouts;
import app.ui.FormResetAction;
import app.ui.FormSections;
import app.forms.ValueSetter;
import app.imports.ImportResult;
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
     * The seven labels start at Monday, so a valid index runs 0–6 with 0 for Monday.
     */
    public static final List WEEKDAY_LABELS = p2.r_2.H(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});

    /**
     * A text field row whose input goes through a DigitsOnlyMapper wrapped around onChange. Only
     * `value` is compared, so a change to title or onChange counts only through the bits in
     * `changed`.
     */
    public static final void TextSettingRow(String title, String value, W2.c_2 onChange, Z.q_2 composer, int changed) {
        composer.c0(1823591893);
        // Bit 32 means `value` differs from last time and 16 means it is the same. Skipping needs
        // flags & 0x93 to equal 146, which is bits 2, 16 and 128 set and bit 1 clear. With changed
        // = 130, an unchanged value gives 146 and skips, while a new value gives 162 and runs.
        int flags = changed | (composer.g(value) ? 32 : 16);
        // Skips the body when nothing changed since the last composition.
        if (composer.T(flags & 1, (flags & 0x93) != 146)) {
            I.N_2 keyboardOptions = new I.N_2(9, 123);
            A.D_2 fillWidth = A.o0_2.a;
            Object filterSlot = composer.Q();
            // The mapper is built only while the slot still reads `empty`. It keeps the onChange
            // captured on the first pass, and nothing here rebuilds it for a later onChange.
            if (filterSlot == Z.l_2.a) {
                filterSlot = new DigitsOnlyMapper(onChange, 0);
                composer.l0(filterSlot);
            }
            // flags >> 3 & 14 shifts the value bits 16/32 down to 2/4 so they line up with the
            // field's first argument; 32 becomes 4 and 16 becomes 2.
            W.U1_2.b(value, (W2.c_2) filterSlot, fillWidth, false, null, h0.j_2.c(1129522415, new ConfirmTextContent(title, 1, (byte) 0), composer), null, null, null, null, keyboardOptions, null, true, 0, 0, null, null, composer, flags >> 3 & 14 | 0x180180, 12779520, 8224696);
        } else {
            composer.W();
        }
        // Registers how to recompose this call later.
        Z.p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenSectionLambda(title, value, onChange, changed);
        }
    }

    /**
     * Dialog over a working copy of `purpose` kept in `state`, plus a flag for the "Counts as"
     * sheet. Only purpose and onChange are compared; onAction counts through `changed`.
     */
    public static final void PurposeEditor(Purpose purpose, W2.c_2 onChange, W2.a_2 onAction, Z.q_2 composer, int changed) {
        composer.c0(1690777468);
        int flags = changed | (composer.g(purpose) ? 4 : 2) | (composer.i(onChange) ? 32 : 16);
        if (composer.T(flags & 1, (flags & 0x93) != 146)) {
            Object stateSlot = composer.Q();
            Z.e_2 empty = Z.l_2.a;
            if (stateSlot == empty) {
                // The copy is seeded from `purpose` only when the slot is `empty`. Nothing here
                // reseeds it if a different purpose arrives while the dialog stays composed.
                stateSlot = Z.r_2.v(purpose);
                composer.l0(stateSlot);
            }
            Z.W_2 state = (Z.W_2) stateSlot;
            Object pickerSlot = composer.Q();
            if (pickerSlot == empty) {
                pickerSlot = Z.r_2.v(Boolean.FALSE);
                composer.l0(pickerSlot);
            }
            Z.W_2 countsAsPicker = (Z.W_2) pickerSlot;
            long dialogColor = AppColors.dialogBackground;
            W.d2_2.a(onAction, h0.j_2.c(1202218948, new ReminderContent(onChange, state, 3), composer), null, h0.j_2.c(-445143994, new ActionButtonContent2(4, onAction), composer), h0.j_2.c(-2092506936, new A.C0_2(4, purpose), composer), h0.j_2.c(1378778889, new DetailSectionContent(0, state, countsAsPicker), composer), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894);
            // The "Counts as" sheet is composed only while countsAsPicker holds true. Both
            // branches open with their own b0 key and share the single q(false) below, so each b0
            // is matched once.
            if (((Boolean) countsAsPicker.getValue()).booleanValue()) {
                composer.b0(-1423364666);
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(countsAsPicker, 10);
                    composer.l0(closeSlot);
                }
                ServiceListLayouts.OptionSheet("Counts as", (W2.a_2) closeSlot, h0.j_2.c(-938528223, new SheetListContent(1, state, countsAsPicker), composer), composer, 438);
            } else {
                composer.b0(-1470984634);
            }
            composer.q(false);
        } else {
            composer.W();
        }
        Z.p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenSectionLambda(purpose, onChange, onAction, changed, 5);
        }
    }

    /**
     * Dialog editing a mileage rate: its label, from and to dates, the four cent amounts, and a
     * picker flag for each date. Every field has its own slot, seeded from `rate` only on the
     * first pass.
     */
    public static final void MileageRateEditor(MileageRate rate, W2.c_2 onChange, W2.a_2 onAction, Z.q_2 composer, int changed) {
        composer.c0(323596594);
        int flags = changed | (composer.g(rate) ? 4 : 2) | (composer.i(onChange) ? 32 : 16);
        if (composer.T(flags & 1, (flags & 0x93) != 146)) {
            Object labelSlot = composer.Q();
            Z.e_2 empty = Z.l_2.a;
            if (labelSlot == empty) {
                labelSlot = Z.r_2.v(rate.getLabel());
                composer.l0(labelSlot);
            }
            Z.W_2 label = (Z.W_2) labelSlot;
            Object fromSlot = composer.Q();
            if (fromSlot == empty) {
                // The rate stores its range as epoch-day counts, and these are turned into
                // LocalDate for the date pickers. Epoch day 0 is 1970-01-01.
                fromSlot = Z.r_2.v(LocalDate.ofEpochDay(rate.getFromEpochDay()));
                composer.l0(fromSlot);
            }
            Z.W_2 fromDate = (Z.W_2) fromSlot;
            Object toSlot = composer.Q();
            if (toSlot == empty) {
                toSlot = Z.r_2.v(LocalDate.ofEpochDay(rate.getToEpochDay()));
                composer.l0(toSlot);
            }
            Z.W_2 toDate = (Z.W_2) toSlot;
            Object businessSlot = composer.Q();
            if (businessSlot == empty) {
                // The cent fields are held as text, each starting from String.valueOf of the
                // stored value.
                businessSlot = Z.r_2.v(String.valueOf(rate.getBusinessCents()));
                composer.l0(businessSlot);
            }
            Z.W_2 business = (Z.W_2) businessSlot;
            Object medicalSlot = composer.Q();
            if (medicalSlot == empty) {
                medicalSlot = Z.r_2.v(String.valueOf(rate.getMedicalCents()));
                composer.l0(medicalSlot);
            }
            Z.W_2 medical = (Z.W_2) medicalSlot;
            Object charitySlot = composer.Q();
            if (charitySlot == empty) {
                charitySlot = Z.r_2.v(String.valueOf(rate.getCharityCents()));
                composer.l0(charitySlot);
            }
            Z.W_2 charity = (Z.W_2) charitySlot;
            Object movingSlot = composer.Q();
            if (movingSlot == empty) {
                movingSlot = Z.r_2.v(String.valueOf(rate.getMovingCents()));
                composer.l0(movingSlot);
            }
            Z.W_2 moving = (Z.W_2) movingSlot;
            Object fromPickerSlot = composer.Q();
            if (fromPickerSlot == empty) {
                fromPickerSlot = Z.r_2.v(Boolean.FALSE);
                composer.l0(fromPickerSlot);
            }
            Z.W_2 fromPicker = (Z.W_2) fromPickerSlot;
            Object toPickerSlot = composer.Q();
            if (toPickerSlot == empty) {
                toPickerSlot = Z.r_2.v(Boolean.FALSE);
                composer.l0(toPickerSlot);
            }
            Z.W_2 toPicker = (Z.W_2) toPickerSlot;
            long dialogColor = AppColors.dialogBackground;
            W.d2_2.a(onAction, h0.j_2.c(-1936815638, new TripEditorLambda(onChange, rate, label, toDate, fromDate, business, medical, charity, moving), composer), null, h0.j_2.c(-1465459288, new ActionButtonContent2(6, onAction), composer), h0.j_2.c(-994102938, new A.C0_2(6, rate), composer), h0.j_2.c(-758424763, new TripEditorLambda(label, fromPicker, fromDate, toPicker, toDate, business, medical, charity, moving), composer), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894);
            // The from picker opens on the date now in fromDate, not the one saved in `rate`, so
            // an earlier pick in this dialog carries over.
            if (((Boolean) fromPicker.getValue()).booleanValue()) {
                composer.b0(-1931853369);
                LocalDate value = (LocalDate) fromDate.getValue();
                X2.k_2.d(value, "RateDialog$lambda$4(...)");
                Object pickSlot = composer.Q();
                if (pickSlot == empty) {
                    pickSlot = new ValueSetter(fromDate, 22);
                    composer.l0(pickSlot);
                }
                W2.c_2 onPick = (W2.c_2) pickSlot;
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(fromPicker, 14);
                    composer.l0(closeSlot);
                }
                ServiceListLayouts.DateDialog(value, onPick, (W2.a_2) closeSlot, composer, 432);
            } else {
                composer.b0(-1983460464);
            }
            // Each picker block ends with its own q(false), matching the b0 from whichever branch
            // ran. This keeps the from and to blocks apart.
            composer.q(false);
            if (((Boolean) toPicker.getValue()).booleanValue()) {
                composer.b0(-1931732531);
                LocalDate value2 = (LocalDate) toDate.getValue();
                X2.k_2.d(value2, "RateDialog$lambda$7(...)");
                Object pickSlot = composer.Q();
                if (pickSlot == empty) {
                    pickSlot = new ValueSetter(toDate, 23);
                    composer.l0(pickSlot);
                }
                W2.c_2 onPick = (W2.c_2) pickSlot;
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(toPicker, 15);
                    composer.l0(closeSlot);
                }
                ServiceListLayouts.DateDialog(value2, onPick, (W2.a_2) closeSlot, composer, 432);
            } else {
                composer.b0(-1983460464);
            }
            composer.q(false);
        } else {
            composer.W();
        }
        Z.p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenSectionLambda(rate, onChange, onAction, changed, 7);
        }
    }

    /**
     * Dialog editing a service reminder. Miles and days are held as text beside the working copy
     * in `state`, all seeded once from `reminder`.
     */
    public static final void ServiceReminderEditor(ServiceReminder reminder, W2.c_2 onChange, W2.a_2 onAction, Z.q_2 composer, int changed) {
        composer.c0(-1539127997);
        int flags = changed | (composer.g(reminder) ? 4 : 2) | (composer.i(onChange) ? 32 : 16);
        if (composer.T(flags & 1, (flags & 0x93) != 146)) {
            Object stateSlot = composer.Q();
            Z.e_2 empty = Z.l_2.a;
            if (stateSlot == empty) {
                stateSlot = Z.r_2.v(reminder);
                composer.l0(stateSlot);
            }
            Z.W_2 state = (Z.W_2) stateSlot;
            Object milesSlot = composer.Q();
            // This empty string is also the days default, so a null days interval starts as an
            // empty field.
            String daysInitial = "";
            if (milesSlot == empty) {
                Double intervalMiles = reminder.getIntervalMiles();
                // The miles interval is cut to a whole number, so 5000.9 shows as "5000". Java's
                // double-to-int cast saturates, so values past the int range show as "2147483647"
                // and NaN shows as "0". A null interval leaves the field empty.
                String milesInitial = intervalMiles != null ? String.valueOf((int) intervalMiles.doubleValue()) : null;
                if (milesInitial == null) {
                    milesInitial = "";
                }
                milesSlot = Z.r_2.v(milesInitial);
                composer.l0(milesSlot);
            }
            Z.W_2 milesText = (Z.W_2) milesSlot;
            Object daysSlot = composer.Q();
            if (daysSlot == empty) {
                Integer intervalDays = reminder.getIntervalDays();
                if (intervalDays != null) {
                    String days = String.valueOf(intervalDays.intValue());
                    if (days != null) {
                        daysInitial = days;
                    }
                }
                daysSlot = Z.r_2.v(daysInitial);
                composer.l0(daysSlot);
            }
            Z.W_2 daysText = (Z.W_2) daysSlot;
            long dialogColor = AppColors.dialogBackground;
            W.d2_2.a(onAction, h0.j_2.c(-396401157, new ReminderContent(onChange, state, 2), composer), null, h0.j_2.c(-1489036359, new ActionButtonContent2(3, onAction), composer), SettingsSingletons.reminderDialogTitle, h0.j_2.c(-980505514, new ScreenSectionLambda(state, milesText, daysText, 1), composer), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894);
        } else {
            composer.W();
        }
        Z.p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenSectionLambda(reminder, onChange, onAction, changed, 2);
        }
    }

    /**
     * Top-level settings screen. It reads its lists from `repo` as state and copies editable
     * preferences from repo.prefs once. It lays out the header and section cards in a column, then
     * composes each editor or dialog whose state is non-null or true.
     */
    public static final void SettingsScreen(SettingsRepository repo, W2.a_2 onBack, Z.q_2 composer, int changed) {
        X2.k_2.e(onBack, "onBack");
        composer.c0(1733859826);
        // Only `repo` is compared here; onBack counts only through the bits the caller puts in
        // `changed`. Skipping needs bits 2 and 16 set and bit 1 clear. changed = 16 with the same
        // repo gives 18 and skips.
        int flags = changed | (composer.i(repo) ? 4 : 2);
        if (composer.T(flags & 1, (flags & 0x13) != 18)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeSlot = composer.Q();
            Z.e_2 empty = Z.l_2.a;
            if (scopeSlot == empty) {
                scopeSlot = Z.r_2.m(composer);
                composer.l0(scopeSlot);
            }
            h3.u_2 scope = (h3.u_2) scopeSlot;
            Prefs prefs = repo.prefs;
            Z.W_2 purposes = Z.r_2.k(repo.purposes, composer);
            Z.W_2 vehicles = Z.r_2.k(repo.vehicles, composer);
            Z.W_2 workWindows = Z.r_2.k(repo.workWindows, composer);
            Z.W_2 reminders = Z.r_2.k(repo.reminders, composer);
            Z.W_2 rates = Z.r_2.k(repo.rates, composer);
            Z.W_2 savedItems = Z.r_2.k(repo.savedItems, composer);
            // Each preference below is copied from prefs only when its slot reads `empty`. Nothing
            // here re-reads prefs for them afterwards.
            Object emailSlot = composer.Q();
            if (emailSlot == empty) {
                emailSlot = Z.r_2.v(prefs.getExportEmail());
                composer.l0(emailSlot);
            }
            Z.W_2 exportEmail = (Z.W_2) emailSlot;
            Object scheduleSlot = composer.Q();
            if (scheduleSlot == empty) {
                scheduleSlot = Z.r_2.v(prefs.getScheduleEnabled());
                composer.l0(scheduleSlot);
            }
            Z.W_2 scheduleEnabled = (Z.W_2) scheduleSlot;
            Object dailyBackupSlot = composer.Q();
            if (dailyBackupSlot == empty) {
                dailyBackupSlot = Z.r_2.v(prefs.getDailyBackup());
                composer.l0(dailyBackupSlot);
            }
            Z.W_2 dailyBackup = (Z.W_2) dailyBackupSlot;
            Object folderSlot = composer.Q();
            if (folderSlot == empty) {
                folderSlot = Z.r_2.v(prefs.getBackupFolderUri());
                composer.l0(folderSlot);
            }
            Z.W_2 folderUri = (Z.W_2) folderSlot;
            Object copyEpochSlot = composer.Q();
            if (copyEpochSlot == empty) {
                copyEpochSlot = Z.r_2.v(prefs.getLastFolderCopyEpoch());
                composer.l0(copyEpochSlot);
            }
            Z.W_2 folderCopyEpoch = (Z.W_2) copyEpochSlot;
            Object autoDetectSlot = composer.Q();
            if (autoDetectSlot == empty) {
                autoDetectSlot = Z.r_2.v(prefs.getAutoDetect());
                composer.l0(autoDetectSlot);
            }
            Z.W_2 autoDetectOn = (Z.W_2) autoDetectSlot;
            Object gmsSlot = composer.Q();
            if (gmsSlot == empty) {
                gmsSlot = Z.r_2.v(prefs.getUseGoogleDetect());
                composer.l0(gmsSlot);
            }
            Z.W_2 useGms = (Z.W_2) gmsSlot;
            // The note text is fixed and does not change with `context`.
            Object noteSlot = composer.Q();
            if (noteSlot == empty) {
                X2.k_2.e(context, "context");
                noteSlot = "This build of VeldeVan does not include Google Play services.";
                composer.l0("This build of VeldeVan does not include Google Play services.");
            }
            String engineNote = (String) noteSlot;
            Object purposeIdSlot = composer.Q();
            if (purposeIdSlot == empty) {
                long workHoursPurposeId = prefs.getWorkHoursPurposeId();
                Long l = workHoursPurposeId;
                // Zero means no work-hours purpose is set.
                purposeIdSlot = Z.r_2.v(workHoursPurposeId == 0L ? null : l);
                composer.l0(purposeIdSlot);
            }
            Z.W_2 workHoursPurposeIdState = (Z.W_2) purposeIdSlot;
            Object workWindowSlot = composer.Q();
            // The five editing slots start null. Putting an item into one composes its editor
            // after the column, and that editor's close callback is built from the same slot.
            if (workWindowSlot == empty) {
                workWindowSlot = Z.r_2.v(null);
                composer.l0(workWindowSlot);
            }
            Z.W_2 editingWorkWindow = (Z.W_2) workWindowSlot;
            Object vehicleSlot = composer.Q();
            if (vehicleSlot == empty) {
                vehicleSlot = Z.r_2.v(null);
                composer.l0(vehicleSlot);
            }
            Z.W_2 editingVehicle = (Z.W_2) vehicleSlot;
            Object purposeSlot = composer.Q();
            if (purposeSlot == empty) {
                purposeSlot = Z.r_2.v(null);
                composer.l0(purposeSlot);
            }
            Z.W_2 editingPurpose = (Z.W_2) purposeSlot;
            Object rateSlot = composer.Q();
            if (rateSlot == empty) {
                rateSlot = Z.r_2.v(null);
                composer.l0(rateSlot);
            }
            Z.W_2 editingRate = (Z.W_2) rateSlot;
            Object reminderSlot = composer.Q();
            if (reminderSlot == empty) {
                reminderSlot = Z.r_2.v(null);
                composer.l0(reminderSlot);
            }
            Z.W_2 editingReminder = (Z.W_2) reminderSlot;
            Object pickerSlot = composer.Q();
            if (pickerSlot == empty) {
                pickerSlot = Z.r_2.v(Boolean.FALSE);
                composer.l0(pickerSlot);
            }
            Z.W_2 showPurposePicker = (Z.W_2) pickerSlot;
            Object itemTextSlot = composer.Q();
            if (itemTextSlot == empty) {
                itemTextSlot = Z.r_2.v("");
                composer.l0(itemTextSlot);
            }
            Z.W_2 newItemText = (Z.W_2) itemTextSlot;
            Object importUriSlot = composer.Q();
            if (importUriSlot == empty) {
                importUriSlot = Z.r_2.v(null);
                composer.l0(importUriSlot);
            }
            Z.W_2 pendingImport = (Z.W_2) importUriSlot;
            Object importScopeSlot = composer.Q();
            if (importScopeSlot == empty) {
                importScopeSlot = Z.r_2.v(null);
                composer.l0(importScopeSlot);
            }
            Z.W_2 importScope = (Z.W_2) importScopeSlot;
            Object importResultSlot = composer.Q();
            if (importResultSlot == empty) {
                importResultSlot = Z.r_2.v(null);
                composer.l0(importResultSlot);
            }
            Z.W_2 importResult = (Z.W_2) importResultSlot;
            Object importRunningSlot = composer.Q();
            if (importRunningSlot == empty) {
                importRunningSlot = Z.r_2.v(Boolean.FALSE);
                composer.l0(importRunningSlot);
            }
            Z.W_2 importRunning = (Z.W_2) importRunningSlot;
            f.a_2 importContract = new f.a_2(0);
            // `|` is used rather than `||` so both key checks run on every pass, whatever the
            // first one returns. The import callback is rebuilt whenever scope or context changes,
            // so it never keeps an older one.
            boolean importKeysChanged = composer.i(scope) | composer.i(context);
            Object importCallback = composer.Q();
            if (importKeysChanged || importCallback == empty) {
                importCallback = new ScreenActionHandler(scope, importScope, importRunning, context, importResult);
                composer.l0(importCallback);
            }
            c.h_2 importLauncher = a.a_2.E(importContract, (W2.c_2) importCallback, composer, 0);
            f.a_2 folderContract = new f.a_2(1);
            // The same `|` rule applies here. The folder callback is rebuilt when context, prefs
            // or scope changes.
            boolean folderKeysChanged = composer.i(context) | composer.i(prefs) | composer.i(scope);
            Object folderCallback = composer.Q();
            if (folderKeysChanged || folderCallback == empty) {
                folderCallback = new ScreenActionHandler(context, prefs, scope, folderUri, folderCopyEpoch);
                composer.l0(folderCallback);
            }
            c.h_2 folderLauncher = a.a_2.E(folderContract, (W2.c_2) folderCallback, composer, 0);
            f.a_2 restoreContract = new f.a_2(0);
            // The restore callback has no keys, so it is built once from pendingImport. A non-null
            // pendingImport shows the dialog near the end of this method.
            Object restoreCallback = composer.Q();
            if (restoreCallback == empty) {
                restoreCallback = new ValueSetter(pendingImport, 20);
                composer.l0(restoreCallback);
            }
            c.h_2 restoreLauncher = a.a_2.E(restoreContract, (W2.c_2) restoreCallback, composer, 48);
            n0.p_2 columnModifier = A.e_2.i(A.o0_2.b);
            A.f_2 columnArrangement = A.k_2.c;
            n0.f_2 startAlignment = n0.c_2.p;
            A.w_2 columnPolicy = A.u_2.a(columnArrangement, startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            Z.k0_2 columnLocals = composer.m();
            n0.p_2 columnMaterialized = n0.a_2.c(composer, columnModifier);
            M0.g_2.a.getClass();
            M0.z_2 nodeFactory = M0.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            M0.e_2 setMeasurePolicy = M0.f_2.e;
            Z.r_2.C(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocals = M0.f_2.d;
            Z.r_2.C(setLocals, composer, columnLocals);
            Integer columnHashKey = columnHash;
            M0.e_2 setHash = M0.f_2.f;
            Z.r_2.t(composer, columnHashKey, setHash);
            M0.d_2 reuseHook = M0.f_2.g;
            Z.r_2.y(reuseHook, composer);
            M0.e_2 setModifier = M0.f_2.c;
            Z.r_2.C(setModifier, composer, columnMaterialized);
            n0.p_2 headerModifier = A.e_2.o(A.o0_2.a, 6, 8);
            n0.g_2 centerVertically = n0.c_2.n;
            A.l0_2 headerPolicy = A.j0_2.a(A.k_2.a, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            Z.k0_2 headerLocals = composer.m();
            n0.p_2 headerMaterialized = n0.a_2.c(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            Z.r_2.C(setMeasurePolicy, composer, headerPolicy);
            Z.r_2.C(setLocals, composer, headerLocals);
            A.a_2.v(headerHash, composer, setHash, composer, reuseHook);
            Z.r_2.C(setModifier, composer, headerMaterialized);
            W.d2_2.e(onBack, null, false, null, null, SettingsSingletons.backIcon, composer, 1572870, 62);
            X0.O_2 titleStyle = ((y3) composer.k(z3.a)).e;
            R2_2.b("Settings", null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
            composer.q(true);
            ScreenComponentsKt.SectionDivider(null, composer, 0);
            if (!(1.0F > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero");
            }
            n0.p_2 bodyModifier = A.e_2.n(u.m_2.o(new A.V_2(1.0F, true), u.m_2.n(composer), true), 14);
            A.w_2 bodyPolicy = A.u_2.a(A.k_2.g(12), startAlignment, composer, 6);
            int bodyHash = Long.hashCode(composer.T);
            Z.k0_2 bodyLocals = composer.m();
            n0.p_2 bodyMaterialized = n0.a_2.c(composer, bodyModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            Z.r_2.C(setMeasurePolicy, composer, bodyPolicy);
            Z.r_2.C(setLocals, composer, bodyLocals);
            A.a_2.v(bodyHash, composer, setHash, composer, reuseHook);
            Z.r_2.C(setModifier, composer, bodyMaterialized);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(101623150, new SectionContent(0, prefs, exportEmail), composer), composer, 384, 3);
            TrackingSettingsSection trackingSection = new TrackingSettingsSection(prefs, context, engineNote, autoDetectOn, useGms, scheduleEnabled, showPurposePicker, purposes, workHoursPurposeIdState);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(529393943, trackingSection, composer), composer, 384, 3);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(772930806, new ListSectionContent(editingWorkWindow, workWindows, repo, 1), composer), composer, 384, 3);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(1016467669, new RemindersSectionContent(vehicles, editingReminder, reminders, repo), composer), composer, 384, 3);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(1260004532, new ListSectionContent(editingVehicle, vehicles, repo, 2), composer), composer, 384, 3);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(1503541395, new ListSectionContent(editingPurpose, purposes, repo, 3), composer), composer, 384, 3);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(1747078258, new ListSectionContent(savedItems, repo, newItemText), composer), composer, 384, 3);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(1990615121, new ListSectionContent(rates, editingRate, repo), composer), composer, 384, 3);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(-2060815312, new SectionContent(1, importLauncher, importRunning), composer), composer, 384, 3);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(-1817278449, new BackupSectionCard(prefs, scope, context, dailyBackup, restoreLauncher, folderUri, folderCopyEpoch, folderLauncher), composer), composer, 384, 3);
            ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(-936366109, new AboutSectionLambda(0, context), composer), composer, 384, 3);
            A.e_2.c(composer, A.o0_2.d(n0.m_2.a, 60));
            // These two q(true) calls end the body column and then the outer column. Everything
            // after them is composed outside that layout.
            composer.q(true);
            composer.q(true);
            // Each editor is composed only while its slot is non-null. Save callbacks are rebuilt
            // when `repo` changes so a new repo gets a new callback. Close callbacks only use the
            // slot and are built once.
            WorkWindow window = (WorkWindow) editingWorkWindow.getValue();
            // This block calls q(false) inside each branch, while the editors below share one
            // q(false) after the if. Either way every b0 is matched exactly once.
            if (window == null) {
                composer.b0(-2123695946);
                composer.q(false);
            } else {
                composer.b0(-2123695945);
                boolean repoChanged = composer.i(repo);
                Object saveSlot = composer.Q();
                if (repoChanged || saveSlot == empty) {
                    saveSlot = new ItemSaveAction(repo, editingWorkWindow, 2);
                    composer.l0(saveSlot);
                }
                W2.c_2 onSave = (W2.c_2) saveSlot;
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(editingWorkWindow, 13);
                    composer.l0(closeSlot);
                }
                WorkWindowEditor(window, onSave, (W2.a_2) closeSlot, composer, 384);
                composer.q(false);
            }
            Vehicle vehicle = (Vehicle) editingVehicle.getValue();
            if (vehicle == null) {
                composer.b0(-2123494539);
            } else {
                composer.b0(-2123494538);
                boolean repoChanged = composer.i(repo);
                Object saveSlot = composer.Q();
                if (repoChanged || saveSlot == empty) {
                    saveSlot = new ItemSaveAction(repo, editingVehicle, 3);
                    composer.l0(saveSlot);
                }
                W2.c_2 onSave = (W2.c_2) saveSlot;
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(editingVehicle, 16);
                    composer.l0(closeSlot);
                }
                VehicleEditor(vehicle, onSave, (W2.a_2) closeSlot, composer, 384);
            }
            composer.q(false);
            Purpose purpose = (Purpose) editingPurpose.getValue();
            if (purpose == null) {
                composer.b0(-2123292171);
            } else {
                composer.b0(-2123292170);
                boolean repoChanged = composer.i(repo);
                Object saveSlot = composer.Q();
                if (repoChanged || saveSlot == empty) {
                    saveSlot = new ItemSaveAction(repo, editingPurpose, 4);
                    composer.l0(saveSlot);
                }
                W2.c_2 onSave = (W2.c_2) saveSlot;
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new ClickLambda(editingPurpose, 29);
                    composer.l0(closeSlot);
                }
                PurposeEditor(purpose, onSave, (W2.a_2) closeSlot, composer, 384);
            }
            composer.q(false);
            MileageRate rate = (MileageRate) editingRate.getValue();
            if (rate == null) {
                composer.b0(-2123093244);
            } else {
                composer.b0(-2123093243);
                boolean repoChanged = composer.i(repo);
                Object saveSlot = composer.Q();
                if (repoChanged || saveSlot == empty) {
                    saveSlot = new ItemSaveAction(repo, editingRate, 0);
                    composer.l0(saveSlot);
                }
                W2.c_2 onSave = (W2.c_2) saveSlot;
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(editingRate, 6);
                    composer.l0(closeSlot);
                }
                MileageRateEditor(rate, onSave, (W2.a_2) closeSlot, composer, 384);
            }
            composer.q(false);
            ServiceReminder reminder = (ServiceReminder) editingReminder.getValue();
            if (reminder == null) {
                composer.b0(-2122904144);
            } else {
                composer.b0(-2122904143);
                boolean repoChanged = composer.i(repo);
                Object saveSlot = composer.Q();
                if (repoChanged || saveSlot == empty) {
                    saveSlot = new ItemSaveAction(repo, editingReminder, 1);
                    composer.l0(saveSlot);
                }
                W2.c_2 onSave = (W2.c_2) saveSlot;
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(editingReminder, 7);
                    composer.l0(closeSlot);
                }
                ServiceReminderEditor(reminder, onSave, (W2.a_2) closeSlot, composer, 384);
            }
            composer.q(false);
            // The work-hours purpose picker lists the current purposes with the stored id
            // preselected. A null id, which comes from a stored 0, means none is set.
            if (((Boolean) showPurposePicker.getValue()).booleanValue()) {
                composer.b0(-2122684539);
                List purposeList = (List) purposes.getValue();
                Long selectedPurposeId = (Long) workHoursPurposeIdState.getValue();
                boolean repoChanged = composer.i(repo);
                Object pickSlot = composer.Q();
                if (repoChanged || pickSlot == empty) {
                    pickSlot = new ContinuationLambda(repo, workHoursPurposeIdState, showPurposePicker, 3);
                    composer.l0(pickSlot);
                }
                W2.c_2 onWorkPurposeChange = (W2.c_2) pickSlot;
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(showPurposePicker, 8);
                    composer.l0(closeSlot);
                }
                ServiceListLayouts.PurposePickerDialog(purposeList, selectedPurposeId, false, null, onWorkPurposeChange, (W2.a_2) closeSlot, composer, 196608, 76);
            } else {
                composer.b0(2137918544);
            }
            composer.q(false);
            // This dialog stays up while importResult is non-null. Its dismiss callback is built
            // from importResult and importScope.
            ImportResult result = (ImportResult) importResult.getValue();
            if (result == null) {
                composer.b0(-2122219788);
                composer.q(false);
            } else {
                composer.b0(-2122219787);
                long dialogColor = AppColors.dialogBackground;
                Object dismissSlot = composer.Q();
                if (dismissSlot == empty) {
                    dismissSlot = new FormResetAction(5, importResult, importScope);
                    composer.l0(dismissSlot);
                }
                W2.a_2 onDismiss = (W2.a_2) dismissSlot;
                ImportSummaryContent importSummaryContent = new ImportSummaryContent(result, scope, context, importScope, importResult);
                W.d2_2.a(onDismiss, h0.j_2.c(1254726620, importSummaryContent, composer), null, h0.j_2.c(-1636371490, new ScreenSectionLambda(importResult, importScope, result, 4), composer), h0.j_2.c(-232502304, new ImportSummaryText(result, 0), composer), h0.j_2.c(469432289, new ImportSummaryText(result, 1), composer), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894);
                composer.q(false);
            }
            // pendingImport is filled through the restore callback. While it is non-null this
            // dialog stays composed, and its dismiss callback is built from pendingImport.
            Uri value = (Uri) pendingImport.getValue();
            if (value == null) {
                composer.b0(-2118227422);
                composer.q(false);
            } else {
                composer.b0(-2118227421);
                long dialogColor = AppColors.dialogBackground;
                Object dismissSlot = composer.Q();
                if (dismissSlot == empty) {
                    dismissSlot = new StateDefaultsSetter(pendingImport, 9);
                    composer.l0(dismissSlot);
                }
                W.d2_2.a((W2.a_2) dismissSlot, h0.j_2.c(897204759, new ScheduleContentLambda(scope, context, value, pendingImport, 4), composer), null, h0.j_2.c(1242032921, new FormSections(pendingImport, 2), composer), SettingsSingletons.importDialogTitle, SettingsSingletons.importDialogText, null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894);
                composer.q(false);
            }
        } else {
            composer.W();
        }
        Z.p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new E.y_2(changed, 6, repo, onBack);
        }
    }

    /**
     * A label with a switch beside it. `defaults` marks omitted arguments, and when its bit 4 is
     * set, `enabled` is taken as true.
     */
    public static final void ToggleSettingRow(String label, boolean checked, boolean enabled, W2.c_2 onCheckedChange, Z.q_2 composer, int changed, int defaults) {
        composer.c0(-470718723);
        int flags = (composer.h(checked) ? 32 : 16) | changed;
        // Bit 4 of defaults means "enabled" was not passed and takes its default.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // 0x180 (384) fills both enabled bits at once, so the default value is never compared.
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.h(enabled) ? 256 : 128;
        }
        int allFlags = flags | (composer.i(onCheckedChange) ? 2048 : 1024);
        // The body is skipped only when allFlags & 0x493 equals 1170 (1024+128+16+2) with bit 1
        // clear. Take checked unchanged (16), enabled unchanged (128), onCheckedChange unchanged
        // (1024) and 2 from changed for the label: that gives 1170 and skips. Any other mix runs
        // the body.
        if (composer.T(allFlags & 1, (allFlags & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            n0.p_2 fillMaxWidth = A.e_2.p(A.o0_2.a, 0.0f, 8, 1);
            A.l0_2 rowPolicy = A.j0_2.a(A.k_2.f, n0.c_2.n, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            Z.k0_2 rowLocals = composer.m();
            n0.p_2 modifier = n0.a_2.c(composer, fillMaxWidth);
            M0.g_2.a.getClass();
            M0.z_2 nodeFactory = M0.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            Z.r_2.C(M0.f_2.e, composer, rowPolicy);
            Z.r_2.C(M0.f_2.d, composer, rowLocals);
            Z.r_2.t(composer, hashCode, M0.f_2.f);
            Z.r_2.y(M0.f_2.g, composer);
            Z.r_2.C(M0.f_2.c, composer, modifier);
            // A disabled row dims its label as well as passing enabled to the switch.
            long colour = enabled ? AppColors.textPrimary : AppColors.textDisabled;
            if (!(1.0F > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero");
            }
            R2_2.b(label, new A.V_2(1.0F, true), colour, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
            // Each argument's bits are moved to the switch's own slots. checked 16/32 goes >> 3 to
            // 2/4. onCheckedChange 1024/2048 goes >> 6 to 16/32. enabled 128/256 goes << 6 to
            // 8192/16384 under mask 57344. Reordering the switch's parameters means redoing these
            // shifts.
            L2_2.a(checked, onCheckedChange, null, enabled, W.d2_2.j(AppColors.accent, composer), composer, allFlags >> 3 & 14 | allFlags >> 6 & 112 | 57344 & allFlags << 6, 76);
            composer.q(true);
        } else {
            composer.W();
        }
        Z.p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new OptionRowContent(label, checked, enabled, onCheckedChange, changed, defaults);
        }
    }

    /**
     * Dialog editing a vehicle. The odometer is held as text beside the working copy in `state`,
     * both seeded once from `vehicle`.
     */
    public static final void VehicleEditor(Vehicle vehicle, W2.c_2 onChange, W2.a_2 onAction, Z.q_2 composer, int changed) {
        composer.c0(-1285247392);
        int flags = changed | (composer.g(vehicle) ? 4 : 2) | (composer.i(onChange) ? 32 : 16);
        if (composer.T(flags & 1, (flags & 0x93) != 146)) {
            Object stateSlot = composer.Q();
            Z.e_2 empty = Z.l_2.a;
            if (stateSlot == empty) {
                stateSlot = Z.r_2.v(vehicle);
                composer.l0(stateSlot);
            }
            Z.W_2 state = (Z.W_2) stateSlot;
            Object odometerSlot = composer.Q();
            String odometerInitial = "";
            if (odometerSlot == empty) {
                // A zero or negative odometer starts as an empty field rather than "0.0". A
                // positive reading uses String.valueOf, so 12345 shows as "12345.0".
                if (vehicle.getOdometer() > 0.0d) {
                    odometerInitial = String.valueOf(vehicle.getOdometer());
                }
                odometerSlot = Z.r_2.v(odometerInitial);
                composer.l0(odometerSlot);
            }
            Z.W_2 odometerText = (Z.W_2) odometerSlot;
            long dialogColor = AppColors.dialogBackground;
            W.d2_2.a(onAction, h0.j_2.c(-1773805912, new ReminderContent(onChange, state, 4), composer), null, h0.j_2.c(873798442, new ActionButtonContent2(5, onAction), composer), h0.j_2.c(-773564500, new A.C0_2(5, vehicle), composer), h0.j_2.c(-1597245971, new DetailSectionContent(1, state, odometerText), composer), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894);
        } else {
            composer.W();
        }
        Z.p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenSectionLambda(vehicle, onChange, onAction, changed, 6);
        }
    }

    /**
     * Dialog editing a work window. Day, start and end each have their own picker flag, and their
     * pick and close callbacks are built once from `state` and those flags.
     */
    public static final void WorkWindowEditor(WorkWindow window, W2.c_2 onChange, W2.a_2 onAction, Z.q_2 composer, int changed) {
        composer.c0(-1014307240);
        int flags = changed | (composer.g(window) ? 4 : 2) | (composer.i(onChange) ? 32 : 16);
        if (composer.T(flags & 1, (flags & 0x93) != 146)) {
            Object stateSlot = composer.Q();
            Z.e_2 empty = Z.l_2.a;
            if (stateSlot == empty) {
                stateSlot = Z.r_2.v(window);
                composer.l0(stateSlot);
            }
            Z.W_2 state = (Z.W_2) stateSlot;
            Object startSlot = composer.Q();
            if (startSlot == empty) {
                startSlot = Z.r_2.v(Boolean.FALSE);
                composer.l0(startSlot);
            }
            Z.W_2 startPicker = (Z.W_2) startSlot;
            Object endSlot = composer.Q();
            if (endSlot == empty) {
                endSlot = Z.r_2.v(Boolean.FALSE);
                composer.l0(endSlot);
            }
            Z.W_2 endPicker = (Z.W_2) endSlot;
            Object daySlot = composer.Q();
            if (daySlot == empty) {
                daySlot = Z.r_2.v(Boolean.FALSE);
                composer.l0(daySlot);
            }
            Z.W_2 dayPicker = (Z.W_2) daySlot;
            long dialogColor = AppColors.dialogBackground;
            W.d2_2.a(onAction, h0.j_2.c(1166590112, new ReminderContent(onChange, state, 5), composer), null, h0.j_2.c(-555412574, new ActionButtonContent2(7, onAction), composer), SettingsSingletons.workWindowDialogTitle, h0.j_2.c(-990932955, new ScheduleContentLambda(dayPicker, state, startPicker, endPicker, 5), composer), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 102435894);
            // The day sheet and the two time dialogs are separate blocks, so more than one is
            // composed if several flags are true at once.
            if (((Boolean) dayPicker.getValue()).booleanValue()) {
                composer.b0(-2130274560);
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(dayPicker, 17);
                    composer.l0(closeSlot);
                }
                W2.a_2 onClose = (W2.a_2) closeSlot;
                ServiceListLayouts.OptionSheet("Day", onClose, h0.j_2.c(1137938749, new SheetListContent(2, state, dayPicker), composer), composer, 438);
            } else {
                composer.b0(2122044362);
            }
            composer.q(false);
            if (((Boolean) startPicker.getValue()).booleanValue()) {
                composer.b0(-2129899336);
                // LocalTime.of throws DateTimeException unless the stored minute of day is 0–1439.
                // 510 gives 8:30. 1440 asks for hour 24, and -30 gives minute -30; both throw
                // while composing, so the time dialog never opens for such a window.
                LocalTime localTime = LocalTime.of(((WorkWindow) state.getValue()).getStartMinute() / 60, ((WorkWindow) state.getValue()).getStartMinute() % 60);
                X2.k_2.d(localTime, "of(...)");
                Object pickSlot = composer.Q();
                if (pickSlot == empty) {
                    pickSlot = new ValueSetter(state, 24);
                    composer.l0(pickSlot);
                }
                W2.c_2 onPick = (W2.c_2) pickSlot;
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new StateDefaultsSetter(startPicker, 18);
                    composer.l0(closeSlot);
                }
                ServiceListLayouts.TimeDialog(localTime, onPick, (W2.a_2) closeSlot, composer, 432);
            } else {
                composer.b0(2122044362);
            }
            composer.q(false);
            if (((Boolean) endPicker.getValue()).booleanValue()) {
                composer.b0(-2129641664);
                // The end minute follows the same 0–1439 rule as the start minute above. 1439 is
                // the last value that still works and gives 23:59.
                LocalTime localTime2 = LocalTime.of(((WorkWindow) state.getValue()).getEndMinute() / 60, ((WorkWindow) state.getValue()).getEndMinute() % 60);
                X2.k_2.d(localTime2, "of(...)");
                Object pickSlot = composer.Q();
                if (pickSlot == empty) {
                    pickSlot = new ValueSetter(state, 8);
                    composer.l0(pickSlot);
                }
                W2.c_2 onPick = (W2.c_2) pickSlot;
                Object closeSlot = composer.Q();
                if (closeSlot == empty) {
                    closeSlot = new ClickLambda(endPicker, 25);
                    composer.l0(closeSlot);
                }
                ServiceListLayouts.TimeDialog(localTime2, onPick, (W2.a_2) closeSlot, composer, 432);
            } else {
                composer.b0(2122044362);
            }
            composer.q(false);
        } else {
            composer.W();
        }
        Z.p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenSectionLambda(window, onChange, onAction, changed, 0);
        }
    }

    /**
     * Turns a count of minutes since midnight into 12-hour clock text with the hour unpadded, as
     * in "9:05 AM".
     */
    public static final String formatMinutesOfDay(int minutesOfDay) {
        // minutesOfDay must be 0–1439, or LocalTime.of throws. 0 formats as "12:00 AM", 810 as
        // "1:30 PM" and 1439 as "11:59 PM".
        LocalTime localTimeValue = LocalTime.of(minutesOfDay / 60, minutesOfDay % 60);
        // Locale.US keeps the AM/PM marker in English whatever the device locale is, so the text
        // is the same on every device.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
        String formatted = localTimeValue.format(formatter);
        X2.k_2.d(formatted, "format(...)");
        return formatted;
    }
}
