package unnamed;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Source of new trace ids: a random base id, fixed for the process, and random bits that callers
 * mix into it.
 */
public final class TraceIdGenerator {
    public static final TraceIdGenerator INSTANCE = new TraceIdGenerator();
    public final UUID baseId = UUID.randomUUID();

    private TraceIdGenerator() {
    }

    public final long nextLong() {
        return ThreadLocalRandom.current().nextLong();
    }
}
