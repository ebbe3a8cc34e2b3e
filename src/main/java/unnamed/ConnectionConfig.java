package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;

public final class ConnectionConfig extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private ConnectionConfig() {
	}

	public static final bdia CONN_TYPE_CONVERTER = new ConnTypeConverter();
	public static final ConnectionConfig DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new ConnectionConfig();
		GeneratedMessageLite.registerDefaultInstance(ConnectionConfig.class,
				DEFAULT_INSTANCE);
	}

	public long e;
	public long g;
	public boolean h;
	public int i;
	public int j;
	public int k;
	public boolean m;
	public int n;
	public int o;
	private int p;
	private int q;
	public ByteString c = ByteString.EMPTY;
	public ByteString d = ByteString.EMPTY;
	public String f = "";
	public IntList l = emptyIntList();

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg1,
			Object arg2) {
		int i = method.ordinal();
		Object localObject = null;
		switch (i) {
		default:
			break;
		case 0:
			localObject = Byte.valueOf((byte) 1);
			break;
		case 2:
			Object[] arrayOfObject = new Object[16];
			arrayOfObject[0] = "p";
			arrayOfObject[1] = "q";
			arrayOfObject[2] = "c";
			arrayOfObject[3] = "e";
			arrayOfObject[4] = "d";
			arrayOfObject[5] = "f";
			arrayOfObject[6] = "g";
			arrayOfObject[7] = "h";
			arrayOfObject[8] = "i";
			arrayOfObject[9] = "j";
			arrayOfObject[10] = "k";
			arrayOfObject[11] = "l";
			arrayOfObject[12] = ConnTypeVerifier.INSTANCE;
			arrayOfObject[13] = "m";
			arrayOfObject[14] = "n";
			arrayOfObject[15] = "o";
			localObject = newMessageInfo(DEFAULT_INSTANCE,
					"\u0004\r\0\u0002\u0001$\r\0\u0001\0\u0001\u100a\0\u0002\u1002\u0002\u0003\u100a\u0001\u0005\u1008\u0005\u0006\u1002\u0006\u000b\u1007\n\u000e\u1004\r\u000f\u1004\u000e\u0010\u1004\u000f \u082c\"\u1007 #\u1004!$\u1004\"",
					arrayOfObject);
			break;
		case 1:
			break;
		case 3:
			localObject = new ConnectionConfig();
			break;
		case 4:
			localObject = new ConnectionConfigBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = new GeneratedMessageLite
					.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject;
	}
}
