package app.screens;

public final class ToggleRowCall implements W2.e_2 {
    public final /* synthetic */ RowModel f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ W2.c_2 f$4;
    public final /* synthetic */ W2.a_2 f$5;

    public /* synthetic */ ToggleRowCall(RowModel rowModel, int i, int i2, boolean z, W2.c_2 function1, W2.a_2 function0, int i3) {
        this.f$0 = rowModel;
        this.f$1 = i;
        this.f$2 = i2;
        this.f$3 = z;
        this.f$4 = function1;
        this.f$5 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.q_2 p = (Z.q_2) obj;
        ((Integer) obj2).getClass();
        // The flags are always F(1), whatever the caller passed for recomposition.
        int changed = Z.r_2.F(1);
        // The arguments are passed in the order they were captured.
        ScreenComponentsKt.ToggleRow(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, p, changed);
        return I2.q_2.a;
    }
}
