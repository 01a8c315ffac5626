package app.screens;

import android.os.Trace;

import app.tracking.TrackingEventHandler;
import app.support.ValueMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * One callback type whose behaviour depends on kind: 0 fills the reminder list, 1 fills a list
 * with twelve entries per unit of range, and any other value runs one frame of the recomposer
 * loop. Each field holds a different kind of object per kind.
 */
public final class ReminderListContent implements W2.c_2 {
    public final int kind;
    public final Object banners;
    public final Object historyItems;
    public final Object historyState;
    public final Object items;
    public final Object logs;
    public final Object onDelete;
    public final Object onEdit;
    public final Object onSnooze;
    public final Object reminders;

    /**
     * Always builds kind 0, so every argument must match the casts in the kind 0 branch.
     */
    public ReminderListContent(ArrayList items, ArrayList banners, Z.W_2 logs, Z.W_2 reminders, Z.W_2 onEdit, Z.W_2 onDelete, Z.W_2 onSnooze, Z.W_2 historyItems, Z.W_2 historyState) {
        this.kind = 0;
        this.items = items;
        this.banners = banners;
        this.logs = logs;
        this.reminders = reminders;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSnooze = onSnooze;
        this.historyItems = historyItems;
        this.historyState = historyState;
    }

    /**
     * Takes historyState before historyItems, the reverse of the other constructor; swapping them
     * puts the wrong objects behind the casts in d.
     */
    public ReminderListContent(Object items, Object banners, Object logs, Object reminders, Object onEdit, Object onDelete, Object onSnooze, Object historyState, Object historyItems, int kind) {
        this.kind = kind;
        this.items = items;
        this.banners = banners;
        this.logs = logs;
        this.reminders = reminders;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSnooze = onSnooze;
        this.historyState = historyState;
        this.historyItems = historyItems;
    }

