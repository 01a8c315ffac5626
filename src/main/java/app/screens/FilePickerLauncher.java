package app.screens;

public final class FilePickerLauncher implements W2.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ c.h_2 f$0;

    public /* synthetic */ FilePickerLauncher(c.h_2 activityResultLauncher, int i) {
        this.$r8$classId = i;
        this.f$0 = activityResultLauncher;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.O(new String[]{"application/zip", "*/*"});
                return I2.q_2.a;
            case 1:
                this.f$0.O(null);
                return I2.q_2.a;
            default:
                this.f$0.O(new String[]{"text/csv", "text/comma-separated-values", "text/plain", "*/*"});
                return I2.q_2.a;
        }
    }
}
