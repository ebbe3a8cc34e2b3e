/*
 * Wraps one Duration value in a public final field.
 */
package unnamed;

import j$.time.Duration;

public class DurationHolder {
    public final Duration duration;

    public DurationHolder(Duration duration) {
        this.duration = duration;
    }
}
