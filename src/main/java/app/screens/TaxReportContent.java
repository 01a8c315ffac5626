package app.screens;

import W.R2_2;
import W.y3;
import W.z3;

import com.veldevan.data.Fmt;
import com.veldevan.data.RateSlice;
import com.veldevan.data.TaxSummary;

import java.util.Locale;

import app.sheets.ScreenComponentsKt;

import app.support.AppColors;

/** Tax screen content: the export button label (mode 0) and the deduction breakdown card. */
public final class TaxReportContent implements W2.f_2 {
    public final int mode;
    /**
     * The value type depends on mode: Boolean when mode is 0, TaxSummary for every other mode. A
     * mismatched pairing throws ClassCastException at the cast below.
     */
    public final Z.S0_2 summaryState;
    public final Z.W_2 yearState;

    public TaxReportContent(Z.S0_2 summaryState, Z.W_2 yearState, int mode) {
        this.mode = mode;
        this.summaryState = summaryState;
        this.yearState = yearState;
    }


    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Only mode 0 has a case. Every other value falls through to the breakdown card, so any
        // non-zero mode renders the card.
        switch (mode) {
            case 0: {
                A.m0_2 buttonScope = (A.m0_2)scopeArg;
                Z.q_2 composer = (Z.q_2)composerArg;
                int changed = (Integer)changedArg;
                X2.k_2.e(buttonScope, "$this$Button");
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    // While the flag is true the label text is replaced and the year is not read.
                    if ((Boolean)summaryState.getValue()) {
                        composer.b0(391923267);
                        W.b2_2.a(A.o0_2.k(n0.m_2.a, (float)20.0), u0.q_2.c, 2, 0L, 0, 0.0f, composer, 438);
                        composer.q(false);
                    } else {
                        composer.b0(392152171);
                        // yearState may hold any Number. It is truncated with intValue before it
                        // goes into the label, and the same applies to the empty-state message
                        // below.
                        R2_2.b("Build the " + ((Number)yearState.getValue()).intValue() + " spreadsheet", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.q(false);
                    }
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            }
        }
        A.x_2 cardScope = (A.x_2)scopeArg;
        Z.q_2 composer = (Z.q_2)composerArg;
        int changed = (Integer)changedArg;
        n0.g_2 rowAlignment = n0.c_2.m;
        X2.k_2.e(cardScope, "$this$SectionCard");
        if (composer.T(changed & 1, (changed & 0x11) != 16)) {
            ScreenComponentsKt.SectionTitle("How that was figured", null, composer, 6, 2);
            A.e_2.c(composer, A.o0_2.d(n0.m_2.a, (float)10));
            // With no slices only the message is shown: no rows, divider or total. The
            // unclassified and estimated-rate notes further down still appear, because they sit
            // outside this branch.
            if (((TaxSummary)summaryState.getValue()).getSlices().isEmpty()) {
                composer.b0(685143005);
                String string = "No deductible miles yet for " + ((Number)yearState.getValue()).intValue() + ". Classify your trips and they show up here.";
                X0.O_2 style = ((y3)composer.k(z3.a)).k;
                R2_2.b(string, null, AppColors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066);
                composer.q(false);
            } else {
                composer.b0(685428577);
                composer.b0(1961773719);
                // One row per slice, in the order the list returns them.
                for (Object item : ((TaxSummary)summaryState.getValue()).getSlices()) {
                    RateSlice it = (RateSlice)item;
                    // row: label and details on the left, amount on the right
                    n0.p_2 modifier = A.e_2.p(A.o0_2.a, (float)0.0f, 6, 1);
                    A.l0_2 rowMeasure = A.j0_2.a(A.k_2.f, rowAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    Z.k0_2 localMap = composer.m();
                    n0.p_2 nodeModifier = n0.a_2.c(composer, modifier);
                    M0.g_2.a.getClass();
                    M0.z_2 nodeFactory = M0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    M0.e_2 setMeasurePolicy = M0.f_2.e;
                    Z.r_2.C(setMeasurePolicy, composer, rowMeasure);
                    M0.e_2 setLocalMap = M0.f_2.d;
                    Z.r_2.C(setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    M0.e_2 setKeyHash = M0.f_2.f;
                    Z.r_2.t(composer, boxedKeyHash, setKeyHash);
                    M0.d_2 updateNode = M0.f_2.g;
                    Z.r_2.y(updateNode, composer);
                    M0.e_2 setModifier = M0.f_2.c;
                    Z.r_2.C(setModifier, composer, nodeModifier);
                    if (!(1.0F > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero");
                    }
                    A.V_2 weighted = new A.V_2(1.0F, true);
                    A.w_2 columnMeasure = A.u_2.a(A.k_2.c, n0.c_2.p, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    Z.k0_2 columnLocalMap = composer.m();
                    n0.p_2 columnModifier = n0.a_2.c(composer, weighted);
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    Z.r_2.C(setMeasurePolicy, composer, columnMeasure);
                    Z.r_2.C(setLocalMap, composer, columnLocalMap);
                    A.a_2.v(columnKeyHash, composer, setKeyHash, composer, updateNode);
                    Z.r_2.C(setModifier, composer, columnModifier);
                    R2_2.b(it.getLabel(), null, AppColors.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3)composer.k(z3.a)).h, composer, 384, 0, 131066);
                    Fmt fmt = Fmt.INSTANCE;
                    // The deduction class uses the enum constant's name, lowercased with
                    // Locale.ROOT so device locales cannot change the letters. For example, a
                    // constant named ABC prints as abc. Cents per mile is printed raw, not through
                    // Fmt.
                    R2_2.b(fmt.miles(it.getMiles()) + " mi at " + it.getCentsPerMile() + " cents  ·  " + it.getDeductionClass().name().toLowerCase(Locale.ROOT), null, AppColors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3)composer.k(z3.a)).k, composer, 384, 0, 131066);
                    // This call closes the nested label column. The second q(true) after the
                    // amount closes the row, so the amount sits beside the column rather than
                    // inside it.
                    composer.q(true);
                    R2_2.b(fmt.dollars(it.getDollars()), null, AppColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3)composer.k(z3.a)).h, composer, 384, 0, 131066);
                    composer.q(true);
                }
                composer.q(false);
                A.e_2.c(composer, A.o0_2.d(n0.m_2.a, (float)6));
                ScreenComponentsKt.SectionDivider(null, composer, 0);
                A.e_2.c(composer, A.o0_2.d(n0.m_2.a, (float)8));
                A.D_2 fillWidth = A.o0_2.a;
                A.l0_2 totalMeasure = A.j0_2.a(A.k_2.f, rowAlignment, composer, 6);
                int totalKeyHash = Long.hashCode(composer.T);
                Z.k0_2 totalLocalMap = composer.m();
                n0.p_2 totalModifier = n0.a_2.c(composer, fillWidth);
                M0.g_2.a.getClass();
                M0.z_2 totalNodeFactory = M0.f_2.b;
                composer.e0();
                if (composer.S) {
                    composer.l(totalNodeFactory);
                } else {
                    composer.o0();
                }
                M0.e_2 totalSetMeasurePolicy = M0.f_2.e;
                Z.r_2.C(totalSetMeasurePolicy, composer, totalMeasure);
                M0.e_2 totalSetLocalMap = M0.f_2.d;
                Z.r_2.C(totalSetLocalMap, composer, totalLocalMap);
                M0.e_2 totalSetKeyHash = M0.f_2.f;
                Z.r_2.t(composer, totalKeyHash, totalSetKeyHash);
                M0.d_2 totalUpdateNode = M0.f_2.g;
                Z.r_2.y(totalUpdateNode, composer);
                M0.e_2 totalSetModifier = M0.f_2.c;
                Z.r_2.C(totalSetModifier, composer, totalModifier);
                R2_2.b("Total", null, AppColors.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3)composer.k(z3.a)).g, composer, 390, 0, 131066);
                // The total comes from getDeduction and is not summed from the slice amounts shown
                // above.
                R2_2.b(Fmt.INSTANCE.dollars(((TaxSummary)summaryState.getValue()).getDeduction()), null, AppColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3)composer.k(z3.a)).g, composer, 384, 0, 131066);
                composer.q(true);
                composer.q(false);
            }
            // Only a strictly positive count shows the warning. Zero, negative and NaN values all
            // skip it.
            if (((TaxSummary)summaryState.getValue()).getUnclassifiedMiles() > 0.0) {
                composer.b0(687022566);
                A.e_2.c(composer, A.o0_2.d(n0.m_2.a, (float)10));
                R2_2.b(A.a_2.n(Fmt.INSTANCE.miles(((TaxSummary)summaryState.getValue()).getUnclassifiedMiles()), " miles are still unclassified and are not counted above. Sort them on the Trips tab."), null, AppColors.warning, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3)composer.k(z3.a)).k, composer, 384, 0, 131066);
            } else {
                composer.b0(680778174);
            }
            composer.q(false);
            // This flag is checked whether or not any slices exist, so the note can appear beneath
            // the empty-state message.
            if (((TaxSummary)summaryState.getValue()).getRatesEstimated()) {
                composer.b0(687435827);
                A.e_2.c(composer, A.o0_2.d(n0.m_2.a, (float)10));
                R2_2.b("Some trips fell outside the rate table, so the most recent rate was used. Add the new year's rate in Settings.", null, AppColors.warning, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3)composer.k(z3.a)).k, composer, 384, 0, 131066);
            } else {
                composer.b0(680778174);
            }
            composer.q(false);
        } else {
            composer.W();
        }
        return I2.q_2.a;
    }
}
