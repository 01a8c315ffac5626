/*
 * A one-shot coroutine body that launches LoadTxnForEdit in the owner ViewModel's scope with the
 * captured txnId and type, then finishes without waiting for the load. create copies the captured
 * fields onto a new continuation. invoke builds that copy and runs its body at once with Unit.
 */
package app.screens;

import com.veldevan.data.TxnType;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class TxnTypeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TxnCategoryViewModel owner;
    public final long txnId;
    public final TxnType type;

    public TxnTypeLoader(TxnCategoryViewModel owner, long txnId, TxnType type, Continuation completion) {
        // The arity is 2, for the receiver scope and the continuation.
        super(2, completion);
        this.owner = owner;
        this.txnId = txnId;
        this.type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TxnTypeLoader(this.owner, this.txnId, this.type, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The receiver is cast to CoroutineScope but not otherwise used. The work goes to the
        // ViewModel's scope instead.
        TxnTypeLoader loader = (TxnTypeLoader)this.create((CoroutineScope)value, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TxnType type = this.type;
        TxnCategoryViewModel owner = this.owner;
        // The load is launched in viewModelScope rather than in the scope running this body, so it
        // is cancelled only when the ViewModel's scope is cancelled.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(owner);
        LoadTxnForEdit loadTask = new LoadTxnForEdit(owner, this.txnId, type);
        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadTask);
        // This returns right after scheduling, so the load's outcome is not seen here.
        return Unit.INSTANCE;
    }
}
