/*
 * Dashboard's builder; Dashboard.dynamicMethod returns a fresh one for ordinal 4, the new-builder
 * request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DashboardBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DashboardBuilder() {
        super(Dashboard.defaultInstance);
    }
}
