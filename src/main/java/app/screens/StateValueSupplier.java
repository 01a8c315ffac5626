/*
 * Runs one fixed action on a MutableState, chosen by $id. Ids 0, 3 and 9 to 12 set FALSE, ids 4 to
 * 8 and 13 set TRUE, ids 1 and 2 clear it to null, and id 18 flips a Boolean. The reading ids
 * leave the state unchanged; ids 15 to 17 fail on null, and the default does not.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument actions on one state, selected by $id: set TRUE, FALSE or null, flip, or read. Ids 0
 * to 13 and 18 return Unit.INSTANCE. Ids 14 to 17 and the default return the state's value.
 */
public final class StateValueSupplier implements Function0 {
    public final int $id;
    /**
     * Its value type must suit the branch: a Boolean for ids 14 and 18, and LayoutCoordinates for
     * ids 15 to 17 and the default.
     */
    public final MutableState valueState;

    public StateValueSupplier(MutableState state, int id) {
        this.$id = id;
        this.valueState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                this.valueState.setValue(null);
                break;
            }
            case 2: {
                this.valueState.setValue(null);
                break;
            }
            case 3: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 4: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 6: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 7: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 8: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 9: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 10: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 11: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 12: {
                this.valueState.setValue(Boolean.FALSE);
                break;
            }
            case 13: {
                this.valueState.setValue(Boolean.TRUE);
                break;
            }
            case 14: {
                Boolean value = (Boolean) this.valueState.getValue();
                // Unboxing throws NullPointerException when the state holds null, so id 14 needs a
                // non-null Boolean even though the boxed value is what is returned.
                value.booleanValue();
                return value;
            }
            case 15: {
                LayoutCoordinates value = (LayoutCoordinates) this.valueState.getValue();
                // Ids 15 to 17 call throwIllegalStateExceptionForNullCheck and throw KotlinNothingValueException on null. The default branch returns
                // null without failing.
                if (value == null) {
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 16: {
                // Ids 15, 16 and 17 run identical code, each as its own case.
                LayoutCoordinates value = (LayoutCoordinates) this.valueState.getValue();
                if (value == null) {
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 17: {
                LayoutCoordinates value = (LayoutCoordinates) this.valueState.getValue();
                if (value == null) {
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 18: {
                // The cast and ! unbox the current value, so a null value throws
                // NullPointerException; otherwise TRUE becomes FALSE and FALSE becomes TRUE.
                this.valueState.setValue(!(Boolean) this.valueState.getValue());
                break;
            }
            default: {
                // Reached by id 19 and up and by negative ids; a value that is not
                // LayoutCoordinates fails here with ClassCastException.
                return (LayoutCoordinates) this.valueState.getValue();
            }
        }
        return Unit.INSTANCE;
    }
}
