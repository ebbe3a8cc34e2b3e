/*
 * Builds an ErrorEventProto that wraps entity attributes taken from an error message and a
 * throwable. Each field is written through copyOnWrite on the builder and paired with a presence
 * bit in the left bitmask. The built attributes are then attached to the event, with bit 4096 set.
 */
package unnamed;

import android.text.TextUtils;

public final class ErrorEventBuilder {

    public static ErrorEventProto buildErrorEvent(String message, Throwable throwable) {
        EntityAttributesBuilder attributesBuilder = (EntityAttributesBuilder) EntityAttributes.DEFAULT_INSTANCE.createBuilder();

        attributesBuilder.copyOnWrite();
        EntityAttributes attributes = (EntityAttributes) attributesBuilder.instance;
        // top is always 0 and bottom always 1, marked present with bits 1 and 16.
        attributes.top = 0;
        attributes.left |= 1;

        attributesBuilder.copyOnWrite();
        EntityAttributes attributes2 = (EntityAttributes) attributesBuilder.instance;
        attributes2.bottom = 1;
        attributes2.left |= 16;

        // A null or empty message leaves the caption and its bit 32 unset.
        if (!TextUtils.isEmpty(message)) {
            attributesBuilder.copyOnWrite();
            EntityAttributes attributes3 = (EntityAttributes) attributesBuilder.instance;
            attributes3.left |= 32;
            attributes3.caption = message;
        }

        // Only a throwable that yields a VolleyError with a network response adds anything here:
        // the response's d value goes into right, with bit 2.
        VolleyError volleyError = NetworkErrors.getVolleyError(throwable);

        if (volleyError != null) {
            NetworkResponse networkResponse = volleyError.networkResponse;
            if (networkResponse != null) {
                attributesBuilder.copyOnWrite();
                EntityAttributes attributes4 = (EntityAttributes) attributesBuilder.instance;
                attributes4.left |= 2;
                attributes4.right = networkResponse.d;
            }
        }

        ErrorEventProtoBuilder errorEventProtoBuilder = (ErrorEventProtoBuilder) ErrorEventProto.DEFAULT_INSTANCE.createBuilder();
        errorEventProtoBuilder.copyOnWrite();
        ErrorEventProto errorEventProto = (ErrorEventProto) errorEventProtoBuilder.instance;
        EntityAttributes entityAttributes = (EntityAttributes) attributesBuilder.build();
        // getClass acts as a null check on the built attributes before they are assigned.
        entityAttributes.getClass();
        errorEventProto.attributes = entityAttributes;
        errorEventProto.bits |= 4096;

        return (ErrorEventProto) errorEventProtoBuilder.build();
    }
}
