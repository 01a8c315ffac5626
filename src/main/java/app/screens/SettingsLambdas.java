package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Button labels of the backup card (BackupSectionCard), held once like the compiler's ComposableSingletons. */
public final class SettingsLambdas {
    /** "Back up now" */
    public static final kotlin.jvm.functions.Function3 primaryActionContent = new ComposableLambdaImpl(-1201851102, false, new ComposableLambdaDispatcher(4));
    /** "Restore" */
    public static final kotlin.jvm.functions.Function3 launcherActionContent = new ComposableLambdaImpl(-1201851101, false, new ActionButtons(26));
    /** "Send myself a copy" */
    public static final kotlin.jvm.functions.Function3 secondaryActionContent = new ComposableLambdaImpl(-1201851100, false, new ComposableLambdaDispatcher(2));
    /** "Stop copying" */
    public static final kotlin.jvm.functions.Function3 folderActionContent = new ComposableLambdaImpl(-1201851099, false, new ComposableLambdaDispatcher(5));
}
