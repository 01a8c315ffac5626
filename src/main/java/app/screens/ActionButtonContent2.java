package app.screens;

import app.sheets.ScreenComponentsKt;

/**
 * Wraps the shared content in one labelled button. caseIndex picks only the label: 0 through 10
 * come from ScheduleComposables, and any other index uses ScreenComponentsKt.acknowledgeLabel.
 */
public final class ActionButtonContent2 implements W2.e_2 {
   public final int caseIndex;
   public final W2.a_2 content;

   public ActionButtonContent2(int caseIndex, W2.a_2 content) {
      this.caseIndex = caseIndex;
      this.content = content;
   }

   @Override
   public final Object invoke(Object value, Object flags) {
      switch (this.caseIndex) {
         case 0: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            // The same skip rule holds in every branch. The second argument to T is false only
            // when the low two bits of changed equal 2, and a false result sends control to
            // composer.W instead of drawing.
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               // All branches pass the same content, enabled as false and mask 510, so the label
               // is the only argument that varies. A new label needs its own case before default,
               // since default already holds the acknowledge label.
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.cancelLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 1: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.closeLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 2: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.dismissLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 3: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.backLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 4: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.noLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 5: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.skipLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 6: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.laterLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 7: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.keepLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 8: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.discardLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 9: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.clearLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 10: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W.d2_2.i(this.content, null, false, null, null, null, ScheduleComposables.resetLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         default: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               // Reached for any caseIndex outside 0 to 10, including negative values.
               W.d2_2.i(this.content, null, false, null, null, null, ScreenComponentsKt.acknowledgeLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
      }
   }
}
