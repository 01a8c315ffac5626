package app.ui;

/**
 * A screen the app can show above the tabs: HomeRoute (no screen open), SettingsRoute, TripRoute,
 * MoneyRoute.
 */
public interface Route {
}
