/*
 * Renders a section of service reminders inside a lazy list. Index 0 emits a ContentCard whose
 * body is a second instance built with index 1 and the same two lists. Every other index draws
 * that body: a heading chosen by whether dueItems is empty, a spacer, and one bullet line per
 * element of dueItems followed by allItems. Both lists are held by reference.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;
import com.veldevan.data.ServiceStatus;

import java.util.ArrayList;

public final class DueSectionContent implements Function3 {
    public final int index;
    /**
     * Expected to contain only ServiceStatus elements. The body casts each one and throws on
     * anything else.
     */
    public final ArrayList dueItems;
    public final ArrayList allItems;

    public DueSectionContent(ArrayList dueItems, ArrayList allItems, int index) {
        this.index = index;
        this.dueItems = dueItems;
        this.allItems = allItems;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Index 1 has no case of its own, so the nested instance reaches default and
                    // draws the body. Passing the same two lists keeps the body in step with this
                    // item.
                    ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(-314094832, true, new DueSectionContent(this.dueItems, this.allItems, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope sectionCard = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(sectionCard, "$this$SectionCard");
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    ArrayList due = this.dueItems;
                    // The heading depends only on whether dueItems is empty. A non-empty list
                    // gives "Due now" in danger, and an empty one gives "Coming up" in Upcoming,
                    // even when allItems is empty too.
                    material.TextKt.Text(!due.isEmpty() ? "Due now" : "Coming up", null, !due.isEmpty() ? AppColors.danger : AppColors.Upcoming, 0L, 0L, null, 0L, 0, false, 0, 0, composer2.consume(TypographyKt.getLocalTypography()).getTitleLarge(), composer2, 0, 0, 131066);
                    // Places a fixed gap of 6 between the heading and the first bullet line,
                    // whichever heading is shown.
                    SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, 6), composer2, 0);
                    // plus builds a new list with the due items first, then allItems. An element
                    // held in both lists is listed twice.
                    for (Object element : CollectionsKt.plus(due, this.allItems)) {
                        ServiceStatus serviceStatus = (ServiceStatus) element;
                        String title = serviceStatus.getReminder().getTitle();
                        String vehicleName = serviceStatus.getVehicleName();
                        // For a title "Oil" and vehicle "Van" the line reads "•  Oil · Van". A
                        // null vehicle name leaves suffix empty, giving "•  Oil".
                        String suffix = "";
                        if (vehicleName != null) {
                            String concat = " · ".concat(vehicleName);
                            if (concat != null) {
                                suffix = concat;
                            }
                        }
                        // Every bullet uses the muted color and bodyLarge style, so due items are
                        // told apart only by the heading above them.
                        material.TextKt.Text("•  " + title + suffix, layout.PaddingKt.padding(Modifier.Companion, 0.0f, 2, 1), AppColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, composer2.consume(TypographyKt.getLocalTypography()).getBodyLarge(), composer2, 432, 0, 131064);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
