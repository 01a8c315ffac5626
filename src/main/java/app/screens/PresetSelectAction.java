package app.screens;

import com.veldevan.data.ServiceTypes;

public final class PresetSelectAction implements W2.a_2 {
    public final ServiceTypes.Preset preset;
    public final Z.W_2 nameField;
    public final Z.W_2 flagField;

    public PresetSelectAction(ServiceTypes.Preset preset, Z.W_2 nameField, Z.W_2 flagField) {
        this.preset = preset;
        this.nameField = nameField;
        this.flagField = flagField;
    }

    /**
     * Copies the preset name and always sets flagField to false, whatever it held before.
     */
    @Override
    public final Object a() {
        String name = preset.getName();
        nameField.setValue(name);
        flagField.setValue(Boolean.FALSE);
        return I2.q_2.a;
    }
}
