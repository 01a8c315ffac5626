/*
 * Callers share INSTANCE; since equals is not overridden, comparisons rely on that single object.
 */
package app.ui;

/**
 * The route with no screen open: the tabs show. MainContent names it ClosedScreen.
 */
public final class HomeRoute implements Route {
    public static final HomeRoute INSTANCE = new HomeRoute();

    @Override
    public final String toString() {
        return "Home";
    }
}
