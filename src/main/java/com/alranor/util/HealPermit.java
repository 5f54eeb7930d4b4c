package com.alranor.util;

/**
 * Thread-local re-entrant permit for healing logic.
 *
 * <p>Use {@link #run(Runnable)} to execute a heal with the permit held; the flag
 * is automatically cleared when the runnable completes (even if it throws).</p>
 */
public final class HealPermit {

    /**
     * Counts nesting. Two nested run calls give depth 2, and the permit holds until both return.
     */
    private static final ThreadLocal<Integer> DEPTH = ThreadLocal.withInitial(() -> 0);

    private HealPermit() {
    }

    public static void run(Runnable runnable) {
        DEPTH.set(DEPTH.get() + 1);
        try {
            runnable.run();
        } finally {
            DEPTH.set(DEPTH.get() - 1);
        }
    }

    public static boolean isAllowed() {
        // Per thread only. A run in progress on another thread does not grant the permit here.
        return DEPTH.get() > 0;
    }
}
