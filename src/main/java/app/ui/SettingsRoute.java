/*
 * Describes the settings destination, which carries no data. Every SettingsRoute equals every
 * other, consistent with the fixed hash code.
 */
package app.ui;

public final class SettingsRoute implements Route {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -347128563;
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
