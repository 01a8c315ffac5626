/*
 * Renders the About card, a cancel-or-close button label and a date picker body, and also holds
 * two coroutine callbacks, all behind one Function3 whose kind value picks the branch. The
 * composable branches skip their work when the composer reports nothing changed. The About branch
 * emits a row node by hand, fills it with two texts and closes it before adding the note below.
 * The callback branches either pass the Throwable on to a captured Function1 or release a captured
 * semaphore.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;


import android.content.Context;
import android.content.pm.PackageInfo;

import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;
import report.ImportResult;

/**
 * One class holds three-argument bodies. kind picks the body, and captured is the single
 * captured value, cast differently in each case.
 */
public final class AboutSectionLambda implements Function3 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object captured;

    public /* synthetic */ AboutSectionLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Composable branches read the three arguments as a scope, a Composer and an int of changed
     * flags, while kinds 7 and 9 read a Throwable, a value and a CoroutineContext; every branch
     * returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        boolean forceExecute = false;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.kind) {
            case 0: {
                Context context = (Context) captured;
                ColumnScope column = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(column, "$this$SectionCard");
                // The body runs unless the changed flags masked with 0x11 equal exactly 16:
                // changed 16 gives 16 and the low bit 0, so the composer may skip; changed 17 or 0
                // gives a value other than 16 and the body runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ScreenComponentsKt.SectionHeader("About", null, composer, 6, 2);
                    // The same 10 goes into both spacers, so the gap above the version row equals
                    // the gap below it.
                    float spacing = 10;
                    SpacerKt.Spacer(layout.SizeKt.height(modifier, spacing), composer, 0);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Space-evenly arrangement with top alignment spreads the "Version" label and
                    // its value across the full width set on the row modifier.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The node is created only while the composer is inserting, which is first
                    // composition; on recomposition useNode reuses the existing node, and the
                    // updaters below push the policy, locals, key hash and modifier into it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    runtime.Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    runtime.Updater.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    runtime.Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    runtime.Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    material.TextKt.Text("Version", null, AppColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    Object version;
                    try {
                        // Builds the version from versionName and the long version code, for
                        // example "2.1" and 42 give "2.1 (build 42)"; any throwable from the
                        // package manager is wrapped as a Result failure instead of escaping.
                        PackageInfo packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0);
                        version = packageInfo.versionName + " (build " + packageInfo.getLongVersionCode() + ")";
                    } catch (Throwable e) {
                        version = ResultKt.createFailure(e);
                    }
                    // a failed lookup is shown as "unknown"
                    String versionText = (String) (version instanceof Result.Failure ? "unknown" : version);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // Typography comes from the composition local, so the version value follows
                    // the current theme's titleMedium style.
                    TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                    material.TextKt.Text(versionText, null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 384, 0, 131066);
                    // Both Text calls between startReusableNode and endNode become children of the
                    // row; closing here keeps the second spacer and the note outside it.
                    composer.endNode();
                    SpacerKt.Spacer(layout.SizeKt.height(modifier, spacing), composer, 0);
                    TextStyle noteStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                    // The note uses bodyMedium in the muted colour and sits under the row after
                    // the second spacer.
                    material.TextKt.Text("VeldeVan keeps everything on this phone. No account, no server, nothing leaves unless you send it yourself. Map tiles come from OpenStreetMap.",
                            null, AppColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 384, 0, 131066);
                } else {
                    // Skipping keeps the previously emitted content for this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ImportResult filter = (ImportResult) captured;
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // forceExecute is always false here, so this is the same test as in case 0.
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : forceExecute, changed & 1)) {
                    // The label reads "Cancel" while the import is ready and "Close" otherwise.
                    material.TextKt.Text(filter.isReady() ? "Cancel" : "Close", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                DatePickerState pickerState = (DatePickerState) captured;
                ColumnScope column = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(column, "$this$DatePickerDialog");
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : forceExecute, changed & 1)) {
                    // The captured DatePickerState is passed straight in, so the selected date
                    // lives in state the caller owns; the 254 mask leaves the remaining parameters
                    // at their defaults.
                    DatePickerKt.DatePicker(pickerState, null, null, null, null, null, false, null, composer, 0, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Function1 holder = (Function1) captured;
                Throwable cause = (Throwable) p1;
                CoroutineContext context = (CoroutineContext) p3;
                // The cause is handed to the captured function and the context is ignored.
                holder.invoke(cause);
                return unit;
            }
            case 9: {
                SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) captured;
                Throwable cause = (Throwable) p1;
                Unit value = (Unit) p2;
                CoroutineContext context = (CoroutineContext) p3;
                // The permit is released whatever the cause, so every call frees exactly one
                // permit.
                semaphore.release();
                return unit;
            }
            // Any other kind does nothing and returns Unit.
            default:
                return unit;
        }
    }
}
