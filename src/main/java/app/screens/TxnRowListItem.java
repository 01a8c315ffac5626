package app.screens;

import com.veldevan.data.TxnRow;

import java.util.List;

/**
 * Item content of the transaction list: remembers the row callbacks and renders one row.
 */
public final class TxnRowListItem implements W2.g_2 {
    /**
     * Item content for the transaction list. The scope, owner, content and two states are captured
     * once, and the row is looked up per index.
     */
    public final h3.u_2 scope;
    public final TxnFilterState owner;
    public final W2.e_2 content;
    public final Z.W_2 firstState;
    public final Z.W_2 secondState;
    public final List items;

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        C.d_2 itemScope = (C.d_2) obj;
        int index = ((Number) obj2).intValue();
        Z.q_2 composer = (Z.q_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // If the caller left the scope bits empty, the scope is compared here. The result is 4
        // when it changed and 2 when it is unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for the index, in the next bit pair: 32 when it changed and 16 when it is
        // unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }

        // Skips the body when the composer reports nothing to recompose
        if (composer.T(dirty & 1, (dirty & 147) != 146)) {
            // The index comes from the lazy list and must lie inside items, because get throws
            // otherwise.
            TxnRow row = (TxnRow) this.items.get(index);
            composer.b0(685122129);
            h3.u_2 scope = this.scope;
            boolean scopeChanged = composer.i(scope);
            TxnFilterState owner = this.owner;
            boolean invalid = scopeChanged | composer.i(owner) | composer.g(row);
            // Each Q call reads the next remembered slot, so these five blocks must keep the same
            // order on every recomposition.
            Object cached = composer.Q();
            Z.e_2 empty = Z.l_2.a;

            if (invalid || cached == empty) {
                // The edit action is rebuilt only when scope, owner or row changed. Otherwise the
                // cached instance is reused.
                cached = new TxnRowAction(scope, owner, row, 0);
                composer.l0(cached);
            }

            W2.a_2 editAction = (W2.a_2) cached;
            boolean invalid2 = composer.i(scope) | composer.i(owner) | composer.g(row);
            Object cached2 = composer.Q();

            if (invalid2 || cached2 == empty) {
                cached2 = new TxnRowAction(scope, owner, row, 1);
                composer.l0(cached2);
            }

            W2.a_2 deleteAction = (W2.a_2) cached2;
            W2.e_2 content = this.content;
            boolean invalid3 = composer.g(content) | composer.g(row);
            Object cached3 = composer.Q();

            if (invalid3 || cached3 == empty) {
                cached3 = new ItemAction(1, content, row);
                composer.l0(cached3);
            }

            W2.a_2 viewAction = (W2.a_2) cached3;
            boolean rowChanged = composer.g(row);
            Object cached4 = composer.Q();
            if (rowChanged || cached4 == empty) {
                // firstState receives the whole row. The next block gives secondState only the
                // row's id.
                cached4 = new RowOrIdSetter(row, this.firstState, 0);
                composer.l0(cached4);
            }

            W2.a_2 setRow = (W2.a_2) cached4;
            boolean rowChanged2 = composer.g(row);
            Object cached5 = composer.Q();

            if (rowChanged2 || cached5 == empty) {
                cached5 = new RowOrIdSetter(row, this.secondState, 1);
                composer.l0(cached5);
            }

            W2.a_2 setId = (W2.a_2) cached5;
            ScheduleComposables.txnRowCard(row, editAction, deleteAction, viewAction, setRow, setId, composer, 0);
            composer.q(false);
        } else {
            // Nothing changed, so the previous output for this row is kept.
            composer.W();
        }

        return I2.q_2.a;
    }

    public TxnRowListItem(List items, h3.u_2 scope, TxnFilterState owner, W2.e_2 content, Z.W_2 firstState, Z.W_2 secondState) {
        super();
        this.scope = scope;
        this.owner = owner;
        this.items = items;
        this.content = content;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
