/*
 * Maps ad URL macro names to integer ids and to default replacement strings, held in two static
 * maps that are filled once when the class loads. Each converter looks a macro name up in
 * macroIds, checks for null, and then switches on the int constants declared here.
 * ViewabilityMacrosConverter reads macroDefaults when it declines to expand a macro.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AdMacros
{
    /**
     * Each constant equals the id that macroIds holds for the same name without the MACRO_ prefix.
     * For example, macroIds.get("ERRORCODE") is 4, which is MACRO_ERRORCODE.
     */
    public static final int MACRO_ERRORCODE = 4;
    public static final int MACRO_BLOCKING_ERROR = 10;
    public static final int MACRO_CONN = 12;
    public static final int MACRO_YT_ERROR_CODE = 16;
    public static final int MACRO_ERROR_MSG = 17;
    public static final int MACRO_INTERNAL_ID = 24;
    public static final int MACRO_LACT = 25;
    public static final int MACRO_SDKV = 31;
    public static final int MACRO_VOL = 33;
    public static final int MACRO_WT = 34;
    public static final int MACRO_VIEWABILITY = 49;
    public static final int MACRO_GOOGLE_VIEWABILITY = 62;
    public static final int MACRO_CLICK_MS = 61;
    /**
     * These ids are registered under the short names VED, DIM, NB, NX, NY, RDID, IDTYPE, CASI and
     * LIDX, without the VSS_ part of the constant name.
     */
    public static final int MACRO_VSS_VED = 65;
    public static final int MACRO_VSS_DIM = 66;
    public static final int MACRO_VSS_NB = 67;
    public static final int MACRO_VSS_NX = 68;
    public static final int MACRO_VSS_NY = 69;
    public static final int MACRO_VSS_RDID = 70;
    public static final int MACRO_VSS_IDTYPE = 71;
    public static final int MACRO_VSS_CASI = 72;
    public static final int MACRO_VSS_LIDX = 73;
    /**
     * Maps a macro name to its boxed Integer id. An unknown name yields null, and every converter
     * checks for that before unboxing the id.
     */
    public static final Map macroIds = new HashMap();
    /**
     * Maps a macro name to its default replacement string. It covers every name in macroIds, plus
     * extra names that have no id at all.
     */
    public static final Map macroDefaults = new HashMap();

    static {
        macroIds.put("ASSETURI", 1);
        macroIds.put("CACHEBUSTING", 2);
        macroIds.put("CONTENTPLAYHEAD", 3);
        macroIds.put("ERRORCODE", 4);
        macroIds.put("DISALLOW", 5);
        macroIds.put("AD_ID", 6);
        // AD_CPN shares id 51 with VSS_AD_CPN, so a switch on the id treats the two names the
        // same.
        macroIds.put("AD_CPN", 51);
        macroIds.put("AD_LEN", 7);
        macroIds.put("AD_MT", 59);
        macroIds.put("AD_SYS", 8);
        macroIds.put("AD_V", 9);
        macroIds.put("BLOCKING_ERROR", 10);
        macroIds.put("BREAK_TYPE", 11);
        macroIds.put("CONN", 12);
        macroIds.put("MT", 13);
        macroIds.put("CONTENT_V", 14);
        macroIds.put("CPN", 15);
        macroIds.put("YT_ERROR_CODE", 16);
        macroIds.put("ERROR_MSG", 17);
        macroIds.put("EL", 18);
        macroIds.put("FORMAT_NAMESPACE", 19);
        macroIds.put("FORMAT_SUBTYPE", 20);
        macroIds.put("FORMAT_TYPE", 21);
        macroIds.put("I_X", 22);
        macroIds.put("I_Y", 23);
        macroIds.put("INTERNAL_ID", 24);
        macroIds.put("LACT", 25);
        macroIds.put("MIDROLL_POS", 26);
        macroIds.put("P_H", 27);
        macroIds.put("VIS", 28);
        macroIds.put("P_W", 29);
        macroIds.put("RWT", 30);
        macroIds.put("SDKV", 31);
        macroIds.put("SLOT_POS", 32);
        macroIds.put("VOL", 33);
        macroIds.put("WT", 34);
        macroIds.put("FILLED_OPPORTUNITY", 35);
        macroIds.put("NIELSEN_DEVICE_ID", 36);
        macroIds.put("NIELSEN_OS", 37);
        macroIds.put("NIELSEN_OS_VERSION", 38);
        macroIds.put("NIELSEN_TYPE", 39);
        macroIds.put("NIELSEN_PLATFORM", 40);
        macroIds.put("NIELSEN_APP_VERSION", 41);
        macroIds.put("COMSCORE_TYPE", 42);
        macroIds.put("COMSCORE_OS", 43);
        macroIds.put("COMSCORE_MODEL", 44);
        macroIds.put("COMSCORE_DEVICE_ID", 45);
        macroIds.put("POSITION", 46);
        macroIds.put("INDEX", 47);
        macroIds.put("START", 48);
        macroIds.put("VIEWABILITY", 49);
        macroIds.put("VSS_AD_CMT", 50);
        macroIds.put("VSS_AD_CPN", 51);
        macroIds.put("VSS_AD_STATE", 52);
        // VSS_AD_RT and VSS_LACT reuse the ids of WT (34) and LACT (25). PlaybackMacrosConverter
        // therefore answers them exactly as it answers WT and LACT, with epoch millis and idle
        // millis.
        macroIds.put("VSS_AD_RT", 34);
        macroIds.put("VSS_LACT", 25);

        // Registering these through the constants keeps the ids equal to the case labels that
        // ViewabilityMacrosConverter and AsyncAdIdMacrosConverter switch on.
        macroIds.put("GOOGLE_VIEWABILITY", MACRO_GOOGLE_VIEWABILITY);
        macroIds.put("CLICK_MS", MACRO_CLICK_MS);

        macroIds.put("VED", MACRO_VSS_VED);
        macroIds.put("DIM", MACRO_VSS_DIM);
        macroIds.put("NB", MACRO_VSS_NB);
        macroIds.put("NX", MACRO_VSS_NX);
        macroIds.put("NY", MACRO_VSS_NY);
        macroIds.put("RDID", MACRO_VSS_RDID);
        macroIds.put("IDTYPE", MACRO_VSS_IDTYPE);
        macroIds.put("CASI", MACRO_VSS_CASI);
        macroIds.put("LIDX", MACRO_VSS_LIDX);

        // Defaults are strings in three forms: "" for text values, "0" for counts and flags, and
        // "-1" for values such as LACT, I_X, I_Y, P_H and P_W. The LACT default of "-1" is the
        // same value PlaybackMacrosConverter returns when it has no activity timestamp.
        macroDefaults.put("ASSETURI", "");
        macroDefaults.put("CACHEBUSTING", "");
        macroDefaults.put("CONTENTPLAYHEAD", "");
        macroDefaults.put("ERRORCODE", "0");
        macroDefaults.put("DISALLOW", "");
        macroDefaults.put("AD_ID", "");
        macroDefaults.put("AD_CPN", "");
        macroDefaults.put("AD_LEN", "0");
        macroDefaults.put("AD_MT", "-1");
        macroDefaults.put("AD_SYS", "");
        macroDefaults.put("AD_V", "0");
        macroDefaults.put("BLOCKING_ERROR", "0");
        macroDefaults.put("BREAK_TYPE", "0");
        macroDefaults.put("CONN", "0");
        macroDefaults.put("MT", "0");
        macroDefaults.put("CONTENT_V", "");
        macroDefaults.put("CPN", "");
        macroDefaults.put("YT_ERROR_CODE", "0");
        macroDefaults.put("ERROR_MSG", "");
        macroDefaults.put("EL", "");
        macroDefaults.put("FORMAT_NAMESPACE", "0");
        macroDefaults.put("FORMAT_SUBTYPE", "0");
        macroDefaults.put("FORMAT_TYPE", "0");
        macroDefaults.put("I_X", "-1");
        macroDefaults.put("I_Y", "-1");
        macroDefaults.put("INTERNAL_ID", "0");
        macroDefaults.put("LACT", "-1");
        macroDefaults.put("MIDROLL_POS", "0");
        macroDefaults.put("P_H", "-1");
        macroDefaults.put("VIS", "0");
        macroDefaults.put("P_W", "-1");
        macroDefaults.put("RWT", "0");
        macroDefaults.put("SDKV", "");
        macroDefaults.put("SLOT_POS", "0");
        macroDefaults.put("VOL", "0");
        macroDefaults.put("WT", "0");
        macroDefaults.put("FILLED_OPPORTUNITY", "0");
        macroDefaults.put("NIELSEN_DEVICE_ID", "");
        macroDefaults.put("NIELSEN_OS", "");
        macroDefaults.put("NIELSEN_OS_VERSION", "");
        macroDefaults.put("NIELSEN_TYPE", "");
        macroDefaults.put("NIELSEN_PLATFORM", "");
        macroDefaults.put("NIELSEN_APP_VERSION", "");
        macroDefaults.put("COMSCORE_TYPE", "");
        macroDefaults.put("COMSCORE_OS", "");
        macroDefaults.put("COMSCORE_MODEL", "");
        macroDefaults.put("COMSCORE_DEVICE_ID", "");
        macroDefaults.put("POSITION", "0");
        macroDefaults.put("INDEX", "0");
        macroDefaults.put("START", "0");
        macroDefaults.put("VIEWABILITY", "");
        macroDefaults.put("VSS_AD_CMT", "-1");
        macroDefaults.put("VSS_AD_CPN", "");
        macroDefaults.put("VSS_AD_STATE", "");
        // VSS_CMT through VSS_VIS have no entry in macroIds. ViewabilityMacrosConverter returns
        // null for them before it ever consults these defaults.
        macroDefaults.put("VSS_CMT", "-1");
        macroDefaults.put("VSS_CPN", "");
        macroDefaults.put("VSS_STATE", "");
        macroDefaults.put("VSS_CONN", "0");
        macroDefaults.put("VSS_RT", "0");
        macroDefaults.put("VSS_VIS", "0");
        macroDefaults.put("VSS_AD_RT", "0");
        macroDefaults.put("VSS_LACT", "-1");

        // MOAT, IAS and DV viewability exist only here. GOOGLE_VIEWABILITY is the only one of
        // these four with an id.
        macroDefaults.put("MOAT_VIEWABILITY", "");
        macroDefaults.put("GOOGLE_VIEWABILITY", "");
        macroDefaults.put("IAS_VIEWABILITY", "");
        macroDefaults.put("DV_VIEWABILITY", "");
        macroDefaults.put("CLICK_MS", "");
        macroDefaults.put("VED", "");
        macroDefaults.put("DIM", "");
        macroDefaults.put("NB", "");
        macroDefaults.put("NX", "");
        macroDefaults.put("NY", "");
        macroDefaults.put("RDID", "");
        macroDefaults.put("IDTYPE", "");
        macroDefaults.put("CASI", "");
        // LIDX is the one name in the VED-to-LIDX group whose default is "0"; the other eight
        // default to "".
        macroDefaults.put("LIDX", "0");
    }
}
