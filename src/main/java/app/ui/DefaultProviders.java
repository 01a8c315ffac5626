package app.ui;

import com.veldevan.MainActivity;
import graphics.SolidColorBrush;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import androidx.compose.material3.tokens.TypographyTokensKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

import kotlinx.coroutines.Dispatchers;

import java.util.UUID;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind yields one fixed default value or fails. Kinds outside 0 to 28 fall to the default
 * branch.
 */
public final class DefaultProviders implements Function0 {
    public final int kind;

    public DefaultProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // the unused field reads initialize their classes
                int ignored = MainActivity.$stable;
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1:
                return SolidColorBrush.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(1308617531));
            case 2: {
                ProvidableCompositionLocal ignored = BasicText_androidKt.getLocalBackgroundTextMeasurementExecutor();
                return null;
            }
            case 3:
                // This has no default value, so a read without a provided value always throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4: {
                ProvidableCompositionLocal ignored = TextContextMenuProviderKt.getLocalTextContextMenuDropdownProvider();
                return null;
            }
            case 5: {
                Dispatchers ignored = Dispatchers.INSTANCE;
                return Dispatchers.getIO();
            }
            case 6: {
                ProvidableCompositionLocal ignored = SelectionRegistrarKt.getLocalSelectionRegistrar();
                return null;
            }
            case 8: {
                float ignored = AlertDialogKt.getDialogMinWidth();
                return DefaultBasicAlertDialogOverride.INSTANCE;
            }
            case 10: {
                ProvidableCompositionLocal ignored = ColorSchemeKt.getLocalColorScheme();
                return Boolean.TRUE;
            }
            case 12:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return Float.valueOf(0.0f);
            case 14: {
                HorizontalAlignmentLine ignored = InteractiveComponentSizeKt.getMinimumInteractiveTopAlignmentLine();
                return Boolean.TRUE;
            }
            case 16: {
                ProvidableCompositionLocal ignored = MaterialThemeKt.getLocalUsingExpressiveTheme();
                return Boolean.FALSE;
            }
            case 17:
                return MotionScheme.Companion.standard$material3();
            case 18:
                // A new random UUID is made on each call, so repeated reads never share one.
                return UUID.randomUUID();
            case 20:
                return new Shapes();
            case 22:
                return TypographyTokensKt.getDefaultTextStyle();
            case 23:
                return new Typography();
            case 24:
                // Control never continues past this line, because the throw below follows the
                // report.
                ComposerKt.composeImmediateRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 25:
                // This throws for the same reason as kind 3: no fallback owner exists.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Boolean.TRUE;
            case 28:
                // This is the string form of a new random UUID, which differs on every call.
                return UUID.randomUUID().toString();
            default: {
                LocalActivityResultRegistryOwner ignored = LocalActivityResultRegistryOwner.INSTANCE;
                return null;
            }
        }
    }
}
