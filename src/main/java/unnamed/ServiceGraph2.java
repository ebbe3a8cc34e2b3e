package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds the providers of one object graph, all built once in the constructor. Fields set inside
 * the helper methods cannot be final, because Java only lets the constructor assign a final field.
 * The final fields are the ones assigned in the constructor body. Public fields are read from
 * outside this package.
 */
public final class ServiceGraph2 {
    bugu A;
    bugu B;
    bugu C;
    bugu D;
    bugu E;
    bugu F;
    bugu G;
    bugu H;
    bugu I;
    bugu J;
    bugu K;
    bugu L;
    bugu M;
    bugu N;
    bugu O;
    bugu P;
    bugu Q;
    bugu R;
    bugu S;
    bugu T;
    bugu U;
    bugu V;
    bugu W;
    bugu X;
    bugu Y;
    bugu Z;
    bugu aa;
    bugu ab;
    bugu ac;
    bugu ad;
    bugu ae;
    bugu af;
    bugu ag;
    bugu ah;
    bugu ai;
    bugu aj;
    public bugu ak;
    bugu al;
    bugu am;
    bugu an;
    bugu ao;
    bugu b;
    bugu c;
    bugu d;
    bugu dA;
    bugu dB;
    bugu dC;
    bugu dD;
    bugu dE;
    bugu dF;
    bugu dG;
    bugu dH;
    tqc dI;
    bugu dJ;
    bugu dK;
    bugu dL;
    bugu dM;
    bugu dN;
    bugu dO;
    bugu dP;
    tqc dQ;
    bugu dR;
    bugu dS;
    bugu dT;
    bugu dU;
    bugu dV;
    bugu dW;
    bugu dX;
    bugu dY;
    bugu dZ;
    bugu dj;
    bugu dk;
    bugu dl;
    bugu dm;
    bugu dn;
    bugu doProvider;
    bugu dp;
    bugu dq;
    bugu dr;
    bugu ds;
    bugu dt;
    bugu du;
    bugu dv;
    bugu dw;
    bugu dx;
    bugu dy;
    bugu dz;
    bugu e;
    bugu eA;
    bugu eB;
    bugu eC;
    bugu eD;
    bugu eE;
    bugu eF;
    bugu eG;
    bugu eH;
    bugu eI;
    bugu eJ;
    bugu eK;
    bugu eL;
    bugu eM;
    bugu eN;
    bugu eO;
    bugu eP;
    bugu eQ;
    bugu eR;
    bugu eS;
    bugu eT;
    bugu eU;
    bugu eV;
    bugu eW;
    bugu eX;
    bugu eY;
    bugu eZ;
    bugu ea;
    bugu eb;
    bugu ec;
    bugu ed;
    bugu ee;
    bugu ef;
    bugu eg;
    bugu eh;
    bugu ei;
    bugu ej;
    bugu ek;
    bugu el;
    bugu em;
    bugu en;
    bugu eo;
    bugu ep;
    bugu eq;
    bugu er;
    bugu es;
    bugu et;
    bugu eu;
    bugu ev;
    bugu ew;
    bugu ex;
    bugu ey;
    bugu ez;
    bugu f;
    tqc fA;
    bugu fB;
    bugu fC;
    bugu fD;
    bugu fE;
    bugu fF;
    bugu fG;
    bugu fH;
    bugu fI;
    bugu fJ;
    bugu fK;
    bugu fL;
    bugu fM;
    bugu fN;
    bugu fO;
    bugu fP;
    bugu fQ;
    bugu fR;
    bugu fS;
    bugu fT;
    bugu fU;
    xpp fV;
    bugu fW;
    bugu fX;
    bugu fY;
    bugu fZ;
    bugu fa;
    bugu fb;
    bugu fc;
    bugu fd;
    bugu fe;
    bugu ff;
    bugu fg;
    bugu fh;
    bugu fi;
    bugu fj;
    bugu fk;
    bugu fl;
    bugu fm;
    bugu fn;
    tqc fo;
    bugu fp;
    bugu fq;
    bugu fr;
    bugu fs;
    bugu ft;
    bugu fu;
    bugu fv;
    bugu fw;
    bugu fx;
    bugu fy;
    bugu fz;
    bugu g;
    bugu gA;
    bugu gB;
    bugu gC;
    public bugu gD;
    bugu gE;
    bugu gF;
    public bugu gG;
    bugu gH;
    bugu gI;
    bugu gJ;
    bugu gK;
    bugu gL;
    bugu gM;
    bugu gN;
    bugu gO;
    bugu gP;
    bugu gQ;
    bugu gR;
    bugu gS;
    bugu gT;
    bugu gU;
    bugu gV;
    bugu gW;
    bugu gX;
    bugu gY;
    bugu gZ;
    bugu ga;
    bugu gb;
    bugu gc;
    bugu gd;
    bugu ge;
    bugu gf;
    bugu gg;
    public bugu gh;
    bugu gi;
    bugu gj;
    public bugu gk;
    bugu gl;
    bugu gm;
    bugu gn;
    bugu go;
    bugu gp;
    bugu gq;
    public bugu gr;
    public bugu gs;
    public bugu gt;
    bugu gu;
    bugu gv;
    bugu gw;
    bugu gx;
    bugu gy;
    bugu gz;
    bugu h;
    bugu hA;
    bugu hB;
    bugu hC;
    public bugu hD;
    bugu hE;
    bugu hF;
    bugu hG;
    bugu hH;
    bugu hI;
    bugu hJ;
    bugu hK;
    bugu hL;
    bugu hM;
    bugu hN;
    bugu hO;
    bugu hP;
    bugu hQ;
    bugu hR;
    bugu hS;
    bugu hT;
    bugu hU;
    bugu hV;
    bugu hW;
    bugu hX;
    bugu hY;
    bugu hZ;
    bugu ha;
    bugu hb;
    bugu hc;
    bugu hd;
    bugu he;
    bugu hf;
    bugu hg;
    bugu hh;
    bugu hi;
    bugu hj;
    bugu hk;
    bugu hl;
    bugu hm;
    bugu hn;
    bugu ho;
    bugu hp;
    bugu hq;
    bugu hr;
    bugu hs;
    bugu ht;
    bugu hu;
    bugu hv;
    bugu hw;
    bugu hx;
    bugu hy;
    bugu hz;
    bugu i;
    bugu iA;
    bugu iB;
    bugu iC;
    bugu iD;
    bugu iE;
    bugu iF;
    bugu iG;
    bugu iH;
    bugu iI;
    bugu iJ;
    bugu iK;
    bugu iL;
    bugu iM;
    bugu iN;
    bugu iO;
    bugu iP;
    bugu iQ;
    bugu iR;
    bugu iS;
    bugu iT;
    bugu iU;
    bugu iV;
    bugu iW;
    bugu iX;
    bugu iY;
    bugu iZ;
    bugu ia;
    bugu ib;
    bugu ic;
    bugu id;
    bugu ie;
    bugu ifProvider;
    bugu ig;
    bugu ih;
    bugu ii;
    bugu ij;
    bugu ik;
    bugu il;
    bugu im;
    bugu in;
    bugu io;
    bugu ip;
    bugu iq;
    bugu ir;
    bugu is;
    bugu it;
    bugu iu;
    bugu iv;
    bugu iw;
    bugu ix;
    bugu iy;
    bugu iz;
    bugu j;
    bugu jA;
    bugu jB;
    bugu jC;
    bugu jD;
    bugu jE;
    bugu jF;
    bugu jG;
    bugu jH;
    bugu jI;
    bugu jJ;
    bugu jK;
    bugu jL;
    bugu jM;
    bugu jN;
    bugu jO;
    bugu jP;
    bugu jQ;
    bugu jR;
    public bugu jS;
    bugu jT;
    bugu jU;
    bugu jV;
    public bugu jW;
    public bugu jX;
    bugu jY;
    bugu jZ;
    bugu ja;
    bugu jb;
    bugu jc;
    bugu jd;
    bugu je;
    bugu jf;
    bugu jg;
    bugu jh;
    bugu ji;
    bugu jj;
    bugu jk;
    bugu jl;
    bugu jm;
    bugu jn;
    bugu jo;
    bugu jp;
    bugu jq;
    bugu jr;
    bugu js;
    bugu jt;
    bugu ju;
    bugu jv;
    bugu jw;
    bugu jx;
    bugu jy;
    bugu jz;
    bugu k;
    bugu kA;
    bugu kB;
    bugu kC;
    bugu kD;
    bugu kE;
    bugu kF;
    bugu kG;
    bugu kH;
    bugu kI;
    bugu kJ;
    public bugu kK;
    bugu kL;
    bugu kM;
    bugu kN;
    bugu kO;
    bugu kP;
    bugu kQ;
    bugu kR;
    bugu kS;
    bugu kT;
    bugu kU;
    public bugu kV;
    bugu kW;
    bugu kX;
    bugu kY;
    bugu kZ;
    bugu ka;
    bugu kb;
    bugu kc;
    bugu kd;
    bugu ke;
    bugu kf;
    bugu kg;
    bugu kh;
    bugu ki;
    bugu kj;
    bugu kk;
    bugu kl;
    bugu km;
    bugu kn;
    bugu ko;
    bugu kp;
    bugu kq;
    bugu kr;
    bugu ks;
    bugu kt;
    bugu ku;
    bugu kv;
    bugu kw;
    bugu kx;
    bugu ky;
    bugu kz;
    bugu l;
    bugu lA;
    bugu lB;
    bugu lC;
    bugu lD;
    bugu lE;
    bugu lF;
    bugu lG;
    public bugu lH;
    public bugu lI;
    bugu lJ;
    bugu lK;
    bugu lL;
    public bugu lM;
    bugu lN;
    bugu lO;
    bugu lP;
    bugu lQ;
    bugu lR;
    bugu lS;
    bugu lT;
    bugu lU;
    bugu lV;
    bugu lW;
    bugu lX;
    bugu lY;
    bugu lZ;
    bugu la;
    bugu lb;
    public bugu lc;
    bugu ld;
    bugu le;
    bugu lf;
    bugu lg;
    bugu lh;
    bugu li;
    bugu lj;
    bugu lk;
    bugu ll;
    bugu lm;
    bugu ln;
    bugu lo;
    bugu lp;
    bugu lq;
    bugu lr;
    bugu ls;
    bugu lt;
    bugu lu;
    bugu lv;
    bugu lw;
    bugu lx;
    public bugu ly;
    bugu lz;
    bugu m;
    bugu mA;
    bugu mB;
    bugu mC;
    bugu mD;
    bugu mE;
    bugu mF;
    bugu mG;
    bugu mH;
    bugu mI;
    bugu mJ;
    bugu mK;
    bugu mL;
    bugu mM;
    bugu mN;
    bugu mO;
    bugu mP;
    bugu mQ;
    bugu mR;
    bugu mS;
    bugu mT;
    bugu mU;
    bugu mV;
    bugu mW;
    bugu mX;
    bugu mY;
    bugu mZ;
    bugu ma;
    bugu mb;
    bugu mc;
    bugu md;
    bugu me;
    bugu mf;
    bugu mg;
    bugu mh;
    bugu mi;
    bugu mj;
    bugu mk;
    bugu ml;
    bugu mm;
    bugu mn;
    bugu mo;
    bugu mp;
    bugu mq;
    bugu mr;
    bugu ms;
    bugu mt;
    bugu mu;
    bugu mv;
    bugu mw;
    public bugu mx;
    bugu my;
    bugu mz;
    bugu n;
    public bugu nL;
    bugu nM;
    bugu nN;
    bugu nO;
    bugu nP;
    bugu nQ;
    bugu nR;
    bugu nS;
    bugu nT;
    bugu nU;
    bugu nV;
    bugu nW;
    bugu nX;
    bugu nY;
    bugu nZ;
    bugu na;
    bugu nb;
    bugu nc;
    bugu nd;
    bugu ne;
    bugu nf;
    bugu ng;
    bugu nh;
    bugu ni;
    bugu nj;
    bugu nk;
    bugu nl;
    bugu o;
    bugu oJ;
    bugu oK;
    bugu oL;
    bugu oM;
    bugu oN;
    bugu oO;
    bugu oP;
    bugu oQ;
    bugu oR;
    bugu oS;
    bugu oT;
    bugu oU;
    bugu oV;
    bugu oW;
    bugu oX;
    bugu oY;
    bugu oZ;
    bugu oa;
    bugu ob;
    bugu oc;
    bugu od;
    bugu oe;
    bugu of;
    bugu og;
    bugu oh;
    bugu oi;
    bugu oj;
    bugu p;
    bugu pa;
    public bugu pb;
    bugu pc;
    bugu pd;
    bugu pe;
    bugu pf;
    bugu pg;
    bugu q;
    bugu r;
    bugu s;
    bugu t;
    bugu u;
    bugu v;
    bugu w;
    bugu x;
    bugu y;
    bugu z;
    /**
     * The source of every component.* provider read below. It is assigned before any helper method
     * runs.
     */
    public final AppComponent component;
    final bugu ap;
    final bugu aq;
    final bugu ar;
    final bugu as;
    final bugu at;
    final bugu au;
    final bugu av;
    final tqc aw;
    final bugu ax;
    final bugu ay;
    final bugu az;
    final bugu aA;
    final bugu aB;
    final bugu aC;
    final bugu aD;
    final bugu aE;
    final bugu aF;
    final bugu aG;
    final bugu aH;
    final bugu aI;
    final bugu aJ;
    final bugu aK;
    final bugu aL;
    final bugu aM;
    final bugu aN;
    final bugu aO;
    final bugu aP;
    final bugu aQ;
    final bugu aR;
    final bugu aS;
    final bugu aT;
    final bugu aU;
    final bugu aV;
    final bugu aW;
    final bugu aX;
    final bugu aY;
    final bugu aZ;
    final bugu ba;
    final bugu bb;
    final bugu bc;
    final bugu bd;
    final bugu be;
    final bugu bf;
    final bugu bg;
    final bugu bh;
    final bugu bi;
    final bugu bj;
    final bugu bk;
    final bugu bl;
    final bugu bm;
    final bugu bn;
    final bugu bo;
    final bugu bp;
    final bugu bq;
    final bugu br;
    final bugu bs;
    final bugu bt;
    final bugu bu;
    final bugu bv;
    final bugu bw;
    final bugu bx;
    final bugu by;
    final bugu bz;
    final bugu bA;
    final bugu bB;
    final bugu bC;
    final bugu bD;
    final bugu bE;
    final bugu bF;
    final bugu bG;
    final bugu bH;
    final bugu bI;
    final bugu bJ;
    final bugu bK;
    final bugu bL;
    final bugu bM;
    final bugu bN;
    final bugu bO;
    final bugu bP;
    final bugu bQ;
    final bugu bR;
    final bugu bS;
    final bugu bT;
    final bugu bU;
    final bugu bV;
    final bugu bW;
    final bugu bX;
    final bugu bY;
    final tqc bZ;
    final bugu ca;
    final bugu cb;
    final bugu cc;
    final bugu cd;
    final bugu ce;
    final bugu cf;
    final bugu cg;
    final bugu ch;
    final bugu ci;
    final bugu cj;
    final bugu ck;
    final bugu cl;
    final bugu cm;
    final bugu cn;
    final bugu co;
    final bugu cp;
    final bugu cq;
    final bugu cr;
    final bugu cs;
    final bugu ct;
    final bugu cu;
    final bugu cv;
    final bugu cw;
    final bugu cx;
    final bugu cy;
    final bugu cz;
    final bugu cA;
    final bugu cB;
    final bugu cC;
    final bugu cD;
    final bugu cE;
    final bugu cF;
    final bugu cG;
    final bugu cH;
    final bugu cI;
    final tqc cJ;
    final bugu cK;
    final tqc cL;
    final bugu cM;
    final bugu cN;
    final bugu cO;
    final bugu cP;
    final bugu cQ;
    final tqc cR;
    final bugu cS;
    final bugu cT;
    final bugu cU;
    final bugu cV;
    final bugu cW;
    final bugu cX;
    final bugu cY;
    final bugu cZ;
    final bugu da;
    final bugu db;
    final bugu dc;
    final tqc dd;
    final bugu de;
    final tqc df;
    final bugu dg;
    final bugu dh;
    final bugu di;
    final bugu nm;
    final bugu nn;
    final bugu no;
    final bugu np;
    final bugu nq;
    final bugu nr;
    final bugu ns;
    final bugu nt;
    final bugu nu;
    final bugu nv;
    final bugu nw;
    final bugu nx;
    public final bugu ny;
    public final bugu nz;
    final bugu nA;
    public final bugu nB;
    final bugu nC;
    final bugu nD;
    final bugu nE;
    public final bugu nF;
    final bugu nG;
    final bugu nH;
    final bugu nI;
    final bugu nJ;
    final bugu nK;
    final bugu ok;
    final bugu ol;
    final bugu om;
    final bugu on;
    final bugu oo;
    final bugu op;
    final bugu oq;
    final bugu or;
    final bugu os;
    final bugu ot;
    final bugu ou;
    final bugu ov;
    final bugu ow;
    final bugu ox;
    final bugu oy;
    final bugu oz;
    final bugu oA;
    final bugu oB;
    final bugu oC;
    final bugu oD;
    final bugu oE;
    final bugu oF;
    final bugu oG;
    final bugu oH;
    final bugu oI;
    final bugu ph;
    final bugu pi;
    final bugu pj;
    final bugu pk;
    final bugu pl;
    final bugu pm;
    final bugu pn;
    final bugu po;
    public final bugu pp;
    public final bugu pq;
    final bugu pr;
    final bugu ps;
    public final bugu pt;
    final bugu pu;
    final bugu pv;
    public final bugu pw;
    public final bugu px;
    final bugu py;
    final bugu pz;
    final bugu pA;
    final bugu pB;
    final bugu pC;
    final bugu pD;
    final bugu pE;
    final bugu pF;
    final bugu pG;
    final bugu pH;
    final bugu pI;
    final bugu pJ;
    final bugu pK;
    final bugu pL;
    final bugu pM;
    final bugu pN;
    final bugu pO;
    final bugu pP;
    final bugu pQ;
    final bugu pR;
    final bugu pS;
    final bugu pT;
    public final bugu pU;
    final abxt pV;
    final bugu pW;
    final bugu pX;
    public final bugu pY;
    final bugu pZ;
    final bugu qa;
    public final bugu qb;
    final bugu qc;
    final bugu qd;
    final bugu qe;
    final bugu qf;
    public final bugu qg;
    public final bugu qh;
    public final bugu qi;
    final bugu qj;
    final bugu qk;

