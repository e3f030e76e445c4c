package net.talroro.ui;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    private static ThreadPoolExecutor executor;

    public static void execute(Runnable runnable) {
        // Created lazily on first use, under a lock so that concurrent first calls share one pool.
        synchronized (BackgroundExecutor.class) {
            if (executor == null) {
                // With no queue, up to 64 threads run; beyond that the caller runs the task itself.
                // Idle extra threads exit after 2 s.
                executor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), 64, 2, TimeUnit.SECONDS, new SynchronousQueue(), new ThreadPoolExecutor.CallerRunsPolicy());
            }
        }
        executor.execute(runnable);
    }
}
