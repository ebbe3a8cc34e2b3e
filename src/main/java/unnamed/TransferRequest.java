package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class TransferRequest extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private TransferRequest() {
		ByteString localObject = ByteString.EMPTY;
		this.c = localObject;
		this.d = localObject;
		this.f = "";
		emptyIntList();
		emptyIntList();
		this.i = localObject;
		this.m = "";
		this.r = "";
		this.s = "";
	}

	public static final TransferRequest DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new TransferRequest();
		GeneratedMessageLite.registerDefaultInstance(TransferRequest.class,
				DEFAULT_INSTANCE);
	}

	private byte memoizedIsInitialized = 2;
	public int b;
	public long e;
	public SessionState2 g;
	public RecordBatch h;
	public boolean j;
	public Route k;
	public long l;
	public boolean n;
	public boolean o;
	public boolean p;
	public boolean q;
	public ByteString c;
	public ByteString d;
	public String f;
	public ByteString i;
	public String m;
	public String r;
	public String s;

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
			i = arg1 == null ? 0 : 1;
			this.memoizedIsInitialized = ((byte) i);
			break;
		case 2:
			Object[] arrayOfObject = new Object[18];
			arrayOfObject[0] = "b";
			arrayOfObject[1] = "c";
			arrayOfObject[2] = "d";
			arrayOfObject[3] = "e";
			arrayOfObject[4] = "f";
			arrayOfObject[5] = "h";
			arrayOfObject[6] = "g";
			arrayOfObject[7] = "i";
			arrayOfObject[8] = "j";
			arrayOfObject[9] = "k";
			arrayOfObject[10] = "l";
			arrayOfObject[11] = "m";
			arrayOfObject[12] = "n";
			arrayOfObject[13] = "o";
			arrayOfObject[14] = "p";
			arrayOfObject[15] = "q";
			arrayOfObject[16] = "r";
			arrayOfObject[17] = "s";
			localObject1 = newMessageInfo(
					DEFAULT_INSTANCE,
					"\u0001\u0011\0\u0001\u0001!\u0011\0\0\u0001\u0001\u100a\0\u0002\u100a\u0001\u0003\u1002\u0002\u0005\u1008\u0004\u0007\u1009\u0007\f\u1409\u0006\u0010\u100a\f\u0011\u1007\r\u0017\u1009\u0013\u0018\u1002\u0014\u0019\u1008\u0015\u001a\u1007\u0016\u001b\u1007\u0018\u001e\u1007\u001b\u001f\u1007\u001c \u1008\u001d!\u1008\u001e",
					arrayOfObject);
			break;
		case 3:
			localObject1 = new TransferRequest();
			break;
		case 4:
			localObject1 = new TransferRequestBuilder();
			break;
		case 5:
			localObject1 = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject1 = new GeneratedMessageLite
					.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject1;
	}
}
