/*
 * Hosts the app's Compose screen tree and eight view models. The constructor only sets up lazy
 * holders, so no view model exists until its field's value is first read. onCreate turns on
 * edge-to-edge drawing, then gives a MainContent-backed composable to a ComposeView: it reuses one
 * already under the content frame, or installs a new one after making this activity the view
 * tree's owners. onNewIntent stores the incoming intent and sets that same composable again on the
 * installed view.
 */
package com.veldevan;

import app.screens.DashboardViewModel;
import app.screens.ReminderViewModel;
import app.screens.ReportViewModel;
import app.screens.RatesViewModel;
import app.screens.TaxViewModel;
import app.screens.TripViewModel;
import app.screens.TripsViewModel;
import app.screens.TxnCategoryViewModel;

import app.ui.ActivityAccessor;
import app.ui.MainContent;

import androidx.compose.ui.platform.ComposeView;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.MutableState;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;
    /**
     * Each holder keeps a Kotlin class reference and three producers: store, factory and extras.
     * It builds the model on the first read of its value and caches it after that.
     */
    public final ViewModelLazy dashboardViewModel;
    public final ViewModelLazy ratesViewModel;
    public final ViewModelLazy reminderViewModel;
    public final ViewModelLazy reportViewModel;
    public final ViewModelLazy taxViewModel;
    public final ViewModelLazy tripViewModel;
    public final ViewModelLazy tripsViewModel;
    public final ViewModelLazy txnCategoryViewModel;

    /**
     * Each ViewModelLazy gets the view model class, a store producer, the named factory producer
     * and an extras producer. Each producer is an ActivityAccessor on this activity with its own
     * index, and every index from 0 to 23 is used exactly once. Only the producers are captured
     * here; none of them runs during construction.
     */
    public MainActivity() {
        ActivityAccessor reportFactory = new ActivityAccessor(this, 10);
        this.reportViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReportViewModel.class), new ActivityAccessor(this, 16), reportFactory, new ActivityAccessor(this, 17));
        ActivityAccessor ratesFactory = new ActivityAccessor(this, 18);
        this.ratesViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RatesViewModel.class), new ActivityAccessor(this, 19), ratesFactory, new ActivityAccessor(this, 20));
        ActivityAccessor tripFactory = new ActivityAccessor(this, 21);
        this.tripViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TripViewModel.class), new ActivityAccessor(this, 22), tripFactory, new ActivityAccessor(this, 23));
        ActivityAccessor tripsFactory = new ActivityAccessor(this, 0);
        this.tripsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TripsViewModel.class), new ActivityAccessor(this, 1), tripsFactory, new ActivityAccessor(this, 2));
        ActivityAccessor taxFactory = new ActivityAccessor(this, 3);
        this.taxViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TaxViewModel.class), new ActivityAccessor(this, 4), taxFactory, new ActivityAccessor(this, 5));
        ActivityAccessor dashboardFactory = new ActivityAccessor(this, 6);
        this.dashboardViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DashboardViewModel.class), new ActivityAccessor(this, 7), dashboardFactory, new ActivityAccessor(this, 8));
        ActivityAccessor txnCategoryFactory = new ActivityAccessor(this, 9);
        this.txnCategoryViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TxnCategoryViewModel.class), new ActivityAccessor(this, 11), txnCategoryFactory, new ActivityAccessor(this, 12));
        ActivityAccessor reminderFactory = new ActivityAccessor(this, 13);
        this.reminderViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReminderViewModel.class), new ActivityAccessor(this, 14), reminderFactory, new ActivityAccessor(this, 15));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Edge-to-edge setup of the system bars
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0);
        Function1 statusBarDarkMode = statusBarStyle.getDetectDarkMode$activity_release();
        int scrim = EdgeToEdge.getDefaultLightScrim();
        // The navigation bar gets the library's default light and dark scrims instead, so content
        // drawn behind it is tinted.
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(scrim, EdgeToEdge.getDefaultDarkScrim());
        Function1 navigationBarDarkMode = navigationBarStyle.getDetectDarkMode$activity_release();
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        statusBarDarkMode.invoke(resources);
        Boolean notDark = Boolean.FALSE;
        // Both dark flags stay false whatever the detectDarkMode functions compute, so the bar
        // styles always get false.
        boolean statusBarDark = notDark;
        Resources navigationResources = decorView.getResources();
        navigationBarDarkMode.invoke(navigationResources);
        boolean navigationBarDark = notDark;
        // API 30 and up use the EdgeToEdgeApi30 variant; lower levels use an older one. Those
        // classes are package-private in androidx.activity, so EdgeToEdge.enable picks and runs
        // the variant (setUp, then adjustLayoutInDisplayCutoutMode) with these two styles.
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        super.onCreate(bundle);

        // Compose content: reuse an existing ComposeView or install a new one
        MainContent mainContent = new MainContent(this, 0);
        // The same key and MainContent wrapper are rebuilt in onNewIntent, so both paths set
        // identical content.
        ComposableLambdaImpl content = new ComposableLambdaImpl(-178146186, true, mainContent);
        // These params are used only when a new view is added; a reused view keeps its own.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first child of the android.R.id.content frame is checked. If the frame is
        // empty, getChildAt(0) returns null and instanceof yields false, so a new view is created.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (firstChild instanceof ComposeView) {
            existingView = (ComposeView) firstChild;
        } else {
            existingView = null;
        }
        // A reused view only gets fresh content and returns early, skipping the owner checks and
        // setContentView.
        if (existingView != null) {
            // With a null parent composition context, the view resolves one from its window when
            // attached.
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent((Function2) content);
        View ownerView = getWindow().getDecorView();
        // Register this activity as the view tree owners where none is set
        if (ViewTreeLifecycleOwner.get(ownerView) == null) {
            ViewTreeLifecycleOwner.set(ownerView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(ownerView) == null) {
            // Here the owner is stored with setTag under a fixed integer key instead of a set
            // call; the stored value is this activity.
            ownerView.setTag(2131230961, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(ownerView) == null) {
            ownerView.setTag(2131230960, this);
        }
        // The owners are registered before setContentView, so the ComposeView finds them when it
        // attaches and starts composing; without a lifecycle owner it cannot compose.
        setContentView(composeView, layoutParams);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces what getIntent returns; without it, later reads would still see the
        // intent that launched the activity.
        setIntent(intent);
        // Its content is set again, so that MainContent reads this intent's "tab" extra.
        ((ComposeView) ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0)).setContent((Function2) new ComposableLambdaImpl(-178146186, true, new MainContent(this, 0)));
    }

    /**
     * Static setter for a MutableState; the boolean is boxed to Boolean for setValue.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
