/*
 * Builds the tax screen's composable content, and mode picks one of two bodies. Mode 0 fills the
 * export button: a small spinner while summaryState reads true, otherwise a label naming the year
 * from yearState. Any other mode fills the breakdown card: a header, then one row per rate slice
 * plus a total row, or a short note when there are no slices. Two optional warnings follow, one
 * for unclassified miles and one for estimated rates. summaryState holds a Boolean in mode 0 and a
 * TaxSummary in the card mode. Every group and node opened on the Composer is closed before invoke
 * returns.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.Updater;
import material.TextKt;

import com.veldevan.data.Fmt;
import com.veldevan.data.RateSlice;
import com.veldevan.data.TaxSummary;

import java.util.Locale;

import app.sheets.ScreenComponentsKt;

import app.theme.AppColors;

/** Tax screen content: the export button label (mode 0) and the deduction breakdown card. */
public final class TaxReportContent implements Function3 {
    /**
     * Branch selector: 0 renders the button label, and every other value falls through to the card
     * body.
     */
    public final int mode;
    /**
     * Read as a Boolean busy flag in mode 0 and as a TaxSummary otherwise; a value of the other
     * type fails with ClassCastException only when invoke runs.
     */
    public final State summaryState;
    /**
     * Holds a Number whose intValue is printed in the button label and in the empty-card message.
     */
    public final MutableState yearState;

    public TaxReportContent(State summaryState, MutableState yearState, int mode) {
        this.mode = mode;
        this.summaryState = summaryState;
        this.yearState = yearState;
    }


