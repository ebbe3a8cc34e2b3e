package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Not on the wire (numbers unknown): flagOverride, flagEnabled. They are plain Java fields, not in the message
 * info, that stay at their default, false, until their numbers are known.
 */
public final class ServerConfig
extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServerConfig DEFAULT_INSTANCE;
    /** Not on the wire: number unknown. */
    public boolean flagOverride;
    /** Not on the wire: number unknown. */
    public boolean flagEnabled;
    /** Not on the wire: number unknown. Whether ad-break requests carry the stored ad state (AdSessionSignalAttacher); stays false until its number is known. */
    public boolean sessionEnabled;
    public boolean A;
    public boolean B;
    public boolean C;
    public boolean D;
    public int E;
    public int F;
    public boolean G;
    public boolean H;
    public boolean I;
    public boolean J;
    public boolean K;
    public boolean L;
    public boolean M;
    public boolean N;
    public boolean O;
    public boolean P;
    public boolean Q;
    public boolean R;
    public boolean S;
    public boolean T;
    public boolean U;
    public boolean V;
    public boolean W;
    public boolean X;
    public boolean Y;
    public boolean Z;
    public boolean aA;
    public boolean aB;
    public boolean aC;
    public boolean aD;
    public boolean aE;
    public boolean aF;
    public boolean aG;
    public boolean aH;
    public boolean aI;
    public boolean aJ;
    public boolean aK;
    public boolean aL;
    public boolean aM;
    public boolean aN;
    public long aO;
    public boolean aP;
    public boolean aQ;
    public long aR;
    public long aS;
    public boolean aT;
    public boolean aU;
    public boolean aV;
    public boolean aW;
    public boolean aX;
    public boolean aY;
    public boolean aZ;
    public boolean aa;
    public boolean ab;
    public boolean ac;
    public boolean ad;
    public boolean ae;
    public boolean af;
    public boolean ag;
    public boolean ah;
    public boolean ai;
    public boolean aj;
    public boolean ak;
    public boolean al;
    public boolean am;
    public boolean an;
    public boolean ao;
    public boolean ap;
    public boolean aq;
    public boolean ar;
    public boolean as;
    public boolean at;
    public boolean au;
    public boolean av;
    public boolean aw;
    public boolean ax;
    public boolean ay;
    public boolean az;
    public int b;
    public boolean bA;
    public boolean bB;
    public boolean bC;
    public boolean bD;
    public boolean bE;
    public boolean bF;
    public float bG;
    public int bH;
    public boolean bI;
    public int bJ;
    public boolean bL;
    public boolean bM;
    public boolean bN;
    public boolean bO;
    public boolean bP;
    public boolean bQ;
    public boolean bR;
    public boolean bT;
    public boolean bU;
    public boolean bV;
    public boolean bW;
    public boolean bX;
    private int bY;
    private int bZ;
    public int ba;
    public boolean bb;
    public boolean bc;
    public boolean bd;
    public boolean be;
    public boolean bf;
    public boolean bg;
    public boolean bh;
    public int bi;
    public boolean bj;
    public boolean bk;
    public boolean bl;
    public boolean bm;
    public boolean bn;
    public boolean bo;
    public boolean bp;
    public boolean bq;
    public boolean br;
    public boolean bs;
    public boolean bt;
    public boolean bu;
    public boolean bv;
    public boolean bw;
    public boolean bx;
    public boolean by;
    public float bz;
    public boolean c;
    private int ca;
    private int cb;
    private int cc;
    private int cd;
    private int ce;
    private int cf;
    private int cg;
    private int ch;
    private int ci;
    private int cj;
    private int ck;
    private int cl;
    private int cm;
    private int cn;
    private int co;
    private int cp;
    private int cq;
    private int cr;
    private int cs;
    private int ct;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public boolean w;
    public boolean x;
    public boolean y;
    public int z;
    public ProtobufList bK;
    public String bS;

    private ServerConfig() {
        this.emptyIntList();
        this.emptyProtobufList();
        this.bK = this.emptyProtobufList();
        this.emptyProtobufList();
        this.bS = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                String string = "\u0004\u0098\u0000\u00173\u0373\u0098\u0000\u0001\u00003\u1007\u00114\u1007\u0012q\u1007 |\u1007)\u0087\u10073\u0088\u10074\u008c\u10078\u008d\u10079\u0092\u1007=\u00aa\u1007b\u00ab\u1007Y\u00ac\u1007c\u00b4\u1007p\u00b5\u1007q\u00b6\u1007r\u00ba\u1007M\u00ea\u1007\u0087\u00ef\u1007\u008c\u00f2\u1007\u0091\u00f5\u1007\u0094\u010b\u1007\u009c\u010d\u1007\u00a9\u0119\u1007\u00bd\u0125\u1007O\u0129\u1007s\u012a\u1007\u00c9\u013a\u1007\u0103\u0141\u1007\u0107\u0148\u1007\u010c\u014e\u1007\u00b1\u014f\u1004\u00b3\u0150\u1004\u00b4\u0153\u1007\u010d\u0158\u1007\u0115\u0165\u1007\u0123\u0167\u1007\u0125\u016b\u1007\u00ca\u016f\u1007\u0095\u0170\u1004\u0096\u0177\u1007\u012b\u0181\u1007\u00f7\u018b\u1007\u00f8\u018c\u1007\u00f9\u0194\u1007\u0143\u019d\u1007\u00e3\u01b3\u1007\u00e6\u01b4\u1007\u00e8\u01c2\u1007\u017c\u01d1\u1007\u0185\u01e0\u1007\u016f\u01e1\u1007\u0170\u01f0\u1007\u0194\u01f4\u1007\u00ec\u01fe\u1007\u0196\u020d\u1007\u01b5\u0216\u1007\u0162\u0219\u1007\u01c2\u021a\u1007\u01c3\u021d\u1007\u01c6\u0223\u1007\u0197\u0234\u1007\u0166\u023f\u1007\u0198\u0240\u1007\u0199\u0245\u1007\u019a\u0254\u1007\u01fd\u0255\u1007\u0204\u0256\u1007\u015d\u025c\u1007\u020a\u025d\u1002\u01fe\u0260\u1007\u019b\u0266\u1007\u019d\u0267\u1007\u020e\u0268\u1007\u019c\u026e\u1007\u019e\u026f\u1007\u019f\u0275\u1007\u021e\u0276\u1007\u01ff\u0277\u1007\u0200\u0278\u1002\u0201\u0279\u1002\u0202\u027a\u1007\u01a0\u027e\u1007\u01a1\u027f\u1007\u01a2\u0284\u1007\u0203\u0286\u1007\u0226\u0297\u1007\u01a3\u0298\u1007\u01a4\u0299\u1007\u01dc\u029c\u1007\u01fa\u029f\u1007\u0186\u02a1\u1007\u022c\u02a8\u1007\u0233\u02ab\u1007\u01a5\u02b2\u1007\u0238\u02b9\u1007\u023e\u02be\u1004\u0240\u02c7\u1007\u0246\u02cc\u1004\u0228\u02cd\u1007\u01b9\u02ce\u1007\u00b2\u02d0\u1007\u01ba\u02d2\u1007\u01bb\u02d4\u1007\u024a\u02d7\u1007\u01bc\u02d8\u1007\u024d\u02d9\u1007\u01bf\u02dc\u1007\u01bd\u02df\u1007\u01c0\u02e0\u1007\u01c1\u02e5\u1007\u01be\u02e9\u1007\u0256\u02ea\u1007\u0257\u02eb\u1007\u0258\u02f9\u1007\u0264\u0304\u1007\u026d\u0305\u1007\u026e\u0307\u1007\u0270\u0309\u1007\u0272\u0310\u1007\u0276\u0314\u1007\u0279\u0315\u1007\u027a\u0317\u1007\u0280\u0318\u1001\u0281\u0319\u1007\u0282\u031c\u1007\u0219\u0322\u1007\u0288\u0324\u1007\u028a\u0326\u1007\u028c\u032a\u1007\u0290\u032b\u1004\u0293\u032f\u1007\u0296\u0330\u1004\u0297\u0331\u001a\u0333\u1007\u0231\u0337\u1007\u023b\u0344\u1007\u02a5\u0345\u1007\u027c\u0346\u1007\u02a6\u0347\u1007\u0291\u0348\u1001\u0292\u0349\u1007\u02a7\u034a\u1007\u023c\u034c\u1007\u02a9\u034e\u1007\u02ad\u034f\u1007\u02a8\u0359\u1007\u02b6\u035d\u1008\u02ba\u0361\u1007\u02c2\u0365\u1007\u02c4\u0366\u1007\u02c5\u0370\u1007\u02ca\u0373\u1007\u02cd";
                Object[] objectArray = new Object[]{"bY", "bZ", "ca", "cb", "cc", "cd", "ce", "cf", "cg", "ch", "ci", "cj", "ck", "cl", "cm", "cn", "co", "cp", "b", "cq", "cr", "cs", "ct", "c", "d", "e", "f", "g", "h", "i", "j", "k", "o", "n", "p", "q", "r", "s", "l", "u", "v", "w", "x", "A", "B", "G", "m", "t", "H", "Q", "R", "S", "C", "E", "F", "T", "U", "V", "W", "I", "y", "z", "X", "N", "O", "P", "Y", "J", "K", "L", "ae", "af", "ac", "ad", "ah", "M", "ai", "ay", "aa", "aI", "aJ", "aK", "aj", "ab", "ak", "al", "am", "aN", "aU", "Z", "aV", "aO", "an", "ap", "aW", "ao", "aq", "ar", "aY", "aP", "aQ", "aR", "aS", "as", "at", "au", "aT", "aZ", "av", "aw", "aL", "aM", "ag", "bb", "bd", "ax", "be", "bh", "bi", "bj", "ba", "az", "D", "aA", "aB", "bk", "aC", "bl", "aF", "aD", "aG", "aH", "aE", "bm", "bn", "bo", "bp", "bq", "br", "bs", "bt", "bu", "bv", "bw", "by", "bz", "bA", "aX", "bB", "bC", "bD", "bE", "bH", "bI", "bJ", "bK", "bc", "bf", "bL", "bx", "bM", "bF", "bG", "bN", "bg", "bP", "bQ", "bO", "bR", "bS", "bT", "bU", "bV", "bW", "bX"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
            }
            case 3: {
                return new ServerConfig();
            }
            case 4: {
                return new ServerConfigBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new ServerConfig();
        GeneratedMessageLite.registerDefaultInstance(ServerConfig.class, DEFAULT_INSTANCE);
    }
}
