package app.screens;

/**
 * Each call forwards the captured amount, onChange and onDone to amountInput. Only the composer
 * varies.
 */
public final class AmountLambda implements W2.e_2 {
    public final double amount;
    public final W2.c_2 onChange;
    public final W2.a_2 onDone;

    public AmountLambda(double amount, W2.c_2 onChange, W2.a_2 onDone, int unused) {
        this.amount = amount;
        this.onChange = onChange;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.q_2 composer = (Z.q_2) composerArg;
        int flags = Z.r_2.F(385);
        ScheduleLayouts.amountInput(amount, onChange, onDone, composer, flags);
        return I2.q_2.a;
    }
}
