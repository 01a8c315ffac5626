/*
 * Builds the backup section of a settings screen inside a Compose column. It shows a header, the
 * daily-backup toggle, an explanation, the last backup time, a row with backup and restore
 * buttons, a full-width send-copy button, and the backup folder status above a row of folder
 * buttons. On each composition it reads the backupEnabled, backupFolderUri and lastCopiedEpoch
 * states and prefs.getLastBackupEpoch to choose texts, colors and which buttons appear. Each click
 * handler is kept in the composer's slot table and rebuilt only when a captured object changes by
 * instance. The remember, node and replace-group calls therefore have to run in the same order on
 * every pass.
 */
package app.screens;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonDefaults;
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
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import runtime.Updater;
import material.TextKt;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.veldevan.data.Fmt;
import com.veldevan.data.Prefs;

import app.sheets.ScreenComponentsKt;
import app.task.TaskRunner;
import app.theme.AppColors;

/**
 * Body of the backup SectionCard: the daily backup toggle, an explanation, the last backup
 * time, the backup buttons, the backup folder status and the folder buttons.
 */
public final class BackupSectionCard implements Function3 {

    /**
     * Captured by the toggle handler and the TaskRunner handler, and read directly for the last
     * backup time.
     */
    public final Prefs prefs;
    /**
     * Shared with ctx by both ExportLauncher handlers, kind 0 for the backup button and kind 1 for
     * the send-copy button.
     */
    public final CoroutineScope coroutineScope;
    public final Context ctx;
    /**
     * Boolean state: its value is the toggle's checked flag, and the same state object goes into
     * the SettingsUpdater handler.
     */
    public final MutableState backupEnabled;
    public final ManagedActivityResultLauncher restoreLauncher;
    /**
     * String state holding the chosen folder URI. A blank value means no folder is set, which
     * switches the description text, its color and whether the second folder button appears.
     */
    public final MutableState backupFolderUri;
    /**
     * Numeric state: a positive value is shown as the last copy date and time, and any other value
     * is shown as nothing copied yet.
     */
    public final MutableState lastCopiedEpoch;
    public final ManagedActivityResultLauncher folderLauncher;

