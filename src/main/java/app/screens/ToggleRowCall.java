/*
 * Calls MainScreens.homeContent again with the tab, the two counts, the sheet flag and both
 * callbacks captured at construction. It takes a Composer and an int, the shape of a recomposition
 * callback, and ignores the int it receives, apart from unboxing it.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import screens.MainScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowCall implements Function2 {
    public final /* synthetic */ ScreenTab f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ Function1 f$4;
    public final /* synthetic */ Function0 f$5;

    public /* synthetic */ ToggleRowCall(ScreenTab tab, int unclassified, int dueCount, boolean sheetOpen, Function1 onTab, Function0 onPlus, int changed) {
        this.f$0 = tab;
        this.f$1 = unclassified;
        this.f$2 = dueCount;
        this.f$3 = sheetOpen;
        this.f$4 = onTab;
        this.f$5 = onPlus;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are always updateChangedFlags(1), whatever the caller passed for recomposition.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The six captured values are passed in the order they were captured, followed by the
        // composer and the computed flags.
        MainScreens.homeContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer, changed);
        return Unit.INSTANCE;
    }
}
