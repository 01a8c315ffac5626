package app.screens;

/**
 * Kind 0 draws a button whose click goes to handler through NavigateAction. Any other kind calls
 * handler with a directly.
 */
public final class ClickHandlerContent implements W2.e_2 {

    public final W2.c_2 handler;
    public final int kind;

    public ClickHandlerContent(final W2.c_2 handler, final int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        switch (this.kind) {
            case 0: {
                Z.q_2 $composer = (Z.q_2) a;
                int $changed = (Integer) b;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    W2.c_2 onClick = handler;
                    // Rebuilt whenever handler changes, so a click never reaches a handler that
                    // has since been replaced.
                    boolean invalid = $composer.g(onClick);
                    Object item = $composer.Q();
                    if (invalid || item == Z.l_2.a) {
                        item = new NavigateAction(onClick, 5);
                        $composer.l0(item);
                    }
                    W2.a_2 onClick0 = (W2.a_2) item;
                    W.d2_2.i(onClick0, null, false, null, null, null,
                        ScheduleComposables.actionButtonContent, $composer, 805306368, 510);
                } else {
                    $composer.W();
                }
                break;
            }
            default: {
                // The cast still requires b to be an I2.q_2 or null. Anything else throws before
                // handler runs.
                I2.q_2 current = (I2.q_2) b;
                handler.d(a);
                break;
            }
        }
        return I2.q_2.a;
    }
}
