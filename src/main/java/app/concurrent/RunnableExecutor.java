package app.concurrent;

import androidx.work.impl.utils.SerialExecutorImpl;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/**
 * Interface that allows scheduling operations to an {@link java.util.concurrent.Executor} from
 * a default method
 */
public interface RunnableExecutor {
    /**
     * Implementers must also be WorkManagerTaskExecutor, else this cast throws ClassCastException.
     */
    default void runOnExecutor(Runnable runnable) {
        ((SerialExecutorImpl) ((WorkManagerTaskExecutor) this).getSerialTaskExecutor()).execute(runnable);
    }
}
