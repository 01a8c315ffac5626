/*
 * Renders a text for a Compose slot, with kind choosing one of four forms: plain text, text with a
 * cents-per-mile suffix, a delete question in the danger color, or body text. Cases 0 to 2 cast
 * their arguments to a Composer and a changed-flags int.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextKt;
import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;

public final class ConfirmTextContent implements Function2 {
    public final String text;

    /**
     * The int argument is not stored; kind is set to 3, which has no case of its own and so takes
     * the default branch and renders BodyText.
     */
    public ConfirmTextContent(String text, int i) {
        this.kind = 3;
        this.text = text;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits of changed equal 2, the second argument is false. The text
                // is drawn only when shouldExecute returns true; otherwise skipToGroupEnd is called.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // For example, a text of "58" shows as "58, cents per mile".
                    TextKt.Text(this.text.concat(", cents per mile"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passing the danger color clears bit 4 of the default mask (262142 becomes
                    // 262138), so that argument is used instead of its default; 384 is its changed
                    // flag.
                    TextKt.Text("Delete " + this.text + "?", null, AppColors.danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // The header always gets updateChangedFlags(7), whatever arguments were passed in.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenComponentsKt.BodyText(this.text, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The byte argument is unused and only gives this constructor a distinct signature; kind is
     * stored as given.
     */
    public ConfirmTextContent(String text, int kind, byte b) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * Values 0, 1 and 2 select their own case; any other value falls to the default branch.
     */
    public final int kind;
}
