package app.ui;

import T.b0_2;

import W.w2_2;
import W.x2_2;
import W.y1_2;

import Z.W_2;
import Z.f0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import com.veldevan.MainActivity;
import com.veldevan.data.Fmt;
import com.veldevan.data.Period;
import com.veldevan.data.Purpose;
import com.veldevan.data.Repo;
import com.veldevan.data.TaxSummary;
import com.veldevan.tracking.TripTrackingService;

import report.ExportResultFiles;
import export.ShareFiles;

import h3.u_2;
import h3.w_2;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import p2.r_2;

import s.C_2;
import s.D_2;
import s.T_2;
import s.a0_2;

import screens.TripForm;
import screens.TripFormModel;
import screens.UriTask;

/**
 * One callable whose behavior is picked by kind. The four Object fields change meaning per kind,
 * so each constructor must store the types that kind casts to, or a() throws ClassCastException.
 */
public final class AppActions implements W2.a_2 {
    public final int kind;
    public final Object payload;
    public final Object secondary;
    public final Object tertiary;
    public final Object context;

    /**
     * Kind 1 clears the pending state and starts UriTask mode 1 for the Uri held in uriState.
     */
    public AppActions(u_2 coroutineScope, W_2 uriState, W_2 pendingState, Context context) {
        kind = 1;
        this.payload = coroutineScope;
        this.secondary = uriState;
        this.tertiary = pendingState;
        this.context = context;
    }

    /**
     * Kind 2 always starts UriTask mode 0 for the given Uri. Note that resultState goes into
     * secondary and the Uri into tertiary.
     */
    public AppActions(u_2 coroutineScope, Context activity, Uri uri, W_2 resultState) {
        kind = 2;
        this.payload = coroutineScope;
        this.context = activity;
        this.tertiary = uri;
        this.secondary = resultState;
    }

