package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two bodies: kind 0 LabelledText, kind 1 LabelledTextInline.
 */
public final class LabelledTextContent implements Function2 {

    public final int kind;
    public final Object primaryText;
    public final Object secondaryText;
    public final long textSize;
    public final int flags;

    public LabelledTextContent(final String primaryText, final String secondaryText,
                               final long textSize, final int flags, final int kind) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.textSize = textSize;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        switch (this.kind) {
            case 0: {
                String primaryText = (String) this.primaryText;
                String secondaryText = (String) this.secondaryText;
                Composer $composer = (Composer) a;
                ((Integer) b).intValue();
                // The changed mask comes from flags with bit 1 set. The argument order of
                // LabelledText differs from this constructor's.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ScheduleComposables.LabelledText(primaryText, secondaryText, textSize, $composer, $changed);
                break;
            }
            default: {
                String primaryText = (String) this.primaryText;
                String secondaryText = (String) this.secondaryText;
                Composer $composer = (Composer) a;
                ((Integer) b).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ScheduleComposables.LabelledTextInline(primaryText, secondaryText, textSize, $composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
