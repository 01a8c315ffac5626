/*
 * Composable bodies for the tax summary cards, each run with a ColumnScope receiver, a Composer
 * and the changed mask. Every branch reads the current TaxSummary from summaryState at draw time.
 * Variant 0 shows business miles with a caption and variant 1 the mileage deduction in dollars.
 * Any other variant shows a heading over revenue, expense and profit rows formatted from cents.
 * Each branch checks its receiver for null and calls composer.skipToGroupEnd() instead of drawing
 * when shouldExecute says the group can be skipped.
 */
package app.screens;

import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;

import com.veldevan.data.Fmt;
import com.veldevan.data.TaxSummary;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.TextKt;

/** Contents of the tax summary section cards; {@code variant} picks the card. */
public final class SummarySections implements Function3 {
    /**
     * 0 picks the mileage card, 1 the deduction card, and every other value the money card.
     */
    public final int variant;
    /**
     * Declared as State though the constructor takes a MutableState; the cards only read it,
     * calling getValue during composition so a new TaxSummary redraws them.
     */
    public final State summaryState;

    public SummarySections(MutableState summaryState, int variant) {
        this.variant = variant;
        this.summaryState = summaryState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException naming $this$SectionCard when the receiver is
                    // null; the same check opens each branch.
                    Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                    // The second argument is false only when changed & 0x11 equals 16. For
                    // example, changed = 0x10 or 0x30 gives false, while 0, 1 or 0x11 gives true.
                    // If it is false, composer.skipToGroupEnd() runs and nothing is drawn.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The summary is read here rather than cached, so the text follows the
                        // value at this composition.
                        String milesText = (
                                Fmt.INSTANCE.miles(((TaxSummary) this.summaryState.getValue()).getBusinessMiles())
                                + " mi");
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle valueStyle = ((Typography) composer.consume(typographyKey)).getHeadlineSmall();
                        TextKt.Text(milesText, null, AppColors.milesColor, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle,
                                composer, 384, 0, 131066);
                        // The value line is emitted before its caption. Both styles come from the
                        // same Typography lookup through LocalTypography, fields headlineSmall and labelMedium.
                        TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelMedium();
                        TextKt.Text("Work mileage", null, AppColors.captionColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 390, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                    // Same skip test as the mileage card: only changed & 0x11 equal to 16 skips.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The deduction goes through Fmt.dollars, unlike the money card, which
                        // formats cent amounts with Fmt.cents.
                        String deductionText =
                                Fmt.INSTANCE.dollars(((TaxSummary) this.summaryState.getValue()).getDeduction());
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle valueStyle = ((Typography) composer.consume(typographyKey)).getHeadlineSmall();
                        TextKt.Text(deductionText, null, AppColors.positiveColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                valueStyle, composer, 384, 0, 131066);
                        TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelMedium();
                        TextKt.Text("Mileage deduction", null, AppColors.captionColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 390, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Heading, then a spacer of height 10, then the revenue and expense rows.
                        ScreenComponentsKt.SectionHeader("Money in and out", null, composer, 6, 2);
                        Modifier.Companion modifier = Modifier.Companion;
                        SpacerKt.Spacer(layout.SizeKt.height(modifier, 10), composer, 0);
                        // All three amounts go through Fmt.cents, so the summary values used are
                        // the cent totals.
                        Fmt fmt = Fmt.INSTANCE;
                        State summaryState = this.summaryState;
                        String revenueText = fmt.cents(((TaxSummary) summaryState.getValue()).getRevenueCents());
                        long positiveColor = AppColors.positiveColor;
                        // Revenue always uses positiveColor and expenses negativeColor; only the
                        // profit row picks its color by sign.
                        SummaryRows.amountRow("Revenue", revenueText, positiveColor, composer, 390);
                        String expenseText = fmt.cents(((TaxSummary) summaryState.getValue()).getExpenseCents());
                        long negativeColor = AppColors.negativeColor;
                        SummaryRows.amountRow("Expenses", expenseText, negativeColor, composer, 390);
                        // VerticalGap and a spacer of height 6 separate the expense row from the
                        // profit row.
                        ScreenComponentsKt.VerticalGap(null, composer, 0);
                        SpacerKt.Spacer(layout.SizeKt.height(modifier, 6), composer, 0);
                        // profitCents is read twice, once for the text and once for the color,
                        // both from summaryState during the same composition.
                        String profitText = fmt.cents(((TaxSummary) summaryState.getValue()).getProfitCents());
                        // A loss is shown in the negative color.
                        SummaryRows.amountRow("Profit", profitText,
                                ((TaxSummary) summaryState.getValue()).getProfitCents() >= 0L
                                        ? positiveColor
                                        : negativeColor,
                                composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