    /**
     * Receives the receiver scope, the Composer and the changed bitmask; the scope is a RowScope
     * in mode 0 and a ColumnScope in the card mode.
     */
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                RowScope buttonScope = (RowScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if ((Boolean)summaryState.getValue()) {
                        // The two branches use different group keys, so switching between spinner
                        // and label replaces the content instead of reusing it.
                        composer.startReplaceGroup(391923267);
                        // Draws a 20-unit white spinner with stroke width 2 in place of the label
                        // while the export runs.
                        material.ProgressIndicatorKt.CircularProgressIndicator(layout.SizeKt.size(Modifier.Companion, (float)20.0), graphics.Color.White, 2, 0L, 0, 0.0f, composer, 438, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(392152171);
                        // Builds the label from the year, so 2024 gives "Build the 2024
                        // spreadsheet".
                        TextKt.Text("Build the " + ((Number)yearState.getValue()).intValue() + " spreadsheet", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        ColumnScope cardScope = (ColumnScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // A single top alignment is shared by every slice row and by the total row.
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        Intrinsics.checkNotNullParameter(cardScope, "$this$SectionCard");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ScreenComponentsKt.SectionHeader("How that was figured", null, composer, 6, 2);
            SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, (float)10), composer, 6);
            // With no slices, only the message is shown, and no rows or total row appear.
            if (((TaxSummary)summaryState.getValue()).getSlices().isEmpty()) {
                composer.startReplaceGroup(685143005);
                // For year 2023 this reads "No deductible miles yet for 2023. Classify your trips
                // and they show up here."
                String emptyText = "No deductible miles yet for " + ((Number)yearState.getValue()).intValue() + ". Classify your trips and they show up here.";
                TextStyle style = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextKt.Text(emptyText, null, AppColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(685428577);
                composer.startReplaceGroup(1961773719);
                for (Object item : ((TaxSummary)summaryState.getValue()).getSlices()) {
                    RateSlice slice = (RateSlice)item;
                    // row: label and details on the left, amount on the right
                    Modifier modifier = layout.PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), (float)0.0f, 6, 1);
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), rowAlignment, composer, 6);
                    // Folds the composer's long key hash to an int with Long.hashCode before it is
                    // stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Creates a fresh layout node on first insertion and reuses the existing one
                    // on recomposition.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Updates the row node's measure policy, locals, key hash and modifier. The
                    // key hash goes through init, so it is set only when the node is created.
                    Updater.set(composer, rowMeasure, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.init(composer, boxedKeyHash, setKeyHash);
                    Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Updater.reconcile(composer, updateNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, nodeModifier, setModifier);
                    // The weight here is the constant 1.0, so this check passes every time.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill true lets the label column take the width left over
                    // after the amount text.
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The nested column reuses the row's node setters, but it has its own measure
                    // policy, key hash and modifier.
                    Updater.set(composer, columnMeasure, setMeasurePolicy);
                    Updater.set(composer, columnLocalMap, setLocalMap);
                    Updater.init(composer, columnKeyHash, setKeyHash);
                    Updater.reconcile(composer, updateNode);
                    Updater.set(composer, columnModifier, setModifier);
                    TextKt.Text(slice.getLabel(), null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 384, 0, 131066);
                    Fmt fmt = Fmt.INSTANCE;
                    // Gives "<miles> mi at <centsPerMile> cents  ·  <class>". The enum name is
                    // lowercased with Locale.ROOT so that the device locale cannot change the
                    // letters.
                    TextKt.Text(fmt.miles(slice.getMiles()) + " mi at " + slice.getCentsPerMile() + " cents  ·  " + slice.getDeductionClass().name().toLowerCase(Locale.ROOT), null, AppColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 384, 0, 131066);
                    // This call closes the nested label column. The second endNode() after the
                    // amount closes the row, so the amount sits beside the column rather than
                    // inside it.
                    composer.endNode();
                    // The amount is added after the column is closed, which places it at the row's
                    // right, in the accent colour.
                    TextKt.Text(fmt.dollars(slice.getDollars()), null, AppColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 384, 0, 131066);
                    // Closes the row node opened for this slice, before the next iteration opens a
                    // new one.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Adds 6 units of space, the shared VerticalGap, and then 8 units before the total
                // row.
                SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, (float)6), composer, 6);
                ScreenComponentsKt.VerticalGap(null, composer, 0);
                SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, (float)8), composer, 6);
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                MeasurePolicy totalMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), rowAlignment, composer, 6);
                int totalKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap totalLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier totalModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> totalNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(totalNodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 totalSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composer, totalMeasure, totalSetMeasurePolicy);
                Function2 totalSetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composer, totalLocalMap, totalSetLocalMap);
                Function2 totalSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.init(composer, totalKeyHash, totalSetKeyHash);
                Function1 totalUpdateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                Updater.reconcile(composer, totalUpdateNode);
                Function2 totalSetModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composer, totalModifier, totalSetModifier);
                TextKt.Text("Total", null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 390, 0, 131066);
                // The total shows the summary's own deduction value and is not a sum of the slice
                // amounts drawn above.
                TextKt.Text(Fmt.INSTANCE.dollars(((TaxSummary)summaryState.getValue()).getDeduction()), null, AppColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 384, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The warning appears only for a strictly positive count, so zero unclassified miles
            // shows nothing.
            if (((TaxSummary)summaryState.getValue()).getUnclassifiedMiles() > 0.0) {
                composer.startReplaceGroup(687022566);
                SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, (float)10), composer, 6);
                // Prints the formatted unclassified miles followed by the pointer to the Trips
                // tab.
                TextKt.Text(Fmt.INSTANCE.miles(((TaxSummary)summaryState.getValue()).getUnclassifiedMiles()) + " miles are still unclassified and are not counted above. Sort them on the Trips tab.", null, AppColors.warning, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 384, 0, 131066);
            } else {
                composer.startReplaceGroup(680778174);
            }
            composer.endReplaceGroup();
            // Shown when the summary reports that some trips fell back to the latest rate.
            if (((TaxSummary)summaryState.getValue()).getRatesEstimated()) {
                composer.startReplaceGroup(687435827);
                SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, (float)10), composer, 6);
                TextKt.Text("Some trips fell outside the rate table, so the most recent rate was used. Add the new year's rate in Settings.", null, AppColors.warning, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 384, 0, 131066);
            } else {
                composer.startReplaceGroup(680778174);
            }
            composer.endReplaceGroup();
        } else {
            // Leaves the earlier card content in place when the changed bits allow skipping.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
