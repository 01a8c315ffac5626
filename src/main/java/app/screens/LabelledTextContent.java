/*
 * Restart lambdas that call one of three composables again with captured arguments when their
 * scope recomposes. The composer's own change argument is unboxed but otherwise unused. The mask
 * comes from the stored flags, or a fixed value for kind 2, passed through updateChangedFlags.
 */
package app.screens;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Three bodies: kind 0 LabelledText, kind 1 LabelledTextInline, kind 2 a delegate to DatePickerTitle. In
 * kind 2 the text fields hold the holder and the modifier instead of strings.
 */
public final class LabelledTextContent implements Function2 {

    public final int kind;
    /**
     * Untyped so it can hold a String for kinds 0 and 1, or the DatePickerDefaults holder for kind
     * 2.
     */
    public final Object primaryText;
    public final Object secondaryText;
    /**
     * Passed unchanged to the target composable in all three kinds.
     */
    public final long textSize;
    public final int flags;

    /**
     * Used for kinds 0 and 1; the caller must pass one of those two as kind.
     */
    public LabelledTextContent(final String primaryText, final String secondaryText,
                               final long textSize, final int flags, final int kind) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.textSize = textSize;
        this.flags = flags;
    }

    /**
     * Always produces kind 2. bit is stored in flags and the modifier in secondaryText; tag is not
     * stored.
     */
    public LabelledTextContent(final DatePickerDefaults holder, final int bit,
                               final Modifier modifier, final long textSize, final int tag) {
        this.kind = 2;
        this.primaryText = holder;
        this.flags = bit;
        this.secondaryText = modifier;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            case 0: {
                String primaryText = (String) this.primaryText;
                String secondaryText = (String) this.secondaryText;
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing in 1 sets the lowest changed bit. That bit is passed on as the second
                // argument to the callee's shouldExecute, so the callee does not simply skip its
                // body.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ScheduleComposables.LabelledText(primaryText, secondaryText, textSize, $composer, $changed);
                break;
            }
            case 1: {
                String primaryText = (String) this.primaryText;
                String secondaryText = (String) this.secondaryText;
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Same arguments as kind 0, but drawn by the inline variant of the labelled text.
                ScheduleComposables.LabelledTextInline(primaryText, secondaryText, textSize, $composer, $changed);
                break;
            }
            default: {
                // These casts assume the second constructor was used. A kind-2 instance built
                // through the first constructor fails here with ClassCastException.
                DatePickerDefaults holder = (DatePickerDefaults) this.primaryText;
                Modifier modifier = (Modifier) this.secondaryText;
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 2 passes a fixed mask of 3121. Here flags is passed to DatePickerTitle as its
                // first argument rather than being used as a mask.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(3121);
                material.DatePickerKt.DatePickerTitle(flags, modifier, textSize, holder, $composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
