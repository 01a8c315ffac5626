package app.support;

import A.o0_2;
import C.F_2;
import D.b_2;
import D.z_2;
import E.g0_2;
import J2.A_2;
import J2.l_2;
import T1.K_2;
import W.R2_2;
import W.f1_2;
import Z.q_2;
import app.theme.AppColors;
import j1.o_2;
import n0.m_2;
import u0.L_2;
import z0.G_2;
import z0.e_2;
import z0.f_2;

import java.util.Map;

/**
 * One class serves many callbacks; id picks the branch, and ids outside 0 to 28, negative ones
 * included, fall to the default branch.
 */
public final class ScreenContentLambda implements W2.e_2 {
    public final int id;

    /**
     * id is fixed at construction, so one instance always runs the same branch.
     */
    public ScreenContentLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj and obj2 to its own types, so the id and the argument types must
        // match or a ClassCastException follows.
        switch (this.id) {
            case 0:
                int i = ((Integer) obj).intValue();
                // f is -1 for Ltr and 1 otherwise, so f + 1 is either 0 or 2.
                float f = ((o_2) obj2) == o_2.Ltr ? -1.0f : 1.0f;
                // The result is 0 for Ltr and i for any other direction; for example, i = 7 gives
                // round(3.5 * 2) = 7 in that case.
                return Integer.valueOf(Math.round(i / 2.0f * (f + 1.0f)));
            case 1:
                F_2 it = (F_2) obj2;
                // obj is ignored here; the result is built only from the two g() values of it.e.
                return l_2.O(new Integer[]{Integer.valueOf(it.e.b.g()), Integer.valueOf(it.e.c.g())});
            case 2:
                // Both arguments are ignored and a new b_2(1) is made on every call.
                return new b_2(1);
            case 3:
                z_2 it2 = (z_2) obj2;
                // Same shape as branch 1, but it reads it2.d instead of it.e.
                return l_2.O(new Integer[]{Integer.valueOf(it2.d.b.g()), Integer.valueOf(it2.d.c.g())});
            case 4:
                Map values = ((g0_2) obj2).d();
                // An empty map becomes null, so callers never get an empty map from this branch.
                return values.isEmpty() ? null : values;
            case 5:
                q_2 $composer = (q_2) obj;
                int $changed = ((Integer) obj2).intValue();
                // T gets bit 0 of $changed and whether its low two bits differ from 2; for
                // example, $changed = 2 passes 0 and false.
                if ($composer.T($changed & 1, ($changed & 3) != 2)) {
                    // Calls with only the text use 6 and mask 262142; calls that also pass a color
                    // third use 390 and 262138, which has bit 2 (value 4) cleared. Keep the
                    // literal and both numbers in step.
                    R2_2.b("Miles", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.W();
                }
                // Every composable branch returns the same I2.q_2.a value, on either path.
                return I2.q_2.a;
            case 6:
                q_2 $composer2 = (q_2) obj;
                int $changed2 = ((Integer) obj2).intValue();
                if ($composer2.T($changed2 & 1, ($changed2 & 3) != 2)) {
                    R2_2.b("Notes", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 262142);
                } else {
                    $composer2.W();
                }
                return I2.q_2.a;
            case 7:
                q_2 $composer3 = (q_2) obj;
                int $changed3 = ((Integer) obj2).intValue();
                if ($composer3.T($changed3 & 1, ($changed3 & 3) != 2)) {
                    // Same icon and tint as branches 13 and 25, with no description.
                    f1_2.b(androidx.room.K_2.w(), null, null, AppColors.iconTint, $composer3, 3120, 4);
                } else {
                    $composer3.W();
                }
                return I2.q_2.a;
            case 8:
                q_2 $composer4 = (q_2) obj;
                int $changed4 = ((Integer) obj2).intValue();
                if ($composer4.T($changed4 & 1, ($changed4 & 3) != 2)) {
                    R2_2.b("0.00", null, AppColors.placeholderColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 390, 0, 262138);
                } else {
                    $composer4.W();
                }
                return I2.q_2.a;
            case 9:
                q_2 $composer5 = (q_2) obj;
                int $changed5 = ((Integer) obj2).intValue();
                if ($composer5.T($changed5 & 1, ($changed5 & 3) != 2)) {
                    R2_2.b("Merchant", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                } else {
                    $composer5.W();
                }
                return I2.q_2.a;
            case 10:
                q_2 $composer6 = (q_2) obj;
                int $changed6 = ((Integer) obj2).intValue();
                if ($composer6.T($changed6 & 1, ($changed6 & 3) != 2)) {
                    R2_2.b("Who you paid, or who paid you", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    $composer6.W();
                }
                return I2.q_2.a;
            case 11:
                q_2 $composer7 = (q_2) obj;
                int $changed7 = ((Integer) obj2).intValue();
                if ($composer7.T($changed7 & 1, ($changed7 & 3) != 2)) {
                    f1_2.b(a.a_2.v(), null, null, AppColors.iconTint, $composer7, 3120, 4);
                } else {
                    $composer7.W();
                }
                return I2.q_2.a;
            case 12:
                q_2 $composer8 = (q_2) obj;
                int $changed8 = ((Integer) obj2).intValue();
                if ($composer8.T($changed8 & 1, ($changed8 & 3) != 2)) {
                    R2_2.b("Notes", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                } else {
                    $composer8.W();
                }
                return I2.q_2.a;
            case 13:
                q_2 $composer9 = (q_2) obj;
                int $changed9 = ((Integer) obj2).intValue();
                if ($composer9.T($changed9 & 1, ($changed9 & 3) != 2)) {
                    f1_2.b(androidx.room.K_2.w(), null, null, AppColors.iconTint, $composer9, 3120, 4);
                } else {
                    $composer9.W();
                }
                return I2.q_2.a;
            case 14:
                q_2 $composer10 = (q_2) obj;
                int $changed10 = ((Integer) obj2).intValue();
                if ($composer10.T($changed10 & 1, ($changed10 & 3) != 2)) {
                    // Settings icon, built once and cached
                    f_2 iconContent$iv = A_2.f;
                    if (iconContent$iv == null) {
                        // The coordinates below are in this 24 by 24 viewport.
                        e_2 icon$iv$iv = new e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = G_2.a;
                        L_2 fill = new L_2(u0.q_2.b);
                        K_2 path = new K_2();
                        // The first subpath is the outer gear outline; it ends back at its start
                        // point, 19.14, 12.94.
                        path.j(19.14f, 12.94f);
                        path.e(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.e(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.i(2.03f, -1.58f);
                        path.e(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.i(-1.92f, -3.32f);
                        path.e(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.i(-2.39f, 0.96f);
                        path.e(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.h(14.4f, 2.81f);
                        path.e(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.g(-3.84f);
                        path.e(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.h(9.25f, 5.35f);
                        path.d(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.h(5.24f, 5.33f);
                        path.e(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.h(2.74f, 8.87f);
                        path.d(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.i(2.03f, 1.58f);
                        path.d(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        path.l(0.02f, 0.64f, 0.07f, 0.94f);
                        path.i(-2.03f, 1.58f);
                        path.e(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.i(1.92f, 3.32f);
                        path.e(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.i(2.39f, -0.96f);
                        path.e(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.i(0.36f, 2.54f);
                        path.e(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.g(3.84f);
                        path.e(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.i(0.36f, -2.54f);
                        path.e(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.i(2.39f, 0.96f);
                        path.e(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.i(1.92f, -3.32f);
                        path.e(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.h(19.14f, 12.94f);
                        path.c();
                        // The second subpath is a circle of radius 3.6 centered on 12, 12 (15.6 -
                        // 12 = 3.6), drawn as the hole of the gear.
                        path.j(12.0f, 15.6f);
                        path.e(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.l(1.62f, -3.6f, 3.6f, -3.6f);
                        path.l(3.6f, 1.62f, 3.6f, 3.6f);
                        path.k(13.98f, 15.6f, 12.0f, 15.6f);
                        path.c();
                        e_2.a(icon$iv$iv, path.a, fill);
                        // The vector must be complete before it is stored, since later calls skip
                        // the build entirely.
                        iconContent$iv = icon$iv$iv.b();
                        A_2.f = iconContent$iv;
                    }
                    // Unlike the icons without a description, this one passes "Settings" as its
                    // second argument.
                    f1_2.b(iconContent$iv, "Settings", null, AppColors.iconTint, $composer10, 3120, 4);
                } else {
                    $composer10.W();
                }
                return I2.q_2.a;
            case 15:
                q_2 $composer11 = (q_2) obj;
                int $changed11 = ((Integer) obj2).intValue();
                if ($composer11.T($changed11 & 1, ($changed11 & 3) != 2)) {
                    // Accent colored, unlike the other icons, which use iconTint or headerColor.
                    f1_2.b(Z2.a_2.n(), "Add something to watch", null, AppColors.accentColor, $composer11, 3120, 4);
                } else {
                    $composer11.W();
                }
                return I2.q_2.a;
            case 16:
                q_2 $composer12 = (q_2) obj;
                int $changed12 = ((Integer) obj2).intValue();
                if ($composer12.T($changed12 & 1, ($changed12 & 3) != 2)) {
                    R2_2.b("Odometer reading", null, AppColors.headerColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 390, 0, 262138);
                } else {
                    $composer12.W();
                }
                return I2.q_2.a;
            case 17:
                q_2 $composer13 = (q_2) obj;
                int $changed13 = ((Integer) obj2).intValue();
                if ($composer13.T($changed13 & 1, ($changed13 & 3) != 2)) {
                    R2_2.b("Miles on the clock", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 262142);
                } else {
                    $composer13.W();
                }
                return I2.q_2.a;
            case 18:
                q_2 $composer14 = (q_2) obj;
                int $changed14 = ((Integer) obj2).intValue();
                if ($composer14.T($changed14 & 1, ($changed14 & 3) != 2)) {
                    f1_2.b(Z2.a_2.r(), null, null, AppColors.iconTint, $composer14, 3120, 4);
                } else {
                    $composer14.W();
                }
                return I2.q_2.a;
            case 19:
                q_2 $composer15 = (q_2) obj;
                int $changed15 = ((Integer) obj2).intValue();
                if ($composer15.T($changed15 & 1, ($changed15 & 3) != 2)) {
                    long j = AppColors.iconTint;
                    // Branches 19 and 20 draw the same icon with the same arguments, except for
                    // the description; both use 3504 and 0 instead of 3120 and 4.
                    f1_2.b(androidx.room.K_2.u(), "Stop watching this", o0_2.k(m_2.a, 20), j, $composer15, 3504, 0);
                } else {
                    $composer15.W();
                }
                return I2.q_2.a;
            case 20:
                q_2 $composer16 = (q_2) obj;
                int $changed16 = ((Integer) obj2).intValue();
                if ($composer16.T($changed16 & 1, ($changed16 & 3) != 2)) {
                    long j2 = AppColors.iconTint;
                    // Keep in step with branch 19 when the size argument or flags change.
                    f1_2.b(androidx.room.K_2.u(), "Delete this record", o0_2.k(m_2.a, 20), j2, $composer16, 3504, 0);
                } else {
                    $composer16.W();
                }
                return I2.q_2.a;
            case 21:
                q_2 $composer17 = (q_2) obj;
                int $changed17 = ((Integer) obj2).intValue();
                if ($composer17.T($changed17 & 1, ($changed17 & 3) != 2)) {
                    R2_2.b("Odometer now", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 262142);
                } else {
                    $composer17.W();
                }
                return I2.q_2.a;
            case 22:
                q_2 $composer18 = (q_2) obj;
                int $changed18 = ((Integer) obj2).intValue();
                if ($composer18.T($changed18 & 1, ($changed18 & 3) != 2)) {
                    R2_2.b("Log a service", null, AppColors.headerColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 390, 0, 262138);
                } else {
                    $composer18.W();
                }
                return I2.q_2.a;
            case 23:
                q_2 $composer19 = (q_2) obj;
                int $changed19 = ((Integer) obj2).intValue();
                if ($composer19.T($changed19 & 1, ($changed19 & 3) != 2)) {
                    f1_2.b(Z2.a_2.r(), null, null, AppColors.iconTint, $composer19, 3120, 4);
                } else {
                    $composer19.W();
                }
                return I2.q_2.a;
            case 24:
                q_2 $composer20 = (q_2) obj;
                int $changed20 = ((Integer) obj2).intValue();
                if ($composer20.T($changed20 & 1, ($changed20 & 3) != 2)) {
                    R2_2.b("Notes, who did it, what it cost", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer20, 6, 0, 262142);
                } else {
                    $composer20.W();
                }
                return I2.q_2.a;
            case 25:
                q_2 $composer21 = (q_2) obj;
                int $changed21 = ((Integer) obj2).intValue();
                if ($composer21.T($changed21 & 1, ($changed21 & 3) != 2)) {
                    f1_2.b(androidx.room.K_2.w(), null, null, AppColors.iconTint, $composer21, 3120, 4);
                } else {
                    $composer21.W();
                }
                return I2.q_2.a;
            case 26:
                q_2 $composer22 = (q_2) obj;
                int $changed22 = ((Integer) obj2).intValue();
                if ($composer22.T($changed22 & 1, ($changed22 & 3) != 2)) {
                    R2_2.b("Every how many miles", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer22, 6, 0, 262142);
                } else {
                    $composer22.W();
                }
                return I2.q_2.a;
            case 27:
                q_2 $composer23 = (q_2) obj;
                int $changed23 = ((Integer) obj2).intValue();
                if ($composer23.T($changed23 & 1, ($changed23 & 3) != 2)) {
                    R2_2.b("Or every how many days", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 6, 0, 262142);
                } else {
                    $composer23.W();
                }
                return I2.q_2.a;
            case 28:
                q_2 $composer24 = (q_2) obj;
                int $changed24 = ((Integer) obj2).intValue();
                if ($composer24.T($changed24 & 1, ($changed24 & 3) != 2)) {
                    // Back arrow icon, built once and cached
                    f_2 iconContent$iv2 = a.a_2.a;
                    if (iconContent$iv2 == null) {
                        e_2 icon$iv$iv2 = new e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = G_2.a;
                        L_2 fill = new L_2(u0.q_2.b);
                        K_2 path = new K_2();
                        // The arrow is one closed subpath in the 24 by 24 viewport: a shaft from x
                        // 20 to 7.83, with the head pointing to x 4.
                        path.j(20.0f, 11.0f);
                        path.f(7.83f);
                        path.i(5.59f, -5.59f);
                        path.h(12.0f, 4.0f);
                        path.i(-8.0f, 8.0f);
                        path.i(8.0f, 8.0f);
                        path.i(1.41f, -1.41f);
                        path.h(7.83f, 13.0f);
                        path.f(20.0f);
                        path.o(-2.0f);
                        path.c();
                        e_2.a(icon$iv$iv2, path.a, fill);
                        iconContent$iv2 = icon$iv$iv2.b();
                        a.a_2.a = iconContent$iv2;
                    }
                    // Uses headerColor, not iconTint, unlike the other icons here.
                    f1_2.b(iconContent$iv2, "Back", null, AppColors.headerColor, $composer24, 3120, 4);
                } else {
                    $composer24.W();
                }
                return I2.q_2.a;
            default:
                q_2 $composer25 = (q_2) obj;
                int $changed25 = ((Integer) obj2).intValue();
                if ($composer25.T($changed25 & 1, ($changed25 & 3) != 2)) {
                    // Any id not matched above shows this text.
                    R2_2.b("Email address", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer25, 6, 0, 262142);
                } else {
                    $composer25.W();
                }
                return I2.q_2.a;
        }
    }
}
