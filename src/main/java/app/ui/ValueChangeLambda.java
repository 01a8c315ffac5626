/*
 * Works like a text field's onValueChange but without types: invoke takes any object, writes it
 * unchanged into the shared MutableState with no cast or check, then returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onValueChange of the editor text fields: stores the new text in the field's state. */
public final class ValueChangeLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public ValueChangeLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
