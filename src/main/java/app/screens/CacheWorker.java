package app.screens;

import android.content.Context;

import java.io.File;

import app.reports.ReportWriter;

/**
 * Runs one of three report tasks chosen by caseIndex. 0 creates a report, 1 reuses or creates one,
 * and any other index creates and exports one.
 */
public final class CacheWorker extends O2.i_2 implements W2.e_2 {
    public Object value;
    public final int caseIndex;
    public final Context context;

    public CacheWorker(Context context, M2.c_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final M2.c_2 create(Object obj, M2.c_2 continuation) {
        // Each copy keeps this worker's context. Every index other than 0 and 1 is rebuilt as 2,
        // which invokeSuspend handles the same way.
        switch (this.caseIndex) {
            case 0:
                CacheWorker anon = new CacheWorker(this.context, continuation, 0);
                anon.value = obj;
                return anon;
            case 1:
                CacheWorker anon2 = new CacheWorker(this.context, continuation, 1);
                anon2.value = obj;
                return anon2;
            default:
                CacheWorker anon3 = new CacheWorker(this.context, continuation, 2);
                anon3.value = obj;
                return anon3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                N2.a_2 coroutineSingletons = N2.a_2.COROUTINE_SUSPENDED;
                Z2.a_2.J(obj);
                Context localContext = this.context;
                Object obj2;
                // Throwable is caught here and in the other branches, so a failure comes back
                // through Z2.a_2.g inside the returned I2.l_2 rather than reaching the caller.
                try {
                    obj2 = ReportWriter.createReport(localContext);
                } catch (Throwable th) {
                    obj2 = Z2.a_2.g(th);
                }
                return new I2.l_2(obj2);
            case 1:
                N2.a_2 coroutineSingletons2 = N2.a_2.COROUTINE_SUSPENDED;
                Z2.a_2.J(obj);
                Context localContext2 = this.context;
                Object obj3;
                try {
                    // Reuse the first existing report, otherwise create one.
                    obj3 = (File) J2.n_2.Z(ReportWriter.listReports(localContext2));
                    // Creation runs only when nothing was picked from the existing reports.
                    if(obj3 == null) {
                        obj3 = ReportWriter.createReport(localContext2);
                    }
                } catch (Throwable th) {
                    obj3 = Z2.a_2.g(th);
                }
                return new I2.l_2(obj3);
            default:
                N2.a_2 coroutineSingletons3 = N2.a_2.COROUTINE_SUSPENDED;
                Z2.a_2.J(obj);
                Context context = this.context;
                Object result;
                try {
                    // Export starts only after createReport returns. If either call throws, result
                    // is taken from Z2.a_2.g instead of I2.q_2.a.
                    ReportWriter.exportReport(context, ReportWriter.createReport(context));
                    result = I2.q_2.a;
                } catch (Throwable th) {
                    result = Z2.a_2.g(th);
                }
                return new I2.l_2(result);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // obj must be an h3.u_2 and obj2 an M2.c_2, or the casts throw ClassCastException.
                CacheWorker anon = (CacheWorker) create((h3.u_2) obj, (M2.c_2) obj2);
                return anon.invokeSuspend(I2.q_2.a);
            case 1:
                CacheWorker anon2 = (CacheWorker) create((h3.u_2) obj, (M2.c_2) obj2);
                return anon2.invokeSuspend(I2.q_2.a);
            default:
                CacheWorker anon3 = (CacheWorker) create((h3.u_2) obj, (M2.c_2) obj2);
                return anon3.invokeSuspend(I2.q_2.a);
        }
    }
}
