package app.keyinput;

import M0.Y_2;

import n0.o_2;

import W2.c_2;

final class KeyInputElement extends Y_2 {
    public final c_2 onKeyEvent;
    public final c_2 onPreviewKeyEvent;

    public KeyInputElement(c_2 onKeyEvent, c_2 onPreviewKeyEvent) {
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
        // Callbacks compare by identity, so a new callback instance makes the element unequal even
        // if it behaves the same.
        return this.onKeyEvent == keyInputElement.onKeyEvent && this.onPreviewKeyEvent == keyInputElement.onPreviewKeyEvent;
    }

    @Override
    public o_2 f() {
        KeyInputNode keyInputNode = new KeyInputNode();
        keyInputNode.onKeyEvent = this.onKeyEvent;
        keyInputNode.onPreviewKeyEvent = this.onPreviewKeyEvent;
        return keyInputNode;
    }

    @Override
    public void g(o_2 node) {
        KeyInputNode keyInputNode = (KeyInputNode) node;
        keyInputNode.onKeyEvent = this.onKeyEvent;
        keyInputNode.onPreviewKeyEvent = this.onPreviewKeyEvent;
    }

    public int hashCode() {
        c_2 onKey = this.onKeyEvent;
        int previewHash = 0;
        // Result is 31 × hash(onKeyEvent) + hash(onPreviewKeyEvent), a null callback counting as
        // 0.
        int keyHash = (onKey == null ? 0 : onKey.hashCode()) * 31;
        c_2 onPreview = this.onPreviewKeyEvent;
        if (onPreview != null) {
            previewHash = onPreview.hashCode();
        }
        return keyHash + previewHash;
    }
}
