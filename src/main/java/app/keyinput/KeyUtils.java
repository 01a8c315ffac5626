/*
 * Helpers that attach key callbacks as modifiers and turn an Android KeyEvent into the packed id
 * and action code used elsewhere.
 */
package app.keyinput;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public abstract class KeyUtils {
    /**
     * Returns the bare element, not chained onto any modifier, with only onKeyEvent set.
     */
    public static final Modifier createKeyInputElement(Function1 onKeyEvent) {
        return new KeyInputElement(onKeyEvent, null);
    }

    public static final Modifier withKeyInput(Modifier modifier, Function1 onPreviewKeyEvent) {
        return modifier.then(new KeyInputElement(null, onPreviewKeyEvent));
    }

    // Packs the key code into the upper 32 bits
    public static final long toKeyId(int keyCode) {
        // The mask term is always 0, so e.g. code 66 yields 66 << 32 = 283467841536.
        return (((long) keyCode) << 32) | (((long) 0) & 4294967295L);
    }

    public static final long keyIdOf(KeyEvent keyEvent) {
        return toKeyId(keyEvent.getKeyCode());
    }

    // 2 for ACTION_DOWN, 1 for ACTION_UP, 0 otherwise
    public static final int actionTypeOf(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        return action != KeyEvent.ACTION_DOWN ? action != KeyEvent.ACTION_UP ? 0 : 1 : 2;
    }
}
