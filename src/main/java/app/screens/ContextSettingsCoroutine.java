package app.screens;

import android.content.Context;

import report.ExportActions;
import report.ExportResultFiles;

/**
 * Variant 0 opens the xlsx file. Any other variant opens the primary file and then the secondary
 * file.
 */
public final class ContextSettingsCoroutine extends O2.i_2 implements W2.e_2 {
    public final int variant;
    public final Context context;
    public final ExportResultFiles files;

    public ContextSettingsCoroutine(Context context, ExportResultFiles files, M2.c_2 continuation, int variant) {
        this.variant = variant;
        this.context = context;
        this.files = files;
        super(2, continuation);
    }

    /**
     * The value argument is ignored. The new instance copies context, files and variant and takes
     * the new continuation.
     */
    @Override
    public final M2.c_2 create(Object value, M2.c_2 continuation) {
        switch (variant) {
            case 0:
                {
                    ExportResultFiles files = this.files;
                    return new ContextSettingsCoroutine(context, files, continuation, 0);
                }
            default:
                {
                    ExportResultFiles files = this.files;
                    return new ContextSettingsCoroutine(context, files, continuation, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        h3.u_2 scope = (h3.u_2) scopeArg;
        M2.c_2 continuation = (M2.c_2) continuationArg;
        switch (variant) {
            case 0:
                // Unlike the other coroutines here, invoke returns whatever invokeSuspend returns.
                return ((ContextSettingsCoroutine) create(scope, continuation)).invokeSuspend(I2.q_2.a);
            default:
                return ((ContextSettingsCoroutine) create(scope, continuation)).invokeSuspend(I2.q_2.a);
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
                    N2.a_2 suspended = N2.a_2.COROUTINE_SUSPENDED;
                    Z2.a_2.J(result);
                    return ExportActions.open(context, files.xlsxFile);
                }
            default:
                {
                    N2.a_2 suspended = N2.a_2.COROUTINE_SUSPENDED;
                    Z2.a_2.J(result);
                    // The primary file is opened first and its result is dropped. Only the
                    // secondary file's open result is returned.
                    ExportActions.open(context, files.primaryFile);
                    return ExportActions.open(context, files.secondaryFile);
                }
        }
    }
}
