package app.tracking;

import android.location.LocationManager;
import android.view.KeyEvent;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import text.TextFieldSelectionManagerKt;

import ui.KeyEventKt;

// kind selects which of the handled callbacks runs
public final class TrackingEventHandler implements Function1 {
    /**
     * Each branch casts first, second and value to its own types, so callers must pass objects
     * that match the kind they choose.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TrackingEventHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // On cancellation, the location listener is unregistered. The cause is
                    // ignored, and any error from removeUpdates is caught and handed to ResultKt.createFailure.
                    Throwable cause = (Throwable) value;
                    LocationManager locationManager = (LocationManager) this.first;
                    SingleLocationListener listener = (SingleLocationListener) this.second;
                    try {
                        locationManager.removeUpdates(listener);
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kinds 1 to 11 do the same thing. value is an index into the list in second,
                    // and that element is passed to first.invoke. An index outside the list throws
                    // IndexOutOfBoundsException.
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 2:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 3:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 4:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 5:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 6:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 7:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 8:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 9:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 10:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 11:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
            case 12:
                {
                    // The back key is consumed only in Selection state, and only when KeyEventKt.getType
                    // gives type 1. Any other back event is left unhandled.
                    KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) value).getNativeKeyEvent();
                    boolean handled;
                    // key code 4 is the back key
                    if (((LegacyTextFieldState) this.first).getHandleState() == HandleState.Selection && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        int type = KeyEventKt.getType(keyEvent);
                        handled = true;
                        if (type == 1) {
                            TextFieldSelectionManagerKt.deselect((TextFieldSelectionManager) this.second, null);
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 14:
                {
                    KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) value).getNativeKeyEvent();
                    MutableState state = (MutableState) this.second;
                    // Always returns false, so the key event keeps propagating. The state is set
                    // to false only when first.isVisible() is false.
                    if (!((TooltipState) this.first).isVisible()) {
                        state.setValue(Boolean.FALSE);
                    }
                    return Boolean.FALSE;
                }
            // Kinds 13, 15 and the old default were key, latch and snapshot lambdas of the Compose
            // libraries that reach private members (13: TextFieldFocusModifier_androidKt.isKeyCode,
            // 15: Latch.lock and awaiters, default: SnapshotKt.nextSnapshotId); no caller here, and
            // they are left out.
            default:
                {
                    int index = ((Number) value).intValue();
                    return ((Function1) this.first).invoke(((List) this.second).get(index));
                }
        }
    }

    /**
     * Always creates kind 0. The scope argument is not stored.
     */
    public TrackingEventHandler(CoroutineScope scope, LocationManager locationManager, SingleLocationListener listener) {
        this.kind = 0;
        this.first = locationManager;
        this.second = listener;
    }
}
