/*
 * A one-argument callback that stores either the value itself in its state or, for kind 0, a
 * TripRoute built from the value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes what it is given into a state: kind 0 opens the trip with the given id (TripRoute), kind 1
 * selects the bottom bar's tab, kind 28 stores a text field's new text.
 */
public final class StateHandler implements Function1<Object, Unit> {
    private final MutableState state;
    private final int kind;

    public StateHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            // Kind 0 needs a Number, and anything else fails the cast. A Double id would be
            // truncated by longValue.
            state.setValue(new TripRoute(((Number) value).longValue()));
        } else {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
