/*
 * Holds one view's constraint settings in four groups (motion, property, layout and transform
 * sets), plus a view id and a delegate. applyTo pushes the layout group onto a
 * ConstraintLayoutParams and then has the params validate themselves. clone builds a fresh entry
 * and copies the groups field by field. The four set fields are final, so clone cannot swap in the
 * source's set objects; it writes into the new entry's own sets instead, and the two entries share
 * only the reference-typed values copied across.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintEntry {
  public final MotionSet motionSet = new MotionSet();
  public final PropertyGroup propertySet = new PropertyGroup();
  public final LayoutSet layoutSet = new LayoutSet();
  public final TransformSet transformSet = new TransformSet();
  /**
   * Raw HashMap, so keys and values are untyped. Unlike the four sets, this field is not final and
   * callers may replace it.
   */
  public HashMap customAttributes = new HashMap();
  int viewId;
    /**
     * Package-private. clone copies it by reference, so an entry and its clone point at the same
     * delegate object.
     */
    ConstraintDelegate constraintDelegate;

    /**
     * Copies the layout set onto the given params one value at a time, changing them in place. It
     * then calls validate last, so validate sees every value written here. A null argument fails
     * at the first write.
     */
    public final void applyTo(ConstraintLayoutParams layoutParams) {
        LayoutSet l = this.layoutSet;
        layoutParams.e = l.j;
        layoutParams.f = l.k;
        layoutParams.g = l.l;
        layoutParams.h = l.m;
        layoutParams.i = l.n;
        layoutParams.j = l.o;
        layoutParams.k = l.p;
        layoutParams.l = l.q;
        layoutParams.m = l.r;
        layoutParams.n = l.s;
        layoutParams.o = l.t;
        layoutParams.s = l.u;
        layoutParams.t = l.v;
        layoutParams.u = l.w;
        layoutParams.v = l.x;
        // Left and right margins are set directly as fields. Start and end margins go through
        // setMarginStart and setMarginEnd further down, so both forms are on the params before
        // validate runs.
        layoutParams.leftMargin = l.H;
        layoutParams.rightMargin = l.I;
        layoutParams.topMargin = l.J;
        layoutParams.bottomMargin = l.K;
        layoutParams.A = l.T;
        layoutParams.B = l.S;
        layoutParams.x = l.P;
        layoutParams.z = l.R;
        layoutParams.G = l.y;
        layoutParams.H = l.z;
        layoutParams.p = l.B;
        layoutParams.q = l.C;
        layoutParams.r = l.D;
        layoutParams.I = l.A;
        layoutParams.X = l.E;
        layoutParams.Y = l.F;
        layoutParams.M = l.V;
        layoutParams.L = l.W;
        layoutParams.O = l.Y;
        layoutParams.N = l.X;
        layoutParams.aa = l.an;
        layoutParams.ab = l.ao;
        layoutParams.P = l.Z;
        layoutParams.Q = l.aa;
        layoutParams.T = l.ab;
        layoutParams.U = l.ac;
        layoutParams.R = l.ad;
        layoutParams.S = l.ae;
        layoutParams.V = l.af;
        layoutParams.W = l.ag;
        layoutParams.Z = l.G;
        layoutParams.c = l.h;
        layoutParams.a = l.f;
        layoutParams.b = l.g;
        layoutParams.width = l.d;
        layoutParams.height = l.e;
        // A null am leaves the params' existing ac value in place rather than clearing it. Every
        // other value is copied even when it is null or zero.
        String d2 = l.am;
        if (d2 != null) layoutParams.ac = d2;
        layoutParams.ad = l.aq;
        layoutParams.setMarginStart(l.M);
        layoutParams.setMarginEnd(l.L);
        // Must stay the last step, after every field, including the start and end margins, has
        // been written.
        layoutParams.validate();
    }

    @Override
    public final Object clone() {
        // The new entry's sets already exist, and the lines below fill them from this entry's
        // sets.
        ConstraintEntry d2 = new ConstraintEntry();
        LayoutSet dLayout = d2.layoutSet;
        LayoutSet oLayout = this.layoutSet;
        // Fields are copied by plain assignment, so primitives are duplicated and object
        // references such as am and al end up shared by both entries.
        dLayout.b = oLayout.b;
        dLayout.d = oLayout.d;
        dLayout.c = oLayout.c;
        dLayout.e = oLayout.e;
        dLayout.f = oLayout.f;
        dLayout.g = oLayout.g;
        dLayout.h = oLayout.h;
        dLayout.i = oLayout.i;
        dLayout.j = oLayout.j;
        dLayout.k = oLayout.k;
        dLayout.l = oLayout.l;
        dLayout.m = oLayout.m;
        dLayout.n = oLayout.n;
        dLayout.o = oLayout.o;
        dLayout.p = oLayout.p;
        dLayout.q = oLayout.q;
        dLayout.r = oLayout.r;
        dLayout.s = oLayout.s;
        dLayout.t = oLayout.t;
        dLayout.u = oLayout.u;
        dLayout.v = oLayout.v;
        dLayout.w = oLayout.w;
        dLayout.x = oLayout.x;
        dLayout.y = oLayout.y;
        dLayout.z = oLayout.z;
        dLayout.A = oLayout.A;
        dLayout.B = oLayout.B;
        dLayout.C = oLayout.C;
        dLayout.D = oLayout.D;
        dLayout.E = oLayout.E;
        dLayout.F = oLayout.F;
        dLayout.G = oLayout.G;
        dLayout.H = oLayout.H;
        dLayout.I = oLayout.I;
        dLayout.J = oLayout.J;
        dLayout.K = oLayout.K;
        dLayout.L = oLayout.L;
        dLayout.M = oLayout.M;
        dLayout.N = oLayout.N;
        dLayout.O = oLayout.O;
        dLayout.P = oLayout.P;
        dLayout.Q = oLayout.Q;
        dLayout.R = oLayout.R;
        dLayout.S = oLayout.S;
        dLayout.T = oLayout.T;
        dLayout.U = oLayout.U;
        dLayout.V = oLayout.V;
        dLayout.W = oLayout.W;
        dLayout.X = oLayout.X;
        dLayout.Y = oLayout.Y;
        dLayout.Z = oLayout.Z;
        dLayout.aa = oLayout.aa;
        dLayout.ab = oLayout.ab;
        dLayout.ac = oLayout.ac;
        dLayout.ad = oLayout.ad;
        dLayout.ae = oLayout.ae;
        dLayout.af = oLayout.af;
        dLayout.ag = oLayout.ag;
        dLayout.ah = oLayout.ah;
        dLayout.ai = oLayout.ai;
        dLayout.aj = oLayout.aj;
        dLayout.am = oLayout.am;
        // ak gets its own copy only when ak is non-null and al is null. For example, ak = {4, 7}
        // with al null gives the clone a new {4, 7}, so later writes to one array do not show in
        // the other. If al is set, the clone's ak stays null and al is shared.
        int[] dArray = oLayout.ak;
        if (dArray == null || oLayout.al != null) dLayout.ak = null;
        else dLayout.ak = Arrays.copyOf(dArray, dArray.length);
        dLayout.al = oLayout.al;
        dLayout.an = oLayout.an;
        dLayout.ao = oLayout.ao;
        dLayout.ap = oLayout.ap;
        dLayout.aq = oLayout.aq;
        PropertyGroup dProperty = d2.propertySet;
        PropertyGroup oProperty = this.propertySet;
        dProperty.b = oProperty.b;
        dProperty.c = oProperty.c;
        dProperty.e = oProperty.e;
        dProperty.f = oProperty.f;
        dProperty.g = oProperty.g;
        dProperty.j = oProperty.j;
        dProperty.h = oProperty.h;
        dProperty.i = oProperty.i;
        MotionSet dMotion = d2.motionSet;
        MotionSet oMotion = this.motionSet;
        dMotion.a = oMotion.a;
        dMotion.b = oMotion.b;
        dMotion.d = oMotion.d;
        dMotion.e = oMotion.e;
        dMotion.c = oMotion.c;
        TransformSet dTransform = d2.transformSet;
        TransformSet oTransform = this.transformSet;
        dTransform.b = oTransform.b;
        dTransform.c = oTransform.c;
        dTransform.d = oTransform.d;
        dTransform.e = oTransform.e;
        dTransform.f = oTransform.f;
        dTransform.g = oTransform.g;
        dTransform.h = oTransform.h;
        dTransform.i = oTransform.i;
        dTransform.j = oTransform.j;
        dTransform.k = oTransform.k;
        dTransform.l = oTransform.l;
        dTransform.m = oTransform.m;
        dTransform.n = oTransform.n;
        dTransform.o = oTransform.o;
        // viewId and the delegate reference are carried over last, and the delegate object itself
        // is not duplicated.
        d2.viewId = this.viewId;
        d2.constraintDelegate = this.constraintDelegate;
        return d2;
    }
}
