/*
 * Supplies per-index item content for Compose lazy lists. Kind 0 reads the TripRow at the index,
 * caches six handlers in composition slots, each keyed on the inputs it captures, and passes them
 * with selection flags to ScheduleComposables.TripRowItem. Kind 1 moves the first calendar month
 * forward by the index and draws it with DatePickerKt.Month inside a full-width box. Both kinds
 * recompute change flags for the scope and the index and skip the item when neither changed and
 * skipping is allowed.
 */
package app.screens;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarModelImpl;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import runtime.Updater;

import com.veldevan.data.TripRow;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Serves two list layouts. Kind 0 draws one trip row and kind 1 draws one month page. The
 * constructor fixes kind, and the casts in invoke depend on it, because the Object fields hold
 * different types for each kind.
 */
public final class TripListItem implements Function4 {
    /**
     * Only the two constructors set it: 1 for the calendar form and 0 for the trip-row form.
     */
    public final int kind;
    /**
     * A List of TripRow for kind 0, and for kind 1 a CalendarModel that must also be a
     * CalendarModelImpl because of the cast in invoke.
     */
    public final Object trips;
    public final Object date;
    /**
     * Kind 0 passes it to the row selection action. Kind 1 hands it to Month as its date click
     * callback.
     */
    public final Function1 onClick;
    public final Object state;
    /**
     * The work purpose id for kind 0, and the selected date in milliseconds, possibly null, for
     * kind 1.
     */
    public final Long selectedId;
    /**
     * A State holding a Set of trip ids for kind 0, and a DatePickerFormatter for kind 1.
     */
    public final Object selection;
    /**
     * startState and endState hold the purpose and delete target states for kind 0, and the
     * selectable dates and colors for kind 1.
     */
    public final Object startState;
    public final Object endState;

    /**
     * Calendar-page form. Each argument is stored in the Object field that invoke reads back for
     * kind 1.
     */
    public TripListItem(CalendarModel calendarModel, CalendarMonth firstMonth, Function1 onClick, CalendarDate today, Long selectedDateMillis, DatePickerFormatter formatter, SelectableDates selectableDates, DatePickerColors colors) {
        this.kind = 1;
        this.trips = calendarModel;
        this.date = firstMonth;
        this.onClick = onClick;
        this.state = today;
        this.selectedId = selectedDateMillis;
        this.selection = formatter;
        this.startState = selectableDates;
        this.endState = colors;
    }

