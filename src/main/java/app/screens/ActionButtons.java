package app.screens;

import W.R2_2;
import W.y3;
import W.z3;
import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;

/**
 * Each instance renders one fixed piece of content chosen by index. The index is set once in the
 * constructor and never changes, so one instance always draws the same label.
 */
public final class ActionButtons implements W2.f_2 {
    public final int index;

    /**
     * Values 0 to 28 each have their own case. Any other value, negative ones included, falls to
     * the default branch and shows "Cancel".
     */
    public ActionButtons(int index) {
        this.index = index;
    }

    // Each index selects the content of one button label or list item.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Several indices produce identical content, such as the many "Cancel" and "Save" labels.
        // Each case is separate, so editing one leaves the others unchanged.
        switch (this.index) {
            case 0:
                // The first argument must be an A.m0_2 here, or the cast throws
                // ClassCastException. Cases 14 and 15 expect a C.d_2 instead, so an index must be
                // paired with the matching receiver type.
                A.m0_2 TextButton = (A.m0_2) obj;
                Z.q_2 composer = (Z.q_2) obj2;
                // The third argument is unboxed directly, so a null throws NullPointerException
                // rather than being treated as zero.
                int intValue = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton, "$this$TextButton");
                // The second flag is false only when bit 16 is set and bit 1 is clear. For
                // example, 16 & 17 = 16 gives false, while 17 & 17 = 17 and 0 & 17 = 0 both give
                // true. The low bit (intValue & 1) is passed separately. Every case repeats this
                // same test.
                if (composer.T(intValue & 1, (intValue & 17) != 16)) {
                    R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When the condition is false, the branch calls W instead of emitting the
                    // label, and the method still returns the same value.
                    composer.W();
                }
                return I2.q_2.a;
            case 1:
                A.m0_2 TextButton2 = (A.m0_2) obj;
                Z.q_2 composer2 = (Z.q_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton2, "$this$TextButton");
                if (composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // "Delete" goes through W.f1_2.b in AppColors.Danger rather than through
                    // R2_2.b like the other labels. Case 6 is an exact copy of this call, so a
                    // change to one usually has to be mirrored in the other.
                    W.f1_2.b(androidx.room.K_2.u(), "Delete", null, AppColors.Danger, composer2, 3120, 4);
                } else {
                    composer2.W();
                }
                return I2.q_2.a;
            case 2:
                A.m0_2 TextButton3 = (A.m0_2) obj;
                Z.q_2 composer3 = (Z.q_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton3, "$this$TextButton");
                if (composer3.T(intValue3 & 1, (intValue3 & 17) != 16)) {
                    R2_2.b("Change start time", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.W();
                }
                return I2.q_2.a;
            case 3:
                A.m0_2 TextButton4 = (A.m0_2) obj;
                Z.q_2 composer4 = (Z.q_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton4, "$this$TextButton");
                if (composer4.T(intValue4 & 1, (intValue4 & 17) != 16)) {
                    R2_2.b("Change end time", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.W();
                }
                return I2.q_2.a;
            case 4:
                A.m0_2 Button = (A.m0_2) obj;
                Z.q_2 composer5 = (Z.q_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                X2.k_2.e(Button, "$this$Button");
                if (composer5.T(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Unlike the "Save" labels in cases 17 onward, this call passes the style read
                    // from composer5.k(z3.a).h and ends with 131070 instead of 262142. Cases 4 and
                    // 7 therefore cannot be swapped with those later "Save" cases without changing
                    // how the label looks.
                    R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3) composer5.k(z3.a)).h, composer5, 6, 0, 131070);
                } else {
                    composer5.W();
                }
                return I2.q_2.a;
            case 5:
                A.m0_2 TextButton5 = (A.m0_2) obj;
                Z.q_2 composer6 = (Z.q_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton5, "$this$TextButton");
                if (composer6.T(intValue6 & 1, (intValue6 & 17) != 16)) {
                    R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.W();
                }
                return I2.q_2.a;
            case 6:
                A.m0_2 TextButton6 = (A.m0_2) obj;
                Z.q_2 composer7 = (Z.q_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton6, "$this$TextButton");
                if (composer7.T(intValue7 & 1, (intValue7 & 17) != 16)) {
                    W.f1_2.b(androidx.room.K_2.u(), "Delete", null, AppColors.Danger, composer7, 3120, 4);
                } else {
                    composer7.W();
                }
                return I2.q_2.a;
            case 7:
                A.m0_2 Button2 = (A.m0_2) obj;
                Z.q_2 composer8 = (Z.q_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                X2.k_2.e(Button2, "$this$Button");
                if (composer8.T(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // This call matches case 4 argument for argument. Keep the two in step if the
                    // style or mask changes.
                    R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3) composer8.k(z3.a)).h, composer8, 6, 0, 131070);
                } else {
                    composer8.W();
                }
                return I2.q_2.a;
            case 8:
                A.m0_2 Button3 = (A.m0_2) obj;
                Z.q_2 composer9 = (Z.q_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                X2.k_2.e(Button3, "$this$Button");
                if (composer9.T(intValue9 & 1, (intValue9 & 17) != 16)) {
                    R2_2.b("Fix the location setting", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.W();
                }
                return I2.q_2.a;
            case 9:
                A.m0_2 Button4 = (A.m0_2) obj;
                Z.q_2 composer10 = (Z.q_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                X2.k_2.e(Button4, "$this$Button");
                if (composer10.T(intValue10 & 1, (intValue10 & 17) != 16)) {
                    R2_2.b("Stop trip", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.W();
                }
                return I2.q_2.a;
            case 10:
                A.m0_2 Button5 = (A.m0_2) obj;
                Z.q_2 composer11 = (Z.q_2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                X2.k_2.e(Button5, "$this$Button");
                if (composer11.T(intValue11 & 1, (intValue11 & 17) != 16)) {
                    R2_2.b("Review trips", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.W();
                }
                return I2.q_2.a;
            case 11:
                A.m0_2 Button6 = (A.m0_2) obj;
                Z.q_2 composer12 = (Z.q_2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                X2.k_2.e(Button6, "$this$Button");
                if (composer12.T(intValue12 & 1, (intValue12 & 17) != 16)) {
                    R2_2.b("See transactions", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.W();
                }
                return I2.q_2.a;
            case 12:
                A.m0_2 TextButton7 = (A.m0_2) obj;
                Z.q_2 composer13 = (Z.q_2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton7, "$this$TextButton");
                if (composer13.T(intValue13 & 1, (intValue13 & 17) != 16)) {
                    R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.W();
                }
                return I2.q_2.a;
            case 13:
                A.m0_2 Button7 = (A.m0_2) obj;
                Z.q_2 composer14 = (Z.q_2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                X2.k_2.e(Button7, "$this$Button");
                if (composer14.T(intValue14 & 1, (intValue14 & 17) != 16)) {
                    R2_2.b("Log a service", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.W();
                }
                return I2.q_2.a;
            case 14:
                // This case and the next take a C.d_2 receiver, not a button receiver. Passing a
                // button receiver to index 14 or 15 fails at this cast.
                C.d_2 item = (C.d_2) obj;
                Z.q_2 composer15 = (Z.q_2) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                X2.k_2.e(item, "$this$item");
                if (composer15.T(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // The empty-state message is a fixed string, so any text change happens here
                    // and not in the caller.
                    ScreenComponentsKt.EmptyMessage("Nothing being watched yet. Use the plus to add a job.", composer15, 6);
                } else {
                    composer15.W();
                }
                return I2.q_2.a;
            case 15:
                C.d_2 item2 = (C.d_2) obj;
                Z.q_2 composer16 = (Z.q_2) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                X2.k_2.e(item2, "$this$item");
                if (composer16.T(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // This is the only label with its own modifier and color, AppColors.Muted, and
                    // it uses the style field g. Its integer flags, 390 and 131064, differ from
                    // the plain labels, so they have to stay consistent with the non-default
                    // arguments passed.
                    R2_2.b("What has been done", A.e_2.q(n0.m_2.a, 4, 10, 0.0f, 0.0f, 12), AppColors.Muted, 0L, 0L, null, 0L, 0, false, 0, 0, ((y3) composer16.k(z3.a)).g, composer16, 390, 0, 131064);
                } else {
                    composer16.W();
                }
                return I2.q_2.a;
            case 16:
                A.m0_2 TextButton8 = (A.m0_2) obj;
                Z.q_2 composer17 = (Z.q_2) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton8, "$this$TextButton");
                if (composer17.T(intValue17 & 1, (intValue17 & 17) != 16)) {
                    R2_2.b("I did this", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.W();
                }
                return I2.q_2.a;
            case 17:
                A.m0_2 TextButton9 = (A.m0_2) obj;
                Z.q_2 composer18 = (Z.q_2) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton9, "$this$TextButton");
                if (composer18.T(intValue18 & 1, (intValue18 & 17) != 16)) {
                    R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.W();
                }
                return I2.q_2.a;
            case 18:
                A.m0_2 TextButton10 = (A.m0_2) obj;
                Z.q_2 composer19 = (Z.q_2) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton10, "$this$TextButton");
                if (composer19.T(intValue19 & 1, (intValue19 & 17) != 16)) {
                    R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.W();
                }
                return I2.q_2.a;
            case 19:
                A.m0_2 TextButton11 = (A.m0_2) obj;
                Z.q_2 composer20 = (Z.q_2) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton11, "$this$TextButton");
                if (composer20.T(intValue20 & 1, (intValue20 & 17) != 16)) {
                    R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.W();
                }
                return I2.q_2.a;
            case 20:
                A.m0_2 TextButton12 = (A.m0_2) obj;
                Z.q_2 composer21 = (Z.q_2) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton12, "$this$TextButton");
                if (composer21.T(intValue21 & 1, (intValue21 & 17) != 16)) {
                    R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.W();
                }
                return I2.q_2.a;
            case 21:
                A.m0_2 TextButton13 = (A.m0_2) obj;
                Z.q_2 composer22 = (Z.q_2) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton13, "$this$TextButton");
                if (composer22.T(intValue22 & 1, (intValue22 & 17) != 16)) {
                    R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.W();
                }
                return I2.q_2.a;
            case 22:
                A.m0_2 TextButton14 = (A.m0_2) obj;
                Z.q_2 composer23 = (Z.q_2) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton14, "$this$TextButton");
                if (composer23.T(intValue23 & 1, (intValue23 & 17) != 16)) {
                    R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.W();
                }
                return I2.q_2.a;
            case 23:
                A.m0_2 TextButton15 = (A.m0_2) obj;
                Z.q_2 composer24 = (Z.q_2) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton15, "$this$TextButton");
                if (composer24.T(intValue24 & 1, (intValue24 & 17) != 16)) {
                    R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.W();
                }
                return I2.q_2.a;
            case 24:
                A.m0_2 TextButton16 = (A.m0_2) obj;
                Z.q_2 composer25 = (Z.q_2) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton16, "$this$TextButton");
                if (composer25.T(intValue25 & 1, (intValue25 & 17) != 16)) {
                    R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.W();
                }
                return I2.q_2.a;
            case 25:
                A.m0_2 TextButton17 = (A.m0_2) obj;
                Z.q_2 composer26 = (Z.q_2) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton17, "$this$TextButton");
                if (composer26.T(intValue26 & 1, (intValue26 & 17) != 16)) {
                    R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.W();
                }
                return I2.q_2.a;
            case 26:
                A.m0_2 OutlinedButton = (A.m0_2) obj;
                Z.q_2 composer27 = (Z.q_2) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                X2.k_2.e(OutlinedButton, "$this$OutlinedButton");
                if (composer27.T(intValue27 & 1, (intValue27 & 17) != 16)) {
                    R2_2.b("Restore", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.W();
                }
                return I2.q_2.a;
            case 27:
                A.m0_2 TextButton18 = (A.m0_2) obj;
                Z.q_2 composer28 = (Z.q_2) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton18, "$this$TextButton");
                if (composer28.T(intValue28 & 1, (intValue28 & 17) != 16)) {
                    R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.W();
                }
                return I2.q_2.a;
            case 28:
                A.m0_2 TextButton19 = (A.m0_2) obj;
                Z.q_2 composer29 = (Z.q_2) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton19, "$this$TextButton");
                if (composer29.T(intValue29 & 1, (intValue29 & 17) != 16)) {
                    R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.W();
                }
                return I2.q_2.a;
            // Index 29 and every out-of-range index land here. An unexpected index still renders
            // "Cancel" instead of throwing.
            default:
                A.m0_2 TextButton20 = (A.m0_2) obj;
                Z.q_2 composer30 = (Z.q_2) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                X2.k_2.e(TextButton20, "$this$TextButton");
                if (composer30.T(intValue30 & 1, (intValue30 & 17) != 16)) {
                    R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.W();
                }
                return I2.q_2.a;
        }
    }
}
