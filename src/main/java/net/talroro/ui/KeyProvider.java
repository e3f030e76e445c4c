/*
 * A single static counter for the whole process. next is synchronized, so concurrent callers do
 * not receive the same value.
 */
package net.talroro.ui;

public class KeyProvider {
    private static int counter;

    /**
     * 0 on the first call, then one more on each call.
     */
    public static synchronized int next() {
        return counter++;
    }
}
