package app.screens;

import android.content.Context;

import com.veldevan.data.Period;

import java.io.Serializable;
import java.time.LocalDate;

import app.tasks.ScreenTask;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/** Callbacks for the screens; {@code kind} picks which one runs. */
public final class DispatchLambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object secondary;
    public final Object holder;
    public final Object extra;

    /**
     * The parameter order differs from the other constructor: here the fifth argument becomes
     * extra and the sixth-but-one (MutableState) becomes holder. Callers must pass them in the order of
     * the constructor they pick.
     */
    public DispatchLambda(Object owner, Object callback, Object secondary, Serializable extra, MutableState holder, int kind) {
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
    public final Object invoke() {
        // Kinds 0 and 1 each expect their own field types.
        switch (kind) {
            case 0: {
                TaxViewModel vm = (TaxViewModel)owner;
                CoroutineScope scope = (CoroutineScope)callback;
                Context ctx = (Context)secondary;
                MutableState status = (MutableState)holder;
                MutableState opened = (MutableState)extra;
                // flag the export as running, then start it
                vm.exporting.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenTask(vm, ctx, status, opened));
                return Unit.INSTANCE;
            }
            default: {
                Period period = (Period)owner;
                Function3 onCommit = (Function3)callback;
                LocalDate start = (LocalDate)secondary;
                LocalDate end = (LocalDate)extra;
                MutableState custom = (MutableState)holder;
                // a custom period asks for dates instead of committing right away
                if (period == Period.CUSTOM) {
                    custom.setValue(1);
                } else {
                    // Non-custom periods commit with the start and end captured when this lambda
                    // was built; they are passed through unchanged.
                    onCommit.invoke(period, start, end);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
