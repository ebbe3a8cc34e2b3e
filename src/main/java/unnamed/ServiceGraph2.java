/*
 * Builds a graph of several hundred provider objects on top of an AppComponent: the constructor
 * and its helper methods create each InjectProvider field from providers the component exposes and
 * from fields that earlier steps in this class have already set. The steps run in a fixed order:
 * c(), n() and y(); then the first part of the constructor body; then d() through x() and z();
 * then A(), the ok–oI block, B() and the rest of the body. The order matters because each step
 * reads fields written before it, and a field read too early is still null. Cycles between
 * providers are closed with DelegatingProvider objects that are created empty and given their
 * delegate later, at most once. Class-keyed and string-keyed LinkedHashMaps feed
 * ImmutableMapProvider and ProviderMapResolver instances, and a() and b() build an acag and an
 * axiu by calling get() on component providers directly.
 */
package unnamed;

import dagger.internal.DaggerCollections;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import dagger.Lazy;

/**
 * Only fields assigned directly in the constructor body are declared final, because Java lets a
 * final instance field be assigned only in a constructor or initializer, never in a method the
 * constructor calls. Every field set by c() through B() is therefore non-final.
 */
public final class ServiceGraph2 {
    /**
     * Mutable provider fields, filled in by the private helper methods rather than by the
     * constructor body. Until the helper that assigns a field has run, that field is null, so any
     * step that reads it must come after that helper.
     */
    InjectProvider A;
    InjectProvider B;
    InjectProvider C;
    InjectProvider D;
    InjectProvider E;
    InjectProvider F;
    InjectProvider G;
    InjectProvider H;
    InjectProvider I;
    InjectProvider J;
    InjectProvider K;
    InjectProvider L;
    InjectProvider M;
    InjectProvider N;
    InjectProvider O;
    InjectProvider P;
    InjectProvider Q;
    InjectProvider R;
    InjectProvider S;
    InjectProvider T;
    InjectProvider U;
    InjectProvider V;
    InjectProvider W;
    InjectProvider X;
    InjectProvider Y;
    InjectProvider Z;
    InjectProvider aa;
    InjectProvider ab;
    InjectProvider ac;
    InjectProvider ad;
    InjectProvider ae;
    InjectProvider af;
    InjectProvider ag;
    InjectProvider ah;
    InjectProvider ai;
    InjectProvider aj;
    /**
     * Public, so code outside the class can read it. y() sets it to the scoped yvu that receives
     * the thirteen-entry string-keyed map aj.
     */
    public InjectProvider ak;
    InjectProvider al;
    InjectProvider am;
    InjectProvider an;
    InjectProvider ao;
    InjectProvider b;
    InjectProvider c;
    InjectProvider d;
    InjectProvider dA;
    InjectProvider dB;
    InjectProvider dC;
    InjectProvider dD;
    InjectProvider dE;
    InjectProvider dF;
    InjectProvider dG;
    InjectProvider dH;
    /**
     * Kept as the raw tqc that e() builds from ao, ap, ar, at and av, while dJ holds the
     * OptionalHolder2 wrapping a tqd around it. dQ, fo, fA and the final tqc fields follow the
     * same pattern.
     */
    tqc dI;
    InjectProvider dJ;
    InjectProvider dK;
    InjectProvider dL;
    InjectProvider dM;
    InjectProvider dN;
    InjectProvider dO;
    InjectProvider dP;
    tqc dQ;
    InjectProvider dR;
    InjectProvider dS;
    InjectProvider dT;
    InjectProvider dU;
    InjectProvider dV;
    InjectProvider dW;
    InjectProvider dX;
    InjectProvider dY;
    InjectProvider dZ;
    InjectProvider dj;
    InjectProvider dk;
    InjectProvider dl;
    InjectProvider dm;
    InjectProvider dn;
    InjectProvider doProvider;
    InjectProvider dp;
    InjectProvider dq;
    InjectProvider dr;
    InjectProvider ds;
    InjectProvider dt;
    InjectProvider du;
    InjectProvider dv;
    InjectProvider dw;
    InjectProvider dx;
    InjectProvider dy;
    InjectProvider dz;
    InjectProvider e;
    InjectProvider eA;
    InjectProvider eB;
    InjectProvider eC;
    InjectProvider eD;
    InjectProvider eE;
    InjectProvider eF;
    InjectProvider eG;
    InjectProvider eH;
    InjectProvider eI;
    InjectProvider eJ;
    InjectProvider eK;
    InjectProvider eL;
    InjectProvider eM;
    InjectProvider eN;
    InjectProvider eO;
    InjectProvider eP;
    InjectProvider eQ;
    InjectProvider eR;
    InjectProvider eS;
    InjectProvider eT;
    InjectProvider eU;
    InjectProvider eV;
    InjectProvider eW;
    InjectProvider eX;
    InjectProvider eY;
    InjectProvider eZ;
    InjectProvider ea;
    InjectProvider eb;
    InjectProvider ec;
    InjectProvider ed;
    InjectProvider ee;
    InjectProvider ef;
    InjectProvider eg;
    InjectProvider eh;
    InjectProvider ei;
    InjectProvider ej;
    InjectProvider ek;
    InjectProvider el;
    InjectProvider em;
    InjectProvider en;
    InjectProvider eo;
    InjectProvider ep;
    InjectProvider eq;
    InjectProvider er;
    InjectProvider es;
    InjectProvider et;
    InjectProvider eu;
    InjectProvider ev;
    InjectProvider ew;
    InjectProvider ex;
    InjectProvider ey;
    InjectProvider ez;
    InjectProvider f;
    tqc fA;
    InjectProvider fB;
    InjectProvider fC;
    InjectProvider fD;
    InjectProvider fE;
    InjectProvider fF;
    InjectProvider fG;
    InjectProvider fH;
    InjectProvider fI;
    InjectProvider fJ;
    InjectProvider fK;
    InjectProvider fL;
    InjectProvider fM;
    InjectProvider fN;
    InjectProvider fO;
    InjectProvider fP;
    InjectProvider fQ;
    InjectProvider fR;
    InjectProvider fS;
    InjectProvider fT;
    InjectProvider fU;
    /**
     * Raw xpp built in i() from aI. fW holds the OptionalHolder2 around an xpq that wraps it, and
     * fX lists fW as its single entry.
     */
    xpp fV;
    InjectProvider fW;
    InjectProvider fX;
    InjectProvider fY;
    InjectProvider fZ;
    InjectProvider fa;
    InjectProvider fb;
    InjectProvider fc;
    InjectProvider fd;
    InjectProvider fe;
    InjectProvider ff;
    InjectProvider fg;
    InjectProvider fh;
    InjectProvider fi;
    InjectProvider fj;
    InjectProvider fk;
    InjectProvider fl;
    InjectProvider fm;
    InjectProvider fn;
    tqc fo;
    InjectProvider fp;
    InjectProvider fq;
    InjectProvider fr;
    InjectProvider fs;
    InjectProvider ft;
    InjectProvider fu;
    InjectProvider fv;
    InjectProvider fw;
    InjectProvider fx;
    InjectProvider fy;
    InjectProvider fz;
    InjectProvider g;
    InjectProvider gA;
    InjectProvider gB;
    InjectProvider gC;
    /**
     * One of the public fields readable from outside the class. k() sets it and immediately passes
     * it to iru to build gE.
     */
    public InjectProvider gD;
    InjectProvider gE;
    InjectProvider gF;
    public InjectProvider gG;
    InjectProvider gH;
    InjectProvider gI;
    InjectProvider gJ;
    InjectProvider gK;
    InjectProvider gL;
    InjectProvider gM;
    InjectProvider gN;
    InjectProvider gO;
    InjectProvider gP;
    InjectProvider gQ;
    InjectProvider gR;
    InjectProvider gS;
    InjectProvider gT;
    InjectProvider gU;
    InjectProvider gV;
    InjectProvider gW;
    InjectProvider gX;
    InjectProvider gY;
    InjectProvider gZ;
    InjectProvider ga;
    InjectProvider gb;
    InjectProvider gc;
    InjectProvider gd;
    InjectProvider ge;
    InjectProvider gf;
    InjectProvider gg;
    public InjectProvider gh;
    InjectProvider gi;
    InjectProvider gj;
    public InjectProvider gk;
    InjectProvider gl;
    InjectProvider gm;
    InjectProvider gn;
    InjectProvider go;
    InjectProvider gp;
    InjectProvider gq;
    public InjectProvider gr;
    public InjectProvider gs;
    public InjectProvider gt;
    InjectProvider gu;
    InjectProvider gv;
    InjectProvider gw;
    InjectProvider gx;
    InjectProvider gy;
    InjectProvider gz;
    InjectProvider h;
    InjectProvider hA;
    InjectProvider hB;
    InjectProvider hC;
    public InjectProvider hD;
    InjectProvider hE;
    InjectProvider hF;
    InjectProvider hG;
    InjectProvider hH;
    InjectProvider hI;
    InjectProvider hJ;
    InjectProvider hK;
    InjectProvider hL;
    InjectProvider hM;
    InjectProvider hN;
    InjectProvider hO;
    InjectProvider hP;
    InjectProvider hQ;
    InjectProvider hR;
    InjectProvider hS;
    InjectProvider hT;
    InjectProvider hU;
    InjectProvider hV;
    InjectProvider hW;
    InjectProvider hX;
    InjectProvider hY;
    InjectProvider hZ;
    InjectProvider ha;
    InjectProvider hb;
    InjectProvider hc;
    InjectProvider hd;
    InjectProvider he;
    InjectProvider hf;
    InjectProvider hg;
    InjectProvider hh;
    InjectProvider hi;
    InjectProvider hj;
    InjectProvider hk;
    InjectProvider hl;
    InjectProvider hm;
    InjectProvider hn;
    InjectProvider ho;
    InjectProvider hp;
    InjectProvider hq;
    InjectProvider hr;
    InjectProvider hs;
    InjectProvider ht;
    InjectProvider hu;
    InjectProvider hv;
    InjectProvider hw;
    InjectProvider hx;
    InjectProvider hy;
    InjectProvider hz;
    InjectProvider i;
    InjectProvider iA;
    InjectProvider iB;
    InjectProvider iC;
    InjectProvider iD;
    InjectProvider iE;
    InjectProvider iF;
    InjectProvider iG;
    InjectProvider iH;
    InjectProvider iI;
    InjectProvider iJ;
    InjectProvider iK;
    InjectProvider iL;
    InjectProvider iM;
    InjectProvider iN;
    InjectProvider iO;
    InjectProvider iP;
    InjectProvider iQ;
    InjectProvider iR;
    InjectProvider iS;
    InjectProvider iT;
    InjectProvider iU;
    InjectProvider iV;
    InjectProvider iW;
    InjectProvider iX;
    InjectProvider iY;
    InjectProvider iZ;
    InjectProvider ia;
    InjectProvider ib;
    InjectProvider ic;
    InjectProvider id;
    InjectProvider ie;
    InjectProvider ifProvider;
    InjectProvider ig;
    InjectProvider ih;
    InjectProvider ii;
    InjectProvider ij;
    InjectProvider ik;
    InjectProvider il;
    InjectProvider im;
    InjectProvider in;
    InjectProvider io;
    InjectProvider ip;
    InjectProvider iq;
    InjectProvider ir;
    InjectProvider is;
    InjectProvider it;
    InjectProvider iu;
    InjectProvider iv;
    InjectProvider iw;
    InjectProvider ix;
    InjectProvider iy;
    InjectProvider iz;
    InjectProvider j;
    InjectProvider jA;
    InjectProvider jB;
    InjectProvider jC;
    InjectProvider jD;
    InjectProvider jE;
    InjectProvider jF;
    InjectProvider jG;
    InjectProvider jH;
    InjectProvider jI;
    InjectProvider jJ;
    InjectProvider jK;
    InjectProvider jL;
    InjectProvider jM;
    InjectProvider jN;
    InjectProvider jO;
    InjectProvider jP;
    InjectProvider jQ;
    InjectProvider jR;
    public InjectProvider jS;
    InjectProvider jT;
    InjectProvider jU;
    InjectProvider jV;
    public InjectProvider jW;
    public InjectProvider jX;
    InjectProvider jY;
    InjectProvider jZ;
    InjectProvider ja;
    InjectProvider jb;
    InjectProvider jc;
    InjectProvider jd;
    InjectProvider je;
    InjectProvider jf;
    InjectProvider jg;
    InjectProvider jh;
    InjectProvider ji;
    InjectProvider jj;
    InjectProvider jk;
    InjectProvider jl;
    InjectProvider jm;
    InjectProvider jn;
    InjectProvider jo;
    InjectProvider jp;
    InjectProvider jq;
    InjectProvider jr;
    InjectProvider js;
    InjectProvider jt;
    InjectProvider ju;
    InjectProvider jv;
    InjectProvider jw;
    InjectProvider jx;
    InjectProvider jy;
    InjectProvider jz;
    InjectProvider k;
    InjectProvider kA;
    InjectProvider kB;
    InjectProvider kC;
    InjectProvider kD;
    InjectProvider kE;
    InjectProvider kF;
    InjectProvider kG;
    InjectProvider kH;
    InjectProvider kI;
    InjectProvider kJ;
    public InjectProvider kK;
    InjectProvider kL;
    InjectProvider kM;
    InjectProvider kN;
    InjectProvider kO;
    InjectProvider kP;
    InjectProvider kQ;
    InjectProvider kR;
    InjectProvider kS;
    InjectProvider kT;
    InjectProvider kU;
    public InjectProvider kV;
    InjectProvider kW;
    InjectProvider kX;
    InjectProvider kY;
    InjectProvider kZ;
    InjectProvider ka;
    InjectProvider kb;
    InjectProvider kc;
    InjectProvider kd;
    InjectProvider ke;
    InjectProvider kf;
    InjectProvider kg;
    InjectProvider kh;
    InjectProvider ki;
    InjectProvider kj;
    InjectProvider kk;
    InjectProvider kl;
    InjectProvider km;
    InjectProvider kn;
    InjectProvider ko;
    InjectProvider kp;
    InjectProvider kq;
    InjectProvider kr;
    InjectProvider ks;
    InjectProvider kt;
    InjectProvider ku;
    InjectProvider kv;
    InjectProvider kw;
    InjectProvider kx;
    InjectProvider ky;
    InjectProvider kz;
    InjectProvider l;
    InjectProvider lA;
    InjectProvider lB;
    InjectProvider lC;
    InjectProvider lD;
    InjectProvider lE;
    InjectProvider lF;
    InjectProvider lG;
    public InjectProvider lH;
    public InjectProvider lI;
    InjectProvider lJ;
    InjectProvider lK;
    InjectProvider lL;
    public InjectProvider lM;
    InjectProvider lN;
    InjectProvider lO;
    InjectProvider lP;
    InjectProvider lQ;
    InjectProvider lR;
    InjectProvider lS;
    InjectProvider lT;
    InjectProvider lU;
    InjectProvider lV;
    InjectProvider lW;
    InjectProvider lX;
    InjectProvider lY;
    InjectProvider lZ;
    InjectProvider la;
    InjectProvider lb;
    public InjectProvider lc;
    InjectProvider ld;
    InjectProvider le;
    InjectProvider lf;
    InjectProvider lg;
    InjectProvider lh;
    InjectProvider li;
    InjectProvider lj;
    InjectProvider lk;
    InjectProvider ll;
    InjectProvider lm;
    InjectProvider ln;
    InjectProvider lo;
    InjectProvider lp;
    InjectProvider lq;
    InjectProvider lr;
    InjectProvider ls;
    InjectProvider lt;
    InjectProvider lu;
    InjectProvider lv;
    InjectProvider lw;
    InjectProvider lx;
    public InjectProvider ly;
    InjectProvider lz;
    InjectProvider m;
    InjectProvider mA;
    InjectProvider mB;
    InjectProvider mC;
    InjectProvider mD;
    InjectProvider mE;
    InjectProvider mF;
    InjectProvider mG;
    InjectProvider mH;
    InjectProvider mI;
    InjectProvider mJ;
    InjectProvider mK;
    InjectProvider mL;
    InjectProvider mM;
    InjectProvider mN;
    InjectProvider mO;
    InjectProvider mP;
    InjectProvider mQ;
    InjectProvider mR;
    InjectProvider mS;
    InjectProvider mT;
    InjectProvider mU;
    InjectProvider mV;
    InjectProvider mW;
    InjectProvider mX;
    InjectProvider mY;
    InjectProvider mZ;
    InjectProvider ma;
    InjectProvider mb;
    InjectProvider mc;
    InjectProvider md;
    InjectProvider me;
    InjectProvider mf;
    InjectProvider mg;
    InjectProvider mh;
    InjectProvider mi;
    InjectProvider mj;
    InjectProvider mk;
    InjectProvider ml;
    InjectProvider mm;
    InjectProvider mn;
    InjectProvider mo;
    InjectProvider mp;
    InjectProvider mq;
    InjectProvider mr;
    InjectProvider ms;
    InjectProvider mt;
    InjectProvider mu;
    InjectProvider mv;
    InjectProvider mw;
    public InjectProvider mx;
    InjectProvider my;
    InjectProvider mz;
    InjectProvider n;
    public InjectProvider nL;
    InjectProvider nM;
    InjectProvider nN;
    InjectProvider nO;
    InjectProvider nP;
    InjectProvider nQ;
    InjectProvider nR;
    InjectProvider nS;
    InjectProvider nT;
    InjectProvider nU;
    InjectProvider nV;
    InjectProvider nW;
    InjectProvider nX;
    InjectProvider nY;
    InjectProvider nZ;
    InjectProvider na;
    InjectProvider nb;
    InjectProvider nc;
    InjectProvider nd;
    InjectProvider ne;
    InjectProvider nf;
    InjectProvider ng;
    InjectProvider nh;
    InjectProvider ni;
    InjectProvider nj;
    InjectProvider nk;
    InjectProvider nl;
    InjectProvider o;
    InjectProvider oJ;
    InjectProvider oK;
    InjectProvider oL;
    InjectProvider oM;
    InjectProvider oN;
    InjectProvider oO;
    InjectProvider oP;
    InjectProvider oQ;
    InjectProvider oR;
    InjectProvider oS;
    InjectProvider oT;
    InjectProvider oU;
    InjectProvider oV;
    InjectProvider oW;
    InjectProvider oX;
    InjectProvider oY;
    InjectProvider oZ;
    InjectProvider oa;
    InjectProvider ob;
    InjectProvider oc;
    InjectProvider od;
    InjectProvider oe;
    InjectProvider of;
    InjectProvider og;
    InjectProvider oh;
    InjectProvider oi;
    InjectProvider oj;
    InjectProvider p;
    InjectProvider pa;
    public InjectProvider pb;
    InjectProvider pc;
    InjectProvider pd;
    InjectProvider pe;
    InjectProvider pf;
    InjectProvider pg;
    InjectProvider q;
    InjectProvider r;
    InjectProvider s;
    InjectProvider t;
    InjectProvider u;
    InjectProvider v;
    InjectProvider w;
    InjectProvider x;
    InjectProvider y;
    InjectProvider z;
    /**
     * The component whose providers every construction step reads. It is set first in the
     * constructor, before any helper runs, and a() and b() read it again at call time.
     */
    public final AppComponent component;
    /**
     * From here on the fields are final and are assigned directly in the constructor body: in its
     * first block before d(), or in the blocks after z(), A() and B().
     */
    final InjectProvider ap;
    final InjectProvider aq;
    final InjectProvider ar;
    final InjectProvider as;
    final InjectProvider at;
    final InjectProvider au;
    final InjectProvider av;
    final tqc aw;
    final InjectProvider ax;
    final InjectProvider ay;
    final InjectProvider az;
    final InjectProvider aA;
    final InjectProvider aB;
    final InjectProvider aC;
    final InjectProvider aD;
    final InjectProvider aE;
    final InjectProvider aF;
    final InjectProvider aG;
    final InjectProvider aH;
    final InjectProvider aI;
    final InjectProvider aJ;
    final InjectProvider aK;
    final InjectProvider aL;
    final InjectProvider aM;
    final InjectProvider aN;
    final InjectProvider aO;
    final InjectProvider aP;
    final InjectProvider aQ;
    final InjectProvider aR;
    final InjectProvider aS;
    final InjectProvider aT;
    final InjectProvider aU;
    final InjectProvider aV;
    final InjectProvider aW;
    final InjectProvider aX;
    final InjectProvider aY;
    final InjectProvider aZ;
    final InjectProvider ba;
    final InjectProvider bb;
    final InjectProvider bc;
    final InjectProvider bd;
    final InjectProvider be;
    final InjectProvider bf;
    final InjectProvider bg;
    final InjectProvider bh;
    final InjectProvider bi;
    final InjectProvider bj;
    final InjectProvider bk;
    final InjectProvider bl;
    final InjectProvider bm;
    final InjectProvider bn;
    final InjectProvider bo;
    final InjectProvider bp;
    final InjectProvider bq;
    final InjectProvider br;
    final InjectProvider bs;
    final InjectProvider bt;
    final InjectProvider bu;
    final InjectProvider bv;
    final InjectProvider bw;
    final InjectProvider bx;
    final InjectProvider by;
    final InjectProvider bz;
    final InjectProvider bA;
    final InjectProvider bB;
    final InjectProvider bC;
    final InjectProvider bD;
    final InjectProvider bE;
    final InjectProvider bF;
    final InjectProvider bG;
    final InjectProvider bH;
    final InjectProvider bI;
    final InjectProvider bJ;
    final InjectProvider bK;
    final InjectProvider bL;
    final InjectProvider bM;
    final InjectProvider bN;
    final InjectProvider bO;
    final InjectProvider bP;
    final InjectProvider bQ;
    final InjectProvider bR;
    final InjectProvider bS;
    final InjectProvider bT;
    final InjectProvider bU;
    final InjectProvider bV;
    final InjectProvider bW;
    final InjectProvider bX;
    final InjectProvider bY;
    final tqc bZ;
    final InjectProvider ca;
    final InjectProvider cb;
    final InjectProvider cc;
    final InjectProvider cd;
    final InjectProvider ce;
    final InjectProvider cf;
    final InjectProvider cg;
    final InjectProvider ch;
    final InjectProvider ci;
    final InjectProvider cj;
    final InjectProvider ck;
    final InjectProvider cl;
    final InjectProvider cm;
    final InjectProvider cn;
    final InjectProvider co;
    final InjectProvider cp;
    final InjectProvider cq;
    final InjectProvider cr;
    final InjectProvider cs;
    final InjectProvider ct;
    final InjectProvider cu;
    final InjectProvider cv;
    final InjectProvider cw;
    final InjectProvider cx;
    final InjectProvider cy;
    final InjectProvider cz;
    final InjectProvider cA;
    final InjectProvider cB;
    final InjectProvider cC;
    final InjectProvider cD;
    final InjectProvider cE;
    final InjectProvider cF;
    final InjectProvider cG;
    final InjectProvider cH;
    final InjectProvider cI;
    final tqc cJ;
    final InjectProvider cK;
    final tqc cL;
    final InjectProvider cM;
    final InjectProvider cN;
    final InjectProvider cO;
    final InjectProvider cP;
    final InjectProvider cQ;
    final tqc cR;
    final InjectProvider cS;
    final InjectProvider cT;
    final InjectProvider cU;
    final InjectProvider cV;
    final InjectProvider cW;
    final InjectProvider cX;
    final InjectProvider cY;
    final InjectProvider cZ;
    final InjectProvider da;
    final InjectProvider db;
    final InjectProvider dc;
    final tqc dd;
    final InjectProvider de;
    final tqc df;
    final InjectProvider dg;
    final InjectProvider dh;
    final InjectProvider di;
    final InjectProvider nm;
    final InjectProvider nn;
    final InjectProvider no;
    final InjectProvider np;
    final InjectProvider nq;
    final InjectProvider nr;
    final InjectProvider ns;
    final InjectProvider nt;
    final InjectProvider nu;
    final InjectProvider nv;
    final InjectProvider nw;
    final InjectProvider nx;
    public final InjectProvider ny;
    public final InjectProvider nz;
    final InjectProvider nA;
    public final InjectProvider nB;
    final InjectProvider nC;
    final InjectProvider nD;
    final InjectProvider nE;
    public final InjectProvider nF;
    final InjectProvider nG;
    final InjectProvider nH;
    final InjectProvider nI;
    final InjectProvider nJ;
    final InjectProvider nK;
    final InjectProvider ok;
    final InjectProvider ol;
    final InjectProvider om;
    final InjectProvider on;
    final InjectProvider oo;
    final InjectProvider op;
    final InjectProvider oq;
    final InjectProvider or;
    final InjectProvider os;
    final InjectProvider ot;
    final InjectProvider ou;
    final InjectProvider ov;
    final InjectProvider ow;
    final InjectProvider ox;
    final InjectProvider oy;
    final InjectProvider oz;
    final InjectProvider oA;
    final InjectProvider oB;
    final InjectProvider oC;
    final InjectProvider oD;
    final InjectProvider oE;
    final InjectProvider oF;
    final InjectProvider oG;
    final InjectProvider oH;
    final InjectProvider oI;
    final InjectProvider ph;
    final InjectProvider pi;
    final InjectProvider pj;
    final InjectProvider pk;
    final InjectProvider pl;
    final InjectProvider pm;
    final InjectProvider pn;
    final InjectProvider po;
    public final InjectProvider pp;
    public final InjectProvider pq;
    final InjectProvider pr;
    final InjectProvider ps;
    public final InjectProvider pt;
    final InjectProvider pu;
    final InjectProvider pv;
    public final InjectProvider pw;
    public final InjectProvider px;
    final InjectProvider py;
    final InjectProvider pz;
    final InjectProvider pA;
    final InjectProvider pB;
    final InjectProvider pC;
    final InjectProvider pD;
    final InjectProvider pE;
    final InjectProvider pF;
    final InjectProvider pG;
    final InjectProvider pH;
    final InjectProvider pI;
    final InjectProvider pJ;
    final InjectProvider pK;
    final InjectProvider pL;
    final InjectProvider pM;
    final InjectProvider pN;
    final InjectProvider pO;
    final InjectProvider pP;
    final InjectProvider pQ;
    final InjectProvider pR;
    final InjectProvider pS;
    final InjectProvider pT;
    public final InjectProvider pU;
    final abxt pV;
    final InjectProvider pW;
    final InjectProvider pX;
    public final InjectProvider pY;
    final InjectProvider pZ;
    final InjectProvider qa;
    public final InjectProvider qb;
    final InjectProvider qc;
    final InjectProvider qd;
    final InjectProvider qe;
    final InjectProvider qf;
    public final InjectProvider qg;
    public final InjectProvider qh;
    public final InjectProvider qi;
    final InjectProvider qj;
    final InjectProvider qk;

