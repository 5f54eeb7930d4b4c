package com.alranor.util;

/**
 * Thread-local re-entrant permit for bleeding logic.
 * Same pattern as {@link HealPermit}: {@link #isAllowed()} is true while a
 * {@link #run(Runnable)} call is in progress on the current thread.
 */
public final class BleedPermit {

    /**
     * A counter rather than a flag, so nested run calls keep the permit until the outermost one
     * returns.
     */
    private static final ThreadLocal<Integer> DEPTH = ThreadLocal.withInitial(() -> 0);

    private BleedPermit() {
    }

    public static void run(Runnable runnable) {
        DEPTH.set(DEPTH.get() + 1);
        try {
            runnable.run();
        } finally {
            // Runs even when the runnable throws, so the depth never stays raised on this thread.
            DEPTH.set(DEPTH.get() - 1);
        }
    }

    public static boolean isAllowed() {
        return DEPTH.get() > 0;
    }
}
