package app.ui;

import app.screens.CallbackAction;
import app.screens.DashboardViewModel;
import app.screens.MainTab;
import app.screens.PeriodChoice;
import app.screens.ReminderViewModel;
import app.screens.ReportViewModel;
import app.screens.ScheduleLayouts;
import app.screens.ScreenContent;
import app.screens.ScreenStateAction;
import app.screens.SettingsScreenParts;
import app.screens.SettingsViewModel;
import app.screens.TaxViewModel;
import app.screens.TripFilter;
import app.screens.TripViewModel;
import app.screens.TripsViewModel;
import app.screens.TxnCategoryViewModel;

import app.task.MultiStateAction;
import app.task.TaskAction;

import app.theme.AppColors;

import app.widgets.Chips;
import app.widgets.TagWidgets;

import checks.Preconditions;

import com.veldevan.MainActivity;
import com.veldevan.data.Period;
import com.veldevan.data.TxnType;

import foundation.Backgrounds;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import graphics.Colors;
import graphics.Shapes;
import graphics.SolidColorBrush;

import icons.AddCircleOutlineIcon;

import intrinsics.Intrinsics;

import java.time.LocalDate;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.FillModifier;
import layout.InsetsSelector;
import layout.LayoutModifiers;
import app.support.PaddingValues;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SizeModifiers;
import layout.WeightModifier;

import material.ButtonCompose;
import material.TextFieldCompose;

import measure.MeasurePolicy;

import modifiers.Alignments;
import modifiers.ComposedModifiers;
import modifiers.Modifier;
import modifiers.VerticalAlignment;

import node.NodeConstructor;
import node.UiNodeSetters;

import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.MutableState;
import runtime.NodeUpdater;
import runtime.State;

import stdlib.NoWhenBranchMatchedException;
import stdlib.Unit;

import text.StringUtils;

import vector.PathBuilder;

import vectorgraphics.VectorDefaults;
import vectorgraphics.VectorImage;
import vectorgraphics.VectorImageBuilder;