    /**
     * The call order below is required. n() reads q and o from c(), and the body reads ao and ac
     * from y(). d() through z() read fields from the body's first block, A() reads fields from
     * k(), r(), v() and x(), and B() reads ot, ow and oI. The last block reads pg from B(). Moving
     * any call earlier passes null fields into the objects being built.
     */
    public ServiceGraph2(AppComponent component) {
        this.component = component;
        // c() assigns b through q: it wires the cycle between the DelegatingProviders b and c and
        // builds the ten-entry string map q.
        c();
        // n() reads q and o from c() and assigns r through z and A through P.
        n();
        // y() assigns Q through Z and aa through ao; the body reads ao and ac right after it
        // returns.
        y();
        // ap is hro.b, the same object y() stored in ao, so the first two of the five arguments
        // shared by every tqc below are the same provider.
        ap = hro.b;
        InjectProvider eK = component.eK;
        // aq, as and au each wrap component.eK in a different class, and each is wrapped again in
        // hqh as ar, at and av. Those three complete the five arguments (ao, ap, ar, at, av)
        // passed to every tqc and to the tqg in i().
        aq = new avkg(eK);
        ar = new hqh(aq);
        InjectProvider eK1 = component.eK;
        as = new aviw(eK1);
        at = new hqh(as);
        InjectProvider eK2 = component.eK;
        au = new avkp(eK2);
        av = new hqh(au);
        // Reads the ao field set at the end of y(); if y() ran after this point, the tqc would
        // receive null.
        InjectProvider ao = this.ao;
        // The first of eleven tqc objects built from the same five providers: aw, bZ, cJ, cL, cR,
        // dd and df here, dI and dQ in e(), and fo and fA in h(). Each is a separate instance, and
        // each is wrapped in a tqd and then an OptionalHolder2, here ax.
        this.aw = new tqc(ao, ap, ar, at, av);
        tqd tqd1 = new tqd(this.aw);
        ax = new OptionalHolder2(tqd1);
        InjectProvider eK3 = component.eK;
        // Most component.eK entries follow this two-step shape: a small class takes component.eK,
        // and hqe or hqh wraps the result before anything else consumes it.
        ay = new avkk(eK3);
        az = new hqe(ay);
        aA = new twd(az);
        InjectProvider bK = component.bK;
        aB = new hqe(bK);
        aC = new vno(aB);
        InjectProvider bH = component.bH;
        aD = new avlv(bH);
        aE = new hqe(aD);
        aF = new tzh(aC);
        // aG is hro.a, and plain assignments carry that one object through aY, bk, bx, bY, ch, cF,
        // cG, cH and cI, then on to ok, on, ou, ov, ox, oy, oz, oA, oB, oC, oD and oI. More than
        // twenty fields therefore refer to the same provider rather than to separate ones.
        aG = hro.a;
        InjectProvider ij = component.ij;
        InjectProvider in = component.in;
        aH = new vbp(ij, in);
        // aI feeds aJ, bn, bo, bA and bR here and is read again by d(), h() and i(), so it must be
        // assigned before d() runs. It combines aG with component.ij and the vbp in aH.
        aI = new vmu(aG, ij, aH);
        // component.c is a ttl object rather than an InjectProvider; ttm receives it unchanged
        // alongside aI.
        ttl c = component.c;
        aJ = new ttm(c, aI);
        InjectProvider eK4 = component.eK;
        aK = new avjf(eK4);
        InjectProvider bugu1 = component.Dd;
        aL = new igj(bugu1);
        InjectProvider gV = component.gV;
        aM = new uat(gV);
        InjectProvider bugu2 = component.B;
        // aN passes its avhs through ScopedProvider.provider before hqe wraps it, while aR below
        // hands avho to hqe directly. The two shapes give different wrapper chains, so keep each
        // entry's shape when editing.
        aN = ScopedProvider.provider(new avhs(bugu2));
        this.aO = new hqe(aN);
        InjectProvider bH1 = component.bH;
        aP = ScopedProvider.provider(new avha(bH1));
        aQ = new hqe(aP);
        InjectProvider eK5 = component.eK;
        aR = new avho(eK5);
        aS = new hqe(aR);
        // aT and aU are built here but read again in v(), where ly receives the same component
        // providers as aV plus component.eK.
        aT = ScopedProvider.provider(new avmx());
        InjectProvider wp = component.wp;
        aU = new avea(wp);
        InjectProvider je = component.je;
        InjectProvider jo = component.jo;
        InjectProvider jq = component.jq;
        InjectProvider aO = component.aO;
        InjectProvider ef = component.ef;
        // ef here is component.ef, not the ef field that e() later sets to hro.a. aW and aX then
        // wrap the scoped avmp in turn.
        aV = ScopedProvider.provider(new avmp(je, aT, jo, jq, aO, ef, aU));
        aW = new hqe(aV);
        aX = new vmt(aW);
        aY = aG;
        InjectProvider ij1 = component.ij;
        InjectProvider ir = component.ir;
        // aZ is read again by ba here, by both aggregates in h() and by fY in i().
        aZ = new uep(ij1, ir);
        InjectProvider in1 = component.in;
        // aY is hro.a by way of aG, so tzp receives component.in, aX, hro.a and aZ.
        ba = new tzp(in1, aX, aY, aZ);
        InjectProvider eK6 = component.eK;
        bb = new avmh(eK6);
        bc = new hqe(bb);
        InjectProvider eK7 = component.eK;
        bd = new avis(eK7);
        be = new hqe(bd);
        InjectProvider eN = component.eN;
        // hqg is a third wrapper class beside hqe and hqh; d(), f() and s() also pass component
        // providers through it.
        bf = new hqg(eN);
        InjectProvider eK8 = component.eK;
        bg = new avld(eK8);
        bh = new hqe(bg);
        InjectProvider bugu3 = component.J;
        bi = ScopedProvider.provider(new avlg(bugu3));
        bj = new hqe(bi);
        bk = aY;
        InjectProvider eK9 = component.eK;
        bl = new avhw(eK9);
        bm = new hqe(bl);
        // bn and bo both wrap aI; d() reads bo again when building dr.
        bn = Providers3.of(new tww(aI));
        bo = new vmz(aI);
        InjectProvider jn = component.jn;
        bp = new avme(jn);
        bq = new hqe(bp);
        InjectProvider eK10 = component.eK;
        br = new avku(eK10);
        bs = new hqe(br);
        InjectProvider eK11 = component.eK;
        bt = new avjs(eK11);
        bu = new hqe(bt);
        bv = new tyj(bu);
        // avmc.a is a static instance used directly as the factory, and bw wraps it in hqe without
        // a ScopedProvider step.
        avmd a1 = avmc.a;
        bw = new hqe(a1);
        this.bx = bk;
        InjectProvider eK12 = component.eK;
        by = new avlh(eK12);
        bz = new hqe(by);
        // This local b shadows the field b, the DelegatingProvider from c(). Every bare b later in
        // the constructor, as in bA, cf and cp, means ProviderMapResolver.EMPTY.
        InjectProvider b = ProviderMapResolver.EMPTY;
        InjectProvider bx;
        // ProviderMapResolver.EMPTY is passed twice, and bx is assigned inline from this.bx.
        bA = new tyv(b, b, bw, bx = this.bx, bz, aI);
        InjectProvider bH2 = component.bH;
        InjectProvider bZ = component.bZ;
        InjectProvider cb = component.cb;
        // component.bH, bZ and cb are passed together here and to eleven more classes later: buoz,
        // buqf, bung, bund, buon, bulp, buoj, bunj, buqh, bumt and buqd. The locals bZ and cb
        // shadow the fields of those names, which is why those fields are written below as this.bZ
        // and this.cb.
        bB = new burb(bH2, bZ, cb);
        bC = new avjx(bB);
        bD = new hqe(bC);
        InjectProvider eK13 = component.eK;
        bE = new avhl(eK13);
        bF = new hqe(bE);
        bG = new tyr();
        InjectProvider eK14 = component.eK;
        // this. is required here. Locals bH and bK, holding component.bH and component.bK, are
        // still in scope, and a bare bH or bK would name those locals.
        this.bH = new avjc(eK14);
        bI = new hqe(this.bH);
        InjectProvider iq = component.iq;
        bJ = new txw(iq, aJ, bI);
        this.bK = new txx(bJ);
        // Two class-keyed entries, bG under txu.class and bK under txv.class, go to a
        // ProviderMapResolver. Unlike the ImmutableMapProvider maps further down, these puts have
        // no getClass() check.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        map.put(txu.class, bG);
        map.put(txv.class, this.bK);
        bL = new ProviderMapResolver(map);
        // bugw.a is a static Provider2; the local a2 is reused by cp and by oF further down.
        Provider2 a2 = bugw.a;
        bM = new tyq(bL, a2);
        InjectProvider bZ1 = component.bZ;
        bN = ScopedProvider.provider(new avlm(bZ1));
        bO = new hqe(bN);
        // Reads the ac field that y() set to the scoped auvm; s() reads the same field for kf.
        InjectProvider ac = this.ac;
        InjectProvider bugu4 = component.B;
        InjectProvider qx = component.qx;
        bP = new awwz(ac, bugu4, qx);
        bQ = new hqe(bP);
        // x() reads bR when it builds mI, so bR has to be set before x() runs.
        bR = new vnv(bQ, aI);
        InjectProvider eK15 = component.eK;
        bS = new avkc(eK15);
        this.bT = new hqe(bS);
        InjectProvider eK16 = component.eK;
        bU = new avim(eK16);
        bV = new hqe(bU);
        InjectProvider eK17 = component.eK;
        bW = new avin(eK17);
        bX = new hqe(bW);
        bY = bx;
        InjectProvider ao1 = this.ao;
        // this. is needed because the local bZ still holds component.bZ. This field is another tqc
        // over the same five providers and is wrapped as ca.
        this.bZ = new tqc(ao1, ap, ar, at, av);
        tqd tqd2 = new tqd(this.bZ);
        ca = new OptionalHolder2(tqd2);
        InjectProvider eK18 = component.eK;
        // this.cb distinguishes the field from the local cb, which holds component.cb. cc wraps
        // this avkw, and h() reads cc for fz.
        this.cb = new avkw(eK18);
        cc = new hqe(this.cb);
        cd = new tbv(cc);
        ce = new hqe(cd);
        // cf wraps ProviderMapResolver.EMPTY (the local b) in hqe, and cg hands that to ubh.
        cf = new hqe(b);
        cg = new ubh(cf);
        ch = bY;
        InjectProvider eK19 = component.eK;
        ci = new avib(eK19);
        cj = new hqe(ci);
        // cj is read again by fE in i(). Here it is wrapped twice, first by Providers3.of around
        // vde and then by hqe, before toz pairs the result cl with ch.
        ck = Providers3.of(new vde(cj));
        cl = new hqe(ck);
        cm = new toz(ch, cl);
        InjectProvider eK20 = component.eK;
        cn = new avjy(eK20);
        co = new hqh(cn);
        // cp receives co, ProviderMapResolver.EMPTY and bugw.a.
        cp = new ttv(co, b, a2);
        InjectProvider eK21 = component.eK;
        cq = new avik(eK21);
        cr = new hqe(cq);
        InjectProvider bugu5 = component.B;
        // bugu5 here is component.B; tbt pairs it with cr, the hqe around avik.
        cs = new tbt(bugu5, cr);
        InjectProvider jn1 = component.jn;
        ct = new avjw(jn1);
        cu = new hqe(ct);
        InjectProvider jn2 = component.jn;
        cv = new avky(jn2);
        cw = new hqe(cv);
        InjectProvider eK22 = component.eK;
        cx = new avmm(eK22);
        cy = new hqe(cx);
        InjectProvider eK23 = component.eK;
        cz = new avjd(eK23);
        cA = new hqe(cz);
        InjectProvider eK24 = component.eK;
        this.cB = new avks(eK24);
        cC = new hqe(this.cB);
        InjectProvider eK25 = component.eK;
        cD = new avkt(eK25);
        cE = new hqe(cD);
        // cF, cG, cH and cI each take the previous link, so all four are hro.a. The field cI is
        // read after A() as the start of the ok chain.
        cF = ch;
        cG = cF;
        cH = cG;
        this.cI = cH;
        InjectProvider ao2 = this.ao;
        // cJ and cL get identical arguments from the same ao2 local, but they are two distinct tqc
        // objects with their own tqd and OptionalHolder2 wrappers, cK and cM.
        cJ = new tqc(ao2, ap, ar, at, av);
        tqd tqd3 = new tqd(cJ);
        cK = new OptionalHolder2(tqd3);
        cL = new tqc(ao2, ap, ar, at, av);
        tqd tqd4 = new tqd(cL);
        cM = new OptionalHolder2(tqd4);
        InjectProvider eK26 = component.eK;
        this.cN = new aviv(eK26);
        this.cO = new hqe(this.cN);
        InjectProvider eK27 = component.eK;
        cP = new avjn(eK27);
        cQ = new hqe(cP);
        InjectProvider ao3 = this.ao;
        cR = new tqc(ao3, ap, ar, at, av);
        tqd tqd5 = new tqd(cR);
        cS = new OptionalHolder2(tqd5);
        InjectProvider eK28 = component.eK;
        cT = new avko(eK28);
        cU = new hqe(cT);
        InjectProvider eK29 = component.eK;
        cV = new avio(eK29);
        cW = new hqe(cV);
        InjectProvider eK30 = component.eK;
        cX = new aviq(eK30);
        cY = new hqe(cX);
        InjectProvider eK31 = component.eK;
        cZ = new avka(eK31);
        da = new hqe(cZ);
        InjectProvider eK32 = component.eK;
        db = new avip(eK32);
        dc = new hqe(db);
        InjectProvider ao4 = this.ao;
        // dd and df repeat the cJ/cL pattern with ao4: two separate tqc objects, wrapped as de and
        // dg.
        dd = new tqc(ao4, ap, ar, at, av);
        tqd tqd6 = new tqd(dd);
        de = new OptionalHolder2(tqd6);
        df = new tqc(ao4, ap, ar, at, av);
        tqd tqd7 = new tqd(df);
        dg = new OptionalHolder2(tqd7);
        InjectProvider eK33 = component.eK;
        dh = new avhn(eK33);
        di = new hqe(dh);
        // d() through x() and z() run at this point because they read fields the block above has
        // just assigned, such as aI, bo, bD, bg, cc, cd, cj and the five tqc arguments. y()
        // already ran at the top, so it is not called again.
        d();
        e();
        f();
        g();
        h();
        i();
        j();
        k();
        l();
        m();
        o();
        p();
        q();
        r();
        s();
        t();
        u();
        v();
        w();
        // x() must come before z(), because z() reads mM, mF, mI, mJ, mG, mH and mL from x().
        x();
        // z() assigns ng through nl, which the axcm and axcl calls below read.
        z();
        // This local cB is component.cB and shadows the field cB, the avks built earlier.
        InjectProvider cB = component.cB;
        nm = ScopedProvider.provider(new axgw(cB));
        InjectProvider bH3 = component.bH;
        InjectProvider bZ2 = component.bZ;
        InjectProvider cb1 = component.cb;
        // nn takes the same component triple as burb. A local nn receives this field inside the
        // axcm argument list and is reused by axcl.
        this.nn = new buoz(bH3, bZ2, cb1);
        // These locals copy ng, nh, ni, nj, nk and nl from z() and al from y(). The axcm below
        // receives twenty providers, including nm and nn built just above.
        InjectProvider ng = this.ng;
        InjectProvider gU = component.gU;
        InjectProvider pz = component.pz;
        InjectProvider jl = component.jl;
        InjectProvider qg = component.qg;
        InjectProvider nh = this.nh;
        InjectProvider ni = this.ni;
        InjectProvider nj = this.nj;
        InjectProvider qw = component.qw;
        InjectProvider w = component.w;
        InjectProvider nk = this.nk;
        InjectProvider bugu6 = component.I;
        InjectProvider gW = component.gW;
        InjectProvider al = this.al;
        InjectProvider nl = this.nl;
        InjectProvider bugu7 = component.Al;
        // This local cI is component.cI, not the cI field that holds hro.a.
        InjectProvider cI = component.cI;
        InjectProvider hI = component.hI;
        InjectProvider bugu8;
        InjectProvider nn;
        no = ScopedProvider.provider(new axcm(ng, gU, bugu8 = pz, jl, qg, nh, ni, nj, qw, w, nk, bugu6, gW, al, nl, nm, bugu7, cI, hI,
                nn = this.nn));
        // np is the first argument of the axcl call below.
        np = ScopedProvider.provider(axco.a);
        InjectProvider oC = component.oC;
        InjectProvider bugu9 = component.B;
        // bugu6 still holds component.I from the axcm setup, so axjw gets component.oC,
        // component.I and component.B.
        nq = new axjw(oC, bugu6, bugu9);
        // bugu8 was set to component.pz inside the axcm argument list, so nr wraps component.pz
        // and ns wraps component.jl. nt combines the two, and b() reads the same pz and jl
        // providers directly.
        nr = new hqh(bugu8);
        InjectProvider jl1 = component.jl;
        ns = new hqh(jl1);
        nt = new axiv(nr, ns);
        InjectProvider ng1 = this.ng;
        InjectProvider gU1 = component.gU;
        InjectProvider pz1 = component.pz;
        InjectProvider jl2 = component.jl;
        InjectProvider qg1 = component.qg;
        InjectProvider w1 = component.w;
        InjectProvider nk1 = this.nk;
        InjectProvider bugu10 = component.I;
        InjectProvider gW1 = component.gW;
        InjectProvider al1 = this.al;
        InjectProvider nl1 = this.nl;
        InjectProvider qw1 = component.qw;
        InjectProvider hI1 = component.hI;
        InjectProvider bugu11;
        // axcl gets seventeen providers and, unlike axcm in no, is stored without a ScopedProvider
        // wrapper. bugu11 is set to component.gW inline here and read again by nw.
        nu = new axcl(np, ng1, gU1, nn, pz1, jl2, qg1, w1, nk1, bugu10, bugu11 = gW1, al1, nl1, nq, qw1, nt, hI1);
        nv = ScopedProvider.provider(axfz.a);
        InjectProvider ni1 = this.ni;
        // nv is a scoped static instance; nw combines it with component.gW (bugu11) and the ni
        // field from z().
        nw = ScopedProvider.provider(new axia(nv, bugu11, ni1));
        InjectProvider bugu12 = component.B;
        nx = new ayzw(bugu12);
        // ny, nz and nA wrap static instances; ny and nz are public.
        ny = ScopedProvider.provider(hnu.a);
        nz = ScopedProvider.provider(kni.a);
        nA = ScopedProvider.provider(nmj.a);
        InjectProvider rp = component.rp;
        nB = ScopedProvider.provider(new moe(rp));
        InjectProvider bugu13 = component.Wf;
        nC = new mop(bugu13);
        InjectProvider bugu14 = component.BC;
        InjectProvider lM = this.lM;
        // lM is read from the field that v() sets, so nD depends on v() having run.
        nD = ScopedProvider.provider(new ldy(bugu14, lM));
        InjectProvider eC = component.eC;
        nE = ScopedProvider.provider(new ofn(eC));
        // nE and nF take the same component.eC through different classes, ofn and hul, so they are
        // separate providers.
        nF = ScopedProvider.provider(new hul(eC));
        InjectProvider rw = component.rw;
        nG = new aqpf(rw);
        nH = ScopedProvider.provider(atht.a);
        // bugu12 is still component.B. nI pairs it with nH, and nJ wraps nI again with
        // Providers3.of around arpe.
        nI = ScopedProvider.provider(new arpa(bugu12, nH));
        nJ = Providers3.of(new arpe(nI));
        InjectProvider aw = component.aw;
        nK = ScopedProvider.provider(new arrf(aw));
        // A() reads gK, gE and gH from k(), jD from r(), lL from v() and mE from x(), so it must
        // follow all of them.
        A();
        // ok starts the second half of the hro.a alias chain; ol wraps it in wed, and om lists ol.
        ok = this.cI;
        ol = new wed(ok);
        // Each bugw in this class gets a freshly allocated ArrayList holding its entries, plus the
        // shared immutable Collections.EMPTY_LIST as its second list. The first list is filled
        // before the bugw is created and is not touched afterward.
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(ol);
        om = new bugw(list, list1);
        on = ok;
        InjectProvider bugu15 = component.I;
        // oo takes component.I, the om list and on, which is hro.a.
        oo = new wdh(bugu15, om, on);
        InjectProvider bugu16 = component.B;
        // op reuses bugu15, still component.I, beside component.B. oq wraps op and becomes the
        // single entry of or.
        op = ScopedProvider.provider(new wfi(bugu16, bugu15));
        oq = new wfo(op);
        List list2 = new ArrayList<>(1);
        List list3 = Collections.EMPTY_LIST;
        list2.add(oq);
        or = new bugw(list2, list3);
        List list4 = new ArrayList<>(1);
        List list5 = Collections.EMPTY_LIST;
        // wfu.a goes into the list as a static instance, with no wrapper.
        list4.add(wfu.a);
        os = new bugw(list4, list5);
        InjectProvider bugu17 = component.I;
        InjectProvider w2;
        // The double assignment leaves bugu18 and w2 both holding component.w; wdi receives w2 and
        // wcs receives bugu18.
        InjectProvider bugu18 = w2 = component.w;
        ot = ScopedProvider.provider(new wdi(oo, bugu17, or, os, w2));
        // ou through oD continue the chain from on, so every one of them is hro.a.
        ou = on;
        ov = ou;
        ow = Providers3.of(new wcs(bugu18, ov));
        ox = ov;
        oy = ox;
        oz = oy;
        oA = oz;
        oB = oA;
        this.oC = oB;
        this.oD = this.oC;
        InjectProvider oD;
        // wfe takes eleven arguments, and eight of them are oD, which is hro.a; only ot, oo and ow
        // differ.
        oE = ScopedProvider.provider(new wfe(ot, oD = this.oD, oo, ow, this.oD, this.oD, this.oD, this.oD, this.oD, this.oD, this.oD));
        // oF, oG and oH each wrap the previous provider in turn, starting from oE and bugw.a. B()
        // reads oG and oH for oK.
        oF = ScopedProvider.provider(new wff(a2, oE));
        oG = ScopedProvider.provider(new wfh(oF));
        oH = ScopedProvider.provider(new wfg(oG));
        // oI is hro.a as well; B() passes it to wfd with ot and ow.
        oI = oD;
        // B() reads ot, ow and oI set just above, oj from A(), p from c(), gk and gv from j(), gT,
        // gE and gH from k(), jD from r(), and kD and kx from t(). It sets pg, which pp reads
        // below.
        B();
        ph = Providers3.of(jve.a);
        InjectProvider gv = this.gv;
        // pi wraps gv with jlo and enters map1 directly, not through Providers3.of.
        pi = new jlo(gv);
        InjectProvider gK = this.gK;
        pj = Providers3.of(new irj(gK));
        // A class-keyed map with two entries, matching newLinkedHashMapWithExpectedSize(2). The getClass() calls here and in
        // the maps below are null checks on the providers made by Providers3.of; pi goes in without one.
        LinkedHashMap map1 = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        map1.put(bgyi.class, pi);
        pj.getClass();
        map1.put(biac.class, pj);
        pk = new ImmutableMapProvider(map1);
        InjectProvider gk = this.gk;
        // gk, the Providers3 around jux.a from j(), is paired with a class-keyed map in many
        // places. It pairs with pk here; with pn, ps, pB, pG and pO below; with ky, kE and kH in
        // t(); with lB in v(); and with pa and pf in B().
        pl = Providers3.of(new jvz(gk, pk));
        InjectProvider gE = this.gE;
        InjectProvider gH = this.gH;
        // pm reuses the gE and gH fields and becomes the single bpik.class entry of pn.
        pm = Providers3.of(new jcw(gE, gH));
        LinkedHashMap map2 = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        pm.getClass();
        map2.put(bpik.class, pm);
        pn = new ImmutableMapProvider(map2);
        InjectProvider gk1 = this.gk;
        po = Providers3.of(new jvp(gk1, pn));
        InjectProvider gw = this.gw;
        InjectProvider pg = this.pg;
        // pp gathers gw from j(), pg from B(), ph, and the two gk/map pairings pl and po.
        pp = Providers3.of(new juw(gw, pg, ph, pl, po));
        pq = ScopedProvider.provider(khl.a);
        InjectProvider gK1 = this.gK;
        pr = Providers3.of(new iri(gK1));
        LinkedHashMap map3 = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        pr.getClass();
        map3.put(biac.class, pr);
        ps = new ImmutableMapProvider(map3);
        InjectProvider gk2 = this.gk;
        pt = Providers3.of(new jvx(gk2, ps));
        pu = ScopedProvider.provider(jnu.a);
        pv = ScopedProvider.provider(jnd.a);
        InjectProvider bugu19 = component.Dd;
        pw = new mjw(bugu19);
        InjectProvider hD = this.hD;
        px = ScopedProvider.provider(new ily(hD));
        py = Providers3.of(iqs.a);
        InjectProvider gz = this.gz;
        InjectProvider gu = this.gu;
        InjectProvider gv1 = this.gv;
        // this.pz is required because the local pz still holds component.pz. pA wraps this iqw
        // field, not the component provider.
        this.pz = new iqw(gz, gu, gv1);
        pA = Providers3.of(this.pz);
        LinkedHashMap map4 = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        py.getClass();
        map4.put(bhhu.class, py);
        pA.getClass();
        map4.put(bhhy.class, pA);
        pB = new ImmutableMapProvider(map4);
        InjectProvider gk3 = this.gk;
        pC = Providers3.of(new jvh(gk3, pB));
        pD = ScopedProvider.provider(jqy.a);
        // The local e is component.e, a lzp object, and shadows the field e from c(). r() passes
        // the same component.e and component.Dd to lzq for jS.
        lzp e = component.e;
        InjectProvider bugu20 = component.Dd;
        pE = new lzr(e, bugu20);
        InjectProvider gE1 = this.gE;
        InjectProvider gH1 = this.gH;
        InjectProvider qE = component.qE;
        InjectProvider eC1 = component.eC;
        pF = Providers3.of(new jjy(gE1, gH1, qE, eC1));
        LinkedHashMap map5 = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        // izk.a goes in unchecked, like pi above, while pF and kx pass the getClass() check first.
        map5.put(bpsa.class, izk.a);
        pF.getClass();
        map5.put(bqnl.class, pF);
        InjectProvider kx = this.kx;
        kx.getClass();
        map5.put(bpsf.class, kx);
        pG = new ImmutableMapProvider(map5);
        InjectProvider gk4 = this.gk;
        pH = Providers3.of(new jvt(gk4, pG));
        LinkedHashMap map6 = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        // map6 holds the same two entries as lZ in w(): jD under bpik.class and lY under
        // bqnl.class. It is still a separate map, and it is passed to isq rather than jks.
        InjectProvider jD = this.jD;
        jD.getClass();
        map6.put(bpik.class, jD);
        InjectProvider lY = this.lY;
        lY.getClass();
        map6.put(bqnl.class, lY);
        pI = new ImmutableMapProvider(map6);
        InjectProvider gv2 = this.gv;
        pJ = Providers3.of(new isq(pI, gv2));
        LinkedHashMap map7 = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        pJ.getClass();
        // aixr.class also keys the maps nR, kE, pa and pf. Here its value is pJ, which nests map6.
        map7.put(aixr.class, pJ);
        pK = new ImmutableMapProvider(map7);
        pL = Providers3.of(jjd.a);
        pM = Providers3.of(jji.a);
        pN = Providers3.of(jjn.a);
        // Three static instances, each wrapped with Providers3.of and null-checked before
        // insertion.
        LinkedHashMap map8 = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        pL.getClass();
        map8.put(bqlz.class, pL);
        pM.getClass();
        map8.put(bqmc.class, pM);
        pN.getClass();
        map8.put(bqmf.class, pN);
        pO = new ImmutableMapProvider(map8);
        InjectProvider gk5 = this.gk;
        pP = Providers3.of(new jvc(gk5, pO));
        pQ = ScopedProvider.provider(lsv.a);
        InjectProvider bugu21 = component.B;
        // pR is kept unwrapped as a field and is also wrapped by ScopedProvider.provider as pS.
        pR = new agol(bugu21);
        pS = ScopedProvider.provider(pR);
        pT = ScopedProvider.provider(nlj.a);
        InjectProvider sB = component.sB;
        // bugu21 is still component.B, reused here and for qa, qb, qf and qg below.
        pU = ScopedProvider.provider(new aktp(bugu21, sB));
        InjectProvider bugu22 = component.HQ;
        InjectProvider cO = component.cO;
        InjectProvider bugu23 = component.A;
        pV = new abxt(bugu22, cO, bugu23);
        // pV stays a field as the raw abxt. pW is the OptionalHolder2 wrapper around an abxu built on it.
        abxu abxu1 = new abxu(pV);
        pW = new OptionalHolder2(abxu1);
        InjectProvider bT = component.bT;
        InjectProvider cN = component.cN;
        InjectProvider bugu24 = component.I;
        // pX takes component.bT, component.cN and component.I.
        pX = ScopedProvider.provider(new acee(bT, cN, bugu24));
        pY = Providers3.of(khi.a);
        InjectProvider qF = component.qF;
        // this.pZ is built first because alqn1 reads it; the local pZ copy is then used by qf.
        this.pZ = new akup(qF);
        InjectProvider sL = component.sL;
        InjectProvider sJ = component.sJ;
        InjectProvider bugu25 = component.Rg;
        alqn alqn1 = new alqn(bugu21, sL, sJ, this.pZ, bugu25);
        InjectProvider pZ = this.pZ;
        qa = alqn1;
        InjectProvider sO = component.sO;
        InjectProvider sD = component.sD;
        InjectProvider rp1 = component.rp;
        InjectProvider bugu26 = component.Rp;
        InjectProvider bugu27 = component.Ri;
        InjectProvider w3 = component.w;
        InjectProvider mA = component.mA;
        // qb and qg below take parallel argument lists: both receive component.B, sO, sD, rp, Ri,
        // w and mA. qb also gets sJ, qa and Rp, where qg gets Uw, qd and qf.
        qb = ScopedProvider.provider(new alqm(bugu21, sJ, sO, sD, rp1, qa, bugu26, bugu27, w3, mA));
        InjectProvider bugu28 = component.Uy;
        qc = ScopedProvider.provider(new aelm(bugu28));
        InjectProvider bugu29 = component.Rm;
        InjectProvider bugu30 = component.Ro;
        qd = ScopedProvider.provider(new aeli(qc, bugu29, bugu30));
        // qe and qc both take component.Uy, through different classes; qc feeds qd and qe feeds
        // qf.
        qe = ScopedProvider.provider(new aelh(bugu28));
        InjectProvider bugu31 = component.Uw;
        qf = new alpm(bugu21, sL, bugu31, pZ, bugu25, qe);
        // this.qg is required because the local qg still holds component.qg. This field needs qd
        // and qf, so qc, qd, qe and qf must be built first.
        this.qg = ScopedProvider.provider(new alpl(bugu21, bugu31, sO, sD, rp1, qd, qf, bugu27, w3, mA));
        qh = ScopedProvider.provider(new aelj(bugu29, bugu28));
        InjectProvider rC = component.rC;
        // qi and qh both take component.Rm (bugu29), paired with component.rC and component.Uy
        // respectively.
        qi = ScopedProvider.provider(new almo(bugu29, rC));
        // qj and qk wrap static instances and are the last fields assigned.
        qj = ScopedProvider.provider(aqsq.a);
        qk = ScopedProvider.provider(aqss.a);
    }

