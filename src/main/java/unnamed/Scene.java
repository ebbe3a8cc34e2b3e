package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Scene extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Scene DEFAULT_INSTANCE = new Scene();
	public int b;
	public String e = "#00FFFFFF";
	public EmptyFlagsMessage j;
	public ProtobufList i = emptyProtobufList();
	public Calibration n;
	public TextContent f;
	public TextContent g;
	public Insets3 l;
	public TextContent h;
	public int d;
	public Insets3 m;
	public MeterReading o;
	public ByteString p = ByteString.EMPTY;
	public Command k;
	public TimeSpan c;
	private Insets3 s;
	private TextContent q;
	private TextContent r;
	private Command t;
	private Insets3 u;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(Scene.class, DEFAULT_INSTANCE);
	}

	private Scene() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"b", "c", "d", EnumRangeVerifier.INSTANCE, "f", "q", "r", "k", "p", "e", "s", "t", "l", "g", "h", "j", "u", "n", "o", "m", "i", ContentItem.class};
					return newMessageInfo(DEFAULT_INSTANCE, 
							"\u0001\u0013\u0000\u0001\u0001\u0018\u0013\u0000\u0001\u0010\u0001\u1409\u0000\u0002\u180c\u0001\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\u0006\u0006\u1409\n\u0007\u100a\u0013\t\u1008\u0002\f\u1409\f\r\u1409\u000e\u000e\u1409\r\u000f\u1409\u0007\u0010\u1409\b\u0011\u1409\t\u0014\u1409\u0012\u0015\u1409\u0010\u0016\u1409\u0011\u0017\u1409\u000f\u0018\u041b", 
							fieldNames);
				}
			case 3:
				return new Scene();
			case 4:
				return new SceneBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
