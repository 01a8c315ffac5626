package app.sheets;

import java.util.List;

/**
 * Sheet body that hands a TripEditor, built from the captured trip values, to p2.r_2.b.
 */
public final class TripSummarySheet implements W2.f_2 {
    public final boolean $enabled;
    public final String $label;
    public final Long $entryId;
    public final W2.c_2 $onSelect;
    public final List $points;

    public TripSummarySheet(W2.c_2 onSelect, Long entryId, String label, List points, boolean enabled) {
        this.$enabled = enabled;
        this.$label = label;
        this.$entryId = entryId;
        this.$onSelect = onSelect;
        this.$points = points;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Z.q_2 composer = (Z.q_2) obj2;
        if (composer.T(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
            // The checks are joined with | rather than ||, so every comparison runs on every pass
            // and the number of checks stays the same.
            boolean eq = (composer.h(this.$enabled) | composer.g(this.$label)) | composer.g(this.$entryId) | composer.g(this.$onSelect) | composer.i(this.$points) | composer.g(null);
            Object rm = composer.Q();
            // The TripEditor is recreated only when one of the captured values changed or nothing
            // is remembered yet.
            if (eq || rm == Z.l_2.a) {
                rm = new TripEditor(this.$onSelect, this.$entryId, this.$label, this.$points, this.$enabled);
                composer.l0(rm);
            }
            p2.r_2.b(null, null, null, null, null, null, false, null, (W2.c_2) rm, composer, 0, 511);
        } else {
            composer.W();
        }
        return I2.q_2.a;
    }
}