    /**
     * Builds nL through oj. It reads gK, gE and gH from k(), jD from r(), gv from j(), lL from v()
     * and mE from x(), and B() reads its oj for oL and oM.
     */
    private final void A() {
        nL = ScopedProvider.provider(lia.a);
        InjectProvider gK = this.gK;
        // irh is one of several classes built on gK alone; lP in w() and pj and pr in the
        // constructor follow the same shape with irf, irj and iri.
        this.nM = Providers3.of(new irh(gK));
        InjectProvider gE = this.gE;
        InjectProvider gH = this.gH;
        this.nN = Providers3.of(new jke(gE, gH));
        AppComponent component = this.component;
        InjectProvider qE = component.qE;
        InjectProvider eC = component.eC;
        // iul takes the four-provider shape gE, gH, component.qE, component.eC, which also appears
        // in jjx, jku, jjy and ipt.
        this.nO = Providers3.of(new iul(gE, gH, qE, eC));
        // Same keys as map6 in the constructor and lZ in w(), but here bqnl.class maps to nO
        // instead of lY.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        InjectProvider jD = this.jD;
        jD.getClass();
        map.put(bpik.class, jD);
        InjectProvider nO = this.nO;
        nO.getClass();
        map.put(bqnl.class, nO);
        ImmutableMapProvider bugt1 = (ImmutableMapProvider) (nP = new ImmutableMapProvider(map));
        InjectProvider gv = this.gv;
        this.nQ = Providers3.of(new iuj(bugt1, gv));
        // nR nests the previous step: its aixr.class entry is nQ, which holds the nP map.
        LinkedHashMap map1 = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        InjectProvider nM = this.nM;
        nM.getClass();
        map1.put(biac.class, nM);
        InjectProvider nN = this.nN;
        nN.getClass();
        map1.put(bpsf.class, nN);
        InjectProvider nQ = this.nQ;
        nQ.getClass();
        map1.put(aixr.class, nQ);
        nR = new ImmutableMapProvider(map1);
        InjectProvider lL = this.lL;
        // nS wraps lL from v(), and nT wraps nS.
        ajxs ajxs1 = (ajxs) (nS = new ajxs(lL));
        nT = new ajxc(ajxs1);
        InjectProvider bugu1 = component.B;
        InjectProvider oC = component.oC;
        InjectProvider cO = component.cO;
        InjectProvider ab = component.ab;
        // ab here is component.ab, shadowing the ab field, which is the two-entry bugw from y().
        ahzb ahzb1 = (ahzb) (nU = new ahzb(bugu1, oC, cO, ab));
        InjectProvider mE = this.mE;
        InjectProvider bugu2 = component.J;
        nV = ScopedProvider.provider(new ahzt(ahzb1, mE, bugu2));
        InjectProvider lH = component.lH;
        InjectProvider mX = component.mX;
        InjectProvider nb = component.nb;
        InjectProvider aw = component.aw;
        InjectProvider dv = component.dv;
        InjectProvider cr = component.cr;
        ajqu a1 = ajqt.a;
        InjectProvider bugu3 = component.A;
        InjectProvider bugu4;
        // bugu4 is set to component.cr inside the ajre argument list and is read again by oh. nW
        // then feeds kqh in nX together with component.aw.
        InjectProvider bugu5 = nW = ScopedProvider.provider(new ajre(lH, mX, cO, nb, aw, dv, bugu4 = cr, a1, bugu3));
        nX = ScopedProvider.provider(new kqh(aw, bugu5));
        InjectProvider tx = component.tx;
        nY = ScopedProvider.provider(new lpu(tx));
        InjectProvider af = component.af;
        nZ = ScopedProvider.provider(new alra(bugu1, af));
        InjectProvider sb = component.sb;
        oa = ScopedProvider.provider(new amls(sb));
        InjectProvider bugu6 = component.HQ;
        InjectProvider dJ = component.dJ;
        InjectProvider eq = component.eq;
        InjectProvider bugu7 = component.I;
        InjectProvider bT = component.bT;
        InjectProvider dK = component.dK;
        InjectProvider ee = component.ee;
        InjectProvider cN = component.cN;
        InjectProvider bugu8 = component.HW;
        InjectProvider bugu9;
        // acah receives, in the same order, the twelve component providers that a() resolves by
        // hand to build an acag: HQ, dJ, eq, I, A, bT, cO, dK, ee, cN twice, and HW.
        acah acah1 = new acah(bugu6, dJ, eq, bugu9 = bugu7, bugu3, bT, cO, dK, ee, cN, cN, bugu8);
        ob = acah1;
        InjectProvider bugu10 = component.HR;
        // acds also takes component.cN twice and wraps acah1; od then wraps oc.
        InjectProvider bugu11 = oc = ScopedProvider.provider(new acds(cN, cN, bugu6, acah1, aw, bugu9, dJ, bugu10));
        od = ScopedProvider.provider(new kld(bugu11));
        this.oe = new lrz(bugu1);
        // of wraps lsb.a, and og combines it with oe, the unscoped lrz on component.B.
        InjectProvider bugu12 = of = ScopedProvider.provider(lsb.a);
        InjectProvider oe = this.oe;
        og = ScopedProvider.provider(new lsg(oe, bugu12));
        InjectProvider sh = component.sh;
        InjectProvider qN = component.qN;
        InjectProvider hI = component.hI;
        InjectProvider qJ = component.qJ;
        // bugu9 and bugu4 still hold component.I and component.cr from the inline assignments
        // above.
        oh = Providers3.of(new alws(sh, qN, bugu9, bugu4, hI, qJ));
        // oi is built on component.B and component.I, and oj on component.B and oi; B() reads oj.
        InjectProvider bugu13 = oi = ScopedProvider.provider(new amlp(bugu1, bugu9));
        oj = ScopedProvider.provider(new amln(bugu1, bugu13));
    }

