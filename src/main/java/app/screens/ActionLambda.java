package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind picks the composable: kinds 0 and 1 render actionRow.
 */
public final class ActionLambda implements Function2 {
    public final int kind;

    public final Object target;
    public final long entryId;
    /**
     * onAction holds a Function0 for kinds 0 and 1. The cast in
     * invoke depends on kind.
     */
    public final Object onAction;

    public ActionLambda(TripViewModel viewModel, long entryId, Function0 onDone, int unused, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.entryId = entryId;
        this.onAction = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                TripViewModel viewModel = (TripViewModel) this.target;
                Function0 onDone = (Function0) this.onAction;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                ScreenContent.TripScreen(viewModel, entryId, onDone, composer, flags);
                break;
            }
            case 1: {
                TripViewModel viewModel = (TripViewModel) this.target;
                Function0 onDone = (Function0) this.onAction;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                ScreenContent.TripScreen(viewModel, entryId, onDone, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
