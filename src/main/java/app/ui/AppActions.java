/*
 * Runs one of several UI actions, chosen by the kind stored at construction, when invoked with no
 * arguments. The actions are: stopping an active trip or requesting location permissions,
 * launching Uri imports on a coroutine scope, sharing an exported spreadsheet through a chooser,
 * applying a purpose filter, reporting a custom date range, and configuring or creating a bottom
 * SheetState. The four Object fields are set once and read only in invoke, where each kind casts
 * them to the types it expects. Mutable state lives in the MutableState holders that callers pass
 * in, which invoke reads and writes at the moment it runs.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;

import com.veldevan.MainActivity;
import com.veldevan.data.Fmt;
import com.veldevan.data.Period;
import com.veldevan.data.Purpose;
import com.veldevan.data.Repo;
import com.veldevan.data.TaxSummary;
import com.veldevan.tracking.TripTrackingService;

import report.ExportResultFiles;
import report.ReportFiles;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.screens.ImportLambda;
import app.screens.TripFilter;
import app.screens.TripsViewModel;

/**
 * One callable whose behavior is picked by kind. The four Object fields change meaning per kind,
 * so each constructor must store the types that kind casts to, or invoke() throws ClassCastException.
 * (R8 merged library lambdas in as further kinds: 6 sets a SheetState's motion specs, 8 builds a
 * SheetState; those that read private members of SheetState, InfiniteTransition or WorkManager's
 * Processor (7, 9 and the old default) are gone.)
 */
