/*
 * Carries a pair of key callbacks into the Compose modifier chain: create builds a fresh
 * KeyInputNode holding both, and update copies them onto a node that already exists. equals
 * compares the callbacks by reference, so passing a new lambda instance makes the element unequal
 * and leads Compose to call update.
 */
package app.keyinput;

import androidx.compose.ui.node.ModifierNodeElement;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

final class KeyInputElement extends ModifierNodeElement<KeyInputNode> {
    public final Function1 onKeyEvent;
    public final Function1 onPreviewKeyEvent;

    public KeyInputElement(Function1 onKeyEvent, Function1 onPreviewKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreviewKeyEvent = onPreviewKeyEvent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyInputElement)) {
            return false;
        }
        KeyInputElement keyInputElement = (KeyInputElement) obj;
        return this.onKeyEvent == keyInputElement.onKeyEvent && this.onPreviewKeyEvent == keyInputElement.onPreviewKeyEvent;
    }

    @Override
    public KeyInputNode create() {
        KeyInputNode keyInputNode = new KeyInputNode();
        keyInputNode.onKeyEvent = this.onKeyEvent;
        keyInputNode.onPreviewKeyEvent = this.onPreviewKeyEvent;
        return keyInputNode;
    }

    @Override
    public void update(KeyInputNode node) {
        node.onKeyEvent = this.onKeyEvent;
        node.onPreviewKeyEvent = this.onPreviewKeyEvent;
    }

    /**
     * Mixes the two callback hashes as 31 * h(onKeyEvent) + h(onPreviewKeyEvent), with a null
     * callback counting as 0, which keeps it consistent with equals.
     */
    public int hashCode() {
        Function1 onKey = this.onKeyEvent;
        int previewHash = 0;
        int keyHash = (onKey == null ? 0 : onKey.hashCode()) * 31;
        Function1 onPreview = this.onPreviewKeyEvent;
        if (onPreview != null) {
            previewHash = onPreview.hashCode();
        }
        return keyHash + previewHash;
    }
}
