/*
 * Draws one text button for a dialog. Each call either emits a single TextButton wired to the
 * captured onClick or skips the group when the composer has nothing to redraw. Every branch
 * repeats the same skip test, call and masks and differs only in the label slot it passes. A
 * change to the drawing logic therefore has to be copied into all twelve branches.
 */
package app.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.sheets.ScreenComponentsKt;

/**
 * Wraps the shared onClick in one labelled button. caseIndex picks only the label: 0 through 10
 * come from ScheduleComposables, and any other index uses ScreenComponentsKt.LabelSlot.
 */
public final class DismissButtonContent implements Function2 {
   /**
    * Fixed at construction, so one instance always draws the same label. Showing another label
    * takes a new instance.
    */
   public final int caseIndex;
   /**
    * Handed to the button unchanged. It runs when the user clicks, never while composing, so
    * invoke itself does not call it.
    */
   public final Function0 onClick;

   public DismissButtonContent(int caseIndex, Function0 onClick) {
      this.caseIndex = caseIndex;
      this.onClick = onClick;
   }

   /**
    * Follows the two-argument composable convention: value must be the Composer and flags a boxed
    * Integer. Every branch casts both, so other types throw ClassCastException, and a null flags
    * throws NullPointerException when it is unboxed.
    */
   @Override
   public final Object invoke(Object value, Object flags) {
      switch (this.caseIndex) {
         // Indices 0 to 10 map in order to ScheduleComposables' cancel, close, dismiss, back, no,
         // skip, later, keep, discard, clear and reset labels.
         case 0: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            // The same skip rule holds in every branch. The second argument to shouldExecute is false only
            // when the low two bits of changed equal 2, and a false result sends control to
            // composer.skipToGroupEnd instead of drawing.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // All branches pass the same onClick, enabled as false and mask 510, so the label
               // is the only argument that varies. A new label needs its own case before default,
               // since default already holds the acknowledge label.
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.cancelLabel, composer, 805306368, 510);
            } else {
               // Skipping keeps what the last pass emitted. Since caseIndex and onClick are final,
               // that output matches what drawing again would produce.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Same path as index 0 with the close label. The skip test is copied rather than shared,
         // so an edit to one branch must be repeated here.
         case 1: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.closeLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.dismissLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.backLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.noLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.skipLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Indices 5 to 7 (skip, later, keep) pair with the same onClick as the others, so the
         // label alone tells them apart for the user.
         case 6: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.laterLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.keepLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.discardLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Like every branch, this returns Unit after either drawing or skipping. The Function2
         // result carries no information.
         case 9: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.clearLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScheduleComposables.resetLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)value;
            int changed = (Integer)flags;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Reached for any caseIndex outside 0 to 10, including negative values.
               ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ScreenComponentsKt.LabelSlot, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
