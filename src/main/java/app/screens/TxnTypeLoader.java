package app.screens;

import com.veldevan.data.TxnType;

/**
 * Coroutine body that launches LoadTxnForEdit in the view model's scope and returns without
 * waiting for the load to finish.
 */
public final class TxnTypeLoader extends O2.i_2 implements W2.e_2 {
    public final TxnCategoryViewModel owner;
    public final long txnId;
    public final TxnType type;

    public TxnTypeLoader(TxnCategoryViewModel owner, long txnId, TxnType type, M2.c_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.txnId = txnId;
        this.type = type;
    }

    @Override
    public final M2.c_2 create(Object obj, M2.c_2 completion) {
        long txnId1 = this.txnId;
        TxnType type1 = this.type;
        TxnCategoryViewModel owner1 = this.owner;
        return new TxnTypeLoader(owner1, txnId1, type1, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        TxnTypeLoader loader = (TxnTypeLoader)this.create((h3.u_2)value, (M2.c_2)completion);
        I2.q_2 unit = I2.q_2.a;
        // The body runs directly and returns Unit, so invoke never suspends.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2.a_2 coroutineSuspended = N2.a_2.COROUTINE_SUSPENDED;
        Z2.a_2.J(result);
        TxnType type = this.type;
        TxnCategoryViewModel owner = this.owner;
        P1.a_2 viewModelScope = androidx.lifecycle.I_2.g(owner);
        LoadTxnForEdit loadTask = new LoadTxnForEdit(owner, this.txnId, type, null);
        // The load is tied to the view model's scope, not to this coroutine.
        h3.w_2.u(viewModelScope, null, null, loadTask, 3);
        return I2.q_2.a;
    }
}