    /**
     * Builds oJ through pg. It needs ot, ow, oI, oG and oH from the constructor, oj from A(), p
     * from c(), gk and gv from j(), gT, gE and gH from k(), jD from r(), and kD and kx from t().
     */
    private final void B() {
        // oJ combines ot, ow and oI, and oK joins it with oG and oH.
        wfd wfd1 = (wfd) (oJ = new wfd(ot, ow, oI));
        InjectProvider oG = this.oG;
        InjectProvider oH = this.oH;
        this.oK = ScopedProvider.provider(new wgc(oG, oH, wfd1));
        AppComponent component = this.component;
        InjectProvider bugu1 = component.B;
        InjectProvider bugu2 = component.I;
        InjectProvider oj = this.oj;
        InjectProvider oK = this.oK;
        // oL and oM take identical arguments through different classes, amlo and amlq.
        oL = ScopedProvider.provider(new amlo(bugu1, bugu2, oj, oK));
        oM = ScopedProvider.provider(new amlq(bugu1, bugu2, oj, oK));
        this.oN = ScopedProvider.provider(appw.a);
        this.oO = ScopedProvider.provider(appy.a);
        InjectProvider lL = component.lL;
        InjectProvider aO = component.aO;
        InjectProvider bugu3 = component.AH;
        InjectProvider bugu4 = component.AA;
        InjectProvider rj = component.rj;
        InjectProvider oN = this.oN;
        InjectProvider oO = this.oO;
        InjectProvider w = component.w;
        // oP takes nine providers: seven from the component plus the scoped static instances oN
        // and oO.
        oP = ScopedProvider.provider(new apqg(lL, bugu1, aO, bugu3, bugu4, rj, oN, oO, w));
        InjectProvider p = this.p;
        // p is the ycp built in c().
        oQ = new apmj(p);
        // bugu5 and oR are both hro.a, and oW is set to bugu5 later, so oR and oW are the same
        // object.
        InjectProvider bugu5 = this.oR = hro.a;
        InjectProvider bC = component.bC;
        InjectProvider oR = this.oR;
        this.oS = new ayui(bC, oR);
        InjectProvider hk = component.hk;
        InjectProvider cO = component.cO;
        InjectProvider cN = component.cN;
        InjectProvider bugu6 = component.I;
        // hk here is component.hk. oT feeds oU, and both end up in the oV map beside oS.
        this.oT = new acnl(hk, cO, cN, bugu6);
        InjectProvider bl = component.bl;
        InjectProvider bugu7 = component.Ac;
        InjectProvider yG = component.yG;
        InjectProvider oT = this.oT;
        this.oU = new acnr(bC, bl, bugu7, cO, yG, oT);
        // Two class-keyed entries, oS under ayuh.class and oU under acnq.class; oX receives this
        // map as its second argument.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        InjectProvider oS = this.oS;
        oS.getClass();
        map.put(ayuh.class, oS);
        InjectProvider oU = this.oU;
        oU.getClass();
        map.put(acnq.class, oU);
        this.oV = new ImmutableMapProvider(map);
        this.oW = bugu5;
        InjectProvider bC1 = component.bC;
        InjectProvider oV = this.oV;
        InjectProvider b = ProviderMapResolver.EMPTY;
        Provider2 a1 = bugw.a;
        InjectProvider yF = component.yF;
        InjectProvider oW = this.oW;
        // ProviderMapResolver.EMPTY is passed twice, as in the constructor's tyv.
        oX = ScopedProvider.provider(new aymh(bC1, oV, b, b, a1, yF, oW));
        oY = ScopedProvider.provider(nph.a);
        InjectProvider gT = this.gT;
        // gT is the one-entry map from k(), with gS under bpik.class; lW in w() wraps the same gT
        // with jkm.
        this.oZ = Providers3.of(new jkn(gT));
        LinkedHashMap map1 = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        InjectProvider oZ = this.oZ;
        oZ.getClass();
        map1.put(aiyf.class, oZ);
        InjectProvider kD = this.kD;
        kD.getClass();
        map1.put(aixr.class, kD);
        // pa keys oZ by aiyf.class and kD by aixr.class; pb pairs it with gk.
        ImmutableMapProvider bugt1 = (ImmutableMapProvider) (pa = new ImmutableMapProvider(map1));
        InjectProvider gk = this.gk;
        pb = Providers3.of(new jva(gk, bugt1));
        LinkedHashMap map2 = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        InjectProvider jD = this.jD;
        jD.getClass();
        map2.put(bpik.class, jD);
        // pc repeats jD under bpik.class and is passed straight to ipr, not through a gk pairing.
        this.pc = new ImmutableMapProvider(map2);
        InjectProvider gE = this.gE;
        InjectProvider gH = this.gH;
        InjectProvider qE = component.qE;
        InjectProvider eC = component.eC;
        InjectProvider bugu8 = pd = Providers3.of(new ipt(gE, gH, qE, eC));
        InjectProvider pc = this.pc;
        InjectProvider kx = this.kx;
        InjectProvider gv = this.gv;
        // pe takes pc, kx from t(), pd and gv; kx also appears under bpsf.class in ky and in map5.
        this.pe = Providers3.of(new ipr(pc, kx, bugu8, gv));
        LinkedHashMap map3 = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        InjectProvider pe = this.pe;
        pe.getClass();
        map3.put(aixr.class, pe);
        ImmutableMapProvider bugt2 = (ImmutableMapProvider) (pf = new ImmutableMapProvider(map3));
        InjectProvider gk1 = this.gk;
        // pg is read by pp in the constructor after B() returns.
        pg = Providers3.of(new juo(gk1, bugt2));
    }

    /**
     * Sets up a dependency cycle. b and c start as empty DelegatingProviders, d wraps c, and e
     * builds hyg from b and d; f, g and h then wrap e in turn. Later, c is given a scoped ailp
     * built from h, and b is given an ailr built from c and i. The method also builds j through p
     * and the string-keyed map q that n() reads.
     */
    private final void c() {
        // b and c must exist before hyg is built, because hyg takes b directly and c through d.
        // Their real targets are set later in this method.
        this.b = new DelegatingProvider();
        DelegatingProvider bugn1 = (DelegatingProvider) (this.c = new DelegatingProvider());
        this.d = new ailq(bugn1);
        AppComponent component = this.component;
        InjectProvider bugu1 = component.Qq;
        InjectProvider bugu2 = component.QJ;
        InjectProvider b = this.b;
        InjectProvider d = this.d;
        // e is the scoped hyg, and f wraps e in ScopedProvider.provider a second time. Later steps
        // read f (dt in d(), gq in j(), mM in x()), not e.
        InjectProvider bugu3 = f = ScopedProvider.provider(e = ScopedProvider.provider(new hyg(bugu1, bugu2, b, d)));
        g = new avhq(bugu3);
        Provider2 a1 = bugw.a;
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(g);
        // h lists g as its only entry; both ailp and ailv take h.
        this.h = new bugw(list, list1);
        InjectProvider c = this.c;
        InjectProvider bugu4 = component.Qk;
        InjectProvider bugu5 = component.Ql;
        InjectProvider bugu6 = component.Qp;
        InjectProvider aO = component.aO;
        InjectProvider bugu7 = component.Qm;
        InjectProvider h = this.h;
        InjectProvider b1 = ProviderMapResolver.EMPTY;
        // bugu5 is component.Ql and bugu6 is component.Qp; ailp also gets
        // ProviderMapResolver.EMPTY as its last argument.
        InjectProvider bugu8 = ScopedProvider.provider(new ailp(bugu4, bugu5, bugu6, aO, bugu7, h, b1));
        DelegatingProvider bugn2 = (DelegatingProvider) c;
        // A DelegatingProvider takes its delegate only once. If c already has one, this throws
        // IllegalStateException, so c() cannot run twice on the same graph.
        if (bugn2.delegate != null) {
            throw new IllegalStateException();
        }
        bugn2.delegate = bugu8;
        InjectProvider bugu9 = component.Qp;
        InjectProvider h1 = this.h;
        // i uses component.Ql and Qp again, with h and EMPTY. It is built after c's delegate is
        // set and is then passed to ailr for b.
        this.i = ScopedProvider.provider(new ailv(bugu5, bugu9, h1, b1));
        InjectProvider b2 = this.b;
        InjectProvider bugu10 = component.Qj;
        InjectProvider c1 = this.c;
        InjectProvider i = this.i;
        // b's delegate is the bare ailr, whereas c's delegate was wrapped in
        // ScopedProvider.provider first.
        ailr ailr1 = new ailr(bugu10, c1, i);
        DelegatingProvider bugn3 = (DelegatingProvider) b2;
        if (bugn3.delegate != null) {
            throw new IllegalStateException();
        }
        bugn3.delegate = ailr1;
        InjectProvider bugu11 = component.EL;
        // j is read both by yce in k and by ycp in p.
        this.j = new yom(bugu11);
        InjectProvider bugu12 = component.Gq;
        InjectProvider bugu13 = component.EO;
        Provider2 a2 = bugw.a;
        InjectProvider j = this.j;
        InjectProvider bugu14 = component.Et;
        InjectProvider bugu15 = component.En;
        // k and p share component.EO, Gq, Et and En, bugw.a and j. ycp also gets o, and it
        // receives EO before Gq, the reverse of their positions in the yce call.
        k = ScopedProvider.provider(new yce(bugu12, bugu13, a2, j, bugu14, bugu15));
        InjectProvider bugu16 = component.JF;
        l = new yww(bugu16);
        // The graph passes itself to hpm while only component and b through l have been assigned;
        // n is built from that hpm.
        hpm hpm1 = (hpm) (m = new hpm(this));
        n = new yvm(hpm1);
        InjectProvider bugu17 = component.B;
        InjectProvider bugu18 = component.Es;
        InjectProvider bugu19 = component.DJ;
        // o is read by p just below and by n() for ybs.
        InjectProvider bugu20 = this.o = ScopedProvider.provider(new yxk(bugu17, bugu18, bugu19));
        p = new ycp(bugu20, bugu13, bugu12, a2, j, bugu14, bugu15);
        // Ten string keys, matching newLinkedHashMapWithExpectedSize(10). LinkedHashMap keeps insertion order, so entries
        // iterate in the order they are put here. Each getClass() is a null check: a component
        // provider that is still null throws NullPointerException here instead of entering the map
        // as a null value.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(10);
        InjectProvider bugu21 = component.GM;
        bugu21.getClass();
        map.put("RPC_STORE_TARGET", bugu21);
        InjectProvider bugu22 = component.GL;
        bugu22.getClass();
        map.put("RPC_REMOVE_TARGET", bugu22);
        InjectProvider bugu23 = component.GJ;
        bugu23.getClass();
        map.put("RPC_FETCH_LATEST_THREADS", bugu23);
        InjectProvider bugu24 = component.GK;
        bugu24.getClass();
        map.put("RPC_FETCH_UPDATED_THREADS", bugu24);
        InjectProvider bugu25 = component.GN;
        bugu25.getClass();
        map.put("RPC_BATCH_UPDATE_THREAD_STATE", bugu25);
        InjectProvider bugu26 = component.GO;
        bugu26.getClass();
        map.put("RPC_SET_USER_PREFERENCE", bugu26);
        InjectProvider bugu27 = component.Ha;
        bugu27.getClass();
        map.put("ON_NOTIFICATION_RECEIVED", bugu27);
        InjectProvider bugu28 = component.Hb;
        bugu28.getClass();
        map.put("ON_LOCAL_NOTIFICATION_RECEIVED", bugu28);
        InjectProvider bugu29 = component.Ht;
        bugu29.getClass();
        map.put("PERIODIC_TASK", bugu29);
        InjectProvider bugu30 = component.Hw;
        bugu30.getClass();
        map.put("restart_job_handler_key", bugu30);
        // q is passed to both ybs and ybw in n().
        q = new ImmutableMapProvider(map);
    }

    /**
     * Builds dj through dH. It reads aI, bo and bD from the constructor's first block and f from
     * c().
     */
    private final void d() {
        aviz a = aviy.a;
        dj = new hqe(a);
        AppComponent component = this.component;
        InjectProvider aI = this.aI;
        InjectProvider bugu1 = component.B;
        tuj d;
        // The local d receives component.d, a tuj object, and shadows the field d (the ailq from
        // c()). tum, tuo and tup all receive this tuj.
        this.dk = new tum(d = component.d, aI, bugu1);
        InjectProvider ho = component.ho;
        avkn avkn1 = (avkn) (dl = new avkn(ho));
        hqe hqe1 = (hqe) (this.dm = new hqe(avkn1));
        InjectProvider dk = this.dk;
        // dk feeds dn, and dn feeds dq; dm is passed to both tuo and tup.
        this.dn = new tuo(d, dk, hqe1);
        InjectProvider ho1 = component.ho;
        avkm avkm1 = (avkm) (doProvider = new avkm(ho1));
        hqe hqe2 = (hqe) (dp = new hqe(avkm1));
        InjectProvider dn = this.dn;
        InjectProvider dm = this.dm;
        InjectProvider bD = this.bD;
        dq = new tup(d, dn, dm, bD, hqe2);
        // dr wraps bo, which itself wraps aI.
        dr = new tsx(bo);
        InjectProvider ip = component.ip;
        ds = new hqg(ip);
        InjectProvider f = this.f;
        // dt wraps f from c(); du lists dt, and dv wraps du.
        dt = ScopedProvider.provider(new tir(f));
        Provider2 a2 = bugw.a;
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(dt);
        bugw bugw1 = (bugw) (du = new bugw(list, list1));
        dv = new tte(bugw1);
        InjectProvider bugu2 = component.Pt;
        this.dw = new axoa(bugu2);
        InjectProvider jd = component.jd;
        InjectProvider bH = component.bH;
        // dx is passed to both axnw (dz) and axnq (dB).
        this.dx = ScopedProvider.provider(new axny(jd, bH));
        this.dy = hro.b;
        InjectProvider cI = component.cI;
        InjectProvider bugu3 = component.I;
        InjectProvider bugu4 = component.B;
        InjectProvider dx = this.dx;
        InjectProvider dy = this.dy;
        // dy is hro.b, the same object as ap and ao.
        this.dz = new axnw(cI, bugu3, bugu4, dx, dy);
        this.dA = ScopedProvider.provider(axod.a);
        InjectProvider ea = component.ea;
        InjectProvider dw = this.dw;
        InjectProvider w = component.w;
        InjectProvider dz = this.dz;
        InjectProvider dA = this.dA;
        // ea here is component.ea, not the ea field that e() sets later. dB feeds dC, and dC feeds
        // dD.
        axnq axnq1 = (axnq) (dB = new axnq(ea, dw, w, dz, dA, dx));
        awdu awdu1 = (awdu) (dC = new awdu(axnq1));
        dD = new hqe(awdu1);
        InjectProvider eK = component.eK;
        avjb avjb1 = (avjb) (dE = new avjb(eK));
        dF = new hqe(avjb1);
        InjectProvider eK1 = component.eK;
        avjt avjt1 = (avjt) (dG = new avjt(eK1));
        dH = new hqe(avjt1);
    }

    /**
     * Builds dI through eg. It reads ao from y(), ap, ar, at, av and bg from the constructor.
     */
    private final void e() {
        InjectProvider ao = this.ao;
        InjectProvider ap;
        InjectProvider ar;
        InjectProvider at;
        InjectProvider av;
        // dI and dQ below are two more tqc objects from the same five providers, wrapped as dJ and
        // dR.
        tqc tqc1 = dI = new tqc(ao, ap = this.ap, ar = this.ar, at = this.at, av = this.av);
        tqd tqd1 = new tqd(tqc1);
        dJ = new OptionalHolder2(tqd1);
        AppComponent component = this.component;
        InjectProvider eK = component.eK;
        avjh avjh1 = (avjh) (dK = new avjh(eK));
        dL = new hqe(avjh1);
        InjectProvider eK1 = component.eK;
        avkj avkj1 = (avkj) (this.dM = new avkj(eK1));
        dN = new hqe(avkj1);
        InjectProvider gX = component.gX;
        hqe hqe1 = (hqe) (dO = new hqe(gX));
        dP = new vnn(hqe1);
        InjectProvider ao1 = this.ao;
        tqc tqc2 = dQ = new tqc(ao1, ap, ar, at, av);
        tqd tqd2 = new tqd(tqc2);
        dR = new OptionalHolder2(tqd2);
        InjectProvider gV = component.gV;
        // dS and dT both go into the ucr aggregate ee below.
        this.dS = Providers3.of(new uby(gV));
        InjectProvider bugu1 = component.B;
        this.dT = new ubw(bugu1);
        // The local dM is component.dM, distinct from the dM field just set to the avkj.
        InjectProvider dM = component.dM;
        // component.dM is wrapped by hqh, then avnc, then hqh again, giving dU, dV and dW.
        hqh hqh1 = (hqh) (dU = new hqh(dM));
        avnc avnc1 = (avnc) (dV = new avnc(hqh1));
        this.dW = new hqh(avnc1);
        InjectProvider bugu2 = component.J;
        avjp avjp1 = (avjp) (dX = new avjp(bugu2));
        this.dY = new hqh(avjp1);
        InjectProvider eK2 = component.eK;
        avjq avjq1 = (avjq) (dZ = new avjq(eK2));
        this.ea = new hqh(avjq1);
        InjectProvider eK3 = component.eK;
        avle avle1 = (avle) (eb = new avle(eK3));
        this.ec = new hqh(avle1);
        // bg comes from the constructor's first block, so e() must run after it.
        this.ed = new hqh(bg);
        InjectProvider bugu3 = component.B;
        InjectProvider dS = this.dS;
        InjectProvider dT = this.dT;
        InjectProvider dW = this.dW;
        InjectProvider dY = this.dY;
        InjectProvider ea = this.ea;
        InjectProvider ec = this.ec;
        InjectProvider ed = this.ed;
        // ee combines component.B with dS, dT, dW, dY, ea, ec and ed; h() and t() read it.
        ee = Providers3.of(new ucr(bugu3, dS, dT, dW, dY, ea, ec, ed));
        // The field ef is hro.a, while the constructor, j(), t() and v() read component.ef through
        // locals also named ef; h() passes this field.
        ef = hro.a;
        InjectProvider eK4 = component.eK;
        // eg is wrapped by hqe in f() as eh.
        eg = new avma(eK4);
    }

