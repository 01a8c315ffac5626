/*
 * Supplies the fixed content of many buttons and one list screen's items as a single composable
 * lambda type, picked by an integer chosen when the instance is built. invoke switches on that
 * integer, casts its three untyped arguments to a receiver scope, a Composer and an Integer of
 * change flags, checks the receiver for null, and then either emits one label or icon or skips the
 * group. The index is the only state, so a given instance renders the same content every time it
 * is invoked. Every branch returns Unit.INSTANCE.
 */
package app.screens;

import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.IconKt;
import material.TextKt;
import layout.PaddingKt;

/**
 * Function3 is used without type arguments, so the compiler checks none of the three arguments;
 * each case relies on runtime casts that throw ClassCastException when the caller passes the wrong
 * scope, composer or flag type.
 */
public final class ActionButtons implements Function3 {
    /**
     * Selects the case in invoke and never changes afterwards. Nothing checks its range: 29, 100
     * or -1 all fall through to the default case and render "Cancel".
     */
    public final int index;

    public ActionButtons(int index) {
        // Stores the index as given. Building instances with different indexes is the only way to
        // get different content from this class.
        this.index = index;
    }

    // Each index selects the content of one button label or list item.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Cases 0 to 28 each map to one piece of content, and every other value reaches default.
        // Each case repeats the same cast, null check and skip test, so a new case must copy that
        // whole pattern, not just the label call.
        switch (this.index) {
            case 0:
                // The first argument must be a RowScope here, or the cast throws
                // ClassCastException. Cases 14 and 15 expect a LazyItemScope instead, so an index must be
                // paired with the matching receiver type.
                RowScope textButton = (RowScope) scopeArg;
                // The same Composer is handed both to the label call and to skipToGroupEnd, so
                // exactly one of them receives it on each call.
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException if changedArg is null and
                // ClassCastException if it is not an Integer. Both happen before any content is
                // emitted.
                int changed = ((Integer) changedArg).intValue();
                // The cast on the line above already ran, so a receiver of the wrong type fails
                // there. This check only rejects null, and the string it gets is the name used in
                // the exception message.
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                // The second flag is false only when bit 16 is set and bit 1 is clear. For
                // example, 16 & 17 = 16 gives false, while 17 & 17 = 17 and 0 & 17 = 0 both give
                // true. The low bit (changed & 1) is passed separately. Every case repeats this
                // same test.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Cases 5, 12, 18, 20, 22, 24, 27 and default make this identical "Cancel"
                    // call with all defaults, so changing the cancel label's look means editing
                    // every one of them.
                    TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When the condition is false, the branch calls skipToGroupEnd instead of emitting the
                    // label, and the method still returns the same value.
                    composer.skipToGroupEnd();
                }
                // Both branches reach this return, so a caller cannot tell from the result whether
                // the label was emitted or skipped.
                return Unit.INSTANCE;
            case 1:
                RowScope textButton2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton2, "$this$TextButton");
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // "Delete" goes through IconKt.Icon in AppColors.danger rather than through
                    // TextKt.Text like the other labels. Case 6 is an exact copy of this call, so a
                    // change to one usually has to be mirrored in the other.
                    IconKt.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete", null, AppColors.danger, composer2, 3120, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope textButton3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton3, "$this$TextButton");
                if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    // Cases 2 and 3 differ only in their text, start versus end time, and use the
                    // same TextButton receiver and default styling.
                    TextKt.Text("Change start time", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope textButton4 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton4, "$this$TextButton");
                if (composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    TextKt.Text("Change end time", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope button = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                // This case checks the receiver under the name "$this$Button", not
                // "$this$TextButton". The name only changes the null-check message, because both
                // are cast to RowScope.
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    // Unlike the "Save" labels in cases 17 onward, this call passes the style read
                    // from composer5.consume(LocalTypography).titleMedium and ends with 131070 instead of 262142. Cases 4 and
                    // 7 therefore cannot be swapped with those later "Save" cases without changing
                    // how the label looks.
                    TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, composer5.consume(TypographyKt.getLocalTypography()).getTitleMedium(), composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope textButton5 = (RowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton5, "$this$TextButton");
                if (composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    // Same output as case 0. Any index from this "Cancel" group gives the same
                    // label, so which one a caller uses does not affect rendering.
                    TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope textButton6 = (RowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton6, "$this$TextButton");
                if (composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    IconKt.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete", null, AppColors.danger, composer7, 3120, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope button2 = (RowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(button2, "$this$Button");
                if (composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, composer8.consume(TypographyKt.getLocalTypography()).getTitleMedium(), composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope button3 = (RowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(button3, "$this$Button");
                if (composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    // Cases 8 to 11 and 13 use the Button receiver but default text styling. Only
                    // cases 4 and 7 read titleMedium from the composition.
                    TextKt.Text("Fix the location setting", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope button4 = (RowScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(button4, "$this$Button");
                if (composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    // The text is fixed here, so the label never changes with the state of
                    // whatever the button acts on.
                    TextKt.Text("Stop trip", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope button5 = (RowScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(button5, "$this$Button");
                if (composer11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
                    // Like case 8, this passes null for the style, so the text takes whatever
                    // default TextKt.Text applies.
                    TextKt.Text("Review trips", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope button6 = (RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(button6, "$this$Button");
                if (composer12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
                    // Another plain Button label. It differs from cases 9 and 10 only in its
                    // string.
                    TextKt.Text("See transactions", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope textButton7 = (RowScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton7, "$this$TextButton");
                if (composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    // Same "Cancel" content as cases 0 and 5, reached through its own index.
                    TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowScope button7 = (RowScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int changed14 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(button7, "$this$Button");
                if (composer14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
                    // The last plain Button label. Case 14 switches to a list receiver.
                    TextKt.Text("Log a service", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                // This case and the next take a LazyItemScope receiver, not a button receiver. Passing a
                // button receiver to index 14 or 15 fails at this cast.
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int changed15 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
                    // This text goes through ScreenComponentsKt.BodyText with a single flag of 6,
                    // not through TextKt.Text, so its styling comes from that helper rather than
                    // from arguments here.
                    ScreenComponentsKt.BodyText("Nothing being watched yet. Use the plus to add a job.", composer15, 6);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemScope item2 = (LazyItemScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int changed16 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
                    // This is the only label with its own modifier and color, AppColors.muted, and
                    // it uses the style field titleLarge. Its integer flags, 390 and 131064, differ from
                    // the plain labels, so they have to stay consistent with the non-default
                    // arguments passed.
                    TextKt.Text("What has been done", PaddingKt.padding(Modifier.Companion, 4, 10, 0.0f, 0.0f, 12), AppColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, composer16.consume(TypographyKt.getLocalTypography()).getTitleLarge(), composer16, 390, 0, 131064);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope textButton8 = (RowScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int changed17 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton8, "$this$TextButton");
                if (composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    // A TextButton label with default styling, placed between the two list-item
                    // cases and the run of Save and Cancel labels.
                    TextKt.Text("I did this", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope textButton9 = (RowScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int changed18 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton9, "$this$TextButton");
                if (composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    // From 17 to 25, odd indexes give "Save" and even ones "Cancel". For example,
                    // 21 gives "Save" and 22 gives "Cancel", all with default styling.
                    TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowScope textButton10 = (RowScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int changed19 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton10, "$this$TextButton");
                if (composer19.shouldExecute((changed19 & 17) != 16, changed19 & 1)) {
                    // Identical to case 0. The default case gives the same output for out-of-range
                    // indexes.
                    TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope textButton11 = (RowScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int changed20 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton11, "$this$TextButton");
                if (composer20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    // Default-styled "Save". It looks different from the titleMedium "Save" of
                    // cases 4 and 7.
                    TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope textButton12 = (RowScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int changed21 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton12, "$this$TextButton");
                if (composer21.shouldExecute((changed21 & 17) != 16, changed21 & 1)) {
                    TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope textButton13 = (RowScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int changed22 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton13, "$this$TextButton");
                if (composer22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    // Same call as cases 17, 19, 23, 25 and 28. Only the index that reaches it
                    // differs.
                    TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope textButton14 = (RowScope) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int changed23 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton14, "$this$TextButton");
                if (composer23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                RowScope textButton15 = (RowScope) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int changed24 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton15, "$this$TextButton");
                if (composer24.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
                    // Keeps the odd-index "Save" pattern that runs through case 25.
                    TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope textButton16 = (RowScope) scopeArg;
                Composer composer25 = (Composer) composerArg;
                int changed25 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton16, "$this$TextButton");
                if (composer25.shouldExecute((changed25 & 17) != 16, changed25 & 1)) {
                    TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                RowScope textButton17 = (RowScope) scopeArg;
                Composer composer26 = (Composer) composerArg;
                int changed26 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton17, "$this$TextButton");
                if (composer26.shouldExecute((changed26 & 17) != 16, changed26 & 1)) {
                    // The last "Save" of the alternating run. Case 26 then breaks the pattern with
                    // "Restore".
                    TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                RowScope outlinedButton = (RowScope) scopeArg;
                Composer composer27 = (Composer) composerArg;
                int changed27 = ((Integer) changedArg).intValue();
                // This is the only case that names an OutlinedButton receiver, but it is still
                // cast to RowScope, so a TextButton or Button scope passes the cast just as well.
                Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
                if (composer27.shouldExecute((changed27 & 17) != 16, changed27 & 1)) {
                    // "Restore" uses default styling, so it matches the plain labels apart from
                    // its receiver name.
                    TextKt.Text("Restore", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope textButton18 = (RowScope) scopeArg;
                Composer composer28 = (Composer) composerArg;
                int changed28 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton18, "$this$TextButton");
                if (composer28.shouldExecute((changed28 & 17) != 16, changed28 & 1)) {
                    // Back to "Cancel" after the "Restore" label, with the same call as case 0.
                    TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                RowScope textButton19 = (RowScope) scopeArg;
                Composer composer29 = (Composer) composerArg;
                int changed29 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton19, "$this$TextButton");
                if (composer29.shouldExecute((changed29 & 17) != 16, changed29 & 1)) {
                    // "Save" again at the highest explicit index, 28. Every value past it goes to
                    // default.
                    TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches every index not listed above, including negatives, and treats the receiver
            // as a TextButton row, so an out-of-range index with a list-item receiver fails at the
            // cast.
            default:
                RowScope textButton20 = (RowScope) scopeArg;
                Composer composer30 = (Composer) composerArg;
                int changed30 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButton20, "$this$TextButton");
                if (composer30.shouldExecute((changed30 & 17) != 16, changed30 & 1)) {
                    TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
