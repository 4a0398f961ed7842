package unnamed;

import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;

import java.util.concurrent.Executor;

/**
 *  Schedulers,提供常用调度程序的工厂方法。
 *  可以使用Java中的Executor的实例来创建Scheduler。
 */
public final class Schedulers {

    /**
     * Shared scheduler behind {@link #single()}.
     */
    static final Scheduler2 SINGLE;

    /**
     * Shared scheduler behind {@link #computation()}.
     */
    static final Scheduler2 COMPUTATION;

    /**
     * Shared scheduler behind {@link #io()}.
     */
    static final Scheduler2 IO;

    /**
     * Scheduler returned by {@link #trampoline()}.
     */
    static final Scheduler2 TRAMPOLINE;

    /**
     * Shared scheduler behind {@link #newThread()}.
     */
    static final Scheduler2 NEW_THREAD;

    static {
        // Each supplier goes to the plugin init hook instead of a built scheduler, so a registered
        // hook can supply its own and the default in the holder class is then never created.
        SINGLE = RxJavaPlugins.initSingleScheduler(new SingleSupplier());

        COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());

        IO = RxJavaPlugins.initIoScheduler(new IoSupplier());

        // The trampoline scheduler bypasses the plugin hooks, here and in trampoline().
        TRAMPOLINE = TrampolineScheduler.instance();

        NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }

    /**
     * Throws even when reached through reflection, so no instance of this class ever exists.
     */
    private Schedulers() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Returns the shared computation scheduler, passed through the plugin hook.
     * @return the computation scheduler
     */
    public static Scheduler2 computation() {
        // The hook is applied on every call, so a hook set after class loading still takes effect
        // here.
        return RxJavaPlugins.onComputationScheduler(COMPUTATION);
    }

    /**
     * Wraps an Executor into a new Scheduler instance.
     *
     * @param executor the executor to wrap
     * @return the new Scheduler wrapping the Executor
     */
    public static Scheduler2 from(Executor executor) {
        // Same as from(executor, false, false).
        return new ExecutorScheduler(executor, false, false);
    }

    /**
     * Wraps an Executor into a new Scheduler instance.
     *
     * @param executor the executor to wrap
     * @return the new Scheduler wrapping the Executor
     */
    public static Scheduler2 from(Executor executor, boolean interruptibleWorker) {
        // Same as the three-argument form with fair set to false.
        return new ExecutorScheduler(executor, interruptibleWorker, false);
    }

    /**
     * Wraps an Executor into a new Scheduler instance.
     *
     * @param executor the executor to wrap
     * @return the new Scheduler wrapping the Executor
     */
    public static Scheduler2 from(Executor executor, boolean interruptibleWorker, boolean fair) {
        return new ExecutorScheduler(executor, interruptibleWorker, fair);
    }

    /**
     * Returns the shared IO scheduler, passed through the plugin hook.
     * @return the IO scheduler
     */
    public static Scheduler2 io() {
        return RxJavaPlugins.onIoScheduler(IO);
    }

    /**
     * Returns the shared new-thread scheduler, passed through the plugin hook.
     * @return the new-thread scheduler
     */
    public static Scheduler2 newThread() {
        return RxJavaPlugins.onNewThreadScheduler(NEW_THREAD);
    }

    /**
     * Shuts down the standard scheduler instances and the scheduler pool.
     * @see #start()
     */
    public static void shutdown() {
        // The pool factory is stopped last, after every shared scheduler; start() follows the same
        // order.
        computation().shutdown();
        io().shutdown();
        newThread().shutdown();
        single().shutdown();
        trampoline().shutdown();
        io.reactivex.rxjava3.internal.schedulers.SchedulerPoolFactory.shutdown();
    }

    /**
     * Returns the shared single scheduler, passed through the plugin hook.
     * @return the single scheduler
     */
    public static Scheduler2 single() {
        return RxJavaPlugins.onSingleScheduler(SINGLE);
    }

    /**
     * Starts the standard scheduler instances and the scheduler pool.
     * @see #shutdown()
     */
    public static void start() {
        computation().start();
        io().start();
        newThread().start();
        single().start();
        trampoline().start();
        io.reactivex.rxjava3.internal.schedulers.SchedulerPoolFactory.start();
    }

    /**
     * Returns the trampoline scheduler.
     * @return the trampoline scheduler
     */
    public static Scheduler2 trampoline() {
        // Returned as is, with no plugin hook applied.
        return TRAMPOLINE;
    }

    static final class SingleSupplier implements Supplier<Scheduler2> {
        SingleSupplier() {
        }

        @Override
        public Scheduler2 get() {
            return SingleHolder.INSTANCE;
        }
    }

    static final class ComputationSupplier implements Supplier<Scheduler2> {
        ComputationSupplier() {
        }

        @Override
        public Scheduler2 get() {
            return ComputationHolder.INSTANCE;
        }
    }

    static final class IoSupplier implements Supplier<Scheduler2> {
        IoSupplier() {
        }

        @Override
        public Scheduler2 get() {
            return IoHolder.INSTANCE;
        }
    }

    static final class NewThreadSupplier implements Supplier<Scheduler2> {
        NewThreadSupplier() {
        }

        @Override
        public Scheduler2 get() {
            return NewThreadHolder.INSTANCE;
        }
    }

    /**
     * The JVM initializes a holder class on first access to INSTANCE, so each default scheduler is
     * built only when its supplier's get() runs.
     */
    static final class SingleHolder {
        static final Scheduler2 INSTANCE = new io.reactivex.rxjava3.internal.schedulers.SingleScheduler();
    }

    static final class ComputationHolder {
        static final Scheduler2 INSTANCE = new ComputationScheduler();
    }

    static final class IoHolder {
        static final Scheduler2 INSTANCE = new IoScheduler();
    }

    static final class NewThreadHolder {
        static final Scheduler2 INSTANCE = new NewThreadScheduler();
    }

}
