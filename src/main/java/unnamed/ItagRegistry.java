/*
 * Holds process-wide Lazy instances, one per Itag$N class, as static finals created once in the
 * class initializer. Most are public for direct use. The instances built from Itag$36 and Itag$37
 * stay private and are reached only through getItagSet, which picks one by a boolean and casts its
 * get() result to a Set.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.innertube.model.media.Itag$1;
import com.google.android.libraries.youtube.innertube.model.media.Itag$10;
import com.google.android.libraries.youtube.innertube.model.media.Itag$11;
import com.google.android.libraries.youtube.innertube.model.media.Itag$12;
import com.google.android.libraries.youtube.innertube.model.media.Itag$13;
import com.google.android.libraries.youtube.innertube.model.media.Itag$14;
import com.google.android.libraries.youtube.innertube.model.media.Itag$15;
import com.google.android.libraries.youtube.innertube.model.media.Itag$16;
import com.google.android.libraries.youtube.innertube.model.media.Itag$17;
import com.google.android.libraries.youtube.innertube.model.media.Itag$18;
import com.google.android.libraries.youtube.innertube.model.media.Itag$19;
import com.google.android.libraries.youtube.innertube.model.media.Itag$2;
import com.google.android.libraries.youtube.innertube.model.media.Itag$20;
import com.google.android.libraries.youtube.innertube.model.media.Itag$21;
import com.google.android.libraries.youtube.innertube.model.media.Itag$22;
import com.google.android.libraries.youtube.innertube.model.media.Itag$23;
import com.google.android.libraries.youtube.innertube.model.media.Itag$24;
import com.google.android.libraries.youtube.innertube.model.media.Itag$25;
import com.google.android.libraries.youtube.innertube.model.media.Itag$26;
import com.google.android.libraries.youtube.innertube.model.media.Itag$27;
import com.google.android.libraries.youtube.innertube.model.media.Itag$28;
import com.google.android.libraries.youtube.innertube.model.media.Itag$29;
import com.google.android.libraries.youtube.innertube.model.media.Itag$3;
import com.google.android.libraries.youtube.innertube.model.media.Itag$30;
import com.google.android.libraries.youtube.innertube.model.media.Itag$31;
import com.google.android.libraries.youtube.innertube.model.media.Itag$32;
import com.google.android.libraries.youtube.innertube.model.media.Itag$33;
import com.google.android.libraries.youtube.innertube.model.media.Itag$34;
import com.google.android.libraries.youtube.innertube.model.media.Itag$35;
import com.google.android.libraries.youtube.innertube.model.media.Itag$36;
import com.google.android.libraries.youtube.innertube.model.media.Itag$37;
import com.google.android.libraries.youtube.innertube.model.media.Itag$38;
import com.google.android.libraries.youtube.innertube.model.media.Itag$39;
import com.google.android.libraries.youtube.innertube.model.media.Itag$4;
import com.google.android.libraries.youtube.innertube.model.media.Itag$40;
import com.google.android.libraries.youtube.innertube.model.media.Itag$41;
import com.google.android.libraries.youtube.innertube.model.media.Itag$42;
import com.google.android.libraries.youtube.innertube.model.media.Itag$43;
import com.google.android.libraries.youtube.innertube.model.media.Itag$44;
import com.google.android.libraries.youtube.innertube.model.media.Itag$45;
import com.google.android.libraries.youtube.innertube.model.media.Itag$46;
import com.google.android.libraries.youtube.innertube.model.media.Itag$47;
import com.google.android.libraries.youtube.innertube.model.media.Itag$48;
import com.google.android.libraries.youtube.innertube.model.media.Itag$49;
import com.google.android.libraries.youtube.innertube.model.media.Itag$5;
import com.google.android.libraries.youtube.innertube.model.media.Itag$6;
import com.google.android.libraries.youtube.innertube.model.media.Itag$7;
import com.google.android.libraries.youtube.innertube.model.media.Itag$8;
import com.google.android.libraries.youtube.innertube.model.media.Itag$9;

import java.util.Set;

public final class ItagRegistry {
    /**
     * Every field is assigned exactly once in the static block below. The JVM runs that block
     * once, under the class-initialization lock, before any field is read, so all threads see the
     * same instances.
     */
    public static final Lazy itagLazy10;
    public static final Lazy itagLazy11;
    public static final Lazy itagLazy12;
    public static final Lazy itagLazy13;
    public static final Lazy itagLazy14;
    public static final Lazy itagLazy15;
    public static final Lazy itagLazy16;
    public static final Lazy itagLazy17;
    public static final Lazy itagLazy18;
    public static final Lazy itagLazy19;
    public static final Lazy itagLazy2;
    public static final Lazy itagLazy20;
    public static final Lazy itagLazy22;
    public static final Lazy itagLazy23;
    public static final Lazy itagLazy24;
    public static final Lazy itagLazy25;
    public static final Lazy itagLazy26;
    public static final Lazy itagLazy27;
    public static final Lazy itagLazy28;
    public static final Lazy itagLazy29;
    public static final Lazy itagLazy3;
    public static final Lazy itagLazy30;
    public static final Lazy itagLazy31;
    public static final Lazy itagLazy32;
    public static final Lazy itagLazy33;
    public static final Lazy itagLazy34;
    public static final Lazy itagLazy35;
    public static final Lazy itagLazy38;
    public static final Lazy itagLazy39;
    public static final Lazy itagLazy4;
    public static final Lazy itagLazy40;
    public static final Lazy itagLazy41;
    public static final Lazy itagLazy42;
    public static final Lazy itagLazy43;
    public static final Lazy itagLazy44;
    public static final Lazy itagLazy45;
    public static final Lazy itagLazy46;
    public static final Lazy itagLazy47;
    public static final Lazy itagLazy49;
    public static final Lazy itagLazy5;
    public static final Lazy itagLazy6;
    public static final Lazy itagLazy7;
    public static final Lazy itagLazy8;
    public static final Lazy itagLazy9;
    /**
     * This private pair is read only by getItagSet: enabledItags for true, disabledItags for
     * false.
     */
    private static final Lazy enabledItags;
    private static final Lazy disabledItags;

    static {
        ItagFormat itagFormat = ItagFormat.INVALID_VIDEO_FORMAT;
        int itagOne = Itag$1.DEFAULT_VALUE;
        // Construction follows the Itag$N numbering. Numbers 1, 21 and 48 get no field, and 36 and
        // 37 fill the private pair instead of itagLazyN fields.
        itagLazy2 = new Itag$2();
        itagLazy3 = new Itag$3();
        itagLazy4 = new Itag$4();
        itagLazy5 = new Itag$5();
        itagLazy6 = new Itag$6();
        itagLazy7 = new Itag$7();
        itagLazy8 = new Itag$8();
        itagLazy9 = new Itag$9();
        itagLazy10 = new Itag$10();
        itagLazy11 = new Itag$11();
        itagLazy12 = new Itag$12();
        itagLazy13 = new Itag$13();
        itagLazy14 = new Itag$14();
        itagLazy15 = new Itag$15();
        itagLazy16 = new Itag$16();
        itagLazy17 = new Itag$17();
        itagLazy18 = new Itag$18();
        itagLazy19 = new Itag$19();
        itagLazy20 = new Itag$20();
        int itagTwentyOne = Itag$21.DEFAULT_VALUE;
        itagLazy22 = new Itag$22();
        itagLazy23 = new Itag$23();
        itagLazy24 = new Itag$24();
        itagLazy25 = new Itag$25();
        itagLazy26 = new Itag$26();
        itagLazy27 = new Itag$27();
        itagLazy28 = new Itag$28();
        itagLazy29 = new Itag$29();
        itagLazy30 = new Itag$30();
        itagLazy31 = new Itag$31();
        itagLazy32 = new Itag$32();
        itagLazy33 = new Itag$33();
        itagLazy34 = new Itag$34();
        itagLazy35 = new Itag$35();
        enabledItags = new Itag$36();
        disabledItags = new Itag$37();
        itagLazy38 = new Itag$38();
        itagLazy39 = new Itag$39();
        itagLazy40 = new Itag$40();
        itagLazy41 = new Itag$41();
        itagLazy42 = new Itag$42();
        itagLazy43 = new Itag$43();
        itagLazy44 = new Itag$44();
        itagLazy45 = new Itag$45();
        itagLazy46 = new Itag$46();
        itagLazy47 = new Itag$47();
        int itagFortyEight = Itag$48.DEFAULT_VALUE;
        itagLazy49 = new Itag$49();
    }

    /**
     * Returns the Set held by enabledItags when z is true, and the one held by disabledItags
     * otherwise. The cast throws ClassCastException if get() returns something that is not a Set.
     */
    public static Set getItagSet(boolean z) {
        if (z) {
            return (Set) enabledItags.get();
        }
        return (Set) disabledItags.get();
    }
}
