/*
 * Executor that forwards each runnable, unchanged, to the executor reached through
 * ArchTaskExecutor.a().a.b.
 */
package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class DiskExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        ArchTaskExecutor.a().a.b.execute(runnable);
    }
}
