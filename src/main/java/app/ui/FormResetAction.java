/*
 * Closes a sheet and puts a new value in a second state holder, with both writes picked by
 * variant. Variants 0 to 3 first clear sheetOpen through MainActivity.setFlag and then write a
 * fresh route or a tab into formState. From variant 4 on, both holders are written directly with
 * setValue.
 */
package app.ui;

import app.screens.ScreenTab;

import androidx.compose.runtime.MutableState;

import com.veldevan.MainActivity;
import com.veldevan.data.TxnType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FormResetAction implements Function0 {
    public final int variant;
    public final MutableState sheetOpen;
    public final MutableState formState;

    public FormResetAction(int variant, MutableState sheetOpen, MutableState formState) {
        this.variant = variant;
        this.sheetOpen = sheetOpen;
        this.formState = formState;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 2 pass 0L as the route's first argument; 1 and 2 differ only in the
        // TxnType, EXPENSE or REVENUE.
        switch (this.variant) {
            case 0:
                MainActivity.setFlag(this.sheetOpen, false);
                this.formState.setValue(new TripRoute(0L));
                return Unit.INSTANCE;
            case 1:
                MainActivity.setFlag(this.sheetOpen, false);
                this.formState.setValue(new MoneyRoute(0L, TxnType.EXPENSE));
                return Unit.INSTANCE;
            case 2:
                MainActivity.setFlag(this.sheetOpen, false);
                this.formState.setValue(new MoneyRoute(0L, TxnType.REVENUE));
                return Unit.INSTANCE;
            case 3:
                MainActivity.setFlag(this.sheetOpen, false);
                // MainContent passes its selected-tab holder as formState for this variant, so the
                // tab switches to SERVICE.
                this.formState.setValue(ScreenTab.SERVICE);
                return Unit.INSTANCE;
            case 4:
                this.sheetOpen.setValue(null);
                this.formState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // Variant 5 and the default case do the same thing: both holders become null.
                this.sheetOpen.setValue(null);
                this.formState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.sheetOpen.setValue(null);
                this.formState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
