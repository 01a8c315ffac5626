/*
 * Click action that copies the preset's name into nameField and sets flagField to false, returning
 * Unit.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.veldevan.data.ServiceTypes;

public final class PresetSelectAction implements Function0 {
    public final ServiceTypes.Preset preset;
    public final MutableState nameField;
    public final MutableState flagField;

    public PresetSelectAction(ServiceTypes.Preset preset, MutableState nameField, MutableState flagField) {
        this.preset = preset;
        this.nameField = nameField;
        this.flagField = flagField;
    }

    @Override
    public final Object invoke() {
        String name = preset.getName();
        // nameField receives a String and flagField a Boolean, so each state must accept those
        // types.
        nameField.setValue(name);
        flagField.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
