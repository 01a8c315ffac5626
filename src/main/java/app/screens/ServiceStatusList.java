/*
 * Lazy-list item body that draws one ServiceStatus row per index from statuses using
 * ScheduleLayouts.statusRow. Each row gets three remembered ServiceStatusAction callbacks, of
 * kinds 0, 1 and 2, bound to the doneStatus, editing and stopping states that all rows share. The
 * changed bits are widened into a dirty mask that decides whether the row is drawn or its group
 * skipped.
 */
package app.screens;

import com.veldevan.data.ServiceStatus;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ServiceStatusList implements Function4 {
    public final List statuses;
    /**
     * These three states are shared by every row. Each row's actions pair them with that row's own
     * ServiceStatus.
     */
    public final MutableState doneStatus;
    public final MutableState editing;
    public final MutableState stopping;

    public ServiceStatusList(List statuses, MutableState doneStatus, MutableState editing, MutableState stopping) {
        this.statuses = statuses;
        this.doneStatus = doneStatus;
        this.editing = editing;
        this.stopping = stopping;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        LazyItemScope itemScope = (LazyItemScope) first;
        int index = ((Number) second).intValue();
        Composer composer = (Composer) third;
        int changed = ((Number) fourth).intValue();
        // Bits 2 and 4 are filled in for itemScope only when the caller left them at 0. For
        // example, changed 0 with itemScope unchanged and index changed gives 2|32 = 34. Since 34
        // & 0x93 is 2, not 146, the row is drawn.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(itemScope) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // After masking with 0x93, the value 146 (bits 2, 16 and 128 set, bit 1 clear) goes to
        // composer.skipToGroupEnd() and no row is drawn.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Read before the group opens, so an out-of-range index throws from List.get without
            // leaving a group unbalanced.
            ServiceStatus serviceStatus = (ServiceStatus) this.statuses.get(index);
            // The group opened here is closed by endReplaceGroup before the drawing branch ends.
            // The skip branch opens no group.
            composer.startReplaceGroup(-1649324975);
            boolean statusChanged = composer.changed(serviceStatus);
            Object onDone = composer.rememberedValue();
            // Fetched once and compared against each of the three remembered slots that follow.
            Object empty = Composer.Companion.getEmpty();
            // Each action is rebuilt only when serviceStatus changes, and kinds 0, 1 and 2 pair it
            // with doneStatus, editing and stopping in that order.
            if (statusChanged || onDone == empty) {
                onDone = new ServiceStatusAction(serviceStatus, this.doneStatus, 0);
                composer.updateRememberedValue(onDone);
            }
            Function0 doneAction = (Function0) onDone;
            // changed() is called once per remembered action, so the three checks consume their
            // own slots in a fixed order. Sharing one result would change which slot each
            // rememberedValue reads.
            boolean statusChanged2 = composer.changed(serviceStatus);
            Object onEdit = composer.rememberedValue();
            if (statusChanged2 || onEdit == empty) {
                onEdit = new ServiceStatusAction(serviceStatus, this.editing, 1);
                composer.updateRememberedValue(onEdit);
            }
            Function0 editAction = (Function0) onEdit;
            boolean statusChanged3 = composer.changed(serviceStatus);
            Object onStop = composer.rememberedValue();
            if (statusChanged3 || onStop == empty) {
                onStop = new ServiceStatusAction(serviceStatus, this.stopping, 2);
                composer.updateRememberedValue(onStop);
            }
            ScheduleLayouts.statusRow(serviceStatus, doneAction, editAction, (Function0) onStop, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
