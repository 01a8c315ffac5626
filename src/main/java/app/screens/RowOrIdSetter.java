/*
 * A per-row callback that writes into the captured state and returns Unit. It is created and
 * remembered by list item code for each TxnRow.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.veldevan.data.TxnRow;

/**
 * Stores the row itself (kind 0) or the row's id (any other kind) into the target state.
 */
public final class RowOrIdSetter implements Function0 {
    public final int kind;
    public final TxnRow row;
    public final MutableState target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                target.setValue(row);
                return Unit.INSTANCE;
            default:
                // Only this branch dereferences the row, so a null row fails here but not for kind
                // 0.
                Long id = row.getId();
                target.setValue(id);
                return Unit.INSTANCE;
        }
    }

    /**
     * The row comes first, then the target, then kind.
     */
    public RowOrIdSetter(TxnRow row, MutableState target, int kind) {
        super();
        this.kind = kind;
        this.row = row;
        this.target = target;
    }
}
