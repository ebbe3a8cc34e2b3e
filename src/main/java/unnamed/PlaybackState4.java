package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class PlaybackState4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackState4 DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public int d;
    public boolean e;
    public int f;
    public boolean g;
    public boolean h;
    public long i;
    public boolean j;
    public boolean k;
    public boolean l;
    private int m;
    private int n;
    private int o;

    static {
        PlaybackState4 playbackState4 = new PlaybackState4(0);
        DEFAULT_INSTANCE = playbackState4;
        GeneratedMessageLite.registerDefaultInstance(PlaybackState4.class, playbackState4);
    }

    private PlaybackState4() {
    }

    public PlaybackState4(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] fields = {"b", "m", "n", "o", "c", "d", "e", "g", "f", "h", "i", "j", "k", "l"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0004\u0014o\n\u0000\u0000\u0000\u0014\u1007\u0016\u0015\u1004\u0017\u0016\u1007\u0018\u0017\u1007\u001a\u001b\u1004\u0019;\u1007;U\u1002QV\u1007Rg\u1007do\u1007i", fields);
        } else if (ordinal == 3) {
            return new PlaybackState4(0);
        } else {
            if (ordinal == 4) {
                return new PlaybackStateBuilder2();
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            } else {
                result = DEFAULT_INSTANCE;
            }
            return result;
        }
    }
}
