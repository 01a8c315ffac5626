package app.screens;

public final class ClearStateAction implements W2.a_2 {
    public final Z.W_2 errorState;
    public final int key;
    public final TaxViewModel owner;
    public final Z.W_2 visibleState;

    public ClearStateAction(TaxViewModel owner, int key, Z.W_2 errorState, Z.W_2 visibleState) {
        this.owner = owner;
        this.key = key;
        this.errorState = errorState;
        this.visibleState = visibleState;
    }

    @Override // W2.a_2
    public final Object a() {
        k3.L_2 flow = this.owner.yearFlow;
        // The key is boxed and passed to yearFlow before the error is cleared and the visible
        // state is set to false.
        Integer year = this.key;
        flow.j(null, year);
        this.errorState.setValue(null);
        this.visibleState.setValue(Boolean.FALSE);
        return I2.q_2.a;
    }
}
