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

import X0.A_2;

import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.MutableState;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.I_2;

import androidx.activity.ComponentActivity;
import b.m_2;
import b.n_2;
import b.z_2;

import c.d_2;

import h0.e_2;

/**
 * Hosts the Compose UI and holds the screen view models as lazies, so each view model is only
 * created the first time its value is read.
 */
public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;
    public final ViewModelLazy dashboardViewModel;
    public final ViewModelLazy ratesViewModel;
    public final ViewModelLazy reminderViewModel;
    public final ViewModelLazy reportViewModel;
    public final ViewModelLazy taxViewModel;
    public final ViewModelLazy tripViewModel;
    public final ViewModelLazy tripsViewModel;
    public final ViewModelLazy txnCategoryViewModel;

    public MainActivity() {
        ActivityAccessor reportFactory = new ActivityAccessor(this, 10);
        // Arguments follow ViewModelLazy's order: store producer, then factory producer, then
        // extras producer. Selectors 0 to 23 each appear exactly once across these accessors.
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
        A_2 statusBarDarkMode = new A_2(9);
        z_2 statusBarStyle = new z_2(statusBarDarkMode);
        A_2 navigationBarDarkMode = new A_2(9);
        z_2 navigationBarStyle = new z_2(navigationBarDarkMode);
        int scrim = b.j_2.a;
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        statusBarDarkMode.d(resources);
        Boolean notDark = Boolean.FALSE;
        // Both dark flags stay false whatever d(resources) computes, so the bar styles always get
        // false.
        boolean statusBarDark = notDark;
        Resources navigationResources = decorView.getResources();
        navigationBarDarkMode.d(navigationResources);
        boolean navigationBarDark = notDark;
        m_2 edgeToEdge;
        // API 30 and up use the n_2 variant; lower levels use m_2.
        if (Build.VERSION.SDK_INT >= 30) {
            edgeToEdge = new n_2();
        } else {
            edgeToEdge = new m_2();
        }
        Window window = getWindow();
        edgeToEdge.a(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window barWindow = getWindow();
        edgeToEdge.b(barWindow);
        super.onCreate(bundle);

        // Compose content: reuse an existing ComposeView or install a new one
        MainContent mainContent = new MainContent(this, 0);
        e_2 content = new e_2(mainContent, true, -178146186);
        ViewGroup.LayoutParams layoutParams = d_2.a;
        // Only the first child of the content frame is checked, so a ComposeView anywhere else is
        // not reused.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        // When a ComposeView is already installed, only its content is swapped, and the return
        // skips both the owner tags and setContentView.
        if (existingView != null) {
            // A null parent context makes the view compose on its own, not under another
            // composition.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View ownerView = getWindow().getDecorView();
        // Register this activity as the view tree owners where none is set
        if (I_2.d(ownerView) == null) {
            I_2.h(ownerView, this);
        }
        if (I_2.e(ownerView) == null) {
            ownerView.setTag(2131230961, this);
        }
        if (Z2.a_2.m(ownerView) == null) {
            ownerView.setTag(2131230960, this);
        }
        setContentView(composeView, d_2.a);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent() would keep returning the launching intent instead of the
        // newest one.
        setIntent(intent);
    }

    /**
     * Writing through MutableState makes composables that read this state recompose.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