public final class AppActions implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 6 and 8 have their own branches, and any other
     * value, such as 7, falls into the same SheetState-building branch as 8.
     */
    public final int kind;
    /**
     * Holds the first operand of each kind: the activity, a coroutine scope, the share context,
     * the view model, the empty-date callback, a SheetState or a callback, depending on kind.
     */
    public final Object payload;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Holds a Context only in kinds 1 and 2. Kind 0 stores the permission launcher here, kind 3
     * the export result files, kind 4 the Purpose, kind 5 the range callback, kind 6 the show
     * motion spec and kind 8 a second Function0 callback.
     */
    public final Object context;

    /**
     * Kind 1 clears the pending state and starts ImportLambda kind 1 for the Uri held in uriState.
     */
    public AppActions(CoroutineScope coroutineScope, MutableState uriState, MutableState pendingState, Context context) {
        // Kind 1 reads uriState when invoke runs, so the Uri imported is whichever one the state
        // holds at that moment, not when the action was built.
        kind = 1;
        this.payload = coroutineScope;
        this.secondary = uriState;
        this.tertiary = pendingState;
        this.context = context;
    }

    /**
     * Kind 2 always starts ImportLambda kind 0 for the given Uri. Note that resultState goes into
     * secondary and the Uri into tertiary.
     */
    public AppActions(CoroutineScope coroutineScope, Context activity, Uri uri, MutableState resultState) {
        // Unlike kind 1, the Uri is captured here at construction, and invoking clears no pending
        // state.
        kind = 2;
        this.payload = coroutineScope;
        this.context = activity;
        this.tertiary = uri;
        this.secondary = resultState;
    }

    /**
     * General constructor for the other kinds. Its parameter order is payload, context, secondary,
     * tertiary, kind, which differs from the field order. Nothing checks that the objects match
     * what invoke will cast them to for the given kind.
     */
    public AppActions(Object payload, Object context, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Returns Unit.INSTANCE for kinds 0 to 6, and a newly built SheetState for kind 8 or any
     * unlisted kind. Callers that need a value must use one of those kinds.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.payload;
                ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) this.context;
                MutableState dialogVisible = (MutableState) this.secondary;
                MutableState liveTrip = (MutableState) this.tertiary;
                // The dialog is hidden first in both branches, so it closes whether the tap stops
                // tracking or asks for permissions.
                dialogVisible.setValue(Boolean.FALSE);
                // tertiary must hold a LiveTripState. When its active flag is set, the running
                // trip is stopped through the service and no permission request is made.
                if (((app.tracking.LiveTripState) liveTrip.getValue()).active) {
                    TripTrackingService.stopTrip(mainActivity);
                } else {
                    List permissions = CollectionsKt.createListBuilder();
                    permissions.add("android.permission.ACCESS_FINE_LOCATION");
                    permissions.add("android.permission.ACCESS_COARSE_LOCATION");
                    // POST_NOTIFICATIONS is requested only from API 33 onward. On API 32 the array
                    // launched has two entries, and on API 33 or later it has three.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions.add("android.permission.POST_NOTIFICATIONS");
                    }
                    // The permission result goes to the launcher's own registered callback; this
                    // branch does not start tracking itself.
                    permissionLauncher.launch(CollectionsKt.build(permissions).toArray(new String[0]));
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                MutableState uriState = (MutableState) this.secondary;
                MutableState pendingState = (MutableState) this.tertiary;
                Context context = (Context) this.context;
                // The Uri is read before pendingState is cleared. pendingState is cleared even
                // when the Uri is null, and in that case no import coroutine is started.
                Uri value = (Uri) uriState.getValue();
                pendingState.setValue(null);
                if (value != null) {
                    // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's
                    // own context and starts right away under CoroutineStart.DEFAULT. uriState is
                    // passed to ImportLambda kind 1 together with the Uri it held.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportLambda(1, context, value, uriState));
                }
                return Unit.INSTANCE;
            case 2:
                // The stored Uri is passed as it is, without the null check that kind 1 makes, to
                // ImportLambda kind 0 in the scope's own context.
                BuildersKt.launch((CoroutineScope) this.payload, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportLambda(0, (Context) this.context, (Uri) this.tertiary, (MutableState) this.secondary));
                return Unit.INSTANCE;
            case 3:
                Context shareContext = (Context) this.payload;
                ExportResultFiles exportResultFiles = (ExportResultFiles) this.context;
                MutableState yearState = (MutableState) this.secondary;
                MutableState summaryState = (MutableState) this.tertiary;
                // Only the xlsx file of the export result is shared, so this list has exactly one
                // element.
                Iterable xlsxFiles = CollectionsKt.listOf(exportResultFiles.xlsxFile);
                // The subject is a fixed prefix, a space and the integer value of yearState read
                // now. The body repeats the same year on its first line.
                String subject = "VeldeVan " + ((Number) yearState.getValue()).intValue();
                StringBuilder bodyBuilder = new StringBuilder("VeldeVan totals for ");
                bodyBuilder.append(((Number) yearState.getValue()).intValue());
                bodyBuilder.append("\n\nTotal miles: ");
                Fmt fmt = Fmt.INSTANCE;
                // summaryState is read again for each figure. Total and work miles go through
                // Fmt.miles, the deduction through Fmt.dollars, and revenue, expenses and profit
                // through Fmt.cents, each on its own line ending with a newline.
                bodyBuilder.append(fmt.miles(((TaxSummary) summaryState.getValue()).getTotalMiles())).append("\nWork miles: ").append(fmt.miles(((TaxSummary) summaryState.getValue()).getBusinessMiles())).append("\nMileage deduction: ").append(fmt.dollars(((TaxSummary) summaryState.getValue()).getDeduction())).append("\nRevenue: ").append(fmt.cents(((TaxSummary) summaryState.getValue()).getRevenueCents())).append("\nExpenses: ").append(fmt.cents(((TaxSummary) summaryState.getValue()).getExpenseCents())).append("\nProfit: ").append(fmt.cents(((TaxSummary) summaryState.getValue()).getProfitCents())).append("\n");
                String body = bodyBuilder.toString();
                Intrinsics.checkNotNullParameter(shareContext, "context");
                Intrinsics.checkNotNullParameter(subject, "subject");
                Intrinsics.checkNotNullParameter(body, "body");
                // The export address comes from the stored preferences reached through
                // Repo.Companion.get with the same context used for sharing.
                String exportEmail = Repo.Companion.get(shareContext).getPrefs().getExportEmail();
                // Each file is turned into a Uri by ReportFiles.uriFor, keeping list order. The
                // list is sized from the input collection, with 10 as the fallback size.
                ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(xlsxFiles, 10));
                Iterator<File> iterator = xlsxFiles.iterator();
                while (iterator.hasNext()) {
                    uris.add(ReportFiles.uriFor(shareContext, (File) iterator.next()));
                }
                ArrayList prepared = new ArrayList(uris);
                // With one Uri, as here, a SEND intent carries it as a single stream extra. Two or
                // more Uris would produce SEND_MULTIPLE with the whole list as a parcelable array
                // extra.
                Intent intent = prepared.size() == 1 ? new Intent("android.intent.action.SEND").putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.first(prepared)) : new Intent("android.intent.action.SEND_MULTIPLE").putParcelableArrayListExtra("android.intent.extra.STREAM", prepared);
                Intrinsics.checkNotNull(intent);
                // The same spreadsheet MIME type is set whichever action was chosen, so chooser
                // targets are filtered for xlsx content.
                intent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                // The recipient extra is added only when isBlank returns false for the stored export
                // address. Otherwise the chooser target is left to fill in the recipient.
                if (!StringsKt.isBlank(exportEmail)) {
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{exportEmail});
                }
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", body);
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the shared content
                // Uris.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // FLAG_ACTIVITY_NEW_TASK is needed when shareContext is not an Activity.
                Intent chooser = Intent.createChooser(intent, "Send with").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(chooser, "addFlags(...)");
                // shareContext is used for the Uri lookup, the preferences and this startActivity
                // call, so the chooser opens from whatever context the caller supplied.
                shareContext.startActivity(chooser);
                return Unit.INSTANCE;
            case 4:
                TripsViewModel tripsViewModel = (TripsViewModel) this.payload;
                Purpose purpose = (Purpose) this.context;
                MutableState filterState = (MutableState) this.secondary;
                MutableState pickerVisible = (MutableState) this.tertiary;
                // The new filter is copied from the current value of filterState, with the tapped
                // purpose's id, and handed to setFilter. filterState itself is not written here.
                tripsViewModel.setFilter(TripFilter.copy((TripFilter) filterState.getValue(), purpose.getId(), false, null, null, 12));
                // The picker closes only after the filter update has been handed to the model.
                pickerVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                Function0 onEmpty = (Function0) this.payload;
                Function3 onRangeSelected = (Function3) this.context;
                MutableState pickedDate = (MutableState) this.secondary;
                MutableState otherDate = (MutableState) this.tertiary;
                // pickedDate holds the date just chosen. When it is null, onEmpty runs and
                // onRangeSelected is not called.
                LocalDate localDate = (LocalDate) pickedDate.getValue();
                if (localDate == null) {
                    onEmpty.invoke();
                } else {
                    Period period = Period.CUSTOM;
                    LocalDate startDate = (LocalDate) otherDate.getValue();
                    // otherDate must hold a date here, because checkNotNullParameter runs on it before
                    // compareTo.
                    Intrinsics.checkNotNullParameter(startDate, "a");
                    // Orders the pair so that startDate becomes the earlier date and localDate,
                    // below, the later one. With pickedDate on the 3rd and otherDate on the 5th,
                    // the start is the 3rd and the end the 5th. Swapping the two gives the same
                    // result, and equal dates give a one-day range.
                    if (startDate.compareTo(localDate) > 0) {
                        startDate = localDate;
                    }
                    // otherDate is read again instead of reusing startDate, because startDate may
                    // already have been replaced by the picked date.
                    LocalDate candidate = (LocalDate) otherDate.getValue();
                    Intrinsics.checkNotNullParameter(candidate, "a");
                    if (candidate.compareTo(localDate) >= 0) {
                        localDate = candidate;
                    }
                    // In this branch the range is tagged Period.CUSTOM, and its start is never
                    // after its end.
                    onRangeSelected.invoke(period, startDate, localDate);
                }
                return Unit.INSTANCE;
            case 6:
                SheetState sheetState = (SheetState) this.payload;
                // The show spec comes from context, the hide spec from secondary and the drag spec
                // from tertiary, each set through the library's internal setters on the stored
                // SheetState.
                sheetState.setShowMotionSpec$material3((FiniteAnimationSpec) this.context);
                sheetState.setHideMotionSpec$material3((FiniteAnimationSpec) this.secondary);
                sheetState.setAnchoredDraggableMotionSpec$material3((FiniteAnimationSpec) this.tertiary);
                return Unit.INSTANCE;
            case 8:
            default:
                // Kind 8 keeps its initial SheetValue in secondary and its confirm callback in
                // tertiary. payload and context are both Function0 callbacks, passed as the second
                // and third constructor arguments.
                SheetValue initialValue = (SheetValue) this.secondary;
                Function0 thresholdCallback = (Function0) this.payload;
                Function1 confirmCallback = (Function1) this.tertiary;
                // Each call builds a new SheetState from the stored callbacks and initial value.
                return new SheetState(false, thresholdCallback, (Function0) this.context, initialValue, confirmCallback, false);
        }
    }
}
