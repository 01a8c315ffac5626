/*
 * Returns a default value chosen by the stored kind each time it is invoked. Some kinds return
 * constants such as booleans, zero, Unit or null. Others build a new object on every call: state
 * holders, a brush, shapes, typography or random UUIDs. Kinds 3, 24 and 25 end in an exception
 * instead of returning.
 */
package app.ui;

import graphics.SolidColorBrush;

import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import androidx.compose.material3.tokens.TypographyTokensKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.Dispatchers;

import java.util.UUID;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProviders implements Function0 {
    /**
     * Any kind without its own case, such as 7, 9 or a negative value, returns null, as kinds 2, 4
     * and 6 do.
     */
    public final int kind;

    public DefaultProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call creates a separate MutableState that starts at false and uses
                // structural equality. Kind 12 does the same.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SolidColorBrush.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(1308617531));
            case 2:
                return null;
            case 3:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4:
                return null;
            case 5:
                return Dispatchers.getIO();
            case 6:
                return null;
            case 8:
                return DefaultBasicAlertDialogOverride.INSTANCE;
            case 10:
                return Boolean.TRUE;
            case 12:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return Float.valueOf(0.0f);
            case 14:
                return Boolean.TRUE;
            case 16:
                return Boolean.FALSE;
            case 17:
                return MotionScheme.Companion.standard$material3();
            case 18:
                // Kind 18 returns a UUID object and kind 28 its string form; both are new random
                // values on each call.
                return UUID.randomUUID();
            case 20:
                return new Shapes();
            case 22:
                return TypographyTokensKt.getDefaultTextStyle();
            case 23:
                return new Typography();
            case 24:
                // composeImmediateRuntimeError reports the unexpected call. The throw that follows
                // ensures the branch never falls through to a return.
                ComposerKt.composeImmediateRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 25:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Boolean.TRUE;
            case 28:
                return UUID.randomUUID().toString();
            default:
                return null;
        }
    }
}
