/*
 * Declares one singular message extension that attaches a PageInfo to Command messages, with
 * PageInfo.DEFAULT_INSTANCE as its default.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class PageInfoExtensions {
 private PageInfoExtensions() {}

 /**
  * 89656563 is the extension's field number on the wire.
  */
 public static final GeneratedExtension pageInfoExtension =
 GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, PageInfo.DEFAULT_INSTANCE, PageInfo.DEFAULT_INSTANCE, null, 89656563, WireFormat.FieldType.MESSAGE, PageInfo.class);}
