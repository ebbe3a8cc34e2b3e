package com.google.protos.youtube.api.innertube;

import unnamed.apaz;
import unnamed.apbd;
import unnamed.apbe;
import unnamed.apbf;
import unnamed.apcr;
import unnamed.apcy;
import unnamed.apel;
import unnamed.EndpointMessage;
import unnamed.UpdateBrowseTabNewContentActionBuilder;

public final class UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction extends apbf implements apcr {
    private static volatile apcy parser;
    public static final UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction defaultInstance = new UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction();
    public static final apbd updateBrowseTabNewContentAction;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        apbf.registerDefaultInstance(UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.class, defaultInstance);
        updateBrowseTabNewContentAction = apbf.newSingularGeneratedExtension(EndpointMessage.defaultInstance, defaultInstance, defaultInstance, null, 102200546, apel.MESSAGE, UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.class);
    }

    private UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction() {
    }

    @Override
    protected final Object dynamicMethod(apbe methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction();
            case 4:
                return new UpdateBrowseTabNewContentActionBuilder();
            case 5:
                return defaultInstance;
            case 6:
                apcy parser = UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.parser;
                if (parser == null) {
                    synchronized (UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.class) {
                        parser = UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.parser;
                        if (parser == null) {
                            parser = new apaz(defaultInstance);
                            UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
