/*
 * Thread factory for the reporter's worker. A synchronized counter gives threads the names
 * CsiReporter-0, CsiReporter-1 and so on, with no repeats within one factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3
        implements ThreadFactory {

    private final String prefix;
    private int counter;

    public NamedThreadFactory3() {
        super();
        prefix = "CsiReporter";
    }

    @Override
    public final synchronized Thread newThread(Runnable thread) {
        int value = counter;
        counter = (value + 1);
        return new Thread(thread, prefix + "-" + value);
    }

}
