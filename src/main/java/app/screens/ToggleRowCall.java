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

    public /* synthetic */ ToggleRowCall(ScreenTab rowModel, int i, int i2, boolean z, Function1 function1, Function0 function0, int i3) {
        this.f$0 = rowModel;
        this.f$1 = i;
        this.f$2 = i2;
        this.f$3 = z;
        this.f$4 = function1;
        this.f$5 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always F(1), whatever the caller passed for recomposition.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments are passed in the order they were captured.
        MainScreens.homeContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, p, changed);
        return Unit.INSTANCE;
    }
}
