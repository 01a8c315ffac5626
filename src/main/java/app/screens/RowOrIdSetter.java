package app.screens;

import com.veldevan.data.TxnRow;

/**
 * Stores the row itself (kind 0) or the row's id (any other kind) into the target state.
 */
public final class RowOrIdSetter implements W2.a_2 {
    public final int kind;
    public final TxnRow row;
    public final Z.W_2 target;

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                target.setValue(row);
                return I2.q_2.a;
            default:
                // Every kind other than 0 stores the id, so the target then holds a Long rather
                // than the row.
                Long id = row.getId();
                target.setValue(id);
                return I2.q_2.a;
        }
    }

    public RowOrIdSetter(TxnRow row, Z.W_2 target, int kind) {
        super();
        this.kind = kind;
        this.row = row;
        this.target = target;
    }
}
