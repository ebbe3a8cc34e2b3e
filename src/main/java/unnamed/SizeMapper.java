package unnamed;

/**
 * Maps a MeasuredValueHolder to its size; other inputs throw ClassCastException.
 */
public final class SizeMapper implements Scheduler3 {
        @Override
        public Object apply(Object measuredData) {
            return ((MeasuredValueHolder) measuredData).getSize();
        }
    }
