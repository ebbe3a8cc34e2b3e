/*
 * Makes an MdxContinueWatchingState builder that declares no setters of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the MdxContinueWatchingState default instance.
 */
public final class MdxContinueWatchingStateBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public MdxContinueWatchingStateBuilder() {
        // Each new builder starts from the shared default state.
        super(MdxContinueWatchingState.DEFAULT_INSTANCE);
    }
}
