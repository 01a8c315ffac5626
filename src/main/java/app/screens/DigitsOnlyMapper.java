package app.screens;

/**
 * Kind 0 filters typed text, kind 1 records next's result under a shared lock, any other kind
 * passes a Long through to next.
 */
public final class DigitsOnlyMapper implements W2.c_2 {

    public final int kind;
    public final W2.c_2 next;

    public DigitsOnlyMapper(final W2.c_2 next, final int kind) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object d(final Object argument) {
        try {
            switch (this.kind) {
                case 0: {
                    String typed = (String) argument;
                    X2.k_2.e(typed, "it");
                    // Keep only digits and decimal points
                    StringBuilder sb = new StringBuilder();
                    // Every dot is kept, so "1.2.3a" becomes "1.2.3". Character.isDigit also
                    // accepts non-ASCII Unicode digits.
                    int i = 0;
                    int length = typed.length();
                    while (i < length) {
                        char ch = typed.charAt(i);
                        ++i;
                        if (Character.isDigit(ch) || ch == '.') {
                            sb.append(ch);
                        }
                    }
                    next.d(sb.toString());
                    return I2.q_2.a;
                }
                case 1: {
                    l0.f_2 result = (l0.f_2) next.d((l0.l_2) argument);
                    // Locking on l0.n_2.c makes the read and write of l0.n_2.d one step, so
                    // concurrent callers cannot drop each other's updates.
                    synchronized (l0.n_2.c) {
                        l0.n_2.d = l0.n_2.d.e(result.g());
                    }
                    return result;
                }
                default: {
                    Long current = (Long) argument;
                    // Unboxing makes a null argument throw before next is called.
                    current.longValue();
                    return next.d(current);
                }
            }
        } catch (final Throwable t) {
            throw t;
        }
    }
}
