/*
 * Supplies one of three inputs of a MainActivity on demand, as a no-argument function: its default
 * ViewModelProvider factory, its ViewModelStore or its default view model creation extras. The
 * kind given at construction picks which one. Each call to invoke reads the value from the
 * activity again; no result is kept.
 */
package app.ui;

import com.veldevan.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Implements Function0 so an instance can be passed wherever a Kotlin no-argument lambda is
 * expected.
 */
public final class ActivityAccessor implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityAccessor(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each kind maps to one accessor. Kinds 0, 3 and 6 give the factory, 1, 4 and 7 the store,
        // and 2, 5 and 8 the extras. Kinds 9 and 10 both give the factory, and 16 and 22 give the
        // store. For example, kind 17 returns the extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getViewModelStore();
            case 5:
                return activity.getDefaultViewModelCreationExtras();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            case 7:
                return activity.getViewModelStore();
            case 8:
                return activity.getDefaultViewModelCreationExtras();
            case 9:
                return activity.getDefaultViewModelProviderFactory();
            case 10:
                return activity.getDefaultViewModelProviderFactory();
            case 11:
                return activity.getViewModelStore();
            case 12:
                return activity.getDefaultViewModelCreationExtras();
            case 13:
                return activity.getDefaultViewModelProviderFactory();
            case 14:
                return activity.getViewModelStore();
            case 15:
                return activity.getDefaultViewModelCreationExtras();
            case 16:
                return activity.getViewModelStore();
            case 17:
                return activity.getDefaultViewModelCreationExtras();
            case 18:
                return activity.getDefaultViewModelProviderFactory();
            case 19:
                return activity.getViewModelStore();
            case 20:
                return activity.getDefaultViewModelCreationExtras();
            case 21:
                return activity.getDefaultViewModelProviderFactory();
            case 22:
                return activity.getViewModelStore();
            // Any kind not listed above, such as 23 or -1, falls through here and returns the
            // creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
