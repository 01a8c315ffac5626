/*
 * Describes the navigation destination for one trip. Two trip routes are equal when their ids
 * match, and the hash comes from the id. For example, id 7 hashes to 7.
 */
package app.ui;

public final class TripRoute implements Route {
    public final long id;

    public TripRoute(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TripRoute)) {
            return false;
        }
        TripRoute other = (TripRoute) o;
        return id == other.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public final String toString() {
        return "Trip(id=" + id + ")";
    }
}
