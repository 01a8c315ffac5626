package app.screens;

import com.veldevan.data.DayRange;

import java.util.List;

/**
 * The four list inputs are ignored, and the result is always the range given at construction.
 */
public final class DayRangeCoroutine extends O2.i_2 implements W2.h_2 {
    public final DayRange range;

    public DayRangeCoroutine(DayRange range, M2.c_2 continuation) {
        this.range = range;
        super(5, continuation);
    }

    @Override
    public final Object e(Object first, Object second, Object third, Object fourth, Object continuationArg) {
        List firstList = (List) first;
        List secondList = (List) second;
        List thirdList = (List) third;
        List fourthList = (List) fourth;
        M2.c_2 continuation = (M2.c_2) continuationArg;
        // Every call builds a fresh instance carrying only the range and the new continuation.
        return new DayRangeCoroutine(range, continuation).invokeSuspend(I2.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N2.a_2 suspended = N2.a_2.COROUTINE_SUSPENDED;
        Z2.a_2.J(result);
        return range;
    }
}
