/*
 * Gives callers an extendable builder for the transaction context message, so they can set fields
 * and extensions before building.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

/**
 * Builder for TransactionContextOuterClass$TransactionContext, seeded from its shared default
 * instance.
 */
public final class TransactionContextBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {

    public TransactionContextBuilder() {
        // Passing the message's instance ties this builder to that message type; unset fields keep
        // that instance's values.
        super(TransactionContextOuterClass$TransactionContext.a);
    }
}
