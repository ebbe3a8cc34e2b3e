package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat.FieldType;

public final class TvSignInSchema extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TvSignInSchema defaultInstance = new TvSignInSchema();
    public Timestamp b;
    private int e;
    private MapFieldLite f = MapFieldLite.emptyMapField();
    public MapFieldLite c = f;
    public MapFieldLite d = f;

    static {
        GeneratedMessageLite.registerDefaultInstance(TvSignInSchema.class, defaultInstance);
    }

    private TvSignInSchema() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        FieldType fieldType = FieldType.STRING;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[8];
                Timestamp timestamp = Timestamp.getDefaultInstance();
                FieldType fieldType2 = FieldType.MESSAGE;
                objArr[3] = MapEntryLite.newDefaultInstance(fieldType, "", fieldType2, timestamp);
                objArr[5] = MapEntryLite.newDefaultInstance(fieldType, "", fieldType2, timestamp);
                TvSignInEntry entryDefault = TvSignInEntry.defaultInstance;
                objArr[7] = MapEntryLite.newDefaultInstance(fieldType, "", fieldType2, entryDefault);
                objArr[0] = "e";
                objArr[1] = "b";
                objArr[2] = "f";
                objArr[4] = "c";
                objArr[6] = "d";
                return newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0006\u0004\u0003\0\0\u0001\u1009\0\u00032\u00052\u00062", objArr);
            case 3:
                return new TvSignInSchema();
            case 4:
                return new TvSignInSchemaBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
