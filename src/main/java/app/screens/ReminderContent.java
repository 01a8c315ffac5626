package app.screens;

import com.veldevan.data.ServiceReminder;

/**
 * Draws one action button per caseIndex. Each button's click handler is a ReminderAction built
 * from the same callback and state.
 */
public final class ReminderContent implements W2.e_2 {
   public final int caseIndex;
   public final W2.c_2 action;
   public final Z.W_2 reminderState;

   public ReminderContent(W2.c_2 action, Z.W_2 reminderState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.action = action;
      this.reminderState = reminderState;
   }

   @Override
   public final Object invoke(Object value, Object flags) {
      switch (this.caseIndex) {
         case 0: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            // When T returns false, the body is skipped through composer.W. Its second argument is
            // false only when the low two bits of changed equal 2.
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               Z.W_2 state = this.reminderState;
               // state must hold a non-null ServiceReminder, or getTitle throws. The button is
               // enabled exactly when f3.d_2.m0 returns false for the title.
               boolean enabled = true ^ f3.d_2.m0(((ServiceReminder)state.getValue()).getTitle());
               W2.c_2 callback = this.action;
               boolean callbackChanged = composer.g(callback);
               Object remembered = composer.Q();
               // The ReminderAction is rebuilt only when the callback changed or nothing is stored
               // yet (Z.l_2.a). Otherwise the stored instance is reused, so its identity stays
               // stable across recompositions.
               if (callbackChanged || remembered == Z.l_2.a) {
                  remembered = new ReminderAction(callback, state, 0);
                  composer.l0(remembered);
               }

               // 506 differs from 510 only in the bit worth 4. The two cases that pass a computed
               // enabled flag use 506; the fixed-false cases use 510.
               W.d2_2.i((W2.a_2)remembered, null, enabled, null, null, null, ScheduleComposables.saveReminderLabel, composer, 805306368, 506);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 1: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               Z.W_2 state = this.reminderState;
               Double amount = f3.j_2.U((String)state.getValue());
               boolean enabled;
               // When f3.j_2.U returns null, the amount counts as 0.0. So only values strictly
               // greater than zero enable the button.
               if ((amount != null ? amount.doubleValue() : 0.0D) > (double)0.0F) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               W2.c_2 callback = this.action;
               boolean callbackChanged = composer.g(callback);
               Object remembered = composer.Q();
               if (callbackChanged || remembered == Z.l_2.a) {
                  remembered = new ReminderAction(callback, state, 1);
                  composer.l0(remembered);
               }

               W.d2_2.i((W2.a_2)remembered, null, enabled, null, null, null, ScheduleComposables.saveOdometerLabel, composer, 805306368, 506);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 2: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W2.c_2 callback = this.action;
               boolean callbackChanged = composer.g(callback);
               Object remembered = composer.Q();
               if (callbackChanged || remembered == Z.l_2.a) {
                  // The ReminderAction index does not follow caseIndex: 2 maps to 4, 3 to 3, 4 to
                  // 5, 5 to 2, 6 to 6 and anything else to 7. Renumbering either side means
                  // updating this table.
                  remembered = new ReminderAction(callback, this.reminderState, 4);
                  composer.l0(remembered);
               }

               // From case 2 onward, enabled is always passed as false with mask 510, so only the
               // label and the action index differ.
               W.d2_2.i((W2.a_2)remembered, null, false, null, null, null, ScheduleComposables.confirmLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 3: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W2.c_2 callback = this.action;
               boolean callbackChanged = composer.g(callback);
               Object remembered = composer.Q();
               if (callbackChanged || remembered == Z.l_2.a) {
                  remembered = new ReminderAction(callback, this.reminderState, 3);
                  composer.l0(remembered);
               }

               W.d2_2.i((W2.a_2)remembered, null, false, null, null, null, ScheduleComposables.applyLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 4: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W2.c_2 callback = this.action;
               boolean callbackChanged = composer.g(callback);
               Object remembered = composer.Q();
               if (callbackChanged || remembered == Z.l_2.a) {
                  remembered = new ReminderAction(callback, this.reminderState, 5);
                  composer.l0(remembered);
               }

               W.d2_2.i((W2.a_2)remembered, null, false, null, null, null, ScheduleComposables.doneLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 5: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W2.c_2 callback = this.action;
               boolean callbackChanged = composer.g(callback);
               Object remembered = composer.Q();
               if (callbackChanged || remembered == Z.l_2.a) {
                  remembered = new ReminderAction(callback, this.reminderState, 2);
                  composer.l0(remembered);
               }

               W.d2_2.i((W2.a_2)remembered, null, false, null, null, null, ScheduleComposables.okLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         case 6: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W2.c_2 callback = this.action;
               boolean callbackChanged = composer.g(callback);
               Object remembered = composer.Q();
               if (callbackChanged || remembered == Z.l_2.a) {
                  remembered = new ReminderAction(callback, this.reminderState, 6);
                  composer.l0(remembered);
               }

               W.d2_2.i((W2.a_2)remembered, null, false, null, null, null, ScheduleComposables.addLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
         default: {
            Z.q_2 composer = (Z.q_2)value;
            int changed = (Integer)flags;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               W2.c_2 callback = this.action;
               boolean callbackChanged = composer.g(callback);
               Object remembered = composer.Q();
               if (callbackChanged || remembered == Z.l_2.a) {
                  remembered = new ReminderAction(callback, this.reminderState, 7);
                  composer.l0(remembered);
               }

               W.d2_2.i((W2.a_2)remembered, null, false, null, null, null, ScheduleComposables.updateLabel, composer, 805306368, 510);
            } else {
               composer.W();
            }

            return I2.q_2.a;
         }
      }
   }
}
