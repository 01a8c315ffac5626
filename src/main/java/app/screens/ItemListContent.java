package app.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

import app.sheets.ScreenComponentsKt;

/**
 * Draws one card for each list index. items must hold TripGroup values, or the cast throws
 * ClassCastException.
 */
public final class ItemListContent implements Function4 {
    public final List items;

    public ItemListContent(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Change flags for the item scope and the index
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Same flag test as the trip list. A combined value of exactly 146 takes the else branch,
        // and anything with bit 1 set, such as 147, draws the card.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            TripGroup entry = (TripGroup) items.get(index);
            composer.startReplaceGroup(-920207845);
            // The card content is kind 0 of ComposableContent, built fresh for this entry on every
            // pass.
            ScreenComponentsKt.ContentCard(null, null, ComposableLambdaKt.rememberComposableLambda(-608810384, true, new ComposableContent(0, entry), composer, 54), composer, 384, 3);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
