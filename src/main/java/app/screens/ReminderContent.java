/*
 * Supplies the composable content for action buttons, with caseIndex choosing which one of eight
 * TextButtons to draw: save reminder, save odometer, confirm, apply, done, ok, add or update. Each
 * branch remembers a ReminderAction built from the action callback and reminderState, so the click
 * handler keeps its identity across recompositions, and passes it to TextButton as onClick. Only
 * the first two branches compute an enabled flag from reminderState. The others leave enabling to
 * TextButton's default.
 */
package app.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import com.veldevan.data.ServiceReminder;

public final class ReminderContent implements Function2 {
   /**
    * Picks the branch in invoke. Values 0 to 6 each have their own button, and every other value
    * falls to the update button.
    */
   public final int caseIndex;
   /**
    * Handed to each ReminderAction. Comparing it with composer.changed decides when the remembered
    * action must be rebuilt.
    */
   public final Function1 action;
   /**
    * Shared with ReminderAction. Branch 0 expects it to hold a ServiceReminder and branch 1 a
    * String, and the other branches only pass it on.
    */
   public final MutableState reminderState;

   public ReminderContent(Function1 action, MutableState reminderState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.action = action;
      this.reminderState = reminderState;
   }

   @Override
   public final Object invoke(Object value, Object flags) {
      // The two arguments arrive as the Composer and the changed bit flags that decide whether the
      // body may be skipped.
      switch (this.caseIndex) {
         case 0: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            // When shouldExecute returns false, the body is skipped through composer.skipToGroupEnd(). Its first argument is
            // false only when the low two bits of changed equal 2.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               MutableState state = this.reminderState;
               // state must hold a non-null ServiceReminder, or getTitle throws. The button is
               // enabled exactly when StringsKt.isBlank returns false for the title.
               boolean enabled = true ^ StringsKt.isBlank(((ServiceReminder)state.getValue()).getTitle());
               Function1 callback = this.action;
               // Compares callback with the value recorded at this point in the previous
               // composition and records the new one, so a new lambda instance forces a rebuild
               // below.
               boolean callbackChanged = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               // The ReminderAction is rebuilt only when the callback changed or nothing is stored
               // yet (Composer.Empty). Otherwise the stored instance is reused, so its identity stays
               // stable across recompositions.
               if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                  // Here the ReminderAction index equals caseIndex. Later branches do not all keep
                  // that match: caseIndex 2 passes 4, 4 passes 5, 5 passes 2, and the default
                  // passes 7.
                  remembered = new ReminderAction(callback, state, 0);
                  composer.updateRememberedValue(remembered);
               }

               // In the default mask 506 (binary 111111010) bit 2 is clear, so TextButton uses the
               // enabled value given here. The other set bits mark modifier, shape, colors and the
               // rest of the optional parameters as defaulted.
               ButtonKt.TextButton((Function0)remembered, null, enabled, null, null, null, null, null, null, ScheduleComposables.saveReminderLabel, composer, 805306368, 506);
            } else {
               // Skipping leaves the button from the previous composition in place and leaves the
               // remembered action untouched.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               MutableState state = this.reminderState;
               // The state must hold the entered text. For example, "12.5" parses to 12.5 and
               // enables the button, while "abc", "0" and "-3" all leave it disabled.
               Double amount = StringsKt.toDoubleOrNull((String)state.getValue());
               boolean enabled;
               // When StringsKt.toDoubleOrNull returns null, the amount counts as 0.0. So only values strictly
               // greater than zero enable the button.
               if ((amount != null ? amount.doubleValue() : 0.0D) > (double)0.0F) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               Function1 callback = this.action;
               boolean callbackChanged = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                  // Same remember pattern as branch 0, but with ReminderAction index 1 and the
                  // String state.
                  remembered = new ReminderAction(callback, state, 1);
                  composer.updateRememberedValue(remembered);
               }

               // Mask 506 again keeps the computed enabled flag in effect for the odometer button.
               ButtonKt.TextButton((Function0)remembered, null, enabled, null, null, null, null, null, null, ScheduleComposables.saveOdometerLabel, composer, 805306368, 506);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Function1 callback = this.action;
               boolean callbackChanged = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                  // This branch builds its ReminderAction with index 4, not its own caseIndex of
                  // 2.
                  remembered = new ReminderAction(callback, this.reminderState, 4);
                  composer.updateRememberedValue(remembered);
               }

               // The mask 510 (binary 111111110) also sets bit 2, the enabled position, so the
               // false passed here is replaced by TextButton's default rather than disabling the
               // button. The same mask and effect apply in every branch from here down.
               ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, ScheduleComposables.confirmLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Function1 callback = this.action;
               boolean callbackChanged = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                  // Index 3 matches caseIndex here.
                  remembered = new ReminderAction(callback, this.reminderState, 3);
                  composer.updateRememberedValue(remembered);
               }

               ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, ScheduleComposables.applyLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Function1 callback = this.action;
               boolean callbackChanged = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                  // caseIndex 4 builds its ReminderAction with index 5.
                  remembered = new ReminderAction(callback, this.reminderState, 5);
                  composer.updateRememberedValue(remembered);
               }

               ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, ScheduleComposables.doneLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Function1 callback = this.action;
               boolean callbackChanged = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                  // caseIndex 5 builds its ReminderAction with index 2.
                  remembered = new ReminderAction(callback, this.reminderState, 2);
                  composer.updateRememberedValue(remembered);
               }

               ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, ScheduleComposables.okLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Function1 callback = this.action;
               boolean callbackChanged = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                  // Index 6 matches caseIndex here.
                  remembered = new ReminderAction(callback, this.reminderState, 6);
                  composer.updateRememberedValue(remembered);
               }

               ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, ScheduleComposables.addLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            // This branch is reached for caseIndex 7 and for any value outside 0 to 6, and it
            // builds ReminderAction index 7.
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Function1 callback = this.action;
               boolean callbackChanged = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ReminderAction(callback, this.reminderState, 7);
                  composer.updateRememberedValue(remembered);
               }

               ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, ScheduleComposables.updateLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
