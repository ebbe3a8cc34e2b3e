/*
 * Builder for Section3, starting from Section3.DEFAULT_INSTANCE; every building method comes from
 * the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SectionBuilder3() {
      super(Section3.DEFAULT_INSTANCE);
   }
}
