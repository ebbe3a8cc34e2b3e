package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Label6 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Label6 DEFAULT_INSTANCE;
	public Command f;
	public String c;
	public boolean e;
	public ByteString g;
	public String d;
	public int b;
	private byte memoizedIsInitialized = 2;

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
	{
		Object obj = null;
		switch (method.ordinal()) {
			case 0:
				obj = memoizedIsInitialized;
				break;
			case 1:
				memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
				break;
			case 2:
				Object[] objs = new Object[] {
						"b", "c", "e", "f", "d", "g",
				};
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0007\u0005\0\0\u0001\u0001\u1008\0\u0003\u1007\u0003\u0004\u1409\u0004\u0005\u1008\u0001\u0007\u100a\u0007", objs);
				break;
			case 3:
				obj = new Label6();
				break;
			case 4:
				obj = new LabelBuilder5();
				break;
			case 5:
				obj = DEFAULT_INSTANCE;
				break;
			case 6:
				obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return obj;
	}

	static {
		DEFAULT_INSTANCE = new Label6();
		GeneratedMessageLite.registerDefaultInstance(Label6.class, DEFAULT_INSTANCE);
	}

	private Label6(){
		c = "";
		d = "";
		g = ByteString.EMPTY;
	}
}
