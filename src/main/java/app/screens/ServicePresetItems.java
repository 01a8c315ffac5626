package app.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.sheets.ServiceListLayouts;

import com.veldevan.data.ServiceReminder;
import com.veldevan.data.ServiceTypes;

import java.util.List;

/**
 * Draws one preset option per index of presets.
 */
public final class ServicePresetItems implements Function4 {
    public final List presets;
    public final MutableState reminderState;
    public final MutableState nameField;
    public final MutableState flagField;
    public final MutableState dueField;

    public ServicePresetItems(List presets, MutableState reminderState, MutableState nameField, MutableState flagField,
            MutableState dueField) {
        this.presets = presets;
        this.reminderState = reminderState;
        this.nameField = nameField;
        this.flagField = flagField;
        this.dueField = dueField;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Each argument adds one of two bits, but only if its slot is still empty. The scope adds
        // 4 or 2 under mask 6, and the index adds 32 or 16 under mask 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // False only when dirty & 0x93 equals 146 (0x92). For example, dirty = 0x92 skips drawing.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // An index outside presets throws before anything is emitted.
            ServiceTypes.Preset preset = (ServiceTypes.Preset) presets.get(index);
            // This call is matched by composer.endReplaceGroup() at the end of the branch. Keep the two
            // together.
            composer.startReplaceGroup(-940047725);
            String name = preset.getName();
            boolean selected = Intrinsics.areEqual(preset.getName(), ((ServiceReminder) reminderState.getValue()).getTitle());
            // Only the preset is a key. The four states are captured when the action is built and
            // are not compared again.
            boolean presetChanged = composer.changed(preset);
            Object onClick = composer.rememberedValue();
            if (presetChanged || onClick == Composer.Companion.getEmpty()) {
                MutableState flagField = this.flagField;
                MutableState dueField = this.dueField;
                MutableState reminderState = this.reminderState;
                MutableState nameField = this.nameField;
                ServicePresetApplier action =
                        new ServicePresetApplier(preset, reminderState, nameField, flagField, dueField);
                composer.updateRememberedValue(action);
                onClick = action;
            }
            ServiceListLayouts.sheetOption(name, selected, null, null, (Function0) onClick, composer, 0, 12);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
