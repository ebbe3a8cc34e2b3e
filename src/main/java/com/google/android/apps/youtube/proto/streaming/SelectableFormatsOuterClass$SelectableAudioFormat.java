package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;
import unnamed.SelectableAudioFormatBuilder;

/**
 * One audio format entry of SelectableFormats: the id of an audio format the player may pick.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance and builder.
 * Not on the wire (numbers unknown): formatId, a plain Java field, not in the message info, that stays null.
 */
public final class SelectableFormatsOuterClass$SelectableAudioFormat extends FieldlessMessage {
    public static final SelectableFormatsOuterClass$SelectableAudioFormat defaultInstance;

    /** Not on the wire: number unknown. */
    public FormatIdOuterClass$FormatId formatId;

    static {
        final SelectableFormatsOuterClass$SelectableAudioFormat instance = new SelectableFormatsOuterClass$SelectableAudioFormat();
        registerDefaultInstance(SelectableFormatsOuterClass$SelectableAudioFormat.class, defaultInstance = instance);
    }

    private SelectableFormatsOuterClass$SelectableAudioFormat() {
    }

    @Override
    protected SelectableFormatsOuterClass$SelectableAudioFormat defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SelectableFormatsOuterClass$SelectableAudioFormat newInstance() {
        return new SelectableFormatsOuterClass$SelectableAudioFormat();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SelectableAudioFormatBuilder();
    }
}
