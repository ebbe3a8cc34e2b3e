package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SensorReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SensorReport DEFAULT_INSTANCE;
    public Object c;
    public int b;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new SensorReport();
        GeneratedMessageLite.registerDefaultInstance(SensorReport.class, SensorReport.DEFAULT_INSTANCE);
    }

    private SensorReport() {
        this.b = 0;
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new SensorReport();
            }
            case 4: {
                return new SensorReportBuilder();
            }
            case 2: {
                final Object[] array = {"c", "b", Token5.class, MetadataBlock.class, PrimaryPayload.class, ChannelInfo.class, SearchResult.class, SettingsMessage3.class, PromoRenderer.class, HistoryEntry.class, OfflineSettingsProto.class, EntityExtras.class, ThemeSettings.class, Project.class, Profile3.class, UnpluggedSelectionMessage.class, RecordHolder.class, BadgeProto.class, TagSet.class, Widget2.class};
                final String s = "\u0001\u0012\u0001\0\u0560\uf153\u8a6c\u0012\0\0\u0012\u0560\u043c\0\u05b8\u043c\0\ue6c6\u1fea\u043c\0\uefcf\u2e35\u043c\0\uf3fb\u30fa\u043c\0\ufe0a\u3fae\u043c\0\ue8cb\u4506\u043c\0\ueb17\u4a9d\u043c\0\ufbe3\u4d92\u043c\0\uf09f\u5e50\u043c\0\uea3b\u641a\u043c\0\ue9ef\u68fc\u043c\0\ue7cf\u709b\u043c\0\uf796\u778e\u043c\0\ue473\u7bdf\u043c\0\ue8ff\u7c57\u043c\0\uf8be\u7f85\u043c\0\uf153\u8a6c\u043c\0";
                return GeneratedMessageLite.newMessageInfo(SensorReport.DEFAULT_INSTANCE, s, array);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte state;
                if (arg0 == null) {
                    state = 0;
                }
                else {
                    final byte initialized = 1;
                    state = initialized;
                }
                this.memoizedIsInitialized = state;
                return null;
            }
            case 5: {
                return SensorReport.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
