/*
 * A suspend lambda that runs one BackupReport job and hands back its outcome as a boxed Result.
 * invoke builds a fresh copy through create and runs invokeSuspend on it with Unit; the copy never
 * suspends, so the outcome comes back from that same call. The case index is fixed at construction
 * and decides both which copy create builds and which branch runs.
 */
package app.screens;

import android.content.Context;

import report.BackupReport;
import kotlin.collections.CollectionsKt;
import results.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of three report tasks chosen by caseIndex. 0 creates a report, 1 reuses or creates one,
 * and any other index creates and exports one.
 */
public final class BackupReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create.
     */
    public Object value;
    public final int caseIndex;
    public final Context context;

    public BackupReportTask(Context context, Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2: a scope and the continuation that receives the result.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.context = context;
    }

    /**
     * create is what a coroutine start calls on a SuspendLambda; each run gets its own copy and
     * its own value field.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy keeps this worker's context. Every index other than 0 and 1 is rebuilt as 2,
        // which invokeSuspend handles the same way.
        switch (this.caseIndex) {
            case 0:
                BackupReportTask anon = new BackupReportTask(this.context, continuation, 0);
                anon.value = value;
                return anon;
            case 1:
                BackupReportTask anon2 = new BackupReportTask(this.context, continuation, 1);
                anon2.value = value;
                return anon2;
            default:
                BackupReportTask anon3 = new BackupReportTask(this.context, continuation, 2);
                anon3.value = value;
                return anon3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any report is
                // touched; only after that does the branch call BackupReport.
                ResultKt.throwOnFailure(result);
                Context localContext = this.context;
                Object written;
                // Throwable is caught here and in the other branches, so a failure comes back
                // through ResultKt.createFailure inside the returned Result rather than reaching the caller.
                try {
                    written = BackupReport.write(localContext);
                } catch (Throwable th) {
                    written = ResultKt.createFailure(th);
                }
                return Result.box(written);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Context localContext2 = this.context;
                Object report;
                try {
                    // Reuse the first existing report, otherwise create one.
                    report = CollectionsKt.firstOrNull(BackupReport.listBackups(localContext2));
                    // Creation runs only when nothing was picked from the existing reports.
                    if(report == null) {
                        report = BackupReport.write(localContext2);
                    }
                } catch (Throwable th) {
                    // An empty list leads to a new report, and a failure in either the listing or
                    // the writing ends up here.
                    report = ResultKt.createFailure(th);
                }
                return Result.box(report);
            // Every index other than 0 and 1 lands here: the branch writes a new report, then
            // exports it.
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Context context = this.context;
                Object outcome;
                try {
                    // Export starts only after write returns. If either call throws, outcome
                    // is taken from ResultKt.createFailure instead of Unit.INSTANCE.
                    BackupReport.copyToFolder(context, BackupReport.write(context));
                    // Unit marks success, because this branch has nothing to return beyond the
                    // fact that both steps finished.
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                return Result.box(outcome);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every case does the same two steps; the only difference is the index of the copy that
        // create builds.
        switch (this.caseIndex) {
            case 0:
                // scope must be a CoroutineScope and continuation a Continuation, or the casts throw ClassCastException.
                BackupReportTask anon = (BackupReportTask) create((CoroutineScope) scope, (Continuation) continuation);
                // invokeSuspend runs synchronously here, so its boxed Result goes straight back to
                // the caller of invoke.
                return anon.invokeSuspend(Unit.INSTANCE);
            case 1:
                BackupReportTask anon2 = (BackupReportTask) create((CoroutineScope) scope, (Continuation) continuation);
                return anon2.invokeSuspend(Unit.INSTANCE);
            default:
                BackupReportTask anon3 = (BackupReportTask) create((CoroutineScope) scope, (Continuation) continuation);
                return anon3.invokeSuspend(Unit.INSTANCE);
        }
    }
}
