package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Protobuf-lite message; the names passed with the message info are looked up
 * as field names, so the fields keep them.
 */
public final class GeneratedSettingsMessage extends GeneratedMessageLite<GeneratedSettingsMessage, GeneratedSettingsMessageBuilder> implements MessageLiteOrBuilder {
	public static final GeneratedSettingsMessage DEFAULT_INSTANCE = new GeneratedSettingsMessage();
	public AcornSection A;
	public AlderSection B;
	public AmberSection C;
	public AnchorSection D;
	public AppleSection E;
	public ArchSection F;
	public AspenSection G;
	public AsterSection H;
	public AtlasSection I;
	public AuroraSection J;
	public BadgerSection K;
	public BambooSection L;
	public BasilSection M;
	public BaySection N;
	public BeaconSection O;
	public BeechSection P;
	public BirchSection Q;
	public BisonSection R;
	public BloomSection S;
	public BluffSection T;
	public BoulderSection U;
	public BrambleSection V;
	public BreezeSection W;
	public BrookSection X;
	public CactusSection Y;
	public CanyonSection Z;
	public CardinalSection aA;
	public CedarSection aB;
	public CherrySection aC;
	public CinderSection aD;
	public CloverSection aE;
	public CobaltSection aF;
	public CometSection aG;
	public CopperSection aH;
	public CoralSection aI;
	public CottonSection aJ;
	public CraneSection aK;
	public CreekSection aL;
	public CrestSection aM;
	public CypressSection aN;
	public DaisySection aO;
	public DawnSection aP;
	public DeltaSection aQ;
	public DuneSection aR;
	public EagleSection aS;
	public EchoSection aT;
	public ElmSection aU;
	public EmberSection aV;
	public FernSection aW;
	public FinchSection aX;
	public FjordSection aY;
	public FlintSection aZ;
	public ForestSection aa;
	public FoxSection ab;
	public FrostSection ac;
	public GarnetSection ad;
	public GeyserSection ae;
	public GingerSection af;
	public GlacierSection ag;
	public GraniteSection ah;
	public GroveSection ai;
	public GullSection aj;
	public HarborSection ak;
	public HazelSection al;
	public HeathSection am;
	public HeronSection an;
	public HickorySection ao;
	public HollySection ap;
	public HorizonSection aq;
	public IrisSection ar;
	public IslandSection as;
	public IvySection at;
	public JadeSection au;
	public JasperSection av;
	public JuniperSection aw;
	public KelpSection ax;
	public KestrelSection ay;
	public LagoonSection az;
	public int b;
	public LarchSection bA;
	public LaurelSection bB;
	public LavaSection bC;
	public LemonSection bD;
	public LichenSection bE;
	public LilySection bF;
	public LindenSection bG;
	public LotusSection bH;
	public LynxSection bI;
	public MagnoliaSection bJ;
	public MapleSection bK;
	public MarbleSection bL;
	public MarshSection bM;
	public MeadowSection bN;
	public MesaSection bO;
	public MintSection bP;
	public MistSection bQ;
	public MossSection bR;
	public NectarSection bS;
	public NovaSection bT;
	public OakSection bU;
	public OasisSection bV;
	public OliveSection bW;
	public OnyxSection bX;
	public OpalSection bY;
	public OrchidSection bZ;
	public OspreySection ba;
	public OtterSection bb;
	public PalmSection bc;
	public PebbleSection bd;
	public PepperSection be;
	public PineSection bf;
	public PlumSection bg;
	public PoplarSection bh;
	public PrairieSection bi;
	public QuartzSection bj;
	public QuillSection bk;
	public RainSection bl;
	public RavenSection bm;
	public ReedSection bn;
	public RidgeSection bo;
	public RiverSection bp;
	public RobinSection bq;
	public RoseSection br;
	public RubySection bs;
	public SaffronSection bt;
	public SageSection bu;
	public SandSection bv;
	public SapphireSection bw;
	public SequoiaSection bx;
	public ShoreSection by;
	public SierraSection bz;
	public int c;
	public SlateSection cA;
	public SparrowSection ca;
	public SpruceSection cb;
	public StoneSection cc;
	public SummitSection cd;
	public SwanSection ce;
	public SycamoreSection cf;
	public TamarackSection cg;
	public ThistleSection ch;
	public ThornSection ci;
	public ThunderSection cj;
	public TideSection ck;
	public TimberSection cl;
	public TopazSection cm;
	public TulipSection cn;
	public TundraSection co;
	public ValleySection cp;
	public VioletSection cq;
	public WalnutSection cr;
	public WillowSection cs;
	public WrenSection ct;
	public YarrowSection cu;
	public YewSection cv;
	public ZephyrSection cw;
	public ZinniaSection cx;
	public DahliaSection cy;
	public FalconSection cz;
	public int d;
	public int e;
	public int f;
	public int g;
	public FennelSection h;
	public GaleSection i;
	public HawthornSection j;
	public IndigoSection k;
	public JasmineSection l;
	public KiwiSection m;
	public LarkSection n;
	public MangoSection o;
	public NutmegSection p;
	public OrcaSection q;
	public PelicanSection r;
	public PumiceSection s;
	public QuailSection t;
	public RowanSection u;
	public SorrelSection v;
	public TansySection w;
	public UmberSection x;
	public ValeSection y;
	public WarblerSection z;
	private byte memoizedIsInitialized = 2;

