package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;
import unnamed.SelectableVideoFormatBuilder;

/**
 * One video format entry of SelectableFormats: the id of a video format the player may pick.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance and builder.
 * Not on the wire (numbers unknown): formatId, a plain Java field, not in the message info, that stays null.
 */
public final class SelectableFormatsOuterClass$SelectableVideoFormat extends FieldlessMessage {
    public static final SelectableFormatsOuterClass$SelectableVideoFormat defaultInstance;

    /** Not on the wire: number unknown. */
    public FormatIdOuterClass$FormatId formatId;

    static {
        final SelectableFormatsOuterClass$SelectableVideoFormat instance = new SelectableFormatsOuterClass$SelectableVideoFormat();
        registerDefaultInstance(SelectableFormatsOuterClass$SelectableVideoFormat.class, defaultInstance = instance);
    }

    private SelectableFormatsOuterClass$SelectableVideoFormat() {
    }

    @Override
    protected SelectableFormatsOuterClass$SelectableVideoFormat defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SelectableFormatsOuterClass$SelectableVideoFormat newInstance() {
        return new SelectableFormatsOuterClass$SelectableVideoFormat();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SelectableVideoFormatBuilder();
    }
}