    /**
     * Builds the whole graph eagerly. Field setup is split across c() to z(), A() and B(), and the
     * call order is a dependency order. Each helper reads fields that earlier steps assigned, and
     * reading one too soon hands null to the factory that receives it.
     */
    public ServiceGraph2(AppComponent component) {
        this.component = component;
        // c() runs first because n() reads q and o from it. y() must also run before the body
        // below, which reads this.ao and this.ac from it.
        c();
        n();
        y();
        ap = hro.b;
        bugu eK = component.eK;
        aq = new avkg(eK);
        ar = new hqh(aq);
        bugu eK1 = component.eK;
        as = new aviw(eK1);
        at = new hqh(as);
        bugu eK2 = component.eK;
        au = new avkp(eK2);
        av = new hqh(au);
        bugu ao = this.ao;
        // Each tqc built from the five inputs ao, ap, ar, at and av is a separate instance. aw,
        // bZ, cJ, cL, cR, dd and df here, plus dI and dQ in e() and fo and fA in h(), are not
        // shared.
        this.aw = new tqc(ao, ap, ar, at, av);
        tqd tqd1 = new tqd(this.aw);
        ax = new bugq(tqd1);
        bugu eK3 = component.eK;
        ay = new avkk(eK3);
        az = new hqe(ay);
        aA = new twd(az);
        bugu bK = component.bK;
        aB = new hqe(bK);
        aC = new vno(aB);
        bugu bH = component.bH;
        aD = new avlv(bH);
        aE = new hqe(aD);
        aF = new tzh(aC);
        aG = hro.a;
        bugu ij = component.ij;
        bugu in = component.in;
        aH = new vbp(ij, in);
        aI = new vmu(aG, ij, aH);
        ttl c = component.c;
        aJ = new ttm(c, aI);
        bugu eK4 = component.eK;
        aK = new avjf(eK4);
        bugu bugu1 = component.Dd;
        aL = new igj(bugu1);
        bugu gV = component.gV;
        aM = new uat(gV);
        bugu bugu2 = component.B;
        aN = bugo.b(new avhs(bugu2));
        this.aO = new hqe(aN);
        bugu bH1 = component.bH;
        aP = bugo.b(new avha(bH1));
        aQ = new hqe(aP);
        bugu eK5 = component.eK;
        aR = new avho(eK5);
        aS = new hqe(aR);
        aT = bugo.b(new avmx());
        bugu wp = component.wp;
        aU = new avea(wp);
        bugu je = component.je;
        bugu jo = component.jo;
        bugu jq = component.jq;
        bugu aO = component.aO;
        bugu ef = component.ef;
        aV = bugo.b(new avmp(je, aT, jo, jq, aO, ef, aU));
        aW = new hqe(aV);
        aX = new vmt(aW);
        aY = aG;
        bugu ij1 = component.ij;
        bugu ir = component.ir;
        aZ = new uep(ij1, ir);
        bugu in1 = component.in;
        ba = new tzp(in1, aX, aY, aZ);
        bugu eK6 = component.eK;
        bb = new avmh(eK6);
        bc = new hqe(bb);
        bugu eK7 = component.eK;
        bd = new avis(eK7);
        be = new hqe(bd);
        bugu eN = component.eN;
        bf = new hqg(eN);
        bugu eK8 = component.eK;
        bg = new avld(eK8);
        bh = new hqe(bg);
        bugu bugu3 = component.J;
        bi = bugo.b(new avlg(bugu3));
        bj = new hqe(bi);
        bk = aY;
        bugu eK9 = component.eK;
        bl = new avhw(eK9);
        bm = new hqe(bl);
        bn = bugx.a(new tww(aI));
        bo = new vmz(aI);
        bugu jn = component.jn;
        bp = new avme(jn);
        bq = new hqe(bp);
        bugu eK10 = component.eK;
        br = new avku(eK10);
        bs = new hqe(br);
        bugu eK11 = component.eK;
        bt = new avjs(eK11);
        bu = new hqe(bt);
        bv = new tyj(bu);
        avmd a1 = avmc.a;
        bw = new hqe(a1);
        this.bx = bk;
        bugu eK12 = component.eK;
        by = new avlh(eK12);
        bz = new hqe(by);
        bugu b = bugs.b;
        bugu bx;
        // bugs.b is passed twice, and bx is assigned inline from this.bx.
        bA = new tyv(b, b, bw, bx = this.bx, bz, aI);
        bugu bH2 = component.bH;
        bugu bZ = component.bZ;
        bugu cb = component.cb;
        // burb takes component bH, bZ and cb in that order. buoz, buqf, bung, bund, buon, bulp,
        // buoj, bunj, buqh, bumt and buqd all take the same three values in the same order.
        bB = new burb(bH2, bZ, cb);
        bC = new avjx(bB);
        bD = new hqe(bC);
        bugu eK13 = component.eK;
        bE = new avhl(eK13);
        bF = new hqe(bE);
        bG = new tyr();
        bugu eK14 = component.eK;
        this.bH = new avjc(eK14);
        bI = new hqe(this.bH);
        bugu iq = component.iq;
        bJ = new txw(iq, aJ, bI);
        this.bK = new txx(bJ);
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(2));
        map.put(txu.class, bG);
        map.put(txv.class, this.bK);
        bL = new bugs(map);
        bugp a2 = bugw.a;
        bM = new tyq(bL, a2);
        bugu bZ1 = component.bZ;
        bN = bugo.b(new avlm(bZ1));
        bO = new hqe(bN);
        bugu ac = this.ac;
        bugu bugu4 = component.B;
        bugu qx = component.qx;
        bP = new awwz(ac, bugu4, qx);
        bQ = new hqe(bP);
        bR = new vnv(bQ, aI);
        bugu eK15 = component.eK;
        bS = new avkc(eK15);
        this.bT = new hqe(bS);
        bugu eK16 = component.eK;
        bU = new avim(eK16);
        bV = new hqe(bU);
        bugu eK17 = component.eK;
        bW = new avin(eK17);
        bX = new hqe(bW);
        bY = bx;
        bugu ao1 = this.ao;
        this.bZ = new tqc(ao1, ap, ar, at, av);
        tqd tqd2 = new tqd(this.bZ);
        ca = new bugq(tqd2);
        bugu eK18 = component.eK;
        this.cb = new avkw(eK18);
        cc = new hqe(this.cb);
        cd = new tbv(cc);
        ce = new hqe(cd);
        cf = new hqe(b);
        cg = new ubh(cf);
        ch = bY;
        bugu eK19 = component.eK;
        ci = new avib(eK19);
        cj = new hqe(ci);
        ck = bugx.a(new vde(cj));
        cl = new hqe(ck);
        cm = new toz(ch, cl);
        bugu eK20 = component.eK;
        cn = new avjy(eK20);
        co = new hqh(cn);
        cp = new ttv(co, b, a2);
        bugu eK21 = component.eK;
        cq = new avik(eK21);
        cr = new hqe(cq);
        bugu bugu5 = component.B;
        cs = new tbt(bugu5, cr);
        bugu jn1 = component.jn;
        ct = new avjw(jn1);
        cu = new hqe(ct);
        bugu jn2 = component.jn;
        cv = new avky(jn2);
        cw = new hqe(cv);
        bugu eK22 = component.eK;
        cx = new avmm(eK22);
        cy = new hqe(cx);
        bugu eK23 = component.eK;
        cz = new avjd(eK23);
        cA = new hqe(cz);
        bugu eK24 = component.eK;
        this.cB = new avks(eK24);
        cC = new hqe(this.cB);
        bugu eK25 = component.eK;
        cD = new avkt(eK25);
        cE = new hqe(cD);
        // Alias chain: aG = hro.a flows through aY, bk, bx, bY and ch, so cF, cG, cH and cI are
        // all that same object. ok, on and the ou-to-oI chain further down start from cI and so
        // are the same object as well.
        cF = ch;
        cG = cF;
        cH = cG;
        this.cI = cH;
        bugu ao2 = this.ao;
        cJ = new tqc(ao2, ap, ar, at, av);
        tqd tqd3 = new tqd(cJ);
        cK = new bugq(tqd3);
        cL = new tqc(ao2, ap, ar, at, av);
        tqd tqd4 = new tqd(cL);
        cM = new bugq(tqd4);
        bugu eK26 = component.eK;
        this.cN = new aviv(eK26);
        this.cO = new hqe(this.cN);
        bugu eK27 = component.eK;
        cP = new avjn(eK27);
        cQ = new hqe(cP);
        bugu ao3 = this.ao;
        cR = new tqc(ao3, ap, ar, at, av);
        tqd tqd5 = new tqd(cR);
        cS = new bugq(tqd5);
        bugu eK28 = component.eK;
        cT = new avko(eK28);
        cU = new hqe(cT);
        bugu eK29 = component.eK;
        cV = new avio(eK29);
        cW = new hqe(cV);
        bugu eK30 = component.eK;
        cX = new aviq(eK30);
        cY = new hqe(cX);
        bugu eK31 = component.eK;
        cZ = new avka(eK31);
        da = new hqe(cZ);
        bugu eK32 = component.eK;
        db = new avip(eK32);
        dc = new hqe(db);
        bugu ao4 = this.ao;
        dd = new tqc(ao4, ap, ar, at, av);
        tqd tqd6 = new tqd(dd);
        de = new bugq(tqd6);
        df = new tqc(ao4, ap, ar, at, av);
        tqd tqd7 = new tqd(df);
        dg = new bugq(tqd7);
        bugu eK33 = component.eK;
        dh = new avhn(eK33);
        di = new hqe(dh);
        // These calls depend on the body above and on each other. d() reads aI, bo and bD from the
        // body. f() reads eg, set last in e(); g() reads eF from f(); j() reads gc from i(); k()
        // reads gz and gA from j(). v() fills the lp holder created in u(), and z() reads mM, mF
        // and mI from x(). Moving any call breaks these reads.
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
        x();
        // y() already ran before the body, so it is absent here; z() must follow x().
        z();
        bugu cB = component.cB;
        nm = bugo.b(new axgw(cB));
        bugu bH3 = component.bH;
        bugu bZ2 = component.bZ;
        bugu cb1 = component.cb;
        this.nn = new buoz(bH3, bZ2, cb1);
        // ng, nh, ni, nj, nk and nl all come from z(), so this block must stay after it.
        bugu ng = this.ng;
        bugu gU = component.gU;
        bugu pz = component.pz;
        bugu jl = component.jl;
        bugu qg = component.qg;
        bugu nh = this.nh;
        bugu ni = this.ni;
        bugu nj = this.nj;
        bugu qw = component.qw;
        bugu w = component.w;
        bugu nk = this.nk;
        bugu bugu6 = component.I;
        bugu gW = component.gW;
        bugu al = this.al;
        bugu nl = this.nl;
        bugu bugu7 = component.Al;
        bugu cI = component.cI;
        bugu hI = component.hI;
        bugu bugu8;
        bugu nn;
        // bugu8 keeps component.pz so nr can reuse it below. nn is assigned inline from this.nn so
        // the axcl call can reuse it.
        no = bugo.b(new axcm(ng, gU, bugu8 = pz, jl, qg, nh, ni, nj, qw, w, nk, bugu6, gW, al, nl, nm, bugu7, cI, hI,
                nn = this.nn));
        np = bugo.b(axco.a);
        bugu oC = component.oC;
        bugu bugu9 = component.B;
        nq = new axjw(oC, bugu6, bugu9);
        nr = new hqh(bugu8);
        bugu jl1 = component.jl;
        ns = new hqh(jl1);
        nt = new axiv(nr, ns);
        bugu ng1 = this.ng;
        bugu gU1 = component.gU;
        bugu pz1 = component.pz;
        bugu jl2 = component.jl;
        bugu qg1 = component.qg;
        bugu w1 = component.w;
        bugu nk1 = this.nk;
        bugu bugu10 = component.I;
        bugu gW1 = component.gW;
        bugu al1 = this.al;
        bugu nl1 = this.nl;
        bugu qw1 = component.qw;
        bugu hI1 = component.hI;
        bugu bugu11;
        // nn here is the local set inside the axcm call, that is this.nn. bugu11 keeps gW1 for nw.
        nu = new axcl(np, ng1, gU1, nn, pz1, jl2, qg1, w1, nk1, bugu10, bugu11 = gW1, al1, nl1, nq, qw1, nt, hI1);
        nv = bugo.b(axfz.a);
        bugu ni1 = this.ni;
        nw = bugo.b(new axia(nv, bugu11, ni1));
        bugu bugu12 = component.B;
        nx = new ayzw(bugu12);
        ny = bugo.b(hnu.a);
        nz = bugo.b(kni.a);
        nA = bugo.b(nmj.a);
        bugu rp = component.rp;
        nB = bugo.b(new moe(rp));
        bugu bugu13 = component.Wf;
        nC = new mop(bugu13);
        bugu bugu14 = component.BC;
        bugu lM = this.lM;
        nD = bugo.b(new ldy(bugu14, lM));
        bugu eC = component.eC;
        nE = bugo.b(new ofn(eC));
        nF = bugo.b(new hul(eC));
        bugu rw = component.rw;
        nG = new aqpf(rw);
        nH = bugo.b(atht.a);
        nI = bugo.b(new arpa(bugu12, nH));
        nJ = bugx.a(new arpe(nI));
        bugu aw = component.aw;
        nK = bugo.b(new arrf(aw));
        // A() reads lL from v() and mE from x(). The oj it sets last is needed by B().
        A();
        ok = this.cI;
        ol = new wed(ok);
        // One element in the first list and an empty second list. Every bugw in the class has this
        // shape except ab in y().
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(ol);
        om = new bugw(list, list1);
        on = ok;
        bugu bugu15 = component.I;
        oo = new wdh(bugu15, om, on);
        bugu bugu16 = component.B;
        op = bugo.b(new wfi(bugu16, bugu15));
        oq = new wfo(op);
        List list2 = new ArrayList<>(1);
        List list3 = Collections.EMPTY_LIST;
        list2.add(oq);
        or = new bugw(list2, list3);
        List list4 = new ArrayList<>(1);
        List list5 = Collections.EMPTY_LIST;
        list4.add(wfu.a);
        os = new bugw(list4, list5);
        bugu bugu17 = component.I;
        bugu w2;
        bugu bugu18 = w2 = component.w;
        ot = bugo.b(new wdi(oo, bugu17, or, os, w2));
        ou = on;
        ov = ou;
        ow = bugx.a(new wcs(bugu18, ov));
        ox = ov;
        oy = ox;
        oz = oy;
        oA = oz;
        // Every link in this chain is the same object as cI. As a result oD fills eight of wfe's
        // eleven argument slots with one value.
        oB = oA;
        this.oC = oB;
        this.oD = this.oC;
        bugu oD;
        oE = bugo.b(new wfe(ot, oD = this.oD, oo, ow, this.oD, this.oD, this.oD, this.oD, this.oD, this.oD, this.oD));
        oF = bugo.b(new wff(a2, oE));
        oG = bugo.b(new wfh(oF));
        oH = bugo.b(new wfg(oG));
        oI = oD;
        // B() reads ot, ow, oI, oG and oH from just above and oj from A(). The code after it reads
        // pg, which only B() sets.
        B();
        ph = bugx.a(jve.a);
        bugu gv = this.gv;
        pi = new jlo(gv);
        bugu gK = this.gK;
        pj = bugx.a(new irj(gK));
        // A class-keyed map with two entries, matching bugm.a(2). The getClass() calls here and in
        // the maps below are null checks on the providers made by bugx.a; pi goes in without one.
        LinkedHashMap map1 = new LinkedHashMap<>(bugm.a(2));
        map1.put(bgyi.class, pi);
        pj.getClass();
        map1.put(biac.class, pj);
        pk = new bugt(map1);
        bugu gk = this.gk;
        pl = bugx.a(new jvz(gk, pk));
        bugu gE = this.gE;
        bugu gH = this.gH;
        pm = bugx.a(new jcw(gE, gH));
        LinkedHashMap map2 = new LinkedHashMap<>(bugm.a(1));
        pm.getClass();
        map2.put(bpik.class, pm);
        pn = new bugt(map2);
        bugu gk1 = this.gk;
        po = bugx.a(new jvp(gk1, pn));
        bugu gw = this.gw;
        bugu pg = this.pg;
        pp = bugx.a(new juw(gw, pg, ph, pl, po));
        pq = bugo.b(khl.a);
        bugu gK1 = this.gK;
        pr = bugx.a(new iri(gK1));
        LinkedHashMap map3 = new LinkedHashMap<>(bugm.a(1));
        pr.getClass();
        map3.put(biac.class, pr);
        ps = new bugt(map3);
        bugu gk2 = this.gk;
        pt = bugx.a(new jvx(gk2, ps));
        pu = bugo.b(jnu.a);
        pv = bugo.b(jnd.a);
        bugu bugu19 = component.Dd;
        pw = new mjw(bugu19);
        bugu hD = this.hD;
        px = bugo.b(new ily(hD));
        py = bugx.a(iqs.a);
        bugu gz = this.gz;
        bugu gu = this.gu;
        bugu gv1 = this.gv;
        this.pz = new iqw(gz, gu, gv1);
        pA = bugx.a(this.pz);
        LinkedHashMap map4 = new LinkedHashMap<>(bugm.a(2));
        py.getClass();
        map4.put(bhhu.class, py);
        pA.getClass();
        map4.put(bhhy.class, pA);
        pB = new bugt(map4);
        bugu gk3 = this.gk;
        pC = bugx.a(new jvh(gk3, pB));
        pD = bugo.b(jqy.a);
        lzp e = component.e;
        bugu bugu20 = component.Dd;
        pE = new lzr(e, bugu20);
        bugu gE1 = this.gE;
        bugu gH1 = this.gH;
        bugu qE = component.qE;
        bugu eC1 = component.eC;
        pF = bugx.a(new jjy(gE1, gH1, qE, eC1));
        // Three entries. izk.a goes in unchecked, and the other two pass getClass() null checks.
        // kx comes from t().
        LinkedHashMap map5 = new LinkedHashMap<>(bugm.a(3));
        map5.put(bpsa.class, izk.a);
        pF.getClass();
        map5.put(bqnl.class, pF);
        bugu kx = this.kx;
        kx.getClass();
        map5.put(bpsf.class, kx);
        pG = new bugt(map5);
        bugu gk4 = this.gk;
        pH = bugx.a(new jvt(gk4, pG));
        LinkedHashMap map6 = new LinkedHashMap<>(bugm.a(2));
        // jD comes from r() and lY from w(). Both must already be set, or getClass() throws
        // NullPointerException.
        bugu jD = this.jD;
        jD.getClass();
        map6.put(bpik.class, jD);
        bugu lY = this.lY;
        lY.getClass();
        map6.put(bqnl.class, lY);
        pI = new bugt(map6);
        bugu gv2 = this.gv;
        pJ = bugx.a(new isq(pI, gv2));
        LinkedHashMap map7 = new LinkedHashMap<>(bugm.a(1));
        pJ.getClass();
        map7.put(aixr.class, pJ);
        pK = new bugt(map7);
        pL = bugx.a(jjd.a);
        pM = bugx.a(jji.a);
        pN = bugx.a(jjn.a);
        LinkedHashMap map8 = new LinkedHashMap<>(bugm.a(3));
        pL.getClass();
        map8.put(bqlz.class, pL);
        pM.getClass();
        map8.put(bqmc.class, pM);
        pN.getClass();
        map8.put(bqmf.class, pN);
        pO = new bugt(map8);
        bugu gk5 = this.gk;
        pP = bugx.a(new jvc(gk5, pO));
        pQ = bugo.b(lsv.a);
        bugu bugu21 = component.B;
        pR = new agol(bugu21);
        pS = bugo.b(pR);
        pT = bugo.b(nlj.a);
        bugu sB = component.sB;
        pU = bugo.b(new aktp(bugu21, sB));
        bugu bugu22 = component.HQ;
        bugu cO = component.cO;
        bugu bugu23 = component.A;
        pV = new abxt(bugu22, cO, bugu23);
        // pV stays a field as the raw abxt. pW is the bugq wrapper around an abxu built on it.
        abxu abxu1 = new abxu(pV);
        pW = new bugq(abxu1);
        bugu bT = component.bT;
        bugu cN = component.cN;
        bugu bugu24 = component.I;
        pX = bugo.b(new acee(bT, cN, bugu24));
        pY = bugx.a(khi.a);
        bugu qF = component.qF;
        this.pZ = new akup(qF);
        bugu sL = component.sL;
        bugu sJ = component.sJ;
        bugu bugu25 = component.Rg;
        // alqn goes into qa directly, without bugo.b. this.pZ was assigned just above, so the
        // local pZ holds that akup and also feeds qf.
        alqn alqn1 = new alqn(bugu21, sL, sJ, this.pZ, bugu25);
        bugu pZ = this.pZ;
        qa = alqn1;
        bugu sO = component.sO;
        bugu sD = component.sD;
        bugu rp1 = component.rp;
        bugu bugu26 = component.Rp;
        bugu bugu27 = component.Ri;
        bugu w3 = component.w;
        bugu mA = component.mA;
        qb = bugo.b(new alqm(bugu21, sJ, sO, sD, rp1, qa, bugu26, bugu27, w3, mA));
        bugu bugu28 = component.Uy;
        qc = bugo.b(new aelm(bugu28));
        bugu bugu29 = component.Rm;
        bugu bugu30 = component.Ro;
        qd = bugo.b(new aeli(qc, bugu29, bugu30));
        qe = bugo.b(new aelh(bugu28));
        bugu bugu31 = component.Uw;
        // qf takes qe, which is built from the same Uy input as qc.
        qf = new alpm(bugu21, sL, bugu31, pZ, bugu25, qe);
        this.qg = bugo.b(new alpl(bugu21, bugu31, sO, sD, rp1, qd, qf, bugu27, w3, mA));
        qh = bugo.b(new aelj(bugu29, bugu28));
        bugu rC = component.rC;
        qi = bugo.b(new almo(bugu29, rC));
        qj = bugo.b(aqsq.a);
        qk = bugo.b(aqss.a);
    }

    /**
     * Runs after z(). It reads gK, gE and gH from k(), jD from r(), gv from j(), lL from v() and
     * mE from x(). oj, set last, is needed by B().
     */
    private final void A() {
        nL = bugo.b(lia.a);
        bugu gK = this.gK;
        this.nM = bugx.a(new irh(gK));
        bugu gE = this.gE;
        bugu gH = this.gH;
        this.nN = bugx.a(new jke(gE, gH));
        AppComponent component = this.component;
        bugu qE = component.qE;
        bugu eC = component.eC;
        this.nO = bugx.a(new iul(gE, gH, qE, eC));
        // Two entries. nO is created just above, so its getClass() check passes.
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(2));
        bugu jD = this.jD;
        jD.getClass();
        map.put(bpik.class, jD);
        bugu nO = this.nO;
        nO.getClass();
        map.put(bqnl.class, nO);
        bugt bugt1 = (bugt) (nP = new bugt(map));
        bugu gv = this.gv;
        this.nQ = bugx.a(new iuj(bugt1, gv));
        LinkedHashMap map1 = new LinkedHashMap<>(bugm.a(3));
        bugu nM = this.nM;
        nM.getClass();
        map1.put(biac.class, nM);
        bugu nN = this.nN;
        nN.getClass();
        map1.put(bpsf.class, nN);
        bugu nQ = this.nQ;
        nQ.getClass();
        map1.put(aixr.class, nQ);
        nR = new bugt(map1);
        bugu lL = this.lL;
        ajxs ajxs1 = (ajxs) (nS = new ajxs(lL));
        nT = new ajxc(ajxs1);
        bugu bugu1 = component.B;
        bugu oC = component.oC;
        bugu cO = component.cO;
        bugu ab = component.ab;
        ahzb ahzb1 = (ahzb) (nU = new ahzb(bugu1, oC, cO, ab));
        bugu mE = this.mE;
        bugu bugu2 = component.J;
        nV = bugo.b(new ahzt(ahzb1, mE, bugu2));
        bugu lH = component.lH;
        bugu mX = component.mX;
        bugu nb = component.nb;
        bugu aw = component.aw;
        bugu dv = component.dv;
        bugu cr = component.cr;
        ajqu a1 = ajqt.a;
        bugu bugu3 = component.A;
        bugu bugu4;
        bugu bugu5 = nW = bugo.b(new ajre(lH, mX, cO, nb, aw, dv, bugu4 = cr, a1, bugu3));
        nX = bugo.b(new kqh(aw, bugu5));
        bugu tx = component.tx;
        nY = bugo.b(new lpu(tx));
        bugu af = component.af;
        nZ = bugo.b(new alra(bugu1, af));
        bugu sb = component.sb;
        oa = bugo.b(new amls(sb));
        bugu bugu6 = component.HQ;
        bugu dJ = component.dJ;
        bugu eq = component.eq;
        bugu bugu7 = component.I;
        bugu bT = component.bT;
        bugu dK = component.dK;
        bugu ee = component.ee;
        bugu cN = component.cN;
        bugu bugu8 = component.HW;
        bugu bugu9;
        // cN is passed twice to acah. bugu9 holds component.I, and bugu4 holds component.cr for oh
        // further down.
        acah acah1 = new acah(bugu6, dJ, eq, bugu9 = bugu7, bugu3, bT, cO, dK, ee, cN, cN, bugu8);
        ob = acah1;
        bugu bugu10 = component.HR;
        // acds also receives cN twice.
        bugu bugu11 = oc = bugo.b(new acds(cN, cN, bugu6, acah1, aw, bugu9, dJ, bugu10));
        od = bugo.b(new kld(bugu11));
        this.oe = new lrz(bugu1);
        bugu bugu12 = of = bugo.b(lsb.a);
        bugu oe = this.oe;
        og = bugo.b(new lsg(oe, bugu12));
        bugu sh = component.sh;
        bugu qN = component.qN;
        bugu hI = component.hI;
        bugu qJ = component.qJ;
        oh = bugx.a(new alws(sh, qN, bugu9, bugu4, hI, qJ));
        bugu bugu13 = oi = bugo.b(new amlp(bugu1, bugu9));
        oj = bugo.b(new amln(bugu1, bugu13));
    }

    /**
     * Reads ot, ow, oI, oG and oH from the constructor body, oj from A(), p from c(), gT from k(),
     * kD and kx from t(), jD from r(), and gv and gk from j(). It ends by setting pg, which the
     * constructor reads right after.
     */
    private final void B() {
        wfd wfd1 = (wfd) (oJ = new wfd(ot, ow, oI));
        bugu oG = this.oG;
        bugu oH = this.oH;
        this.oK = bugo.b(new wgc(oG, oH, wfd1));
        AppComponent component = this.component;
        bugu bugu1 = component.B;
        bugu bugu2 = component.I;
        bugu oj = this.oj;
        bugu oK = this.oK;
        oL = bugo.b(new amlo(bugu1, bugu2, oj, oK));
        oM = bugo.b(new amlq(bugu1, bugu2, oj, oK));
        this.oN = bugo.b(appw.a);
        this.oO = bugo.b(appy.a);
        bugu lL = component.lL;
        bugu aO = component.aO;
        bugu bugu3 = component.AH;
        bugu bugu4 = component.AA;
        bugu rj = component.rj;
        bugu oN = this.oN;
        bugu oO = this.oO;
        bugu w = component.w;
        oP = bugo.b(new apqg(lL, bugu1, aO, bugu3, bugu4, rj, oN, oO, w));
        bugu p = this.p;
        oQ = new apmj(p);
        // oR and oW both hold hro.a.
        bugu bugu5 = this.oR = hro.a;
        bugu bC = component.bC;
        bugu oR = this.oR;
        this.oS = new ayui(bC, oR);
        bugu hk = component.hk;
        bugu cO = component.cO;
        bugu cN = component.cN;
        bugu bugu6 = component.I;
        this.oT = new acnl(hk, cO, cN, bugu6);
        bugu bl = component.bl;
        bugu bugu7 = component.Ac;
        bugu yG = component.yG;
        bugu oT = this.oT;
        this.oU = new acnr(bC, bl, bugu7, cO, yG, oT);
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(2));
        bugu oS = this.oS;
        oS.getClass();
        map.put(ayuh.class, oS);
        bugu oU = this.oU;
        oU.getClass();
        map.put(acnq.class, oU);
        this.oV = new bugt(map);
        this.oW = bugu5;
        bugu bC1 = component.bC;
        bugu oV = this.oV;
        bugu b = bugs.b;
        bugp a1 = bugw.a;
        bugu yF = component.yF;
        bugu oW = this.oW;
        // bugs.b is passed twice, as in the constructor's tyv.
        oX = bugo.b(new aymh(bC1, oV, b, b, a1, yF, oW));
        oY = bugo.b(nph.a);
        bugu gT = this.gT;
        this.oZ = bugx.a(new jkn(gT));
        LinkedHashMap map1 = new LinkedHashMap<>(bugm.a(2));
        bugu oZ = this.oZ;
        oZ.getClass();
        map1.put(aiyf.class, oZ);
        bugu kD = this.kD;
        kD.getClass();
        map1.put(aixr.class, kD);
        bugt bugt1 = (bugt) (pa = new bugt(map1));
        bugu gk = this.gk;
        pb = bugx.a(new jva(gk, bugt1));
        LinkedHashMap map2 = new LinkedHashMap<>(bugm.a(1));
        bugu jD = this.jD;
        jD.getClass();
        map2.put(bpik.class, jD);
        this.pc = new bugt(map2);
        bugu gE = this.gE;
        bugu gH = this.gH;
        bugu qE = component.qE;
        bugu eC = component.eC;
        bugu bugu8 = pd = bugx.a(new ipt(gE, gH, qE, eC));
        bugu pc = this.pc;
        bugu kx = this.kx;
        bugu gv = this.gv;
        this.pe = bugx.a(new ipr(pc, kx, bugu8, gv));
        LinkedHashMap map3 = new LinkedHashMap<>(bugm.a(1));
        bugu pe = this.pe;
        pe.getClass();
        map3.put(aixr.class, pe);
        bugt bugt2 = (bugt) (pf = new bugt(map3));
        bugu gk1 = this.gk;
        pg = bugx.a(new juo(gk1, bugt2));
    }

    /**
     * Sets up two forward references. b and c start as empty bugn holders. They are handed to
     * ailq, hyg, ailp and ailv before they hold anything, and are filled only afterwards. This
     * closes the cycle c → ailp → h → g → f → e (hyg) → b → ailr → c, and also d → c.
     */
    private final void c() {
        this.b = new bugn();
        bugn bugn1 = (bugn) (this.c = new bugn());
        this.d = new ailq(bugn1);
        AppComponent component = this.component;
        bugu bugu1 = component.Qq;
        bugu bugu2 = component.QJ;
        bugu b = this.b;
        bugu d = this.d;
        // f wraps e a second time with bugo.b. Both fields are kept, and later code uses f: g
        // here, dt in d(), gq in j() and mM in x().
        bugu bugu3 = f = bugo.b(e = bugo.b(new hyg(bugu1, bugu2, b, d)));
        g = new avhq(bugu3);
        bugp a1 = bugw.a;
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(g);
        this.h = new bugw(list, list1);
        bugu c = this.c;
        bugu bugu4 = component.Qk;
        bugu bugu5 = component.Ql;
        bugu bugu6 = component.Qp;
        bugu aO = component.aO;
        bugu bugu7 = component.Qm;
        bugu h = this.h;
        bugu b1 = bugs.b;
        bugu bugu8 = bugo.b(new ailp(bugu4, bugu5, bugu6, aO, bugu7, h, b1));
        bugn bugn2 = (bugn) c;
        // A bugn may be filled only once; a second assignment throws IllegalStateException.
        // Anything that resolves c through d or f before this assignment finds no delegate.
        if (bugn2.a != null) {
            throw new IllegalStateException();
        }
        bugn2.a = bugu8;
        bugu bugu9 = component.Qp;
        bugu h1 = this.h;
        this.i = bugo.b(new ailv(bugu5, bugu9, h1, b1));
        bugu b2 = this.b;
        bugu bugu10 = component.Qj;
        bugu c1 = this.c;
        bugu i = this.i;
        ailr ailr1 = new ailr(bugu10, c1, i);
        // b is filled after i because ailr takes i, and i in turn needs h from above.
        bugn bugn3 = (bugn) b2;
        if (bugn3.a != null) {
            throw new IllegalStateException();
        }
        bugn3.a = ailr1;
        bugu bugu11 = component.EL;
        this.j = new yom(bugu11);
        bugu bugu12 = component.Gq;
        bugu bugu13 = component.EO;
        bugp a2 = bugw.a;
        bugu j = this.j;
        bugu bugu14 = component.Et;
        bugu bugu15 = component.En;
        k = bugo.b(new yce(bugu12, bugu13, a2, j, bugu14, bugu15));
        bugu bugu16 = component.JF;
        l = new yww(bugu16);
        // Passes this while the constructor is still running. Every field assigned after this
        // point, including all of n(), y() and the constructor body, is still null here. Anything
        // reading fields through hpm must wait until construction ends.
        hpm hpm1 = (hpm) (m = new hpm(this));
        n = new yvm(hpm1);
        bugu bugu17 = component.B;
        bugu bugu18 = component.Es;
        bugu bugu19 = component.DJ;
        bugu bugu20 = this.o = bugo.b(new yxk(bugu17, bugu18, bugu19));
        p = new ycp(bugu20, bugu13, bugu12, a2, j, bugu14, bugu15);
        // Ten string keys, matching bugm.a(10). LinkedHashMap keeps insertion order, so entries
        // iterate in the order they are put here. Each getClass() is a null check: a component
        // provider that is still null throws NullPointerException here instead of entering the map
        // as a null value.
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(10));
        bugu bugu21 = component.GM;
        bugu21.getClass();
        map.put("RPC_STORE_TARGET", bugu21);
        bugu bugu22 = component.GL;
        bugu22.getClass();
        map.put("RPC_REMOVE_TARGET", bugu22);
        bugu bugu23 = component.GJ;
        bugu23.getClass();
        map.put("RPC_FETCH_LATEST_THREADS", bugu23);
        bugu bugu24 = component.GK;
        bugu24.getClass();
        map.put("RPC_FETCH_UPDATED_THREADS", bugu24);
        bugu bugu25 = component.GN;
        bugu25.getClass();
        map.put("RPC_BATCH_UPDATE_THREAD_STATE", bugu25);
        bugu bugu26 = component.GO;
        bugu26.getClass();
        map.put("RPC_SET_USER_PREFERENCE", bugu26);
        bugu bugu27 = component.Ha;
        bugu27.getClass();
        map.put("ON_NOTIFICATION_RECEIVED", bugu27);
        bugu bugu28 = component.Hb;
        bugu28.getClass();
        map.put("ON_LOCAL_NOTIFICATION_RECEIVED", bugu28);
        bugu bugu29 = component.Ht;
        bugu29.getClass();
        map.put("PERIODIC_TASK", bugu29);
        bugu bugu30 = component.Hw;
        bugu30.getClass();
        map.put("restart_job_handler_key", bugu30);
        q = new bugt(map);
    }

    /**
     * Needs aI, bo and bD from the constructor body and f from c(), so it cannot move before the
     * body.
     */
    private final void d() {
        aviz a = aviy.a;
        dj = new hqe(a);
        AppComponent component = this.component;
        bugu aI = this.aI;
        bugu bugu1 = component.B;
        tuj d;
        // The local d is component.d, a tuj, and it hides the field this.d (the ailq from c()).
        // tuo and tup below both receive the component value.
        this.dk = new tum(d = component.d, aI, bugu1);
        bugu ho = component.ho;
        avkn avkn1 = (avkn) (dl = new avkn(ho));
        hqe hqe1 = (hqe) (this.dm = new hqe(avkn1));
        bugu dk = this.dk;
        this.dn = new tuo(d, dk, hqe1);
        bugu ho1 = component.ho;
        avkm avkm1 = (avkm) (doProvider = new avkm(ho1));
        hqe hqe2 = (hqe) (dp = new hqe(avkm1));
        bugu dn = this.dn;
        bugu dm = this.dm;
        bugu bD = this.bD;
        dq = new tup(d, dn, dm, bD, hqe2);
        dr = new tsx(bo);
        bugu ip = component.ip;
        ds = new hqg(ip);
        bugu f = this.f;
        dt = bugo.b(new tir(f));
        bugp a2 = bugw.a;
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(dt);
        bugw bugw1 = (bugw) (du = new bugw(list, list1));
        dv = new tte(bugw1);
        bugu bugu2 = component.Pt;
        this.dw = new axoa(bugu2);
        bugu jd = component.jd;
        bugu bH = component.bH;
        this.dx = bugo.b(new axny(jd, bH));
        // dy holds hro.b, the same object as ap.
        this.dy = hro.b;
        bugu cI = component.cI;
        bugu bugu3 = component.I;
        bugu bugu4 = component.B;
        bugu dx = this.dx;
        bugu dy = this.dy;
        this.dz = new axnw(cI, bugu3, bugu4, dx, dy);
        this.dA = bugo.b(axod.a);
        bugu ea = component.ea;
        bugu dw = this.dw;
        bugu w = component.w;
        bugu dz = this.dz;
        bugu dA = this.dA;
        // dx is passed twice: once into dz and again directly into axnq.
        axnq axnq1 = (axnq) (dB = new axnq(ea, dw, w, dz, dA, dx));
        awdu awdu1 = (awdu) (dC = new awdu(axnq1));
        dD = new hqe(awdu1);
        bugu eK = component.eK;
        avjb avjb1 = (avjb) (dE = new avjb(eK));
        dF = new hqe(avjb1);
        bugu eK1 = component.eK;
        avjt avjt1 = (avjt) (dG = new avjt(eK1));
        dH = new hqe(avjt1);
    }

    private final void e() {
        bugu ao = this.ao;
        bugu ap;
        bugu ar;
        bugu at;
        bugu av;
        // Uses ap, ar, at and av from the constructor body. dI and dQ are two separate tqc
        // instances.
        tqc tqc1 = dI = new tqc(ao, ap = this.ap, ar = this.ar, at = this.at, av = this.av);
        tqd tqd1 = new tqd(tqc1);
        dJ = new bugq(tqd1);
        AppComponent component = this.component;
        bugu eK = component.eK;
        avjh avjh1 = (avjh) (dK = new avjh(eK));
        dL = new hqe(avjh1);
        bugu eK1 = component.eK;
        avkj avkj1 = (avkj) (this.dM = new avkj(eK1));
        dN = new hqe(avkj1);
        bugu gX = component.gX;
        hqe hqe1 = (hqe) (dO = new hqe(gX));
        dP = new vnn(hqe1);
        bugu ao1 = this.ao;
        tqc tqc2 = dQ = new tqc(ao1, ap, ar, at, av);
        tqd tqd2 = new tqd(tqc2);
        dR = new bugq(tqd2);
        bugu gV = component.gV;
        this.dS = bugx.a(new uby(gV));
        bugu bugu1 = component.B;
        this.dT = new ubw(bugu1);
        bugu dM = component.dM;
        hqh hqh1 = (hqh) (dU = new hqh(dM));
        avnc avnc1 = (avnc) (dV = new avnc(hqh1));
        this.dW = new hqh(avnc1);
        bugu bugu2 = component.J;
        avjp avjp1 = (avjp) (dX = new avjp(bugu2));
        this.dY = new hqh(avjp1);
        bugu eK2 = component.eK;
        avjq avjq1 = (avjq) (dZ = new avjq(eK2));
        this.ea = new hqh(avjq1);
        bugu eK3 = component.eK;
        avle avle1 = (avle) (eb = new avle(eK3));
        this.ec = new hqh(avle1);
        // bg comes from the constructor body.
        this.ed = new hqh(bg);
        bugu bugu3 = component.B;
        bugu dS = this.dS;
        bugu dT = this.dT;
        bugu dW = this.dW;
        bugu dY = this.dY;
        bugu ea = this.ea;
        bugu ec = this.ec;
        bugu ed = this.ed;
        ee = bugx.a(new ucr(bugu3, dS, dT, dW, dY, ea, ec, ed));
        // ef holds hro.a; el in f() and fa in g() hold the same object.
        ef = hro.a;
        bugu eK4 = component.eK;
        eg = new avma(eK4);
    }

    /**
     * Reads eg, which e() sets as its last step.
     */
    private final void f() {
        bugu eg = this.eg;
        eh = new hqe(eg);
        avhf a = avhe.a;
        ei = new hqe(a);
        AppComponent component = this.component;
        bugu eK = component.eK;
        avhh avhh1 = (avhh) (ej = new avhh(eK));
        ek = new hqe(avhh1);
        el = hro.a;
        bugu eK1 = component.eK;
        avkq avkq1 = (avkq) (em = new avkq(eK1));
        this.en = new hqe(avkq1);
        bugu eK2 = component.eK;
        avkf avkf1 = (avkf) (eo = new avkf(eK2));
        this.ep = new hqe(avkf1);
        bugu kO = component.kO;
        this.eq = new hqg(kO);
        bugu en = this.en;
        bugu ep = this.ep;
        bugu kH = component.kH;
        bugu kK = component.kK;
        bugu eq = this.eq;
        er = new tbw(en, ep, kH, kK, eq);
        bugu eK3 = component.eK;
        avlk avlk1 = (avlk) (es = new avlk(eK3));
        this.et = new hqe(avlk1);
        bugu eK4 = component.eK;
        avlq avlq1 = (avlq) (eu = new avlq(eK4));
        this.ev = new hqe(avlq1);
        bugu jr = component.jr;
        this.ew = new hqg(jr);
        bugu kE = component.kE;
        this.ex = new hqg(kE);
        bugu kA = component.kA;
        this.ey = new hqg(kA);
        bugu eK5 = component.eK;
        avla avla1 = (avla) (ez = new avla(eK5));
        this.eA = new hqe(avla1);
        bugu eK6 = component.eK;
        avkz avkz1 = (avkz) (eB = new avkz(eK6));
        this.eC = new hqe(avkz1);
        bugu eK7 = component.eK;
        avjv avjv1 = (avjv) (eD = new avjv(eK7));
        this.eE = new hqe(avjv1);
        bugu iT = component.iT;
        bugu ij = component.ij;
        bugu in = component.in;
        bugu et = this.et;
        bugu ev = this.ev;
        bugu kH1 = component.kH;
        bugu kK1 = component.kK;
        bugu eq1 = this.eq;
        bugu ew = this.ew;
        bugu ep1 = this.ep;
        bugu ex = this.ex;
        bugu ey = this.ey;
        bugu kD = component.kD;
        bugu eA = this.eA;
        bugu eC = this.eC;
        bugu eE = this.eE;
        // g() reads eF to build eG.
        eF = new ues(iT, ij, in, et, ev, kH1, kK1, eq1, ew, ep1, ex, ey, kD, eA, eC, eE);
    }

    /**
     * Reads eF from f(). The eI, eK, eM, eO and eZ it sets are inputs to tsq and tmj in h().
     */
    private final void g() {
        bugu eF = this.eF;
        uer uer1 = (uer) (eG = new uer(eF));
        this.eH = new hqe(uer1);
        AppComponent component = this.component;
        bugu iv = component.iv;
        bugu b = bugs.b;
        bugu el = this.el;
        bugu er = this.er;
        bugu eH = this.eH;
        eI = new tbu(iv, b, el, er, eH);
        bugu eK = component.eK;
        avhz avhz1 = (avhz) (eJ = new avhz(eK));
        // This field eK differs from component.eK: it is an hqe over avhz, and the component's eK
        // is only its input. h() passes this field, not component.eK, to tsq and tmj.
        this.eK = new hqe(avhz1);
        bugu eK1 = component.eK;
        avia avia1 = (avia) (eL = new avia(eK1));
        eM = new hqe(avia1);
        bugu je = component.je;
        bugu eK2 = component.eK;
        // eN is wrapped twice, by eO here and by eT below.
        bugu bugu1 = this.eN = bugo.b(new avmq(je, eK2));
        eO = new hqe(bugu1);
        bugu cI = component.cI;
        avas avas1 = (avas) (eP = new avas(cI));
        this.eQ = new hqh(avas1);
        bugu w = component.w;
        bugu bugu2 = component.I;
        bugu bugu3 = eR = bugo.b(new avfu(w, bugu2));
        this.eS = new hqh(bugu3);
        bugu eN = this.eN;
        this.eT = new hqh(eN);
        bugu eK3 = component.eK;
        avms avms1 = (avms) (eU = new avms(eK3));
        this.eV = new hqh(avms1);
        bugu eK4 = component.eK;
        avmr avmr1 = (avmr) (eW = new avmr(eK4));
        hqh hqh1 = (hqh) (eX = new hqh(avmr1));
        bugu eQ = this.eQ;
        bugu eS = this.eS;
        bugu eT = this.eT;
        bugu eV = this.eV;
        bugu bugu4 = eY = bugo.b(new vot(eQ, eS, eT, eV, hqh1));
        eZ = new hqe(bugu4);
        fa = hro.a;
        bugu eK5 = component.eK;
        bugu bugu5 = fb = bugo.b(new avhp(eK5));
        fc = new hqe(bugu5);
        bugu eK6 = component.eK;
        bugu bugu6 = fd = bugo.b(new avja(eK6));
        fe = new hqe(bugu6);
    }

    /**
     * Builds two large consumers, tsq (fn) and tmj (fz). Both read fields set by the constructor
     * body, e(), f() and g().
     */
    private final void h() {
        AppComponent component = this.component;
        bugu eK = component.eK;
        avkl avkl1 = (avkl) (ff = new avkl(eK));
        this.fg = new hqe(avkl1);
        bugu eK1 = component.eK;
        bugu bugu1 = fh = bugo.b(new avlt(eK1));
        this.fi = new hqe(bugu1);
        bugu eK2 = component.eK;
        avhy avhy1 = (avhy) (fj = new avhy(eK2));
        this.fk = new hqe(avhy1);
        bugu eK3 = component.eK;
        avki avki1 = (avki) (fl = new avki(eK3));
        this.fm = new hqe(avki1);
        bugu ds = this.ds;
        bugu aI = this.aI;
        bugu ee = this.ee;
        bugu in = component.in;
        bugu aZ = this.aZ;
        bugu aC = this.aC;
        bugu iv = component.iv;
        bugu bx = this.bx;
        bugu ef = this.ef;
        bugu eh = this.eh;
        bugu ei = this.ei;
        bugu ek = this.ek;
        bugu eI = this.eI;
        bugu eK4 = this.eK;
        bugu eM = this.eM;
        bugu eO = this.eO;
        bugu eZ = this.eZ;
        bugu bugu2 = component.B;
        bugu fa = this.fa;
        bugu fc = this.fc;
        bugu fe = this.fe;
        bugu bm = this.bm;
        bugu fg = this.fg;
        bugu fi = this.fi;
        bugu ep = this.ep;
        bugu fk = this.fk;
        bugu fm = this.fm;
        tsq tsq1;
        bugu bj;
        // bj is assigned inline from this.bj and reused by tmj below.
        tsq1 = new tsq(ds, aI, ee, in, aZ, aC, iv, bx, ef, eh, ei, ek, eI, eK4, eM, eO, eZ, bugu2, fa, fc, fe, bm, fg,
                fi, ep, fk, fm, bj = this.bj);
        fn = tsq1;
        bugu ao = this.ao;
        bugu ar;
        bugu at;
        bugu av;
        bugu ap;
        tqc tqc1 = new tqc(ao, ap = this.ap, ar = this.ar, at = this.at, av = this.av);
        fo = tqc1;
        tqd tqd1 = new tqd(tqc1);
        fp = new bugq(tqd1);
        bugu eK5 = component.eK;
        avkv avkv1 = (avkv) (fq = new avkv(eK5));
        this.fr = new hqe(avkv1);
        // fs, ft, fy and fD all hold the same hro.a. avkx and avhx receive it as well.
        bugu a1 = hro.a;
        this.fs = a1;
        this.ft = a1;
        bugu eK6 = component.eK;
        avkx avkx1 = (avkx) (fu = new avkx(a1, eK6));
        this.fv = new hqe(avkx1);
        bugu ft = this.ft;
        bugu eK7 = component.eK;
        avhx avhx1 = (avhx) (fw = new avhx(ft, eK7));
        this.fx = new hqe(avhx1);
        this.fy = a1;
        bugu ds1 = this.ds;
        bugu ee1 = this.ee;
        bugu in1 = component.in;
        bugu iv1 = component.iv;
        bugu ef1 = this.ef;
        bugu eh1 = this.eh;
        bugu ei1 = this.ei;
        bugu eI1 = this.eI;
        bugu eK8 = this.eK;
        bugu eM1 = this.eM;
        bugu eO1 = this.eO;
        bugu eZ1 = this.eZ;
        bugu bugu3 = component.B;
        bugu fc1 = this.fc;
        bugu fr = this.fr;
        bugu fa1 = this.fa;
        bugu fe1 = this.fe;
        bugu fs = this.fs;
        bugu fv = this.fv;
        bugu fx = this.fx;
        bugu fy = this.fy;
        bugu fg1 = this.fg;
        bugu fi1 = this.fi;
        bugu ep1 = this.ep;
        bugu fk1 = this.fk;
        bugu fm1 = this.fm;
        bugu cc = this.cc;
        // tmj shares most of tsq's inputs. It drops ek and adds fr, fs, fv, fx, fy and cc.
        fz = new tmj(ds1, aI, ee1, in1, aZ, aC, iv1, bx, ef1, eh1, ei1, eI1, eK8, eM1, eO1, eZ1, bugu3, fc1, fr, fa1,
                fe1, bm, fs, fv, fx, fy, fg1, fi1, ep1, fk1, fm1, bj, cc);
        bugu ao1 = this.ao;
        tqc tqc2 = fA = new tqc(ao1, ap, ar, at, av);
        tqd tqd2 = new tqd(tqc2);
        fB = new bugq(tqd2);
        bugu bugu4 = component.JV;
        fC = new hqe(bugu4);
        fD = a1;
    }

    /**
     * Reads cj and cd from the constructor body, and aZ.
     */
    private final void i() {
        AppComponent component = this.component;
        bugu bugu1 = component.B;
        bugu aI;
        // aI is assigned inline and reused by tts, xpp and trj.
        this.fE = new tto(bugu1, aI = this.aI, cj);
        bugu b = bugs.b;
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(1));
        bugu fE = this.fE;
        fE.getClass();
        map.put(ttn.class, fE);
        bugs bugs1 = (bugs) (fF = new bugs(map));
        bugu b1 = bugs.b;
        fG = new tts(bugs1, b1, aI);
        bugu jn = component.jn;
        avlu avlu1 = (avlu) (fH = new avlu(jn));
        fI = new hqe(avlu1);
        bugu jn1 = component.jn;
        avli avli1 = (avli) (fJ = new avli(jn1));
        fK = new hqe(avli1);
        bugu bugu2 = component.JS;
        this.fL = bugo.b(new avzt(bugu2));
        bugu eK = component.eK;
        bugu fL = this.fL;
        avil avil1 = (avil) (fM = new avil(eK, fL));
        fN = new hqe(avil1);
        bugu eK1 = component.eK;
        avlj avlj1 = (avlj) (fO = new avlj(eK1));
        fP = new hqe(avlj1);
        bugu eK2 = component.eK;
        avhk avhk1 = (avhk) (fQ = new avhk(eK2));
        fR = new hqe(avhk1);
        // fS and fT hold the same hro.a.
        fT = fS = hro.a;
        this.fU = new hqh(cd);
        xpp xpp1 = fV = new xpp(aI);
        xpq xpq1 = new xpq(xpp1);
        fW = new bugq(xpq1);
        bugp a1 = bugw.a;
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(fW);
        bugw bugw1 = (bugw) (fX = new bugw(list, list1));
        bugu fU = this.fU;
        fY = new trj(fU, bugw1, aI, aZ);
        bugu ao = this.ao;
        bugu ap = this.ap;
        bugu ar = this.ar;
        bugu at = this.at;
        bugu av = this.av;
        // This is a tqg, not a tqc, built from the same five inputs.
        fZ = new tqg(ao, ap, ar, at, av);
        bugu jn2 = component.jn;
        ga = new avlz(jn2);
        bugu eK3 = component.eK;
        gb = new avmg(eK3);
        gc = new avlp(eK3);
    }

    /**
     * Reads gc, which i() sets last. It sets gk, gv, gw, gz and gA, which k(), t(), v(), B() and
     * the constructor rely on.
     */
    private final void j() {
        bugu gc = this.gc;
        AppComponent component = this.component;
        bugu bugu1 = component.B;
        gd = bugo.b(new avlo(gc, bugu1));
        bugu eK = component.eK;
        ge = new avjo(eK);
        gf = new avkd(eK);
        bugu qA = component.qA;
        this.gg = new hqh(qA);
        bugu qz = component.qz;
        bugu gg = this.gg;
        gh = new awvd(qz, gg);
        bugu bugu2 = component.Dd;
        bugu bugu3 = component.B;
        bugu bugu4 = component.I;
        bugu bugu5 = component.Eh;
        bugu cO = component.cO;
        gi = bugx.a(new kwe(bugu2, bugu3, bugu4, bugu5, cO));
        bugu gV = component.gV;
        gj = bugx.a(new miq(gV));
        gk = bugx.a(jux.a);
        bugu hS = component.hS;
        this.gl = new hqh(hS);
        bugu bH = component.bH;
        bugu bZ = component.bZ;
        bugu cb = component.cb;
        this.gm = new buqf(bH, bZ, cb);
        // Self-reference: gn is passed four times into avul and then filled with that same avul,
        // so avul reaches itself through the holder. The guard allows only one fill. gp also
        // receives gn and sees the filled holder.
        bugn bugn1 = new bugn();
        gn = bugn1;
        bugu bugu6 = component.B;
        bugu gl = this.gl;
        bugu ef = component.ef;
        bugu bugu7 = component.J;
        bugu vF = component.vF;
        bugu xR = component.xR;
        bugu gm = this.gm;
        avul avul1 = new avul(bugu6, gl, ef, bugu7, vF, xR, gm, bugn1, bugn1, bugn1, bugn1);
        if (bugn1.a != null) {
            throw new IllegalStateException();
        }
        bugn1.a = avul1;
        bung bung1 = (bung) (go = new bung(bH, bZ, cb));
        bugu cr = component.cr;
        bugu mh = component.mh;
        this.gp = new avus(bugu6, bugn1, ef, bung1, vF, cr, mh, bugu7);
        bugu f = this.f;
        this.gq = bugo.b(new auzj(f));
        bugu ru = component.ru;
        this.gr = new mqg(ru);
        this.gs = bugo.b(mpc.a);
        bugu rj = component.rj;
        bugu gr = this.gr;
        bugu gs = this.gs;
        bugu bugu8 = gt = bugo.b(new ikq(rj, gr, gs));
        bugu gp = this.gp;
        bugu gq = this.gq;
        // gu is the nzc. gv (jll) and gA (jlu) are both built on it, and gv is also built on gq.
        nzc nzc1 = new nzc(gp, gq, bugu8);
        gu = nzc1;
        this.gv = new jll(nzc1, gq);
        osy osy1 = (osy) (gw = new osy(bugu6));
        bugu gv = this.gv;
        gx = new jln(gv, osy1);
        bugu bugu9 = component.BC;
        bugu da = component.da;
        bugu bugu10 = gy = bugo.b(new jof(bugu9, da));
        gz = new nxu(bugu10);
        gA = new jlu(nzc1);
    }

    /**
     * Reads gz and gA from j(). It sets gE, gG, gH, gK and gT, which most of the later steps read.
     */
    private final void k() {
        AppComponent component = this.component;
        bugu bugu1 = component.B;
        bugu gz = this.gz;
        bugu gA = this.gA;
        iqp iqp1 = (iqp) (gB = new iqp(bugu1, gz, gA));
        gC = new iqq(iqp1);
        bugu gZ = component.gZ;
        bugu qE = component.qE;
        this.gD = bugx.a(new ifg(gZ, qE));
        bugu qA = component.qA;
        bugu gD = this.gD;
        this.gE = bugo.b(new iru(qE, qA, gD));
        bugu bugu2 = component.Df;
        bugu bugu3 = gF = bugx.a(new kov(bugu2));
        koz koz1 = (koz) (gG = new koz(bugu3));
        nvr nvr1 = new nvr(koz1);
        gH = nvr1;
        bugu gE = this.gE;
        bugu bugu4 = gI = bugx.a(new iwm(gE, nvr1));
        bugu bugu5 = gJ = bugx.a(new izg(bugu4));
        ire ire1 = (ire) (gK = new ire(bugu5, qE));
        gL = bugx.a(new irg(ire1));
        gM = bugx.a(jfn.a);
        gN = bugx.a(jhk.a);
        gO = bugx.a(jhp.a);
        gP = bugx.a(jia.a);
        gQ = bugx.a(jif.a);
        bugu eC = component.eC;
        gR = bugx.a(new jjx(gE, nvr1, qE, eC));
        this.gS = bugx.a(new jjs(gE, nvr1));
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(1));
        bugu gS = this.gS;
        gS.getClass();
        map.put(bpik.class, gS);
        bugt bugt1 = (bugt) (gT = new bugt(map));
        gU = bugx.a(new jko(bugt1));
        bugu qE1 = component.qE;
        gV = bugx.a(new ipk(qE1));
        gW = bugx.a(iqc.a);
        gX = bugx.a(iqf.a);
        bugu gw = this.gw;
        gY = bugx.a(new iqi(gw));
        this.gZ = bugx.a(iqk.a);
    }

    /**
     * Reads gE from k() and gq from j().
     */
    private final void l() {
        ha = bugx.a(kgv.a);
        hb = bugx.a(iqy.a);
        hc = bugx.a(irq.a);
        bugu gE = this.gE;
        hd = bugx.a(new irw(gE));
        AppComponent component = this.component;
        bugu qE = component.qE;
        he = bugx.a(new ise(qE));
        hf = bugx.a(new isg(gE));
        hg = bugx.a(isi.a);
        bugu gZ = component.gZ;
        hh = bugx.a(new isl(gZ));
        hi = bugx.a(isn.a);
        iss iss1 = (iss) (hj = new iss(qE));
        hk = bugx.a(new isu(iss1));
        hl = bugx.a(new isw(qE));
        bugu gq = this.gq;
        bugu bugu1 = hm = bugx.a(new jlq(gq));
        hn = bugx.a(new itc(bugu1));
        ho = bugx.a(ite.a);
        hp = bugx.a(new itm(qE));
        hq = bugx.a(ito.a);
        hr = bugx.a(new itr(qE));
        hs = bugx.a(itt.a);
        bugu bugu2 = component.A;
        bugu bugu3 = component.I;
        ht = bugx.a(new itw(qE, bugu2, bugu3));
        hu = bugx.a(new ity(qE));
        hv = bugx.a(iud.a);
        hw = bugx.a(iug.a);
        hx = bugx.a(new iun(qE));
        hy = bugx.a(iup.a);
    }

    /**
     * Sets hA, hC, hE and hI, which o(), p() and q() read. gG comes from k().
     */
    private final void m() {
        hz = bugx.a(ius.a);
        AppComponent component = this.component;
        bugu bugu1 = component.Dg;
        this.hA = new kod(bugu1);
        bugu bugu2 = component.Df;
        bugu bugu3 = hB = bugx.a(new knr(bugu2));
        this.hC = new knv(bugu3);
        bugu bugu4 = hD = bugx.a(new koh(bugu2));
        this.hE = new kol(bugu4);
        bugu lA = component.lA;
        bugu cO = component.cO;
        bugu bugu5 = hF = bugo.b(new mdy(lA, cO));
        bugu bugu6 = hG = bugx.a(new kpi(bugu5));
        kpn kpn1 = (kpn) (hH = new kpn(bugu6));
        bugu hA = this.hA;
        bugu hC = this.hC;
        bugu gG = this.gG;
        bugu hE = this.hE;
        this.hI = new nlp(hA, hC, gG, hE, kpn1);
        bugu qE = component.qE;
        bugu hI = this.hI;
        hJ = bugx.a(new iuw(qE, hI));
        hK = bugx.a(iuy.a);
        hL = bugx.a(ivb.a);
        hM = bugx.a(ive.a);
        hN = bugx.a(ivj.a);
        hO = bugx.a(ivo.a);
        hP = bugx.a(ivr.a);
        hQ = bugx.a(ivw.a);
        hR = bugx.a(iwe.a);
        hS = bugx.a(iwh.a);
        bugu hj = this.hj;
        hT = bugx.a(new iwk(hj));
        hU = bugx.a(new iwq(qE));
        bugu gE = this.gE;
        hV = bugx.a(new iwv(gE));
        hW = bugx.a(iwz.a);
        hX = bugx.a(ixe.a);
    }

    /**
     * Runs second, after c(), because it reads q (the string-keyed map) and o from there. Inside,
     * the order follows dependencies: B, C, E, F and G feed alsh (H); J, K, F and G feed alrp (L);
     * L feeds alrf (M); M feeds alrk (N); and I, N and L feed alpn (O).
     */
    private final void n() {
        AppComponent component = this.component;
        bugu bugu1 = component.B;
        bugu q = this.q;
        bugu o = this.o;
        bugu bugu2 = component.DR;
        bugu bugu3 = component.DS;
        bugu bugu4 = component.GP;
        // s wraps r and u wraps t. r and t are kept as separate fields.
        s = bugo.b(r = new ybs(bugu1, q, o, bugu2, bugu3, bugu4));
        bugu bugu5 = component.Et;
        u = bugo.b(t = new ybw(bugu1, bugu5, q, bugu2, bugu3, bugu4));
        bugu rj = component.rj;
        this.v = new akrt(rj);
        bugu bugu6 = component.QK;
        bugu bugu7 = component.AS;
        bugu v = this.v;
        bugu bugu8 = component.Bf;
        this.w = bugo.b(new akrw(bugu6, bugu1, bugu7, v, bugu8));
        bugu qG = component.qG;
        this.x = new alqc(bugu1, qG);
        bugu cI = component.cI;
        this.y = new akrp(cI);
        bugu tx = component.tx;
        bugu ta = component.ta;
        // The local w is component.w, not this.w. this.w, built from akrw above, is the local w1.
        // The aliases bugu27 and bugu35 further down both hold component.w.
        bugu w = component.w;
        bugu w1 = this.w;
        bugu rC = component.rC;
        bugu x = this.x;
        bugu y = this.y;
        z = bugo.b(new akrh(bugu1, tx, ta, w, w1, rC, x, y));
        A = new alrw(rj);
        bugu vH = component.vH;
        bugu bugu9 = A;
        B = new alsa(bugu1, bugu7, vH, bugu6, bugu9);
        C = new alsk(ta);
        bugu bugu10 = component.D;
        bugu bugu11 = component.I;
        bugu af = component.af;
        bugu bugu12 = D = bugo.b(new alqx(bugu1, bugu10, bugu11, af));
        E = bugo.b(new alse(bugu12));
        bugu ed = component.ed;
        F = bugo.b(new akse(ed));
        bugu aw = component.aw;
        bugu bK = component.bK;
        bugu cO = component.cO;
        bugu bZ = component.bZ;
        bugu qt = component.qt;
        bugu qr = component.qr;
        bugu dJ = component.dJ;
        bugu qa = component.qa;
        bugu qF = component.qF;
        bugu bugu13 = component.J;
        bugu bugu14;
        bugu bugu15;
        bugu bugu16;
        // Inline aliases: bugu14 = qt, bugu15 = qa and bugu16 = component.J. They are reused by
        // alsh, alrp, alrf and alrk further down.
        G = bugo.b(new akqr(aw, bK, cO, bZ, bugu14 = qt, qr, dJ, bugu15 = qa, qF, bugu16 = bugu13));
        bugu bugu17 = B;
        bugu tp = component.tp;
        bugu bugu18 = C;
        bugu bugu19 = E;
        bugu rp = component.rp;
        bugu bugu20 = F;
        bugu bugu21 = component.A;
        bugu bugu22 = G;
        bugu bugu23;
        bugu bugu24;
        bugu bugu25;
        bugu bugu26;
        bugu bugu27;
        bugu bugu28;
        // Aliases recorded in this call: bugu26 = tp, bugu27 = component.w, bugu24 = F, bugu23 =
        // component.A, bugu25 = G and bugu28 = qt.
        alsh alsh1 = new alsh(bugu17, bugu26 = tp, bugu18, bugu19, bugu27 = w, rp, bugu24 = bugu20, bugu23 = bugu21,
                bugu25 = bugu22, bugu28 = bugu14);
        H = alsh1;
        // alpr receives qt through bugu28, not a field of this class.
        I = bugo.b(new alpr(bugu28, alsh1));
        bugu bugu29 = component.E;
        J = new alrr(bugu29);
        K = new alrh(cI);
        bugu bugu30 = J;
        bugu bugu31 = component.AA;
        bugu bugu32 = component.PU;
        bugu bugu33 = K;
        bugu bugu34 = component.HK;
        bugu bugu35;
        alrp alrp1 = new alrp(bugu30, bugu31, bugu35 = bugu27, bugu1, bugu32, aw, bugu33, bugu34, bugu25, bugu20,
                bugu16);
        L = alrp1;
        bugu am = component.am;
        bugu bugu36;
        M = bugo.b(new alrf(bugu1, bugu30, bugu35, bugu36 = rC, bugu26, alrp1, bugu31, am, bugu23, bugu15));
        bugu te = component.te;
        bugu bugu37 = component.AQ;
        bugu bugu38 = M;
        bugu sV = component.sV;
        bugu bugu39;
        alrk alrk1 = new alrk(te, bugu30, bugu27, bugu37, bugu38, bugu31, bugu36, sV, cI, bugu39 = bugu28, bugu11,
                bugu23, bugu25, bugu24, bugu16);
        N = alrk1;
        bugu bugu40 = I;
        bugu bugu41 = O = bugo.b(new alpn(bugu40, bugu39, alrk1, alrp1));
        bugu mz = component.mz;
        P = bugo.b(new akrj(bugu41, ed, mz));
    }

    /**
     * Reads gE and gH from k(), and hC and hA from m().
     */
    private final void o() {
        bugu gE = this.gE;
        hY = bugx.a(new ixh(gE));
        hZ = bugx.a(ixv.a);
        ia = bugx.a(ixy.a);
        ib = bugx.a(iyd.a);
        ic = bugx.a(iyg.a);
        AppComponent component = this.component;
        bugu qE = component.qE;
        id = bugx.a(new iyj(qE));
        ie = bugx.a(jmt.a);
        ifProvider = bugx.a(jmw.a);
        bugu gw = this.gw;
        ig = bugx.a(new jmz(gE, gw));
        ih = bugx.a(iyl.a);
        ii = bugx.a(new iyo(gE));
        ij = bugx.a(iyt.a);
        ik = bugx.a(iyw.a);
        bugu hC = this.hC;
        bugu hA = this.hA;
        il = bugx.a(new ize(qE, hC, hA));
        bugu gH = this.gH;
        im = bugx.a(new izn(gE, gH));
        in = bugx.a(izp.a);
        io = bugx.a(izs.a);
        ip = bugx.a(new izx(gE));
        bugu eC = component.eC;
        iq = bugx.a(new jaa(gE, eC));
        ir = bugx.a(jac.a);
        is = bugx.a(jal.a);
        it = bugx.a(jao.a);
        iu = bugx.a(jau.a);
        iv = bugx.a(jax.a);
        iw = bugx.a(jba.a);
    }

    /**
     * Reads hI from m().
     */
    private final void p() {
        ix = bugx.a(jbd.a);
        iy = bugx.a(jbg.a);
        iz = bugx.a(jbj.a);
        iA = bugx.a(jbm.a);
        iB = bugx.a(jbp.a);
        bugu qE = component.qE;
        iC = bugx.a(new jbs(qE));
        iD = bugx.a(new jbu(qE));
        iE = bugx.a(jby.a);
        iF = bugx.a(new jcb(qE));
        iG = bugx.a(jcd.a);
        iH = bugx.a(jcj.a);
        iI = bugx.a(new jco(qE));
        iJ = bugx.a(jcq.a);
        bugu hI = this.hI;
        iK = bugx.a(new jcu(hI));
        iL = bugx.a(jda.a);
        iM = bugx.a(jdf.a);
        iN = bugx.a(jdk.a);
        iO = bugx.a(jdq.a);
        iP = bugx.a(jdw.a);
        iQ = bugx.a(jdz.a);
        iR = bugx.a(jec.a);
        iS = bugx.a(new jef(qE));
        iT = bugx.a(jej.a);
        iU = bugx.a(jem.a);
        iV = bugx.a(jep.a);
    }

    /**
     * Reads gE from k(), and hI and hE from m().
     */
    private final void q() {
        iW = bugx.a(jes.a);
        bugu gE = this.gE;
        AppComponent component = this.component;
        bugu eC = component.eC;
        iX = bugx.a(new jev(gE, eC));
        iY = bugx.a(jex.a);
        iZ = bugx.a(new jfa(gE));
        ja = bugx.a(jfc.a);
        jb = bugx.a(jff.a);
        jc = bugx.a(jfi.a);
        jd = bugx.a(jfq.a);
        je = bugx.a(jft.a);
        bugu qE = component.qE;
        jf = bugx.a(new jfz(qE));
        jg = bugx.a(jgb.a);
        jh = bugx.a(jge.a);
        ji = bugx.a(jgk.a);
        bugu hI = this.hI;
        jj = bugx.a(new jgn(qE, hI));
        bugu hE = this.hE;
        jk = bugx.a(new jgq(hE, eC));
        jl = bugx.a(jgs.a);
        jm = bugx.a(jgv.a);
        jn = bugx.a(jha.a);
        jo = bugx.a(new jhd(qE));
        jp = bugx.a(jhf.a);
        jq = bugx.a(jhs.a);
        jr = bugx.a(jhv.a);
        js = bugx.a(jik.a);
        jt = bugx.a(jin.a);
        ju = bugx.a(jmh.a);
    }

    /**
     * Sets jD, which the maps in t(), w(), A(), B() and the constructor read. It also reads hO
     * from m() and gv from j().
     */
    private final void r() {
        AppComponent component = this.component;
        bugu qA = component.qA;
        jv = bugx.a(new jjb(qA));
        jw = bugx.a(new jjg(qA));
        jx = bugx.a(new jjl(qA));
        bugu bugu1 = jy = bugo.b(oxy.a);
        jz = bugx.a(new jjq(bugu1, qA));
        bugu qE = component.qE;
        jA = bugx.a(new jju(qE));
        jB = bugx.a(jka.a);
        jC = bugx.a(ipv.a);
        bugu gE = this.gE;
        bugu gH = this.gH;
        this.jD = bugx.a(new jah(gE, gH));
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(1));
        bugu jD = this.jD;
        jD.getClass();
        map.put(bpik.class, jD);
        bugt bugt1 = (bugt) (jE = new bugt(map));
        bugu gv = this.gv;
        jF = bugx.a(new irn(bugt1, gv));
        bugu hO = this.hO;
        this.jG = bugx.a(new iwa(hO));
        LinkedHashMap map1 = new LinkedHashMap<>(bugm.a(1));
        bugu jG = this.jG;
        jG.getClass();
        map1.put(bphg.class, jG);
        bugt bugt2 = (bugt) (jH = new bugt(map1));
        jI = bugx.a(new ivu(bugt2));
        // bugu2 is shared: pab, ieo and jeh all take it, and ieo and jeh also get it through pab.
        bugu bugu2 = bugo.b(ozw.a);
        jJ = bugu2;
        pab pab1 = new pab(bugu2);
        jK = pab1;
        ieo ieo1 = (ieo) (jL = new ieo(pab1, bugu2));
        jM = bugx.a(new jeh(pab1, ieo1, bugu2));
        bugu qE1 = component.qE;
        bugu hI = this.hI;
        jN = new jgi(qE1, hI);
        iex iex1 = (iex) (jO = new iex(pab1));
        jP = bugx.a(new jiv(iex1));
        jQ = bugo.b(krs.a);
        jR = bugo.b(nmg.a);
        lzp e = component.e;
        bugu bugu3 = component.Dd;
        jS = new lzq(e, bugu3);
        jT = bugo.b(ilp.a);
    }

    /**
     * Reads gh from j() and ac from y().
     */
    private final void s() {
        AppComponent component = this.component;
        bugu qE = component.qE;
        bugu bugu1 = component.Dd;
        ina ina1 = (ina) (jU = new ina(qE, bugu1));
        bugu cB = component.cB;
        bugu w = component.w;
        this.jV = bugo.b(new imq(ina1, cB, w));
        bugu aw = component.aw;
        bugu jT = this.jT;
        bugu jV = this.jV;
        jW = bugo.b(new imm(aw, jT, jV, cB));
        jX = bugx.a(imc.a);
        bugu gM = component.gM;
        bugu bugu2 = jY = bugx.a(new agle(gM));
        bugu bugu3 = component.B;
        bugu mq = component.mq;
        jZ = bugo.b(new afab(bugu2, bugu3, mq));
        bugu eK = component.eK;
        bugu bugu4 = ka = bugo.b(new avhr(eK));
        kb = bugo.b(new teg(bugu4));
        kc = bugo.b(new avkb(bugu3));
        kd = new avhg(eK);
        ke = new avly(eK);
        bugu gh = this.gh;
        bugu ac = this.ac;
        bugu qx = component.qx;
        kf = new awwn(gh, ac, qx);
        bugp a1 = bugw.a;
        this.kg = new ajpw(a1);
        bugu mX = component.mX;
        bugu nb = component.nb;
        bugu na = component.na;
        bugu cO = component.cO;
        bugu bH = component.bH;
        bugu lH = component.lH;
        bugu cr = component.cr;
        bugu bugu5 = component.A;
        bugu kg = this.kg;
        bugu mi = component.mi;
        bugu bugu6 = component.B;
        bugu oC = component.oC;
        kh = bugo.b(new ajqp(mX, nb, na, cO, bH, lH, cr, bugu5, kg, mi, bugu6, oC));
        bugu af = component.af;
        ki = bugo.b(new awtc(bugu6, af));
        bugu ri = component.ri;
        kj = new akge(ri);
        bugu qA = component.qA;
        kk = new nqb(qA);
        bugu eK1 = component.eK;
        kl = new avkh(eK1);
        bugu cI = component.cI;
        bugu rj = component.rj;
        // km, an avcg, feeds kn here and is also read directly by kp.
        avcg avcg1 = (avcg) (this.km = new avcg(cI, rj));
        bugu ab = component.ab;
        this.kn = bugo.b(new agnm(bugu6, avcg1, ab));
        bugu cn = component.cn;
        this.ko = new hqg(cn);
        bugu bugu7 = component.B;
        bugu bugu8 = component.I;
        bugu km = this.km;
        bugu ko = this.ko;
        bugu bugu9 = kp = bugo.b(new avlx(bugu7, bugu8, km, ko));
        hqe hqe1 = (hqe) (kq = new hqe(bugu9));
        bugu kn = this.kn;
        kr = new avce(kn, hqe1);
        bugu lH1 = component.lH;
        bugu mX1 = component.mX;
        bugu cO1 = component.cO;
        bugu bugu10 = component.Wg;
        ks = bugo.b(new ajng(lH1, mX1, cO1, bugu10));
    }

    /**
     * Sets kx, kD, kQ and kR. B() and the constructor read kx and kD; u() reads kR and kQ.
     */
    private final void t() {
        AppComponent component = this.component;
        bugu ef = component.ef;
        kt = new avju(ef);
        // ku holds hro.b.
        this.ku = hro.b;
        bugu ip = component.ip;
        bugu ee = this.ee;
        bugu eK = component.eK;
        bugu ku = this.ku;
        bugu lA = component.lA;
        bugu cO = component.cO;
        bugu hd = component.hd;
        bugu bugu1 = component.Qm;
        bugu d = this.d;
        kv = bugo.b(new avfd(ip, ee, eK, ku, lA, cO, hd, bugu1, d));
        bugu bugu2 = component.Dd;
        bugu bugu3 = component.De;
        kw = new lpb(bugu2, bugu3);
        bugu gE = this.gE;
        bugu gH = this.gH;
        this.kx = bugx.a(new iwo(gE, gH));
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(1));
        bugu kx = this.kx;
        kx.getClass();
        map.put(bpsf.class, kx);
        bugt bugt1 = (bugt) (ky = new bugt(map));
        bugu gk = this.gk;
        this.kz = bugx.a(new jvl(gk, bugt1));
        bugu gE1 = this.gE;
        bugu gH1 = this.gH;
        this.kA = bugx.a(new izv(gE1, gH1));
        this.kB = bugx.a(new jaf(gE1, gH1));
        LinkedHashMap map1 = new LinkedHashMap<>(bugm.a(2));
        bugu kA = this.kA;
        kA.getClass();
        map1.put(bpik.class, kA);
        bugu kB = this.kB;
        kB.getClass();
        map1.put(bpsf.class, kB);
        bugt bugt2 = (bugt) (kC = new bugt(map1));
        bugu gv = this.gv;
        this.kD = bugx.a(new iqa(bugt2, gv));
        LinkedHashMap map2 = new LinkedHashMap<>(bugm.a(1));
        bugu kD = this.kD;
        kD.getClass();
        map2.put(aixr.class, kD);
        bugt bugt3 = (bugt) (kE = new bugt(map2));
        bugu gk1 = this.gk;
        this.kF = bugx.a(new jvj(gk1, bugt3));
        bugu gE2 = this.gE;
        bugu gH2 = this.gH;
        this.kG = bugx.a(new jii(gE2, gH2));
        LinkedHashMap map3 = new LinkedHashMap<>(bugm.a(1));
        bugu kG = this.kG;
        kG.getClass();
        map3.put(bpsf.class, kG);
        bugt bugt4 = (bugt) (kH = new bugt(map3));
        bugu gk2 = this.gk;
        bugu bugu4 = kI = bugx.a(new jwb(gk2, bugt4));
        bugu kz = this.kz;
        bugu kF = this.kF;
        bugu gw = this.gw;
        kJ = bugx.a(new jvn(kz, kF, bugu4, gw));
        kK = bugo.b(lso.a);
        kL = bugx.a(jtn.a);
        bugu bugu5 = component.B;
        kM = new mft(bugu5);
        bugu uk = component.uk;
        bugu bugu6 = component.A;
        bugu v = component.v;
        kN = bugo.b(new noz(uk, bugu6, v));
        axuo axuo1 = (axuo) (kO = new axuo(bugu5));
        kP = bugo.b(new lrs(axuo1));
        bugu bH = component.bH;
        bugu bZ = component.bZ;
        bugu cb = component.cb;
        bund bund1 = (bund) (kQ = new bund(bH, bZ, cb));
        bugu qT = component.qT;
        bugu qS = component.qS;
        kR = bugo.b(new amhk(bund1, qT, qS));
    }

    /**
     * Creates lp as an empty holder and lq. v() must follow before anything resolves lp.
     */
    private final void u() {
        AppComponent component = this.component;
        bugu bugu1 = component.E;
        bugu bugu2 = kS = bugo.b(new amhl(bugu1));
        this.kT = new amhn(bugu2);
        bugu bugu3 = component.B;
        bugu kR = this.kR;
        bugu kT = this.kT;
        bugu rp = component.rp;
        bugu bugu4 = component.A;
        bugu bugu5 = component.I;
        bugu bK = component.bK;
        bugu kQ = this.kQ;
        bugu uK = component.uK;
        kU = bugo.b(new amha(bugu3, kR, kT, rp, bugu4, bugu5, bK, kQ, uK));
        bugu rC = component.rC;
        bugu rb = component.rb;
        bugu ts = component.ts;
        bugu qE = component.qE;
        kV = bugo.b(new lpl(rC, rb, ts, qE));
        bugu lH = component.lH;
        bugu mX = component.mX;
        bugu cO = component.cO;
        bugu bugu6 = component.Cs;
        kW = bugo.b(new ajnm(lH, mX, cO, bugu6));
        kX = bugo.b(aeza.a);
        kY = bugo.b(kig.a);
        kZ = bugo.b(lpp.a);
        qtb qtb1 = (qtb) (la = new qtb(bugu3));
        lb = bugo.b(new axok(bugu3, qtb1));
        lc = bugo.b(npo.a);
        bugu af = component.af;
        bugu bugu7 = ld = bugo.b(new lnn(bugu3, af));
        lno lno1 = (lno) (le = new lno(bugu7, bugu5));
        bugu w = component.w;
        lnm lnm1 = (lnm) (lf = new lnm(lno1, cO, w, bugu5));
        bugu bugu8 = lg = bugx.a(new mfg(lnm1));
        bugu bugu9 = lh = bugo.b(new lmp(bugu8));
        this.li = bugx.a(new mgo(bugu9));
        bugu aw = component.aw;
        bugu bugu10 = component.Dd;
        bugu li = this.li;
        bugu bugu11 = component.Rd;
        bugu ee = component.ee;
        lj = bugo.b(new nkb(aw, bugu10, li, bugu11, ee));
        lk = bugo.b(nge.a);
        bugu bugu12 = component.BC;
        bugu gX = component.gX;
        ll = bugo.b(new mnr(bugu12, gX));
        lm = bugo.b(new nlt(bugu3));
        ln = bugx.a(new mlb(qE, bugu3));
        bugu vH = component.vH;
        bugu nZ = component.nZ;
        bugu bZ = component.bZ;
        bugu jl = component.jl;
        bugu mr = component.mr;
        bugu mA = component.mA;
        lo = bugo.b(new asda(vH, bugu4, bugu5, nZ, rp, bZ, jl, mr, mA));
        // lp is an empty holder here. v() fills it with the alkx provider. Only one fill is
        // allowed, so nothing else may assign it.
        lp = new bugn();
        lq = hro.b;
    }

    /**
     * Fills lp from u() and reads kV and lq from u(), aT and aU from the constructor body, and gk
     * and gv from j(). It sets lE, lL and lM, which w() and A() read, so it must run before both.
     */
    private final void v() {
        AppComponent component = this.component;
        bugu lH = component.lH;
        bugu mX = component.mX;
        bugu di = component.di;
        bugu bugu1 = component.I;
        bugu cO = component.cO;
        bugu te = component.te;
        albo albo1 = (albo) (lr = new albo(lH, mX, di, bugu1, cO, te));
        bugu da = component.da;
        bugu w = component.w;
        bugu rC = component.rC;
        bugu cI = component.cI;
        this.ls = new alyq(albo1, da, w, rC, cI);
        bugu sU = component.sU;
        bugu rR = component.rR;
        bugu sV = component.sV;
        bugu qa = component.qa;
        this.lt = new alec(sU, rR, sV, qa);
        bugu lp = this.lp;
        bugu bugu2 = component.B;
        bugu rp = component.rp;
        bugu tp = component.tp;
        bugu lq = this.lq;
        bugu ts = component.ts;
        bugu sE = component.sE;
        bugu sH = component.sH;
        bugu td = component.td;
        bugu rI = component.rI;
        bugu ls = this.ls;
        bugu sZ = component.sZ;
        bugu lt = this.lt;
        bugu bugu3;
        bugu bugu4;
        bugu bugu5;
        bugu bugu6;
        // Inline aliases bugu4 = sE, bugu5 = sH, bugu3 = td and bugu6 = qa are reused by alip,
        // alkx and almc.
        this.lu = bugo.b(new aldw(bugu2, rp, tp, lq, sU, ts, rC, bugu4 = sE, bugu5 = sH, bugu3 = td, bugu6 = qa, rI, ls,
                sZ, lt));
        bugu sY = component.sY;
        bugu qF = component.qF;
        bugu lu = this.lu;
        bugu sn = component.sn;
        bugu bugu7;
        // bugu7 keeps lu for almc.
        this.lv = bugo.b(new alip(bugu4, bugu3, sZ, bugu6, sY, qF, rC, bugu7 = lu, sn));
        bugu tx = component.tx;
        bugu lv = this.lv;
        bugu ra = component.ra;
        bugu bugu8;
        // rC is passed twice to alkx.
        bugu bugu9 = bugo.b(new alkx(bugu4, bugu5, tx, tp, lv, rC, rC, bugu2, bugu8 = bugu6, sU, ls, ra));
        // Set-once rule: this throws IllegalStateException if lp already has a delegate.
        bugn bugn1 = (bugn) lp;
        if (bugn1.a != null) {
            throw new IllegalStateException();
        }
        bugn1.a = bugu9;
        bugu gU = component.gU;
        bugu dM = component.dM;
        bugu tk = component.tk;
        lw = bugo.b(new almc(bugu7, rC, gU, cO, bugu8, dM, w, tk));
        lx = bugx.a(ndv.a);
        bugu je = component.je;
        bugu aT = this.aT;
        bugu jo = component.jo;
        bugu jq = component.jq;
        bugu aO = component.aO;
        bugu eK = component.eK;
        bugu ef = component.ef;
        bugu aU = this.aU;
        ly = bugo.b(new avmt(je, aT, jo, jq, aO, eK, ef, aU));
        lz = bugo.b(arcg.a);
        bugu qE = component.qE;
        this.lA = new jlz(qE);
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(2));
        bugu lA = this.lA;
        lA.getClass();
        map.put(bksw.class, lA);
        // jmb.a goes in without a null check; the lA entry is checked.
        map.put(bpyh.class, jmb.a);
        bugt bugt1 = (bugt) (lB = new bugt(map));
        bugu gk = this.gk;
        lC = bugx.a(new juq(gk, bugt1));
        bugu rp1 = component.rp;
        ajxe ajxe1 = (ajxe) (lD = new ajxe(rp1));
        bugu kV = this.kV;
        this.lE = bugo.b(new ajwt(kV, ajxe1));
        bugu bugu10 = component.B;
        lF = new ayzy(bugu10);
        lG = bugo.b(aeye.a);
        bugu cO1 = component.cO;
        bugu bugu11 = component.Eh;
        bugu bugu12 = component.I;
        // this.lH is set from achk. Later lines read component.lH, which is a different value.
        this.lH = bugo.b(new achk(cO1, bugu11, bugu12));
        bugu eC = component.eC;
        lI = bugo.b(new lrl(eC));
        bugu lH1 = component.lH;
        bugu mX1 = component.mX;
        bugu di1 = component.di;
        lJ = bugo.b(new akzp(lH1, mX1, cO1, di1, bugu12));
        lK = bugo.b(new acei(bugu10));
        bugu lE = this.lE;
        lL = bugo.b(new ajxm(lE));
        bugu bugu13 = lM = bugo.b(ldt.a);
        lN = bugx.a(new ldn(bugu13));
        bugu gv = this.gv;
        lO = new jlm(gv);
    }

    /**
     * Reads gK, gT, gE and gH from k(), jD from r(), and lL, lE and lM from v(). It sets mf to mn,
     * which x() puts into its map.
     */
    private final void w() {
        bugu gK = this.gK;
        lP = bugx.a(new irf(gK));
        lQ = bugx.a(jfl.a);
        lR = bugx.a(jhi.a);
        lS = bugx.a(jhn.a);
        lT = bugx.a(jhy.a);
        lU = bugx.a(jid.a);
        bugu gE = this.gE;
        bugu gH = this.gH;
        lV = bugx.a(new jkd(gE, gH));
        bugu gT = this.gT;
        lW = bugx.a(new jkm(gT));
        lX = bugx.a(jkg.a);
        AppComponent component = this.component;
        bugu qE = component.qE;
        bugu eC = component.eC;
        this.lY = bugx.a(new jku(gE, gH, qE, eC));
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(2));
        bugu jD = this.jD;
        jD.getClass();
        map.put(bpik.class, jD);
        bugu lY = this.lY;
        lY.getClass();
        map.put(bqnl.class, lY);
        bugt bugt1 = (bugt) (lZ = new bugt(map));
        bugu gv = this.gv;
        ma = bugx.a(new jks(bugt1, gv));
        bugu lL = this.lL;
        mb = bugx.a(new ajya(lL));
        bugu gV = component.gV;
        bugu lE = this.lE;
        mc = bugx.a(new ajyc(gV, lE));
        bugu lM = this.lM;
        md = bugx.a(new ldp(lM, lE));
        me = bugx.a(new ajye(lL));
        mf = bugx.a(led.a);
        mg = bugx.a(leg.a);
        mh = bugx.a(lej.a);
        mi = bugx.a(lem.a);
        mj = bugx.a(lep.a);
        mk = bugx.a(les.a);
        ml = bugx.a(lev.a);
        mm = bugx.a(ley.a);
        mn = bugx.a(lfb.a);
    }

    /**
     * mo, mp and mq are set first because the 13-entry map below needs them alongside mf to mn
     * from w().
     */
    private final void x() {
        this.mo = bugx.a(lfe.a);
        this.mp = bugx.a(lfh.a);
        this.mq = bugx.a(lfk.a);
        bugu b = bugs.b;
        // Thirteen entries, matching bugm.a(13). Only ajwy.a goes in without a getClass() check.
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(13));
        map.put(ajwx.class, ajwy.a);
        bugu mf = this.mf;
        mf.getClass();
        map.put(bpfu.class, mf);
        bugu mg = this.mg;
        mg.getClass();
        map.put(bpsv.class, mg);
        bugu mh = this.mh;
        mh.getClass();
        map.put(bpul.class, mh);
        bugu mi = this.mi;
        mi.getClass();
        map.put(bpyb.class, mi);
        bugu mj = this.mj;
        mj.getClass();
        map.put(bqcq.class, mj);
        bugu mk = this.mk;
        mk.getClass();
        map.put(bqgx.class, mk);
        bugu ml = this.ml;
        ml.getClass();
        map.put(bqhg.class, ml);
        bugu mm = this.mm;
        mm.getClass();
        map.put(bqjh.class, mm);
        bugu mn = this.mn;
        mn.getClass();
        map.put(bqjf.class, mn);
        bugu mo = this.mo;
        mo.getClass();
        map.put(bqjn.class, mo);
        bugu mp = this.mp;
        mp.getClass();
        map.put(bqjs.class, mp);
        bugu mq = this.mq;
        mq.getClass();
        map.put(bqfi.class, mq);
        mr = new bugs(map);
        AppComponent component = this.component;
        bugu bH = component.bH;
        bugu bZ = component.bZ;
        bugu cb = component.cb;
        this.ms = new buon(bH, bZ, cb);
        this.mt = new bulp(bH, bZ, cb);
        buoj buoj1 = (buoj) (mu = new buoj(bH, bZ, cb));
        bugu ms = this.ms;
        bugu mt = this.mt;
        bugu bugu1 = component.Aj;
        bugu ff = component.ff;
        mv = bugo.b(new agyt(bZ, ms, mt, buoj1, bugu1, ff));
        bugu bugu2 = component.Dd;
        mw = new lyn(bugu2);
        mx = bugo.b(nms.a);
        bugu xS = component.xS;
        my = bugo.b(new ajyk(xS));
        mz = bugo.b(awop.a);
        mA = bugo.b(aetq.a);
        mB = bugo.b(aeyn.a);
        this.mC = hro.b;
        bugu bugu3 = component.I;
        bugu mC = this.mC;
        bugu i = component.i;
        mD = bugo.b(new avvs(bugu3, mC, i));
        bugu bH1 = component.bH;
        bugu bZ1 = component.bZ;
        bugu cb1 = component.cb;
        this.mE = new bunj(bH1, bZ1, cb1);
        bugu eK = component.eK;
        bugu gm = this.gm;
        bugu xR = component.xR;
        bugu mE = this.mE;
        this.mF = bugo.b(new avwi(eK, gm, xR, mE));
        bugu hS = component.hS;
        this.mG = bugo.b(new avvx(hS));
        bugp a1 = bugw.a;
        bugu bugu4 = mH = bugo.b(new avvz(a1));
        bugu mF = this.mF;
        bugu bR = this.bR;
        bugu mG = this.mG;
        // mI depends on bR from the constructor body.
        this.mI = bugo.b(new avwl(mF, bR, mG, bugu4));
        mJ = bugo.b(avvv.a);
        bugu bugu5 = component.B;
        bugu mI = this.mI;
        // mK becomes the single element of mL.
        mK = new avvq(bugu5, mG, mI);
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(mK);
        mL = new bugw(list, list1);
        bugu f = this.f;
        mM = bugo.b(new xmu(f));
    }

    /**
     * Runs third, before the constructor body. The body reads ao and ac from here, s() and the
     * constructor's bP also read ac, and the code after z() reads al.
     */
    private final void y() {
        AppComponent component = this.component;
        bugu bugu1 = component.B;
        Q = bugo.b(new auvu(bugu1));
        bugu cX = component.cX;
        bugu xY = component.xY;
        bugu bugu2 = Q;
        R = bugo.b(new auvr(cX, xY, bugu2));
        // S, V, Y, ad and ao all hold this same hro.b.
        bugu b = hro.b;
        S = b;
        bugu bugu3 = R;
        bugu bugu4 = bugo.b(new auwk(bugu3, b));
        T = bugu4;
        bugu cY = component.cY;
        bugu cX1 = component.cX;
        bugu w = component.w;
        bugu z = component.z;
        bugu bugu5 = U = bugo.b(new auwc(bugu4, cY, cX1, w, z));
        V = b;
        W = bugo.b(new auwi(bugu5, b));
        X = bugo.b(auwn.a);
        Y = b;
        auwj auwj1 = (auwj) (Z = new auwj(bugu4, cY, cX1, b, w));
        aa = new auwz(auwj1);
        bugp a1 = bugw.a;
        // Two elements, X then aa, matching the capacity of 2. This is the only bugw in the class
        // whose first list holds more than one entry.
        List list = new ArrayList<>(2);
        List list1 = Collections.EMPTY_LIST;
        list.add(X);
        list.add(aa);
        this.ab = new bugw(list, list1);
        bugu bugu6 = component.B;
        bugu bugu7 = W;
        bugu w1 = component.w;
        bugu ab = this.ab;
        bugu bugu8 = Y;
        bugu bugu9 = ac = bugo.b(new auvm(bugu6, bugu7, w1, ab, bugu8));
        ad = b;
        awwl awwl1 = (awwl) (ae = new awwl(bugu9, b));
        hqh hqh1 = (hqh) (af = new hqh(awwl1));
        ag = bugo.b(new auwl(hqh1));
        // Passes this during construction, as hpm does in c(). Fields assigned after this point
        // are still null when ai is built.
        hpn hpn1 = (hpn) (ah = new hpn(this));
        ai = bugo.b(new azfs(hpn1));
        // Thirteen string keys, matching bugm.a(13), and iteration follows this order. Each
        // getClass() rejects a null component provider with NullPointerException.
        LinkedHashMap map = new LinkedHashMap<>(bugm.a(13));
        bugu bugu10 = component.GU;
        bugu10.getClass();
        map.put("CHIME_STORE_TARGET", bugu10);
        bugu bugu11 = component.GT;
        bugu11.getClass();
        map.put("CHIME_REMOVE_TARGET", bugu11);
        bugu bugu12 = component.GR;
        bugu12.getClass();
        map.put("CHIME_FETCH_LATEST_THREADS", bugu12);
        bugu bugu13 = component.GS;
        bugu13.getClass();
        map.put("CHIME_FETCH_UPDATED_THREADS", bugu13);
        bugu bugu14 = component.GV;
        bugu14.getClass();
        map.put("CHIME_THREAD_STATE_UPDATE", bugu14);
        bugu bugu15 = component.GW;
        bugu15.getClass();
        map.put("CHIME_SET_USER_PREFERENCE", bugu15);
        bugu bugu16 = component.Hc;
        bugu16.getClass();
        map.put("CHIME_NOTIFICATION_RECEIVED", bugu16);
        bugu bugu17 = component.Hd;
        bugu17.getClass();
        map.put("CHIME_LOCAL_NOTIFICATION_RECEIVED", bugu17);
        bugu bugu18 = component.Hu;
        bugu18.getClass();
        map.put("CHIME_PERIODIC_JOB", bugu18);
        bugu bugu19 = component.Hx;
        bugu19.getClass();
        map.put("CHIME_REFRESH_NOTIFICATIONS", bugu19);
        bugu bugu20 = component.Hz;
        bugu20.getClass();
        map.put("CHIME_REFRESH_SINGLE_NOTIFICATION", bugu20);
        bugu bugu21 = component.Jt;
        bugu21.getClass();
        map.put("GNP_REGISTRATION", bugu21);
        bugu bugu22 = component.Js;
        bugu22.getClass();
        map.put("GNP_PERIODIC_REGISTRATION", bugu22);
        this.aj = new bugt(map);
        bugu w2 = component.w;
        bugu bugu23 = component.B;
        bugu aj = this.aj;
        bugu bugu24 = component.DR;
        bugu bugu25 = component.DS;
        bugu bugu26 = component.IK;
        bugu bugu27 = component.IN;
        bugu bugu28 = component.DL;
        bugu bugu29 = component.GP;
        ak = bugo.b(new yvu(w2, bugu23, aj, bugu24, bugu25, bugu26, bugu27, bugu28, bugu29));
        this.al = bugx.a(axbc.a);
        bugu cY1 = component.cY;
        bugu cX2 = component.cX;
        bugu hn = component.hn;
        axdf a2 = axde.a;
        bugu al = this.al;
        am = new axab(bugu23, cY1, cX2, hn, a2, al);
        an = bugo.b(azig.a);
        ao = b;
    }

    /**
     * Reads mM, mF, mI, mJ, mG, mH and mL from x(), and fb from g(). It sets ng to nl for the
     * constructor code that follows it.
     */
    private final void z() {
        bugp a = bugw.a;
        bugu mM = this.mM;
        this.mN = bugo.b(new avvu(a, mM));
        AppComponent component = this.component;
        bugu bugu1 = component.B;
        bugu mF = this.mF;
        bugu mI = this.mI;
        bugu mJ = this.mJ;
        bugu mG = this.mG;
        bugu mH = this.mH;
        bugu mL = this.mL;
        bugu mN = this.mN;
        mO = bugo.b(new avwm(bugu1, mF, mI, mJ, mG, mH, mL, mN));
        mP = bugo.b(avwj.a);
        List list = new ArrayList<>(1);
        List list1 = Collections.EMPTY_LIST;
        list.add(mP);
        bugw bugw1 = (bugw) (mQ = new bugw(list, list1));
        mR = bugo.b(new avwf(bugw1));
        bugu mG1 = this.mG;
        // mS uses the same bugw.a as mN.
        mS = bugo.b(new avvy(mG1, a));
        bugu fb = this.fb;
        mT = bugo.b(new avvt(fb));
        bugu bugu2 = component.B;
        mU = bugo.b(new avvp(bugu2));
        this.mV = hro.b;
        bugu jo = component.jo;
        this.mW = bugo.b(new avwd(jo));
        bugu am = component.am;
        this.mX = bugo.b(new avvr(am));
        bugu mW = this.mW;
        bugu aO = component.aO;
        bugu w = component.w;
        bugu mX = this.mX;
        bugu bugu3 = mY = bugo.b(new avwe(mW, aO, w, mX));
        bugu mV = this.mV;
        mZ = bugo.b(new avwc(mV, bugu3));
        na = bugo.b(avwg.a);
        nb = bugo.b(avwa.a);
        bugu xR = component.xR;
        nc = bugo.b(new avwn(xR));
        bugu ue = component.ue;
        nd = new awuj(ue);
        bugu bugu4 = ne = bugo.b(agpa.a);
        nf = bugo.b(new agpc(bugu4));
        bugu bugu5 = component.B;
        bugu oC = component.oC;
        this.ng = bugx.a(new axay(bugu5, oC));
        bugu bH = component.bH;
        bugu bZ = component.bZ;
        bugu cb = component.cb;
        nh = new buqh(bH, bZ, cb);
        ni = new bumt(bH, bZ, cb);
        nj = new buqd(bH, bZ, cb);
        bugu ng = this.ng;
        nk = bugx.a(new axcw(bugu5, ng));
        bugu gW = component.gW;
        // w here is component.w.
        nl = new axgy(w, gW);
    }

    /**
     * Builds an acag straight from the component instead of through a stored provider. Five of its
     * inputs are read through bugn holders, and each holder's delegate must already be set. If one
     * is missing, the method throws IllegalStateException. Inputs are resolved in argument order,
     * so a failure on a later holder happens after the get() calls for HQ, dJ and eq have already
     * run.
     */
    final acag a() {
        AppComponent component = this.component;
        ajkf ajkf1 = (ajkf) component.HQ.get();
        acol acol1 = (acol) component.dJ.get();
        OAuthTokenProviderSupplier supplier = (OAuthTokenProviderSupplier) component.eq.get();
        // component.I must be a bugn, or this cast throws ClassCastException. If its delegate is
        // null, the whole nested block is skipped and the throw at the end of the method is
        // reached.
        bugu executorDelegate = ((bugn) component.I).a;
        if (executorDelegate != null) {
            Executor executor = (Executor) executorDelegate.get();
            Executor executor1 = (Executor) component.A.get();
            acir acir1 = (acir) component.bT.get();
            // There are two levels of holder here: component.cO must be an hsu, and its field a
            // must itself be a bugn. Unlike the other holders, a null delegate here throws at once
            // instead of falling through to the end.
            bugu identityDelegate = ((bugn) ((hsu) component.cO).a).a;
            if (identityDelegate == null) {
                throw new IllegalStateException();
            }
            IdentityProvider provider = (IdentityProvider) identityDelegate.get();
            // Null check: getClass() on a null provider throws NullPointerException, so acag never
            // receives a null IdentityProvider.
            provider.getClass();
            bulk bulk = ((bull) component.dK).get();
            bugu eeDelegate = ((bugn) component.ee).a;
            if (eeDelegate != null) {
                afrm afrm1 = (afrm) eeDelegate.get();
                // The same cN holder is read twice, once for the acmn argument and once for the
                // acdm argument. get() is called separately for each, so whatever it returns must
                // be castable to both types, or one of the casts throws ClassCastException.
                bugu firstCnDelegate = ((bugn) component.cN).a;
                if (firstCnDelegate != null) {
                    acmn acmn1 = (acmn) firstCnDelegate.get();
                    bugu secondCnDelegate = ((bugn) component.cN).a;
                    if (secondCnDelegate != null) {
                        acdm acdm1 = (acdm) secondCnDelegate.get();
                        // component.HW is passed wrapped by bugo.a and is never resolved with
                        // get(). It is the only input not fetched in this method.
                        budf budf = bugo.a(component.HW);
                        return new acag(ajkf1, acol1, supplier, executor, executor1, acir1, provider, bulk, afrm1,
                                acmn1, acdm1, budf);
                    }
                }
            }
        }
        // Reached when the I, ee or either cN holder has no delegate.
        throw new IllegalStateException();
    }

    /**
     * Optional.of throws NullPointerException when its argument is null, so both get() calls must
     * return non-null values. This method stores neither result.
     */
    final axiu b() {
        AppComponent component = this.component;
        Optional optional = Optional.of((akdf) component.pz.get());
        Optional optional1 = Optional.of((akkn) component.jl.get());
        return new axiu(optional, optional1);
    }
}
