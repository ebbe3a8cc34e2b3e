package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class MultiTypeEnvelope extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final MultiTypeEnvelope defaultInstance;
    public Object c;
    public int b;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new MultiTypeEnvelope();
        GeneratedMessageLite.registerDefaultInstance(MultiTypeEnvelope.class, defaultInstance);
    }

    private MultiTypeEnvelope() {
        b = 0;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        Object ret = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                ret = memoizedIsInitialized;
                break;
            }
            case 1: {
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1;
                break;
            }
            case 2: {
                Object[] objects = {"c",
                        "b",
                        DividerPayload.class,
                        Bounds.class,
                        SecondaryPayload.class,
                        PrimaryPayload.class,
                        SecondaryPayload.class,
                        PlayerPayload.class,
                        DownloadSettingsData.class,
                        ButtonPayload.class,
                        SliderPayload.class,
                        TogglePayload.class,
                        PickerPayload.class,
                        ElementsModel.class,
                        ChipPayload.class,
                        ListPayload.class,
                        GridPayload.class,
                        LinkPayload.class,
                        BannerPayload.class,
                        TabPayload.class,
                        MenuPayload.class};
                String info = "\u0001\u0013\u0001\u0000\u070E\uE857\uB05E\u0013\u0000\u0000\u0013\u070E\u043C\u0000\u08D7\u043C\u0000\uFA02\u1D55\u043C\u0000\uE6C6\u1FEA\u043C\u0000\uE0E7\u23D2\u043C\u0000\uF006\u28BE\u043C\u0000\uF1F8\u2A30\u043C\u0000\uF5D9\u2CB5\u043C\u0000\uF792\u2CEC\u043C\u0000\uFC59\u3B37\u043C\u0000\uE6D4\u44E5\u043C\u0000\uF492\u4933\u043C\u0000\uEC67\u4A57\u043C\u0000\uE3DB\u52C1\u043C\u0000\uEA8E\u612E\u043C\u0000\uF587\u6DF2\u043C\u0000\uFE53\u9AEA\u043C\u0000\uF2FC\uAB7D\u043C\u0000\uE857\uB05E\u043C\u0000";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            case 3: {
                ret = new MultiTypeEnvelope();
                break;
            }
            case 4: {
                ret = new MultiTypeEnvelopeBuilder();
                break;
            }
            case 5: {
                ret = defaultInstance;
                break;
            }
            case 6: {
                ret = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            }
        }
        return ret;
    }
}
