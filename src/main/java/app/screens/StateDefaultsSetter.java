/*
 * Resets one MutableState to a fixed value chosen by $id, or, when built without a state, creates
 * a new Boolean state set to false. Ids 0, 3, 4, 11, 19, 21, 27 and 28 set TRUE; ids 8, 10, 14,
 * 15, 17, 18, 20, 24, 25 and 26 set FALSE; ids 6, 7, 9, 12, 13, 16, 22 and 23 clear it to null.
 * Ids 1, 2 and 5 install a new WorkWindow, Vehicle or Purpose.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.veldevan.data.DeductionClass;
import com.veldevan.data.Purpose;
import com.veldevan.data.Vehicle;
import com.veldevan.data.WorkWindow;

/**
 * No-argument setters for one state, selected by $id: TRUE, FALSE, null, or a new blank record.
 * Every id returns Unit.INSTANCE, and any id above 28 falls to the default, which sets TRUE.
 */
public final class StateDefaultsSetter implements Function0 {
    public final int $id;
    /**
     * The one state each branch writes; it is null only when the caller passes null, which
     * switches invoke to creating a state instead.
     */
    public final MutableState valueState;

    public StateDefaultsSetter(MutableState state, int id) {
        this.$id = id;
        this.valueState = state;
    }

    /**
     * The form without a state (MainContent's rememberSaveable init of the "+" sheet flag): invoke
     * makes the state, starting false.
     */
    public StateDefaultsSetter(int id) {
        this(null, id);
    }

    @Override
    public final Object invoke() {
        // Checked before the switch, so with a null state $id is ignored and the return is a new
        // MutableState rather than Unit.INSTANCE; callers that use this as an action must pass a
        // state.
        if (this.valueState == null) {
            // structuralEqualityPolicy treats writing an equal value as no change, so setting
            // FALSE again later does not notify readers.
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
        switch (this.$id) {
            case 0: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                // Each record branch builds a new instance on every call, so the state's previous
                // record is replaced, not edited.
                this.valueState.setValue(new WorkWindow(0L, 1, 480, 1020, null, true));
                break;
            }
            case 2: {
                // The three strings start empty rather than null, and the numeric field starts at
                // 0.0.
                this.valueState.setValue(new Vehicle(0L, "", "", "", 0.0, false, false));
                break;
            }
            case 3: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 4: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                // New purposes start with DeductionClass.BUSINESS and the fixed "#607D8B" string.
                this.valueState.setValue(new Purpose(0L, "", DeductionClass.BUSINESS, false, 0, "#607D8B", false));
                break;
            }
            case 6: {
                // Ids with the same effect are still separate cases, so editing one leaves every
                // other id's behaviour unchanged.
                this.valueState.setValue(null);
                break;
            }
            case 7: {
                this.valueState.setValue(null);
                break;
            }
            case 8: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 9: {
                this.valueState.setValue(null);
                break;
            }
            case 10: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 11: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 12: {
                this.valueState.setValue(null);
                break;
            }
            case 13: {
                this.valueState.setValue(null);
                break;
            }
            case 14: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 15: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 16: {
                this.valueState.setValue(null);
                break;
            }
            case 17: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 18: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 19: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 20: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 21: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 22: {
                this.valueState.setValue(null);
                break;
            }
            case 23: {
                this.valueState.setValue(null);
                break;
            }
            case 24: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 25: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 26: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 27: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 28: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            // Negative ids also land here.
            default: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
