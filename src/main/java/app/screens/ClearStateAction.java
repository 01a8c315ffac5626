package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearStateAction implements Function0 {
    public final MutableState errorState;
    public final int year;
    public final TaxViewModel owner;
    public final MutableState visibleState;

    public ClearStateAction(TaxViewModel owner, int year, MutableState errorState, MutableState visibleState) {
        this.owner = owner;
        this.year = year;
        this.errorState = errorState;
        this.visibleState = visibleState;
    }

    @Override // Function0
    public final Object invoke() {
        MutableStateFlow flow = this.owner.yearFlow;
        // The year is boxed and passed to yearFlow before the error is cleared and the visible
        // state is set to false.
        Integer year = this.year;
        flow.setValue(year);
        this.errorState.setValue(null);
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
