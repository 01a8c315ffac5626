package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Fixed slot contents of the settings screen and its dialogs, held once like the compiler's ComposableSingletons. */
public final class SettingsSingletons {
    /** The back arrow of the settings header. */
    public static final kotlin.jvm.functions.Function2 backIcon = new ComposableLambdaImpl(-1633036512, false, new app.support.ScreenContentLambda(28));
    /** "Service reminder" */
    public static final kotlin.jvm.functions.Function2 reminderDialogTitle = new ComposableLambdaImpl(-1633036511, false, new FormLambda(8));
    /** "Replace everything?" */
    public static final kotlin.jvm.functions.Function2 importDialogTitle = new ComposableLambdaImpl(-1633036510, false, new FormLambda(17));
    /** What a restore does to the data on this phone. */
    public static final kotlin.jvm.functions.Function2 importDialogText = new ComposableLambdaImpl(-1633036509, false, new FormLambda(18));
    /** "Work hours" */
    public static final kotlin.jvm.functions.Function2 workWindowDialogTitle = new ComposableLambdaImpl(-1633036508, false, new FormLambda(0));
}
