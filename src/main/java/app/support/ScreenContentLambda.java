/*
 * Implements many small two-argument callbacks in one Function2 class, and the final id field
 * picks which one invoke runs. Ids 0, 1, 3 and 4 are layout and state helpers: a start-or-end
 * offset, scroll-position pairs for a list and a grid, and a save of a registry's values. The
 * other ids are composable bodies that take a Composer and a $changed mask and either emit one
 * Text or Icon or skip their group. Two static ImageVector fields are shared by all instances as
 * lazily built caches for the Settings and back-arrow icons. Callers must pass arguments of the
 * exact types each branch casts to, or invoke throws ClassCastException.
 */
package app.support;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.material.icons.filled.StoreKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.LayoutDirection;
import app.theme.AppColors;

import graphics.Color;
import graphics.SolidColorBrush;
import vectorgraphics.VectorImageBuilder;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import layout.SizeKt;
import material.IconKt;
import material.TextKt;

/**
 * Uses the raw Function2 interface, so invoke takes and returns plain Object and every branch
 * casts its own arguments; the id never changes, so each instance always runs the same branch.
 */
public final class ScreenContentLambda implements Function2 {
    /** The Settings and back-arrow icons, built on first use by cases 14 and 28. */
    public static ImageVector settingsIcon;
    /**
     * Starts null and is filled by the first composing run of case 28; after that every instance
     * reuses the same vector, because the field is static rather than per instance.
     */
    public static ImageVector arrowBackIcon;

    /**
     * Selects the branch in invoke; any value without its own case, such as 29 or -1, falls
     * through to the default branch, which shows the "Email address" text.
     */
    public final int id;

    /**
     * Accepts any int without checking it; an unknown id is not rejected here but simply reaches
     * the default branch later.
     */
    public ScreenContentLambda(int id) {
        this.id = id;
    }

