/*
 * Content for one item in a Compose lazy list. It reads the TxnRow at the given index, remembers
 * five callbacks built from it and passes them with the row to ScheduleComposables.txnRowCard. The
 * callbacks are two TxnRowAction objects (kinds 0 and 1) on scope and owner, one ItemAction
 * wrapping content, and two RowOrIdSetter objects that write the row into firstState and its id
 * into secondState. Remembering keeps the same callback instances across recompositions until
 * their keys change.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import com.veldevan.data.TxnRow;

import java.util.List;

/**
 * Item content of the transaction list: remembers the row callbacks and renders one row.
 */
public final class TxnRowListItem implements Function4 {
    public final CoroutineScope scope;
    public final ReportViewModel owner;
    public final Function2 content;
    public final MutableState firstState;
    public final MutableState secondState;
    public final List items;

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 6 of changed belong to itemScope and bits 48 to index. When the caller left a
        // parameter's bits at 0, the composer is asked, and 4 or 32 is recorded for changed, 2 or
        // 16 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }

        // Skips the body when the composer reports nothing to recompose
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must be within items, or get throws IndexOutOfBoundsException.
            TxnRow row = (TxnRow) this.items.get(index);
            // This group key must pair with endReplaceGroup below. The skip path uses
            // skipToGroupEnd instead.
            composer.startReplaceGroup(685122129);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            ReportViewModel owner = this.owner;
            // A non-short-circuit | makes every changed call run each time, so the composer
            // records each key on every pass.
            boolean invalid = scopeChanged | composer.changedInstance(owner) | composer.changed(row);
            // Each rememberedValue() call reads the next remembered slot, so these five blocks must keep the same
            // order on every recomposition.
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            // The cached value is rebuilt when a key changed or the slot is still empty on first
            // composition.
            if (invalid || cached == empty) {
                cached = new TxnRowAction(scope, owner, row, 0);
                composer.updateRememberedValue(cached);
            }

            Function0 editAction = (Function0) cached;
            // This uses the same keys as the block above and differs only in TxnRowAction kind 1.
            boolean invalid2 = composer.changedInstance(scope) | composer.changedInstance(owner) | composer.changed(row);
            Object cached2 = composer.rememberedValue();

            if (invalid2 || cached2 == empty) {
                cached2 = new TxnRowAction(scope, owner, row, 1);
                composer.updateRememberedValue(cached2);
            }

            Function0 deleteAction = (Function0) cached2;
            Function2 content = this.content;
            // Keyed on content and row, so passing a different content lambda rebuilds the
            // ItemAction.
            boolean invalid3 = composer.changed(content) | composer.changed(row);
            Object cached3 = composer.rememberedValue();

            if (invalid3 || cached3 == empty) {
                cached3 = new ItemAction(1, content, row);
                composer.updateRememberedValue(cached3);
            }

            Function0 viewAction = (Function0) cached3;
            // The two setters are keyed on row alone. firstState and secondState are not checked.
            boolean rowChanged = composer.changed(row);
            Object cached4 = composer.rememberedValue();
            if (rowChanged || cached4 == empty) {
                cached4 = new RowOrIdSetter(row, this.firstState, 0);
                composer.updateRememberedValue(cached4);
            }

            Function0 setRow = (Function0) cached4;
            boolean rowChanged2 = composer.changed(row);
            Object cached5 = composer.rememberedValue();

            if (rowChanged2 || cached5 == empty) {
                cached5 = new RowOrIdSetter(row, this.secondState, 1);
                composer.updateRememberedValue(cached5);
            }

            Function0 setId = (Function0) cached5;
            // The final 0 passes no change information, so txnRowCard compares its own parameters.
            ScheduleComposables.txnRowCard(row, editAction, deleteAction, viewAction, setRow, setId, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * items comes first here, though it is assigned after scope and owner.
     */
    public TxnRowListItem(List items, CoroutineScope scope, ReportViewModel owner, Function2 content, MutableState firstState, MutableState secondState) {
        super();
        this.scope = scope;
        this.owner = owner;
        this.items = items;
        this.content = content;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
