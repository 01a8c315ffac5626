/*
 * Emits one piece of Compose UI when invoked with a Composer and a changed-flags Integer, chosen
 * by the stored kind. The pieces are: home screen content for the home route, a labeled row, a
 * selectable id list, a basic alert dialog, a Material theme, a tooltip box, a three-argument
 * composable lambda, or an image. Kind 0 works from state holders, reading them during composition
 * and remembering its two callbacks in the composer's slots. The other kinds forward their four
 * stored objects to a single composable and pass the stored flags through updateChangedFlags.
 * flags acts as change flags for those kinds but as an ordinary int for kind 0.
 */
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

public final class ComposableBlock implements Function2 {
    /**
     * Picks the branch in invoke. Kinds 0 to 6 have their own branches, and every other value
     * draws the image.
     */
    public final int kind;
    /**
     * For kinds 1 to 6 and the default kind, this holds the caller's change flags. Kind 0 instead
     * passes it straight to homeContent as a plain int argument.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 takes four state holders: selected tab, sheet flag, route and unclassified count (the last one only read).
     */
    public ComposableBlock(int flags, MutableState first, MutableState second, MutableState third, State fourth) {
        this.kind = 0;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * General constructor. Each object must match the type its kind casts to in invoke, and flags
     * comes before kind in the argument list.
     */
    public ComposableBlock(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Fixes kind 5, with the tooltip lambda in second and the content lambda in fourth, matching
     * the order of the BasicTooltipBox call.
     */
    public ComposableBlock(PopupPositionProvider first, ComposableLambdaImpl second, TooltipState third, ComposableLambdaImpl fourth, int flags) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Returns Unit for every kind. composerArg must be a Composer and changedArg an Integer,
     * because every branch casts them.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                int changed = ((Integer) changedArg).intValue();
                MutableState selectedTab = (MutableState) this.first;
                MutableState sheetOpenHolder = (MutableState) this.second;
                MutableState screenState = (MutableState) this.third;
                State unclassified = (State) this.fourth;
                // When shouldExecute returns false, skipToGroupEnd skips this content and nothing below runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only HomeRoute gets content. Any other route value leaves an empty group.
                    if (Intrinsics.areEqual(screenState.getValue(), HomeRoute.INSTANCE)) {
                        // Each branch opens with its own key, and both are closed by the single
                        // endReplaceGroup() call below. Keep every open paired with that close.
                        composer.startReplaceGroup(-73165179);
                        ScreenTab tab = (ScreenTab) selectedTab.getValue();
                        int unclassifiedCount = ((Number) unclassified.getValue()).intValue();
                        boolean sheetOpen = ((Boolean) sheetOpenHolder.getValue()).booleanValue();
                        // The callback is kept in the slot and rebuilt only when selectedTab
                        // changed or the slot is empty. This keeps the same callback instance
                        // across recompositions.
                        boolean homeChanged = composer.changed(selectedTab);
                        // rememberedValue reads the composer's next slot. The two rememberedValue
                        // calls must therefore stay in this order, or each callback would be read
                        // from the other's slot.
                        Object homeCallback = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (homeChanged || homeCallback == empty) {
                            // A StateHandler with kind 1 over selectedTab becomes the tab-change
                            // callback passed to homeContent.
                            homeCallback = new StateHandler(selectedTab, 1);
                            composer.updateRememberedValue(homeCallback);
                        }
                        Function1 onHomeChange = (Function1) homeCallback;
                        // The flag callback follows the same rule, keyed on sheetOpenHolder alone.
                        boolean flagChanged = composer.changed(sheetOpenHolder);
                        Object flagCallback = composer.rememberedValue();
                        if (flagChanged || flagCallback == empty) {
                            // A StateDefaultsSetter with kind 0 over sheetOpenHolder becomes the
                            // Function0 passed as the sheet callback.
                            flagCallback = new StateDefaultsSetter(sheetOpenHolder, 0);
                            composer.updateRememberedValue(flagCallback);
                        }
                        // The unclassified count, due count and sheet flag are read here, so each recomposition
                        // passes current values.
                        MainScreens.homeContent(tab, unclassifiedCount, this.flags, sheetOpen, onHomeChange, (Function0) flagCallback, composer, 0);
                    } else {
                        // The non-home branch opens its group under a different key. Switching
                        // routes then replaces the group instead of reusing the home content's
                        // slots.
                        composer.startReplaceGroup(-77629768);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                changed = ((Integer) changedArg).intValue();
                ImageVector leading = (ImageVector) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                Function0 onClick = (Function0) this.fourth;
                // The stored flags are combined with 1 and passed through updateChangedFlags before the child call.
                // Kinds 2 to 5 and the default kind do the same.
                int rowFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // labeledRow receives the stored icon, title, subtitle and click callback in that
                // order.
                ScheduleLayouts.labeledRow(leading, title, subtitle, onClick, composer, rowFlags);
                return unit;
            case 2:
                changed = ((Integer) changedArg).intValue();
                List list = (List) this.first;
                Long selected = (Long) this.second;
                Function1 onSelect = (Function1) this.third;
                Function0 onDismiss = (Function0) this.fourth;
                int pickerFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // SelectedIdList gets the list, the currently selected id (which may be null,
                // since it is a boxed Long), and the select and dismiss callbacks.
                ServiceListLayouts.SelectedIdList(list, selected, onSelect, onDismiss, composer, pickerFlags);
                return unit;
            case 3:
                changed = ((Integer) changedArg).intValue();
                Function0 onDismissRequest = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                DialogProperties properties = (DialogProperties) this.third;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.fourth;
                int dialogFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The stored content lambda is passed as a Function2 and composed inside the
                // dialog, with the stored modifier and dialog properties.
                AlertDialogKt.BasicAlertDialog(onDismissRequest, modifier, properties, (Function2) content, composer, dialogFlags, 0);
                return unit;
            case 4:
                changed = ((Integer) changedArg).intValue();
                ColorScheme colorScheme = (ColorScheme) this.first;
                Shapes shapes = (Shapes) this.second;
                Typography typography = (Typography) this.third;
                ComposableLambdaImpl themedContent = (ComposableLambdaImpl) this.fourth;
                int themeFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // MaterialTheme applies the stored color scheme, shapes and typography around the
                // stored content lambda.
                MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, (Function2) themedContent, composer, themeFlags, 0);
                return unit;
            case 5:
                changed = ((Integer) changedArg).intValue();
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.first;
                ComposableLambdaImpl tooltip = (ComposableLambdaImpl) this.second;
                TooltipState tooltipState = (TooltipState) this.third;
                ComposableLambdaImpl innerContent = (ComposableLambdaImpl) this.fourth;
                int tooltipFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Only the position provider, tooltip, state and content come from the fields. The
                // other parameters are passed as null or false, together with the final mask
                // argument.
                BasicTooltipKt.BasicTooltipBox(positionProvider, (Function2) tooltip, tooltipState, null, null, false, false, false, (Function2) innerContent, composer, tooltipFlags, 248);
                return unit;
            case 6:
                changed = ((Integer) changedArg).intValue();
                ((ComposableLambdaImpl) this.first).invoke(this.second, this.third, this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return unit;
            default:
                changed = ((Integer) changedArg).intValue();
                Painter image = (Painter) this.first;
                Modifier imageModifier = (Modifier) this.second;
                Alignment alignment = (Alignment) this.third;
                ContentScale scaling = (ContentScale) this.fourth;
                int imageFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The image is drawn with a null content description, so it has no accessibility
                // label. Only the painter, modifier, alignment and content scale come from the
                // fields.
                ImageKt.Image(image, null, imageModifier, alignment, scaling, 0.0F, null, composer, imageFlags, 96);
                return unit;
        }
    }
}