    @Override // W2.c_2
    public final Object d(Object arg) {
        switch (this.kind) {
            case 0: {
                C.k_2 LazyColumn = (C.k_2) arg;
                ArrayList itemList = (ArrayList) this.items;
                ArrayList bannerList = (ArrayList) this.banners;
                Z.S0_2 reminderState = (Z.W_2) this.reminders;
                Z.S0_2 historyItemsState = (Z.S0_2) this.historyItems;
                // The banner row is added only when there is at least one item or banner.
                if (!itemList.isEmpty() || !bannerList.isEmpty()) {
                    C.k_2.p(LazyColumn, "banner", new h0.e_2(new DueSectionContent(itemList, bannerList, 0), true, -167503880), 2);
                }
                C.k_2.p(LazyColumn, "log", new h0.e_2(new ButtonLambda((Z.W_2) this.logs, 0), true, 1430179741), 2);
                // The empty-state row is added in addition to the list call below, which then runs
                // with a size of 0.
                if (((List) reminderState.getValue()).isEmpty()) {
                    C.k_2.p(LazyColumn, null, ScheduleComposables.emptyRemindersItem, 3);
                }
                // One read feeds the count, keys, lookup and content, so they all see the same
                // list.
                List reminderList = (List) reminderState.getValue();
                h0.e_2 reminderContent = new h0.e_2(new ServiceStatusList(reminderList, (Z.W_2) this.onEdit, (Z.W_2) this.onDelete, (Z.W_2) this.onSnooze), true, 802480018);
                LazyColumn.q(reminderList.size(), new TrackingEventHandler(3, new ValueMapper(11), reminderList), new ListItemGetter(reminderList, 2), reminderContent);
                // The title and history rows appear only when history is non-empty.
                if (!((List) historyItemsState.getValue()).isEmpty()) {
                    C.k_2.p(LazyColumn, "history-title", ScheduleComposables.historyTitleItem, 2);
                    List historyList = (List) historyItemsState.getValue();
                    LazyColumn.q(historyList.size(), new TrackingEventHandler(4, new ValueMapper(12), historyList), new ListItemGetter(historyList, 3), new h0.e_2(new ListItemContent(historyList, (Z.W_2) this.historyState, 0), true, 802480018));
                }
                return I2.q_2.a;
            }
            case 1: {
                c3.d_2 range = (c3.d_2) this.items;
                C.k_2 LazyColumn = (C.k_2) arg;
                float dimension = W.S0_2.a;
                // The range is inclusive. For example, e = 5 and d = 3 give (5 - 3 + 1) * 12 = 36
                // rows.
                int monthCount = (range.e - range.d + 1) * 12;
                LazyColumn.q(monthCount, null, C.x_2.d, new h0.e_2(new TripListItem((X.z_2) this.banners, (X.C_2) this.logs, (W2.c_2) this.reminders, (X.y_2) this.onEdit, (Long) this.onDelete, (W.p0_2) this.onSnooze, (W.j0_2) this.historyState, (W.h0_2) this.historyItems), true, 72599078));
                return I2.q_2.a;
            }
            default: {
                Z.u0_2 recomposer = (Z.u0_2) this.items;
                p.G_2 modifiedValues = (p.G_2) this.banners;
                p.G_2 alreadyComposed = (p.G_2) this.logs;
                List toRecompose = (List) this.reminders;
                List toInsert = (List) this.onEdit;
                p.G_2 toLateApply = (p.G_2) this.onDelete;
                List toApply = (List) this.onSnooze;
                p.G_2 toComplete = (p.G_2) this.historyState;
                Set modifiedValuesSet = (Set) this.historyItems;
                long frameTime = (Long) arg;
                boolean hasAwaiters;
                // Only the check holds lock c; the frame work below runs without it.
                synchronized (recomposer.c) {
                    hasAwaiters = recomposer.z();
                }
                if (hasAwaiters) {
                    Trace.beginSection("Recomposer:animation");
                    try {
                        ((N1.a_2) recomposer.a.f).f(new I.b_2(frameTime, 2));
                        boolean hasPendingChanges;
                        synchronized (l0.n_2.c) {
                            p.G_2 changed = l0.n_2.j.h;
                            hasPendingChanges = changed != null && changed.h();
                        }
                        // l0.n_2.a() is called only when the shared set read under l0.n_2.c is
                        // non-null and h() is true.
                        if (hasPendingChanges) {
                            l0.n_2.a();
                        }
                    } finally {
                        Trace.endSection();
                    }
                }
                Trace.beginSection("Recomposer:recompose");
                try {
                    recomposer.K();
                    synchronized (recomposer.c) {
                        // Pending invalidations are copied and cleared under the same lock, so
                        // none is lost or taken twice.
                        b0.e_2 invalidations = recomposer.i;
                        Object[] content = invalidations.d;
                        int count = invalidations.f;
                        for (int i = 0; i < count; i++) {
                            toRecompose.add((Z.x_2) content[i]);
                        }
                        recomposer.i.g();
                    }
                    // Both sets start empty each frame, so alreadyComposed only tracks
                    // compositions handled in this frame.
                    modifiedValues.b();
                    alreadyComposed.b();
                    // Runs until a pass leaves both nothing to recompose and nothing to insert.
                    while (!toRecompose.isEmpty() || !toInsert.isEmpty()) {
                        try {
                            int size = toRecompose.size();
                            for (int i = 0; i < size; i++) {
                                Z.x_2 composition = (Z.x_2) toRecompose.get(i);
                                Z.x_2 applied = recomposer.I(composition, modifiedValues);
                                if (applied != null) {
                                    toApply.add(applied);
                                }
                                alreadyComposed.a(composition);
                            }
                        } catch (Throwable error) {
                            // On failure, J and Z.t0_2.j receive every working collection. The
                            // early return skips the end-of-frame steps but still closes the trace
                            // section.
                            try {
                                recomposer.J(error, null);
                                Z.t0_2.j(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                            } finally {
                                toRecompose.clear();
                            }
                            return I2.q_2.a;
                        }
                        toRecompose.clear();
                        // Compositions are only searched again when values changed or new
                        // invalidations arrived during the pass.
                        if (modifiedValues.h() || recomposer.i.f != 0) {
                            synchronized (recomposer.c) {
                                List known = recomposer.D();
                                int knownCount = known.size();
                                for (int i = 0; i < knownCount; i++) {
                                    Z.x_2 composition = (Z.x_2) known.get(i);
                                    if (!alreadyComposed.c(composition) && composition.w(modifiedValuesSet)) {
                                        toRecompose.add(composition);
                                    }
                                }
                                // move pending invalidations into toRecompose and compact the rest
                                b0.e_2 invalidations = recomposer.i;
                                // Example: with [a, b, c], where b was already composed, a and c
                                // move out and b shifts to index 0. Then count 3 - removed 2 = 1
                                // remains, and slots 1 and 2 are set to null.
                                int count = invalidations.f;
                                int removed = 0;
                                for (int i = 0; i < count; i++) {
                                    Z.x_2 composition = (Z.x_2) invalidations.d[i];
                                    // The contains check avoids adding a composition already
                                    // queued by the loop above.
                                    if (!alreadyComposed.c(composition) && !toRecompose.contains(composition)) {
                                        toRecompose.add(composition);
                                        removed++;
                                    } else if (removed > 0) {
                                        Object[] content = invalidations.d;
                                        content[i - removed] = content[i];
                                    }
                                }
                                Object[] content = invalidations.d;
                                int remaining = count - removed;
                                Arrays.fill(content, remaining, count, null);
                                invalidations.f = remaining;
                            }
                        }
                        // Inserts run only once no recomposition is pending. Each H round can
                        // queue more, so k is called before and after every round.
                        if (toRecompose.isEmpty()) {
                            try {
                                Z.t0_2.k(toInsert, recomposer);
                                while (!toInsert.isEmpty()) {
                                    Iterable inserted = recomposer.H(toInsert, modifiedValues);
                                    for (Object composition : inserted) {
                                        toLateApply.j(composition);
                                    }
                                    Z.t0_2.k(toInsert, recomposer);
                                }
                            } catch (Throwable error) {
                                recomposer.J(error, null);
                                Z.t0_2.j(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                                return I2.q_2.a;
                            }
                        }
                    }
                    l0.f_2 current = l0.n_2.j();
                    l0.f_2 snapshot;
                    // An l0.b_2 current snapshot gets an l0.A_2 wrapper; any other gets an l0.B_2.
                    if (current instanceof l0.b_2) {
                        snapshot = new l0.A_2((l0.b_2) current, null, null, true, false);
                    } else {
                        snapshot = new l0.B_2(current, null, true, false);
                    }
                    try {
                        // q(previous) restores the earlier snapshot before c() runs on this one,
                        // including when a step throws.
                        l0.f_2 previous = snapshot.j();
                        try {
                            if (!toApply.isEmpty()) {
                                try {
                                    // Every composition is added to toComplete before any d()
                                    // runs, so a throw partway still leaves all of them recorded.
                                    int size = toApply.size();
                                    for (int i = 0; i < size; i++) {
                                        toComplete.a((Z.x_2) toApply.get(i));
                                    }
                                    size = toApply.size();
                                    for (int i = 0; i < size; i++) {
                                        ((Z.x_2) toApply.get(i)).d();
                                    }
                                } catch (Throwable error) {
                                    try {
                                        recomposer.J(error, null);
                                        Z.t0_2.j(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                                    } finally {
                                        toApply.clear();
                                    }
                                    return I2.q_2.a;
                                }
                                toApply.clear();
                            }
                            // Order is fixed: d() on toApply, then f() on toLateApply, then g() on
                            // toComplete. Each collection is emptied on success and on failure.
                            if (toLateApply.h()) {
                                try {
                                    toComplete.k(toLateApply);
                                    Object[] elements = toLateApply.b;
                                    long[] metadata = toLateApply.a;
                                    // With fewer than two metadata words there is nothing to scan.
                                    int lastIndex = metadata.length - 2;
                                    if (lastIndex >= 0) {
                                        // visit each element whose metadata byte is below 0x80
                                        for (int group = 0; ; group++) {
                                            long slots = metadata[group];
                                            // The negative literal equals 0x8080808080808080L.
                                            // Equality means every byte has its high bit set and
                                            // low bit clear, so none is below 0x80 and the group
                                            // is skipped.
                                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                // 8 for every group but the last, which scans 7. For
                                                // example, with lastIndex 1, group 1 slot 2 reads
                                                // elements[10].
                                                int bitCount = 8 - (~(group - lastIndex) >>> 31);
                                                for (int slot = 0; slot < bitCount; slot++) {
                                                    if ((slots & 0xffL) < 128L) {
                                                        ((Z.x_2) elements[(group << 3) + slot]).f();
                                                    }
                                                    slots >>= 8;
                                                }
                                                if (bitCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break;
                                            }
                                        }
                                    }
                                } catch (Throwable error) {
                                    try {
                                        recomposer.J(error, null);
                                        Z.t0_2.j(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                                    } finally {
                                        toLateApply.b();
                                    }
                                    return I2.q_2.a;
                                }
                                toLateApply.b();
                            }
                            // Same scan as above, calling g() instead of f().
                            if (toComplete.h()) {
                                try {
                                    Object[] elements = toComplete.b;
                                    long[] metadata = toComplete.a;
                                    int lastIndex = metadata.length - 2;
                                    if (lastIndex >= 0) {
                                        // visit each element whose metadata byte is below 0x80
                                        for (int group = 0; ; group++) {
                                            long slots = metadata[group];
                                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                int bitCount = 8 - (~(group - lastIndex) >>> 31);
                                                for (int slot = 0; slot < bitCount; slot++) {
                                                    if ((slots & 0xffL) < 128L) {
                                                        ((Z.x_2) elements[(group << 3) + slot]).g();
                                                    }
                                                    slots >>= 8;
                                                }
                                                if (bitCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break;
                                            }
                                        }
                                    }
                                } catch (Throwable error) {
                                    try {
                                        recomposer.J(error, null);
                                        Z.t0_2.j(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                                    } finally {
                                        toComplete.b();
                                    }
                                    return I2.q_2.a;
                                }
                                toComplete.b();
                            }
                        } finally {
                            l0.f_2.q(previous);
                        }
                    } finally {
                        snapshot.c();
                    }
                    // End-of-frame cleanup runs only when no step failed.
                    synchronized (recomposer.c) {
                        recomposer.y();
                    }
                    l0.n_2.j().m();
                    alreadyComposed.b();
                    modifiedValues.b();
                    recomposer.q = null;
                } finally {
                    Trace.endSection();
                }
                return I2.q_2.a;
            }
        }
    }
}
