package app.screens;

import android.content.Context;

public final class ExportLauncher implements W2.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ h3.u_2 f$0;
    public final /* synthetic */ Context f$1;

    public /* synthetic */ ExportLauncher(h3.u_2 coroutineScope, Context context, int i) {
        this.$r8$classId = i;
        this.f$0 = coroutineScope;
        this.f$1 = context;
    }

    @Override
    public final Object a() {
        I2.q_2 unit = I2.q_2.a;
        switch (this.$r8$classId) {
            case 0:
                // Both cases launch the same coroutine on the captured scope. The last
                // BackupCoroutine argument equals $r8$classId, and that is the only difference.
                h3.w_2.u(this.f$0, null, null, new BackupCoroutine(this.f$1, null, 0), 3);
                return unit;
            default:
                h3.w_2.u(this.f$0, null, null, new BackupCoroutine(this.f$1, null, 1), 3);
                return unit;
        }
    }
}
