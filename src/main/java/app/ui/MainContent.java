/*
 * Builds the activity's root UI. Variant 0 wraps variant 1 in AppTheme. Variant 1 remembers the
 * selected tab, the open screen route and the sheet flag, collects the trip, unclassified and
 * reminder flows, registers a multiple-permission launcher and a launched effect, and lays out a
 * Scaffold whose two lambdas receive that state. Below the Scaffold, while the sheet flag is true,
 * it shows ServiceList with handlers that close the sheet and open a route, the service tab or a
 * trip action built with the launcher. Most handlers are remembered per slot and rebuilt only when
 * a holder or the activity they capture changes.
 */
package app.ui;

import app.effects.ActivityEffect;
import app.screens.DashboardViewModel;
import app.screens.ReminderViewModel;
import app.sheets.ServiceListLayouts;
import app.task.StateSetter;
import app.task.TaskSelector;
import app.theme.AppColors;
import app.theme.AppThemeKt;
import app.tracking.LiveTripState;
import app.tracking.TripStateHolder;

import app.screens.StateDefaultsSetter;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import com.veldevan.MainActivity;
import com.veldevan.data.ServiceState;
import com.veldevan.data.ServiceStatus;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MainContent implements Function2 {
    public final int variant;
    public final MainActivity activity;

    /**
     * The arguments come activity first, then variant.
     */
    public MainContent(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // The body runs only when shouldExecute returns true for the low bits of flags;
                    // otherwise skipToGroupEnd is called and nothing below is built.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Wraps the main screen content in the app theme.
                        AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-194207697, true, new MainContent(activity, 1), composer, 54), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Keyed on the intent: a new one (onNewIntent) picks the tab again.
                        Object[] tabInputs = new Object[]{activity.getIntent()};
                        boolean activityChanged = composer.changedInstance(activity);
                        Object tabInit = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // A new LaunchTabResolver is made only when changedInstance(activity) is true
                        // or rememberedValue() gave the empty marker; in every other pass the stored one goes to
                        // rememberSaveable.
                        if (activityChanged || tabInit == empty) {
                            tabInit = new LaunchTabResolver(activity, 0);
                            composer.updateRememberedValue(tabInit);
                        }
                        // rememberSaveable restores the tab holder after activity recreation. It
                        // calls LaunchTabResolver variant 0 only when nothing is saved or
                        // tabInputs changed, and in that case the tab comes from the intent's tab
                        // extra, falling back to HOME.
                        MutableState selectedTab = (MutableState) RememberSaveableKt.rememberSaveable(tabInputs, (Function0) tabInit, composer, 0);
                        Object screenInit = composer.rememberedValue();
                        HomeRoute closed = HomeRoute.INSTANCE;
                        // Unlike the handlers around it, this holder is made only on the empty
                        // marker and starts as HomeRoute.INSTANCE, so screenOpen starts false.
                        if (screenInit == empty) {
                            screenInit = SnapshotStateKt.mutableStateOf(closed, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(screenInit);
                        }
                        MutableState screenState = (MutableState) screenInit;
                        Object[] sheetInputs = new Object[0];
                        Object sheetInit = composer.rememberedValue();
                        if (sheetInit == empty) {
                            // StateDefaultsSetter variant 0 supplies the first sheet holder. Its
                            // value is later cast to Boolean, so it must hold one.
                            sheetInit = new StateDefaultsSetter(0);
                            composer.updateRememberedValue(sheetInit);
                        }
                        // With no inputs, no key change ever re-creates the sheet holder; it lasts
                        // across recompositions and is restored after recreation.
                        MutableState sheetOpen = (MutableState) RememberSaveableKt.rememberSaveable(sheetInputs, (Function0) sheetInit, composer, 48);
                        // Each collectAsState subscribes to its flow and recomposes this block
                        // when a new value arrives. tripState and unclassified are kept as State
                        // and read later, while the reminder list is read at once.
                        State tripState = SnapshotStateKt.collectAsState(TripStateHolder.tripState, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                        State unclassified = SnapshotStateKt.collectAsState(((DashboardViewModel) activity.dashboardViewModel.getValue()).unclassifiedFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                        List statuses = (List) SnapshotStateKt.collectAsState(((ReminderViewModel) activity.reminderViewModel.getValue()).reminderSummary, EmptyCoroutineContext.INSTANCE, composer, 0, 1).getValue();
                        // Counts the service items that are due.
                        int dueCount;
                        // An empty list takes the short path and gives 0 without making an
                        // iterator.
                        if (statuses != null && statuses.isEmpty()) {
                            dueCount = 0;
                        } else {
                            Iterator iterator = statuses.iterator();
                            dueCount = 0;
                            while (iterator.hasNext()) {
                                // The ++dueCount < 0 test catches a wrap past Integer.MAX_VALUE.
                                // After 2147483647 due items the next increment would give
                                // -2147483648, and that throws instead of returning a negative
                                // count.
                                if (((ServiceStatus) iterator.next()).getState() == ServiceState.DUE && ++dueCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // A new contract object is made on every pass.
                        // rememberLauncherForActivityResult keeps one registered launcher for this
                        // slot and routes the permission result map to resultCallback.
                        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
                        boolean callbackActivityChanged = composer.changedInstance(activity);
                        Object resultCallback = composer.rememberedValue();
                        // Rebuilt when changedInstance(activity) is true, so the TaskSelector handed
                        // to rememberLauncherForActivityResult is built with the current activity.
                        if (callbackActivityChanged || resultCallback == empty) {
                            resultCallback = new TaskSelector(3, activity);
                            composer.updateRememberedValue(resultCallback);
                        }
                        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultCallback, composer, 0);
                        boolean effectActivityChanged = composer.changedInstance(activity);
                        Object effect = composer.rememberedValue();
                        // The same rule applies to the effect: a new ActivityEffect is made when
                        // changedInstance(activity) is true or on the empty marker, and LaunchedEffect gets unit as its
                        // key.
                        if (effectActivityChanged || effect == empty) {
                            effect = new ActivityEffect(activity, null, 1);
                            composer.updateRememberedValue(effect);
                        }
                        // LaunchedEffect is keyed on the constant unit, so its coroutine starts
                        // when this block enters composition and recomposition does not restart
                        // it. A rebuilt ActivityEffect is not launched again while the block stays
                        // in composition.
                        EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 6);
                        // Any value other than HomeRoute.INSTANCE counts as open, compared with
                        // equals. StateSetter variant 9 on screenState is the handler passed with
                        // that flag.
                        boolean screenOpen = !Intrinsics.areEqual(screenState.getValue(), closed);
                        Object onBack = composer.rememberedValue();
                        if (onBack == empty) {
                            onBack = new StateSetter(screenState, 9);
                            composer.updateRememberedValue(onBack);
                        }
                        // BackHandler takes back presses only while screenOpen is true; otherwise
                        // the press passes on to the next handler or the activity.
                        BackHandlerKt.BackHandler(screenOpen, (Function0) onBack, composer, 48, 0);
                        long background = AppColors.background;
                        // The third argument is ComposableBlock, given dueCount, the tab, the
                        // sheet flag, the screen route and unclassified. The last is
                        // MainContentLambda with the screen route, the activity and the tab.
                        // AppColors.background is passed as a colour argument.
                        material.ScaffoldKt.Scaffold(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-469131510, true, new ComposableBlock(dueCount, selectedTab, sheetOpen, screenState, unclassified), composer, 54), null, null,
                                0, background, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(729119104, true, new MainContentLambda(screenState, activity, selectedTab), composer, 54), composer, 806879616, 443);
                        // The list is built only while sheetOpen holds true. Each branch calls
                        // startReplaceGroup with its own key, and both share the endReplaceGroup()
                        // after the if, so a new branch must keep that pairing.
                        if ((Boolean) sheetOpen.getValue()) {
                            composer.startReplaceGroup(-316332560);
                            // The current LiveTripState is read once here. ServiceList gets only
                            // its active flag, while AppActions below gets the State itself.
                            boolean tripActive = ((LiveTripState) tripState.getValue()).active;
                            boolean tripSheetChanged = composer.changed(sheetOpen);
                            Object addTrip = composer.rememberedValue();
                            if (tripSheetChanged || addTrip == empty) {
                                // Variants 0 to 2 each clear sheetOpen and write a new route into
                                // screenState. Each is rebuilt when changed(sheetOpen) is true.
                                addTrip = new FormResetAction(0, sheetOpen, screenState);
                                composer.updateRememberedValue(addTrip);
                            }
                            Function0 onAddTrip = (Function0) addTrip;
                            boolean expenseSheetChanged = composer.changed(sheetOpen);
                            Object addExpense = composer.rememberedValue();
                            if (expenseSheetChanged || addExpense == empty) {
                                addExpense = new FormResetAction(1, sheetOpen, screenState);
                                composer.updateRememberedValue(addExpense);
                            }
                            Function0 onAddExpense = (Function0) addExpense;
                            boolean revenueSheetChanged = composer.changed(sheetOpen);
                            Object addRevenue = composer.rememberedValue();
                            if (revenueSheetChanged || addRevenue == empty) {
                                addRevenue = new FormResetAction(2, sheetOpen, screenState);
                                composer.updateRememberedValue(addRevenue);
                            }
                            Function0 onAddRevenue = (Function0) addRevenue;
                            // The service action captures selectedTab instead of screenState, so a
                            // change in either sheetOpen or selectedTab rebuilds it; the | keeps
                            // both changed calls running.
                            boolean serviceChanged = composer.changed(sheetOpen) | composer.changed(selectedTab);
                            Object openService = composer.rememberedValue();
                            if (serviceChanged || openService == empty) {
                                openService = new FormResetAction(3, sheetOpen, selectedTab);
                                composer.updateRememberedValue(openService);
                            }
                            Function0 onOpenService = (Function0) openService;
                            // The checks are joined with | instead of ||, so every changed and
                            // changedInstance call runs in every pass. A change in any of sheetOpen, tripState,
                            // activity or launcher yields a new AppActions.
                            boolean actionChanged = composer.changed(sheetOpen) | composer.changed(tripState) | composer.changedInstance(activity) | composer.changedInstance(launcher);
                            Object tripAction = composer.rememberedValue();
                            if (actionChanged || tripAction == empty) {
                                // AppActions variant 0 captures the activity, the launcher, the
                                // sheet flag and the trip State, not a snapshot of its value.
                                AppActions actions = new AppActions(activity, launcher, sheetOpen, tripState, 0);
                                composer.updateRememberedValue(actions);
                                tripAction = actions;
                            }
                            Function0 onTripAction = (Function0) tripAction;
                            boolean dismissSheetChanged = composer.changed(sheetOpen);
                            Object dismiss = composer.rememberedValue();
                            if (dismissSheetChanged || dismiss == empty) {
                                // StateSetter variant 8 on sheetOpen is the dismiss handler,
                                // passed last to ServiceList.
                                dismiss = new StateSetter(sheetOpen, 8);
                                composer.updateRememberedValue(dismiss);
                            }
                            // ServiceList takes its arguments in this order: trip, expense,
                            // revenue, service, trip action, the trip-active flag, then dismiss.
                            ServiceListLayouts.ServiceList(onAddTrip, onAddExpense, onAddRevenue, onOpenService, onTripAction, tripActive, (Function0) dismiss, composer, 0);
                        } else {
                            // The hidden branch opens an empty group under a different key, so
                            // showing or hiding the list replaces the group instead of reusing
                            // slots from the other branch.
                            composer.startReplaceGroup(-323735949);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // A skipped pass keeps every remembered holder, handler and subscription
                        // from the earlier pass in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
