/*
 * Node contract for key delivery: a preview hook and a regular hook, each returning a Boolean.
 */
package app.keyinput;

import androidx.compose.ui.node.DelegatableNode;

import android.view.KeyEvent;

public interface KeyInputHandler extends DelegatableNode {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreviewKeyEvent(KeyEvent keyEvent);
}
