package app.keyinput;

import M0.i_2;

import android.view.KeyEvent;

/**
 * KeyInputNode returns false from either method when that callback is null.
 */
public interface KeyInputHandler extends i_2 {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreviewKeyEvent(KeyEvent keyEvent);
}
