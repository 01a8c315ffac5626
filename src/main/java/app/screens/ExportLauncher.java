package app.screens;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

public final class ExportLauncher implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CoroutineScope f$0;
    public final /* synthetic */ Context f$1;

    public /* synthetic */ ExportLauncher(CoroutineScope coroutineScope, Context context, int i) {
        this.$r8$classId = i;
        this.f$0 = coroutineScope;
        this.f$1 = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // Both cases launch the same coroutine on the captured scope. The last
                // BackupCoroutine argument equals $r8$classId, and that is the only difference.
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupCoroutine(this.f$1, 0));
                return unit;
            default:
                BuildersKt.launch(this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupCoroutine(this.f$1, 1));
                return unit;
        }
    }
}
