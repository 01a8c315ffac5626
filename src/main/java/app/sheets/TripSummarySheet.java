package app.sheets;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Sheet body that hands a TripEditor (SheetSelectionHandler mode 0), built from the captured values, to
 * a LazyColumn.
 */
public final class TripSummarySheet implements Function3 {
    public final boolean $enabled;
    public final String $label;
    public final Long $entryId;
    public final Function1 $onSelect;
    public final List $points;

    public TripSummarySheet(Function1 onSelect, Long entryId, String label, List points, boolean enabled) {
        this.$enabled = enabled;
        this.$label = label;
        this.$entryId = entryId;
        this.$onSelect = onSelect;
        this.$points = points;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
            // The checks are joined with | rather than ||, so every comparison runs on every pass
            // and the number of checks stays the same.
            boolean eq = (composer.changed(this.$enabled) | composer.changed(this.$label)) | composer.changed(this.$entryId) | composer.changed(this.$onSelect) | composer.changedInstance(this.$points) | composer.changed(null);
            Object rm = composer.rememberedValue();
            // The TripEditor is recreated only when one of the captured values changed or nothing
            // is remembered yet.
            if (eq || rm == Composer.Companion.getEmpty()) {
                rm = new SheetSelectionHandler(this.$onSelect, this.$entryId, this.$label, this.$points, this.$enabled);
                composer.updateRememberedValue(rm);
            }
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) rm, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
