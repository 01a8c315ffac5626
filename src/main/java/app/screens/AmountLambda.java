/*
 * Replays a captured amount and its change and done callbacks into ScheduleLayouts.amountInput
 * each time Compose invokes it. changedArg is ignored, and flags come from the constant 385.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountLambda implements Function2 {
    public final double amount;
    public final Function1 onChange;
    public final Function0 onDone;

    /**
     * The trailing int argument is not stored.
     */
    public AmountLambda(double amount, Function1 onChange, Function0 onDone, int unused) {
        this.amount = amount;
        this.onChange = onChange;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        ScheduleLayouts.amountInput(amount, onChange, onDone, composer, flags);
        return Unit.INSTANCE;
    }
}
