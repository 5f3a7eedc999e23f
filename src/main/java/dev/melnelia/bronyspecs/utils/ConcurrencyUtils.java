package dev.melnelia.bronyspecs.utils;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One thread runs every task, so two tasks given here never run at the same time.
 */
public class ConcurrencyUtils {
    /**
     * The mod's own executor for work kept off the server thread; its daemon thread does not keep
     * the server from stopping.
     */
    public static final ScheduledExecutorService SCHEDULED_EXECUTOR_SERVICE = Executors.newSingleThreadScheduledExecutor(
            new ThreadFactoryBuilder().setNameFormat("BronySpecs-%d").setDaemon(true).build());
}
