// Stand-in for j$.util.DesugarDate of the desugared JDK runtime; hands on to java.util.Date.
package j$.util;

import java.util.Date;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class DesugarDate {
    private DesugarDate() {
    }

    public static Date from(Instant instant) {
        return Date.from(TimeConversions.convert(instant));
    }
}
