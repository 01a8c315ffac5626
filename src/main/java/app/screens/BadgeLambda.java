/*
 * Supplies the badge content for a tab icon. The default branch runs inside BadgedBox and, for a
 * positive count, draws a Badge whose content is a new kind-0 instance holding the same count;
 * kind 0 runs inside that Badge and draws the count as text. Both branches skip their work when
 * the changed flags show no change.
 */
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
    public final /* synthetic */ int kind;
    public final /* synthetic */ int count;

    public /* synthetic */ BadgeLambda(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        final int count = this.count;
        switch (this.kind) {
            case 0:
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Badge");
                // A count of 150 is shown as "99+", while 7 is shown as "7".
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // counts above 99 are capped
                    TextKt.Text(count > 99 ? "99+" : String.valueOf(count), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer boxComposer = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                if (boxComposer.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
                    // A count of zero or below draws no badge, but the empty replace group with
                    // its own key keeps the group structure stable when the count crosses zero.
                    if (count > 0) {
                        boxComposer.startReplaceGroup(-630423116);
                        // rememberComposableLambda with a fixed key keeps the badge body across
                        // recompositions, and the kind-0 instance reads the same count.
                        material.BadgeKt.Badge(null, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-1796310063, true, new BadgeLambda(count, 0), boxComposer, 54), boxComposer, 3072, 7);
                        boxComposer.endReplaceGroup();
                    } else {
                        boxComposer.startReplaceGroup(1926383081);
                        boxComposer.endReplaceGroup();
                    }
                } else {
                    boxComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
