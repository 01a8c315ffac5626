/*
 * Holds one InfoRow call's arguments so the composer can rerun InfoRow for that scope on
 * recomposition. invoke ignores its Integer and passes the fields in InfoRow's own order: flags,
 * bar color, composer, value, label.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.sheets.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ScreenComponentsKt.InfoRow. */
public final class InfoRowContent implements Function2<Composer, Integer, Unit> {
    private final String value;
    private final String label;
    private final long barColor;
    private final int changed;

    public InfoRowContent(String value, String label, long barColor, int changed) {
        this.value = value;
        this.label = label;
        this.barColor = barColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer c, Integer ignored) {
        // Setting the low bit of the changed flags makes InfoRow run even when its arguments
        // compare equal.
        ScreenComponentsKt.InfoRow(RecomposeScopeImplKt.updateChangedFlags(changed | 1), barColor, c, value, label);
        return Unit.INSTANCE;
    }
}
