/*
 * Builder for PageSettings messages, seeded with PageSettings' shared default instance and created
 * by its dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public PageSettingsBuilder() {
    super(PageSettings.defaultInstance);
  }
}
