package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RootMessage extends GeneratedMessageLite<RootMessage, RootMessageBuilder>
    implements MessageLiteOrBuilder {
  private ListMessage A;
  private ExtendableItem B;
  private Wrapper C;
  private RowData D;
  private Notice E;
  private Divider F;
  private Thumb G;
  private Marker H;
  private WorkQueue I;
  private Strip J;
  private ChipRow K;
  private Heading L;
  private Progress M;
  private Note N;
  private Icon O;
  private Snippet P;
  private Pill Q;
  private Menu R;
  private Extra S;
  private Label T;
  private Stamp U;
  private Footer V;
  private Subtitle W;
  private Ribbon X;
  private Bubble Y;
  private Badge Z;
  private Signal aa;
  public int b;
  public int c;
  public CommandHeaderMessage d;
  public ActionCommand e;
  public GridRow f;
  public Hint g;
  public Spacer h;
  public Card i;
  public Overlay j;
  private Screen k;
  private FrameStyle l;
  private DvrRecordingProto m;
  private Banner n;
  private LayoutConfig o;
  private Summary p;
  private Panel q;
  private PageInfo r;
  private SessionStateMessage s;
  private Toolbar t;
  private ProfileDetails u;
  private Tile v;
  private Section w;
  private ThreeFieldMessage x;
  private TwelveFieldMessage y;
  private ElevenFieldMessage z;
  private RootMessage() {
  }
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE : {
        return new RootMessage();
      }
      case NEW_BUILDER: {
        return new RootMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "q",
            "k",
            "m",
            "l",
            "o",
            "d",
            "s",
            "w",
            "z",
            "B",
            "D",
            "r",
            "p",
            "y",
            "e",
            "x",
            "I",
            "i",
            "K",
            "f",
            "A",
            "L",
            "M",
            "O",
            "h",
            "Q",
            "v",
            "P",
            "t",
            "u",
            "n",
            "j",
            "E",
            "F",
            "G",
            "Z",
            "R",
            "W",
            "N",
            "V",
            "S",
            "C",
            "U",
            "aa",
            "g",
            "H",
            "X",
            "Y",
            "J",
            "T",
          };
          String info =
              "\u00012\u0000\u0002\u1ff3\ue5c9\uc70d2\u0000\u00002\u1ff3\u1409\u0007\uf143\u1824"
              + "\u1409\u0000\ue567\u1832\u1409\u0003\uef41\u1838\u1409\u0002\uea1c\u1be3\u1409"
              + "\u0005\ufa2b\u1cc9\u1409\b\ufa34\u1cc9\u1409\n\ufa43\u1cc9\u1409\u000e\ufa4a"
              + "\u1cc9\u1409\u0011\ufa79\u1cc9\u1409\u0013\ue52a\u1dd2\u1409\u0015\uf60f\u1fbb"
              + "\u1409\t\ued8a\u2643\u1409\u0006\ue0b4\u2730\u1409\u0010\ueb31\u28e1\u1409\u001a"
              + "\uefa9\u2c60\u1409\u000f\uead4\u2e10\u1409\u001f\ue3c8\u2e52\u1409\u001e\ue5a9"
              + "\u2e62\u1409!\ue772\u2fa9\u1409\u001b\uf969\u3253\u1409\u0012\ufd3b\u3273\u1409"
              + "\"\ue9f9\u3274\u1409#\uf04b\u3336\u1409%\uf062\u3765\u1409\u001d\ue53c\u4241"
              + "\u1409'\ue92d\u455d\u1409\r\ufbbb\u456d\u1409&\uf528\u4589\u1409\u000b\ue93c"
              + "\u458b\u1409\f\uf0c1\u48dc\u1409\u0004\uf492\u4933\u14091\uf411\u4aef\u1409"
              + "\u0016\uf423\u4aef\u1409\u0017\ue156\u4bc3\u1409\u0018\uf72c\u4c0d\u14090\uedf0"
              + "\u4cde\u1409(\uf556\u4dda\u1409-\ue8d9\u4f95\u1409$\uf7bf\u5359\u1409,\ufb36"
              + "\u567e\u1409)\uf078\u583d\u1409\u0014\uec2c\u5c92\u1409+\ue278\u60cd\u14092"
              + "\ueaf6\u68ea\u1409\u001c\uf6ce\u6df8\u1409\u0019\ue7a1\u7d15\u1409.\uf3b0\u8627"
              + "\u1409/\ufe53\u9bf0\u1409 \ue5c9\uc70d\u1409*";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE : {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
        return null;
      }
    }
    return null;
  }
  public static final RootMessage DEFAULT_INSTANCE;
  static {
    RootMessage defaultInstance = new RootMessage();
    GeneratedMessageLite.registerDefaultInstance(
        RootMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private byte memoizedIsInitialized = 2;
}
