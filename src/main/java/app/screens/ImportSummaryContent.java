/*
 * Renders one piece of an import preview from a single ImportResult when Compose calls invoke with
 * a Composer and change flags, and the variant picks which piece: a one-line status, a confirm
 * TextButton, or a column describing the parsed file. Every branch first asks the composer whether
 * it must run, and otherwise skips to the group end and keeps what was drawn last time. The column
 * shows either the error with the columns found, or only those count lines whose values are
 * positive or present. Only the button branch reads the scope, context and two state fields.
 */
package app.screens;

import com.veldevan.data.Fmt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import app.theme.AppColors;
import app.ui.AppActions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import material.TextKt;
import report.ImportResult;
import runtime.Updater;

public final class ImportSummaryContent implements Function2 {
    // 0 shows only the status line, any other value the full summary column
    // (2 the "Import" button)
    public final int variant;
    public final ImportResult importResult;
    /**
     * Set only by the five-argument constructor and read only by the button branch, which hands
     * them to AppActions; they stay null on objects built with the two-argument constructor.
     */
    public CoroutineScope scope;
    public Context context;
    public MutableState uriState;
    public MutableState resultState;

    /**
     * Leaves scope, context and both states null, so it suits the status and summary variants.
     */
    public ImportSummaryContent(ImportResult importResult, int variant) {
        this.variant = variant;
        this.importResult = importResult;
    }

