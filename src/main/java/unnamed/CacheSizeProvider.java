/*
 * A provider whose get builds a new IntervalSetting from BackOffUtil.HOUR_MILLIS on every call.
 */
package unnamed;

public final class CacheSizeProvider implements Provider2 {

    @Override
    public final Object get() {
        long millis = BackOffUtil.HOUR_MILLIS;
        return new IntervalSetting(millis);
    }

}
