/*
 * A one-argument callback adapter placed in front of next. Kind 0 strips typed text down to digits
 * and dots before handing it on. Any other kind forwards a Long unchanged and returns whatever
 * next returns.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 filters typed text, any other kind passes a Long through to next.
 */
public final class DigitsOnlyMapper implements Function1 {

    public final int kind;
    public final Function1 next;

    public DigitsOnlyMapper(final Function1 next, final int kind) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke(final Object argument) {
        try {
            switch (this.kind) {
                case 0: {
                    String typed = (String) argument;
                    // A null string throws here, before any filtering or call to next.
                    Intrinsics.checkNotNullParameter(typed, "it");
                    // Keep only digits and decimal points
                    StringBuilder sb = new StringBuilder();
                    int i = 0;
                    int length = typed.length();
                    while (i < length) {
                        char ch = typed.charAt(i);
                        ++i;
                        // Character.isDigit also accepts non-ASCII digits, and repeated dots
                        // survive. For example, "12,5a.3" becomes "125.3" and "1.2.3" stays
                        // "1.2.3".
                        if (Character.isDigit(ch) || ch == '.') {
                            sb.append(ch);
                        }
                    }
                    next.invoke(sb.toString());
                    // Kind 0 discards next's result and always returns Unit.
                    return Unit.INSTANCE;
                }
                default: {
                    Long current = (Long) argument;
                    // Unboxing makes a null argument throw NullPointerException before next is
                    // called.
                    current.longValue();
                    return next.invoke(current);
                }
            }
        } catch (final Throwable t) {
            throw t;
        }
    }
}