    /**
     * Builds eh through eF, ending with the sixteen-argument ues that g() wraps.
     */
    private final void f() {
        InjectProvider eg = this.eg;
        eh = new hqe(eg);
        avhf a = avhe.a;
        ei = new hqe(a);
        AppComponent component = this.component;
        InjectProvider eK = component.eK;
        avhh avhh1 = (avhh) (ej = new avhh(eK));
        ek = new hqe(avhh1);
        el = hro.a;
        InjectProvider eK1 = component.eK;
        avkq avkq1 = (avkq) (em = new avkq(eK1));
        this.en = new hqe(avkq1);
        InjectProvider eK2 = component.eK;
        avkf avkf1 = (avkf) (eo = new avkf(eK2));
        this.ep = new hqe(avkf1);
        InjectProvider kO = component.kO;
        // eq is passed to both tbw (er) and ues (eF).
        this.eq = new hqg(kO);
        InjectProvider en = this.en;
        InjectProvider ep = this.ep;
        InjectProvider kH = component.kH;
        InjectProvider kK = component.kK;
        InjectProvider eq = this.eq;
        // en, ep and eq are this graph's fields, while kH and kK are component providers.
        er = new tbw(en, ep, kH, kK, eq);
        InjectProvider eK3 = component.eK;
        avlk avlk1 = (avlk) (es = new avlk(eK3));
        this.et = new hqe(avlk1);
        InjectProvider eK4 = component.eK;
        avlq avlq1 = (avlq) (eu = new avlq(eK4));
        this.ev = new hqe(avlq1);
        InjectProvider jr = component.jr;
        this.ew = new hqg(jr);
        InjectProvider kE = component.kE;
        this.ex = new hqg(kE);
        InjectProvider kA = component.kA;
        this.ey = new hqg(kA);
        InjectProvider eK5 = component.eK;
        avla avla1 = (avla) (ez = new avla(eK5));
        this.eA = new hqe(avla1);
        InjectProvider eK6 = component.eK;
        avkz avkz1 = (avkz) (eB = new avkz(eK6));
        this.eC = new hqe(avkz1);
        InjectProvider eK7 = component.eK;
        avjv avjv1 = (avjv) (eD = new avjv(eK7));
        this.eE = new hqe(avjv1);
        InjectProvider iT = component.iT;
        InjectProvider ij = component.ij;
        InjectProvider in = component.in;
        InjectProvider et = this.et;
        InjectProvider ev = this.ev;
        InjectProvider kH1 = component.kH;
        InjectProvider kK1 = component.kK;
        InjectProvider eq1 = this.eq;
        InjectProvider ew = this.ew;
        InjectProvider ep1 = this.ep;
        InjectProvider ex = this.ex;
        InjectProvider ey = this.ey;
        // kD here is component.kD; the graph's own kD field is a different object, assigned later
        // in t().
        InjectProvider kD = component.kD;
        InjectProvider eA = this.eA;
        InjectProvider eC = this.eC;
        InjectProvider eE = this.eE;
        // ues takes sixteen providers: component.iT, ij, in, kH, kK and kD, plus ten fields built
        // in this method.
        eF = new ues(iT, ij, in, et, ev, kH1, kK1, eq1, ew, ep1, ex, ey, kD, eA, eC, eE);
    }

    /**
     * Builds eG through fe. It reads eF, el and er from f().
     */
    private final void g() {
        InjectProvider eF = this.eF;
        uer uer1 = (uer) (eG = new uer(eF));
        this.eH = new hqe(uer1);
        AppComponent component = this.component;
        InjectProvider iv = component.iv;
        InjectProvider b = ProviderMapResolver.EMPTY;
        InjectProvider el = this.el;
        InjectProvider er = this.er;
        InjectProvider eH = this.eH;
        // eI takes component.iv, ProviderMapResolver.EMPTY, el (hro.a), er and eH.
        eI = new tbu(iv, b, el, er, eH);
        InjectProvider eK = component.eK;
        avhz avhz1 = (avhz) (eJ = new avhz(eK));
        // The field eK is an hqe around avhz and is a different provider from component.eK, which
        // this method keeps reading; h() passes this field.
        this.eK = new hqe(avhz1);
        InjectProvider eK1 = component.eK;
        avia avia1 = (avia) (eL = new avia(eK1));
        eM = new hqe(avia1);
        InjectProvider je = component.je;
        InjectProvider eK2 = component.eK;
        // eN is wrapped twice: by hqe as eO and by hqh as eT.
        InjectProvider bugu1 = this.eN = ScopedProvider.provider(new avmq(je, eK2));
        eO = new hqe(bugu1);
        InjectProvider cI = component.cI;
        avas avas1 = (avas) (eP = new avas(cI));
        this.eQ = new hqh(avas1);
        InjectProvider w = component.w;
        InjectProvider bugu2 = component.I;
        InjectProvider bugu3 = eR = ScopedProvider.provider(new avfu(w, bugu2));
        this.eS = new hqh(bugu3);
        InjectProvider eN = this.eN;
        this.eT = new hqh(eN);
        InjectProvider eK3 = component.eK;
        avms avms1 = (avms) (eU = new avms(eK3));
        this.eV = new hqh(avms1);
        InjectProvider eK4 = component.eK;
        avmr avmr1 = (avmr) (eW = new avmr(eK4));
        hqh hqh1 = (hqh) (eX = new hqh(avmr1));
        InjectProvider eQ = this.eQ;
        InjectProvider eS = this.eS;
        InjectProvider eT = this.eT;
        InjectProvider eV = this.eV;
        // eY combines five hqh providers (eQ, eS, eT, eV and eX), and eZ wraps it in hqe.
        InjectProvider bugu4 = eY = ScopedProvider.provider(new vot(eQ, eS, eT, eV, hqh1));
        eZ = new hqe(bugu4);
        fa = hro.a;
        InjectProvider eK5 = component.eK;
        // fb is also read by z() for mT.
        InjectProvider bugu5 = fb = ScopedProvider.provider(new avhp(eK5));
        fc = new hqe(bugu5);
        InjectProvider eK6 = component.eK;
        InjectProvider bugu6 = fd = ScopedProvider.provider(new avja(eK6));
        fe = new hqe(bugu6);
    }

    /**
     * Builds ff through fD, including two large aggregates, fn (tsq) and fz (tmj).
     */
    private final void h() {
        AppComponent component = this.component;
        InjectProvider eK = component.eK;
        avkl avkl1 = (avkl) (ff = new avkl(eK));
        this.fg = new hqe(avkl1);
        InjectProvider eK1 = component.eK;
        InjectProvider bugu1 = fh = ScopedProvider.provider(new avlt(eK1));
        this.fi = new hqe(bugu1);
        InjectProvider eK2 = component.eK;
        avhy avhy1 = (avhy) (fj = new avhy(eK2));
        this.fk = new hqe(avhy1);
        InjectProvider eK3 = component.eK;
        avki avki1 = (avki) (fl = new avki(eK3));
        this.fm = new hqe(avki1);
        InjectProvider ds = this.ds;
        InjectProvider aI = this.aI;
        InjectProvider ee = this.ee;
        InjectProvider in = component.in;
        InjectProvider aZ = this.aZ;
        InjectProvider aC = this.aC;
        InjectProvider iv = component.iv;
        InjectProvider bx = this.bx;
        InjectProvider ef = this.ef;
        InjectProvider eh = this.eh;
        InjectProvider ei = this.ei;
        InjectProvider ek = this.ek;
        InjectProvider eI = this.eI;
        // eK4 is the graph's eK field from g(), not component.eK.
        InjectProvider eK4 = this.eK;
        InjectProvider eM = this.eM;
        InjectProvider eO = this.eO;
        InjectProvider eZ = this.eZ;
        InjectProvider bugu2 = component.B;
        InjectProvider fa = this.fa;
        InjectProvider fc = this.fc;
        InjectProvider fe = this.fe;
        InjectProvider bm = this.bm;
        InjectProvider fg = this.fg;
        InjectProvider fi = this.fi;
        InjectProvider ep = this.ep;
        InjectProvider fk = this.fk;
        InjectProvider fm = this.fm;
        tsq tsq1;
        // bj is declared without a value and first assigned inside the tsq argument list; the tmj
        // call below reads that local.
        InjectProvider bj;
        tsq1 = new tsq(ds, aI, ee, in, aZ, aC, iv, bx, ef, eh, ei, ek, eI, eK4, eM, eO, eZ, bugu2, fa, fc, fe, bm, fg,
                fi, ep, fk, fm, bj = this.bj);
        // tsq gets twenty-eight providers, and fn keeps the raw tsq without a wrapper.
        fn = tsq1;
        InjectProvider ao = this.ao;
        InjectProvider ar;
        InjectProvider at;
        InjectProvider av;
        InjectProvider ap;
        // Another tqc over the same five providers, wrapped as fp.
        tqc tqc1 = new tqc(ao, ap = this.ap, ar = this.ar, at = this.at, av = this.av);
        fo = tqc1;
        tqd tqd1 = new tqd(tqc1);
        fp = new OptionalHolder2(tqd1);
        InjectProvider eK5 = component.eK;
        avkv avkv1 = (avkv) (fq = new avkv(eK5));
        this.fr = new hqe(avkv1);
        // a1 is hro.a, and fs, ft, fy and fD all receive it, so avkx and avhx below both get hro.a
        // as their first argument.
        InjectProvider a1 = hro.a;
        this.fs = a1;
        this.ft = a1;
        InjectProvider eK6 = component.eK;
        // fu and fw are avkx and avhx on (hro.a, component.eK), wrapped in hqe as fv and fx.
        avkx avkx1 = (avkx) (fu = new avkx(a1, eK6));
        this.fv = new hqe(avkx1);
        InjectProvider ft = this.ft;
        InjectProvider eK7 = component.eK;
        avhx avhx1 = (avhx) (fw = new avhx(ft, eK7));
        this.fx = new hqe(avhx1);
        this.fy = a1;
        InjectProvider ds1 = this.ds;
        InjectProvider ee1 = this.ee;
        InjectProvider in1 = component.in;
        InjectProvider iv1 = component.iv;
        InjectProvider ef1 = this.ef;
        InjectProvider eh1 = this.eh;
        InjectProvider ei1 = this.ei;
        InjectProvider eI1 = this.eI;
        InjectProvider eK8 = this.eK;
        InjectProvider eM1 = this.eM;
        InjectProvider eO1 = this.eO;
        InjectProvider eZ1 = this.eZ;
        InjectProvider bugu3 = component.B;
        InjectProvider fc1 = this.fc;
        InjectProvider fr = this.fr;
        InjectProvider fa1 = this.fa;
        InjectProvider fe1 = this.fe;
        InjectProvider fs = this.fs;
        InjectProvider fv = this.fv;
        InjectProvider fx = this.fx;
        InjectProvider fy = this.fy;
        InjectProvider fg1 = this.fg;
        InjectProvider fi1 = this.fi;
        InjectProvider ep1 = this.ep;
        InjectProvider fk1 = this.fk;
        InjectProvider fm1 = this.fm;
        InjectProvider cc = this.cc;
        // tmj gets thirty-three providers: the ones passed to tsq except ek, plus fr, fs, fv, fx,
        // fy and cc, with fc placed before fa.
        fz = new tmj(ds1, aI, ee1, in1, aZ, aC, iv1, bx, ef1, eh1, ei1, eI1, eK8, eM1, eO1, eZ1, bugu3, fc1, fr, fa1,
                fe1, bm, fs, fv, fx, fy, fg1, fi1, ep1, fk1, fm1, bj, cc);
        InjectProvider ao1 = this.ao;
        // fA reuses the ap, ar, at and av locals and is wrapped as fB.
        tqc tqc2 = fA = new tqc(ao1, ap, ar, at, av);
        tqd tqd2 = new tqd(tqc2);
        fB = new OptionalHolder2(tqd2);
        InjectProvider bugu4 = component.JV;
        fC = new hqe(bugu4);
        fD = a1;
    }

    /**
     * Builds fE through gc. It reads aI, aZ, cd and cj from the constructor and ao through av.
     */
    private final void i() {
        AppComponent component = this.component;
        InjectProvider bugu1 = component.B;
        InjectProvider aI;
        // fE takes component.B, aI and cj, the hqe around avib from the constructor.
        this.fE = new tto(bugu1, aI = this.aI, cj);
        InjectProvider b = ProviderMapResolver.EMPTY;
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        InjectProvider fE = this.fE;
        fE.getClass();
        map.put(ttn.class, fE);
        // fF is a ProviderMapResolver holding fE under ttn.class; fG pairs it with
        // ProviderMapResolver.EMPTY and aI.
        ProviderMapResolver bugs1 = (ProviderMapResolver) (fF = new ProviderMapResolver(map));
        InjectProvider b1 = ProviderMapResolver.EMPTY;
        fG = new tts(bugs1, b1, aI);
        InjectProvider jn = component.jn;
        avlu avlu1 = (avlu) (fH = new avlu(jn));
        fI = new hqe(avlu1);
        InjectProvider jn1 = component.jn;
        avli avli1 = (avli) (fJ = new avli(jn1));
        fK = new hqe(avli1);
        InjectProvider bugu2 = component.JS;
        // fL is the scoped avzt on component.JS, and avil combines it with component.eK.
        this.fL = ScopedProvider.provider(new avzt(bugu2));
        InjectProvider eK = component.eK;
        InjectProvider fL = this.fL;
        avil avil1 = (avil) (fM = new avil(eK, fL));
        fN = new hqe(avil1);
        InjectProvider eK1 = component.eK;
        avlj avlj1 = (avlj) (fO = new avlj(eK1));
        fP = new hqe(avlj1);
        InjectProvider eK2 = component.eK;
        avhk avhk1 = (avhk) (fQ = new avhk(eK2));
        fR = new hqe(avhk1);
        // fS and fT are both hro.a.
        fT = fS = hro.a;
        // cd is wrapped twice: by hqe as ce in the constructor and by hqh here as fU.
        this.fU = new hqh(cd);
        // fV holds the raw xpp, fW the OptionalHolder2 around an xpq, and fX lists fW; trj then
        // combines fU, fX, aI and aZ.
        xpp xpp1 = fV = new xpp(aI);
        xpq xpq1 = new xpq(xpp1);
        fW = new OptionalHolder2(xpq1);
        Provider2 a1 = bugw.a;
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(fW);
        bugw bugw1 = (bugw) (fX = new bugw(list, list1));
        InjectProvider fU = this.fU;
        fY = new trj(fU, bugw1, aI, aZ);
        InjectProvider ao = this.ao;
        InjectProvider ap = this.ap;
        InjectProvider ar = this.ar;
        InjectProvider at = this.at;
        InjectProvider av = this.av;
        // fZ uses the same five providers as the tqc objects but builds a tqg, and no tqd or
        // OptionalHolder2 wraps it.
        fZ = new tqg(ao, ap, ar, at, av);
        InjectProvider jn2 = component.jn;
        ga = new avlz(jn2);
        InjectProvider eK3 = component.eK;
        gb = new avmg(eK3);
        // gb and gc share the component.eK local eK3; j() reads gc.
        gc = new avlp(eK3);
    }

    /**
     * Builds gd through gA. It reads gc from i() and f from c(), and the gk, gv and gw it sets are
     * read by k() onward, by B() and by the constructor.
     */
    private final void j() {
        InjectProvider gc = this.gc;
        AppComponent component = this.component;
        InjectProvider bugu1 = component.B;
        gd = ScopedProvider.provider(new avlo(gc, bugu1));
        InjectProvider eK = component.eK;
        ge = new avjo(eK);
        gf = new avkd(eK);
        InjectProvider qA = component.qA;
        this.gg = new hqh(qA);
        InjectProvider qz = component.qz;
        InjectProvider gg = this.gg;
        // gh is public and is also read by s() for kf.
        gh = new awvd(qz, gg);
        InjectProvider bugu2 = component.Dd;
        InjectProvider bugu3 = component.B;
        InjectProvider bugu4 = component.I;
        InjectProvider bugu5 = component.Eh;
        InjectProvider cO = component.cO;
        // gi takes component.Dd, B, I, Eh and cO.
        gi = Providers3.of(new kwe(bugu2, bugu3, bugu4, bugu5, cO));
        InjectProvider gV = component.gV;
        gj = Providers3.of(new miq(gV));
        // gk wraps the static jux.a and is paired with class-keyed maps in t(), v(), B() and the
        // constructor.
        gk = Providers3.of(jux.a);
        InjectProvider hS = component.hS;
        this.gl = new hqh(hS);
        InjectProvider bH = component.bH;
        InjectProvider bZ = component.bZ;
        InjectProvider cb = component.cb;
        // gm is read again by x() for mF.
        this.gm = new buqf(bH, bZ, cb);
        // gn starts empty so that avul can receive gn itself; its delegate is set right after.
        DelegatingProvider bugn1 = new DelegatingProvider();
        gn = bugn1;
        InjectProvider bugu6 = component.B;
        InjectProvider gl = this.gl;
        InjectProvider ef = component.ef;
        InjectProvider bugu7 = component.J;
        InjectProvider vF = component.vF;
        InjectProvider xR = component.xR;
        InjectProvider gm = this.gm;
        // avul gets gn in its last four argument slots and then becomes gn's delegate, so gn's
        // delegate is an avul that holds gn.
        avul avul1 = new avul(bugu6, gl, ef, bugu7, vF, xR, gm, bugn1, bugn1, bugn1, bugn1);
        // As in c(), assigning gn's delegate a second time throws IllegalStateException.
        if (bugn1.delegate != null) {
            throw new IllegalStateException();
        }
        bugn1.delegate = avul1;
        bung bung1 = (bung) (go = new bung(bH, bZ, cb));
        InjectProvider cr = component.cr;
        InjectProvider mh = component.mh;
        // gp takes gn rather than avul1 directly, plus component.ef, go, component.cr, mh and J.
        this.gp = new avus(bugu6, bugn1, ef, bung1, vF, cr, mh, bugu7);
        InjectProvider f = this.f;
        // gq wraps f from c(); nzc, jll, and jlq in l() read it.
        this.gq = ScopedProvider.provider(new auzj(f));
        InjectProvider ru = component.ru;
        this.gr = new mqg(ru);
        this.gs = ScopedProvider.provider(mpc.a);
        InjectProvider rj = component.rj;
        InjectProvider gr = this.gr;
        InjectProvider gs = this.gs;
        // gt combines component.rj with gr and gs and feeds nzc together with gp and gq.
        InjectProvider bugu8 = gt = ScopedProvider.provider(new ikq(rj, gr, gs));
        InjectProvider gp = this.gp;
        InjectProvider gq = this.gq;
        nzc nzc1 = new nzc(gp, gq, bugu8);
        // gu is the nzc. gv wraps it with gq and is read by r(), t(), v(), w(), A(), B() and the
        // constructor.
        gu = nzc1;
        this.gv = new jll(nzc1, gq);
        osy osy1 = (osy) (gw = new osy(bugu6));
        InjectProvider gv = this.gv;
        // gw, the osy on component.B, is paired with gv here and read by k(), o(), t() and the
        // constructor.
        gx = new jln(gv, osy1);
        InjectProvider bugu9 = component.BC;
        InjectProvider da = component.da;
        InjectProvider bugu10 = gy = ScopedProvider.provider(new jof(bugu9, da));
        // gz wraps gy and is read by k() and by iqw in the constructor.
        gz = new nxu(bugu10);
        gA = new jlu(nzc1);
    }

