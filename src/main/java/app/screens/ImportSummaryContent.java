package app.screens;

import com.veldevan.data.Fmt;

import app.support.ArrangementSpec;
import app.support.ColumnKt;
import app.support.ColumnMeasure;
import app.support.LayoutKt;
import app.support.SizeKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import material.LocalThemeKey;
import material.TextKt;
import material.ThemeTypography;
import node.ComposeNodeKeys;
import node.NodeFactory;
import report.ImportResult;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.Updater;
import text.TextStyle;
import theme.AppColors;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Content lambda for the import summary, called with a Composer and an int of change flags; it
 * always returns Unit.
 */
public final class ImportSummaryContent implements Function2 {
    // 0 shows only the status line, any other value the full summary column
    public final int variant;
    public final ImportResult importResult;

    public ImportSummaryContent(ImportResult importResult, int i) {
        this.variant = i;
        this.importResult = importResult;
    }

    @Override
    public final Object invoke(Object unused, Object parameter) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) unused;
                int i = ((Integer) parameter).intValue();
                // When shouldExecute says no, skipToGroupEnd keeps what was emitted last time
                // instead of drawing anything.
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Only isReady is read in this variant, so other ImportResult changes do not
                    // alter this line.
                    TextKt.Text(importResult.isReady() ? "Ready to import" : "Cannot read that file", null,
                            AppColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0x180, 0, 0x3fffa);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) unused;
                int i = ((Integer) parameter).intValue();
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The column's measure policy, composition locals, key hash and modifier are
                // gathered first and written into the node in this order; the end(true) at the
                // bottom closes this node.
                ColumnMeasure columnMeasure = ColumnKt.columnMeasure(ArrangementSpec.Top, Alignment.Start, composer, 0);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Modifier materialized = ComposedModifier.materialize(composer, modifier);
                NodeFactory constructor = ComposeNodeKeys.Constructor;
                composer.startReusableNode();
                // On first composition a new node is created; on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeNodeKeys.SetMeasurePolicy, composer, columnMeasure);
                Updater.set(ComposeNodeKeys.SetResolvedCompositionLocals, composer, localMap);
                Updater.setCompositeKeyHash(composer, keyHash, ComposeNodeKeys.SetCompositeKeyHash);
                Updater.reconcile(ComposeNodeKeys.Reconcile, composer);
                Updater.set(ComposeNodeKeys.SetModifier, composer, materialized);
                // Fields are copied into locals once, so every branch below works from the same
                // snapshot.
                ImportResult result = importResult;
                String title = result.title;
                int unreadableCount = result.unreadableCount;
                int skippedCount = result.skippedCount;
                Long lastDate = result.lastDate;
                Long firstDate = result.firstDate;
                int transactionCount = result.transactionCount;
                int tripCount = result.tripCount;
                CompositionLocal typographyKey = LocalThemeKey.key;
                TextStyle titleStyle = ((ThemeTypography) composer.consume(typographyKey)).title;
                long primary = AppColors.primary;
                TextKt.Text(title, null, primary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0x180, 0,
                        131066);
                float gap = 8;
                LayoutKt.Spacer(composer, SizeKt.height(modifier, gap));
                // The error branch and the summary branch open groups with different keys, so
                // switching between them replaces the content rather than reusing slots from the
                // other branch.
                if (result.error != null) {
                    composer.startReplaceableGroup(950536567);
                    TextKt.Text(result.error, null, AppColors.warning, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0x180, 0, 0x3fffa);
                    LayoutKt.Spacer(composer, SizeKt.height(modifier, gap));
                    // Column names are joined with ", ", so ["Date", "Miles"] gives "Date, Miles"
                    // and an empty list gives an empty string.
                    String columns = CollectionsKt.joinToString(result.columns, ", ", null, null, null, 62);
                    // An empty or whitespace-only join shows "none" instead of a bare label.
                    String columnsLine = "Columns it found: " + (StringsKt.isBlank(columns) ? "none" : columns);
                    TextStyle caption = ((ThemeTypography) composer.consume(typographyKey)).caption;
                    TextKt.Text(columnsLine, null, AppColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, caption,
                            composer, 0x180, 0, 131066);
                    // Closes the error group; the summary branch closes its own group separately.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(950984300);
                    // Every optional line sits in a group, and each else opens an empty
                    // placeholder group, so the end(false) after each if/else always has exactly
                    // one group to close.
                    if (tripCount > 0) {
                        composer.startReplaceableGroup(950981386);
                        TextKt.Text(tripCount + " trips, " + Fmt.INSTANCE.miles(result.miles) + " miles", null,
                                primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x180, 0, 0x3fffa);
                    } else {
                        composer.startReplaceableGroup(915337803);
                    }
                    composer.endReplaceGroup();
                    // The transaction count and the totals line appear together, and only when
                    // there is at least one transaction.
                    if (transactionCount > 0) {
                        composer.startReplaceableGroup(951162674);
                        TextKt.Text(transactionCount + " transactions", null, primary, 0L, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0x180, 0, 0x3fffa);
                        Fmt fmt = Fmt.INSTANCE;
                        // Expense and revenue amounts are in cents, passed to Fmt.cents and
                        // separated by a middle dot.
                        String totals = "Expenses " + fmt.cents(result.expenseCents) + "  \u00b7  Revenue "
                                + fmt.cents(result.revenueCents);
                        TextStyle caption = ((ThemeTypography) composer.consume(typographyKey)).caption;
                        TextKt.Text(totals, null, AppColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, caption,
                                composer, 0x180, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(915337803);
                    }
                    composer.endReplaceGroup();
                    // The span is shown only when both dates are known; if either end is null the
                    // line is left out.
                    if (firstDate != null && lastDate != null) {
                        composer.startReplaceableGroup(951662673);
                        Fmt fmt = Fmt.INSTANCE;
                        String span = fmt.date(firstDate) + " through " + fmt.date(lastDate);
                        TextStyle caption = ((ThemeTypography) composer.consume(typographyKey)).caption;
                        TextKt.Text(span, null, AppColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, caption,
                                composer, 0x180, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(915337803);
                    }
                    composer.endReplaceGroup();
                    if (skippedCount > 0) {
                        composer.startReplaceableGroup(952012756);
                        String skipped = skippedCount + " already in VeldeVan, will be skipped";
                        TextStyle caption = ((ThemeTypography) composer.consume(typographyKey)).caption;
                        TextKt.Text(skipped, null, AppColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, caption,
                                composer, 0x180, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(915337803);
                    }
                    composer.endReplaceGroup();
                    // Unreadable rows use the warning colour; skipped rows use the secondary
                    // colour.
                    if (unreadableCount > 0) {
                        composer.startReplaceableGroup(952357042);
                        String unreadable = unreadableCount + " rows could not be read and will be left out";
                        TextStyle caption = ((ThemeTypography) composer.consume(typographyKey)).caption;
                        TextKt.Text(unreadable, null, AppColors.warning, 0L, 0L, null, 0L, 0, false, 0, 0, caption,
                                composer, 0x180, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(915337803);
                    }
                    composer.endReplaceGroup();
                    // Closes the summary group opened at the start of the else branch.
                    composer.endReplaceGroup();
                }
                // Closes the column node started above.
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
