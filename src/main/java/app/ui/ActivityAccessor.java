package app.ui;

import com.veldevan.MainActivity;

import functions.Function0;

/**
 * Each kind returns one of three activity accessors: the default view model factory, the view
 * model store, or the default creation extras.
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
        // Several kinds map to the same accessor. Any kind not listed, including 23 and above or a
        // negative value, falls through to the default creation extras.
        switch (kind) {
            case 0:
                return activity.defaultViewModelFactory();
            case 1:
                return activity.viewModelStore();
            case 2:
                return activity.defaultCreationExtras();
            case 3:
                return activity.defaultViewModelFactory();
            case 4:
                return activity.viewModelStore();
            case 5:
                return activity.defaultCreationExtras();
            case 6:
                return activity.defaultViewModelFactory();
            case 7:
                return activity.viewModelStore();
            case 8:
                return activity.defaultCreationExtras();
            case 9:
                return activity.defaultViewModelFactory();
            case 10:
                return activity.defaultViewModelFactory();
            case 11:
                return activity.viewModelStore();
            case 12:
                return activity.defaultCreationExtras();
            case 13:
                return activity.defaultViewModelFactory();
            case 14:
                return activity.viewModelStore();
            case 15:
                return activity.defaultCreationExtras();
            case 16:
                return activity.viewModelStore();
            case 17:
                return activity.defaultCreationExtras();
            case 18:
                return activity.defaultViewModelFactory();
            case 19:
                return activity.viewModelStore();
            case 20:
                return activity.defaultCreationExtras();
            case 21:
                return activity.defaultViewModelFactory();
            case 22:
                return activity.viewModelStore();
            default:
                return activity.defaultCreationExtras();
        }
    }
}
