/*
 * A no-argument action that writes a fixed value into the state it was built with. Kind 8 writes
 * false, and every other kind writes HomeRoute.INSTANCE. The state given for kind 8 must therefore
 * hold a Boolean, and for the other kinds a route.
 */
package app.task;

import androidx.compose.runtime.MutableState;

import app.ui.HomeRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes a fixed value into a state: kind 8 closes the "+" sheet (false), kind 9 goes back to the
 * home route (system back from a sub-screen).
 */
public final class StateSetter implements Function0<Unit> {
    private final MutableState state;
    private final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 8) {
            state.setValue(Boolean.FALSE);
        } else {
            state.setValue(HomeRoute.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
