package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Payload4 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public static final Payload4 DEFAULT_INSTANCE;
	public Object c;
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
						"c", "b", ConfirmDialog.class, ThemeConfig2.class, PlaylistInfo.class, ScreenInfo.class, MediaInfo.class,
				};
				obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\0\uf321\u1e90\ue9f2\u4a46\u0005\0\0\u0005\uf321\u1e90\u043c\0\uffcc\u4265\u043c\0\ue39b\u4404\u043c\0\uee20\u4404\u043c\0\ue9f2\u4a46\u043c\0", objs);
				break;
			case 3:
				obj = new Payload4();
				break;
			case 4:
				obj = new PayloadBuilder4();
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
		DEFAULT_INSTANCE = new Payload4();
		GeneratedMessageLite.registerDefaultInstance(Payload4.class, DEFAULT_INSTANCE);
	}

	private Payload4()
	{
		b = 0;
	}
}
