/*
 * Provides the body of a purpose sheet. It remembers a SheetSelectionHandler built from the
 * callback, selected id, label, purpose list and enabled flag, and gives it to a LazyColumn as its
 * content builder. It rebuilds the handler only when one of those values changes, so recomposing
 * with the same inputs reuses it.
 */
package app.sheets;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Sheet body that hands a SheetSelectionHandler (mode 0), built from the captured values, to
 * a LazyColumn.
 */
public final class PurposePickerContent implements Function3 {
    public final boolean $enabled;
    public final String $label;
    public final Long $selectedId;
    public final Function1 $onSelect;
    public final List $purposes;

    public PurposePickerContent(Function1 onSelect, Long selectedId, String label, List purposes, boolean enabled) {
        this.$enabled = enabled;
        this.$label = label;
        this.$selectedId = selectedId;
        this.$onSelect = onSelect;
        this.$purposes = purposes;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body runs unless the flags report the scope argument as unchanged and the call is
        // not forced. Otherwise skipToGroupEnd keeps the last output.
        if (composer.shouldExecute((((Integer) changedArg).intValue() & 17) != 16, ((Integer) changedArg).intValue() & 1)) {
            // The checks are joined with | rather than ||, so every comparison runs on every pass
            // and the number of checks stays the same.
            boolean changed = (composer.changed(this.$enabled) | composer.changed(this.$label)) | composer.changed(this.$selectedId) | composer.changed(this.$onSelect) | composer.changedInstance(this.$purposes) | composer.changed(null);
            Object listContent = composer.rememberedValue();
            // The SheetSelectionHandler is recreated only when one of the captured values changed or nothing
            // is remembered yet.
            if (changed || listContent == Composer.Companion.getEmpty()) {
                listContent = new SheetSelectionHandler(this.$onSelect, this.$selectedId, this.$label, this.$purposes, this.$enabled);
                composer.updateRememberedValue(listContent);
            }
            // The LazyColumn keeps its default settings, and the remembered handler fills it with
            // rows.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
