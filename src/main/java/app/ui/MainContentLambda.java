/*
 * Implements several three-argument lambdas of the main screen as one class. The variant field
 * picks the body that invoke runs, and three untyped slots hold the captured values. Variant 0
 * lays out the root box and chooses a screen from the current route and, on the home route, from
 * the selected tab; it hands each screen navigation callbacks built around routeState or tabState.
 * Variant 1 applies a chosen period and date range to the trips filter and then closes the picker.
 * Variant 2 draws the tag editor row, and any other variant draws one selectable list item.
 */
package app.ui;

import app.screens.DashboardViewModel;
import app.screens.NavigateAction;
import app.screens.PeriodChoice;
import app.screens.ReminderViewModel;
import app.screens.ReportViewModel;
import app.screens.ScheduleLayouts;
import app.screens.ScreenContent;
import app.screens.StateDefaultsSetter;
import app.screens.ScreenTab;
import app.screens.SettingsScreenParts;
import app.screens.RatesViewModel;
import app.screens.TaxViewModel;
import app.screens.TripFilter;
import app.screens.TripViewModel;
import app.screens.TripsViewModel;
import app.screens.TxnCategoryViewModel;

import app.sheets.ScreenComponentsKt;
import app.sheets.ServiceListLayouts;

import app.support.SharedStatements;

import app.task.TaskRunner;
import app.task.TaskAction;

import app.theme.AppColors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.veldevan.MainActivity;
import com.veldevan.data.Period;
import com.veldevan.data.TxnType;

import graphics.Color;
import graphics.SolidColorBrush;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import runtime.Updater;

import vectorgraphics.VectorImageBuilder;

// Lambdas of the main screen; variant selects which one runs.
public final class MainContentLambda implements Function3 {
    /** The Filled.AddCircleOutline icon of the tag editor row, kept once built. */
    static ImageVector addCircleOutline;

