/*
 * A Compose content lambda that draws one of three action buttons, chosen by kind. Kind 0 draws a
 * text button labelled with the current period choice. Kind 1 draws an icon button that drafts a
 * new service reminder, and any other kind draws an icon button that drafts a new mileage rate.
 * Each click handler is kept in the composer's remembered slot so recompositions reuse it instead
 * of allocating a new one. Every handler writes its result into the shared targetState.
 */
package app.screens;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.sheets.ScreenComponentsKt;

public final class ActionButtonContent implements Function2 {

    /**
     * Picks the branch in invoke and is fixed for the life of the instance.
     */
    public final int kind;
    /**
     * For kind 0 this holds a PeriodChoice. For the other kinds it holds the list that
     * DefaultRecordFactory reads when the button is clicked.
     */
    public final State stateHolder;
    public final MutableState targetState;

    public ActionButtonContent(final State stateHolder, final MutableState targetState, final int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // The body runs unless the change bits report nothing new and the composer allows
                // skipping. In that case skipToGroupEnd keeps the previous output.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Reading stateHolder during composition subscribes this scope, so a new
                    // PeriodChoice recomposes the button with fresh text.
                    String option = ((PeriodChoice) stateHolder.getValue()).describe();
                    Object cached = $composer.rememberedValue();
                    // This handler is created once and then kept. It is not rebuilt when targetState
                    // changes, unlike the other two kinds.
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new FlagSetter(targetState, 6);
                        $composer.updateRememberedValue(cached);
                    }
                    ScreenComponentsKt.TextButton(option, (Function0) cached, $composer, 48);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    State holder = stateHolder;
                    // changed compares holder with the value stored last time, so a different
                    // State instance forces a new handler that captures it.
                    boolean invalid = $composer.changed(holder);
                    Object cached = $composer.rememberedValue();
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        // Factory kind 1 falls into its default branch, which builds an oil-change
                        // ServiceReminder from the first vehicle.
                        cached = new DefaultRecordFactory(holder, targetState, 1);
                        $composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, ScheduleComposables.addReminderButtonContent, $composer, 1572864, 62);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    State holder = stateHolder;
                    boolean invalid = $composer.changed(holder);
                    Object cached = $composer.rememberedValue();
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        // Factory kind 0 builds a MileageRate for the year after the latest
                        // existing rate.
                        cached = new DefaultRecordFactory(holder, targetState, 0);
                        $composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, ScheduleComposables.addRateButtonContent, $composer, 1572864, 62);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
