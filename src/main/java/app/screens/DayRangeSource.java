package app.screens;

import com.veldevan.data.DayRange;

public final class DayRangeSource extends O2.i_2 implements W2.g_2 {
    public final DayRange range;

    public DayRangeSource(DayRange range, M2.c_2 continuation) {
        super(4, continuation);
        this.range = range;
    }

    @Override
    public final Object g(Object first, Object second, Object third, Object continuation) {
        return new DayRangeSource(this.range, (M2.c_2) continuation).invokeSuspend(I2.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N2.a_2 coroutineSingletons = N2.a_2.COROUTINE_SUSPENDED;
        Z2.a_2.J(obj);
        Object dayRange = this.range;
        return dayRange;
    }
}