    /**
     * Trip-row form. trips must be a List of TripRow, and date is the personal purpose's id, handed to the
     * personal-assign action (selectedId holds the work purpose's id).
     */
    public TripListItem(List trips, Long workPurposeId, TripsViewModel viewModel, Long personalPurposeId, State selection, Function1 onClick, MutableState rowForPurpose, MutableState rowToDelete) {
        // The ids and states are stored so the cached actions in invoke can capture them.
        this.kind = 0;
        this.trips = trips;
        this.selectedId = workPurposeId;
        this.state = viewModel;
        this.date = personalPurposeId;
        this.selection = selection;
        this.onClick = onClick;
        this.startState = rowForPurpose;
        this.endState = rowToDelete;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Long personalPurposeId = (Long) this.date;
                State selection = (State) this.selection;
                TripsViewModel viewModel = (TripsViewModel) this.state;
                // Change flags for the item scope and the index
                int flags;
                // Bits 1–2 describe the scope. When they are zero the caller gave no information,
                // so the composer compares the scope and records 4 for changed or 2 for unchanged.
                // Bits 4–5 do the same for the index with 32 or 16.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // 0x93 keeps bits 0, 1, 4 and 7. Equality with 146 (0x92) means the scope reads
                // unchanged (2), the index reads unchanged (16) and bit 7 is set, so only then may
                // the item be skipped.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // index must be below the list size, or get throws IndexOutOfBoundsException.
                    TripRow tripRow = (TripRow) ((List) this.trips).get(index);
                    // The fixed key wraps this row's slots in one group. It must stay the same
                    // from pass to pass for the slots to line up.
                    composer.startReplaceGroup(268275482);
                    boolean selected = ((Set) selection.getValue()).contains(tripRow.getId());
                    // selecting is true whenever any trip is selected, even if this row is not.
                    // selected says whether this row itself is.
                    boolean selecting = !((Collection) (Set) selection.getValue()).isEmpty();
                    Long workPurposeId = this.selectedId;
                    // The non-short-circuit | makes every changed call run. Each call also uses a
                    // slot, so || would skip slots and shift every later comparison.
                    boolean workChanged = composer.changed(workPurposeId) | composer.changedInstance(viewModel) | composer.changed(tripRow);
                    Object rememberedWork = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Each action is rebuilt only when one of its listed inputs reports a change
                    // or the value read back equals Composer.Companion.getEmpty(). Otherwise the stored instance is
                    // reused, so a new input the action captures must also join its check.
                    if (workChanged || rememberedWork == empty) {
                        // Kind 0 of TripAssignAction captures the work purpose id together with
                        // the view model and the row.
                        rememberedWork = new TripAssignAction(workPurposeId, viewModel, tripRow, 0);
                        composer.updateRememberedValue(rememberedWork);
                    }
                    Function0 onWork = (Function0) rememberedWork;
                    // Same pattern as above but keyed on personalPurposeId. Kind 1 tells this TripAssignAction
                    // apart from the work one.
                    boolean personalChanged = composer.changed(personalPurposeId) | composer.changedInstance(viewModel) | composer.changed(tripRow);
                    Object rememberedPersonal = composer.rememberedValue();
                    if (personalChanged || rememberedPersonal == empty) {
                        rememberedPersonal = new TripAssignAction(personalPurposeId, viewModel, tripRow, 1);
                        composer.updateRememberedValue(rememberedPersonal);
                    }
                    Function0 onPersonal = (Function0) rememberedPersonal;
                    boolean selectionChanged = composer.changed(selection) | composer.changedInstance(viewModel) | composer.changed(tripRow);
                    Function1 onClick = this.onClick;
                    // The row click is rebuilt when the selection state, view model, row or
                    // onClick callback changes, since SelectTripAction captures all four.
                    boolean selectChanged = selectionChanged | composer.changed(onClick);
                    Object rememberedRowClick = composer.rememberedValue();
                    if (selectChanged || rememberedRowClick == empty) {
                        rememberedRowClick = new SelectTripAction(viewModel, tripRow, onClick, selection);
                        composer.updateRememberedValue(rememberedRowClick);
                    }
                    Function0 onRowClick = (Function0) rememberedRowClick;
                    // The long-click action captures only the view model and the row, so only
                    // those two are checked.
                    boolean itemChanged = composer.changedInstance(viewModel) | composer.changed(tripRow);
                    Object rememberedLongClick = composer.rememberedValue();
                    if (itemChanged || rememberedLongClick == empty) {
                        rememberedLongClick = new ItemAction(2, viewModel, tripRow);
                        composer.updateRememberedValue(rememberedLongClick);
                    }
                    Function0 onLongClick = (Function0) rememberedLongClick;
                    // The purpose and delete actions are rebuilt only when tripRow reports a change.
                    boolean purposeChanged = composer.changed(tripRow);
                    Object rememberedPurpose = composer.rememberedValue();
                    if (purposeChanged || rememberedPurpose == empty) {
                        // Captures rowForPurpose with kind 0 of SetSelectedTrip. The delete action
                        // below captures rowToDelete with kind 1.
                        rememberedPurpose = new SetSelectedTrip(tripRow, (MutableState) this.startState, 0);
                        composer.updateRememberedValue(rememberedPurpose);
                    }
                    Function0 onPurpose = (Function0) rememberedPurpose;
                    boolean deleteChanged = composer.changed(tripRow);
                    Object rememberedDelete = composer.rememberedValue();
                    if (deleteChanged || rememberedDelete == empty) {
                        rememberedDelete = new SetSelectedTrip(tripRow, (MutableState) this.endState, 1);
                        composer.updateRememberedValue(rememberedDelete);
                    }
                    // A change mask of 0 gives TripRowItem no change information, so it compares
                    // each of its parameters itself.
                    ScheduleComposables.TripRowItem(tripRow, selected, selecting, onWork, onPersonal, onRowClick, onLongClick, onPurpose, (Function0) rememberedDelete, composer, 0);
                    // Closes the group opened by startReplaceGroup. Both calls sit on the same
                    // path, so every start has its end.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // For kind 1 the trips field holds the calendar model.
                CalendarModel calendarModel = (CalendarModel) this.trips;
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    CalendarMonth month = (CalendarMonth) this.date;
                    // Any CalendarModel that is not a CalendarModelImpl throws ClassCastException
                    // here.
                    CalendarModelImpl calendar = (CalendarModelImpl) calendarModel;
                    // Pages after the first show the month that many months later
                    if (index > 0) {
                        // plusMonths reads the month start as epoch milliseconds in the UTC zone. With
                        // a first month of March and index 2, the page shows May. Index 0 keeps
                        // date unchanged.
                        month = calendar.plusMonths(month, index);
                    }
                    // fillParentMaxWidth sizes each page to the full width of the lazy list, so
                    // one month fills the viewport.
                    Modifier modifier = scope.fillParentMaxWidth(Modifier.Companion, 1.0F);
                    CalendarDate today = (CalendarDate) this.state;
                    DatePickerFormatter formatter = (DatePickerFormatter) this.selection;
                    SelectableDates selectableDates = (SelectableDates) this.startState;
                    DatePickerColors colors = (DatePickerColors) this.endState;
                    // The box aligns its child to the top start and does not pass minimum
                    // constraints down to it.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is checked inline here. It is stored and applied only when the
                    // node is first inserted or when it differs from the remembered value, so an
                    // unchanged hash is not reapplied on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash));
                        composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // today's date is taken as UTC milliseconds, the form Month expects for
                    // marking the current day.
                    long displayed = today.getUtcTimeMillis();
                    Locale locale = calendarModel.getLocale();
                    // The displayed value comes from today's date, and the locale comes from the
                    // calendar model.
                    DatePickerKt.Month(month, onClick, displayed, selectedId, null, null, formatter, selectableDates, colors, locale, composer, 221184);
                    // Closes the box node opened by startReusableNode.
                    composer.endNode();
                } else {
                    // A skipped page keeps the month it drew on its last pass.
                    composer.skipToGroupEnd();
                }
                // Both paths return Unit.INSTANCE, the same as kind 0.
                return Unit.INSTANCE;
            }
        }
    }
}
