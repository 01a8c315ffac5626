/*
 * Result of passing one fix through the leg filter: the outcome, the leg's running mile total
 * after the fix, and the miles that fix added. TripLocationListener passes the tracker's total as
 * miles for every outcome and sets a nonzero addedMiles only for COUNTED.
 */
package app.tracking;

import app.support.SharedStatements;

public final class FixResult {
    public final LegOutcome outcome;
    public final double miles;
    public final double addedMiles;

    public FixResult(LegOutcome legOutcome, double miles, double addedMiles) {
        this.outcome = legOutcome;
        this.miles = miles;
        this.addedMiles = addedMiles;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixResult)) {
            return false;
        }
        FixResult fixResult = (FixResult) obj;
        // outcome is compared by identity, which is enough for enum constants.
        return this.outcome == fixResult.outcome && Double.compare(this.miles, fixResult.miles) == 0 && Double.compare(this.addedMiles, fixResult.addedMiles) == 0;
    }

    public int hashCode() {
        return Double.hashCode(this.addedMiles) + SharedStatements.hashDouble(this.miles, this.outcome.hashCode() * 31, 31);
    }

    public String toString() {
        return "Result(outcome=" + this.outcome + ", miles=" + this.miles + ", addedMiles=" + this.addedMiles + ')';
    }
}
