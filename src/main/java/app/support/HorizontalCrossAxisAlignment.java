/*
 * Wraps a Compose horizontal bias alignment as a value object: two wrappers are equal when their
 * alignments are equal, and each hashes by its alignment's bias.
 */
package app.support;

import androidx.compose.ui.BiasAlignment;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment {
    public final BiasAlignment.Horizontal horizontal;

    public HorizontalCrossAxisAlignment(BiasAlignment.Horizontal horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment horizontalCrossAxisAlignment = (HorizontalCrossAxisAlignment) obj;
        return Intrinsics.areEqual(this.horizontal, horizontalCrossAxisAlignment.horizontal);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the bias alone, so equal alignments, which carry the same bias,
        // give equal wrappers equal hashes.
        return Float.hashCode(this.horizontal.getBias());
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
