package app.keyinput;

import android.view.KeyEvent;

import W2.c_2;

import n0.o_2;

public final class KeyInputNode extends o_2 implements KeyInputHandler {
    /**
     * KeyInputElement.g reassigns both fields on update.
     */
    public c_2 onKeyEvent;
    public c_2 onPreviewKeyEvent;

    @Override
    public boolean onKeyEvent(KeyEvent keyEvent) {
        c_2 handler = this.onKeyEvent;
        if (handler != null) {
            // The callback must return a Boolean; a null result throws NullPointerException on
            // unboxing.
            return (Boolean) handler.d(new KeyInputEvent(keyEvent));
        }
        return false;
    }

    @Override
    public boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        c_2 handler = this.onPreviewKeyEvent;
        if (handler != null) {
            return (Boolean) handler.d(new KeyInputEvent(keyEvent));
        }
        return false;
    }
}
