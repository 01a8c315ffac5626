package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Label of the export e-mail field (ContentLambda case 0), held once like the compiler's ComposableSingletons. */
public final class ScreenLambdas {
    /** "Email address" */
    public static final ComposableLambdaImpl reportAddressLabel = new ComposableLambdaImpl(1911046322, false, new app.support.ScreenContentLambda(29));
}
