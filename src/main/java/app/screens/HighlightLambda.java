package app.screens;

import app.theme.AppColors;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.IconKt;

public final class HighlightLambda implements Function3 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ HighlightLambda(Object obj, boolean z, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.f$0;
        boolean z = this.f$1;
        switch (i) {
            default: {
                ScreenTab rowModel = (ScreenTab) obj4;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    ImageVector icon = rowModel.icon;
                    // The icon is tinted with the accent color when the captured flag is true and
                    // with the muted color otherwise, at a fixed size of 24.
                    long tint = z ? AppColors.accent : AppColors.muted;
                    IconKt.Icon(icon, null, layout.SizeKt.size(Modifier.Companion, 24), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
