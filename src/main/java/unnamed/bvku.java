package unnamed;

/**
 * The hook the streams read when they take the main-thread scheduler (bvkw.a); null unless set.
 */
public final class bvku {
    public static volatile Scheduler3 b;

    private bvku() {
    }
}