    /**
     * Each branch reads obj and obj2 as the types it needs; composable branches return Unit, while
     * the helper branches return an Integer, a List, a Map or null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The branches are independent, and none of them falls through into the next, because each
        // one ends in a return.
        switch (this.id) {
            case 0:
                // A null obj throws NullPointerException when unboxed, whereas a null obj2
                // compares unequal to Ltr and so takes the 1.0 bias, giving size just as a
                // right-to-left direction would.
                int size = ((Integer) obj).intValue();
                // bias is -1 for Ltr and 1 otherwise, so bias + 1 is either 0 or 2.
                float bias = ((LayoutDirection) obj2) == LayoutDirection.Ltr ? -1.0f : 1.0f;
                // The result is 0 for Ltr and size for any other direction; for example, size = 7
                // gives round(3.5 * 2) = 7 in that case.
                return Integer.valueOf(Math.round(size / 2.0f * (bias + 1.0f)));
            case 1:
                // For example, with the first visible item at index 4 and scrolled 30 px into it,
                // the result is the list [4, 30], with the index always first and the offset
                // second.
                LazyListState listState = (LazyListState) obj2;
                // obj is ignored here; the result is built only from the first visible item's index and offset.
                return CollectionsKt.listOf(new Integer[]{Integer.valueOf(listState.getFirstVisibleItemIndex()), Integer.valueOf(listState.getFirstVisibleItemScrollOffset())});
            // Case 2 (a GridItemSpan(1) span lambda) is left out: the GridItemSpan constructor is
            // private (value class), so Java cannot build the boxed span.
            case 3:
                // obj is unused here as well; a grid whose first visible cell is index 12 at
                // offset 0 yields [12, 0].
                LazyGridState gridState = (LazyGridState) obj2;
                // Same shape as branch 1, but for a lazy grid.
                return CollectionsKt.listOf(new Integer[]{Integer.valueOf(gridState.getFirstVisibleItemIndex()), Integer.valueOf(gridState.getFirstVisibleItemScrollOffset())});
            case 4:
                // obj2 is the lazy layouts' saveable state holder (a private class), read through its registry interface.
                Map values = ((SaveableStateRegistry) obj2).performSave();
                // An empty save is returned as null rather than as an empty map, so callers see
                // null whenever nothing was recorded.
                return values.isEmpty() ? null : values;
            case 5:
                // Starts the composable branches: obj is the Composer, and obj2 is the boxed
                // $changed bit mask that the caller passes in.
                Composer $composer = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // shouldExecute gets whether the low two bits of $changed differ from 2 and bit 0; for
                // example, $changed = 2 passes false and 0.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The two trailing ints after the composer (6 and 262142) are shared by every
                    // plain-text branch here; keep them in step with the argument list if any
                    // argument is given explicitly.
                    TextKt.Text("Miles", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    // Leaves the group's previously composed output in place instead of emitting
                    // nothing, which is why this call is needed on the skip path.
                    $composer.skipToGroupEnd();
                }
                // Every composable branch returns Unit, on either path.
                return Unit.INSTANCE;
            case 6:
                Composer $composer2 = (Composer) obj;
                int $changed2 = ((Integer) obj2).intValue();
                if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    // Gives the same output as case 12, but the two ids are separate branches, so
                    // editing one text does not change the other.
                    TextKt.Text("Notes", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer $composer3 = (Composer) obj;
                int $changed3 = ((Integer) obj2).intValue();
                if ($composer3.shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
                    // The icon has no content description, so it is treated as decorative; cases
                    // 13 and 25 draw the same icon with the same tint.
                    IconKt.Icon(EditKt.getEdit(Icons.Filled.INSTANCE), null, null, AppColors.iconTint, $composer3, 3120, 4);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer $composer4 = (Composer) obj;
                int $changed4 = ((Integer) obj2).intValue();
                if ($composer4.shouldExecute(($changed4 & 3) != 2, $changed4 & 1)) {
                    // Passes an explicit placeholder color, so the trailing ints become 390 and
                    // 262138 instead of 6 and 262142, as they also do in cases 16 and 22, which
                    // pass the heading color.
                    TextKt.Text("0.00", null, AppColors.placeholderColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 390, 0, 262138);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer $composer5 = (Composer) obj;
                int $changed5 = ((Integer) obj2).intValue();
                if ($composer5.shouldExecute(($changed5 & 3) != 2, $changed5 & 1)) {
                    TextKt.Text("Merchant", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer $composer6 = (Composer) obj;
                int $changed6 = ((Integer) obj2).intValue();
                if ($composer6.shouldExecute(($changed6 & 3) != 2, $changed6 & 1)) {
                    // Shows longer helper text; apart from the string, it is identical to the
                    // other plain Text branches.
                    TextKt.Text("Who you paid, or who paid you", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer $composer7 = (Composer) obj;
                int $changed7 = ((Integer) obj2).intValue();
                if ($composer7.shouldExecute(($changed7 & 3) != 2, $changed7 & 1)) {
                    // Shows the store icon with the same tint and trailing ints (3120, 4) as the
                    // other unsized icons.
                    IconKt.Icon(StoreKt.getStore(Icons.Filled.INSTANCE), null, null, AppColors.iconTint, $composer7, 3120, 4);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer $composer8 = (Composer) obj;
                int $changed8 = ((Integer) obj2).intValue();
                if ($composer8.shouldExecute(($changed8 & 3) != 2, $changed8 & 1)) {
                    // Renders the same "Notes" text as case 6.
                    TextKt.Text("Notes", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer $composer9 = (Composer) obj;
                int $changed9 = ((Integer) obj2).intValue();
                if ($composer9.shouldExecute(($changed9 & 3) != 2, $changed9 & 1)) {
                    // Renders the same edit icon as cases 7 and 25.
                    IconKt.Icon(EditKt.getEdit(Icons.Filled.INSTANCE), null, null, AppColors.iconTint, $composer9, 3120, 4);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer $composer10 = (Composer) obj;
                int $changed10 = ((Integer) obj2).intValue();
                if ($composer10.shouldExecute(($changed10 & 3) != 2, $changed10 & 1)) {
                    // Settings icon, built once and cached
                    ImageVector icon = ScreenContentLambda.settingsIcon;
                    // Only the first composing run builds the vector; later runs skip straight to
                    // drawing the cached one.
                    if (icon == null) {
                        // Declares a 24 by 24 size with a matching 24 by 24 viewport, so the path
                        // coordinates below are in the same units as the icon's size.
                        ImageVector.Builder builder = VectorImageBuilder.Builder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        // The path is filled with solid black; the color seen on screen comes from
                        // the tint passed to Icon below.
                        Brush fill = SolidColorBrush.SolidColor(Color.Black);
                        // The path has two closed subpaths: an outer cog outline that ends with
                        // the close below, and an inner circle that starts after it.
                        PathBuilder path = new PathBuilder();
                        // The outline begins at (19.14, 12.94), and the explicit lineTo before
                        // close returns to exactly this point.
                        path.moveTo(19.14f, 12.94f);
                        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.lineToRelative(2.03f, -1.58f);
                        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.lineToRelative(-1.92f, -3.32f);
                        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.lineToRelative(-2.39f, 0.96f);
                        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.lineTo(14.4f, 2.81f);
                        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.horizontalLineToRelative(-3.84f);
                        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.lineTo(9.25f, 5.35f);
                        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.lineTo(5.24f, 5.33f);
                        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.lineTo(2.74f, 8.87f);
                        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.lineToRelative(2.03f, 1.58f);
                        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        path.lineToRelative(-2.03f, 1.58f);
                        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.lineToRelative(1.92f, 3.32f);
                        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.lineToRelative(2.39f, -0.96f);
                        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.lineToRelative(0.36f, 2.54f);
                        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.horizontalLineToRelative(3.84f);
                        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.lineToRelative(0.36f, -2.54f);
                        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.lineToRelative(2.39f, 0.96f);
                        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.lineToRelative(1.92f, -3.32f);
                        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        // Brings the outline back to its starting point before close, so the shape
                        // ends where it began.
                        path.lineTo(19.14f, 12.94f);
                        path.close();
                        // Starts a circle of radius 3.6 around (12, 12) at its bottom point; the
                        // curves pass through (8.4, 12), then (12, 8.4) and (15.6, 12), and then
                        // back to (12, 15.6).
                        path.moveTo(12.0f, 15.6f);
                        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        path.close();
                        // The nodes must be added to the builder before build is called, or the
                        // resulting vector would have no path.
                        VectorImageBuilder.addPath(builder, path.getNodes(), fill);
                        // Storing the built vector in the static field means later compositions,
                        // even those made by other instances, reuse it instead of rebuilding the
                        // path.
                        icon = builder.build();
                        ScreenContentLambda.settingsIcon = icon;
                    }
                    // Unlike the edit, store and speed icons, this one passes a content
                    // description, so it is announced rather than treated as decorative.
                    IconKt.Icon(icon, "Settings", null, AppColors.iconTint, $composer10, 3120, 4);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer $composer11 = (Composer) obj;
                int $changed11 = ((Integer) obj2).intValue();
                if ($composer11.shouldExecute(($changed11 & 3) != 2, $changed11 & 1)) {
                    // Accent colored, unlike the other icons, which use iconTint or heading.
                    IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add something to watch", null, AppColors.accent, $composer11, 3120, 4);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer $composer12 = (Composer) obj;
                int $changed12 = ((Integer) obj2).intValue();
                if ($composer12.shouldExecute(($changed12 & 3) != 2, $changed12 & 1)) {
                    // Draws the heading in the heading color; the same pattern appears in case 22.
                    TextKt.Text("Odometer reading", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 390, 0, 262138);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer $composer13 = (Composer) obj;
                int $changed13 = ((Integer) obj2).intValue();
                if ($composer13.shouldExecute(($changed13 & 3) != 2, $changed13 & 1)) {
                    // Shows plain label text with the default color.
                    TextKt.Text("Miles on the clock", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 262142);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer $composer14 = (Composer) obj;
                int $changed14 = ((Integer) obj2).intValue();
                if ($composer14.shouldExecute(($changed14 & 3) != 2, $changed14 & 1)) {
                    // Renders the same speed icon as case 23.
                    IconKt.Icon(SpeedKt.getSpeed(Icons.Filled.INSTANCE), null, null, AppColors.iconTint, $composer14, 3120, 4);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer $composer15 = (Composer) obj;
                int $changed15 = ((Integer) obj2).intValue();
                if ($composer15.shouldExecute(($changed15 & 3) != 2, $changed15 & 1)) {
                    // Passes a 20-unit size modifier, so its trailing ints (3504, 0) differ from
                    // the 3120, 4 used by the unsized icons; change both if the modifier is
                    // removed.
                    IconKt.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Stop watching this", SizeKt.size(Modifier.Companion, 20), AppColors.iconTint, $composer15, 3504, 0);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer $composer16 = (Composer) obj;
                int $changed16 = ((Integer) obj2).intValue();
                if ($composer16.shouldExecute(($changed16 & 3) != 2, $changed16 & 1)) {
                    // Identical to case 19 except for the content description.
                    IconKt.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete this record", SizeKt.size(Modifier.Companion, 20), AppColors.iconTint, $composer16, 3504, 0);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer $composer17 = (Composer) obj;
                int $changed17 = ((Integer) obj2).intValue();
                if ($composer17.shouldExecute(($changed17 & 3) != 2, $changed17 & 1)) {
                    // Shows plain label text, unlike the heading-colored odometer text in case 16.
                    TextKt.Text("Odometer now", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 262142);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer $composer18 = (Composer) obj;
                int $changed18 = ((Integer) obj2).intValue();
                if ($composer18.shouldExecute(($changed18 & 3) != 2, $changed18 & 1)) {
                    // Shows a heading that uses the heading color, like case 16.
                    TextKt.Text("Log a service", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 390, 0, 262138);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer $composer19 = (Composer) obj;
                int $changed19 = ((Integer) obj2).intValue();
                if ($composer19.shouldExecute(($changed19 & 3) != 2, $changed19 & 1)) {
                    // Renders the same speed icon as case 18.
                    IconKt.Icon(SpeedKt.getSpeed(Icons.Filled.INSTANCE), null, null, AppColors.iconTint, $composer19, 3120, 4);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer $composer20 = (Composer) obj;
                int $changed20 = ((Integer) obj2).intValue();
                if ($composer20.shouldExecute(($changed20 & 3) != 2, $changed20 & 1)) {
                    // Shows plain helper text.
                    TextKt.Text("Notes, who did it, what it cost", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer20, 6, 0, 262142);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer $composer21 = (Composer) obj;
                int $changed21 = ((Integer) obj2).intValue();
                if ($composer21.shouldExecute(($changed21 & 3) != 2, $changed21 & 1)) {
                    // Renders the same edit icon as cases 7 and 13.
                    IconKt.Icon(EditKt.getEdit(Icons.Filled.INSTANCE), null, null, AppColors.iconTint, $composer21, 3120, 4);
                } else {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer $composer22 = (Composer) obj;
                int $changed22 = ((Integer) obj2).intValue();
                if ($composer22.shouldExecute(($changed22 & 3) != 2, $changed22 & 1)) {
                    // This and case 27 are two separate labels for the distance-based and the
                    // day-based intervals.
                    TextKt.Text("Every how many miles", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer22, 6, 0, 262142);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer $composer23 = (Composer) obj;
                int $changed23 = ((Integer) obj2).intValue();
                if ($composer23.shouldExecute(($changed23 & 3) != 2, $changed23 & 1)) {
                    // Shows plain label text with the default color.
                    TextKt.Text("Or every how many days", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 6, 0, 262142);
                } else {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer $composer24 = (Composer) obj;
                int $changed24 = ((Integer) obj2).intValue();
                if ($composer24.shouldExecute(($changed24 & 3) != 2, $changed24 & 1)) {
                    // Back arrow icon, built once and cached
                    ImageVector icon = ScreenContentLambda.arrowBackIcon;
                    if (icon == null) {
                        // Uses the same 24 by 24 size and viewport as the Settings icon, so its
                        // coordinates share the same scale.
                        ImageVector.Builder builder = VectorImageBuilder.Builder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        Brush fill = SolidColorBrush.SolidColor(Color.Black);
                        PathBuilder path = new PathBuilder();
                        // Starts at the right end of the shaft, at (20, 11), which is the top edge
                        // of a shaft 2 units high.
                        path.moveTo(20.0f, 11.0f);
                        // The shaft runs left to x = 7.83, where the upper edge of the head
                        // begins.
                        path.horizontalLineTo(7.83f);
                        path.lineToRelative(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        // Reaches the arrow's tip at (4, 12) and then goes to (12, 20), so the
                        // arrow points left.
                        path.lineToRelative(-8.0f, 8.0f);
                        path.lineToRelative(8.0f, 8.0f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        path.horizontalLineTo(20.0f);
                        path.verticalLineToRelative(-2.0f);
                        // Closes the shape back at (20, 11) after the vertical move of -2 from
                        // (20, 13).
                        path.close();
                        VectorImageBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        // Caches the vector so that later runs of case 28 draw it without
                        // rebuilding the path.
                        ScreenContentLambda.arrowBackIcon = icon;
                    }
                    // Uses heading, not iconTint, unlike the other icons here.
                    IconKt.Icon(icon, "Back", null, AppColors.heading, $composer24, 3120, 4);
                } else {
                    $composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by any id without its own case, and it handles its arguments just like
                // the other composable branches.
                Composer $composer25 = (Composer) obj;
                int $changed25 = ((Integer) obj2).intValue();
                if ($composer25.shouldExecute(($changed25 & 3) != 2, $changed25 & 1)) {
                    // Shows plain label text with the default color.
                    TextKt.Text("Email address", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer25, 6, 0, 262142);
                } else {
                    $composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