// Lambdas of the main screen; variant selects which one runs.
public final class MainContentLambda implements Function3 {
    /**
     * 0 is the main content, 1 applies a picked period to the trips filter, 2 is the tag editor
     * row, and any other value renders one selectable chip.
     */
    public final int variant;
    /**
     * The meaning and type of these three slots depend on variant. Each case casts them back, so a
     * mismatched constructor call fails with ClassCastException only when invoke runs.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Builds variant 1. It holds the trips view model, the filter state and the picker visibility
     * flag.
     */
    public MainContentLambda(TripsViewModel viewModel, MutableState filterState, MutableState pickerVisible) {
        variant = 1;
        third = viewModel;
        first = filterState;
        second = pickerVisible;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        EmptyMarker empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    MutableState routeState = (MutableState) first;
                    MainActivity activity = (MainActivity) third;
                    MutableState tabState = (MutableState) second;
                    PaddingValues insets = (PaddingValues) arg1;
                    ComposerImpl composer = (ComposerImpl) arg2;
                    int changed = (Integer) arg3;
                    // When changed carries nothing about insets, the composer compares them here
                    // and the result is folded into changed before the skip decision.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    // The body runs only when shouldExecute allows it. Otherwise the whole group
                    // is skipped and what was emitted last time stays in place.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier background = Backgrounds.background(SizeModifiers.fillMaxSize, AppColors.background,
                                Shapes.rectangle);
                        Route route = (Route) routeState.getValue();
                        HomeRoute homeRoute = HomeRoute.INSTANCE;
                        // Only the home route keeps the bottom inset as padding.
                        Modifier modifier = LayoutModifiers.insetsPadding(
                                LayoutModifiers.padding(background, 0.0F, 0.0F, 0.0F,
                                        Intrinsics.areEqual(route, homeRoute) ? insets.bottom() : 0, 7),
                                new InsetsSelector(0));
                        // One box node wraps whichever screen the route selects. It is created on
                        // first insert and reused on later passes.
                        MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These setters run on both the create and reuse paths, so a reused node
                        // picks up the current policy, locals, key hash and modifier.
                        NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(UiNodeSetters.setLocals, composer, locals);
                        NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setKeyHash);
                        NodeUpdater.applyUpdate(UiNodeSetters.nodeUpdate, composer);
                        NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
                        // Routes are dispatched like this: home shows a tab screen; settings, trip
                        // and money routes show their own screens; any other route closes its
                        // group and throws.
                        Route route2 = (Route) routeState.getValue();
                        if (Intrinsics.areEqual(route2, homeRoute)) {
                            composer.startReplaceGroup(-796541017);
                            // Tabs are picked by ordinal, so reordering MainTab's constants
                            // changes which screen each tab shows. An ordinal above 4 throws.
                            int ordinal = ((MainTab) tabState.getValue()).ordinal();
                            if (ordinal == 0) {
                                composer.startReplaceGroup(-1549714410);
                                DashboardViewModel dashboardViewModel = (DashboardViewModel) activity.dashboardViewModel.getValue();
                                // Actions bound to routeState are remembered once and reused on
                                // every pass. Actions bound to tabState are rebuilt whenever the
                                // composer reports tabState changed.
                                Object value2 = composer.rememberedValue();
                                if (value2 == empty) {
                                    value2 = new TaskAction(routeState, 1);
                                    composer.updateRememberedValue(value2);
                                }
                                Function0 function0 = (Function0) value2;
                                boolean tabChanged = composer.changed(tabState);
                                Object value3 = composer.rememberedValue();
                                if (tabChanged || value3 == empty) {
                                    value3 = new TaskAction(tabState, 2);
                                    composer.updateRememberedValue(value3);
                                }
                                Function0 function02 = (Function0) value3;
                                // This is a separate changed check, so the second tab action is
                                // keyed on tabState independently of the first.
                                boolean tabChanged2 = composer.changed(tabState);
                                Object value4 = composer.rememberedValue();
                                if (tabChanged2 || value4 == empty) {
                                    value4 = new TaskAction(tabState, 3);
                                    composer.updateRememberedValue(value4);
                                }
                                ScreenContent.DashboardScreen(dashboardViewModel, function0, function02, (Function0) value4, composer, 48);
                                composer.end(false);
                            } else if (ordinal == 1) {
                                composer.startReplaceGroup(-1549702346);
                                TripsViewModel tripsViewModel = (TripsViewModel) activity.tripsViewModel.getValue();
                                Object value5 = composer.rememberedValue();
                                if (value5 == empty) {
                                    value5 = new StateHandler(routeState, 0);
                                    composer.updateRememberedValue(value5);
                                }
                                ScreenContent.TripsScreen(tripsViewModel, (Function1) value5, composer, 48);
                                composer.end(false);
                            } else if (ordinal == 2) {
                                composer.startReplaceGroup(-1549694995);
                                ReportViewModel reportViewModel = (ReportViewModel) activity.reportViewModel.getValue();
                                Object value6 = composer.rememberedValue();
                                if (value6 == empty) {
                                    value6 = new FormSections(routeState, 0);
                                    composer.updateRememberedValue(value6);
                                }
                                ScreenContent.ReportScreen(reportViewModel, (Function2) value6, composer, 48);
                                composer.end(false);
                            } else if (ordinal == 3) {
                                composer.startReplaceGroup(-1549687329);
                                ScreenContent.TaxScreen((TaxViewModel) activity.taxViewModel.getValue(), composer, 0);
                                composer.end(false);
                            } else if (ordinal == 4) {
                                composer.startReplaceGroup(-1549684989);
                                ScheduleLayouts.ScheduleScreen((ReminderViewModel) activity.reminderViewModel.getValue(), composer, 0);
                                composer.end(false);
                            } else {
                                // The group is closed before throwing, so every startReplaceGroup
                                // still has a matching end.
                                composer.startReplaceGroup(-1549715525);
                                composer.end(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            // Closes the home group opened above the tab dispatch.
                            composer.end(false);
                        } else if (Intrinsics.areEqual(route2, SettingsRoute.INSTANCE)) {
                            composer.startReplaceGroup(-1549681368);
                            SettingsViewModel settingsViewModel = (SettingsViewModel) activity.settingsViewModel.getValue();
                            Object value7 = composer.rememberedValue();
                            if (value7 == empty) {
                                value7 = new TaskAction(routeState, 4);
                                composer.updateRememberedValue(value7);
                            }
                            SettingsScreenParts.SettingsScreen(settingsViewModel, (Function0) value7, composer, 48);
                            composer.end(false);
                        } else if (route2 instanceof TripRoute) {
                            composer.startReplaceGroup(-1549674566);
                            TripViewModel tripViewModel = (TripViewModel) activity.tripViewModel.getValue();
                            // The id is read from the route on every pass, while the action passed
                            // with it stays the remembered one.
                            long tripId = ((TripRoute) route2).id;
                            Object value8 = composer.rememberedValue();
                            if (value8 == empty) {
                                value8 = new TaskAction(routeState, 5);
                                composer.updateRememberedValue(value8);
                            }
                            ScreenContent.TripScreen(tripViewModel, tripId, (Function0) value8, composer, 384);
                            composer.end(false);
                        } else if (route2 instanceof MoneyRoute) {
                            composer.startReplaceGroup(-1549666131);
                            TxnCategoryViewModel txnCategoryViewModel = (TxnCategoryViewModel) activity.txnCategoryViewModel.getValue();
                            MoneyRoute moneyRoute = (MoneyRoute) route2;
                            // Id and type come from the current route each pass. Only the action
                            // is remembered.
                            long j = moneyRoute.id;
                            TxnType txnType = moneyRoute.type;
                            Object value9 = composer.rememberedValue();
                            if (value9 == empty) {
                                value9 = new TaskAction(routeState, 6);
                                composer.updateRememberedValue(value9);
                            }
                            ScreenContent.TxnCategoryScreen(txnCategoryViewModel, j, txnType, (Function0) value9, composer, 3072);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1549717038);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        // end(true) closes the box node opened by startReusableNode. end(false) is
                        // used for replace groups.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    TripsViewModel viewModel = (TripsViewModel) third;
                    State filterState = (MutableState) first;
                    MutableState pickerVisible = (MutableState) second;
                    Period period = (Period) arg1;
                    LocalDate from = (LocalDate) arg2;
                    LocalDate to = (LocalDate) arg3;
                    // Builds a new filter from the current one with the picked period and dates,
                    // and hands it to the view model. The dates are passed as given.
                    viewModel.setFilter(TripFilter.copy$default((TripFilter) filterState.getValue(), null, false,
                            new PeriodChoice(period, from, to), null, 11));
                    // The picker is hidden only after the new filter has been set.
                    pickerVisible.setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    MutableState editingState = (MutableState) first;
                    MutableState tagsState = (MutableState) second;
                    MutableState textState = (MutableState) third;
                    ComposerImpl composer = (ComposerImpl) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // While editing, this shows a text field and a confirm button. Otherwise
                        // it shows an "Add a new tag" chip whose action is bound to editingState.
                        if ((Boolean) editingState.getValue()) {
                            composer.startReplaceGroup(-852819273);
                            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                            // 8 is used both as the row's vertical padding and as the gap between
                            // field and button. Horizontal padding is 20.
                            float spacing = 8;
                            Modifier rowModifier = LayoutModifiers.paddingHV(fillWidth, 20, spacing);
                            VerticalAlignment centerVertically = Alignments.centerVertically;
                            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start,
                                    centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
                            NodeConstructor constructor = UiNodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
                            NodeUpdater.set(UiNodeSetters.setLocals, composer, locals);
                            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setKeyHash);
                            NodeUpdater.applyUpdate(UiNodeSetters.nodeUpdate, composer);
                            NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
                            String text = (String) textState.getValue();
                            if (!(1.0F > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            // The text handler is remembered once. It is bound to textState
                            // itself, not to a copy of the text.
                            Object onValueChange = composer.rememberedValue();
                            if (onValueChange == empty) {
                                onValueChange = new StateHandler(textState, 28);
                                composer.updateRememberedValue(onValueChange);
                            }
                            TextFieldCompose.textField(text, (Function1) onValueChange, weight, false, null,
                                    TagWidgets.fieldLabel, null, null, null, null, null, null, true, 0, 0, null, null,
                                    composer, 1572912, 12582912, 8257464);
                            LayoutModifiers.spacer(composer, SizeModifiers.width(spacing));
                            // The button is disabled whenever isBlank reports the text as blank.
                            boolean enabled = !StringUtils.isBlank((String) textState.getValue());
                            boolean tagsChanged = composer.changed(tagsState);
                            Object onClick = composer.rememberedValue();
                            // This is rebuilt only when tagsState changes. textState and
                            // editingState are passed in as state holders.
                            if (tagsChanged || onClick == empty) {
                                onClick = new MultiStateAction(tagsState, textState, editingState, 12);
                                composer.updateRememberedValue(onClick);
                            }
                            ButtonCompose.button((Function0) onClick, null, enabled, null, null, null,
                                    TagWidgets.buttonContent, composer, 805306368, 506);
                            // The first end closes the row node and the second closes the replace
                            // group, in reverse of the order they were started.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-851830311);
                            VectorImage icon = AddCircleOutlineIcon.cached;
                            // Builds the icon once and caches it.
                            if (icon == null) {
                                // The path coordinates below are in the 24 by 24 viewport declared
                                // here.
                                VectorImageBuilder builder = new VectorImageBuilder("Filled.AddCircleOutline", 24.0F,
                                        24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidColorBrush fill = new SolidColorBrush(Colors.black);
                                PathBuilder path = new PathBuilder();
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
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                path.moveTo(12.0F, 20.0F);
                                path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                                path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                                path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                                path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                                path.close();
                                VectorImageBuilder.addPath(builder, path.nodes, fill);
                                icon = builder.build();
                                // The image goes into a static field, so every later composition
                                // and chip reuses the same image.
                                AddCircleOutlineIcon.cached = icon;
                            }
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = new ScreenStateAction(editingState, 13);
                                composer.updateRememberedValue(onClick);
                            }
                            Chips.chip("Add a new tag", false, null, icon, (Function0) onClick, composer, 24582, 6);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String label = (String) first;
                    Long id = (Long) second;
                    Function1 onSelect = (Function1) third;
                    ComposerImpl composer = (ComposerImpl) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The chip is selected only when id is null. Any non-null id shows it
                        // unselected.
                        boolean selected = id == null;
                        boolean callbackChanged = composer.changed(onSelect);
                        Object onClick = composer.rememberedValue();
                        // The click action is rebuilt whenever onSelect changes, so a new callback
                        // takes effect on the next pass.
                        if (callbackChanged || onClick == empty) {
                            onClick = new CallbackAction(onSelect, 7);
                            composer.updateRememberedValue(onClick);
                        }
                        Chips.chip(label, selected, null, null, (Function0) onClick, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 0. Fields are filled in a different order than the parameters: activity goes
     * into third and tabState into second.
     */
    public MainContentLambda(MutableState routeState, MainActivity activity, MutableState tabState) {
        variant = 0;
        first = routeState;
        third = activity;
        second = tabState;
    }

    /**
     * General form for the remaining variants. The caller picks variant and must pass objects of
     * the types that case casts to.
     */
    public MainContentLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
