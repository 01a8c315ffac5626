package app.screens;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import app.tracking.TrackingEventHandler;
import app.support.ValueMapper;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback type that fills the reminder list. Each field holds a different kind of object.
 */
public final class ReminderListContent implements Function1 {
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
    public ReminderListContent(ArrayList items, ArrayList banners, MutableState logs, MutableState reminders, MutableState onEdit, MutableState onDelete, MutableState onSnooze, MutableState historyItems, MutableState historyState) {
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
     * puts the wrong objects behind the casts in invoke.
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

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            default: {
                LazyListScope LazyColumn = (LazyListScope) arg;
                ArrayList itemList = (ArrayList) this.items;
                ArrayList bannerList = (ArrayList) this.banners;
                State reminderState = (MutableState) this.reminders;
                State historyItemsState = (State) this.historyItems;
                // The banner row is added only when there is at least one item or banner.
                if (!itemList.isEmpty() || !bannerList.isEmpty()) {
                    LazyColumn.item("banner", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-167503880, true, new DueSectionContent(itemList, bannerList, 0)));
                }
                LazyColumn.item("log", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1430179741, true, new ButtonLambda((MutableState) this.logs, 0)));
                // The empty-state row is added in addition to the list call below, which then runs
                // with a size of 0.
                if (((List) reminderState.getValue()).isEmpty()) {
                    LazyColumn.item(null, null, ScheduleComposables.emptyRemindersItem);
                }
                // One read feeds the count, keys, lookup and content, so they all see the same
                // list.
                List reminderList = (List) reminderState.getValue();
                ComposableLambda reminderContent = ComposableLambdaKt.composableLambdaInstance(802480018, true, new ServiceStatusList(reminderList, (MutableState) this.onEdit, (MutableState) this.onDelete, (MutableState) this.onSnooze));
                LazyColumn.items(reminderList.size(), new TrackingEventHandler(3, new ValueMapper(11), reminderList), new ListItemGetter(reminderList, 2), (Function4) reminderContent);
                // The title and history rows appear only when history is non-empty.
                if (!((List) historyItemsState.getValue()).isEmpty()) {
                    LazyColumn.item("history-title", null, ScheduleComposables.historyTitleItem);
                    List historyList = (List) historyItemsState.getValue();
                    LazyColumn.items(historyList.size(), new TrackingEventHandler(4, new ValueMapper(12), historyList), new ListItemGetter(historyList, 3), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemContent(historyList, (MutableState) this.historyState, 0)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
