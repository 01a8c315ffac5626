package app.screens;

import android.app.Application;

import com.veldevan.data.CategoryKind;

/**
 * categoryKind starts at EXPENSE, and categoryFlow is derived from it via ViewModelFlowLambda.
 */
public final class TxnCategoryViewModel extends SummaryViewModel {
    public final k3.L_2 categoryOverride = k3.C_2.b(null);
    /**
     * This is the same object as categoryOverride, so writes to either are seen through both.
     */
    public final k3.L_2 categoryOverrideView = categoryOverride;
    public final k3.L_2 categoryKind = k3.C_2.b(CategoryKind.EXPENSE);
    public final k3.y_2 categoryFlow;
    public final k3.y_2 merchantSuggestions;

    public TxnCategoryViewModel(Application app) {
        super(app);
        X2.k_2.e(app, "app");
        l3.k_2 categories = k3.C_2.l(this.categoryKind, new ViewModelFlowLambda(null, this, 1));
        P1.a_2 scope = androidx.lifecycle.I_2.g(this);
        k3.I_2 started = k3.F_2.a(2);
        J2.v_2 initial = J2.v_2.d;
        // Both flows start empty from J2.v_2.d and use the same k3.F_2.a(2) and the scope from
        // androidx.lifecycle.I_2.g(this).
        this.categoryFlow = k3.C_2.k(categories, scope, started, initial);
        this.merchantSuggestions = k3.C_2.k(repository.getTxns().merchantHistory(), androidx.lifecycle.I_2.g(this), k3.F_2.a(2), initial);
    }
}
