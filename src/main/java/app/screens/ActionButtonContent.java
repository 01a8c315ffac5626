package app.screens;

import app.sheets.ScreenComponentsKt;

/**
 * Three button bodies chosen by kind: 0 a text button showing the current period choice, 1 an
 * add-reminder button, any other an add-rate button.
 */
public final class ActionButtonContent implements W2.e_2 {

    public final int kind;
    public final Z.S0_2 stateHolder;
    public final Z.W_2 onAction;

    public ActionButtonContent(final Z.S0_2 stateHolder, final Z.W_2 onAction, final int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        switch (this.kind) {
            case 0: {
                Z.q_2 $composer = (Z.q_2) a;
                int $changed = (Integer) b;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    String option = ((PeriodChoice) stateHolder.getValue()).describe();
                    Object cached = $composer.Q();
                    // This handler is created once and then kept. It is not rebuilt when onAction
                    // changes, unlike the other two kinds.
                    if (cached == Z.l_2.a) {
                        cached = new FlagSetter(onAction, 6);
                        $composer.l0(cached);
                    }
                    ScreenComponentsKt.TextButton(option, (W2.a_2) cached, $composer, 48);
                } else {
                    $composer.W();
                }
                break;
            }
            case 1: {
                Z.q_2 $composer = (Z.q_2) a;
                int $changed = (Integer) b;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    Z.S0_2 holder = stateHolder;
                    // Rebuilt when the holder changes, so the factory reads the current list
                    // rather than one captured earlier.
                    boolean invalid = $composer.g(holder);
                    Object cached = $composer.Q();
                    if (invalid || cached == Z.l_2.a) {
                        // DefaultRecordFactory kind 1 produces a prefilled service reminder.
                        cached = new DefaultRecordFactory(holder, onAction, 1);
                        $composer.l0(cached);
                    }
                    W2.a_2 onClick = (W2.a_2) cached;
                    W.d2_2.e(onClick, null, false, null, null,
                        ScheduleComposables.addReminderButtonContent, $composer, 1572864, 62);
                } else {
                    $composer.W();
                }
                break;
            }
            default: {
                Z.q_2 $composer = (Z.q_2) a;
                int $changed = (Integer) b;
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    Z.S0_2 holder = stateHolder;
                    boolean invalid = $composer.g(holder);
                    Object cached = $composer.Q();
                    if (invalid || cached == Z.l_2.a) {
                        // DefaultRecordFactory kind 0 produces a prefilled mileage rate for the
                        // following year.
                        cached = new DefaultRecordFactory(holder, onAction, 0);
                        $composer.l0(cached);
                    }
                    W2.a_2 onClick = (W2.a_2) cached;
                    W.d2_2.e(onClick, null, false, null, null,
                        ScheduleComposables.addRateButtonContent, $composer, 1572864, 62);
                } else {
                    $composer.W();
                }
                break;
            }
        }
        return I2.q_2.a;
    }
}
