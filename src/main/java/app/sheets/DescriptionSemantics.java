/*
 * Sets the stored text as the node's content description when it is applied to a semantics
 * receiver. The same class serves both uses the kind names, and only the text affects the result.
 */
package app.sheets;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics block that gives a node the text as its content description: kind 0 for a clickable
 * tag chip, kind 1 for the progress summary bar.
 */
public final class DescriptionSemantics implements Function1<SemanticsPropertyReceiver, Unit> {
    private final String text;

    public DescriptionSemantics(String text, int kind) {
        this.text = text;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, text);
        return Unit.INSTANCE;
    }
}
