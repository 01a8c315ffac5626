/*
 * Describes a navigation destination for one money entry, given by id and transaction type. Two
 * routes are equal only when both fields match.
 */
package app.ui;

import com.veldevan.data.TxnType;

public final class MoneyRoute implements Route {
    public final long id;
    public final TxnType type;

    public MoneyRoute(long id, TxnType type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoneyRoute)) {
            return false;
        }
        MoneyRoute other = (MoneyRoute) o;
        if (id != other.id) {
            return false;
        }
        // The type is compared by reference, which matches equality for enum constants.
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        // Worked example: id 5 hashes to 5, times 31 gives 155, and the type's hash is then added.
        int result = Long.hashCode(id) * 31;
        return type.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Money(id=" + id + ", type=" + type + ")";
    }
}
