/*
 * Holds seven fixed composable slot contents as static fields, each built once when the class
 * loads so every composition reuses the same instance. Each wraps one numbered case of a shared
 * content class (ScreenContentLambda, ComposableLambdaDispatcher or FormLambda), and false marks
 * it untracked.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.support.ScreenContentLambda;

/**
 * The singleton labels and icon contents of app.ui.FormSections (a ComposableSingletons class; R8
 * merged their bodies into app.support.ScreenContentLambda, ComposableLambdaDispatcher and FormLambda).
 * confirmButtonContent is the "Cancel" of the restore dialog (FormSections 2, StateDefaultsSetter 12
 * clears the picked file); cancel/dismiss/closeButtonContent are the "Add vehicle", "Add purpose"
 * and "Add hours" icons of FormSections 3-5 (StateDefaultsSetter 2, 5 and 1 open a blank one).
 */
public final class ScreenLabels {
    /**
     * No instances are made; the class only holds the static fields below.
     */
    private ScreenLabels() {
    }

    public static final ComposableLambda odometerLabel = new ComposableLambdaImpl(-1693826467, false, new ScreenContentLambda(17));
    public static final ComposableLambda odometerSuffix = new ComposableLambdaImpl(-1028194018, false, new ScreenContentLambda(18));
    public static final ComposableLambda confirmButtonContent = new ComposableLambdaImpl(-362561569, false, new ComposableLambdaDispatcher(8));
    public static final ComposableLambda cancelButtonContent = new ComposableLambdaImpl(303070880, false, new FormLambda(13));
    public static final ComposableLambda dismissButtonContent = new ComposableLambdaImpl(968703329, false, new FormLambda(14));
    public static final ComposableLambda closeButtonContent = new ComposableLambdaImpl(1634335778, false, new FormLambda(6));
    /**
     * Uses ScreenContentLambda case 29, the same case as ScreenLambdas.reportAddressLabel, so both
     * draw the same content through separate instances with different keys.
     */
    public static final ComposableLambda textFieldLabel = new ComposableLambdaImpl(-1995031773, false, new ScreenContentLambda(29));
}
