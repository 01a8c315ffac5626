/*
 * Writes each edited string into the given MutableState, so anything reading that state recomposes
 * with the new text. invoke returns Unit because onValueChange expects no result.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's onValueChange: stores the new text in the field's state (kinds 5, 25 and 26 of a
 * lambda class R8 merged; all three store the text).
 */
public final class TextChangeHandler implements Function1<String, Unit> {
    private final MutableState state;

    public TextChangeHandler(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public Unit invoke(String text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
