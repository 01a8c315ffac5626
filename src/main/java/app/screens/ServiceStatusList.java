package app.screens;

import com.veldevan.data.ServiceStatus;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Renders one row of statuses with three actions bound to that status.
 */
public final class ServiceStatusList implements Function4 {
    public final List statuses;
    public final MutableState sheetState;
    public final MutableState filterState;
    public final MutableState dateState;

    public ServiceStatusList(List statuses, MutableState sheetState, MutableState filterState, MutableState dateState) {
        this.statuses = statuses;
        this.sheetState = sheetState;
        this.filterState = filterState;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        LazyItemScope itemScope = (LazyItemScope) first;
        int index = ((Number) second).intValue();
        Composer composer = (Composer) third;
        int changed = ((Number) fourth).intValue();
        // When bits 2 and 4 of changed are clear, 4 or 2 is added from the scope check, and bits
        // 16 and 32 are filled the same way from the index check.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(itemScope) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // After masking with 0x93, the value 146 (bits 2, 16 and 128 set, bit 1 clear) goes to
        // composer.skipToGroupEnd() and no row is drawn.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // An index outside statuses throws IndexOutOfBoundsException.
            ServiceStatus serviceStatus = (ServiceStatus) this.statuses.get(index);
            composer.startReplaceGroup(-1649324975);
            boolean statusChanged = composer.changed(serviceStatus);
            Object onOpen = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each action is rebuilt only when serviceStatus changes, and kinds 0, 1 and 2 pair it
            // with sheetState, filterState and dateState in that order.
            if (statusChanged || onOpen == empty) {
                onOpen = new ServiceStatusAction(serviceStatus, this.sheetState, 0);
                composer.updateRememberedValue(onOpen);
            }
            Function0 openAction = (Function0) onOpen;
            boolean statusChanged2 = composer.changed(serviceStatus);
            Object onFilter = composer.rememberedValue();
            if (statusChanged2 || onFilter == empty) {
                onFilter = new ServiceStatusAction(serviceStatus, this.filterState, 1);
                composer.updateRememberedValue(onFilter);
            }
            Function0 filterAction = (Function0) onFilter;
            boolean statusChanged3 = composer.changed(serviceStatus);
            Object onDate = composer.rememberedValue();
            if (statusChanged3 || onDate == empty) {
                onDate = new ServiceStatusAction(serviceStatus, this.dateState, 2);
                composer.updateRememberedValue(onDate);
            }
            ScheduleLayouts.statusRow(serviceStatus, openAction, filterAction, (Function0) onDate, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
