package app.screens;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilePickerLauncher implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ActivityResultLauncher f$0;

    public /* synthetic */ FilePickerLauncher(ActivityResultLauncher activityResultLauncher, int i) {
        this.$r8$classId = i;
        this.f$0 = activityResultLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.launch(new String[]{"application/zip", "*/*"});
                return Unit.INSTANCE;
            case 1:
                this.f$0.launch(null);
                return Unit.INSTANCE;
            default:
                this.f$0.launch(new String[]{"text/csv", "text/comma-separated-values", "text/plain", "*/*"});
                return Unit.INSTANCE;
        }
    }
}
