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

    public /* synthetic */ ValueRowCall(ScreenTab rowModel, ScreenTab rowModel2, int i, Modifier modifier, Function0 function0, int i2) {
        this.f$0 = rowModel;
        this.f$1 = rowModel2;
        this.f$2 = i;
        this.f$3 = modifier;
        this.f$4 = function0;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on in the captured flags before they are passed to F, for example
        // 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.f$5 | 1);
        // The two row models, the int, the modifier and the callback are passed in the order they
        // were captured.
        ScreenComponentsKt.ValueRow(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, p, changed);
        return Unit.INSTANCE;
    }
}
