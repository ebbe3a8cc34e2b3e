package com.google.protos.youtube.api.innertube;

import unnamed.apaz;
import unnamed.apbd;
import unnamed.apbe;
import unnamed.apbf;
import unnamed.apcr;
import unnamed.apcy;
import unnamed.apel;
import unnamed.EndpointMessage;
import unnamed.UnpluggedUpdateTwofactorLocationCommandBuilder;

public final class UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand extends apbf implements apcr {
    private static volatile apcy parser;
    public static final UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand defaultInstance = new UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand();
    public static final apbd unpluggedUpdateTwofactorLocationCommand;

    static {
        apbf.registerDefaultInstance(UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.class, defaultInstance);
        unpluggedUpdateTwofactorLocationCommand = apbf.newSingularGeneratedExtension(EndpointMessage.defaultInstance, defaultInstance, defaultInstance, null, 188816411, apel.MESSAGE, UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.class);
    }

    private UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand() {
    }

    @Override
    protected final Object dynamicMethod(apbe methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand();
            case 4:
                return new UnpluggedUpdateTwofactorLocationCommandBuilder();
            case 5:
                return defaultInstance;
            case 6:
                apcy parser = UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.parser;
                if (parser == null) {
                    synchronized (UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.class) {
                        parser = UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.parser;
                        if (parser == null) {
                            parser = new apaz(defaultInstance);
                            UnpluggedUpdateTwofactorLocationCommandOuterClass$UnpluggedUpdateTwofactorLocationCommand.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
