/*
 * Returned by MotionDetector.classify, one verdict for each reading it sees.
 */
package app.tracking;

/**
 * What MotionDetector made of one fix while no leg is open; only DRIVING opens one.
 */
public enum MotionState {
    DRIVING,
    STILL,
    UNKNOWN
}