    public BackupSectionCard(Prefs prefs, CoroutineScope coroutineScope, Context ctx,
            MutableState backupEnabled, ManagedActivityResultLauncher restoreLauncher,
            MutableState backupFolderUri, MutableState lastCopiedEpoch,
            ManagedActivityResultLauncher folderLauncher) {
        // The MutableState fields are read on every composition to pick the labels shown. The ManagedActivityResultLauncher
        // launchers are only captured by click handlers.
        this.prefs = prefs;
        this.coroutineScope = coroutineScope;
        this.ctx = ctx;
        this.backupEnabled = backupEnabled;
        this.restoreLauncher = restoreLauncher;
        this.backupFolderUri = backupFolderUri;
        this.lastCopiedEpoch = lastCopiedEpoch;
        this.folderLauncher = folderLauncher;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object intBits) {
        ColumnScope column = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) intBits;
        // Top alignment shared by both button rows.
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        // The first argument is false only when the masked changed bits are exactly 0x10. If the
        // composer then declines to run, the else branch skips the whole group and keeps the
        // previously emitted UI.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Section header, a small gap, then the daily backup toggle.
            ScreenComponentsKt.SectionHeader("Backup", null, composer, 6, 2);
            // The 4-unit gap follows the header and the "Backup folder" title. The other gaps are
            // 10, with one 16-unit gap before the folder title.
            float smallGap = 4;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, smallGap), composer, 6);
            boolean isBackupEnabled = (Boolean) backupEnabled.getValue();
            boolean toggleChanged = composer.changedInstance(prefs);
            // rememberedValue reads the next slot in order. The comparison with the Composer empty
            // sentinel detects the first composition.
            Object toggleFn = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The stored toggle handler is rebuilt only when prefs differs from the last
            // composition or the slot is empty. Otherwise the same instance is handed to
            // ToggleSettingRow.
            if (toggleChanged || toggleFn == empty) {
                toggleFn = new SettingsUpdater(prefs, backupEnabled, 2);
                composer.updateRememberedValue(toggleFn);
            }
            // The checked value comes from the backupEnabled read above, so a change to that state
            // recomposes this row with the new value.
            SettingsScreenParts.ToggleSettingRow("Write a backup file every day", isBackupEnabled, false,
                    (Function1) toggleFn, composer, 6, 4);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            // Consuming LocalTypography ties the text styles here to the theme's typography.
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            // Same muted color for the explanation paragraph and the last-backup line.
            long mutedTextColor = AppColors.textSecondary;
            TextKt.Text("Nothing goes to Google. Your trips carry the GPS route you actually drove, so VeldeVan keeps them off the cloud entirely. That means a new phone will not restore on its own. Pick a backup folder below and let Syncthing carry it to your computer, so there is always a copy off this phone.",
                    null, mutedTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066);
            float gap = 10;
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, gap), composer, 6);
            // Zero or a negative epoch gives "No backup written yet." A positive epoch is
            // formatted as "Last backup <Fmt.dateOf> at <Fmt.time>".
            long lastEpoch = prefs.getLastBackupEpoch();
            String stateText;
            if (lastEpoch > 0L) {
                Fmt fmt = Fmt.INSTANCE;
                stateText = "Last backup " + fmt.dateOf(lastEpoch) + " at " + fmt.time(lastEpoch);
            } else {
                stateText = "No backup written yet.";
            }
            TextKt.Text(stateText, null, mutedTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).getBodyMedium(),
                    composer, 384, 0, 131066);
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, gap), composer, 6);
            // Row of backup buttons
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Children of this row are laid out horizontally with a 10-unit gap between them.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(gap), rowAlignment, composer, 6);
            // The composite key hash is taken before the node starts, so it identifies this
            // position in the composition.
            int buttonsComposite = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsContext = composer.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition a new layout node is created. Later passes reuse the
            // existing node through useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Writes measure policy, composition locals, key hash and modifier onto the row node.
            // The folder row uses the same order.
            Updater.set(composer, buttonsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, buttonsContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(composer, buttonsComposite, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, buttonsModifier, ComposeUiNode.Companion.getSetModifier());
            // The non-short-circuit | makes both composer.changedInstance calls run every time. With || the ctx
            // call would be skipped whenever coroutineScope changed.
            boolean backupOnClickChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(ctx);
            Object backupOnClickFn = composer.rememberedValue();
            if (backupOnClickChanged || backupOnClickFn == empty) {
                // ExportLauncher kind 0 backs the primary button. Send-copy uses kind 1 with the
                // same captures but a separate remembered slot.
                backupOnClickFn = new ExportLauncher(coroutineScope, ctx, 0);
                composer.updateRememberedValue(backupOnClickFn);
            }
            Function0 onClick = (Function0) backupOnClickFn;
            // Weight 1 with fill true gives each of the two buttons half of the row width left
            // after the gap.
            Modifier backupModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // Filled button in the accent color. Its content comes from
            // SettingsLambdas.primaryActionContent.
            ButtonKt.Button(onClick, backupModifier, false, null, material.ButtonDefaults.buttonColors(AppColors.accent, 0L, 0L, 0L, composer, 0, 14), null, null, null, null, SettingsLambdas.primaryActionContent, composer, 805306368, 492);
            boolean restoreChanged = composer.changedInstance(restoreLauncher);
            Object restoreFn = composer.rememberedValue();
            if (restoreChanged || restoreFn == empty) {
                // FilePickerLauncher kind 0 wraps the restore launcher; kind 1 below wraps the
                // folder launcher.
                restoreFn = new FilePickerLauncher(restoreLauncher, 0);
                composer.updateRememberedValue(restoreFn);
            }
            ButtonKt.OutlinedButton((Function0) restoreFn, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), false, null, null, null, null, null, null, SettingsLambdas.launcherActionContent, composer, 805306368, 508);
            // Closes the backup button row, so the send-copy button below sits outside it and
            // spans the full width through fillWidth.
            composer.endNode();
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, gap), composer, 6);
            boolean sendCopyChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(ctx);
            Object sendCopyFn = composer.rememberedValue();
            if (sendCopyChanged || sendCopyFn == empty) {
                sendCopyFn = new ExportLauncher(coroutineScope, ctx, 1);
                composer.updateRememberedValue(sendCopyFn);
            }
            // Outlined full-width button whose content is SettingsLambdas.secondaryActionContent.
            ButtonKt.OutlinedButton((Function0) sendCopyFn, fillWidth, false, null, null, null, null, null, null, SettingsLambdas.secondaryActionContent, composer, 805306416, 508);
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, 16), composer, 6);
            TextKt.Text("Backup folder", null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).getTitleSmall(), composer, 390, 0, 131066);
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, smallGap), composer, 6);
            MutableState folderUriState = backupFolderUri;
            String stateDescription;
            // Both an empty string and a whitespace-only string count as no folder chosen.
            if (StringsKt.isBlank((String) folderUriState.getValue())) {
                stateDescription = "Not set. Backups stay inside VeldeVan, where a phone reset would take them.";
            } else {
                Uri backupFolderUriValue = Uri.parse((String) folderUriState.getValue());
                // The folder is shown by the path after the colon of its tree document id;
                // an empty path is the root of the storage.
                Object volumeResult;
                try {
                    // getTreeDocumentId throws for a URI that is not a document tree URI. That
                    // case lands in the catch below.
                    String treeDocumentId = DocumentsContract.getTreeDocumentId(backupFolderUriValue);
                    // With id "abc:Docs/Trips" the path is "Docs/Trips", and with "abc:" it is
                    // blank and becomes the main storage label. An id with no colon is returned
                    // whole.
                    String folderPath = StringsKt.substringAfter(treeDocumentId, ':', treeDocumentId);
                    volumeResult = folderPath;
                    if (StringsKt.isBlank(folderPath)) {
                        volumeResult = "the phone's main storage";
                    }
                } catch (Throwable volumeError) {
                    // Any Throwable from parsing the tree id is wrapped as a Result failure
                    // instead of propagating out of composition.
                    volumeResult = ResultKt.createFailure(volumeError);
                }
                // A Result.Failure value becomes null here, and null falls back to the generic label
                // below. A failed lookup still yields a readable sentence.
                String volumeLabel = (String) (volumeResult instanceof Result.Failure ? null : volumeResult);
                if (volumeLabel == null) {
                    volumeLabel = "the folder you picked";
                }
                MutableState lastCopiedState = lastCopiedEpoch;
                String lastCopiedText;
                // The state is read as a Number and converted to long at each of its three reads.
                if (((Number) lastCopiedState.getValue()).longValue() > 0L) {
                    Fmt fmt = Fmt.INSTANCE;
                    lastCopiedText = "Last copied " + fmt.dateOf(((Number) lastCopiedState.getValue()).longValue()) + " at "
                            + fmt.time(((Number) lastCopiedState.getValue()).longValue()) + ".";
                } else {
                    lastCopiedText = "Nothing copied yet.";
                }
                // For example, "Every backup is also copied to Docs/Trips. Nothing copied yet."
                stateDescription = "Every backup is also copied to " + volumeLabel + ". " + lastCopiedText;
            }
            TextStyle descriptionStyle = composer.consume(TypographyKt.getLocalTypography()).getBodyMedium();
            // The warning color marks the no-folder text; a set folder uses the secondary text
            // color.
            TextKt.Text(stateDescription, null,
                    StringsKt.isBlank((String) folderUriState.getValue()) ? AppColors.warning : AppColors.textSecondary, 0L, 0L,
                    null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, gap), composer, 6);
            // Row of folder buttons
            Modifier folderFillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy folderButtonsPolicy = RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(gap), rowAlignment, composer, 6);
            int folderButtonsComposite = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap folderButtonsContext = composer.getCurrentCompositionLocalMap();
            Modifier folderButtonsModifier = ComposedModifierKt.materializeModifier(composer, folderFillWidth);
            Function0<ComposeUiNode> folderNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(folderNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, folderButtonsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, folderButtonsContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(composer, folderButtonsComposite, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, folderButtonsModifier, ComposeUiNode.Companion.getSetModifier());
            boolean chooseFolderChanged = composer.changedInstance(folderLauncher);
            Object chooseFolderFn = composer.rememberedValue();
            if (chooseFolderChanged || chooseFolderFn == empty) {
                chooseFolderFn = new FilePickerLauncher(folderLauncher, 1);
                composer.updateRememberedValue(chooseFolderFn);
            }
            // The button content is built by ButtonLambda kind 1 from folderUriState.
            // rememberComposableLambda keeps that lambda under a fixed key across recompositions.
            ButtonKt.OutlinedButton((Function0) chooseFolderFn, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1683062684, true, new ButtonLambda(folderUriState, 1), composer, 54), composer, 805306368, 508);
            // The extra button only shows once a backup folder is set
            if (!StringsKt.isBlank((String) folderUriState.getValue())) {
                // The two branches open replace groups with different keys, so the composer keeps
                // their slot contents apart when a folder is set or cleared.
                composer.startReplaceGroup(1887300211);
                boolean stopCopyingChanged = composer.changedInstance(ctx) | composer.changedInstance(prefs);
                Object stopCopyingFn = composer.rememberedValue();
                if (stopCopyingChanged || stopCopyingFn == empty) {
                    // TaskRunner kind 7 captures prefs, ctx and the folder URI state, and only ctx
                    // and prefs are checked for changes.
                    stopCopyingFn = new TaskRunner(prefs, ctx, folderUriState, 7);
                    composer.updateRememberedValue(stopCopyingFn);
                }
                // When this second weighted button is absent, the choose-folder button with weight
                // 1 takes the whole row.
                ButtonKt.OutlinedButton((Function0) stopCopyingFn, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), false, null, null, null, null, null, null, SettingsLambdas.folderActionContent, composer, 805306368, 508);
            } else {
                // An empty group in the no-folder case keeps the group structure balanced with the
                // other branch.
                composer.startReplaceGroup(1855816952);
            }
            // Closes whichever replace group was opened above.
            composer.endReplaceGroup();
            // Closes the folder button row node.
            composer.endNode();
        } else {
            // Skipping leaves every slot and node from the last composition in place.
            composer.skipToGroupEnd();
        }
        // Function3 needs a return value, and Unit stands for no result.
        return Unit.INSTANCE;
    }
}
