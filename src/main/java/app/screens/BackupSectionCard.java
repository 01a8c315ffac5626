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

    public final Prefs prefs;
    public final CoroutineScope folderScope;
    public final Context ctx;
    public final MutableState backupEnabled;
    public final ManagedActivityResultLauncher backupLauncher;
    public final MutableState backupFolderUri;
    public final MutableState lastCopiedEpoch;
    public final ManagedActivityResultLauncher folderLauncher;

    public BackupSectionCard(Prefs prefs, CoroutineScope folderScope, Context ctx,
            MutableState backupEnabled, ManagedActivityResultLauncher backupLauncher,
            MutableState backupFolderUri, MutableState lastCopiedEpoch,
            ManagedActivityResultLauncher folderLauncher) {
        // The MutableState fields are read on every composition to pick the labels shown. The ManagedActivityResultLauncher
        // launchers are only captured by click handlers.
        this.prefs = prefs;
        this.folderScope = folderScope;
        this.ctx = ctx;
        this.backupEnabled = backupEnabled;
        this.backupLauncher = backupLauncher;
        this.backupFolderUri = backupFolderUri;
        this.lastCopiedEpoch = lastCopiedEpoch;
        this.folderLauncher = folderLauncher;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object intBits) {
        ColumnScope column = (ColumnScope) scope;
        Composer rendered = (Composer) composer;
        int changed = (Integer) intBits;
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        // Bit 4 set with bit 0 clear makes the second argument false.
        if (rendered.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Section header, a small gap, then the daily backup toggle.
            ScreenComponentsKt.SectionHeader("Backup", null, rendered, 6, 2);
            float smallGap = 4;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, smallGap), rendered, 6);
            boolean isBackupEnabled = (Boolean) backupEnabled.getValue();
            boolean toggleChanged = rendered.changedInstance(prefs);
            Object toggleFn = rendered.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The stored toggle handler is rebuilt only when prefs differs from the last
            // composition or the slot is empty. Otherwise the same instance is handed to
            // toggleSetting.
            if (toggleChanged || toggleFn == empty) {
                toggleFn = new SettingsUpdater(prefs, backupEnabled, 2);
                rendered.updateRememberedValue(toggleFn);
            }
            SettingsScreenParts.ToggleSettingRow("Write a backup file every day", isBackupEnabled, false,
                    (Function1) toggleFn, rendered, 6, 4);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle bodyStyle = ((Typography) rendered.consume(typographyKey)).getBodyMedium();
            long mutedTextColor = AppColors.textSecondary;
            TextKt.Text("Nothing goes to Google. Your trips carry the GPS route you actually drove, so VeldeVan keeps them off the cloud entirely. That means a new phone will not restore on its own. Pick a backup folder below and let Syncthing carry it to your computer, so there is always a copy off this phone.",
                    null, mutedTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, rendered, 384, 0, 131066);
            float gap = 10;
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, gap), rendered, 6);
            long lastEpoch = prefs.getLastBackupEpoch();
            String stateText;
            // Zero or a negative epoch means no backup has been written, and it is shown as such.
            if (lastEpoch > 0L) {
                Fmt fmt = Fmt.INSTANCE;
                stateText = "Last backup " + fmt.dateOf(lastEpoch) + " at " + fmt.time(lastEpoch);
            } else {
                stateText = "No backup written yet.";
            }
            TextKt.Text(stateText, null, mutedTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) rendered.consume(typographyKey)).getBodyMedium(),
                    rendered, 384, 0, 131066);
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, gap), rendered, 6);
            // Row of backup buttons
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(gap), rowAlignment, rendered, 6);
            int buttonsComposite = Long.hashCode(rendered.getCompositeKeyHashCode());
            CompositionLocalMap buttonsContext = rendered.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(rendered, fillWidth);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            rendered.startReusableNode();
            if (rendered.getInserting()) {
                rendered.createNode(nodeFactory);
            } else {
                rendered.useNode();
            }
            Updater.set(rendered, buttonsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(rendered, buttonsContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(rendered, buttonsComposite, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(rendered, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(rendered, buttonsModifier, ComposeUiNode.Companion.getSetModifier());
            // The non-short-circuit | makes both rendered.changedInstance calls run every time. With || the ctx
            // call would be skipped whenever folderScope changed.
            boolean backupOnClickChanged = rendered.changedInstance(folderScope) | rendered.changedInstance(ctx);
            Object backupOnClickFn = rendered.rememberedValue();
            if (backupOnClickChanged || backupOnClickFn == empty) {
                backupOnClickFn = new ExportLauncher(folderScope, ctx, 0);
                rendered.updateRememberedValue(backupOnClickFn);
            }
            Function0 onClick = (Function0) backupOnClickFn;
            Modifier backupModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonKt.Button(onClick, backupModifier, false, null, material.ButtonDefaults.buttonColors(AppColors.accent, 0L, 0L, 0L, rendered, 0, 14), null, null, null, null, SettingsLambdas.primaryActionContent, rendered, 805306368, 492);
            boolean backupNowChanged = rendered.changedInstance(backupLauncher);
            Object backupNowFn = rendered.rememberedValue();
            if (backupNowChanged || backupNowFn == empty) {
                backupNowFn = new FilePickerLauncher(backupLauncher, 0);
                rendered.updateRememberedValue(backupNowFn);
            }
            ButtonKt.OutlinedButton((Function0) backupNowFn, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), false, null, null, null, null, null, null, SettingsLambdas.launcherActionContent, rendered, 805306368, 508);
            rendered.endNode();
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, gap), rendered, 6);
            boolean folderScopeChanged = rendered.changedInstance(folderScope) | rendered.changedInstance(ctx);
            Object folderOnClickFn = rendered.rememberedValue();
            if (folderScopeChanged || folderOnClickFn == empty) {
                folderOnClickFn = new ExportLauncher(folderScope, ctx, 1);
                rendered.updateRememberedValue(folderOnClickFn);
            }
            ButtonKt.OutlinedButton((Function0) folderOnClickFn, fillWidth, false, null, null, null, null, null, null, SettingsLambdas.secondaryActionContent, rendered, 805306416, 508);
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, 16), rendered, 6);
            TextKt.Text("Backup folder", null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) rendered.consume(typographyKey)).getTitleSmall(), rendered, 390, 0, 131066);
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, smallGap), rendered, 6);
            MutableState folderUriState = backupFolderUri;
            String stateDescription;
            if (StringsKt.isBlank((String) folderUriState.getValue())) {
                stateDescription = "Not set. Backups stay inside VeldeVan, where a phone reset would take them.";
            } else {
                Uri backupFolderUriValue = Uri.parse((String) folderUriState.getValue());
                // The folder is shown by the path after the colon of its tree document id;
                // an empty path is the root of the storage.
                Object volumeResult;
                try {
                    // Android throws IllegalArgumentException for a URI that is not a document
                    // tree URI, so a stored value that is not a tree lands in the catch.
                    String treeDocumentId = DocumentsContract.getTreeDocumentId(backupFolderUriValue);
                    String folderPath = StringsKt.substringAfter(treeDocumentId, ':', treeDocumentId);
                    volumeResult = folderPath;
                    if (StringsKt.isBlank(folderPath)) {
                        volumeResult = "the phone's main storage";
                    }
                } catch (Throwable volumeError) {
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
                // The same rule as the last-backup line applies: only a positive epoch counts as a
                // copy.
                if (((Number) lastCopiedState.getValue()).longValue() > 0L) {
                    Fmt fmt = Fmt.INSTANCE;
                    lastCopiedText = "Last copied " + fmt.dateOf(((Number) lastCopiedState.getValue()).longValue()) + " at "
                            + fmt.time(((Number) lastCopiedState.getValue()).longValue()) + ".";
                } else {
                    lastCopiedText = "Nothing copied yet.";
                }
                // For example: "Every backup is also copied to the folder you picked. Nothing
                // copied yet."
                stateDescription = "Every backup is also copied to " + volumeLabel + ". " + lastCopiedText;
            }
            TextStyle descriptionStyle = ((Typography) rendered.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            TextKt.Text(stateDescription, null,
                    StringsKt.isBlank((String) folderUriState.getValue()) ? AppColors.warning : AppColors.textSecondary, 0L, 0L,
                    null, 0L, 0, false, 0, 0, descriptionStyle, rendered, 0, 0, 131066);
            SpacerKt.Spacer(layout.SizeKt.height(modifierCompanion, gap), rendered, 6);
            // Row of folder buttons
            Modifier folderFillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy folderButtonsPolicy = RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(gap), rowAlignment, rendered, 6);
            int folderButtonsComposite = Long.hashCode(rendered.getCompositeKeyHashCode());
            CompositionLocalMap folderButtonsContext = rendered.getCurrentCompositionLocalMap();
            Modifier folderButtonsModifier = ComposedModifierKt.materializeModifier(rendered, folderFillWidth);
            Function0<ComposeUiNode> folderNodeFactory = ComposeUiNode.Companion.getConstructor();
            rendered.startReusableNode();
            if (rendered.getInserting()) {
                rendered.createNode(folderNodeFactory);
            } else {
                rendered.useNode();
            }
            Updater.set(rendered, folderButtonsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(rendered, folderButtonsContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(rendered, folderButtonsComposite, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(rendered, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(rendered, folderButtonsModifier, ComposeUiNode.Companion.getSetModifier());
            boolean chooseFolderChanged = rendered.changedInstance(folderLauncher);
            Object chooseFolderFn = rendered.rememberedValue();
            if (chooseFolderChanged || chooseFolderFn == empty) {
                chooseFolderFn = new FilePickerLauncher(folderLauncher, 1);
                rendered.updateRememberedValue(chooseFolderFn);
            }
            ButtonKt.OutlinedButton((Function0) chooseFolderFn, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1683062684, true, new ButtonLambda(folderUriState, 1), rendered, 54), rendered, 805306368, 508);
            // The extra button only shows once a backup folder is set
            if (!StringsKt.isBlank((String) folderUriState.getValue())) {
                rendered.startReplaceGroup(1887300211);
                boolean taskChanged = rendered.changedInstance(ctx) | rendered.changedInstance(prefs);
                Object exportTaskFn = rendered.rememberedValue();
                if (taskChanged || exportTaskFn == empty) {
                    // Kind 7 selects this runner's task. It is rebuilt when ctx or prefs change
                    // and reads the folder URI through the shared state.
                    exportTaskFn = new TaskRunner(prefs, ctx, folderUriState, 7);
                    rendered.updateRememberedValue(exportTaskFn);
                }
                ButtonKt.OutlinedButton((Function0) exportTaskFn, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), false, null, null, null, null, null, null, SettingsLambdas.folderActionContent, rendered, 805306368, 508);
            } else {
                rendered.startReplaceGroup(1855816952);
            }
            rendered.endReplaceGroup();
            rendered.endNode();
        } else {
            rendered.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
