package app.screens;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.TextKt;

public final class BadgeLambda implements Function3 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int f$0;

    /**
     * The arguments are swapped on store: the first is the badge count and the second picks the
     * case, so BadgeLambda(5, 0) shows "5".
     */
    public /* synthetic */ BadgeLambda(int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        final int i2 = this.f$0;
        switch (i) {
            case 0:
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$Badge");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // counts above 99 are capped
                    TextKt.Text(i2 > 99 ? "99+" : String.valueOf(i2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                BoxScope boxScope = (BoxScope) obj;
                Composer p = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                if (p.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    // A count of zero or less shows no badge at all. Otherwise an inner case-0
                    // lambda carries the same count into the badge text.
                    if (i2 > 0) {
                        p.startReplaceGroup(-630423116);
                        material.BadgeKt.Badge(null, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-1796310063, true, new BadgeLambda(i2, 0), p, 54), p, 3072, 7);
                        p.endReplaceGroup();
                    } else {
                        p.startReplaceGroup(1926383081);
                        p.endReplaceGroup();
                    }
                } else {
                    p.skipToGroupEnd();
                }
                return unit;
        }
    }
}
