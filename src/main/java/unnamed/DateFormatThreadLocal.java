/*
 * Gives each thread its own default date-time DateFormat, because DateFormat instances aren't
 * thread-safe.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

final class DateFormatThreadLocal extends ThreadLocal<DateFormat> {
    @Override
    protected final DateFormat initialValue() {
        return SimpleDateFormat.getDateTimeInstance();
    }
}
