package app.screens;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

public final class ExportLauncher implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ Context context;

    public /* synthetic */ ExportLauncher(CoroutineScope scope, Context context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Both cases launch the same coroutine on the captured scope. The last
                // BackupCoroutine argument equals kind, and that is the only difference.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupCoroutine(this.context, 0));
                return unit;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupCoroutine(this.context, 1));
                return unit;
        }
    }
}
