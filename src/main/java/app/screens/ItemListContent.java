package app.screens;

import java.util.List;

import components.Cards;

/**
 * Draws one card for each list index. items must hold ListEntry values, or the cast throws
 * ClassCastException.
 */
public final class ItemListContent implements W2.g_2 {
    public final List items;

    public ItemListContent(List items) {
        this.items = items;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        C.d_2 scope = (C.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        Z.q_2 composer = (Z.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Change flags for the item scope and the index
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // Same flag test as the trip list. A combined value of exactly 146 takes the else branch,
        // and anything with bit 1 set, such as 147, draws the card.
        if (composer.T(flags & 1, (flags & 0x93) != 146)) {
            ListEntry entry = (ListEntry) items.get(index);
            composer.b0(-920207845);
            // The card content is kind 0 of ItemCardContent, built fresh for this entry on every
            // pass.
            Cards.card(null, null, h0.j_2.c(-608810384, new ItemCardContent(0, entry), composer), composer, 384, 3);
            composer.q(false);
        } else {
            composer.W();
        }
        return I2.q_2.a;
    }
}
