/*
 * Wraps one of two composable calls as a Function2 that Compose invokes with a composer, replaying
 * the captured arguments each time. The first constructor captures a TripViewModel, an entry id
 * and a completion callback under a caller-chosen kind. The second fixes kind to 2 and captures an
 * OffsetProvider and a Modifier instead. invoke ignores its second argument and computes flags
 * from a fixed constant.
 */
package app.screens;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind picks the composable: kinds 0 and 1 render TripScreen, and any other value renders CursorHandle.
 */
public final class ActionLambda implements Function2 {
    public final int kind;

    public final Object target;
    /**
     * Used as the trip entry id for TripScreen and as the long third argument to CursorHandle.
     */
    public final long entryId;
    /**
     * onAction holds a Function0 for kinds 0 and 1 but a Modifier modifier for kind 2. The cast in
     * invoke depends on kind.
     */
    public final Object onAction;

    /**
     * Only kinds 0 or 1 fit this constructor, since any other kind makes invoke cast the
     * TripViewModel to OffsetProvider. The int before kind is not stored.
     */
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
                // changedArg is never read, so the same flags, derived from 385, go to TripScreen
                // on every call.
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
            default: {
                OffsetProvider handle = (OffsetProvider) this.target;
                Modifier modifier = (Modifier) this.onAction;
                Composer composer = (Composer) composerArg;
                // CursorHandle gets flags derived from the constant 1 rather than 385.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                foundation.CursorHandleKt.CursorHandle(handle, modifier, entryId, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ActionLambda(OffsetProvider target, Modifier modifier, long entryId, int unused) {
        this.kind = 2;
        this.target = target;
        this.onAction = modifier;
        this.entryId = entryId;
    }
}
