/*
 * Draws a navigation tab's icon inside BadgedBox, tinted with the accent colour when the tab is
 * selected and with the muted colour otherwise. The class has only a default branch, so every kind
 * value draws the same icon. The body is skipped when the changed flags show no change.
 */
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
    public final /* synthetic */ int kind;
    /**
     * Held as Object and cast to ScreenTab on each call.
     */
    public final /* synthetic */ Object tab;
    public final /* synthetic */ boolean selected;

    public /* synthetic */ HighlightLambda(Object tab, boolean selected, int kind) {
        this.kind = kind;
        this.tab = tab;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.tab;
        boolean selected = this.selected;
        switch (this.kind) {
            default: {
                ScreenTab tab = (ScreenTab) captured;
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImageVector icon = tab.icon;
                    long tint = selected ? AppColors.accent : AppColors.muted;
                    // The icon is fixed at 24 square, and its tint is the only thing that changes
                    // with selection.
                    IconKt.Icon(icon, null, layout.SizeKt.size(Modifier.Companion, 24), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
