package app.ui.layout;

import n0.p_2;

public abstract class ModifierExtensions {
    /**
     * Appends an element tied to cachedNode. Elements for equal nodes compare equal.
     */
    public static final p_2 attachCallback(p_2 modifier, CachedNode cachedNode) {
        return modifier.d(new CachedNodeElement(cachedNode));
    }
}
