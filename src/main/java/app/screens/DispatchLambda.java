package app.screens;

import android.content.Context;

import com.veldevan.data.Period;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Locale;

import app.tasks.ScreenTask;

/** Callbacks for the screens; {@code kind} picks which one runs. */
public final class DispatchLambda implements W2.a_2 {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object secondary;
    public final Object holder;
    public final Object extra;

    /**
     * The parameter order differs from the other constructor: here the fifth argument becomes
     * extra and the sixth-but-one (Z.W_2) becomes holder. Callers must pass them in the order of
     * the constructor they pick.
     */
    public DispatchLambda(Object owner, Object callback, Object secondary, Serializable extra, Z.W_2 holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.secondary = secondary;
        this.extra = extra;
        this.holder = holder;
    }

    public DispatchLambda(Object owner, Object callback, Object secondary, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.secondary = secondary;
        this.holder = holder;
        this.extra = extra;
    }


    @Override
    public final Object a() {
        // Kinds 0, 1 and 2 each expect their own field types. Any other kind, not only 3, takes
        // the default branch, so a wrong kind fails at a cast rather than being ignored.
        switch (kind) {
            case 0: {
                TaxViewModel vm = (TaxViewModel)owner;
                h3.u_2 scope = (h3.u_2)callback;
                Context ctx = (Context)secondary;
                Z.W_2 status = (Z.W_2)holder;
                Z.W_2 opened = (Z.W_2)extra;
                // flag the export as running, then start it
                vm.exporting.j(null, Boolean.TRUE);
                h3.w_2.u(scope, null, null, new ScreenTask(vm, ctx, status, opened, null, 1), 3);
                return I2.q_2.a;
            }
            case 1: {
                Period p = (Period)owner;
                W2.f_2 onCommit = (W2.f_2)callback;
                LocalDate start = (LocalDate)secondary;
                LocalDate end = (LocalDate)extra;
                Z.W_2 custom = (Z.W_2)holder;
                // a custom period asks for dates instead of committing right away
                if (p == Period.CUSTOM) {
                    custom.setValue(1);
                } else {
                    // Non-custom periods commit with the start and end captured when this lambda
                    // was built; they are passed through unchanged.
                    onCommit.invoke(p, start, end);
                }
                return I2.q_2.a;
            }
            case 2: {
                W.g0_2 formatter = (W.g0_2)owner;
                X.z_2 transform = (X.z_2)callback;
                X.F_2 mask = (X.F_2)secondary;
                Locale locale = (Locale)extra;
                Z.S0_2 display = (Z.W_2)holder;
                // Empty text yields "" without calling transform or formatter. The state value is
                // read twice, once for the length test and once for the input.
                return Z.r_2.v(((c1.v_2)display.getValue()).a.e.length() > 0 ? formatter.a(transform.c(((c1.v_2)display.getValue()).a.e, mask.c, locale), locale) : "");
            }
            default: {
                Long first = (Long)owner;
                Long second = (Long)callback;
                c3.d_2 zone = (c3.d_2)secondary;
                W.j0_2 fmt = (W.j0_2)holder;
                Locale locale = (Locale)extra;
                return new W.T0_2(first, second, zone, 0, fmt, locale);
            }
        }
    }
}