    /**
     * Fixed at construction. 0 is the root content, 1 handles the period picker result and 2 is
     * the tag editor row. Any other value runs the list item branch.
     */
    public final int variant;
    /**
     * The slots' types depend on the variant, and each branch casts them to the types it expects.
     * Values passed in another order fail with a ClassCastException only when invoke runs.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Constructor for variant 1. It stores the view model in third, the filter state in first and
     * the picker flag in second, which is the order the variant 1 branch casts them in.
     */
    public MainContentLambda(TripsViewModel viewModel, MutableState filterState, MutableState pickerVisible) {
        variant = 1;
        third = viewModel;
        first = filterState;
        second = pickerVisible;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Compared with rememberedValue to tell whether a remembered slot is still unset, which is
        // the case on first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    MutableState routeState = (MutableState) first;
                    MainActivity activity = (MainActivity) third;
                    MutableState tabState = (MutableState) second;
                    PaddingValues insets = (PaddingValues) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // When the caller gives no information about the insets (bits 2 and 4 both
                    // clear), the composer is asked directly: 4 marks them changed and 2 marks
                    // them the same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    // Worked example: with changed = 18, 18 & 0x13 is 18, so the first argument is
                    // false and the composer may skip. With changed = 4, 4 & 0x13 is 4, so the
                    // body runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The root fills all available space and paints the app background colour
                        // with a rectangle shape.
                        Modifier background = foundation.BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), AppColors.background,
                                RectangleShapeKt.getRectangleShape());
                        // This read of the route only decides the bottom padding.
                        Route route = (Route) routeState.getValue();
                        HomeRoute homeRoute = HomeRoute.INSTANCE;
                        // Only the home route keeps the bottom inset as padding.
                        Modifier modifier = WindowInsetsPadding_androidKt.statusBarsPadding(
                                layout.PaddingKt.padding(background, 0.0F, 0.0F, 0.0F,
                                        Intrinsics.areEqual(route, homeRoute) ? layout.PaddingKt.calculateBottomPadding(insets) : 0, 7));
                        // Children are aligned top-start, and minimum constraints are not passed
                        // on to them.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // Folds the 64-bit composite key hash into an int for the node.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the box node. It is created or reused, given its properties
                        // through Updater, and then its children are composed; the endNode call at
                        // the end of this branch must match it.
                        composer.startReusableNode();
                        // getInserting is true while this node is composed for the first time, so
                        // a new node is built with the constructor; otherwise the existing node is
                        // reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are pushed
                        // onto the node before any child screen is composed.
                        Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The route is read again to choose the screen. Each branch opens its own
                        // replace group, so a change of route replaces the previous screen's slots
                        // instead of mixing with them.
                        Route currentRoute = (Route) routeState.getValue();
                        if (Intrinsics.areEqual(currentRoute, homeRoute)) {
                            composer.startReplaceGroup(-796541017);
                            // Tabs are picked by ordinal, so reordering ScreenTab's constants
                            // changes which screen each tab shows. An ordinal above 4 throws.
                            int ordinal = ((ScreenTab) tabState.getValue()).ordinal();
                            if (ordinal == 0) {
                                composer.startReplaceGroup(-1549714410);
                                DashboardViewModel dashboardViewModel = (DashboardViewModel) activity.dashboardViewModel.getValue();
                                // Remembered on first composition only and never rebuilt, so it
                                // keeps the routeState instance from that composition.
                                Object onSettings = composer.rememberedValue();
                                if (onSettings == empty) {
                                    onSettings = new TaskAction(routeState, 1);
                                    composer.updateRememberedValue(onSettings);
                                }
                                Function0 onSettingsAction = (Function0) onSettings;
                                // Unlike the settings callback, the trips and transactions
                                // callbacks are rebuilt whenever the composer reports tabState as
                                // changed; otherwise the remembered ones are reused.
                                boolean tripsTabChanged = composer.changed(tabState);
                                Object onTrips = composer.rememberedValue();
                                if (tripsTabChanged || onTrips == empty) {
                                    onTrips = new TaskAction(tabState, 2);
                                    composer.updateRememberedValue(onTrips);
                                }
                                Function0 onTripsAction = (Function0) onTrips;
                                boolean txnsTabChanged = composer.changed(tabState);
                                Object onTxns = composer.rememberedValue();
                                if (txnsTabChanged || onTxns == empty) {
                                    onTxns = new TaskAction(tabState, 3);
                                    composer.updateRememberedValue(onTxns);
                                }
                                // The dashboard receives the settings, trips and transactions
                                // callbacks in that order.
                                ScreenContent.DashboardScreen(dashboardViewModel, onSettingsAction, onTripsAction, (Function0) onTxns, composer, 48);
                                composer.endReplaceGroup();
                            } else if (ordinal == 1) {
                                composer.startReplaceGroup(-1549702346);
                                TripsViewModel tripsViewModel = (TripsViewModel) activity.tripsViewModel.getValue();
                                Object onOpenTrip = composer.rememberedValue();
                                if (onOpenTrip == empty) {
                                    // A Function1, so TripsScreen passes one argument when it
                                    // calls it.
                                    onOpenTrip = new StateHandler(routeState, 0);
                                    composer.updateRememberedValue(onOpenTrip);
                                }
                                ScreenContent.TripsScreen(tripsViewModel, (Function1) onOpenTrip, composer, 48);
                                composer.endReplaceGroup();
                            } else if (ordinal == 2) {
                                composer.startReplaceGroup(-1549694995);
                                ReportViewModel reportViewModel = (ReportViewModel) activity.reportViewModel.getValue();
                                Object onOpenTxn = composer.rememberedValue();
                                if (onOpenTxn == empty) {
                                    // Cast to Function2, so ReportScreen calls it with two
                                    // arguments.
                                    onOpenTxn = new FormSections(routeState, 0);
                                    composer.updateRememberedValue(onOpenTxn);
                                }
                                ScreenContent.ReportScreen(reportViewModel, (Function2) onOpenTxn, composer, 48);
                                composer.endReplaceGroup();
                            } else if (ordinal == 3) {
                                composer.startReplaceGroup(-1549687329);
                                // The tax and schedule tabs get only their view model and no
                                // navigation callback.
                                ScreenContent.TaxScreen((TaxViewModel) activity.taxViewModel.getValue(), composer, 0);
                                composer.endReplaceGroup();
                            } else if (ordinal == 4) {
                                composer.startReplaceGroup(-1549684989);
                                ScheduleLayouts.ScheduleScreen((ReminderViewModel) activity.reminderViewModel.getValue(), composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1549715525);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(currentRoute, SettingsRoute.INSTANCE)) {
                            composer.startReplaceGroup(-1549681368);
                            // The settings screen is backed by the rates view model.
                            RatesViewModel settingsViewModel = (RatesViewModel) activity.ratesViewModel.getValue();
                            Object onBack = composer.rememberedValue();
                            if (onBack == empty) {
                                onBack = new TaskAction(routeState, 4);
                                composer.updateRememberedValue(onBack);
                            }
                            SettingsScreenParts.SettingsScreen(settingsViewModel, (Function0) onBack, composer, 48);
                            composer.endReplaceGroup();
                        } else if (currentRoute instanceof TripRoute) {
                            composer.startReplaceGroup(-1549674566);
                            TripViewModel tripViewModel = (TripViewModel) activity.tripViewModel.getValue();
                            long tripId = ((TripRoute) currentRoute).id;
                            Object onTripDone = composer.rememberedValue();
                            // Remembered once, so moving between trips does not rebuild this
                            // callback.
                            if (onTripDone == empty) {
                                onTripDone = new TaskAction(routeState, 5);
                                composer.updateRememberedValue(onTripDone);
                            }
                            ScreenContent.TripScreen(tripViewModel, tripId, (Function0) onTripDone, composer, 384);
                            composer.endReplaceGroup();
                        } else if (currentRoute instanceof MoneyRoute) {
                            composer.startReplaceGroup(-1549666131);
                            TxnCategoryViewModel txnCategoryViewModel = (TxnCategoryViewModel) activity.txnCategoryViewModel.getValue();
                            MoneyRoute moneyRoute = (MoneyRoute) currentRoute;
                            long txnId = moneyRoute.id;
                            // The money screen gets both the id and the transaction type carried
                            // by the route.
                            TxnType txnType = moneyRoute.type;
                            Object onTxnDone = composer.rememberedValue();
                            if (onTxnDone == empty) {
                                onTxnDone = new TaskAction(routeState, 6);
                                composer.updateRememberedValue(onTxnDone);
                            }
                            ScreenContent.TxnCategoryScreen(txnCategoryViewModel, txnId, txnType, (Function0) onTxnDone, composer, 3072);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1549717038);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        // endNode() closes the box node opened by startReusableNode. endReplaceGroup()
                        // is used for replace groups.
                        composer.endNode();
                    } else {
                        // When skipped, the box and the current screen keep their previous output.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Variant 1 is a plain callback: no Composer is involved, and the arguments
                    // are the picker's result.
                    TripsViewModel viewModel = (TripsViewModel) third;
                    State filterState = (MutableState) first;
                    MutableState pickerVisible = (MutableState) second;
                    Period period = (Period) arg1;
                    LocalDate from = (LocalDate) arg2;
                    LocalDate to = (LocalDate) arg3;
                    // The new filter is built by TripFilter.copy from the current filter value,
                    // with a new PeriodChoice holding the chosen period and the two dates.
                    viewModel.setFilter(TripFilter.copy((TripFilter) filterState.getValue(), null, false,
                            new PeriodChoice(period, from, to), null, 11));
                    // The picker is closed only after the filter has been set on the view model.
                    pickerVisible.setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    // Slot order for variant 2: first holds the editing flag, second the tags and
                    // third the input text.
                    MutableState editingState = (MutableState) first;
                    MutableState tagsState = (MutableState) second;
                    MutableState textState = (MutableState) third;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Only the Composer and the flags are read here; arg1 is ignored. Worked
                    // example: changed = 16 gives 16 & 0x11 = 16, so skipping is allowed, while 17
                    // gives 17 and the body runs.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // While editing, an input row is shown; otherwise an "Add a new tag" list
                        // item is shown.
                        if ((Boolean) editingState.getValue()) {
                            composer.startReplaceGroup(-852819273);
                            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                            // Used both as the row's vertical padding and as the spacer width; the
                            // horizontal padding is 20.
                            float spacing = 8;
                            Modifier rowModifier = layout.PaddingKt.padding(fillWidth, 20, spacing);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            // Items in the row start at the leading edge and are centred
                            // vertically.
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                    centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            Function0 constructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Updater.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                            String text = (String) textState.getValue();
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Weight 1 with fill set, so the text field takes whatever width is
                            // left after the spacer and the button.
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            Object onValueChange = composer.rememberedValue();
                            if (onValueChange == empty) {
                                // Remembered once and built around textState.
                                onValueChange = new StateHandler(textState, 28);
                                composer.updateRememberedValue(onValueChange);
                            }
                            // The field shows textState's value, takes the weighted width and uses
                            // IconSlot as a Function2 slot; the other parameters keep their
                            // defaults.
                            OutlinedTextFieldKt.OutlinedTextField(text, (Function1) onValueChange, weight, false, false, null,
                                    (Function2) ScreenComponentsKt.IconSlot, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                                    composer, 1572912, 12582912, 0, 8257464);
                            SpacerKt.Spacer(layout.SizeKt.width(Modifier.Companion, spacing), composer, 0);
                            // The button is enabled only when the text is not blank. For example,
                            // "" and "   " disable it, and "a" enables it.
                            boolean enabled = !StringsKt.isBlank((String) textState.getValue());
                            boolean tagsChanged = composer.changed(tagsState);
                            Object onClick = composer.rememberedValue();
                            // Built around the tags, text and editing states, and rebuilt whenever
                            // the composer reports tagsState as changed.
                            if (tagsChanged || onClick == empty) {
                                onClick = new TaskRunner(tagsState, textState, editingState, 12);
                                composer.updateRememberedValue(onClick);
                            }
                            // SupportingSlot is passed as the button's content.
                            ButtonKt.Button((Function0) onClick, null, enabled, null, null, null, null, null, null,
                                    (Function3) ScreenComponentsKt.SupportingSlot, composer, 805306368, 506);
                            // Closes the row node first, then the replace group opened for the
                            // editing branch.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-851830311);
                            // The cache is a static field, so every instance and every composition
                            // shares one icon once it has been built.
                            ImageVector icon = MainContentLambda.addCircleOutline;
                            // Builds the icon once and caches it.
                            if (icon == null) {
                                // Named icon with a 24 by 24 size and a 24 by 24 viewport.
                                ImageVector.Builder builder = VectorImageBuilder.Builder("Filled.AddCircleOutline", 24.0F,
                                        24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                SolidColor fill = SolidColorBrush.SolidColor(Color.Black);
                                PathBuilder path = new PathBuilder();
                                // First subpath, a cross whose arms are 2 units wide and span 7 to
                                // 17 on both axes, starting from (13,7).
                                path.moveTo(13.0F, 7.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(4.0F);
                                path.lineTo(7.0F, 11.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(4.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(-4.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.lineTo(13.0F, 7.0F);
                                path.close();
                                // Second subpath, a circle of radius 10 around (12,12), starting
                                // at its top point (12,2).
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                // Third subpath, a circle of radius 8 around (12,12), starting at
                                // its bottom point (12,20).
                                path.moveTo(12.0F, 20.0F);
                                path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                                path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                                path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                                path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                                path.close();
                                // All three subpaths are added as one path with a black solid
                                // fill.
                                VectorImageBuilder.addPath(builder, path.getNodes(), fill);
                                icon = builder.build();
                                // Stored so later compositions skip building the icon.
                                MainContentLambda.addCircleOutline = icon;
                            }
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                // Remembered once and built around editingState.
                                onClick = new StateDefaultsSetter(editingState, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            // Shown unselected, with the icon built above.
                            ServiceListLayouts.listItem("Add a new tag", false, null, icon, (Function0) onClick, composer, 24582, 6);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Slots for the list item variant: first is the label, second an optional id
                    // and third the selection callback.
                    String label = (String) first;
                    Long id = (Long) second;
                    Function1 onSelect = (Function1) third;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The item is marked selected only when no id is given. For example, a
                        // null id shows it selected, and id 3 does not.
                        boolean selected = id == null;
                        // The click wrapper is rebuilt whenever onSelect changes, so it never
                        // calls a stale callback.
                        boolean callbackChanged = composer.changed(onSelect);
                        Object onClick = composer.rememberedValue();
                        if (callbackChanged || onClick == empty) {
                            // A NavigateAction of kind 7 wraps onSelect as a no-argument click
                            // handler.
                            onClick = new NavigateAction(onSelect, 7);
                            composer.updateRememberedValue(onClick);
                        }
                        ServiceListLayouts.listItem(label, selected, null, null, (Function0) onClick, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Constructor for variant 0. Note that the slots do not follow the parameter order: routeState
     * goes to first, tabState to second and the activity to third, matching the casts in the
     * variant 0 branch.
     */
    public MainContentLambda(MutableState routeState, MainActivity activity, MutableState tabState) {
        variant = 0;
        first = routeState;
        third = activity;
        second = tabState;
    }

    /**
     * Used for variant 2 and for the list item branch. The variant is not checked, so any value
     * other than 0, 1 or 2 runs the list item branch.
     */
    public MainContentLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
