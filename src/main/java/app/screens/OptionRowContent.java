package app.screens;

public final class OptionRowContent implements W2.e_2 {

    public final boolean checked;
    public final boolean enabled;
    public final int changedFlags;
    public final int labelRes;
    public final W2.c_2 onClick;
    public final String title;

    public OptionRowContent(final String title, final boolean enabled, final boolean checked, final W2.c_2 onClick, final int labelRes, final int changedFlags) {
        this.title = title;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.labelRes = labelRes;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        Z.q_2 $composer = (Z.q_2) a;
        ((Integer) b).intValue();
        // The incoming int is only unboxed, and a null there throws. The changed mask comes from
        // labelRes with bit 1 forced on, not from b.
        int $changed = Z.r_2.F(labelRes | 1);
        SettingsScreenParts.ToggleSettingRow(title, enabled, checked, onClick, $composer, $changed, changedFlags);
        return I2.q_2.a;
    }
}
