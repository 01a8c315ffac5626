package app.tracking;

import A.B0_2;

import E.k0_2;

import I.E_2;
import I.L_2;
import I.O_2;

import N0.L0_2;
import N0.n0_2;

import T.W_2;

import W.x3;

import android.location.LocationManager;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

// kind selects which of the handled callbacks runs
public final class TrackingEventHandler implements W2.c_2 {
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
    public final Object d(Object value) {
        switch (kind) {
            case 0:
                {
                    // On cancellation, the location listener is unregistered. The cause is
                    // ignored, and any error from removeUpdates is caught and handed to Z2.a_2.g.
                    Throwable cause = (Throwable) value;
                    LocationManager locationManager = (LocationManager) this.first;
                    SingleLocationListener listener = (SingleLocationListener) this.second;
                    try {
                        locationManager.removeUpdates(listener);
                    } catch (Throwable error) {
                        Z2.a_2.g(error);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kinds 1 to 11 do the same thing. value is an index into the list in second,
                    // and that element is passed to first.d. An index outside the list throws
                    // IndexOutOfBoundsException.
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 2:
                {
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 3:
                {
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 4:
                {
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 5:
                {
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 6:
                {
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 7:
                {
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 8:
                {
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 9:
                {
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 10:
                {
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 11:
                {
                    int index = ((Number) value).intValue();
                    return ((B0_2) this.first).d(((List) this.second).get(index));
                }
            case 12:
                {
                    // The back key is consumed only in Selection state, and only when E0.c_2.c
                    // gives type 1. Any other back event is left unhandled.
                    KeyEvent keyEvent = ((E0.b_2) value).a;
                    boolean handled;
                    // key code 4 is the back key
                    if (((O_2) this.first).a() == E_2.Selection && keyEvent.getKeyCode() == 4) {
                        int type = E0.c_2.c(keyEvent);
                        handled = true;
                        if (type == 1) {
                            ((W_2) this.second).g(null);
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 13:
                {
                    KeyEvent keyEvent = ((E0.b_2) value).a;
                    s0.l_2 focusManager = (s0.l_2) this.first;
                    InputDevice device = keyEvent.getDevice();
                    // The four arrow keys map to focus directions 5, 6, 3 and 4. The center key
                    // calls b on the keyboard controller when there is one, and counts as handled
                    // either way.
                    boolean handled = false;
                    // sources: 513 d-pad, 33554433 HDMI, 257 keyboard; key codes 19-23 are the d-pad keys
                    if (device != null && (device.supportsSource(513) && ((!device.isVirtual()
                            || keyEvent.getSource() == 33554433) && (E0.c_2.c(keyEvent) == 2 && keyEvent.getSource() != 257)))) {
                        if (L_2.i(19, keyEvent)) {
                            handled = ((s0.o_2) focusManager).g(5, true);
                        } else if (L_2.i(20, keyEvent)) {
                            handled = ((s0.o_2) focusManager).g(6, true);
                        } else if (L_2.i(21, keyEvent)) {
                            handled = ((s0.o_2) focusManager).g(3, true);
                        } else if (L_2.i(22, keyEvent)) {
                            handled = ((s0.o_2) focusManager).g(4, true);
                        } else if (L_2.i(23, keyEvent)) {
                            L0_2 keyboardController = ((O_2) this.second).c;
                            if (keyboardController != null) {
                                ((n0_2) keyboardController).b();
                            }
                            handled = true;
                        }
                    }
                    return handled;
                }
            case 14:
                {
                    KeyEvent keyEvent = ((E0.b_2) value).a;
                    Z.W_2 state = (Z.W_2) this.second;
                    // Always returns false, so the key event keeps propagating. The state is set
                    // to false only when first.b() is false.
                    if (!((x3) this.first).b()) {
                        state.setValue(Boolean.FALSE);
                    }
                    return Boolean.FALSE;
                }
            case 15:
                {
                    Throwable cause = (Throwable) value;
                    k0_2 owner = (k0_2) this.first;
                    // The awaiter is removed under the owner's lock, so the removal cannot overlap
                    // other access to that list.
                    Object lock = owner.b;
                    h3.g_2 awaiter = (h3.g_2) this.second;
                    synchronized (lock) {
                        ((ArrayList) owner.c).remove(awaiter);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    l0.l_2 entry = (l0.l_2) value;
                    long id;
                    // Ids come from a shared counter under its lock, so each new l0.b_2 gets a
                    // distinct id. For example, a counter at 7 gives id 7 and leaves 8.
                    synchronized (l0.n_2.c) {
                        id = l0.n_2.e;
                        l0.n_2.e = 1 + id;
                    }
                    W2.c_2 firstCallback = (W2.c_2) this.first;
                    W2.c_2 secondCallback = (W2.c_2) this.second;
                    return new l0.b_2(id, entry, firstCallback, secondCallback);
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
