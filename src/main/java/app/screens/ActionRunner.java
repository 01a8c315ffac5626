/*
 * Adapts two composable calls to a two-argument function that takes a Composer and a changed int.
 * Kinds 0 and 1 render TxnCategoryScreen with a captured view model, id, TxnType and done
 * callback. Kind 2 renders ScheduleComposables.labelledField with an id, label, value and change
 * callback. The fields are typed Object and Function, so invoke() casts them back according to
 * kind, and a kind that does not match the constructor used fails with ClassCastException when
 * invoked. The incoming changed int is unboxed but not forwarded.
 */
package app.screens;

import com.veldevan.data.TxnType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * scope, type and onDone hold different types per kind: a view model, TxnType and Function0 for kinds
 * 0 and 1, or label, value and Function1 for kind 2.
 */
public final class ActionRunner implements Function2 {
    /**
     * Selects the branch in invoke(). The labelled-field constructor fixes it at 2, and the other
     * constructor takes it from its last argument.
     */
    public final int kind;
    public final long id;
    public final Object scope;
    public final Object type;
    public final Function onDone;

    // Always builds the labelled-field variant
    public ActionRunner(long id, String label, String value, Function1 onChange, int variant) {
        this.kind = 2;
        this.id = id;
        this.scope = label;
        this.type = value;
        this.onDone = onChange;
    }

    /**
     * flags is not stored. kind must be 0 or 1 for invoke() to work, because any other value
     * reaches the default branch, which casts scope to String and fails on a view model.
     */
    public ActionRunner(TxnCategoryViewModel txnCategoryViewModel, long id, TxnType txnType, Function0 onDone, int flags, int kind) {
        this.kind = kind;
        this.scope = txnCategoryViewModel;
        this.id = id;
        this.type = txnType;
        this.onDone = onDone;
    }

    /**
     * Expects a Composer as the first argument and a boxed Integer as the second. The Integer is
     * only unboxed, so a different type throws before anything is drawn.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long id = this.id;
        Object type = this.type;
        Object onDone = this.onDone;
        Object scope = this.scope;
        // Kinds 0 and 1 run identical code, so the two values only matter for telling this
        // instance apart from kind 2.
        switch (kind) {
            case 0:
                TxnCategoryViewModel txnCategoryViewModel = (TxnCategoryViewModel) scope;
                TxnType txnType = (TxnType) type;
                Function0 doneAction = (Function0) onDone;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The caller's changed bits are not passed on. updateChangedFlags always receives
                // the constant 3073 here and 55 in the labelled-field branch.
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                ScreenContent.TxnCategoryScreen(txnCategoryViewModel, id, txnType, doneAction, composer, flags);
                return unit;
            case 1:
                TxnCategoryViewModel txnCategoryViewModel2 = (TxnCategoryViewModel) scope;
                TxnType txnType2 = (TxnType) type;
                Function0 doneAction2 = (Function0) onDone;
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                ScreenContent.TxnCategoryScreen(txnCategoryViewModel2, id, txnType2, doneAction2, composer2, flags2);
                return unit;
            // Any kind other than 0 and 1 expects the label, value and Function1 fields.
            default:
                String label = (String) scope;
                String value = (String) type;
                Function1 onChange = (Function1) onDone;
                Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(55);
                ScheduleComposables.labelledField(id, label, value, onChange, composer3, flags3);
                return unit;
        }
    }
}
