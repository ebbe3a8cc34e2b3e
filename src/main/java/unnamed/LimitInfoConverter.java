/*
 * Turns a LimitInfo into a LimitInfoProto oneof. A TrayLimitInfo sets case 1 with its int limit,
 * so TrayLimitInfo(5) gives case 1 and value 5. A SlotLimitInfo sets case 2 with a nested
 * SlotLimitProto carrying its slot key and limit.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class LimitInfoConverter {

    public static LimitInfoProto toProto(LimitInfo obj){
        final Object build = LimitInfoProto.DEFAULT_INSTANCE.createBuilder();
        build.getClass();
        if (obj instanceof TrayLimitInfo) {
            final int limit = ((TrayLimitInfo) obj).limit;
            ((LimitInfoBuilder) build).copyOnWrite();
            final Object instance = ((LimitInfoBuilder) build).instance;
            ((LimitInfoProto) instance).limitCase_ = 1;
            ((LimitInfoProto) instance).limit_ = limit;
        }
        else {
            // Any other type throws NoWhenBranchMatchedException, and so does null, since instanceof
            // fails on it.
            if (!(obj instanceof SlotLimitInfo)) {
                throw new NoWhenBranchMatchedException();
            }
            // The nested slot message is fully built first and only then placed into the outer
            // builder.
            final Object build2 = SlotLimitProto.DEFAULT_INSTANCE.createBuilder();
            build2.getClass();
            final String slotKey = ((SlotLimitInfo) obj).slotKey;
            ((SlotLimitBuilder) build2).copyOnWrite();
            Object instance2 = ((SlotLimitBuilder) build2).instance;
            ((SlotLimitProto) instance2).bitField0_ |= 0x1;
            ((SlotLimitProto) instance2).slotKey_ = slotKey;
            int limit2 = ((SlotLimitInfo) obj).limit;
            ((SlotLimitBuilder) build2).copyOnWrite();
            instance2 = ((SlotLimitBuilder) build2).instance;
            ((SlotLimitProto) instance2).bitField0_ |= 0x2;
            ((SlotLimitProto) instance2).limit_ = limit2;
            Object slotLimit = ((SlotLimitBuilder) build2).build();
            slotLimit.getClass();
            slotLimit = (SlotLimitProto) slotLimit;
            ((LimitInfoBuilder) build).copyOnWrite();
            instance2 = ((LimitInfoBuilder) build).instance;
            ((LimitInfoProto) instance2).limit_ = (SlotLimitProto) slotLimit;
            ((LimitInfoProto) instance2).limitCase_ = 2;
        }

        // Only one branch writes the outer builder, so the built message holds exactly one case.
        final Object built = ((LimitInfoBuilder) build).build();
        built.getClass();
        return (LimitInfoProto) built;
    }
}
