package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class CommandDocument extends GeneratedMessageLite implements MessageLiteOrBuilder {
	
	public static final CommandDocument defaultInstance;
	public WeightedPair A;
	public Summary2 E;
	private Attachment F;
	private Header4 G;
	public int b;
	public int c;
	public int f;
	public boolean i;
	public boolean j;
	public float k;
	public DocumentLayout o;
	public int q;
	public ImageSource r;
	public Priority s;
	public Level t;
	public DocumentSettings u;
	public boolean w;
	public int x;
	public int y;
	public boolean z;
	public MapFieldLite v;
	private byte memoizedIsInitialized;
	public String d;
	public String e;
	public String g;
	public String h;
	public ProtobufList l;
	public String m;
	public String n;
	public String p;
	public ByteString B;
	public String C;
	public String D;
	/**
	 * The document's style (InteractionScreenProvider reads its skipScreenLogging). Not on the wire:
	 * which of the fields above it is appears nowhere, so it stays null and readers use the default.
	 */
	public DocumentStyle style;
	
	private CommandDocument() {
		this.v = MapFieldLite.emptyMapField();
		this.memoizedIsInitialized = 2;
		this.d = "";
		this.e = "";
		this.g = "";
		this.h = "";
		this.l = emptyProtobufList();
		this.m = "";
		this.n = "";
		this.p = "";
		this.B = ByteString.EMPTY;
		this.C = "";
		this.D = "";
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(CommandDocument.class, defaultInstance = new CommandDocument());
	}

	
	@Override
	protected final Object dynamicMethod(MethodToInvoke invoked, Object obj, Object param) {
		Object result = null;
		switch (invoked.ordinal()) {
			case 0:
				result = this.memoizedIsInitialized;
				break;
			case 1:
				this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
				result = null;
				break;
			case 2:
				FieldType stringType = FieldType.STRING;
				// default entry of the string-to-string map field "v"
				MapEntryLite mapEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
				Object[] strs = new Object[]{"b", "c", "d", "e", "f", "h", "i", "k", "m", "q",
						DocumentCategoryVerifier.INSTANCE, "g", "l", Command.class, "t", "v", mapEntry, "u", "w", "G", "x",
						DocumentVariantVerifier.INSTANCE, "z", "j", "A", "B", "C", "p", "n", "D", "E", "y", "o", "r", "F", "s"};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance,
						"\u0001\u001e\0\u0002\u0001\ue82f\uaef3\u001e\u0001\u0001\u0003\u0001\u1008\0\u0002\u1008\u0001\u0003\u100b\u0002\u0005\u1008\u0005\u0006\u1007\u0006\u0007\u1001\b\t\u1008\u000b\f\u180c\u0012\r\u1008\u0003\u000e\u041b\u0010\u1009\u0018\u00122\u0013\u1009\u0019\u0014\u1007\u001c\u0015\u1409\u001d\u0016\u180c\u001e\u0017\u1007 \u0019\u1007\u0007\u001a\u1009\"\u001c\u100a$ \u1008'!\u1008\u000f'\u1008\f)\u1008-*\u1009.+\u1004\u001f\uf70f\u207e\u1009\u000e\ue8f4\u2614\u1009\u0013\uf49c\u4129\u1409\u0017\ue82f\uaef3\u1009\u0014",
						strs);
				break;
			case 3:
				result = new CommandDocument();
				break;
			case 4:
				result = new CommandDocumentBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}

		return result;
	}

}
