/*
 * A no-argument action bound to one state and a kind, writing a fixed route or tab on each call.
 */
package app.task;

import androidx.compose.runtime.MutableState;

import app.screens.ScreenTab;
import app.ui.HomeRoute;
import app.ui.SettingsRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's navigation actions: kind 1 opens Settings, 2 and 3 switch to the Trips and
 * Transactions tabs, 4 to 6 leave Settings, the trip editor and the money editor for home.
 */
public final class TaskAction implements Function0<Unit> {
    private final MutableState state;
    private final int kind;

    public TaskAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kinds 1 and 4 to 6 need a state holding routes, and kinds 2 and 3 need one holding a
        // ScreenTab; the raw MutableState does not check this. Every kind outside 1 to 3, not only
        // 4 to 6, falls to the home route.
        switch (kind) {
            case 1:
                state.setValue(SettingsRoute.INSTANCE);
                break;
            case 2:
                state.setValue(ScreenTab.TRIPS);
                break;
            case 3:
                state.setValue(ScreenTab.TRANSACTIONS);
                break;
            default:
                state.setValue(HomeRoute.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
