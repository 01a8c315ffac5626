/*
 * Builds the reminder screen's lazy column: an optional banner for due and upcoming reminders, an
 * always-present log item, a placeholder when there are no reminders, one item per reminder
 * status, and a history section when history is non-empty. The fields are held as Object and cast
 * back in invoke, so each must hold the type its cast expects. The state objects are read when
 * invoke runs, and the lists found then are captured by the item lambdas.
 */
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
    public final Object comingUp;
    public final Object history;
    public final Object deleting;
    public final Object due;
    public final Object logForm;
    public final Object editing;
    public final Object doneStatus;
    public final Object stopping;
    public final Object statuses;

    /**
     * Sets kind to 0; invoke runs the same body for every kind, since its switch has only a
     * default branch.
     */
    public ReminderListContent(ArrayList due, ArrayList comingUp, MutableState logForm, MutableState statuses, MutableState doneStatus, MutableState editing, MutableState stopping, MutableState history, MutableState deleting) {
        this.kind = 0;
        this.due = due;
        this.comingUp = comingUp;
        this.logForm = logForm;
        this.statuses = statuses;
        this.doneStatus = doneStatus;
        this.editing = editing;
        this.stopping = stopping;
        this.history = history;
        this.deleting = deleting;
    }

    /**
     * Takes deleting before history, the reverse of the other constructor; swapping them
     * puts the wrong objects behind the casts in invoke.
     */
    public ReminderListContent(Object due, Object comingUp, Object logForm, Object statuses, Object doneStatus, Object editing, Object stopping, Object deleting, Object history, int kind) {
        this.kind = kind;
        this.due = due;
        this.comingUp = comingUp;
        this.logForm = logForm;
        this.statuses = statuses;
        this.doneStatus = doneStatus;
        this.editing = editing;
        this.stopping = stopping;
        this.deleting = deleting;
        this.history = history;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            default: {
                LazyListScope LazyColumn = (LazyListScope) arg;
                ArrayList dueList = (ArrayList) this.due;
                ArrayList comingUpList = (ArrayList) this.comingUp;
                State statusesState = (MutableState) this.statuses;
                State historyState = (State) this.history;
                // The banner is added when either list has entries; with both empty, the column
                // starts with the log item.
                if (!dueList.isEmpty() || !comingUpList.isEmpty()) {
                    LazyColumn.item("banner", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-167503880, true, new DueSectionContent(dueList, comingUpList, 0)));
                }
                LazyColumn.item("log", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1430179741, true, new ButtonLambda((MutableState) this.logForm, 0)));
                // The placeholder does not replace the reminder items below; with an empty list
                // they are still added, with a count of zero.
                if (((List) statusesState.getValue()).isEmpty()) {
                    LazyColumn.item(null, null, ScheduleComposables.emptyRemindersItem);
                }
                List reminderList = (List) statusesState.getValue();
                ComposableLambda reminderContent = ComposableLambdaKt.composableLambdaInstance(802480018, true, new ServiceStatusList(reminderList, (MutableState) this.doneStatus, (MutableState) this.editing, (MutableState) this.stopping));
                // Per LazyListScope.items, the second argument gives each index's key and the
                // third its content type; both read the same reminderList the content lambda was
                // built with, so keys and rows stay in step.
                LazyColumn.items(reminderList.size(), new TrackingEventHandler(3, new ValueMapper(11), reminderList), new ListItemGetter(reminderList, 2), (Function4) reminderContent);
                // The title and the history items are both skipped when the history list is empty.
                if (!((List) historyState.getValue()).isEmpty()) {
                    LazyColumn.item("history-title", null, ScheduleComposables.historyTitleItem);
                    List historyList = (List) historyState.getValue();
                    // Reuses the composable-lambda key of the reminder rows and passes the
                    // deleting state to each history row.
                    LazyColumn.items(historyList.size(), new TrackingEventHandler(4, new ValueMapper(12), historyList), new ListItemGetter(historyList, 3), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemContent(historyList, (MutableState) this.deleting, 0)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
