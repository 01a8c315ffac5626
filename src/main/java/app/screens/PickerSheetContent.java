package app.screens;

import app.sheets.ServiceListLayouts;

import com.veldevan.data.Period;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

/** Contents of the picker sheets (years, periods, generic list); {@code variant} picks the sheet. */
public final class PickerSheetContent implements W2.f_2 {
    /**
     * 0 is the year sheet, 1 the period sheet and 2 the generic list. The constructor fixes the
     * variant, and the variant decides what source, handler, first, second and state hold.
     */
    public final int variant;
    public final Object source;
    public final Object handler;
    public final Z.W_2 state;
    public final Object first;
    public final Object second;

    /**
     * Year sheet: source is the list of years, handler the view model, and state the selected
     * year.
     */
    public PickerSheetContent(Z.W_2 yearsState, TaxViewModel viewModel, Z.W_2 selectedYearState, Z.W_2 first,
            Z.W_2 second) {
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
                    Z.S0_2 yearsState = (Z.S0_2) this.source;
                    TaxViewModel viewModel = (TaxViewModel) this.handler;
                    Z.W_2 first = (Z.W_2) this.first;
                    Z.W_2 second = (Z.W_2) this.second;
                    A.x_2 scope = (A.x_2) scopeArg;
                    Z.q_2 composer = (Z.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    X2.k_2.e(scope, "$this$SheetList");
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // One option per entry in the years list, so an empty list shows no
                        // options.
                        Iterator iterator = ((List) yearsState.getValue()).iterator();
                        while (iterator.hasNext()) {
                            int year = ((Number) iterator.next()).intValue();
                            String label = String.valueOf(year);
                            // Every entry equal to the selected year is marked. A duplicated year
                            // is marked twice, and a year missing from the list marks nothing.
                            boolean selected = year == ((Number) state.getValue()).intValue();
                            // Single | rather than || makes every composer call run, whatever the
                            // earlier ones return. The click action is rebuilt only when a key
                            // changed or the stored value is Z.l_2.a.
                            boolean keysChanged = composer.i(viewModel) | composer.e(year);
                            Object onClick = composer.Q();
                            if (keysChanged || onClick == Z.l_2.a) {
                                onClick = new YearSelectAction(viewModel, year, first, second);
                                composer.l0(onClick);
                            }
                            ServiceListLayouts.sheetOption(label, selected, null, null, (W2.a_2) onClick, composer, 0,
                                    12);
                        }
                    } else {
                        composer.W();
                    }
                    return I2.q_2.a;
                }
            case 1:
                {
                    Period selectedPeriod = (Period) this.source;
                    W2.f_2 onPick = (W2.f_2) this.handler;
                    LocalDate start = (LocalDate) this.first;
                    LocalDate end = (LocalDate) this.second;
                    A.x_2 scope = (A.x_2) scopeArg;
                    Z.q_2 composer = (Z.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    X2.k_2.e(scope, "$this$SheetList");
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // Options follow Period.getEntries() order. CUSTOM shows its own text
                        // instead of getLabel().
                        for (Period period : (Iterable<Period>) Period.getEntries()) {
                            String label = period == Period.CUSTOM ? "Pick your own dates" : period.getLabel();
                            boolean selected = period == selectedPeriod;
                            // The period ordinal, onPick, start and end are all keys, so new dates
                            // rebuild each option's action.
                            boolean keysChanged = composer.e(period.ordinal()) | composer.g(onPick) | composer.i(start)
                                    | composer.i(end);
                            Object onClick = composer.Q();
                            if (keysChanged || onClick == Z.l_2.a) {
                                PeriodSelectAction action = new PeriodSelectAction(period, onPick, start, end, state, 1);
                                composer.l0(action);
                                onClick = action;
                            }
                            ServiceListLayouts.sheetOption(label, selected, null, null, (W2.a_2) onClick, composer, 0,
                                    12);
                        }
                    } else {
                        composer.W();
                    }
                    return I2.q_2.a;
                }
            default:
                {
                    List items = (List) this.source;
                    W2.c_2 onSelect = (W2.c_2) this.handler;
                    Z.W_2 first = (Z.W_2) this.first;
                    Z.W_2 second = (Z.W_2) this.second;
                    A.x_2 scope = (A.x_2) scopeArg;
                    Z.q_2 composer = (Z.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    X2.k_2.e(scope, "$this$SheetList");
                    // When changed has neither bit of 6 set, bit 4 or 2 is added from
                    // composer.g(scope). Example: changed = 0x10 with g false gives 0x12 = 18, so
                    // the test below is false and composer.W() runs.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.T(changed & 1, (changed & 0x13) != 18)) {
                        n0.p_2 modifier = scope.a();
                        boolean itemsChanged = composer.i(items);
                        Z.W_2 state = this.state;
                        // Only state, items and onSelect are keys. Changing first or second alone
                        // keeps the SheetListItems built earlier.
                        boolean keysChanged = composer.g(state) | itemsChanged | composer.g(onSelect);
                        Object content = composer.Q();
                        if (keysChanged || content == Z.l_2.a) {
                            content = new SheetListItems(items, state, first, second, onSelect, 2);
                            composer.l0(content);
                        }
                        p2.r_2.b(modifier, null, null, null, null, null, false, null, (W2.c_2) content, composer, 0,
                                510);
                    } else {
                        composer.W();
                    }
                    return I2.q_2.a;
                }
        }
    }

    /**
     * Period sheet: first and second carry the start and end dates, and state is passed on to each
     * option's action.
     */
    public PickerSheetContent(Period period, W2.f_2 onPick, LocalDate start, LocalDate end, Z.W_2 state) {
        variant = 1;
        this.source = period;
        this.handler = onPick;
        this.first = start;
        this.second = end;
        this.state = state;
    }

    /**
     * Generic list: first and second are states passed unchanged to SheetListItems.
     */
    public PickerSheetContent(List items, Z.W_2 state, W2.c_2 onSelect, Z.W_2 first, Z.W_2 second) {
        variant = 2;
        this.source = items;
        this.state = state;
        this.handler = onSelect;
        this.first = first;
        this.second = second;
    }
}
