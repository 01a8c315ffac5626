package app.screens;

import W.R2_2;
import app.theme.AppColors;

/**
 * Each instance serves only the kind fixed at construction. The argument types invoke accepts
 * depend on that kind, and a mismatch fails with ClassCastException.
 */
public final class FormLambda implements W2.e_2 {
    public final int kind;

    public FormLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Kinds 0 to 25 take the composer as arg0 and a Number as arg1, and a null arg1 throws
        // NullPointerException on unboxing. Kinds 26, 27 and 28 take other types. The default
        // branch catches every unlisted kind, negatives included.
        switch (kind) {
            case 0: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                // The second argument to composer.T is false only when the low two bits of changed
                // are exactly 2. For example, changed = 6 gives 6 & 3 = 2 and false, while changed
                // = 7 gives 3 and true. Every case up to 25 repeats this test.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  // Heading cases (0, 8, 17, 21, 22) pass AppColors.heading with 390 and 262138.
                  // Plain labels pass 0L with 6 and 262142.
                  R2_2.b("Work hours", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.W();
                }

                // Every drawing branch returns I2.q_2.a whichever path ran, so the result never
                // shows whether anything was drawn.
                return I2.q_2.a;
            }
            case 1: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  // Kind 5 makes exactly this call too. The two kinds are separate, so editing one
                  // label leaves the other unchanged.
                  R2_2.b("Name", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 2: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Year", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 3: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Make and model", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 4: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Odometer", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 5: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Name", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 6: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  // Kinds 6, 12, 13, 14 and 16 share this call and differ only in the text. All
                  // are tinted AppColors.accent.
                  W.f1_2.b(Z2.a_2.n(), "Add hours", null, AppColors.accent, composer, 3120, 4);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 7: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Name, e.g. 2027 or 2027 Jan-Jun", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 8: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Service reminder", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 9: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("What", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 10: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Every how many miles", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 11: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Or every how many days", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 12: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  W.f1_2.b(Z2.a_2.n(), "Add reminder", null, AppColors.accent, composer, 3120, 4);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 13: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  W.f1_2.b(Z2.a_2.n(), "Add vehicle", null, AppColors.accent, composer, 3120, 4);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 14: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  W.f1_2.b(Z2.a_2.n(), "Add purpose", null, AppColors.accent, composer, 3120, 4);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 15: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("New category", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 16: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  W.f1_2.b(Z2.a_2.n(), "Add a rate period", null, AppColors.accent, composer, 3120, 4);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 17: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Replace everything?", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 18: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  // This warning uses AppColors.danger with 384, unlike the 390 that kind 24
                  // passes alongside the same colour.
                  R2_2.b("Restoring wipes what is on this phone now and puts the backup in its place. Close and reopen VeldeVan afterwards.", null, AppColors.danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 19: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  z0.f_2 icon = androidx.room.K_2.u();
                  long tint = AppColors.danger;
                  // Kinds 19 and 20 differ only in the description text. Both take the icon from
                  // androidx.room.K_2.u() and tint it AppColors.danger.
                  W.f1_2.b(icon, "Delete this entry", A.o0_2.k(n0.m_2.a, 22), tint, composer, 3504, 0);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 20: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  z0.f_2 icon = androidx.room.K_2.u();
                  long tint = AppColors.danger;
                  W.f1_2.b(icon, "Delete this trip", A.o0_2.k(n0.m_2.a, 22), tint, composer, 3504, 0);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 21: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Filter by place", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 22: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Add tags", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 23: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("Separate with commas", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 24: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("This cannot be undone.", null, AppColors.danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 25: {
                Z.q_2 composer = (Z.q_2) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                  R2_2.b("New tag", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.W();
                }

                return I2.q_2.a;
            }
            case 26: {
                // arg0 is ignored here. The second array entry is true only when position.f holds
                // w.y0_2.Vertical, compared by identity.
                I.k0_2 position = (I.k0_2) arg1;
                return J2.l_2.O(new Object[]{position.a.g(), (w.y0_2) position.f.getValue() == w.y0_2.Vertical});
            }
            case 27: {
                String acc = (String) arg0;
                M2.f_2 element = (M2.f_2) arg1;
                X2.k_2.e(acc, "acc");
                X2.k_2.e(element, "element");
                // Joins with ", " and no leading separator: "" then a gives "a", and then b gives
                // "a, b". An element whose toString() is empty leaves acc empty, so the next
                // element also gets no separator.
                return acc.length() == 0
                    ? element.toString()
                    : acc + ", " + element;
            }
            case 28: {
                M2.h_2 acc = (M2.h_2) arg0;
                M2.f_2 element = (M2.f_2) arg1;
                X2.k_2.e(acc, "acc");
                X2.k_2.e(element, "element");
                M2.h_2 left = acc.n(element.getKey());
                M2.i_2 empty = M2.i_2.d;
                // Comparison with M2.i_2.d uses ==, so only that exact instance counts as empty
                // here and below.
                if (left == empty) {
                    return element;
                }
                // Adds the element while keeping the interceptor as the outermost entry.
                M2.d_2 interceptorKey = M2.d_2.d;
                M2.e_2 interceptor = (M2.e_2) left.k(interceptorKey);
                if (interceptor == null) {
                    // With no interceptor entry, element goes first and the rest of left second.
                    return new M2.b_2(element, left);
                }
                M2.h_2 remaining = left.n(interceptorKey);
                // When the interceptor was the only other entry, the result holds just those two.
                // Otherwise element sits between the interceptor and the remaining entries.
                return remaining == empty
                    ? new M2.b_2(interceptor, element)
                    : new M2.b_2(interceptor, new M2.b_2(element, remaining));
            }
            default: {
                // Reached for every kind not listed above. arg0 is ignored and arg1 must be a
                // W.T0_2. The five values always come back in this order.
                W.T0_2 state = (W.T0_2) arg1;
                c3.b_2 range = state.a;
                return J2.l_2.O(new Object[]{state.b(), ((X.C_2) state.e.getValue()).e, range.d, range.e, state.a()});
            }
        }
    }
}
