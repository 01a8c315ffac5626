package app.screens;

import com.veldevan.data.ServiceStatus;

import java.util.List;

/**
 * Renders one row of statuses with three actions bound to that status.
 */
public final class ServiceStatusList implements W2.g_2 {
    public final List statuses;
    public final Z.W_2 sheetState;
    public final Z.W_2 filterState;
    public final Z.W_2 dateState;

    public ServiceStatusList(List list, Z.W_2 sheetState, Z.W_2 filterState, Z.W_2 dateState) {
        this.statuses = list;
        this.sheetState = sheetState;
        this.filterState = filterState;
        this.dateState = dateState;
    }

    @Override
    public final Object g(Object first, Object second, Object third, Object fourth) {
        C.d_2 itemScope = (C.d_2) first;
        int index = ((Number) second).intValue();
        Z.q_2 composer = (Z.q_2) third;
        int changed = ((Number) fourth).intValue();
        // When bits 2 and 4 of changed are clear, 4 or 2 is added from the scope check, and bits
        // 16 and 32 are filled the same way from the index check.
        int dirty = (changed & 6) == 0 ? changed | (composer.g(itemScope) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // After masking with 0x93, the value 146 (bits 2, 16 and 128 set, bit 1 clear) goes to
        // composer.W() and no row is drawn.
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            // An index outside statuses throws IndexOutOfBoundsException.
            ServiceStatus serviceStatus = (ServiceStatus) this.statuses.get(index);
            composer.b0(-1649324975);
            boolean statusChanged = composer.g(serviceStatus);
            Object onOpen = composer.Q();
            Z.e_2 empty = Z.l_2.a;
            // Each action is rebuilt only when serviceStatus changes, and kinds 0, 1 and 2 pair it
            // with sheetState, filterState and dateState in that order.
            if (statusChanged || onOpen == empty) {
                onOpen = new ServiceStatusAction(serviceStatus, this.sheetState, 0);
                composer.l0(onOpen);
            }
            W2.a_2 openAction = (W2.a_2) onOpen;
            boolean statusChanged2 = composer.g(serviceStatus);
            Object onFilter = composer.Q();
            if (statusChanged2 || onFilter == empty) {
                onFilter = new ServiceStatusAction(serviceStatus, this.filterState, 1);
                composer.l0(onFilter);
            }
            W2.a_2 filterAction = (W2.a_2) onFilter;
            boolean statusChanged3 = composer.g(serviceStatus);
            Object onDate = composer.Q();
            if (statusChanged3 || onDate == empty) {
                onDate = new ServiceStatusAction(serviceStatus, this.dateState, 2);
                composer.l0(onDate);
            }
            ScheduleLayouts.statusRow(serviceStatus, openAction, filterAction, (W2.a_2) onDate, composer, 0);
            composer.q(false);
        } else {
            composer.W();
        }
        return I2.q_2.a;
    }
}
