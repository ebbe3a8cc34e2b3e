package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Builds the LimitInfoProto oneof. Case 1 holds a tray limit as an int and case 2 holds a
 * SlotLimitProto with key and limit.
 */
public final class LimitInfoConverter {

    public static LimitInfoProto toProto(LimitInfo obj){
        final Object build = LimitInfoProto.DEFAULT_INSTANCE.newBuilderForType();
        build.getClass();
        if (obj instanceof TrayLimitInfo) {
            final int limit = ((TrayLimitInfo) obj).limit;
            ((LimitInfoBuilder) build).setTrayLimit(limit);
        }
        else {
            // Any other type throws NoWhenBranchMatchedException, and so does null, since instanceof
            // fails on it.
            if (!(obj instanceof SlotLimitInfo)) {
                throw new NoWhenBranchMatchedException();
            }
            final Object build2 = SlotLimitProto.DEFAULT_INSTANCE.newBuilderForType();
            build2.getClass();
            final String slotKey = ((SlotLimitInfo) obj).slotKey;
            ((SlotLimitBuilder) build2).setSlotKey(slotKey);
            int limit2 = ((SlotLimitInfo) obj).limit;
            ((SlotLimitBuilder) build2).setLimit(limit2);
            Object slotLimit = ((SlotLimitBuilder) build2).build();
            slotLimit.getClass();
            slotLimit = (SlotLimitProto) slotLimit;
            ((LimitInfoBuilder) build).setSlotLimit((SlotLimitProto) slotLimit);
        }

        final Object built = ((LimitInfoBuilder) build).build();
        built.getClass();
        return (LimitInfoProto) built;
    }
}
