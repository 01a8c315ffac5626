/*
 * A two-argument lambda that either draws a text button or forwards a value. The button's click is
 * routed through a remembered NavigateAction, while the forwarding path passes p1 straight to
 * handler.
 */
package app.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws a button whose click goes to handler through NavigateAction. Any other kind calls
 * handler with p1 directly.
 */
public final class ClickHandlerContent implements Function2 {

    public final Function1 handler;
    public final int kind;

    public ClickHandlerContent(final Function1 handler, final int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // The composer skips the body when the change bits show no new input and skipping
                // is allowed.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Function1 onClick = handler;
                    // The NavigateAction is rebuilt only when a different handler is passed in, so
                    // the button keeps a stable onClick between recompositions.
                    boolean invalid = $composer.changed(onClick);
                    Object item = $composer.rememberedValue();
                    if (invalid || item == Composer.Companion.getEmpty()) {
                        item = new NavigateAction(onClick, 5);
                        $composer.updateRememberedValue(item);
                    }
                    Function0 onClick0 = (Function0) item;
                    // The button's label comes from ScheduleComposables.actionButtonContent rather
                    // than from anything held by this instance.
                    ButtonKt.TextButton(onClick0, null, false, null, null, null, null, null, null, ScheduleComposables.actionButtonContent, $composer, 805306368, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                // The cast still requires p2 to be a Unit or null. Anything else throws before
                // handler runs.
                Unit current = (Unit) p2;
                handler.invoke(p1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
