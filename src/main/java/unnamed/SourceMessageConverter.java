/*
 * Converts a SourceMessage into a TargetMessage by testing the source's three presence-bit words
 * (b, c, d). For each set bit it copies the matching value into a TargetBuilderImpl and sets a
 * presence bit in one of the builder's three words (aL, aM, aN). Builder bits are handed out in
 * strict sequence, filling aL from bit 0 to bit 31, then aM, then aN. Source bits are consumed in
 * a different, interleaved order. Six abstract copy hooks run at fixed points between the inline
 * copies. apply adapts the converter to Transformer by casting its argument.
 */
package unnamed;

abstract class SourceMessageConverter implements Transformer {

    // Copies every field whose presence bit is set on the source message into the builder.
    public final TargetMessage convert(SourceMessage request) {
        // Every copy below, inline or in a hook, writes into this single builder, and the builder
        // is built only once, at the end.
        TargetBuilder builder = newBuilder();
        // The word d is read once here for the opening blocks. Its bits 8192, 16384 and 32768 map
        // to aL bits 1, 2 and 4, so the target's first fields come from the source's d word, not
        // from b.
        int d = request.d;
        if ((d & 8192) != 0) {
            int aE = request.aE;
            // The builder must really be a TargetBuilderImpl, or the first set presence bit throws
            // ClassCastException. If no tested bit is set, no cast happens and the builder is
            // built untouched by the inline code.
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.a = aE;
            impl.aL |= 1;
        }
        if ((d & 16384) != 0) {
            int aF = request.aF;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.b = aF;
            impl.aL |= 2;
        }
        if ((d & 32768) != 0) {
            int aG = request.aG;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.c = aG;
            impl.aL |= 4;
        }
        // The low bits of b map to consecutive aL bits starting at 8. For example, b = 3 copies e
        // into d and f into e, and ORs 8 | 16 = 24 into aL.
        int b = request.b;
        if ((b & 1) != 0) {
            int e = request.e;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.d = e;
            impl.aL |= 8;
        }
        if ((b & 2) != 0) {
            // This is the only double value copied; every other value is an int, boolean or long.
            double f = request.f;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.e = f;
            impl.aL |= 16;
        }
        if ((b & 4) != 0) {
            int g = request.g;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.f = g;
            impl.aL |= 32;
        }
        if ((b & 8) != 0) {
            int h = request.h;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.g = h;
            impl.aL |= 64;
        }
        if ((b & 16) != 0) {
            int i = request.i;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.h = i;
            impl.aL |= 128;
        }
        if ((b & 32) != 0) {
            int j = request.j;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.i = j;
            impl.aL |= 256;
        }
        if ((b & 64) != 0) {
            int k = request.k;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.j = k;
            impl.aL |= 512;
        }
        // Here the source switches back to d in the middle of the b fields. Target bit order
        // follows the builder's field order, so a newly added field takes the next unused builder
        // bit, whatever its source bit is.
        if ((d & 2048) != 0) {
            int aC = request.aC;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.k = aC;
            impl.aL |= 1024;
        }
        if ((d & 4096) != 0) {
            int aD = request.aD;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.l = aD;
            impl.aL |= 2048;
        }
        if ((b & 128) != 0) {
            int l = request.l;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.m = l;
            impl.aL |= 4096;
        }
        if ((b & 256) != 0) {
            int m = request.m;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.n = m;
            impl.aL |= 8192;
        }
        if ((b & 512) != 0) {
            int n = request.n;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.o = n;
            impl.aL |= 16384;
        }
        if ((b & 1024) != 0) {
            int o = request.o;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.p = o;
            impl.aL |= 32768;
        }
        int c = request.c;
        // Bits 16384 and up of c carry booleans. The target still numbers them by position, so q
        // gets aL bit 65536.
        if ((c & 16384) != 0) {
            boolean z = request.Z;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.q = z;
            impl.aL |= 65536;
        }
        if ((c & 32768) != 0) {
            boolean aa = request.aa;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.r = aa;
            impl.aL |= 131072;
        }
        if ((c & 65536) != 0) {
            boolean ab = request.ab;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.s = ab;
            impl.aL |= 262144;
        }
        // Bit 128 of d is slotted between two c booleans, which keeps aL's numbering contiguous at
        // 524288.
        if ((d & 128) != 0) {
            boolean ay = request.ay;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.t = ay;
            impl.aL |= 524288;
        }
        if ((c & 131072) != 0) {
            boolean ac = request.ac;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.u = ac;
            impl.aL |= 1048576;
        }
        if ((d & 1024) != 0) {
            boolean aB = request.aB;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.v = aB;
            impl.aL |= 2097152;
        }
        // The three hooks run in this fixed order and receive the same request and builder.
        // Reordering them, or moving them past the inline blocks, changes when their writes happen
        // relative to the surrounding copies.
        copyTimings(request, builder);
        copyLimits(request, builder);
        copyNames(request, builder);
        // b is re-read after the hooks return, so the tests below see the word's value at this
        // point rather than the earlier snapshot.
        int b2 = request.b;
        if ((b2 & 2048) != 0) {
            int p = request.p;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.z = p;
            impl.aL |= 4194304;
        }
        if ((b2 & 4096) != 0) {
            int q = request.q;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.A = q;
            impl.aL |= 8388608;
        }
        int c2 = request.c;
        // Writing the constant on the left side of the & gives the same bit test as the other
        // blocks.
        if ((262144 & c2) != 0) {
            int ad = request.ad;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.B = ad;
            impl.aL |= 16777216;
        }
        if ((b2 & 8192) != 0) {
            int r = request.r;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.C = r;
            impl.aL |= 33554432;
        }
        if ((b2 & 16384) != 0) {
            int s = request.s;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.D = s;
            impl.aL |= 67108864;
        }
        if ((c2 & 524288) != 0) {
            int ae = request.ae;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.E = ae;
            impl.aL |= 134217728;
        }
        if ((1048576 & c2) != 0) {
            int af = request.af;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.F = af;
            impl.aL |= 268435456;
        }
        if ((2097152 & c2) != 0) {
            int ag = request.ag;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.G = ag;
            impl.aL |= 536870912;
        }
        if ((4194304 & c2) != 0) {
            int ah = request.ah;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.H = ah;
            impl.aL |= 1073741824;
        }
        if ((c2 & 8388608) != 0) {
            int ai = request.ai;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.I = ai;
            // Integer.MIN_VALUE is bit 31, the last bit of aL. From the next field on, presence
            // bits continue in aM starting at 1.
            impl.aL |= Integer.MIN_VALUE;
        }
        if ((c2 & 16777216) != 0) {
            int aj = request.aj;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.J = aj;
            // This is the first aM bit. Any change to the aL sequence above would shift nothing
            // here, because aM numbering restarts at 1.
            impl.aM |= 1;
        }
        if ((c2 & 33554432) != 0) {
            int ak = request.ak;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.K = ak;
            impl.aM |= 2;
        }
        if ((c2 & 67108864) != 0) {
            int al = request.al;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.L = al;
            impl.aM |= 4;
        }
        if ((c2 & 134217728) != 0) {
            int am = request.am;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.M = am;
            impl.aM |= 8;
        }
        if ((b2 & 32768) != 0) {
            int t = request.t;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.N = t;
            impl.aM |= 16;
        }
        if ((c2 & 268435456) != 0) {
            int an = request.an;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.O = an;
            impl.aM |= 32;
        }
        if ((c2 & 536870912) != 0) {
            // ao is the only boolean in this run of c-word ints.
            boolean ao = request.ao;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.P = ao;
            impl.aM |= 64;
        }
        if ((b2 & 65536) != 0) {
            int u = request.u;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.Q = u;
            impl.aM |= 128;
        }
        if ((b2 & 131072) != 0) {
            int v = request.v;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.R = v;
            impl.aM |= 256;
        }
        if ((b2 & 262144) != 0) {
            int w = request.w;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.S = w;
            impl.aM |= 512;
        }
        if ((b2 & 524288) != 0) {
            int x = request.x;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.T = x;
            impl.aM |= 1024;
        }
        // The second pair of hooks runs after aM bit 1024 is set and before aM bit 2048. They get
        // the same request and builder as the earlier hooks.
        copyOptions(request, builder);
        copyExtras(request, builder);
        // b is read again after copyOptions and copyExtras for the same reason as before, and
        // copyFlags below triggers one more re-read.
        int b3 = request.b;
        if ((b3 & 1048576) != 0) {
            int z = request.z;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.W = z;
            impl.aM |= 2048;
        }
        if ((b3 & 2097152) != 0) {
            int i = request.A;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.X = i;
            impl.aM |= 4096;
        }
        copyFlags(request, builder);
        int b4 = request.b;
        if ((4194304 & b4) != 0) {
            int i = request.B;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.Z = i;
            impl.aM |= 8192;
        }
        if ((8388608 & b4) != 0) {
            // C is copied as a long; the next block copies another long, aJ, from the d word.
            long l = request.C;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aa = l;
            impl.aM |= 16384;
        }
        // d2 is read once here and reused for every remaining d-bit test through the end of the
        // method.
        int d2 = request.d;
        if ((262144 & d2) != 0) {
            long aJ = request.aJ;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ab = aJ;
            impl.aM |= 32768;
        }
        if ((b4 & 16777216) != 0) {
            int i = request.D;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ac = i;
            impl.aM |= 65536;
        }
        if ((b4 & 33554432) != 0) {
            int i = request.E;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ad = i;
            impl.aM |= 131072;
        }
        if ((b4 & 67108864) != 0) {
            int i = request.F;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ae = i;
            impl.aM |= 262144;
        }
        if ((b4 & 134217728) != 0) {
            int i = request.G;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.af = i;
            impl.aM |= 524288;
        }
        if ((b4 & 268435456) != 0) {
            int i = request.H;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ag = i;
            impl.aM |= 1048576;
        }
        if ((b4 & 536870912) != 0) {
            int i = request.I;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ah = i;
            impl.aM |= 2097152;
        }
        if ((b4 & 1073741824) != 0) {
            int i = request.J;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ai = i;
            impl.aM |= 4194304;
        }
        // Bit 31 of b can only be tested as Integer.MIN_VALUE, because 1 << 31 is negative as an
        // int.
        if ((b4 & Integer.MIN_VALUE) != 0) {
            int i = request.K;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aj = i;
            impl.aM |= 8388608;
        }
        int c3 = request.c;
        if ((c3 & 1) != 0) {
            // c3 drives most of the remaining fields. Its bits 1 through 2048 and 4096 through
            // 8192 go to consecutive aM and aN bits, broken up by a few d2 bits.
            int i = request.L;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ak = i;
            impl.aM |= 16777216;
        }
        if ((c3 & 4096) != 0) {
            int i = request.X;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.al = i;
            impl.aM |= 33554432;
        }
        if ((c3 & 8192) != 0) {
            int i = request.Y;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.am = i;
            impl.aM |= 67108864;
        }
        if ((d2 & 131072) != 0) {
            boolean aI = request.aI;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.an = aI;
            impl.aM |= 134217728;
        }
        if ((c3 & 2) != 0) {
            int i = request.M;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ao = i;
            impl.aM |= 268435456;
        }
        if ((c3 & 4) != 0) {
            int i = request.N;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ap = i;
            impl.aM |= 536870912;
        }
        if ((c3 & 8) != 0) {
            int i = request.O;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aq = i;
            impl.aM |= 1073741824;
        }
        if ((65536 & d2) != 0) {
            int aH = request.aH;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ar = aH;
            // ORing with Integer.MIN_VALUE sets aM's bit 31, the same as |=. aM is now full, and
            // later fields use aN.
            impl.aM = Integer.MIN_VALUE | impl.aM;
        }
        if ((c3 & 16) != 0) {
            // aN numbering starts at 1 here and ends at 262144 (bit 18) with the last field, so
            // its higher bits are never set by this method.
            int i = request.P;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.as = i;
            impl.aN |= 1;
        }
        if ((c3 & 32) != 0) {
            int i = request.Q;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.at = i;
            impl.aN |= 2;
        }
        if ((c3 & 64) != 0) {
            int i = request.R;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.au = i;
            impl.aN |= 4;
        }
        if ((c3 & 128) != 0) {
            int i = request.S;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.av = i;
            impl.aN |= 8;
        }
        if ((c3 & 256) != 0) {
            int i = request.T;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aw = i;
            impl.aN |= 16;
        }
        if ((c3 & 512) != 0) {
            int i = request.U;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ax = i;
            impl.aN |= 32;
        }
        if ((1073741824 & c3) != 0) {
            int ap = request.ap;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.ay = ap;
            impl.aN |= 64;
        }
        // Bit 31 of c is tested through Integer.MIN_VALUE, just as bit 31 of b was.
        if ((c3 & Integer.MIN_VALUE) != 0) {
            int aq = request.aq;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.az = aq;
            impl.aN |= 128;
        }
        // The low bits of d2, 1 through 64, then 256 and 512, map to aN bits 256 through 65536.
        // Bit 128 of d was already used for t in aL.
        if ((d2 & 1) != 0) {
            int ar = request.ar;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aA = ar;
            impl.aN |= 256;
        }
        if ((d2 & 2) != 0) {
            int as = request.as;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aB = as;
            impl.aN |= 512;
        }
        if ((d2 & 4) != 0) {
            int at = request.at;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aC = at;
            impl.aN |= 1024;
        }
        if ((d2 & 8) != 0) {
            int au = request.au;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aD = au;
            impl.aN |= 2048;
        }
        if ((d2 & 16) != 0) {
            int av = request.av;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aE = av;
            impl.aN |= 4096;
        }
        if ((d2 & 32) != 0) {
            int aw = request.aw;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aF = aw;
            impl.aN |= 8192;
        }
        if ((d2 & 64) != 0) {
            int ax = request.ax;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aG = ax;
            impl.aN |= 16384;
        }
        if ((d2 & 256) != 0) {
            int az = request.az;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aH = az;
            impl.aN |= 32768;
        }
        if ((d2 & 512) != 0) {
            int aA = request.aA;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aI = aA;
            impl.aN |= 65536;
        }
        if ((c3 & 1024) != 0) {
            // V is the last long. After it, W fills aN bit 262144 and conversion is done.
            long l = request.V;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aJ = l;
            impl.aN |= 131072;
        }
        if ((c3 & 2048) != 0) {
            int i = request.W;
            TargetBuilderImpl impl = (TargetBuilderImpl) builder;
            impl.aK = i;
            impl.aN |= 262144;
        }
        // build is called only after every inline copy and all six hooks have written into the
        // builder.
        return builder.build();
    }

