package app.concurrent;

import androidx.room.X_2;

import executor.ExecutorHolder;

/**
 * Interface that allows scheduling operations to an {@link java.util.concurrent.Executor} from
 * a default method
 */
public interface RunnableExecutor {
    /**
     * Implementers must also be ExecutorHolder, else this cast throws ClassCastException.
     */
    default void runOnExecutor(Runnable runnable) {
        ((X_2) ((ExecutorHolder) this).executor).execute(runnable);
    }
}
