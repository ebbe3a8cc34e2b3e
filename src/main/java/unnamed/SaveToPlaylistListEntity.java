package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class SaveToPlaylistListEntity extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public int b;
    public String c;
    public ProtobufList d;
    public static final SaveToPlaylistListEntity defaultInstance;

    private SaveToPlaylistListEntity() {
        this.c = "";
        ByteString empty = ByteString.EMPTY;
        var list = emptyProtobufList();
        this.d = list;
    }

    static {
        var created = new SaveToPlaylistListEntity();
        defaultInstance = created;
        registerDefaultInstance(SaveToPlaylistListEntity.class, created);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int i = method.ordinal();
        switch (i) {
            case 0:
                return (byte) 1;
            case 2: {
                var info = new Object[]{"b", "c", "d"};
                var s = "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0003\u001a";
                return newMessageInfo(defaultInstance, s, info);
            }
            case 3:
                return new SaveToPlaylistListEntity();
            case 4:
                return new SaveToPlaylistListEntityBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
}
