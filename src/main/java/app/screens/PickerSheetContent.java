/*
 * Composable sheet body called with a ColumnScope receiver, a Composer and the changed bit mask;
 * the constructor used fixes variant and, with it, what each Object field holds. Variant 0 draws
 * one list item per year in a year-list State and marks the ones equal to state. Variant 1 draws
 * one item per Period entry and marks the selected period. Any other variant fills the remaining
 * height with a LazyColumn built by a ScreenActionHandler. Click actions and list content are kept
 * with rememberedValue and rebuilt only when their keys change or nothing is stored yet.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.sheets.ServiceListLayouts;

import com.veldevan.data.Period;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

/** Contents of the picker sheets (years, periods, generic list); {@code variant} picks the sheet. */
public final class PickerSheetContent implements Function3 {
    /**
     * 0 from the years constructor, 1 from the periods constructor, 2 from the list constructor;
     * invoke sends every value other than 0 and 1 to the list branch.
     */
    public final int variant;
    /**
     * Fields are typed Object and cast back in invoke by variant: source is a year State in
     * variant 0, a Period in variant 1 and a List in variant 2.
     */
    public final Object source;
    public final Object handler;
    /**
     * Selected year in variant 0, passed to each DispatchLambda in variant 1, and a remember key
     * plus handler argument in variant 2.
     */
    public final MutableState state;
    public final Object first;
    public final Object second;

    /**
     * Years constructor: the view model is kept in handler, and first and second are handed to
     * every ClearStateAction it builds.
     */
    public PickerSheetContent(MutableState yearsState, TaxViewModel viewModel, MutableState selectedYearState, MutableState first,
            MutableState second) {
        variant = 0;
        this.source = yearsState;
        this.handler = viewModel;
        state = selectedYearState;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // The constructor stored a MutableState; the cast to State works because
                    // MutableState extends it.
                    State yearsState = (State) this.source;
                    TaxViewModel viewModel = (TaxViewModel) this.handler;
                    MutableState first = (MutableState) this.first;
                    MutableState second = (MutableState) this.second;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SheetList");
                    // Skips only when changed & 0x11 equals 16: changed = 0x12 gives 16 and skips,
                    // while changed = 0x11 gives 17 and draws the rows.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Iterator iterator = ((List) yearsState.getValue()).iterator();
                        while (iterator.hasNext()) {
                            // Each list element must be a Number; its int value is both the row
                            // label and a remember key.
                            int year = ((Number) iterator.next()).intValue();
                            String label = String.valueOf(year);
                            // Every row whose year equals the value in state is marked, so a year
                            // listed twice marks two rows.
                            boolean selected = year == ((Number) state.getValue()).intValue();
                            // Single | rather than || makes every composer call run, whatever the
                            // earlier ones return. The click action is rebuilt only when a key
                            // changed or the stored value is Composer.Companion.getEmpty().
                            boolean keysChanged = composer.changedInstance(viewModel) | composer.changed(year);
                            Object onClick = composer.rememberedValue();
                            if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                                onClick = new ClearStateAction(viewModel, year, first, second);
                                composer.updateRememberedValue(onClick);
                            }
                            ServiceListLayouts.listItem(label, selected, null, null, (Function0) onClick, composer, 0,
                                    12);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Period selectedPeriod = (Period) this.source;
                    Function3 onPick = (Function3) this.handler;
                    LocalDate start = (LocalDate) this.first;
                    LocalDate end = (LocalDate) this.second;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SheetList");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Rows follow the order of Period.getEntries(), one per entry.
                        for (Period period : (Iterable<Period>) Period.getEntries()) {
                            // CUSTOM shows a fixed prompt instead of its own label.
                            String label = period == Period.CUSTOM ? "Pick your own dates" : period.getLabel();
                            boolean selected = period == selectedPeriod;
                            // The period's ordinal, onPick, start and end are the remember keys;
                            // state goes into the action but is not among them.
                            boolean keysChanged = composer.changed(period.ordinal()) | composer.changed(onPick) | composer.changedInstance(start)
                                    | composer.changedInstance(end);
                            Object onClick = composer.rememberedValue();
                            if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                                DispatchLambda action = new DispatchLambda(period, onPick, start, end, state, 1);
                                composer.updateRememberedValue(action);
                                onClick = action;
                            }
                            ServiceListLayouts.listItem(label, selected, null, null, (Function0) onClick, composer, 0,
                                    12);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    List items = (List) this.source;
                    Function1 onSelect = (Function1) this.handler;
                    MutableState first = (MutableState) this.first;
                    MutableState second = (MutableState) this.second;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SheetList");
                    // When changed has neither bit of 6 set, bit 4 or 2 is added from
                    // composer.changed(scope). Example: changed = 0x10 with changed(scope) false gives 0x12 = 18, so
                    // the test below is false and composer.skipToGroupEnd() runs.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Skips only when changed & 0x13 equals 18. If scope changed, bit 4 is set
                    // instead of 2: changed = 0x10 becomes 0x14, and 0x14 & 0x13 = 0x10, so the
                    // list is drawn.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Weight 1 with fill true gives the LazyColumn the height left over in the
                        // column.
                        Modifier modifier = scope.weight(Modifier.Companion, 1.0f, true);
                        // changed calls read composer slots in sequence, so their order must stay
                        // the same between compositions.
                        boolean itemsChanged = composer.changedInstance(items);
                        MutableState state = this.state;
                        // Only state, items and onSelect are keys. Changing first or second alone
                        // keeps the ScreenActionHandler built earlier.
                        boolean keysChanged = composer.changed(state) | itemsChanged | composer.changed(onSelect);
                        Object content = composer.rememberedValue();
                        if (keysChanged || content == Composer.Companion.getEmpty()) {
                            content = new ScreenActionHandler(items, state, first, second, onSelect, 2);
                            composer.updateRememberedValue(content);
                        }
                        LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 0,
                                510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Periods constructor: source holds the selected Period, handler the pick callback, and first
     * and second the start and end dates passed with it to each DispatchLambda.
     */
    public PickerSheetContent(Period period, Function3 onPick, LocalDate start, LocalDate end, MutableState state) {
        variant = 1;
        this.source = period;
        this.handler = onPick;
        this.first = start;
        this.second = end;
        this.state = state;
    }

    /**
     * Generic list: first and second are states passed unchanged to ScreenActionHandler.
     */
    public PickerSheetContent(List items, MutableState state, Function1 onSelect, MutableState first, MutableState second) {
        variant = 2;
        this.source = items;
        this.state = state;
        this.handler = onSelect;
        this.first = first;
        this.second = second;
    }
}
