package unnamed;

import java.util.function.Consumer;

public final class LongSinkConsumer implements Consumer {
   public final LensPlayerControls sink;
   /** The same controls as sink, under the name LongValueConsumer reads. */
   public final LensPlayerControls controls;

   public LongSinkConsumer(LensPlayerControls sink) {
      this.sink = sink;
      this.controls = sink;
   }

   @Override
   public final void accept(Object value) {
      // The value must be a Long. Null fails on unboxing and any other type throws
      // ClassCastException.
      long position = ((Long) value).longValue();
      this.sink.seekTo(position);
   }
}
