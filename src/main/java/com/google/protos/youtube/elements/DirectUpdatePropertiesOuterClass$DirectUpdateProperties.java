package com.google.protos.youtube.elements;

import unnamed.FieldlessMessage;

/**
 * The direct-update properties of an element: what a DirectUpdateProcessor reads to push updates
 * into a view's transform values. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire, and callers get the class, its
 * default instance, builder and parser.
 */
public final class DirectUpdatePropertiesOuterClass$DirectUpdateProperties extends FieldlessMessage {
    public static final DirectUpdatePropertiesOuterClass$DirectUpdateProperties DEFAULT_INSTANCE;

    static {
        final DirectUpdatePropertiesOuterClass$DirectUpdateProperties defaultInstance = new DirectUpdatePropertiesOuterClass$DirectUpdateProperties();
        registerDefaultInstance(DirectUpdatePropertiesOuterClass$DirectUpdateProperties.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DirectUpdatePropertiesOuterClass$DirectUpdateProperties() {
    }

    @Override
    protected DirectUpdatePropertiesOuterClass$DirectUpdateProperties defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DirectUpdatePropertiesOuterClass$DirectUpdateProperties newInstance() {
        return new DirectUpdatePropertiesOuterClass$DirectUpdateProperties();
    }
}
