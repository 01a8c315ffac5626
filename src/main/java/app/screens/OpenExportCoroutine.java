/*
 * A suspend lambda that opens exported files from whichever coroutine launches it. invoke calls
 * create to get a fresh instance bound to the given continuation, then runs invokeSuspend on it
 * once. invokeSuspend has no suspension point. It rethrows a failed resume result and otherwise
 * opens files through ExportActions, returning the result of the last open.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import report.ExportActions;
import report.ExportResultFiles;

/**
 * Variant 0 opens the xlsx file. Any other variant opens the primary file and then the secondary
 * file.
 */
public final class OpenExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. create copies 0 as 0 and turns any other value into 1, which takes
     * the same default path.
     */
    public final int variant;
    public final Context context;
    public final ExportResultFiles files;

    public OpenExportCoroutine(Context context, ExportResultFiles files, Continuation continuation, int variant) {
        // Arity 2 matches the (scope, continuation) form that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.files = files;
    }

    /**
     * The value argument is ignored. The new instance copies context, files and variant and takes
     * the new continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    ExportResultFiles files = this.files;
                    return new OpenExportCoroutine(context, files, continuation, 0);
                }
            default:
                {
                    ExportResultFiles files = this.files;
                    return new OpenExportCoroutine(context, files, continuation, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Both branches below are the same, so the variant only changes behaviour inside
        // invokeSuspend.
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                // Unlike the other coroutines here, invoke returns whatever invokeSuspend returns.
                return ((OpenExportCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OpenExportCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        ExportResultFiles files = this.files;
        Context context = this.context;
        switch (variant) {
            case 0:
                {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    // If the coroutine was resumed with a failure, throwOnFailure rethrows it
                    // here, and no file is opened.
                    ResultKt.throwOnFailure(result);
                    return ExportActions.open(context, files.xlsxFile);
                }
            default:
                {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    ResultKt.throwOnFailure(result);
                    // The primary file is opened first and its result is dropped. Only the
                    // secondary file's open result is returned.
                    ExportActions.open(context, files.tripsCsvFile);
                    // If opening the primary file throws, this line is never reached, and the
                    // secondary file stays closed.
                    return ExportActions.open(context, files.txnsCsvFile);
                }
        }
    }
}