    /**
     * The argument order is payload, context, secondary, tertiary, which is not the field
     * declaration order. Callers must follow the parameter order.
     */
    public AppActions(Object payload, Object context, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.payload;
                c.h_2 permissionLauncher = (c.h_2) this.context;
                W_2 dialogVisible = (W_2) this.secondary;
                W_2 liveTrip = (W_2) this.tertiary;
                // the unused field reads initialize their classes
                int activityFlags = MainActivity.DEFAULT_ZERO;
                // The dialog is hidden before branching, so it closes whether a trip is already
                // active or permissions are requested.
                dialogVisible.setValue(Boolean.FALSE);
                if (((app.tracking.LiveTripState) liveTrip.getValue()).active) {
                    int serviceFlags = TripTrackingService.STATIC_FLAGS;
                    TripTrackingService.stopTrip(mainActivity);
                } else {
                    K2.c_2 permissions = r_2.r();
                    permissions.add("android.permission.ACCESS_FINE_LOCATION");
                    permissions.add("android.permission.ACCESS_COARSE_LOCATION");
                    // The runtime notification permission exists only from API 33. Older devices
                    // request the two location permissions only.
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions.add("android.permission.POST_NOTIFICATIONS");
                    }
                    permissionLauncher.O(r_2.m(permissions).toArray(new String[0]));
                }
                return I2.q_2.a;
            case 1:
                u_2 coroutineScope = (u_2) this.payload;
                W_2 uriState = (W_2) this.secondary;
                W_2 pendingState = (W_2) this.tertiary;
                Context context = (Context) this.context;
                // The Uri is read before pendingState is cleared. If the Uri is null, pendingState
                // is still cleared but no task starts.
                Uri value = (Uri) uriState.getValue();
                pendingState.setValue(null);
                if (value != null) {
                    w_2.u(coroutineScope, null, null, new UriTask(context, value, uriState, null, 1), 3);
                }
                return I2.q_2.a;
            case 2:
                w_2.u((u_2) this.payload, null, null, new UriTask((Context) this.context, (Uri) this.tertiary, (W_2) this.secondary, null, 0), 3);
                return I2.q_2.a;
            case 3:
                Context context2 = (Context) this.payload;
                ExportResultFiles exportResultFiles = (ExportResultFiles) this.context;
                W_2 yearState = (W_2) this.secondary;
                W_2 summaryState = (W_2) this.tertiary;
                Iterable xlsxFiles = r_2.G(exportResultFiles.xlsxFile);
                // The subject and body both use the year state's current value, so they always
                // name the same year.
                String subject = A.a_2.l(((Number) yearState.getValue()).intValue(), "VeldeVan ");
                StringBuilder bodyBuilder = new StringBuilder("VeldeVan totals for ");
                bodyBuilder.append(((Number) yearState.getValue()).intValue());
                bodyBuilder.append("\n\nTotal miles: ");
                Fmt fmt = Fmt.INSTANCE;
                // Every figure is read from summaryState at this moment. A change after this line
                // does not reach the sent text.
                bodyBuilder.append(fmt.miles(((TaxSummary) summaryState.getValue()).getTotalMiles())).append("\nWork miles: ").append(fmt.miles(((TaxSummary) summaryState.getValue()).getBusinessMiles())).append("\nMileage deduction: ").append(fmt.dollars(((TaxSummary) summaryState.getValue()).getDeduction())).append("\nRevenue: ").append(fmt.cents(((TaxSummary) summaryState.getValue()).getRevenueCents())).append("\nExpenses: ").append(fmt.cents(((TaxSummary) summaryState.getValue()).getExpenseCents())).append("\nProfit: ").append(fmt.cents(((TaxSummary) summaryState.getValue()).getProfitCents())).append("\n");
                String body = bodyBuilder.toString();
                X2.k_2.e(context2, "context");
                X2.k_2.e(subject, "subject");
                X2.k_2.e(body, "body");
                String export_email = Repo.Companion.get(context2).getPrefs().getExportEmail();
                ArrayList uris = new ArrayList(J2.o_2.Q(xlsxFiles));
                Iterator<File> iterator = xlsxFiles.iterator();
                while (iterator.hasNext()) {
                    uris.add(ShareFiles.uriFor(context2, (File) iterator.next()));
                }
                ArrayList prepared = new ArrayList(uris);
                // Exactly one Uri uses SEND with a single stream extra. Any other count uses
                // SEND_MULTIPLE with the whole list.
                Intent intent = prepared.size() == 1 ? new Intent("android.intent.action.SEND").putExtra("android.intent.extra.STREAM", (Parcelable) J2.n_2.Y(prepared)) : new Intent("android.intent.action.SEND_MULTIPLE").putParcelableArrayListExtra("android.intent.extra.STREAM", prepared);
                X2.k_2.b(intent);
                intent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                // The recipient extra is added only when m0 returns false for the stored export
                // address. Otherwise the chooser target is left to fill in the recipient.
                if (!f3.d_2.m0(export_email)) {
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{export_email});
                }
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", body);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // shared content Uris.
                intent.addFlags(1);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK. It is needed when context2 is not an
                // Activity.
                Intent addFlags = Intent.createChooser(intent, "Send with").addFlags(268435456);
                X2.k_2.d(addFlags, "addFlags(...)");
                context2.startActivity(addFlags);
                return I2.q_2.a;
            case 4:
                TripFormModel formModel = (TripFormModel) this.payload;
                Purpose purpose = (Purpose) this.context;
                W_2 formState = (W_2) this.secondary;
                W_2 pickerVisible = (W_2) this.tertiary;
                formModel.update(TripForm.copyWith((TripForm) formState.getValue(), purpose.getId(), false, null, null, 12));
                // The picker closes only after the form update has been handed to the model.
                pickerVisible.setValue(Boolean.FALSE);
                return I2.q_2.a;
            case 5:
                W2.a_2 onEmpty = (W2.a_2) this.payload;
                W2.f_2 onRangeSelected = (W2.f_2) this.context;
                W_2 pickedDate = (W_2) this.secondary;
                W_2 otherDate = (W_2) this.tertiary;
                LocalDate localDate = (LocalDate) pickedDate.getValue();
                // With no picked date, onEmpty runs and no range is reported.
                if (localDate == null) {
                    onEmpty.a();
                } else {
                    Period period = Period.CUSTOM;
                    LocalDate startDate = (LocalDate) otherDate.getValue();
                    // otherDate must hold a date here, because the e check runs on it before
                    // compareTo.
                    X2.k_2.e(startDate, "a");
                    // Start and end are ordered so start never falls after end. Example: picked
                    // the 10th and other the 3rd gives start 3rd, end 10th. Picked the 3rd and
                    // other the 10th gives the same range.
                    if (startDate.compareTo(localDate) > 0) {
                        startDate = localDate;
                    }
                    LocalDate candidate = (LocalDate) otherDate.getValue();
                    X2.k_2.e(candidate, "a");
                    if (candidate.compareTo(localDate) >= 0) {
                        localDate = candidate;
                    }
                    onRangeSelected.invoke(period, startDate, localDate);
                }
                return I2.q_2.a;
            case 6:
                w2_2 sheetState = (w2_2) this.payload;
                sheetState.d = (T_2) this.context;
                sheetState.e = (T_2) this.secondary;
                sheetState.b = (T_2) this.tertiary;
                return I2.q_2.a;
            case 7:
                w2_2 sheet = (w2_2) this.payload;
                u_2 scope = (u_2) this.context;
                s.c_2 animatable = (s.c_2) this.secondary;
                W2.a_2 onHidden = (W2.a_2) this.tertiary;
                // From Expanded, when a PartiallyExpanded anchor exists, the animatable job and
                // the mode 0 sheet job start side by side, and onHidden is not called.
                if (((x2_2) ((f0_2) sheet.c.h).getValue()) == x2_2.Expanded && sheet.c.g().a.containsKey(x2_2.PartiallyExpanded)) {
                    w_2.u(scope, null, null, new A2.b_2(animatable, null, 11), 3);
                    w_2.u(scope, null, null, new y1_2(sheet, null, 0), 3);
                    return I2.q_2.a;
                }
                // In every other state, the mode 1 job runs and onHidden is registered to run when
                // that job completes.
                w_2.u(scope, null, null, new y1_2(sheet, null, 1), 3).Q(new b0_2(1, onHidden));
                return I2.q_2.a;
            case 8:
                x2_2 initialValue = (x2_2) this.secondary;
                W2.a_2 thresholdCallback = (W2.a_2) this.payload;
                W2.c_2 confirmCallback = (W2.c_2) this.tertiary;
                // Each call builds a new w2_2 from the stored callbacks and initial value.
                return new w2_2(thresholdCallback, (W2.a_2) this.context, initialValue, confirmCallback);
            case 9:
                Float startValue = (Float) this.payload;
                D_2 animationState = (D_2) this.context;
                Float endValue = (Float) this.secondary;
                C_2 converter = (C_2) this.tertiary;
                // The animation is rebuilt only when the start or end value changed. Repeating the
                // same pair leaves the running animation untouched.
                if (!startValue.equals(animationState.d) || !endValue.equals(animationState.e)) {
                    animationState.d = startValue;
                    animationState.e = endValue;
                    animationState.g = new a0_2(converter, s.d_2.j, startValue, endValue, null);
                    animationState.k.b.setValue(Boolean.TRUE);
                    animationState.h = false;
                    animationState.i = true;
                }
                return I2.q_2.a;
            default:
                y2.n_2 workTask = (y2.n_2) this.payload;
                UUID uuid = (UUID) this.context;
                o2.l_2 foregroundInfo = (o2.l_2) this.secondary;
                Context context3 = (Context) this.tertiary;
                String workSpecId = uuid.toString();
                x2.o_2 workSpec = workTask.c.o(workSpecId);
                // This throws when no WorkSpec exists for the id or when a() is true for its field
                // b. No foreground move happens in either case.
                if (workSpec == null || A.a_2.a(workSpec.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                p2.d_2 processor = workTask.b;
                // Removing the id from g and adding it to f happen under processor.k, so another
                // holder of that lock never sees the entry in neither map.
                synchronized (processor.k) {
                    o2.u_2.d().e(p2.d_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    p2.D_2 wrapper = (p2.D_2) processor.g.remove(workSpecId);
                    // A null wrapper means nothing is moved and no start intent is sent. The
                    // notify intent below is still sent.
                    if (wrapper != null) {
                        if (processor.a == null) {
                            (processor.a = y2.k_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                        }
                        processor.f.put(workSpecId, wrapper);
                        Intent startIntent = w2.a_2.a(processor.b, j1.r_2.e(wrapper.a), foregroundInfo);
                        processor.b.startForegroundService(startIntent);
                    }
                }
                x2.i_2 id = j1.r_2.e(workSpec);
                String notifyTag = w2.a_2.m;
                // The notification id, service type, notification, WorkSpec id and generation all
                // travel as extras on an ACTION_NOTIFY intent.
                Intent notifyIntent = new Intent(context3, SystemForegroundService.class).setAction("ACTION_NOTIFY").putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a).putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b).putExtra("KEY_NOTIFICATION", foregroundInfo.c).putExtra("KEY_WORKSPEC_ID", id.a).putExtra("KEY_GENERATION", id.b);
                context3.startService(notifyIntent);
                // This kind returns null, while every other kind returns I2.q_2.a.
                return null;
        }
    }
}
