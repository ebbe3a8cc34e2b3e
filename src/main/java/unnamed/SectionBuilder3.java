package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds Section3 values, starting from the shared Section3 default instance.
 */
public final class SectionBuilder3 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public SectionBuilder3() {
      super(Section3.DEFAULT_INSTANCE);
   }
}
