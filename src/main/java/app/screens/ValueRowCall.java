package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.sheets.ScreenComponentsKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueRowCall implements Function2 {
    public final /* synthetic */ ScreenTab f$0;
    public final /* synthetic */ ScreenTab f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ Modifier f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ ValueRowCall(ScreenTab tab, ScreenTab selectedTab, int badgeCount, Modifier modifier, Function0 onClick, int changed) {
        this.f$0 = tab;
        this.f$1 = selectedTab;
        this.f$2 = badgeCount;
        this.f$3 = modifier;
        this.f$4 = onClick;
        this.f$5 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is forced on in the captured flags before they are passed to updateChangedFlags, for example
        // 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.f$5 | 1);
        // The two tabs, the badge count, the modifier and the callback are passed in the order they
        // were captured.
        ScreenComponentsKt.ValueRow(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer, changed);
        return Unit.INSTANCE;
    }
}
