package app.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;

import app.sheets.ServiceListLayouts;

import app.screens.StateDefaultsSetter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.screens.ScheduleLayouts;
import app.screens.ScreenTab;
import screens.MainScreens;

/**
 * One composable lambda whose behavior is picked by kind. The four Object fields are cast per
 * kind, so the constructor used must match the kind.
 */
public final class ComposableBlock implements Function2 {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 takes four state holders: home, flag, route and index (the index one only read).
     */
    public ComposableBlock(int flags, MutableState first, MutableState second, MutableState third, State fourth) {
        this.kind = 0;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposableBlock(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 5 stores its arguments in the order that case 5 casts them.
     */
    public ComposableBlock(PopupPositionProvider first, ComposableLambdaImpl second, TooltipState third, ComposableLambdaImpl fourth, int flags) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int num = ((Integer) obj2).intValue();
                MutableState homeHolder = (MutableState) this.first;
                MutableState flagHolder = (MutableState) this.second;
                MutableState routeHolder = (MutableState) this.third;
                State indexHolder = (State) this.fourth;
                // When shouldExecute returns false, skipToGroupEnd skips this content and nothing below runs.
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    if (Intrinsics.areEqual((Route) routeHolder.getValue(), HomeRoute.INSTANCE)) {
                        // Each branch opens with its own key, and both are closed by the single
                        // endReplaceGroup() call below. Keep every open paired with that close.
                        composer.startReplaceGroup(-73165179);
                        ScreenTab homeState = (ScreenTab) homeHolder.getValue();
                        int intValue = ((Number) indexHolder.getValue()).intValue();
                        boolean booleanValue = ((Boolean) flagHolder.getValue()).booleanValue();
                        // The callback is kept in the slot and rebuilt only when homeHolder
                        // changed or the slot is empty. This keeps the same callback instance
                        // across recompositions.
                        boolean homeChanged = composer.changed(homeHolder);
                        Object homeCallback = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (homeChanged || homeCallback == empty) {
                            homeCallback = new StateHandler(homeHolder, 1);
                            composer.updateRememberedValue(homeCallback);
                        }
                        Function1 onHomeChange = (Function1) homeCallback;
                        // The flag callback follows the same rule, keyed on flagHolder alone.
                        boolean flagChanged = composer.changed(flagHolder);
                        Object flagCallback = composer.rememberedValue();
                        if (flagChanged || flagCallback == empty) {
                            flagCallback = new StateDefaultsSetter(flagHolder, 0);
                            composer.updateRememberedValue(flagCallback);
                        }
                        // The index, flags and flag value are read here, so each recomposition
                        // passes current values.
                        MainScreens.homeContent(homeState, intValue, this.flags, booleanValue, onHomeChange, (Function0) flagCallback, composer, 0);
                    } else {
                        composer.startReplaceGroup(-77629768);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                num = ((Integer) obj2).intValue();
                ImageVector leading = (ImageVector) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                Function0 onClick = (Function0) this.fourth;
                // The stored flags are combined with 1 and passed through updateChangedFlags before the child call.
                // Kinds 2 to 5 and the default kind do the same.
                int rowFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScheduleLayouts.labeledRow(leading, title, subtitle, onClick, composer, rowFlags);
                return unit;
            case 2:
                num = ((Integer) obj2).intValue();
                List list = (List) this.first;
                Long selected = (Long) this.second;
                Function1 onSelect = (Function1) this.third;
                Function0 onDismiss = (Function0) this.fourth;
                int pickerFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ServiceListLayouts.SelectedIdList(list, selected, onSelect, onDismiss, composer, pickerFlags);
                return unit;
            case 3:
                num = ((Integer) obj2).intValue();
                Function0 onPress = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                DialogProperties config = (DialogProperties) this.third;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.fourth;
                int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AlertDialogKt.BasicAlertDialog(onPress, modifier, config, (Function2) content, composer, buttonFlags, 0);
                return unit;
            case 4:
                num = ((Integer) obj2).intValue();
                ColorScheme colorScheme = (ColorScheme) this.first;
                Shapes shapes = (Shapes) this.second;
                Typography typography = (Typography) this.third;
                ComposableLambdaImpl themedContent = (ComposableLambdaImpl) this.fourth;
                int themeFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, (Function2) themedContent, composer, themeFlags, 0);
                return unit;
            case 5:
                num = ((Integer) obj2).intValue();
                PopupPositionProvider textValue = (PopupPositionProvider) this.first;
                ComposableLambdaImpl label = (ComposableLambdaImpl) this.second;
                TooltipState colors = (TooltipState) this.third;
                ComposableLambdaImpl innerContent = (ComposableLambdaImpl) this.fourth;
                int fieldFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BasicTooltipKt.BasicTooltipBox(textValue, (Function2) label, colors, null, null, false, false, false, (Function2) innerContent, composer, fieldFlags, 248);
                return unit;
            case 6:
                num = ((Integer) obj2).intValue();
                ((ComposableLambdaImpl) this.first).invoke(this.second, this.third, this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return unit;
            default:
                // The default kind draws an image with the stored modifier, alignment and scaling.
                num = ((Integer) obj2).intValue();
                Painter image = (Painter) this.first;
                Modifier imageModifier = (Modifier) this.second;
                Alignment alignment = (Alignment) this.third;
                ContentScale scaling = (ContentScale) this.fourth;
                int imageFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ImageKt.Image(image, null, imageModifier, alignment, scaling, 0.0F, null, composer, imageFlags, 96);
                return unit;
        }
    }
}
