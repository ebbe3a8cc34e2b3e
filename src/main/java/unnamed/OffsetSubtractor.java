/*
 * Subtracts a fixed offset from each Integer height, e.g. 500 with an offset of 120 gives 380.
 */
package unnamed;

public final class OffsetSubtractor implements Scheduler3 {
        public final int offset;

        public OffsetSubtractor(int offset) {
            this.offset = offset;
        }

        @Override
        public Object apply(Object height)  {
            return (Integer) height - offset;
        }
    }
