/*
 * Builder that VersionedRules.dynamicMethod returns for ordinal 4, seeded with
 * VersionedRules.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class VersionedRulesBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public VersionedRulesBuilder() {
        super(VersionedRules.DEFAULT_INSTANCE);
    }
}