    /**
     * Builds gB through gZ, including gE and gH, the pair that many later factories take together.
     */
    private final void k() {
        AppComponent component = this.component;
        InjectProvider bugu1 = component.B;
        InjectProvider gz = this.gz;
        InjectProvider gA = this.gA;
        iqp iqp1 = (iqp) (gB = new iqp(bugu1, gz, gA));
        gC = new iqq(iqp1);
        InjectProvider gZ = component.gZ;
        InjectProvider qE = component.qE;
        // gZ here is component.gZ, a local that shadows the gZ field assigned at the end of this
        // method.
        this.gD = Providers3.of(new ifg(gZ, qE));
        InjectProvider qA = component.qA;
        InjectProvider gD = this.gD;
        // gE is read by l(), o(), q(), r(), t(), w(), A(), B() and the constructor, usually
        // together with gH.
        this.gE = ScopedProvider.provider(new iru(qE, qA, gD));
        InjectProvider bugu2 = component.Df;
        InjectProvider bugu3 = gF = Providers3.of(new kov(bugu2));
        koz koz1 = (koz) (gG = new koz(bugu3));
        nvr nvr1 = new nvr(koz1);
        // gH is an nvr built on gG, which wraps gF (kov on component.Df).
        gH = nvr1;
        InjectProvider gE = this.gE;
        InjectProvider bugu4 = gI = Providers3.of(new iwm(gE, nvr1));
        InjectProvider bugu5 = gJ = Providers3.of(new izg(bugu4));
        // gK is the ire on gJ and component.qE. gL wraps it, and w(), A() and the constructor
        // build more classes on it.
        ire ire1 = (ire) (gK = new ire(bugu5, qE));
        gL = Providers3.of(new irg(ire1));
        gM = Providers3.of(jfn.a);
        gN = Providers3.of(jhk.a);
        gO = Providers3.of(jhp.a);
        gP = Providers3.of(jia.a);
        gQ = Providers3.of(jif.a);
        InjectProvider eC = component.eC;
        gR = Providers3.of(new jjx(gE, nvr1, qE, eC));
        this.gS = Providers3.of(new jjs(gE, nvr1));
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        InjectProvider gS = this.gS;
        gS.getClass();
        map.put(bpik.class, gS);
        // gT holds gS under bpik.class; gU, lW and oZ each wrap this map.
        ImmutableMapProvider bugt1 = (ImmutableMapProvider) (gT = new ImmutableMapProvider(map));
        // The constructor's gU local reads component.gU, not this field.
        gU = Providers3.of(new jko(bugt1));
        InjectProvider qE1 = component.qE;
        gV = Providers3.of(new ipk(qE1));
        gW = Providers3.of(iqc.a);
        gX = Providers3.of(iqf.a);
        InjectProvider gw = this.gw;
        gY = Providers3.of(new iqi(gw));
        // this. is required because the local gZ holds component.gZ.
        this.gZ = Providers3.of(iqk.a);
    }

    /**
     * Wraps one factory per field in Providers3.of. The no-argument factories use static .a
     * instances; the rest take component providers such as qE and gZ, or gE and gq from this
     * graph.
     */
    private final void l() {
        ha = Providers3.of(kgv.a);
        hb = Providers3.of(iqy.a);
        hc = Providers3.of(irq.a);
        InjectProvider gE = this.gE;
        hd = Providers3.of(new irw(gE));
        AppComponent component = this.component;
        InjectProvider qE = component.qE;
        he = Providers3.of(new ise(qE));
        hf = Providers3.of(new isg(gE));
        hg = Providers3.of(isi.a);
        InjectProvider gZ = component.gZ;
        hh = Providers3.of(new isl(gZ));
        hi = Providers3.of(isn.a);
        // hj stays a raw iss and is read again by m() for hT; hk wraps it here.
        iss iss1 = (iss) (hj = new iss(qE));
        hk = Providers3.of(new isu(iss1));
        hl = Providers3.of(new isw(qE));
        InjectProvider gq = this.gq;
        // hm wraps gq with jlq, and hn wraps hm.
        InjectProvider bugu1 = hm = Providers3.of(new jlq(gq));
        hn = Providers3.of(new itc(bugu1));
        ho = Providers3.of(ite.a);
        hp = Providers3.of(new itm(qE));
        hq = Providers3.of(ito.a);
        hr = Providers3.of(new itr(qE));
        hs = Providers3.of(itt.a);
        InjectProvider bugu2 = component.A;
        InjectProvider bugu3 = component.I;
        // ht is the one factory here that takes component.A and component.I besides qE.
        ht = Providers3.of(new itw(qE, bugu2, bugu3));
        hu = Providers3.of(new ity(qE));
        hv = Providers3.of(iud.a);
        hw = Providers3.of(iug.a);
        hx = Providers3.of(new iun(qE));
        hy = Providers3.of(iup.a);
    }

    /**
     * Builds hz through hX; its hI is read by p(), q() and r().
     */
    private final void m() {
        hz = Providers3.of(ius.a);
        AppComponent component = this.component;
        InjectProvider bugu1 = component.Dg;
        this.hA = new kod(bugu1);
        InjectProvider bugu2 = component.Df;
        // hB and hD each wrap component.Df with a different factory, as gF does in k(); hC and hE
        // wrap them without Providers3.of.
        InjectProvider bugu3 = hB = Providers3.of(new knr(bugu2));
        this.hC = new knv(bugu3);
        InjectProvider bugu4 = hD = Providers3.of(new koh(bugu2));
        this.hE = new kol(bugu4);
        InjectProvider lA = component.lA;
        InjectProvider cO = component.cO;
        // hF, hG and hH form a chain from component.lA and cO.
        InjectProvider bugu5 = hF = ScopedProvider.provider(new mdy(lA, cO));
        InjectProvider bugu6 = hG = Providers3.of(new kpi(bugu5));
        kpn kpn1 = (kpn) (hH = new kpn(bugu6));
        InjectProvider hA = this.hA;
        InjectProvider hC = this.hC;
        InjectProvider gG = this.gG;
        InjectProvider hE = this.hE;
        // hI joins hA, hC, gG from k(), hE and hH, and it is stored without a wrapper.
        this.hI = new nlp(hA, hC, gG, hE, kpn1);
        InjectProvider qE = component.qE;
        InjectProvider hI = this.hI;
        hJ = Providers3.of(new iuw(qE, hI));
        hK = Providers3.of(iuy.a);
        hL = Providers3.of(ivb.a);
        hM = Providers3.of(ive.a);
        hN = Providers3.of(ivj.a);
        hO = Providers3.of(ivo.a);
        hP = Providers3.of(ivr.a);
        hQ = Providers3.of(ivw.a);
        hR = Providers3.of(iwe.a);
        hS = Providers3.of(iwh.a);
        InjectProvider hj = this.hj;
        hT = Providers3.of(new iwk(hj));
        hU = Providers3.of(new iwq(qE));
        InjectProvider gE = this.gE;
        hV = Providers3.of(new iwv(gE));
        hW = Providers3.of(iwz.a);
        hX = Providers3.of(ixe.a);
    }

    /**
     * Builds r through z and A through P, using q and o from c(). Several locals named bugu plus a
     * number are declared without a value and set inside argument lists, so what each one holds
     * depends on the last assignment above its use.
     */
    private final void n() {
        AppComponent component = this.component;
        InjectProvider bugu1 = component.B;
        InjectProvider q = this.q;
        InjectProvider o = this.o;
        InjectProvider bugu2 = component.DR;
        InjectProvider bugu3 = component.DS;
        InjectProvider bugu4 = component.GP;
        // r keeps the bare ybs, while s wraps that same object with ScopedProvider.provider.
        s = ScopedProvider.provider(r = new ybs(bugu1, q, o, bugu2, bugu3, bugu4));
        InjectProvider bugu5 = component.Et;
        // t and u follow the same pattern with ybw, which takes component.Et where ybs takes o.
        u = ScopedProvider.provider(t = new ybw(bugu1, bugu5, q, bugu2, bugu3, bugu4));
        InjectProvider rj = component.rj;
        this.v = new akrt(rj);
        InjectProvider bugu6 = component.QK;
        InjectProvider bugu7 = component.AS;
        InjectProvider v = this.v;
        InjectProvider bugu8 = component.Bf;
        // v and w are set as fields here; the local w declared below shadows the field.
        this.w = ScopedProvider.provider(new akrw(bugu6, bugu1, bugu7, v, bugu8));
        InjectProvider qG = component.qG;
        this.x = new alqc(bugu1, qG);
        InjectProvider cI = component.cI;
        this.y = new akrp(cI);
        InjectProvider tx = component.tx;
        InjectProvider ta = component.ta;
        // The local w is component.w, and w1 holds the field w, the scoped akrw; akrh gets both.
        InjectProvider w = component.w;
        InjectProvider w1 = this.w;
        InjectProvider rC = component.rC;
        InjectProvider x = this.x;
        InjectProvider y = this.y;
        z = ScopedProvider.provider(new akrh(bugu1, tx, ta, w, w1, rC, x, y));
        // A and B are fields that share names with the methods A() and B(); Java keeps fields and
        // methods in separate namespaces.
        A = new alrw(rj);
        InjectProvider vH = component.vH;
        InjectProvider bugu9 = A;
        // bugu7 is component.AS, bugu6 is component.QK, and bugu9 is the field A just built.
        B = new alsa(bugu1, bugu7, vH, bugu6, bugu9);
        C = new alsk(ta);
        InjectProvider bugu10 = component.D;
        InjectProvider bugu11 = component.I;
        InjectProvider af = component.af;
        // D is scoped, and E wraps D again.
        InjectProvider bugu12 = D = ScopedProvider.provider(new alqx(bugu1, bugu10, bugu11, af));
        E = ScopedProvider.provider(new alse(bugu12));
        InjectProvider ed = component.ed;
        F = ScopedProvider.provider(new akse(ed));
        InjectProvider aw = component.aw;
        InjectProvider bK = component.bK;
        InjectProvider cO = component.cO;
        InjectProvider bZ = component.bZ;
        InjectProvider qt = component.qt;
        InjectProvider qr = component.qr;
        InjectProvider dJ = component.dJ;
        InjectProvider qa = component.qa;
        InjectProvider qF = component.qF;
        InjectProvider bugu13 = component.J;
        InjectProvider bugu14;
        InjectProvider bugu15;
        InjectProvider bugu16;
        // The inline assignments leave bugu14 as component.qt, bugu15 as component.qa and bugu16
        // as component.J for the calls below.
        G = ScopedProvider.provider(new akqr(aw, bK, cO, bZ, bugu14 = qt, qr, dJ, bugu15 = qa, qF, bugu16 = bugu13));
        InjectProvider bugu17 = B;
        InjectProvider tp = component.tp;
        InjectProvider bugu18 = C;
        InjectProvider bugu19 = E;
        InjectProvider rp = component.rp;
        InjectProvider bugu20 = F;
        InjectProvider bugu21 = component.A;
        InjectProvider bugu22 = G;
        InjectProvider bugu23;
        InjectProvider bugu24;
        InjectProvider bugu25;
        InjectProvider bugu26;
        InjectProvider bugu27;
        InjectProvider bugu28;
        // This call sets bugu26 to component.tp, bugu27 to component.w, bugu24 to F, bugu23 to
        // component.A, bugu25 to G and bugu28 to component.qt; alpr, alrp, alrf and alrk read
        // those names.
        alsh alsh1 = new alsh(bugu17, bugu26 = tp, bugu18, bugu19, bugu27 = w, rp, bugu24 = bugu20, bugu23 = bugu21,
                bugu25 = bugu22, bugu28 = bugu14);
        H = alsh1;
        I = ScopedProvider.provider(new alpr(bugu28, alsh1));
        InjectProvider bugu29 = component.E;
        // J here is the field (alrr on component.E), while bugu16 still holds component.J; alrp
        // receives both.
        J = new alrr(bugu29);
        K = new alrh(cI);
        InjectProvider bugu30 = J;
        InjectProvider bugu31 = component.AA;
        InjectProvider bugu32 = component.PU;
        InjectProvider bugu33 = K;
        InjectProvider bugu34 = component.HK;
        InjectProvider bugu35;
        // bugu35 is set to bugu27, which is component.w. alrp gets eleven providers and is kept
        // unwrapped as L.
        alrp alrp1 = new alrp(bugu30, bugu31, bugu35 = bugu27, bugu1, bugu32, aw, bugu33, bugu34, bugu25, bugu20,
                bugu16);
        L = alrp1;
        InjectProvider am = component.am;
        InjectProvider bugu36;
        // bugu36 is set to component.rC; M receives L along with tp, component.A, qa and other
        // component providers.
        M = ScopedProvider.provider(new alrf(bugu1, bugu30, bugu35, bugu36 = rC, bugu26, alrp1, bugu31, am, bugu23, bugu15));
        InjectProvider te = component.te;
        InjectProvider bugu37 = component.AQ;
        InjectProvider bugu38 = M;
        InjectProvider sV = component.sV;
        InjectProvider bugu39;
        // alrk takes fifteen providers, including M, component.I (bugu11) and component.qt
        // (bugu39).
        alrk alrk1 = new alrk(te, bugu30, bugu27, bugu37, bugu38, bugu31, bugu36, sV, cI, bugu39 = bugu28, bugu11,
                bugu23, bugu25, bugu24, bugu16);
        N = alrk1;
        InjectProvider bugu40 = I;
        // bugu40 is the field I, the scoped alpr, not component.I; O combines it with
        // component.qt, N and L.
        InjectProvider bugu41 = O = ScopedProvider.provider(new alpn(bugu40, bugu39, alrk1, alrp1));
        InjectProvider mz = component.mz;
        // P is the last field n() builds, from O, component.ed and component.mz.
        P = ScopedProvider.provider(new akrj(bugu41, ed, mz));
    }

    /**
     * Builds hY through iw as Providers3.of wrappers. The factories that take arguments use gE,
     * gH, gw, hC and hA from this graph, or component.qE and eC.
     */
    private final void o() {
        InjectProvider gE = this.gE;
        hY = Providers3.of(new ixh(gE));
        hZ = Providers3.of(ixv.a);
        ia = Providers3.of(ixy.a);
        ib = Providers3.of(iyd.a);
        ic = Providers3.of(iyg.a);
        AppComponent component = this.component;
        InjectProvider qE = component.qE;
        id = Providers3.of(new iyj(qE));
        ie = Providers3.of(jmt.a);
        ifProvider = Providers3.of(jmw.a);
        InjectProvider gw = this.gw;
        // ig pairs gE with gw from j().
        ig = Providers3.of(new jmz(gE, gw));
        ih = Providers3.of(iyl.a);
        ii = Providers3.of(new iyo(gE));
        ij = Providers3.of(iyt.a);
        ik = Providers3.of(iyw.a);
        InjectProvider hC = this.hC;
        InjectProvider hA = this.hA;
        // il needs hC and hA from m(), so o() must run after m().
        il = Providers3.of(new ize(qE, hC, hA));
        InjectProvider gH = this.gH;
        im = Providers3.of(new izn(gE, gH));
        in = Providers3.of(izp.a);
        io = Providers3.of(izs.a);
        ip = Providers3.of(new izx(gE));
        InjectProvider eC = component.eC;
        iq = Providers3.of(new jaa(gE, eC));
        ir = Providers3.of(jac.a);
        is = Providers3.of(jal.a);
        it = Providers3.of(jao.a);
        iu = Providers3.of(jau.a);
        iv = Providers3.of(jax.a);
        iw = Providers3.of(jba.a);
    }

    /**
     * Builds ix through iV. The factories that take arguments use component.qE, and iK uses hI
     * from m().
     */
    private final void p() {
        ix = Providers3.of(jbd.a);
        iy = Providers3.of(jbg.a);
        iz = Providers3.of(jbj.a);
        iA = Providers3.of(jbm.a);
        iB = Providers3.of(jbp.a);
        InjectProvider qE = component.qE;
        iC = Providers3.of(new jbs(qE));
        iD = Providers3.of(new jbu(qE));
        iE = Providers3.of(jby.a);
        iF = Providers3.of(new jcb(qE));
        iG = Providers3.of(jcd.a);
        iH = Providers3.of(jcj.a);
        iI = Providers3.of(new jco(qE));
        iJ = Providers3.of(jcq.a);
        InjectProvider hI = this.hI;
        iK = Providers3.of(new jcu(hI));
        iL = Providers3.of(jda.a);
        iM = Providers3.of(jdf.a);
        iN = Providers3.of(jdk.a);
        iO = Providers3.of(jdq.a);
        iP = Providers3.of(jdw.a);
        iQ = Providers3.of(jdz.a);
        iR = Providers3.of(jec.a);
        iS = Providers3.of(new jef(qE));
        iT = Providers3.of(jej.a);
        iU = Providers3.of(jem.a);
        iV = Providers3.of(jep.a);
    }

    /**
     * Builds iW through ju; jj and jk need hI and hE from m().
     */
    private final void q() {
        iW = Providers3.of(jes.a);
        InjectProvider gE = this.gE;
        AppComponent component = this.component;
        InjectProvider eC = component.eC;
        iX = Providers3.of(new jev(gE, eC));
        iY = Providers3.of(jex.a);
        iZ = Providers3.of(new jfa(gE));
        ja = Providers3.of(jfc.a);
        jb = Providers3.of(jff.a);
        jc = Providers3.of(jfi.a);
        jd = Providers3.of(jfq.a);
        je = Providers3.of(jft.a);
        InjectProvider qE = component.qE;
        jf = Providers3.of(new jfz(qE));
        jg = Providers3.of(jgb.a);
        jh = Providers3.of(jge.a);
        ji = Providers3.of(jgk.a);
        InjectProvider hI = this.hI;
        // jj wraps jgn in Providers3.of; r() builds jgi from the same component.qE and hI but
        // stores it as jN without that wrapper.
        jj = Providers3.of(new jgn(qE, hI));
        InjectProvider hE = this.hE;
        // jk takes hE from m() and component.eC.
        jk = Providers3.of(new jgq(hE, eC));
        jl = Providers3.of(jgs.a);
        jm = Providers3.of(jgv.a);
        jn = Providers3.of(jha.a);
        jo = Providers3.of(new jhd(qE));
        jp = Providers3.of(jhf.a);
        jq = Providers3.of(jhs.a);
        jr = Providers3.of(jhv.a);
        js = Providers3.of(jik.a);
        jt = Providers3.of(jin.a);
        ju = Providers3.of(jmh.a);
    }

    /**
     * Builds jv through jT, including jD, which A(), B(), w() and the constructor put into their
     * maps.
     */
    private final void r() {
        AppComponent component = this.component;
        InjectProvider qA = component.qA;
        jv = Providers3.of(new jjb(qA));
        jw = Providers3.of(new jjg(qA));
        jx = Providers3.of(new jjl(qA));
        // jy is scoped over oxy.a and is paired with component.qA in jjq.
        InjectProvider bugu1 = jy = ScopedProvider.provider(oxy.a);
        jz = Providers3.of(new jjq(bugu1, qA));
        InjectProvider qE = component.qE;
        jA = Providers3.of(new jju(qE));
        jB = Providers3.of(jka.a);
        jC = Providers3.of(ipv.a);
        InjectProvider gE = this.gE;
        InjectProvider gH = this.gH;
        // jD goes under bpik.class in five maps: jE here, nP in A(), lZ in w(), pc in B() and map6
        // in the constructor.
        this.jD = Providers3.of(new jah(gE, gH));
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        InjectProvider jD = this.jD;
        jD.getClass();
        map.put(bpik.class, jD);
        ImmutableMapProvider bugt1 = (ImmutableMapProvider) (jE = new ImmutableMapProvider(map));
        InjectProvider gv = this.gv;
        // jF pairs the jE map with gv from j().
        jF = Providers3.of(new irn(bugt1, gv));
        InjectProvider hO = this.hO;
        // hO from m() feeds jG, which the jH map holds under bphg.class; jI wraps jH.
        this.jG = Providers3.of(new iwa(hO));
        LinkedHashMap map1 = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        InjectProvider jG = this.jG;
        jG.getClass();
        map1.put(bphg.class, jG);
        ImmutableMapProvider bugt2 = (ImmutableMapProvider) (jH = new ImmutableMapProvider(map1));
        jI = Providers3.of(new ivu(bugt2));
        // jJ is scoped, and jK, jL, jM and jO are built on it or on jK; jM takes jK, jL and jJ
        // together.
        InjectProvider bugu2 = ScopedProvider.provider(ozw.a);
        jJ = bugu2;
        pab pab1 = new pab(bugu2);
        jK = pab1;
        ieo ieo1 = (ieo) (jL = new ieo(pab1, bugu2));
        jM = Providers3.of(new jeh(pab1, ieo1, bugu2));
        InjectProvider qE1 = component.qE;
        InjectProvider hI = this.hI;
        // jN is a bare jgi on component.qE and hI, with no Providers3.of wrapper.
        jN = new jgi(qE1, hI);
        iex iex1 = (iex) (jO = new iex(pab1));
        jP = Providers3.of(new jiv(iex1));
        jQ = ScopedProvider.provider(krs.a);
        jR = ScopedProvider.provider(nmg.a);
        lzp e = component.e;
        InjectProvider bugu3 = component.Dd;
        // jS is public and takes the same component.e and component.Dd that lzr receives in the
        // constructor.
        jS = new lzq(e, bugu3);
        // jT is read by s() for jW.
        jT = ScopedProvider.provider(ilp.a);
    }

