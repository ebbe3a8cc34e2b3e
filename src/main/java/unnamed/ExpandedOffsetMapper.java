/*
 * Maps a MeasuredValueHolder to its offset; other input types throw ClassCastException.
 */
package unnamed;

public final class ExpandedOffsetMapper implements Scheduler3 {
        @Override
        public Object apply(Object measuredData) {
            return ((MeasuredValueHolder) measuredData).getOffset();
        }
    }
