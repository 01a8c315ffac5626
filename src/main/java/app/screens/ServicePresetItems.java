package app.screens;

import app.sheets.ServiceListLayouts;

import com.veldevan.data.ServiceReminder;
import com.veldevan.data.ServiceTypes;

import java.util.List;

/**
 * Draws one preset option per index of presets.
 */
public final class ServicePresetItems implements W2.g_2 {
    public final List presets;
    public final Z.W_2 reminderState;
    public final Z.W_2 nameField;
    public final Z.W_2 flagField;
    public final Z.W_2 dueField;

    public ServicePresetItems(List presets, Z.W_2 reminderState, Z.W_2 nameField, Z.W_2 flagField,
            Z.W_2 dueField) {
        this.presets = presets;
        this.reminderState = reminderState;
        this.nameField = nameField;
        this.flagField = flagField;
        this.dueField = dueField;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        C.d_2 itemScope = (C.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        Z.q_2 composer = (Z.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Each argument adds one of two bits, but only if its slot is still empty. The scope adds
        // 4 or 2 under mask 6, and the index adds 32 or 16 under mask 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // False only when dirty & 0x93 equals 146 (0x92). For example, dirty = 0x92 skips drawing.
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            // An index outside presets throws before anything is emitted.
            ServiceTypes.Preset preset = (ServiceTypes.Preset) presets.get(index);
            // This call is matched by composer.q(false) at the end of the branch. Keep the two
            // together.
            composer.b0(-940047725);
            String name = preset.getName();
            boolean selected = X2.k_2.a(preset.getName(), ((ServiceReminder) reminderState.getValue()).getTitle());
            // Only the preset is a key. The four states are captured when the action is built and
            // are not compared again.
            boolean presetChanged = composer.g(preset);
            Object onClick = composer.Q();
            if (presetChanged || onClick == Z.l_2.a) {
                Z.W_2 flagField = this.flagField;
                Z.W_2 dueField = this.dueField;
                Z.W_2 reminderState = this.reminderState;
                Z.W_2 nameField = this.nameField;
                ReminderPresetAction action =
                        new ReminderPresetAction(preset, reminderState, nameField, flagField, dueField);
                composer.l0(action);
                onClick = action;
            }
            ServiceListLayouts.sheetOption(name, selected, null, null, (W2.a_2) onClick, composer, 0, 12);
            composer.q(false);
        } else {
            composer.W();
        }
        return I2.q_2.a;
    }
}