    /**
     * Builds jU through ks. It reads jT from r(), gh from j() and ac from y().
     */
    private final void s() {
        AppComponent component = this.component;
        InjectProvider qE = component.qE;
        InjectProvider bugu1 = component.Dd;
        ina ina1 = (ina) (jU = new ina(qE, bugu1));
        InjectProvider cB = component.cB;
        InjectProvider w = component.w;
        // jV combines jU with component.cB and component.w; jW then takes jV, jT, component.aw and
        // component.cB.
        this.jV = ScopedProvider.provider(new imq(ina1, cB, w));
        InjectProvider aw = component.aw;
        InjectProvider jT = this.jT;
        InjectProvider jV = this.jV;
        jW = ScopedProvider.provider(new imm(aw, jT, jV, cB));
        jX = Providers3.of(imc.a);
        InjectProvider gM = component.gM;
        // gM and mq here are component providers; the graph's gM field (from k()) and mq field
        // (from x()) are different objects.
        InjectProvider bugu2 = jY = Providers3.of(new agle(gM));
        InjectProvider bugu3 = component.B;
        InjectProvider mq = component.mq;
        jZ = ScopedProvider.provider(new afab(bugu2, bugu3, mq));
        InjectProvider eK = component.eK;
        // ka and kb form a scoped chain over component.eK.
        InjectProvider bugu4 = ka = ScopedProvider.provider(new avhr(eK));
        kb = ScopedProvider.provider(new teg(bugu4));
        // kc takes component.B rather than component.eK.
        kc = ScopedProvider.provider(new avkb(bugu3));
        kd = new avhg(eK);
        ke = new avly(eK);
        InjectProvider gh = this.gh;
        InjectProvider ac = this.ac;
        InjectProvider qx = component.qx;
        // kf takes gh from j(), ac from y() and component.qx. The awwz in the constructor also
        // takes ac and qx, together with component.B.
        kf = new awwn(gh, ac, qx);
        Provider2 a1 = bugw.a;
        // kg wraps bugw.a and is one of the twelve arguments to ajqp in kh.
        this.kg = new ajpw(a1);
        InjectProvider mX = component.mX;
        InjectProvider nb = component.nb;
        InjectProvider na = component.na;
        InjectProvider cO = component.cO;
        InjectProvider bH = component.bH;
        InjectProvider lH = component.lH;
        InjectProvider cr = component.cr;
        InjectProvider bugu5 = component.A;
        InjectProvider kg = this.kg;
        InjectProvider mi = component.mi;
        InjectProvider bugu6 = component.B;
        InjectProvider oC = component.oC;
        // bugu6 is component.B; ajqp receives twelve providers.
        kh = ScopedProvider.provider(new ajqp(mX, nb, na, cO, bH, lH, cr, bugu5, kg, mi, bugu6, oC));
        InjectProvider af = component.af;
        ki = ScopedProvider.provider(new awtc(bugu6, af));
        InjectProvider ri = component.ri;
        kj = new akge(ri);
        InjectProvider qA = component.qA;
        kk = new nqb(qA);
        InjectProvider eK1 = component.eK;
        kl = new avkh(eK1);
        InjectProvider cI = component.cI;
        InjectProvider rj = component.rj;
        // km is passed to both agnm (kn) and avlx (kp).
        avcg avcg1 = (avcg) (this.km = new avcg(cI, rj));
        InjectProvider ab = component.ab;
        this.kn = ScopedProvider.provider(new agnm(bugu6, avcg1, ab));
        InjectProvider cn = component.cn;
        this.ko = new hqg(cn);
        InjectProvider bugu7 = component.B;
        InjectProvider bugu8 = component.I;
        InjectProvider km = this.km;
        InjectProvider ko = this.ko;
        // kp combines component.B, component.I, km and ko; kq wraps it, and kr pairs kq with kn.
        InjectProvider bugu9 = kp = ScopedProvider.provider(new avlx(bugu7, bugu8, km, ko));
        hqe hqe1 = (hqe) (kq = new hqe(bugu9));
        InjectProvider kn = this.kn;
        kr = new avce(kn, hqe1);
        InjectProvider lH1 = component.lH;
        InjectProvider mX1 = component.mX;
        InjectProvider cO1 = component.cO;
        InjectProvider bugu10 = component.Wg;
        ks = ScopedProvider.provider(new ajng(lH1, mX1, cO1, bugu10));
    }

    /**
     * Builds kt through kR. It reads ee from e(), d from c(), gE and gH from k(), and gk, gv and
     * gw from j(). The kx, kD, kQ and kR it sets are read later.
     */
    private final void t() {
        AppComponent component = this.component;
        InjectProvider ef = component.ef;
        kt = new avju(ef);
        this.ku = hro.b;
        InjectProvider ip = component.ip;
        InjectProvider ee = this.ee;
        InjectProvider eK = component.eK;
        InjectProvider ku = this.ku;
        InjectProvider lA = component.lA;
        InjectProvider cO = component.cO;
        InjectProvider hd = component.hd;
        InjectProvider bugu1 = component.Qm;
        InjectProvider d = this.d;
        // lA and hd here are component providers, not the graph's lA (from v()) or hd (from l())
        // fields. d is the ailq from c(), and ku is hro.b.
        kv = ScopedProvider.provider(new avfd(ip, ee, eK, ku, lA, cO, hd, bugu1, d));
        InjectProvider bugu2 = component.Dd;
        InjectProvider bugu3 = component.De;
        kw = new lpb(bugu2, bugu3);
        InjectProvider gE = this.gE;
        InjectProvider gH = this.gH;
        // kx is read by B() and the constructor; ky holds it under bpsf.class.
        this.kx = Providers3.of(new iwo(gE, gH));
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        InjectProvider kx = this.kx;
        kx.getClass();
        map.put(bpsf.class, kx);
        ImmutableMapProvider bugt1 = (ImmutableMapProvider) (ky = new ImmutableMapProvider(map));
        InjectProvider gk = this.gk;
        // kz pairs gk with ky.
        this.kz = Providers3.of(new jvl(gk, bugt1));
        InjectProvider gE1 = this.gE;
        InjectProvider gH1 = this.gH;
        this.kA = Providers3.of(new izv(gE1, gH1));
        this.kB = Providers3.of(new jaf(gE1, gH1));
        LinkedHashMap map1 = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        InjectProvider kA = this.kA;
        kA.getClass();
        map1.put(bpik.class, kA);
        InjectProvider kB = this.kB;
        kB.getClass();
        map1.put(bpsf.class, kB);
        ImmutableMapProvider bugt2 = (ImmutableMapProvider) (kC = new ImmutableMapProvider(map1));
        InjectProvider gv = this.gv;
        // kD pairs the kC map (kA under bpik.class, kB under bpsf.class) with gv. kE holds kD
        // under aixr.class, and pa in B() also holds kD.
        this.kD = Providers3.of(new iqa(bugt2, gv));
        LinkedHashMap map2 = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        InjectProvider kD = this.kD;
        kD.getClass();
        map2.put(aixr.class, kD);
        ImmutableMapProvider bugt3 = (ImmutableMapProvider) (kE = new ImmutableMapProvider(map2));
        InjectProvider gk1 = this.gk;
        // kF pairs gk with kE, which nests kD.
        this.kF = Providers3.of(new jvj(gk1, bugt3));
        InjectProvider gE2 = this.gE;
        InjectProvider gH2 = this.gH;
        this.kG = Providers3.of(new jii(gE2, gH2));
        LinkedHashMap map3 = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        InjectProvider kG = this.kG;
        kG.getClass();
        map3.put(bpsf.class, kG);
        ImmutableMapProvider bugt4 = (ImmutableMapProvider) (kH = new ImmutableMapProvider(map3));
        InjectProvider gk2 = this.gk;
        InjectProvider bugu4 = kI = Providers3.of(new jwb(gk2, bugt4));
        InjectProvider kz = this.kz;
        InjectProvider kF = this.kF;
        InjectProvider gw = this.gw;
        // kJ gathers the three gk pairings built above, plus gw: kz (map ky), kF (map kE, which
        // nests kC through kD) and kI (map kH).
        kJ = Providers3.of(new jvn(kz, kF, bugu4, gw));
        kK = ScopedProvider.provider(lso.a);
        kL = Providers3.of(jtn.a);
        InjectProvider bugu5 = component.B;
        kM = new mft(bugu5);
        InjectProvider uk = component.uk;
        InjectProvider bugu6 = component.A;
        InjectProvider v = component.v;
        // v here is component.v, not the graph's v field from n().
        kN = ScopedProvider.provider(new noz(uk, bugu6, v));
        axuo axuo1 = (axuo) (kO = new axuo(bugu5));
        kP = ScopedProvider.provider(new lrs(axuo1));
        InjectProvider bH = component.bH;
        InjectProvider bZ = component.bZ;
        InjectProvider cb = component.cb;
        // kQ is read by u() for kU and, together with kR, fixes the order t() before u().
        bund bund1 = (bund) (kQ = new bund(bH, bZ, cb));
        InjectProvider qT = component.qT;
        InjectProvider qS = component.qS;
        kR = ScopedProvider.provider(new amhk(bund1, qT, qS));
    }

    /**
     * Builds kS through lq. It reads kQ and kR from t(); lp is created empty here and gets its
     * delegate only in v().
     */
    private final void u() {
        AppComponent component = this.component;
        InjectProvider bugu1 = component.E;
        InjectProvider bugu2 = kS = ScopedProvider.provider(new amhl(bugu1));
        this.kT = new amhn(bugu2);
        InjectProvider bugu3 = component.B;
        InjectProvider kR = this.kR;
        InjectProvider kT = this.kT;
        InjectProvider rp = component.rp;
        InjectProvider bugu4 = component.A;
        InjectProvider bugu5 = component.I;
        InjectProvider bK = component.bK;
        InjectProvider kQ = this.kQ;
        InjectProvider uK = component.uK;
        // kU receives nine providers, including kR, kT and kQ from this graph.
        kU = ScopedProvider.provider(new amha(bugu3, kR, kT, rp, bugu4, bugu5, bK, kQ, uK));
        InjectProvider rC = component.rC;
        InjectProvider rb = component.rb;
        InjectProvider ts = component.ts;
        InjectProvider qE = component.qE;
        // kV is public and is read by v() for lE.
        kV = ScopedProvider.provider(new lpl(rC, rb, ts, qE));
        InjectProvider lH = component.lH;
        InjectProvider mX = component.mX;
        InjectProvider cO = component.cO;
        InjectProvider bugu6 = component.Cs;
        kW = ScopedProvider.provider(new ajnm(lH, mX, cO, bugu6));
        kX = ScopedProvider.provider(aeza.a);
        kY = ScopedProvider.provider(kig.a);
        kZ = ScopedProvider.provider(lpp.a);
        qtb qtb1 = (qtb) (la = new qtb(bugu3));
        lb = ScopedProvider.provider(new axok(bugu3, qtb1));
        lc = ScopedProvider.provider(npo.a);
        InjectProvider af = component.af;
        // ld through li form a chain: ld feeds lno (le), le feeds lnm (lf), and then come
        // Providers3.of around mfg, a scoped lmp, and Providers3.of around mgo.
        InjectProvider bugu7 = ld = ScopedProvider.provider(new lnn(bugu3, af));
        lno lno1 = (lno) (le = new lno(bugu7, bugu5));
        InjectProvider w = component.w;
        lnm lnm1 = (lnm) (lf = new lnm(lno1, cO, w, bugu5));
        InjectProvider bugu8 = lg = Providers3.of(new mfg(lnm1));
        InjectProvider bugu9 = lh = ScopedProvider.provider(new lmp(bugu8));
        this.li = Providers3.of(new mgo(bugu9));
        InjectProvider aw = component.aw;
        InjectProvider bugu10 = component.Dd;
        InjectProvider li = this.li;
        InjectProvider bugu11 = component.Rd;
        InjectProvider ee = component.ee;
        // ee here is component.ee, not the ee field from e().
        lj = ScopedProvider.provider(new nkb(aw, bugu10, li, bugu11, ee));
        lk = ScopedProvider.provider(nge.a);
        InjectProvider bugu12 = component.BC;
        InjectProvider gX = component.gX;
        ll = ScopedProvider.provider(new mnr(bugu12, gX));
        lm = ScopedProvider.provider(new nlt(bugu3));
        // qE is the component.qE local assigned for kV above.
        ln = Providers3.of(new mlb(qE, bugu3));
        InjectProvider vH = component.vH;
        InjectProvider nZ = component.nZ;
        InjectProvider bZ = component.bZ;
        InjectProvider jl = component.jl;
        InjectProvider mr = component.mr;
        InjectProvider mA = component.mA;
        // lo takes nine component providers.
        lo = ScopedProvider.provider(new asda(vH, bugu4, bugu5, nZ, rp, bZ, jl, mr, mA));
        // lp is created empty and receives its delegate in v(), once alkx has been built.
        lp = new DelegatingProvider();
        lq = hro.b;
    }

    /**
     * Builds lr through lO. It reads lp and lq from u(), aT and aU from the constructor, kV from
     * u() and gv from j(). The lE, lL and lM it sets are read by w(), A() and the constructor.
     */
    private final void v() {
        AppComponent component = this.component;
        InjectProvider lH = component.lH;
        InjectProvider mX = component.mX;
        InjectProvider di = component.di;
        InjectProvider bugu1 = component.I;
        InjectProvider cO = component.cO;
        InjectProvider te = component.te;
        albo albo1 = (albo) (lr = new albo(lH, mX, di, bugu1, cO, te));
        InjectProvider da = component.da;
        InjectProvider w = component.w;
        InjectProvider rC = component.rC;
        InjectProvider cI = component.cI;
        // ls wraps lr with component.da, w, rC and cI; aldw and alkx both take ls.
        this.ls = new alyq(albo1, da, w, rC, cI);
        InjectProvider sU = component.sU;
        InjectProvider rR = component.rR;
        InjectProvider sV = component.sV;
        InjectProvider qa = component.qa;
        // lt goes into aldw as its last argument.
        this.lt = new alec(sU, rR, sV, qa);
        InjectProvider lp = this.lp;
        InjectProvider bugu2 = component.B;
        InjectProvider rp = component.rp;
        InjectProvider tp = component.tp;
        InjectProvider lq = this.lq;
        InjectProvider ts = component.ts;
        InjectProvider sE = component.sE;
        InjectProvider sH = component.sH;
        InjectProvider td = component.td;
        InjectProvider rI = component.rI;
        InjectProvider ls = this.ls;
        InjectProvider sZ = component.sZ;
        InjectProvider lt = this.lt;
        InjectProvider bugu3;
        InjectProvider bugu4;
        InjectProvider bugu5;
        InjectProvider bugu6;
        // aldw takes fifteen providers. The inline assignments set bugu4 to sE, bugu5 to sH, bugu3
        // to td and bugu6 to qa for the calls below.
        this.lu = ScopedProvider.provider(new aldw(bugu2, rp, tp, lq, sU, ts, rC, bugu4 = sE, bugu5 = sH, bugu3 = td, bugu6 = qa, rI, ls,
                sZ, lt));
        InjectProvider sY = component.sY;
        InjectProvider qF = component.qF;
        InjectProvider lu = this.lu;
        InjectProvider sn = component.sn;
        InjectProvider bugu7;
        // bugu7 is set to lu; alip combines it with component providers, and lv then feeds alkx.
        this.lv = ScopedProvider.provider(new alip(bugu4, bugu3, sZ, bugu6, sY, qF, rC, bugu7 = lu, sn));
        InjectProvider tx = component.tx;
        InjectProvider lv = this.lv;
        InjectProvider ra = component.ra;
        InjectProvider bugu8;
        // alkx gets component.rC in two argument slots, and bugu8 is set to bugu6, which is
        // component.qa.
        InjectProvider bugu9 = ScopedProvider.provider(new alkx(bugu4, bugu5, tx, tp, lv, rC, rC, bugu2, bugu8 = bugu6, sU, ls, ra));
        DelegatingProvider bugn1 = (DelegatingProvider) lp;
        // lp accepts a delegate only once; a second assignment throws IllegalStateException.
        if (bugn1.delegate != null) {
            throw new IllegalStateException();
        }
        bugn1.delegate = bugu9;
        InjectProvider gU = component.gU;
        InjectProvider dM = component.dM;
        InjectProvider tk = component.tk;
        // lw reads lu again through bugu7 and qa through bugu8.
        lw = ScopedProvider.provider(new almc(bugu7, rC, gU, cO, bugu8, dM, w, tk));
        lx = Providers3.of(ndv.a);
        InjectProvider je = component.je;
        InjectProvider aT = this.aT;
        InjectProvider jo = component.jo;
        InjectProvider jq = component.jq;
        InjectProvider aO = component.aO;
        InjectProvider eK = component.eK;
        InjectProvider ef = component.ef;
        InjectProvider aU = this.aU;
        // ly takes the same providers as aV in the constructor plus component.eK; aT and aU are
        // shared between the two.
        ly = ScopedProvider.provider(new avmt(je, aT, jo, jq, aO, eK, ef, aU));
        lz = ScopedProvider.provider(arcg.a);
        InjectProvider qE = component.qE;
        this.lA = new jlz(qE);
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        InjectProvider lA = this.lA;
        lA.getClass();
        map.put(bksw.class, lA);
        map.put(bpyh.class, jmb.a);
        // lA goes in after a getClass() check and jmb.a without one; lC pairs the map with gk.
        ImmutableMapProvider bugt1 = (ImmutableMapProvider) (lB = new ImmutableMapProvider(map));
        InjectProvider gk = this.gk;
        lC = Providers3.of(new juq(gk, bugt1));
        InjectProvider rp1 = component.rp;
        ajxe ajxe1 = (ajxe) (lD = new ajxe(rp1));
        InjectProvider kV = this.kV;
        // lE pairs kV from u() with lD; w() reads lE for mc and md.
        this.lE = ScopedProvider.provider(new ajwt(kV, ajxe1));
        InjectProvider bugu10 = component.B;
        lF = new ayzy(bugu10);
        lG = ScopedProvider.provider(aeye.a);
        InjectProvider cO1 = component.cO;
        InjectProvider bugu11 = component.Eh;
        InjectProvider bugu12 = component.I;
        // this. is required because the local lH still holds component.lH.
        this.lH = ScopedProvider.provider(new achk(cO1, bugu11, bugu12));
        InjectProvider eC = component.eC;
        lI = ScopedProvider.provider(new lrl(eC));
        InjectProvider lH1 = component.lH;
        InjectProvider mX1 = component.mX;
        InjectProvider di1 = component.di;
        lJ = ScopedProvider.provider(new akzp(lH1, mX1, cO1, di1, bugu12));
        lK = ScopedProvider.provider(new acei(bugu10));
        InjectProvider lE = this.lE;
        // lL is read by w() for mb and me, and by A() for nS.
        lL = ScopedProvider.provider(new ajxm(lE));
        // lM is public and is read by lN here, by w() and by nD in the constructor.
        InjectProvider bugu13 = lM = ScopedProvider.provider(ldt.a);
        lN = Providers3.of(new ldn(bugu13));
        InjectProvider gv = this.gv;
        lO = new jlm(gv);
    }

