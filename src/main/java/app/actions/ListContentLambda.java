/*
 * Fills a lazy list with one row per service preset. The presets are read once per call, and the
 * same list goes to the key function, the content-type function and the row body, so all three
 * index the same items; the four states pass unchanged into every row.
 */
package app.actions;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.screens.ListItemGetter;
import app.screens.ServicePresetItems;
import app.support.ValueMapper;
import app.tracking.TrackingEventHandler;
import com.veldevan.data.ServiceTypes;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Body of the service-preset sheet: one option per ServiceTypes preset, keyed by its name. */
public final class ListContentLambda implements Function1 {
    /**
     * These four states are shared by every row, so a write from any row lands in the same state.
     */
    public final MutableState reminderState;
    public final MutableState milesText;
    public final MutableState daysText;
    public final MutableState saving;
    public final int kind;

    public ListContentLambda(MutableState reminderState, MutableState milesText, MutableState daysText, MutableState saving, int kind) {
        this.reminderState = reminderState;
        this.milesText = milesText;
        this.daysText = daysText;
        this.saving = saving;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyList = (LazyListScope) receiver;
        List presets = ServiceTypes.INSTANCE.getPresets();
        // items takes the count, then the key, the content type and the row body; the number given
        // to ComposableLambdaImpl is its group key and must not change between compositions.
        lazyList.items(presets.size(), new TrackingEventHandler(2, new ValueMapper(14), presets), new ListItemGetter(presets, 1),
                (Function4) new ComposableLambdaImpl(-1392518113, true, new ServicePresetItems(presets, reminderState, milesText, daysText, saving)));
        return Unit.INSTANCE;
    }
}
