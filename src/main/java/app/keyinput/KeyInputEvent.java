/*
 * Wraps an Android KeyEvent so callbacks receive one typed value; equality goes through areEqual
 * on the wrapped event and hashCode through the event's own hashCode, so both follow KeyEvent's
 * rules.
 */
package app.keyinput;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

public final class KeyInputEvent {
    public final KeyEvent keyEvent;

    public KeyInputEvent(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof KeyInputEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.keyEvent, ((KeyInputEvent) obj).keyEvent);
    }

    public int hashCode() {
        return this.keyEvent.hashCode();
    }

    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ')';
    }
}
