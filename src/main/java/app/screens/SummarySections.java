package app.screens;

import W.R2_2;
import W.y3;
import W.z3;

import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;

import com.veldevan.data.Fmt;
import com.veldevan.data.TaxSummary;

/** Contents of the tax summary section cards; {@code variant} picks the card. */
public final class SummarySections implements W2.f_2 {
    /**
     * 0 draws the business-miles card, 1 the deduction card, and any other value the money in/out
     * card.
     */
    public final int variant;
    public final Z.S0_2 summaryState;

    public SummarySections(Z.W_2 summaryState, int variant) {
        this.variant = variant;
        this.summaryState = summaryState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each branch reads summaryState.getValue() while drawing, so every card reflects the
        // summary held at that moment.
        switch (variant) {
            case 0:
                {
                    A.x_2 scope = (A.x_2) scopeArg;
                    Z.q_2 composer = (Z.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    X2.k_2.e(scope, "$this$SectionCard");
                    // The second argument is false only when changed & 0x11 equals 16. For
                    // example, changed = 0x10 or 0x30 gives false, while 0, 1 or 0x11 gives true.
                    // If it is false, composer.W() runs and nothing is drawn.
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        String milesText = A.a_2.n(
                                Fmt.INSTANCE.miles(((TaxSummary) this.summaryState.getValue()).getBusinessMiles()),
                                " mi");
                        Z.T0_2 typographyKey = z3.a;
                        X0.O_2 valueStyle = ((y3) composer.k(typographyKey)).f;
                        R2_2.b(milesText, null, AppColors.milesColor, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle,
                                composer, 384, 0, 131066);
                        // The value line is emitted before its caption. Both styles come from the
                        // same y3 lookup through z3.a, fields f and n.
                        X0.O_2 labelStyle = ((y3) composer.k(typographyKey)).n;
                        R2_2.b("Work mileage", null, AppColors.captionColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 390, 0, 131066);
                    } else {
                        composer.W();
                    }
                    return I2.q_2.a;
                }
            case 1:
                {
                    A.x_2 scope = (A.x_2) scopeArg;
                    Z.q_2 composer = (Z.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    X2.k_2.e(scope, "$this$SectionCard");
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        String deductionText =
                                Fmt.INSTANCE.dollars(((TaxSummary) this.summaryState.getValue()).getDeduction());
                        Z.T0_2 typographyKey = z3.a;
                        X0.O_2 valueStyle = ((y3) composer.k(typographyKey)).f;
                        R2_2.b(deductionText, null, AppColors.positiveColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                valueStyle, composer, 384, 0, 131066);
                        X0.O_2 labelStyle = ((y3) composer.k(typographyKey)).n;
                        R2_2.b("Mileage deduction", null, AppColors.captionColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 390, 0, 131066);
                    } else {
                        composer.W();
                    }
                    return I2.q_2.a;
                }
            default:
                {
                    A.x_2 scope = (A.x_2) scopeArg;
                    Z.q_2 composer = (Z.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    X2.k_2.e(scope, "$this$SectionCard");
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // Order of emission: title, 10-unit spacer, revenue row, expense row,
                        // divider, 6-unit spacer, profit row.
                        ScreenComponentsKt.sectionTitle("Money in and out", null, composer, 6, 2);
                        n0.m_2 modifier = n0.m_2.a;
                        A.e_2.c(composer, A.o0_2.d(modifier, 10));
                        Fmt fmt = Fmt.INSTANCE;
                        Z.S0_2 summaryState = this.summaryState;
                        // All three amounts are formatted from cents through Fmt.cents, so the
                        // source values are whole cents.
                        String revenueText = fmt.cents(((TaxSummary) summaryState.getValue()).getRevenueCents());
                        long positiveColor = AppColors.positiveColor;
                        SummaryRows.amountRow(390, positiveColor, composer, "Revenue", revenueText);
                        String expenseText = fmt.cents(((TaxSummary) summaryState.getValue()).getExpenseCents());
                        long negativeColor = AppColors.negativeColor;
                        SummaryRows.amountRow(390, negativeColor, composer, "Expenses", expenseText);
                        ScreenComponentsKt.sectionDivider(null, composer, 0);
                        A.e_2.c(composer, A.o0_2.d(modifier, 6));
                        // A profit of exactly 0 takes the positive color, because the test is >=
                        // 0.
                        String profitText = fmt.cents(((TaxSummary) summaryState.getValue()).getProfitCents());
                        // A loss is shown in the negative color.
                        SummaryRows.amountRow(6,
                                ((TaxSummary) summaryState.getValue()).getProfitCents() >= 0L
                                        ? positiveColor
                                        : negativeColor,
                                composer, "Profit", profitText);
                    } else {
                        composer.W();
                    }
                    return I2.q_2.a;
                }
        }
    }
}
