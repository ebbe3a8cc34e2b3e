/*
 * Copies an MdxUserStats with field d set to the captured millis and bit 2 marked. The Optional
 * must be present, or get throws NoSuchElementException.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Function;

public final class UpdateTimeFunction implements Function {
    public final Optional updatedMillis;

    public UpdateTimeFunction(Optional optional) {
        this.updatedMillis = optional;
    }

    @Override
    public final Object apply(Object obj) {
        MdxUserStatsBuilder createBuilder = (MdxUserStatsBuilder) ((MdxUserStats) obj).toBuilder();
        long longValue = ((Long) this.updatedMillis.get()).longValue();
        createBuilder.copyOnWrite();
        MdxUserStats stats = (MdxUserStats) createBuilder.instance;
        stats.b |= 2;
        stats.d = longValue;
        return (MdxUserStats) createBuilder.build();
    }
}
