/*
 * Converts a StatusRequest into a built StatusRequestProto that carries only its status. A null
 * request or status throws a NullPointerException through getClass().
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StatusRequestConverter implements Function2 {
    @Override
    public final Object invoke(Object context) {
        StatusRequest statusRequest = (StatusRequest) context;
        Function2 function2 = RemoteControlRequester.sharedInstance;
        statusRequest.getClass();
        StatusRequestProtoBuilder builder = (StatusRequestProtoBuilder) StatusRequestProto.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        StatusProto status = statusRequest.status;
        status.getClass();
        builder.copyOnWrite();
        StatusRequestProto requestProto = (StatusRequestProto) builder.instance;
        requestProto.status = status;
        // Bit 8 of bitField0_ marks the status field as present.
        requestProto.bitField0_ |= 8;
        // build() yields the finished message, returned cast back to its concrete type.
        GeneratedMessageLite baseEntity = builder.build();
        baseEntity.getClass();
        return (StatusRequestProto) baseEntity;
    }
}
