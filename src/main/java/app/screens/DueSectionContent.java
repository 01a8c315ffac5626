package app.screens;

import W.R2_2;
import W.y3;
import W.z3;
import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;
import com.veldevan.data.ServiceStatus;

import java.util.ArrayList;

/**
 * Index 0 draws the section card, and index 1 draws its contents. The card's content is a second
 * instance built from the same two lists.
 */
public final class DueSectionContent implements W2.f_2 {
    public final int index;
    public final ArrayList dueItems;
    public final ArrayList allItems;

    /**
     * The lists are stored as passed, without copying, so the caller's lists are the ones read
     * when the content is drawn.
     */
    public DueSectionContent(ArrayList dueItems, ArrayList allItems, int i) {
        this.index = i;
        this.dueItems = dueItems;
        this.allItems = allItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                C.d_2 item = (C.d_2) obj;
                Z.q_2 composer = (Z.q_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                X2.k_2.e(item, "$this$item");
                if (composer.T(intValue & 1, (intValue & 17) != 16)) {
                    // The nested instance gets index 1 and shares both lists. The fixed key
                    // -314094832 must stay constant across calls.
                    ScreenComponentsKt.SectionCard(null, null, h0.j_2.c(-314094832, new DueSectionContent(this.dueItems, this.allItems, 1), composer), composer, 384, 3);
                } else {
                    composer.W();
                }
                return I2.q_2.a;
            default:
                A.x_2 SectionCard = (A.x_2) obj;
                Z.q_2 composer2 = (Z.q_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                X2.k_2.e(SectionCard, "$this$SectionCard");
                if (composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ArrayList arrayList = this.dueItems;
                    // The heading depends only on whether dueItems is empty. A non-empty list
                    // gives "Due now" in Danger, and an empty one gives "Coming up" in Upcoming,
                    // even when allItems is empty too.
                    R2_2.b(!arrayList.isEmpty() ? "Due now" : "Coming up", null, !arrayList.isEmpty() ? AppColors.Danger : AppColors.Upcoming, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3) composer2.k(z3.a)).g, composer2, 0, 0, 131066);
                    A.e_2.c(composer2, A.o0_2.d(n0.m_2.a, 6));
                    for (Object element : J2.n_2.g0(arrayList, this.allItems)) {
                        // Every element of the combined result must be a ServiceStatus, or this
                        // cast throws ClassCastException.
                        ServiceStatus serviceStatus = (ServiceStatus) element;
                        String title = serviceStatus.getReminder().getTitle();
                        String vehicleName = serviceStatus.getVehicleName();
                        String str = "";
                        // A null vehicle name leaves no suffix. For example, title "Oil change"
                        // with vehicle "Van" yields "•  Oil change · Van", and without a vehicle
                        // it yields "•  Oil change".
                        if (vehicleName != null) {
                            String concat = " · ".concat(vehicleName);
                            if (concat != null) {
                                str = concat;
                            }
                        }
                        R2_2.b("•  " + title + str, A.e_2.p(n0.m_2.a, 0.0f, 2, 1), AppColors.Muted, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3) composer2.k(z3.a)).j, composer2, 432, 0, 131064);
                    }
                } else {
                    composer2.W();
                }
                return I2.q_2.a;
        }
    }
}