    /** The import dialog's confirm button: adds the previewed rows (AppActions kind 1), once the file is ready. */
    public ImportSummaryContent(ImportResult importResult, CoroutineScope scope, Context context, MutableState uriState, MutableState resultState) {
        // Delegating with variant 2 routes invoke to the button branch.
        this(importResult, 2);
        this.scope = scope;
        this.context = context;
        this.uriState = uriState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Skips when the low two flag bits equal 2 and the composer allows skipping; the
                // low bit is passed as the force argument.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The text follows isReady on every run: a ready result reads "Ready to
                    // import", anything else the file error, both in the primary color.
                    TextKt.Text(importResult.isReady() ? "Ready to import" : "Cannot read that file", null,
                            AppColors.primary, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0x180, 0, 0x3fffa);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // A new AppActions is built on each run from the captured scope, states and
                    // context. The button is disabled while isReady is false. The label comes from
                    // a lambda remembered under a fixed key, so the same instance is reused across
                    // recompositions.
                    ButtonKt.TextButton(new AppActions(scope, uriState, resultState, context), null, importResult.isReady(), null, null, null, null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1143216433, true, new ComposableLambdaDispatcher(6), composer, 54), composer, 0, 506);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The column's measure policy, composition locals, key hash and modifier are
                // gathered first and written into the node in this order; the endNode() at the
                // bottom closes this node.
                MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                // The composer's long key hash is folded to an int by Long.hashCode, which xors
                // its upper and lower 32 bits.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier.Companion modifier = Modifier.Companion;
                // Resolves any composed elements of the bare Modifier against this composer before
                // the modifier is written to the node.
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // On first composition a new layout node is created from the constructor; on later
                // runs the existing node at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, columnMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updater.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // The result's fields are copied into locals once, before any text is emitted, and
                // those copies decide which optional lines appear.
                ImportResult result = importResult;
                String title = result.title;
                int unreadableCount = result.unreadableCount;
                int skippedCount = result.skippedCount;
                Long lastDate = result.lastDate;
                Long firstDate = result.firstDate;
                int transactionCount = result.transactionCount;
                int tripCount = result.tripCount;
                ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                // Typography comes from the composition local, so a theme change reaches the title
                // style through recomposition.
                TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                long primary = AppColors.primary;
                TextKt.Text(title, null, primary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0x180, 0,
                        131066);
                // The same gap value is used after the title and after the error text.
                float gap = 8;
                SpacerKt.Spacer(layout.SizeKt.height(modifier, gap), composer, 0);
                // A non-null error replaces the whole summary: the counts, totals and dates are
                // not shown at all, only the title, the error and the columns found.
                if (result.error != null) {
                    composer.startReplaceGroup(950536567);
                    TextKt.Text(result.error, null, AppColors.warning, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0x180, 0, 0x3fffa);
                    SpacerKt.Spacer(layout.SizeKt.height(modifier, gap), composer, 0);
                    // A limit of -1 means no limit, so every column name is joined and the "..."
                    // truncation text is never used; for example, [Date, Amount] gives "Date,
                    // Amount".
                    String columns = CollectionsKt.joinToString(result.columns, ", ", "", "", -1, "...", null);
                    // An empty list joins to an empty string, which isBlank accepts, so the line
                    // reads "Columns it found: none".
                    String columnsLine = "Columns it found: " + (StringsKt.isBlank(columns) ? "none" : columns);
                    TextStyle caption = ((Typography) composer.consume(typographyKey)).getBodySmall();
                    TextKt.Text(columnsLine, null, AppColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, caption,
                            composer, 0x180, 0, 131066);
                    composer.endReplaceGroup();
                } else {
                    // Each optional line below has its own group key, so the composer can tell
                    // which lines were present on the last run when the counts change.
                    composer.startReplaceGroup(950984300);
                    // Every optional line sits in a group, and each else opens an empty
                    // placeholder group, so the endReplaceGroup() after each if/else always has exactly
                    // one group to close.
                    if (tripCount > 0) {
                        composer.startReplaceGroup(950981386);
                        // Example: a tripCount of 3 yields "3 trips, " followed by Fmt's miles
                        // text and " miles"; a zero or negative count shows nothing.
                        TextKt.Text(tripCount + " trips, " + Fmt.INSTANCE.miles(result.miles) + " miles", null,
                                primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x180, 0, 0x3fffa);
                    } else {
                        composer.startReplaceGroup(915337803);
                    }
                    composer.endReplaceGroup();
                    // A positive transaction count adds two lines: the count in the primary color,
                    // and a caption with the expense and revenue totals, each formatted by
                    // Fmt.cents.
                    if (transactionCount > 0) {
                        composer.startReplaceGroup(951162674);
                        TextKt.Text(transactionCount + " transactions", null, primary, 0L, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0x180, 0, 0x3fffa);
                        Fmt fmt = Fmt.INSTANCE;
                        String totals = "Expenses " + fmt.cents(result.expenseCents) + "  \u00b7  Revenue "
                                + fmt.cents(result.revenueCents);
                        TextStyle caption = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        TextKt.Text(totals, null, AppColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, caption,
                                composer, 0x180, 0, 131066);
                    } else {
                        composer.startReplaceGroup(915337803);
                    }
                    composer.endReplaceGroup();
                    // The date span needs both ends; a result with only one date shows no span.
                    if (firstDate != null && lastDate != null) {
                        composer.startReplaceGroup(951662673);
                        Fmt fmt = Fmt.INSTANCE;
                        String span = fmt.date(firstDate) + " through " + fmt.date(lastDate);
                        TextStyle caption = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        TextKt.Text(span, null, AppColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, caption,
                                composer, 0x180, 0, 131066);
                    } else {
                        composer.startReplaceGroup(915337803);
                    }
                    composer.endReplaceGroup();
                    // skippedCount is put before the fixed message, and nothing shows at zero.
                    if (skippedCount > 0) {
                        composer.startReplaceGroup(952012756);
                        String skipped = skippedCount + " already in VeldeVan, will be skipped";
                        TextStyle caption = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        TextKt.Text(skipped, null, AppColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0, caption,
                                composer, 0x180, 0, 131066);
                    } else {
                        composer.startReplaceGroup(915337803);
                    }
                    composer.endReplaceGroup();
                    if (unreadableCount > 0) {
                        composer.startReplaceGroup(952357042);
                        // Within the summary, only the unreadable-row line uses the warning color.
                        String unreadable = unreadableCount + " rows could not be read and will be left out";
                        TextStyle caption = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        TextKt.Text(unreadable, null, AppColors.warning, 0L, 0L, null, 0L, 0, false, 0, 0, caption,
                                composer, 0x180, 0, 131066);
                    } else {
                        composer.startReplaceGroup(915337803);
                    }
                    composer.endReplaceGroup();
                    // Closes the summary group opened before the trips line, after its five child
                    // groups are closed.
                    composer.endReplaceGroup();
                }
                // Closes the column node begun with startReusableNode, on both the error path and
                // the summary path.
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
