package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ClientConfigRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientConfigRecord defaultInstance;

    // Field names are looked up reflectively through the message info below.
    public int b;
    public int c;
    public ConfigDetails d;
    public RecordDetail e;
    public ExperimentFlagConfig f;
    public RecordSource g;
    public RecordSize h;
    public RecordOwner i;
    public RecordScope j;
    public RecordTimestamp k;
    public RecordChecksum l;
    public RecordState m;
    public RecordLocation n;
    public RecordOrigin o;
    public RecordCacheSettings p;
    public RecordContext q;
    public RecordMask r;
    public RecordAttributes s;
    public RecordOptions t;
    private RecordExtra u;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new ClientConfigRecord();
        GeneratedMessageLite.registerDefaultInstance(ClientConfigRecord.class, defaultInstance);
    }

    private ClientConfigRecord() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = {"b", "c", "d", "t", "e", "f", "g", "j", "l", "m", "n", "k", "p", "o", "q",
                        "u", "h", "i", "r", "s"};
                return newMessageInfo(defaultInstance,
                        "\u0004\u0012\0\u0002\ufb79\u194f\uf2f2\u3dd4\u0012\0\0\u0002\ufb79\u194f\u1009\0\ufe3f\u1e16\u1409\u0001\uff1b\u2035\u1009\u0004\uf9c3\u20dd\u1009\u000b\uf601\u20e9\u1009\f\uff66\u2372\u1009\u0012\uec7b\u2bae\u1009\u001c\uf48f\u2c53\u1009\u001d\uf007\u2e11\u1009\u001e\ue987\u3019\u1009\u001b\ufd42\u30f6\u1009!\ueea0\u30f7\u1009 \ufd5d\u33cc\u1009%\ue70c\u3531\u1409\u0002\uf79c\u355b\u1009\r\ue44a\u358c\u1009\u000e\uef32\u3ce0\u1009.\uf2f2\u3dd4\u1009/",
                        objects);
            }
            case 3:
                return new ClientConfigRecord();
            case 4:
                return new RecordBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