    @Override
    public final Object apply(Object obj) {
        // A non-SourceMessage argument fails the cast with ClassCastException. A null argument
        // passes the cast, then convert fails with NullPointerException on its first read of
        // request.d.
        return convert((SourceMessage) obj);
    }

    /**
     * convert calls this exactly once per conversion and then treats the result as a
     * TargetBuilderImpl whenever it copies a field.
     */
    public TargetBuilder newBuilder() {
        throw null;
    }

    /**
     * copyExtras runs right after copyOptions, with the same request and builder, before the
     * b-word fields z and A.
     */
    public abstract void copyExtras(SourceMessage request, TargetBuilder builder);

    public abstract void copyOptions(SourceMessage request, TargetBuilder builder);

    /**
     * copyFlags runs after copyOptions and copyExtras. The final re-reads of b and d2 happen after
     * it returns.
     */
    public abstract void copyFlags(SourceMessage request, TargetBuilder builder);

    /**
     * copyTimings is the first hook called, right after aL bit 2097152 is set. It is followed by
     * copyLimits and then copyNames.
     */
    public abstract void copyTimings(SourceMessage request, TargetBuilder builder);

    public abstract void copyLimits(SourceMessage request, TargetBuilder builder);

    public abstract void copyNames(SourceMessage request, TargetBuilder builder);

    public SourceMessageConverter() {}
}
