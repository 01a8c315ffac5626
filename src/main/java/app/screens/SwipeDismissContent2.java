package app.screens;

import W.G2_2;
import app.sheets.ScreenComponentsKt;

/**
 * Both kinds draw the same label from swipeState.a(), which is read on every pass rather than
 * captured.
 */
public final class SwipeDismissContent2 implements W2.f_2 {
    public final int kind;
    public final G2_2 swipeState;

    public SwipeDismissContent2(G2_2 swipeState, int kind) {
        this.kind = kind;
        this.swipeState = swipeState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                A.m0_2 rowScope = (A.m0_2) first;
                Z.q_2 composer = (Z.q_2) second;
                int changed = ((Integer) third).intValue();
                X2.k_2.e(rowScope, "$this$SwipeToDismissBox");
                // With changed masked by 17, the value 16 goes to W() and draws nothing.
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    ScreenComponentsKt.ScheduleModeLabel(this.swipeState.a(), composer, 0);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            default:
                A.m0_2 rowScope2 = (A.m0_2) first;
                Z.q_2 composer2 = (Z.q_2) second;
                int changed2 = ((Integer) third).intValue();
                X2.k_2.e(rowScope2, "$this$SwipeToDismissBox");
                if (composer2.T(changed2 & 1, (changed2 & 17) != 16)) {
                    ScreenComponentsKt.ScheduleModeLabel(this.swipeState.a(), composer2, 0);
                } else {
                    composer2.W();
                }
                return I2.q_2.a;
        }
    }
}
