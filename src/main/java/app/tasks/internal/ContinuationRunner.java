/*
 * Runs one continuation step: it applies the completion source's function to the continuation's
 * result, then passes the task that function returns on to the same completion source. A thrown
 * TaskException, CancellationException or other exception is recorded on the source and ends the
 * run early, and so does a null task.
 */
package app.tasks.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class ContinuationRunner implements Runnable {

    private final TaskContinuation continuation;

    private final CompletionSource completionSource;

    ContinuationRunner(CompletionSource completionSource, TaskContinuation continuation) {
        this.completionSource = completionSource;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        final TaskContinuation result;
        try {
            // getResult is called inside the try, so anything it throws is handled like a failure
            // of the function.
            result = this.completionSource.function.apply(this.continuation.getResult());
        } catch (TaskException exp) {
            // Report the wrapped cause when there is one
            if (exp.getCause() instanceof Exception) {
                this.completionSource.setException((Exception) exp.getCause());
            } else {
                this.completionSource.setException(exp);
            }
            return;
        } catch (CancellationException exp) {
            this.completionSource.setCanceled();
            return;
        } catch (Exception exp) {
            this.completionSource.setException(exp);
            return;
        }
        if (result == null) {
            this.completionSource.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // Pass the outcome of the returned task on to the completion source
        final Executor executor = TaskExecutorHolder.backgroundExecutor;
        // All three listeners use the background executor and one shared target, so success,
        // failure or cancellation of the returned task each reach completionSource.
        result.addOnSuccessListener(executor, this.completionSource);
        result.addOnFailureListener(executor, this.completionSource);
        result.addOnCanceledListener(executor, this.completionSource);
    }

}
