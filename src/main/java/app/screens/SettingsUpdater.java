/*
 * Change callback for a settings control: it first mirrors the new value into the MutableState the
 * UI reads, then persists it through the Prefs setter the variant picks.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import com.veldevan.data.Prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SettingsUpdater implements Function1 {
    // 0 export e-mail, 1 scheduled export, any other value daily backup
    public final int variant;
    public final Prefs prefs;
    public final MutableState state;

    public SettingsUpdater(Prefs prefs, MutableState state, int variant) {
        this.variant = variant;
        this.prefs = prefs;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                String email = (String) value;
                state.setValue(email);
                // The state keeps the text as typed, while Prefs gets it trimmed; for example, "
                // x  " stays in the field but is stored as "x".
                String trimmed = StringsKt.trim(email).toString();
                prefs.setExportEmail(trimmed);
                break;
            }
            case 1: {
                // Both boolean variants cast the argument, so a non-Boolean value throws
                // ClassCastException before anything is written.
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                prefs.setScheduleEnabled(enabled);
                break;
            }
            default: {
                boolean enabled = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                prefs.setDailyBackup(enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
