/*
 * A restart lambda that calls SettingsScreenParts.ToggleSettingRow again with the captured title,
 * enabled flag, checked flag and click callback.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionRowContent implements Function2 {

    public final boolean checked;
    public final boolean enabled;
    public final int changedFlags;
    /**
     * Despite its name, this value is used only as the changed mask in invoke.
     */
    public final int labelRes;
    public final Function1 onClick;
    public final String title;

    public OptionRowContent(final String title, final boolean enabled, final boolean checked, final Function1 onClick, final int labelRes, final int changedFlags) {
        this.title = title;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.labelRes = labelRes;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        Composer $composer = (Composer) a;
        ((Integer) b).intValue();
        // labelRes supplies the changed mask with bit 1 set, and changedFlags goes in as the final
        // argument.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(labelRes | 1);
        SettingsScreenParts.ToggleSettingRow(title, enabled, checked, onClick, $composer, $changed, changedFlags);
        return Unit.INSTANCE;
    }
}
