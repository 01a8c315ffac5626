/*
 * Node side of KeyInputElement: each hook wraps the incoming event in a new KeyInputEvent, hands
 * it to the matching callback and returns that callback's Boolean, or false when the callback is
 * null.
 */
package app.keyinput;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class KeyInputNode extends Modifier.Node implements KeyInputHandler {
    /**
     * KeyInputElement.update reassigns both fields.
     */
    public Function1 onKeyEvent;
    public Function1 onPreviewKeyEvent;

    @Override
    public boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 handler = this.onKeyEvent;
        if (handler != null) {
            return (Boolean) handler.invoke(new KeyInputEvent(keyEvent));
        }
        return false;
    }

    /**
     * KeyUtils.createKeyInputElement fills only onKeyEvent and withKeyInput only
     * onPreviewKeyEvent, so on a node built from either of them the other hook returns false.
     */
    @Override
    public boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        Function1 handler = this.onPreviewKeyEvent;
        if (handler != null) {
            return (Boolean) handler.invoke(new KeyInputEvent(keyEvent));
        }
        return false;
    }
}