	static {
		GeneratedMessageLite.registerDefaultInstance(GeneratedSettingsMessage.class, DEFAULT_INSTANCE);
	}

	private GeneratedSettingsMessage() {
	}

	@Override
	protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
		switch (methodToInvoke.ordinal()) {
			case 0: {
				return this.memoizedIsInitialized;
			}
			case 1: {
				this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
				return null;
			}
			case 2: {
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u00b0\0\u0006\u0433\ue949\uf866\u0007\u00b0\0\0\u00ac\u0433\u1409\u00a0\u046f\u1409\u00a1\u0471\u1409\u00a3\u0473\u1409\u00a2\u04d4\u1409\u00a9\u04e0\u1409\u008b\u04ec\u1409\u00aa\u05b5\u1409\u00ac\u067c\u1409\u00ad\u076f\u1409x\u0783\u1409\u009c\u0794\u1409\u00af\u0797\u1409y\u0923\u1409\f\u093b\u1409\r\u09d2\u1409\u00a6\u09de\u1009\u00a7\u09ef\u1409\u0006\u0a54\u1409\u000e\u1ff3\u1409\n\u902e\u1409\u00a4\u9049\u1409\u0016\uc402\u1409\u0095\uc467\u1409L\uea5e\u173a\u14099\uec06\u17ef\u1409\u0005\ueca1\u17fc\u1409\u0004\uf158\u1824\u1409d\ue7ec\u1886\u14096\uf856\u18b0\u1409\u0007\ufd42\u18b3\u1409\b\uf7cb\u18b8\u1409\u0018\uf2bb\u18bf\u1409\u0010\ue7a7\u198c\u1409\u0096\ufde4\u1a12\u1409\u0013\uf549\u1a78\u1409\u0012\ue777\u1a88\u1409\u009e\ue592\u1be6\u1409c\ue0c9\u1cb7\u1409!\ue073\u1cce\u1409\"\ufb0d\u1dad\u1409\t\ue809\u1db3\u1409\u000f\ue655\u1db6\u1409#\ueeec\u1e3f\u1409$\ueb11\u1f11\u1409\u0003\uf309\u1f6e\u10090\ufd47\u1fc8\u1409%\ue6c6\u1fea\u1409z\ue656\u209d\u1409\u0017\uec20\u20bb\u1409&\ue952\u24a1\u1409\u0097\uf303\u253b\u1409.\ue889\u2558\u1409(\ue864\u2560\u1409+\uf98e\u2590\u1409\u0019\ue9b8\u25c5\u1409*\ue696\u25d8\u1409\u0014\uf38e\u27bd\u1409'\ue90f\u285c\u14093\ue360\u2868\u10092\uf073\u28c2\u14091\uf2d1\u28dc\u14095\ueb31\u28e1\u1409V\ue0de\u2926\u14094\ue929\u2952\u1409/\ue270\u29d6\u14097\uf6fb\u2aa3\u14098\uf9df\u2b4e\u1409N\uefc0\u2b89\u1409=\ue992\u2bd8\u1409f\uf213\u2dc9\u1409\u001b\uead4\u2e10\u1409Q\uea92\u2e55\u1409]\uefe0\u2e55\u1409U\ue57d\u2e62\u1409\u001a\uf5b1\u2f1e\u1409M\ufdd4\u2fb4\u1409\0\uf1bf\u30e2\u1409\u0001\ufee0\u325f\u1409)\uec30\u34f7\u1409e\ue56d\u35a8\u1409g\uf5ec\u35c7\u1409h\uf8ac\u3629\u1409@\ue47f\u365c\u1409j\uecb7\u371f\u1409O\uf937\u37b4\u1409:\uebb7\u37eb\u1409l\ufb27\u3811\u1409\u0087\ue0df\u389a\u1409X\ue82a\u389b\u1409^\uf36b\u38a8\u1409W\ue2b0\u3933\u1409m\ue65d\u394e\u1409i\ue162\u3974\u1409\\\ufd84\u39c5\u1409A\uec26\u3a7b\u1409\u00ae\uf6dc\u3c3c\u1409\u00ab\ue4ab\u3c7e\u1409,\ue321\u3e53\u1409P\uea13\u40c6\u1409Y\uf88e\u410b\u1409;\ue150\u4130\u1409n\uf20a\u4139\u1409S\uff42\u41ea\u1409R\uf82b\u423d\u1409{\uf65c\u42cb\u1409p\uee0f\u4318\u1409o\uec87\u4474\u1409q\uf758\u447f\u1409 \uf550\u4892\u1409<\ue436\u4a58\u1409>\uf72c\u4c0d\u1409\u0086\uf124\u4cde\u1409D\ufa22\u4ce1\u1409?\ue09c\u4cfa\u1409C\uf2a3\u4d5b\u1409-\ue68c\u4f45\u1409t\uf435\u4f57\u1409E\uee40\u52d2\u1409J\uf514\u53bd\u1409r\uf40c\u5503\u1409s\ue75a\u579a\u1409F\uf027\u5a3a\u1409\u00a8\uf46a\u5ac7\u1409u\ufdd8\u5d61\u1409k\uf76e\u6226\u1409v\uf086\u62b5\u1409\u0011\ufddd\u6338\u1409\u001c\ufbbf\u6350\u1409Z\ueb50\u63bd\u1409\u001d\uee2d\u65b7\u1409~\uf6fd\u6743\u1409\u0080\ueb58\u6746\u1409\u007f\uee29\u692d\u1409\u0081\ue59e\u699e\u1409G\uf604\u6b94\u1409\u0082\ueec4\u6b96\u1409H\uf2f1\u6dde\u1409B\ufd0b\u728f\u1409|\uf1a8\u7d7e\u1409\u001e\ue9b1\u7f31\u1409\u0083\uedfe\u85d6\u1009_\ue34d\u8dc2\u1409\u0088\ufd02\u8e84\u1409\u0084\ueea5\u955f\u1409\u008c\ufb88\u9b64\u1409\u0089\ue16e\uab95\u1409T\uf09b\uac08\u1409[\uf77e\uacad\u1409\u008a\ue135\uad3e\u1409\u0015\ue9dc\uaea9\u1409\u008d\ufe79\ub146\u1409\u0092\uf750\ub1da\u1409\u008e\ufcfe\ub5d5\u1409\u0090\ue170\ub5e9\u1409\u008f\uf952\ub68a\u1409\u0091\uf072\ub790\u1409a\ue991\ub7de\u1409`\ue5b0\ubdf3\u1409b\ue4f1\ubf94\u1409w\uf731\uc0d8\u1409\u009f\ued1f\uc6c6\u1409I\uec58\uca83\u1409}\ue88a\ud006\u1409\u0094\uf5c0\ud088\u1409\u0093\ue8f2\ud35c\u1409\u001f\ue53e\ud55f\u1409K\ueb06\ufdce\u0006\u1409\u000b\ufb73\ue22e\u0007\u1409\u0085\ue010\ue937\u0007\u1409\u0098\ue8a1\ue9a3\u0007\u1409\u00a5\uf00c\uea9e\u0007\u1409\u009a\uf00d\uea9e\u0007\u1409\u009b\ueb42\ueac0\u0007\u1409\u0099\ue416\uf6a3\u0007\u1409\u0002\ue949\uf866\u0007\u1409\u009d", new Object[] { "b", "c", "d", "e", "f", "g", "cl", "cm", "co", "cn", "cu", "bQ", "cv", "cx", "cy", "bx", "ch", "cA", "by", "t", "u", "cr", "cs", "n", "v", "r", "cp", "D", "ca", "aF", "am", "m", "l", "bd", "aj", "o", "p", "F", "x", "cb", "A", "z", "cj", "bc", "O", "P", "q", "w", "Q", "R", "k", "ad", "S", "bz", "E", "T", "cc", "ab", "V", "Y", "G", "X", "B", "U", "ag", "af", "ae", "ai", "aP", "ah", "ac", "ak", "al", "aH", "aq", "bf", "I", "aK", "aW", "aO", "H", "aG", "h", "i", "W", "be", "bg", "bh", "at", "bj", "aI", "an", "bl", "bM", "aR", "aX", "aQ", "bm", "bi", "aV", "au", "cz", "cw", "Z", "aJ", "aS", "ao", "bn", "aM", "aL", "bA", "bp", "bo", "bq", "N", "ap", "ar", "bL", "ax", "as", "aw", "aa", "bt", "ay", "aD", "br", "bs", "az", "ct", "bu", "bk", "bv", "y", "J", "aT", "K", "bD", "bF", "bE", "bG", "aA", "bH", "aB", "av", "bB", "L", "bI", "aY", "bN", "bJ", "bR", "bO", "aN", "aU", "bP", "C", "bS", "bX", "bT", "bV", "bU", "bW", "ba", "aZ", "bb", "bw", "ck", "aC", "bC", "bZ", "bY", "M", "aE", "s", "bK", "cd", "cq", "cf", "cg", "ce", "j", "ci" });
			}
			case 3: {
				return new GeneratedSettingsMessage();
			}
			case 4: {
				return new GeneratedSettingsMessageBuilder();
			}
			case 5: {
				return GeneratedSettingsMessage.DEFAULT_INSTANCE;
			}
			case 6: {
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			}
			default: {
				return null;
			}
		}
	}
}
