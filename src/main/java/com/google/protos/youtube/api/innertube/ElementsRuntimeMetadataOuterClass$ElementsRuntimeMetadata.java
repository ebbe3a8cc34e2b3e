package com.google.protos.youtube.api.innertube;

import unnamed.FieldlessMessage;

/**
 * The Elements runtime metadata message (the snapshot the native Elements runtime hands out).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata extends FieldlessMessage {
    public static final ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata DEFAULT_INSTANCE;

    static {
        final ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata defaultInstance = new ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata();
        registerDefaultInstance(ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata() {
    }

    @Override
    protected ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata newInstance() {
        return new ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata();
    }
}
