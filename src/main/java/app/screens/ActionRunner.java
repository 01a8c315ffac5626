package app.screens;

import com.veldevan.data.TxnType;

/**
 * scope, type and onDone hold different types per kind: a view model, TxnType and W2.a_2 for kinds
 * 0 and 1, or label, value and W2.c_2 for kind 2.
 */
public final class ActionRunner implements W2.e_2 {
    public final int kind;
    public final long id;
    public final Object scope;
    public final Object type;
    public final I2.c_2 onDone;

    // Always builds the labelled-field variant
    public ActionRunner(long id, String label, String value, W2.c_2 onChange, int variant) {
        this.kind = 2;
        this.id = id;
        this.scope = label;
        this.type = value;
        this.onDone = onChange;
    }

    public ActionRunner(TxnCategoryViewModel txnCategoryViewModel, long id, TxnType txnType, W2.a_2 onDone, int flags, int kind) {
        this.kind = kind;
        this.scope = txnCategoryViewModel;
        this.id = id;
        this.type = txnType;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        I2.q_2 unit = I2.q_2.a;
        long id = this.id;
        Object type = this.type;
        Object onDone = this.onDone;
        Object scope = this.scope;
        // Kinds 0 and 1 run the same code.
        switch (kind) {
            case 0:
                TxnCategoryViewModel txnCategoryViewModel = (TxnCategoryViewModel) scope;
                TxnType txnType = (TxnType) type;
                W2.a_2 doneAction = (W2.a_2) onDone;
                Z.q_2 composer = (Z.q_2) first;
                ((Integer) second).intValue();
                int flags = Z.r_2.F(3073);
                ScheduleComposables.scheduleSheet(txnCategoryViewModel, id, txnType, doneAction, composer, flags);
                return unit;
            case 1:
                TxnCategoryViewModel txnCategoryViewModel2 = (TxnCategoryViewModel) scope;
                TxnType txnType2 = (TxnType) type;
                W2.a_2 doneAction2 = (W2.a_2) onDone;
                Z.q_2 composer2 = (Z.q_2) first;
                ((Integer) second).intValue();
                int flags2 = Z.r_2.F(3073);
                ScheduleComposables.scheduleSheet(txnCategoryViewModel2, id, txnType2, doneAction2, composer2, flags2);
                return unit;
            // Any kind other than 0 and 1 expects the label, value and W2.c_2 fields.
            default:
                String label = (String) scope;
                String value = (String) type;
                W2.c_2 onChange = (W2.c_2) onDone;
                Z.q_2 composer3 = (Z.q_2) first;
                ((Integer) second).intValue();
                int flags3 = Z.r_2.F(55);
                ScheduleComposables.labelledField(id, label, value, onChange, composer3, flags3);
                return unit;
        }
    }
}
