/*
 * Draws the last item of a lazy list, a text button that takes (scope, composer, changed). A click
 * copies the current selection out of selectedState and passes that list to onDone. The list is
 * built at click time, so it reflects the selection at that moment rather than when the button was
 * composed.
 */
package app.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.sheets.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Last row of the tag list: a "Done" button that hands the selected tags to onDone. */
public final class ListFooterContent implements Function3 {
    public final int kind;
    public final Function1 onDone;
    public final MutableState selectedState;

    public ListFooterContent(int kind, Function1 onDone, MutableState selectedState) {
        this.kind = kind;
        this.onDone = onDone;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Unlike the two-argument bodies in this package, the test here masks changed with 0x11
        // and compares the result with 16.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // toList takes a copy, so later changes to the selection do not alter a list onDone
            // already holds. selectedState must hold an Iterable, or the cast throws
            // ClassCastException.
            Function0 onClick = () -> onDone.invoke(CollectionsKt.toList((Iterable) selectedState.getValue()));
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ScreenComponentsKt.ActionSlot, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
