package app.screens;

import W.R2_2;
import W.y3;
import W.z3;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.veldevan.data.Fmt;
import com.veldevan.data.Prefs;

import app.sheets.ScreenComponentsKt;
import app.task.TaskRunner;
import theme.AppColors;

/**
 * Body of the backup SectionCard: the daily backup toggle, an explanation, the last backup
 * time, the backup buttons, the backup folder status and the folder buttons.
 */
public final class BackupSectionCard implements W2.f_2 {

    public final Prefs prefs;
    public final h3.u_2 folderScope;
    public final Context ctx;
    public final Z.W_2 backupEnabled;
    public final c.h_2 backupLauncher;
    public final Z.W_2 backupFolderUri;
    public final Z.W_2 lastCopiedEpoch;
    public final c.h_2 folderLauncher;

    public BackupSectionCard(Prefs prefs, h3.u_2 folderScope, Context ctx,
            Z.W_2 backupEnabled, c.h_2 backupLauncher,
            Z.W_2 backupFolderUri, Z.W_2 lastCopiedEpoch,
            c.h_2 folderLauncher) {
        // The Z.W_2 fields are read on every composition to pick the labels shown. The c.h_2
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
        A.x_2 column = (A.x_2) scope;
        Z.q_2 rendered = (Z.q_2) composer;
        int changed = (Integer) intBits;
        n0.g_2 rowAlignment = n0.c_2.m;
        // Bit 4 set with bit 0 clear makes the second argument false.
        if (rendered.T(changed & 1, (changed & 0x11) != 16)) {
            // Section header, a small gap, then the daily backup toggle.
            ScreenComponentsKt.SectionHeader("Backup", null, rendered, 6, 2);
            float smallGap = 4;
            n0.m_2 modifierCompanion = n0.m_2.a;
            A.e_2.c(rendered, A.o0_2.d(modifierCompanion, smallGap));
            boolean isBackupEnabled = (Boolean) backupEnabled.getValue();
            boolean toggleChanged = rendered.i(prefs);
            Object toggleFn = rendered.Q();
            Z.e_2 empty = Z.l_2.a;
            // The stored toggle handler is rebuilt only when prefs differs from the last
            // composition or the slot is empty. Otherwise the same instance is handed to
            // toggleSetting.
            if (toggleChanged || toggleFn == empty) {
                toggleFn = new SettingsUpdater(prefs, backupEnabled, 2);
                rendered.l0(toggleFn);
            }
            OptionComposables.toggleSetting("Write a backup file every day", isBackupEnabled, false,
                    (W2.c_2) toggleFn, rendered, 6, 4);
            Z.T0_2 typographyKey = z3.a;
            X0.O_2 bodyStyle = ((y3) rendered.k(typographyKey)).k;
            long mutedTextColor = AppColors.textSecondary;
            R2_2.b("Nothing goes to Google. Your trips carry the GPS route you actually drove, so VeldeVan keeps them off the cloud entirely. That means a new phone will not restore on its own. Pick a backup folder below and let Syncthing carry it to your computer, so there is always a copy off this phone.",
                    null, mutedTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, rendered, 384, 0, 131066);
            float gap = 10;
            A.e_2.c(rendered, A.o0_2.d(modifierCompanion, gap));
            long lastEpoch = prefs.getLastBackupEpoch();
            String stateText;
            // Zero or a negative epoch means no backup has been written, and it is shown as such.
            if (lastEpoch > 0L) {
                Fmt fmt = Fmt.INSTANCE;
                stateText = "Last backup " + fmt.dateOf(lastEpoch) + " at " + fmt.time(lastEpoch);
            } else {
                stateText = "No backup written yet.";
            }
            R2_2.b(stateText, null, mutedTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3) rendered.k(typographyKey)).k,
                    rendered, 384, 0, 131066);
            A.e_2.c(rendered, A.o0_2.d(modifierCompanion, gap));
            // Row of backup buttons
            A.D_2 fillWidth = A.o0_2.a;
            A.l0_2 buttonsPolicy = A.j0_2.a(A.k_2.g(gap), rowAlignment, rendered, 6);
            int buttonsComposite = Long.hashCode(rendered.T);
            Z.k0_2 buttonsContext = rendered.m();
            n0.p_2 buttonsModifier = n0.a_2.c(rendered, fillWidth);
            M0.z_2 nodeFactory = M0.f_2.b;
            rendered.e0();
            if (rendered.S) {
                rendered.l(nodeFactory);
            } else {
                rendered.o0();
            }
            Z.r_2.C(M0.f_2.e, rendered, buttonsPolicy);
            Z.r_2.C(M0.f_2.d, rendered, buttonsContext);
            Z.r_2.t(rendered, buttonsComposite, M0.f_2.f);
            Z.r_2.y(M0.f_2.g, rendered);
            Z.r_2.C(M0.f_2.c, rendered, buttonsModifier);
            // The non-short-circuit | makes both rendered.i calls run every time. With || the ctx
            // call would be skipped whenever folderScope changed.
            boolean backupOnClickChanged = rendered.i(folderScope) | rendered.i(ctx);
            Object backupOnClickFn = rendered.Q();
            if (backupOnClickChanged || backupOnClickFn == empty) {
                backupOnClickFn = new ExportLauncher(folderScope, ctx, 0);
                rendered.l0(backupOnClickFn);
            }
            W2.a_2 onClick = (W2.a_2) backupOnClickFn;
            n0.p_2 backupModifier = A.m0_2.a();
            A.f0_2 buttonPadding = W.y_2.a;
            W.d2_2.b(onClick, backupModifier, false, null, W.y_2.a(AppColors.accent, 0L, rendered, 14), null, null, null,
                    SettingsLambdas.primaryActionContent, rendered, 805306368, 492);
            boolean backupNowChanged = rendered.i(backupLauncher);
            Object backupNowFn = rendered.Q();
            if (backupNowChanged || backupNowFn == empty) {
                backupNowFn = new FilePickerLauncher(backupLauncher, 0);
                rendered.l0(backupNowFn);
            }
            W.d2_2.h((W2.a_2) backupNowFn, A.m0_2.a(), false, null, null, null, null,
                    SettingsLambdas.launcherActionContent, rendered, 805306368);
            rendered.q(true);
            A.e_2.c(rendered, A.o0_2.d(modifierCompanion, gap));
            boolean folderScopeChanged = rendered.i(folderScope) | rendered.i(ctx);
            Object folderOnClickFn = rendered.Q();
            if (folderScopeChanged || folderOnClickFn == empty) {
                folderOnClickFn = new ExportLauncher(folderScope, ctx, 1);
                rendered.l0(folderOnClickFn);
            }
            W.d2_2.h((W2.a_2) folderOnClickFn, fillWidth, false, null, null, null, null,
                    SettingsLambdas.secondaryActionContent, rendered, 805306416);
            A.e_2.c(rendered, A.o0_2.d(modifierCompanion, 16));
            R2_2.b("Backup folder", null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((y3) rendered.k(typographyKey)).i, rendered, 390, 0, 131066);
            A.e_2.c(rendered, A.o0_2.d(modifierCompanion, smallGap));
            Z.W_2 folderUriState = backupFolderUri;
            String stateDescription;
            if (f3.d_2.m0((String) folderUriState.getValue())) {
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
                    String folderPath = f3.d_2.s0(treeDocumentId, ':', treeDocumentId);
                    volumeResult = folderPath;
                    if (f3.d_2.m0(folderPath)) {
                        volumeResult = "the phone's main storage";
                    }
                } catch (Throwable volumeError) {
                    volumeResult = Z2.a_2.g(volumeError);
                }
                // An I2.k_2 result becomes null here, and null falls back to the generic label
                // below. A failed lookup still yields a readable sentence.
                String volumeLabel = (String) (volumeResult instanceof I2.k_2 ? null : volumeResult);
                if (volumeLabel == null) {
                    volumeLabel = "the folder you picked";
                }
                Z.W_2 lastCopiedState = lastCopiedEpoch;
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
            X0.O_2 descriptionStyle = ((y3) rendered.k(z3.a)).k;
            R2_2.b(stateDescription, null,
                    f3.d_2.m0((String) folderUriState.getValue()) ? AppColors.warning : AppColors.textSecondary, 0L, 0L,
                    null, 0L, 0, false, 0, 0, descriptionStyle, rendered, 0, 0, 131066);
            A.e_2.c(rendered, A.o0_2.d(modifierCompanion, gap));
            // Row of folder buttons
            A.D_2 folderFillWidth = A.o0_2.a;
            A.l0_2 folderButtonsPolicy = A.j0_2.a(A.k_2.g(gap), rowAlignment, rendered, 6);
            int folderButtonsComposite = Long.hashCode(rendered.T);
            Z.k0_2 folderButtonsContext = rendered.m();
            n0.p_2 folderButtonsModifier = n0.a_2.c(rendered, folderFillWidth);
            M0.z_2 folderNodeFactory = M0.f_2.b;
            rendered.e0();
            if (rendered.S) {
                rendered.l(folderNodeFactory);
            } else {
                rendered.o0();
            }
            Z.r_2.C(M0.f_2.e, rendered, folderButtonsPolicy);
            Z.r_2.C(M0.f_2.d, rendered, folderButtonsContext);
            Z.r_2.t(rendered, folderButtonsComposite, M0.f_2.f);
            Z.r_2.y(M0.f_2.g, rendered);
            Z.r_2.C(M0.f_2.c, rendered, folderButtonsModifier);
            boolean chooseFolderChanged = rendered.i(folderLauncher);
            Object chooseFolderFn = rendered.Q();
            if (chooseFolderChanged || chooseFolderFn == empty) {
                chooseFolderFn = new FilePickerLauncher(folderLauncher, 1);
                rendered.l0(chooseFolderFn);
            }
            W.d2_2.h((W2.a_2) chooseFolderFn, A.m0_2.a(), false, null, null, null, null,
                    h0.j_2.c(1683062684, new StateContent(folderUriState, 1), rendered), rendered, 805306368);
            // The extra button only shows once a backup folder is set
            if (!f3.d_2.m0((String) folderUriState.getValue())) {
                rendered.b0(1887300211);
                boolean taskChanged = rendered.i(ctx) | rendered.i(prefs);
                Object exportTaskFn = rendered.Q();
                if (taskChanged || exportTaskFn == empty) {
                    // Kind 7 selects this runner's task. It is rebuilt when ctx or prefs change
                    // and reads the folder URI through the shared state.
                    exportTaskFn = new TaskRunner(prefs, ctx, folderUriState, 7);
                    rendered.l0(exportTaskFn);
                }
                W.d2_2.h((W2.a_2) exportTaskFn, A.m0_2.a(), false, null, null, null, null,
                        SettingsLambdas.folderActionContent, rendered, 805306368);
            } else {
                rendered.b0(1855816952);
            }
            rendered.q(false);
            rendered.q(true);
        } else {
            rendered.W();
        }
        return I2.q_2.a;
    }
}
