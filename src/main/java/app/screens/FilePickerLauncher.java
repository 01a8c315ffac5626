/*
 * Starts the captured activity-result launcher with an input chosen by kind: zip or any file for
 * kind 0, null for kind 1, and CSV, plain-text or any file for other kinds.
 */
package app.screens;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilePickerLauncher implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ActivityResultLauncher launcher;

    public /* synthetic */ FilePickerLauncher(ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.launch(new String[]{"application/zip", "*/*"});
                return Unit.INSTANCE;
            case 1:
                this.launcher.launch(null);
                return Unit.INSTANCE;
            default:
                this.launcher.launch(new String[]{"text/csv", "text/comma-separated-values", "text/plain", "*/*"});
                return Unit.INSTANCE;
        }
    }
}