    /**
     * Builds lP through mn. It reads gK, gE, gH and gT from k(), jD from r(), gv from j(), and lL,
     * lE and lM from v(). mf through mn are read by x().
     */
    private final void w() {
        InjectProvider gK = this.gK;
        lP = Providers3.of(new irf(gK));
        lQ = Providers3.of(jfl.a);
        lR = Providers3.of(jhi.a);
        lS = Providers3.of(jhn.a);
        lT = Providers3.of(jhy.a);
        lU = Providers3.of(jid.a);
        InjectProvider gE = this.gE;
        InjectProvider gH = this.gH;
        lV = Providers3.of(new jkd(gE, gH));
        InjectProvider gT = this.gT;
        lW = Providers3.of(new jkm(gT));
        lX = Providers3.of(jkg.a);
        AppComponent component = this.component;
        InjectProvider qE = component.qE;
        InjectProvider eC = component.eC;
        // lY is read by lZ here and by the constructor's map6.
        this.lY = Providers3.of(new jku(gE, gH, qE, eC));
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        InjectProvider jD = this.jD;
        jD.getClass();
        map.put(bpik.class, jD);
        InjectProvider lY = this.lY;
        lY.getClass();
        map.put(bqnl.class, lY);
        // lZ pairs jD with lY; ma passes it to jks with gv.
        ImmutableMapProvider bugt1 = (ImmutableMapProvider) (lZ = new ImmutableMapProvider(map));
        InjectProvider gv = this.gv;
        ma = Providers3.of(new jks(bugt1, gv));
        InjectProvider lL = this.lL;
        // mb and me both take lL alone, through different classes.
        mb = Providers3.of(new ajya(lL));
        InjectProvider gV = component.gV;
        InjectProvider lE = this.lE;
        // mc and md both take lE; mc adds component.gV and md adds lM.
        mc = Providers3.of(new ajyc(gV, lE));
        InjectProvider lM = this.lM;
        md = Providers3.of(new ldp(lM, lE));
        me = Providers3.of(new ajye(lL));
        mf = Providers3.of(led.a);
        mg = Providers3.of(leg.a);
        mh = Providers3.of(lej.a);
        mi = Providers3.of(lem.a);
        mj = Providers3.of(lep.a);
        mk = Providers3.of(les.a);
        ml = Providers3.of(lev.a);
        mm = Providers3.of(ley.a);
        mn = Providers3.of(lfb.a);
    }

    /**
     * Builds mo through mM. It reads mf through mn from w(), gm from j(), bR from the constructor
     * and f from c(). mE, mF, mG, mI and the rest are read by z() and A().
     */
    private final void x() {
        this.mo = Providers3.of(lfe.a);
        this.mp = Providers3.of(lfh.a);
        this.mq = Providers3.of(lfk.a);
        InjectProvider b = ProviderMapResolver.EMPTY;
        // Thirteen entries, matching newLinkedHashMapWithExpectedSize(13). Only ajwy.a goes in without a getClass() check.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(13);
        map.put(ajwx.class, ajwy.a);
        InjectProvider mf = this.mf;
        mf.getClass();
        map.put(bpfu.class, mf);
        InjectProvider mg = this.mg;
        mg.getClass();
        map.put(bpsv.class, mg);
        InjectProvider mh = this.mh;
        mh.getClass();
        map.put(bpul.class, mh);
        InjectProvider mi = this.mi;
        mi.getClass();
        map.put(bpyb.class, mi);
        InjectProvider mj = this.mj;
        mj.getClass();
        map.put(bqcq.class, mj);
        InjectProvider mk = this.mk;
        mk.getClass();
        map.put(bqgx.class, mk);
        InjectProvider ml = this.ml;
        ml.getClass();
        map.put(bqhg.class, ml);
        InjectProvider mm = this.mm;
        mm.getClass();
        map.put(bqjh.class, mm);
        InjectProvider mn = this.mn;
        mn.getClass();
        map.put(bqjf.class, mn);
        InjectProvider mo = this.mo;
        mo.getClass();
        map.put(bqjn.class, mo);
        InjectProvider mp = this.mp;
        mp.getClass();
        map.put(bqjs.class, mp);
        InjectProvider mq = this.mq;
        mq.getClass();
        map.put(bqfi.class, mq);
        // The thirteen-entry map goes to a ProviderMapResolver, not an ImmutableMapProvider.
        mr = new ProviderMapResolver(map);
        AppComponent component = this.component;
        InjectProvider bH = component.bH;
        InjectProvider bZ = component.bZ;
        InjectProvider cb = component.cb;
        // ms, mt and mu each take the component triple, and all three go into agyt.
        this.ms = new buon(bH, bZ, cb);
        this.mt = new bulp(bH, bZ, cb);
        buoj buoj1 = (buoj) (mu = new buoj(bH, bZ, cb));
        InjectProvider ms = this.ms;
        InjectProvider mt = this.mt;
        InjectProvider bugu1 = component.Aj;
        InjectProvider ff = component.ff;
        // bZ and ff here are component providers, not the graph's bZ or ff fields.
        mv = ScopedProvider.provider(new agyt(bZ, ms, mt, buoj1, bugu1, ff));
        InjectProvider bugu2 = component.Dd;
        mw = new lyn(bugu2);
        mx = ScopedProvider.provider(nms.a);
        InjectProvider xS = component.xS;
        my = ScopedProvider.provider(new ajyk(xS));
        mz = ScopedProvider.provider(awop.a);
        mA = ScopedProvider.provider(aetq.a);
        mB = ScopedProvider.provider(aeyn.a);
        this.mC = hro.b;
        InjectProvider bugu3 = component.I;
        InjectProvider mC = this.mC;
        InjectProvider i = component.i;
        // i is component.i, shadowing the field i from c(); mC is hro.b.
        mD = ScopedProvider.provider(new avvs(bugu3, mC, i));
        InjectProvider bH1 = component.bH;
        InjectProvider bZ1 = component.bZ;
        InjectProvider cb1 = component.cb;
        // mE is read by mF here and by A() for nV.
        this.mE = new bunj(bH1, bZ1, cb1);
        InjectProvider eK = component.eK;
        InjectProvider gm = this.gm;
        InjectProvider xR = component.xR;
        InjectProvider mE = this.mE;
        // mF combines component.eK with gm from j(), component.xR and mE; mI and z() read it.
        this.mF = ScopedProvider.provider(new avwi(eK, gm, xR, mE));
        InjectProvider hS = component.hS;
        this.mG = ScopedProvider.provider(new avvx(hS));
        Provider2 a1 = bugw.a;
        InjectProvider bugu4 = mH = ScopedProvider.provider(new avvz(a1));
        InjectProvider mF = this.mF;
        InjectProvider bR = this.bR;
        InjectProvider mG = this.mG;
        // mI joins mF, bR, mG and mH; mK and z() read it.
        this.mI = ScopedProvider.provider(new avwl(mF, bR, mG, bugu4));
        mJ = ScopedProvider.provider(avvv.a);
        InjectProvider bugu5 = component.B;
        InjectProvider mI = this.mI;
        // mK is stored without a wrapper and is the single entry of mL.
        mK = new avvq(bugu5, mG, mI);
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(mK);
        mL = new bugw(list, list1);
        InjectProvider f = this.f;
        // mM wraps f from c(); z() reads it for mN.
        mM = ScopedProvider.provider(new xmu(f));
    }

    /**
     * Builds Q through ao. It runs before the constructor body, which reads ac and ao, and ah
     * receives the graph itself while only the fields from c(), n() and this method so far are
     * set.
     */
    private final void y() {
        AppComponent component = this.component;
        InjectProvider bugu1 = component.B;
        // Q feeds R, R feeds T, and T feeds both U and Z.
        Q = ScopedProvider.provider(new auvu(bugu1));
        InjectProvider cX = component.cX;
        InjectProvider xY = component.xY;
        InjectProvider bugu2 = Q;
        R = ScopedProvider.provider(new auvr(cX, xY, bugu2));
        // b here is hro.b, not ProviderMapResolver.EMPTY as in the constructor; S, V, Y, ad and ao
        // all receive it.
        InjectProvider b = hro.b;
        S = b;
        InjectProvider bugu3 = R;
        InjectProvider bugu4 = ScopedProvider.provider(new auwk(bugu3, b));
        T = bugu4;
        InjectProvider cY = component.cY;
        InjectProvider cX1 = component.cX;
        InjectProvider w = component.w;
        InjectProvider z = component.z;
        // U takes T with component.cY, cX, w and z; W wraps U with hro.b.
        InjectProvider bugu5 = U = ScopedProvider.provider(new auwc(bugu4, cY, cX1, w, z));
        V = b;
        W = ScopedProvider.provider(new auwi(bugu5, b));
        X = ScopedProvider.provider(auwn.a);
        Y = b;
        // Z reuses T, cY and cX with hro.b and component.w; aa wraps Z.
        auwj auwj1 = (auwj) (Z = new auwj(bugu4, cY, cX1, b, w));
        aa = new auwz(auwj1);
        Provider2 a1 = bugw.a;
        List list = new ArrayList<>(2);
        List list1 = Collections.EMPTY_LIST;
        list.add(X);
        list.add(aa);
        // ab is the one bugw in this class whose first list holds two entries, X and aa.
        this.ab = new bugw(list, list1);
        InjectProvider bugu6 = component.B;
        InjectProvider bugu7 = W;
        InjectProvider w1 = component.w;
        InjectProvider ab = this.ab;
        InjectProvider bugu8 = Y;
        // ac is read by the constructor for bP and by s() for kf.
        InjectProvider bugu9 = ac = ScopedProvider.provider(new auvm(bugu6, bugu7, w1, ab, bugu8));
        ad = b;
        // ae, af and ag wrap ac in turn, with awwl (plus hro.b), hqh and a scoped auwl.
        awwl awwl1 = (awwl) (ae = new awwl(bugu9, b));
        hqh hqh1 = (hqh) (af = new hqh(awwl1));
        ag = ScopedProvider.provider(new auwl(hqh1));
        // hpn receives this partly built graph; fields from the constructor body and the later
        // helpers are still null at this point.
        hpn hpn1 = (hpn) (ah = new hpn(this));
        ai = ScopedProvider.provider(new azfs(hpn1));
        // Thirteen string keys, matching newLinkedHashMapWithExpectedSize(13), and iteration follows this order. Each
        // getClass() rejects a null component provider with NullPointerException.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(13);
        InjectProvider bugu10 = component.GU;
        bugu10.getClass();
        map.put("CHIME_STORE_TARGET", bugu10);
        InjectProvider bugu11 = component.GT;
        bugu11.getClass();
        map.put("CHIME_REMOVE_TARGET", bugu11);
        InjectProvider bugu12 = component.GR;
        bugu12.getClass();
        map.put("CHIME_FETCH_LATEST_THREADS", bugu12);
        InjectProvider bugu13 = component.GS;
        bugu13.getClass();
        map.put("CHIME_FETCH_UPDATED_THREADS", bugu13);
        InjectProvider bugu14 = component.GV;
        bugu14.getClass();
        map.put("CHIME_THREAD_STATE_UPDATE", bugu14);
        InjectProvider bugu15 = component.GW;
        bugu15.getClass();
        map.put("CHIME_SET_USER_PREFERENCE", bugu15);
        InjectProvider bugu16 = component.Hc;
        bugu16.getClass();
        map.put("CHIME_NOTIFICATION_RECEIVED", bugu16);
        InjectProvider bugu17 = component.Hd;
        bugu17.getClass();
        map.put("CHIME_LOCAL_NOTIFICATION_RECEIVED", bugu17);
        InjectProvider bugu18 = component.Hu;
        bugu18.getClass();
        map.put("CHIME_PERIODIC_JOB", bugu18);
        InjectProvider bugu19 = component.Hx;
        bugu19.getClass();
        map.put("CHIME_REFRESH_NOTIFICATIONS", bugu19);
        InjectProvider bugu20 = component.Hz;
        bugu20.getClass();
        map.put("CHIME_REFRESH_SINGLE_NOTIFICATION", bugu20);
        InjectProvider bugu21 = component.Jt;
        bugu21.getClass();
        map.put("GNP_REGISTRATION", bugu21);
        InjectProvider bugu22 = component.Js;
        bugu22.getClass();
        map.put("GNP_PERIODIC_REGISTRATION", bugu22);
        // aj is to yvu what q is to ybs and ybw: yvu below receives it together with component.DR,
        // DS and GP, which ybs and ybw also take.
        this.aj = new ImmutableMapProvider(map);
        InjectProvider w2 = component.w;
        InjectProvider bugu23 = component.B;
        InjectProvider aj = this.aj;
        InjectProvider bugu24 = component.DR;
        InjectProvider bugu25 = component.DS;
        InjectProvider bugu26 = component.IK;
        InjectProvider bugu27 = component.IN;
        InjectProvider bugu28 = component.DL;
        InjectProvider bugu29 = component.GP;
        // ak is public.
        ak = ScopedProvider.provider(new yvu(w2, bugu23, aj, bugu24, bugu25, bugu26, bugu27, bugu28, bugu29));
        this.al = Providers3.of(axbc.a);
        InjectProvider cY1 = component.cY;
        InjectProvider cX2 = component.cX;
        InjectProvider hn = component.hn;
        axdf a2 = axde.a;
        InjectProvider al = this.al;
        // am takes component.B, cY, cX and hn, the static axde.a, and al.
        am = new axab(bugu23, cY1, cX2, hn, a2, al);
        an = ScopedProvider.provider(azig.a);
        // ao is hro.b; the constructor reads it right after y() returns, for every tqc.
        ao = b;
    }

    /**
     * Builds mN through nl. It reads mM, mF, mI, mJ, mG, mH and mL from x() and fb from g(). ng
     * through nl are read by the constructor for axcm and axcl.
     */
    private final void z() {
        Provider2 a = bugw.a;
        InjectProvider mM = this.mM;
        this.mN = ScopedProvider.provider(new avvu(a, mM));
        AppComponent component = this.component;
        InjectProvider bugu1 = component.B;
        InjectProvider mF = this.mF;
        InjectProvider mI = this.mI;
        InjectProvider mJ = this.mJ;
        InjectProvider mG = this.mG;
        InjectProvider mH = this.mH;
        InjectProvider mL = this.mL;
        InjectProvider mN = this.mN;
        // mO takes eight providers; mG is also read by mI, mK and mS.
        mO = ScopedProvider.provider(new avwm(bugu1, mF, mI, mJ, mG, mH, mL, mN));
        mP = ScopedProvider.provider(avwj.a);
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(mP);
        // mQ lists mP, and mR wraps mQ.
        bugw bugw1 = (bugw) (mQ = new bugw(list, list1));
        mR = ScopedProvider.provider(new avwf(bugw1));
        InjectProvider mG1 = this.mG;
        mS = ScopedProvider.provider(new avvy(mG1, a));
        InjectProvider fb = this.fb;
        // mT wraps fb from g().
        mT = ScopedProvider.provider(new avvt(fb));
        InjectProvider bugu2 = component.B;
        mU = ScopedProvider.provider(new avvp(bugu2));
        this.mV = hro.b;
        InjectProvider jo = component.jo;
        this.mW = ScopedProvider.provider(new avwd(jo));
        InjectProvider am = component.am;
        this.mX = ScopedProvider.provider(new avvr(am));
        InjectProvider mW = this.mW;
        InjectProvider aO = component.aO;
        InjectProvider w = component.w;
        InjectProvider mX = this.mX;
        // mW and mX feed mY together with component.aO and component.w; mZ pairs mY with mV, which
        // is hro.b.
        InjectProvider bugu3 = mY = ScopedProvider.provider(new avwe(mW, aO, w, mX));
        InjectProvider mV = this.mV;
        mZ = ScopedProvider.provider(new avwc(mV, bugu3));
        na = ScopedProvider.provider(avwg.a);
        nb = ScopedProvider.provider(avwa.a);
        InjectProvider xR = component.xR;
        nc = ScopedProvider.provider(new avwn(xR));
        InjectProvider ue = component.ue;
        nd = new awuj(ue);
        InjectProvider bugu4 = ne = ScopedProvider.provider(agpa.a);
        nf = ScopedProvider.provider(new agpc(bugu4));
        InjectProvider bugu5 = component.B;
        InjectProvider oC = component.oC;
        // ng is read by nk here and by both axcm and axcl in the constructor.
        this.ng = Providers3.of(new axay(bugu5, oC));
        InjectProvider bH = component.bH;
        InjectProvider bZ = component.bZ;
        InjectProvider cb = component.cb;
        // nh, ni and nj each take the component triple through a different class.
        nh = new buqh(bH, bZ, cb);
        ni = new bumt(bH, bZ, cb);
        nj = new buqd(bH, bZ, cb);
        InjectProvider ng = this.ng;
        // nk takes component.B and ng.
        nk = Providers3.of(new axcw(bugu5, ng));
        InjectProvider gW = component.gW;
        // w and gW here are component providers held in locals.
        nl = new axgy(w, gW);
    }

    /**
     * Builds an acag by resolving twelve component providers at call time. Plain providers are
     * read with get(). component.I, ee and cN are DelegatingProviders whose delegate is checked
     * and then read, component.cO is unwrapped through the hsu field a, and HW is passed as a
     * Lazy. A null delegate ends in IllegalStateException, so the method succeeds only after the
     * component has set all of them.
     */
    final acag a() {
        AppComponent component = this.component;
        ajkf ajkf1 = (ajkf) component.HQ.get();
        acol acol1 = (acol) component.dJ.get();
        OAuthTokenProviderSupplier supplier = (OAuthTokenProviderSupplier) component.eq.get();
        // component.I is cast to DelegatingProvider and its delegate read directly; a null
        // delegate skips to the final throw.
        InjectProvider executorDelegate = ((DelegatingProvider) component.I).delegate;
        if (executorDelegate != null) {
            Executor executor = (Executor) executorDelegate.get();
            Executor executor1 = (Executor) component.A.get();
            acir acir1 = (acir) component.bT.get();
            // component.cO is an hsu whose field a is a DelegatingProvider, and the
            // IdentityProvider comes from that inner delegate.
            InjectProvider identityDelegate = ((DelegatingProvider) ((hsu) component.cO).a).delegate;
            if (identityDelegate == null) {
                throw new IllegalStateException();
            }
            IdentityProvider provider = (IdentityProvider) identityDelegate.get();
            // Throws NullPointerException if the delegate's get() returned null.
            provider.getClass();
            // dK is cast to bull, whose get() yields a bulk with no cast needed.
            bulk bulk = ((bull) component.dK).get();
            InjectProvider eeDelegate = ((DelegatingProvider) component.ee).delegate;
            if (eeDelegate != null) {
                afrm afrm1 = (afrm) eeDelegate.get();
                InjectProvider firstCnDelegate = ((DelegatingProvider) component.cN).delegate;
                if (firstCnDelegate != null) {
                    acmn acmn1 = (acmn) firstCnDelegate.get();
                    // cN's delegate is read a second time, and the two get() calls fill the acmn
                    // and acdm arguments separately.
                    InjectProvider secondCnDelegate = ((DelegatingProvider) component.cN).delegate;
                    if (secondCnDelegate != null) {
                        acdm acdm1 = (acdm) secondCnDelegate.get();
                        // acag receives a Lazy built from HW rather than a value taken from HW's
                        // get().
                        Lazy budf = ScopedProvider.lazy(component.HW);
                        return new acag(ajkf1, acol1, supplier, executor, executor1, acir1, provider, bulk, afrm1,
                                acmn1, acdm1, budf);
                    }
                }
            }
        }
        // Reached when the delegate of I, ee or either cN read is null; a null identity delegate
        // throws earlier instead.
        throw new IllegalStateException();
    }

    /**
     * Builds an axiu from the current values of component.pz and component.jl, the same providers
     * the constructor wraps as nr and ns.
     */
    final axiu b() {
        AppComponent component = this.component;
        // Optional.of throws NullPointerException on a null value, so this method never hands axiu
        // an empty Optional.
        Optional optional = Optional.of((akdf) component.pz.get());
        Optional optional1 = Optional.of((akkn) component.jl.get());
        return new axiu(optional, optional1);
    }
}
