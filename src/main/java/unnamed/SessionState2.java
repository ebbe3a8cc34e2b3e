package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SessionState2 extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private SessionState2() {
		emptyIntList();
		emptyProtobufList();
		emptyProtobufList();
	}

	public static final SessionState2 DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new SessionState2();
		GeneratedMessageLite.registerDefaultInstance(SessionState2.class,
				DEFAULT_INSTANCE);
	}

	private byte memoizedIsInitialized = 2;
	public int b;
	public boolean c;
	public boolean d;
	public boolean e;
	public boolean f;
	public boolean g;
	public AbrConfig h;
	public int i;
	public int j;
	public int k;
	private int l;

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg1,
			Object arg2) {
		int i = method.ordinal();
		Object localObject1 = null;
		switch (i) {
		default:
			break;
		case 0:
			localObject1 = Byte
					.valueOf(this.memoizedIsInitialized);
			break;
		case 1:
			if (arg1 == null) {
				i = 0;
			} else {
				i = 1;
			}
			this.memoizedIsInitialized = ((byte) i);
			break;
		case 2:
			Object[] arrayOfObject = new Object[11];
			arrayOfObject[0] = "l";
			arrayOfObject[1] = "b";
			arrayOfObject[2] = "c";
			arrayOfObject[3] = "d";
			arrayOfObject[4] = "e";
			arrayOfObject[5] = "f";
			arrayOfObject[6] = "g";
			arrayOfObject[7] = "h";
			arrayOfObject[8] = "i";
			arrayOfObject[9] = "j";
			arrayOfObject[10] = "k";
			localObject1 = newMessageInfo(
					DEFAULT_INSTANCE,
					"\u0001\t\0\u0002\u001bG\t\0\0\0\u001b\u1007\u0014'\u1007 1\u1007)2\u1007*4\u1007+>\u10093?\u10044F\u1004:G\u1004;",
					arrayOfObject);
			break;
		case 3:
			localObject1 = new SessionState2();
			break;
		case 4:
			localObject1 = new SessionStateBuilder();
			break;
		case 5:
			localObject1 = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject1 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject1;
	}
}
