package app.ui.layout;

import C.p_2;

import M0.f0_2;

import X.F_2;
import X.j_2;
import X.z_2;

import X0.N_2;

import Z.W_2;

import app.tracking.LayoutMeasureCoroutine;
import app.tracking.TaskContinuation;

import c1.v_2;

import h3.w_2;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// kind 0 launches the node's two child coroutines, kind 1 formats a date into the text state
public final class FormatDateCoroutine extends SuspendLambda implements Function2 {
    /**
     * The fields are reused per kind. Kind 0 holds the node, coordinates, bounds provider and
     * request, and keeps the scope in timestamp. Kind 1 holds the epoch millis, date source,
     * format spec, locale and text state.
     */
    public Object timestamp;
    public final Object format;
    public final Object callback;
    public final Serializable target;
    public final Object state;
    public final int kind;

    public FormatDateCoroutine(MeasuredNode measuredNode, f0_2 coordinates, G0.d_2 boundsProvider, p_2 request, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.format = measuredNode;
        this.callback = coordinates;
        this.target = boundsProvider;
        this.state = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    FormatDateCoroutine formatDateCoroutine = new FormatDateCoroutine((MeasuredNode) this.format, (f0_2) this.callback, (G0.d_2) this.target, (p_2) this.state, continuation);
                    // The scope passed to create is stored in timestamp, so invokeSuspend can
                    // launch the child coroutines in it.
                    formatDateCoroutine.timestamp = obj;
                    return formatDateCoroutine;
                }
            default:
                // Kind 1 carries its own timestamp over and ignores the value passed to create.
                return new FormatDateCoroutine((Long) this.timestamp, (z_2) this.format, (F_2) this.callback, (Locale) this.target, (W_2) this.state, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                // Kind 0 returns what invokeSuspend returns, which is the value of the second
                // launch. Kind 1 always returns Unit.
                return ((FormatDateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    FormatDateCoroutine formatDateCoroutine = (FormatDateCoroutine) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    formatDateCoroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Object state = this.state;
        Serializable target = this.target;
        Object callback = this.callback;
        Object format = this.format;
        switch (kind) {
            case 0:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Z2.a_2.J(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.timestamp;
                    MeasuredNode measuredNode;
                    // Both children share the same node. LayoutMeasureCoroutine is launched first,
                    // then TaskContinuation, both with kind 1.
                    w_2.u(coroutineScope, null, null, new LayoutMeasureCoroutine(measuredNode = (MeasuredNode) format, (f0_2) callback, (G0.d_2) target, null, 1), 3);
                    return w_2.u(coroutineScope, null, null, new TaskContinuation(measuredNode, (p_2) state, null, 1), 3);
                }
            default:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Z2.a_2.J(obj);
                    Long l = (Long) this.timestamp;
                    // A null timestamp leaves the text state unchanged.
                    if (l != null) {
                        z_2 dateSource = (z_2) format;
                        F_2 formatSpec = (F_2) callback;
                        Locale locale = (Locale) target;
                        W_2 mutableState = (W_2) state;
                        long millis = l.longValue();
                        String pattern = formatSpec.c;
                        X.B_2 calendarModel = (X.B_2) dateSource;
                        ZoneId zone = X.B_2.e;
                        // The formatter is rebuilt on every run from the spec's pattern, the
                        // locale and calendarModel.b.
                        DateTimeFormatter formatter = j_2.k(pattern, locale, calendarModel.b);
                        // Only the local date in zone X.B_2.e is kept. Two instants on the same
                        // day in that zone give the same text.
                        String text = Instant.ofEpochMilli(millis).atZone(X.B_2.e).toLocalDate().format(formatter);
                        // cursor placed at the end of the formatted text
                        v_2 textValue = new v_2(text.length() == 0 ? N_2.b : X0.F_2.b(text.length(), text.length()), 4, text);
                        A.f0_2 defaults = W.f0_2.a;
                        mutableState.setValue(textValue);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public FormatDateCoroutine(Long l, z_2 dateSource, F_2 formatSpec, Locale locale, W_2 state, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.timestamp = l;
        this.format = dateSource;
        this.callback = formatSpec;
        this.target = locale;
        this.state = state;
    }
}
