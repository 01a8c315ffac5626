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

import W.m2_2;

import Z.S0_2;
import Z.W_2;
import Z.r_2;

import androidx.room.K_2;

import com.veldevan.MainActivity;
import com.veldevan.data.ServiceState;
import com.veldevan.data.ServiceStatus;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two bodies share this class. Variant 0 wraps a variant 1 instance in AppTheme, and any other
 * variant builds the main screen, so this file only ever creates variants 0 and 1.
 */
public final class MainContent implements Function2 {
    public final int variant;
    public final MainActivity activity;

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
                    Z.q_2 composer = (Z.q_2) o;
                    int flags = (Integer) o1;
                    // The body runs only when T returns true for the low bits of flags; otherwise
                    // W is called and nothing below is built.
                    if (composer.T(flags & 1, (flags & 3) != 2)) {
                        // Wraps the main screen content in the app theme.
                        AppThemeKt.AppTheme(h0.j_2.c(-194207697, new MainContent(activity, 1), composer), composer, 6);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    Z.q_2 composer = (Z.q_2) o;
                    int flags = (Integer) o1;
                    if (composer.T(flags & 1, (flags & 3) != 2)) {
                        Object[] tabInputs = new Object[0];
                        boolean activityChanged = composer.i(activity);
                        Object tabInit = composer.Q();
                        Z.e_2 empty = Z.l_2.a;
                        // A new LaunchTabResolver is made only when i(activity) is true or Q()
                        // gave the empty marker; in every other pass the stored one goes to
                        // k0.j_2.c.
                        if (activityChanged || tabInit == empty) {
                            tabInit = new LaunchTabResolver(activity, 0);
                            composer.l0(tabInit);
                        }
                        W_2 selectedTab = (W_2) k0.j_2.c(tabInputs, (Function0) tabInit, composer, 0);
                        Object screenInit = composer.Q();
                        ClosedScreen closed = ClosedScreen.INSTANCE;
                        // Unlike the handlers around it, this holder is made only on the empty
                        // marker and starts as ClosedScreen.INSTANCE, so screenOpen starts false.
                        if (screenInit == empty) {
                            screenInit = r_2.v(closed);
                            composer.l0(screenInit);
                        }
                        W_2 screenState = (W_2) screenInit;
                        Object[] sheetInputs = new Object[0];
                        Object sheetInit = composer.Q();
                        if (sheetInit == empty) {
                            sheetInit = new StateDefaultsSetter(0);
                            composer.l0(sheetInit);
                        }
                        W_2 sheetOpen = (W_2) k0.j_2.c(sheetInputs, (Function0) sheetInit, composer, 48);
                        S0_2 tripState = r_2.k(TripStateHolder.tripState, composer);
                        W_2 unclassified = r_2.k(((DashboardViewModel) activity.tripViewModel.getValue()).unclassifiedFlow, composer);
                        List statuses = (List) r_2.k(((ReminderViewModel) activity.txnViewModel.getValue()).reminderSummary, composer).getValue();
                        // Counts the service items that are due.
                        int dueCount;
                        // Example: three statuses of which two are DUE give dueCount 2; an empty
                        // list gives 0 without iterating.
                        if (statuses != null && statuses.isEmpty()) {
                            dueCount = 0;
                        } else {
                            Iterator iterator = statuses.iterator();
                            dueCount = 0;
                            while (iterator.hasNext()) {
                                // Only DUE entries are counted. If the count wraps past
                                // Integer.MAX_VALUE it turns negative, and the loop throws
                                // ArithmeticException rather than return that value.
                                if (((ServiceStatus) iterator.next()).getState() == ServiceState.DUE && ++dueCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        f.a_2 contract = new f.a_2(2);
                        boolean activityChanged2 = composer.i(activity);
                        Object resultCallback = composer.Q();
                        // Rebuilt when i(activity) is true, so the TaskSelector handed to E is
                        // built with the current activity.
                        if (activityChanged2 || resultCallback == empty) {
                            resultCallback = new TaskSelector(3, activity);
                            composer.l0(resultCallback);
                        }
                        c.h_2 launcher = a.a_2.E(contract, (Function1) resultCallback, composer, 0);
                        boolean activityChanged3 = composer.i(activity);
                        Object effect = composer.Q();
                        // The same rule applies to the effect: a new ActivityEffect is made when
                        // i(activity) is true or on the empty marker, and r_2.e gets unit as its
                        // key.
                        if (activityChanged3 || effect == empty) {
                            effect = new ActivityEffect(activity, null, 1);
                            composer.l0(effect);
                        }
                        r_2.e((Function2) effect, composer, unit);
                        // Any value other than ClosedScreen.INSTANCE counts as open, compared with
                        // equals. StateSetter variant 9 on screenState is the handler passed with
                        // that flag.
                        boolean screenOpen = !Intrinsics.areEqual(screenState.getValue(), closed);
                        Object onBack = composer.Q();
                        if (onBack == empty) {
                            onBack = new StateSetter(screenState, 9);
                            composer.l0(onBack);
                        }
                        K_2.a(screenOpen, (Function0) onBack, composer, 48);
                        long background = AppColors.background;
                        // The first block gets dueCount and the four holders; the second gets
                        // screenState, activity and selectedTab.
                        m2_2.a(null, null, h0.j_2.c(-469131510, new ComposableBlock(dueCount, selectedTab, sheetOpen, screenState, unclassified), composer), null, null,
                                0, background, 0L, null, h0.j_2.c(729119104, new MainContent2(screenState, activity, selectedTab), composer), composer, 806879616);
                        // The list is built only while sheetOpen holds true. Each branch calls b0
                        // with its own key, and both share the q(false) after the if, so a new
                        // branch must keep that pairing.
                        if ((Boolean) sheetOpen.getValue()) {
                            composer.b0(-316332560);
                            // tripActive is read once per pass and handed to ServiceList as a
                            // plain boolean.
                            boolean tripActive = ((LiveTripState) tripState.getValue()).active;
                            boolean sheetChanged = composer.g(sheetOpen);
                            Object addTrip = composer.Q();
                            if (sheetChanged || addTrip == empty) {
                                // Variants 0 to 2 each clear sheetOpen and write a new route into
                                // screenState. Each is rebuilt when g(sheetOpen) is true.
                                addTrip = new FormResetAction(0, sheetOpen, screenState);
                                composer.l0(addTrip);
                            }
                            Function0 onAddTrip = (Function0) addTrip;
                            boolean sheetChanged1 = composer.g(sheetOpen);
                            Object addExpense = composer.Q();
                            if (sheetChanged1 || addExpense == empty) {
                                addExpense = new FormResetAction(1, sheetOpen, screenState);
                                composer.l0(addExpense);
                            }
                            Function0 onAddExpense = (Function0) addExpense;
                            boolean sheetChanged2 = composer.g(sheetOpen);
                            Object addRevenue = composer.Q();
                            if (sheetChanged2 || addRevenue == empty) {
                                addRevenue = new FormResetAction(2, sheetOpen, screenState);
                                composer.l0(addRevenue);
                            }
                            Function0 onAddRevenue = (Function0) addRevenue;
                            boolean serviceChanged = composer.g(sheetOpen) | composer.g(selectedTab);
                            Object openService = composer.Q();
                            if (serviceChanged || openService == empty) {
                                // Variant 3 writes ScreenTab.SERVICE, so its second holder is
                                // selectedTab, not screenState.
                                openService = new FormResetAction(3, sheetOpen, selectedTab);
                                composer.l0(openService);
                            }
                            Function0 onOpenService = (Function0) openService;
                            // The checks are joined with | instead of ||, so every g and i call
                            // runs in every pass. A change in any of sheetOpen, tripState,
                            // activity or launcher yields a new AppActions.
                            boolean actionChanged = composer.g(sheetOpen) | composer.g(tripState) | composer.i(activity) | composer.i(launcher);
                            Object tripAction = composer.Q();
                            if (actionChanged || tripAction == empty) {
                                AppActions actions = new AppActions(activity, launcher, sheetOpen, tripState, 0);
                                composer.l0(actions);
                                tripAction = actions;
                            }
                            Function0 onTripAction = (Function0) tripAction;
                            boolean sheetChanged3 = composer.g(sheetOpen);
                            Object dismiss = composer.Q();
                            if (sheetChanged3 || dismiss == empty) {
                                // StateSetter variant 8 is the list's dismiss handler and is
                                // rebuilt only on a change in sheetOpen.
                                dismiss = new StateSetter(sheetOpen, 8);
                                composer.l0(dismiss);
                            }
                            ServiceListLayouts.ServiceList(onAddTrip, onAddExpense, onAddRevenue, onOpenService, onTripAction, tripActive, (Function0) dismiss, composer, 0);
                        } else {
                            composer.b0(-323735949);
                        }
                        composer.q(false);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }
}
