/*
 * A no-argument builder for the show transaction message action; all its behaviour comes from the
 * base lite Builder, since it declares nothing but this constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction;

/**
 * Builder for ShowTransactionMessageActionOuterClass.ShowTransactionMessageAction, seeded from its shared default instance.
 */
public final class ShowTransactionMessageActionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ShowTransactionMessageActionBuilder() {
        // The outer class initializes on this first read of DEFAULT_INSTANCE, so the base Builder
        // gets the instance its static setup created.
        super(ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction.DEFAULT_INSTANCE);
    }
}
