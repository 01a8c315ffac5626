/*
 * Receives the map of permission names to grant results. Only kind 3 acts, and a missing
 * fine-location entry reads as null rather than true, so no trip starts.
 */
package app.task

import android.content.Context
import com.veldevan.tracking.TripTrackingService

/**
 * Answer of the permission request. Kind 3 is the "+" sheet's Start tracking: a trip starts once
 * fine location has been granted.
 */
class TaskSelector(private val kind: Int, private val context: Context) : (Map<String, Boolean>) -> Unit {
    override fun invoke(grants: Map<String, Boolean>) {
        if (kind == 3 && grants["android.permission.ACCESS_FINE_LOCATION"] == true) {
            TripTrackingService.startTrip(context)
        }
    }
}
