/*
 * Applies one purpose chip. It replaces the current trip filter with a copy that carries this
 * purpose, then clears the flag that keeps the sheet open. The purpose id and false are written
 * into the copy; the two nulls sit in its masked places and are ignored. The view model, the
 * purpose and both states are captured when the chip is built, so each chip needs its own
 * instance.
 */
package app.handlers;

import androidx.compose.runtime.MutableState;
import app.screens.TripFilter;
import app.screens.TripsViewModel;
import com.veldevan.data.Purpose;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A purpose chip of the trip filter sheet: filters the trips by that purpose and closes the sheet. */
public final class PurposeFilterAction implements Function0 {
    public final TripsViewModel owner;
    public final Purpose purpose;
    public final MutableState filterState;
    public final MutableState sheetState;
    public final int kind;

    public PurposeFilterAction(TripsViewModel owner, Purpose purpose, MutableState filterState, MutableState sheetState, int kind) {
        this.owner = owner;
        this.purpose = purpose;
        this.filterState = filterState;
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Like TripActionHandler: mask 12 keeps the period and place text of the current filter.
        owner.setFilter(TripFilter.copy((TripFilter) filterState.getValue(), purpose.getId(), false, null, null, 12));
        // The filter is set first, so the trips already reflect the purpose when the sheet closes.
        sheetState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
