/*
 * The order of the constants matters: reordering or inserting one changes what the listener's
 * ordinal tests select.
 */
package app.tracking;

/**
 * What TripLocationListener made of one fix during a leg. The listener tests ordinals: 0 and 1
 * are the accepted fixes that publish a route point, 6 ends the leg.
 */
public enum LegOutcome {
    ANCHORED,
    COUNTED,
    REJECTED_ACCURACY,
    STATIONARY,
    BELOW_FLOOR,
    IMPLAUSIBLE,
    LEG_ENDED
}
