package unnamed;

/**
 * The download library's flags: the callbacks and values DefaultFlags supplies, and the data store
 * migration state.
 */
public interface TaskRunner5 {
    void onCallbackA();
    void onCallbackB();
    void onCallbackC();
    void onCallbackD();
    void onCallbackE();
    void onCallbackF();
    void onCallbackG();
    void onCallbackH();
    int getCacheSizeBytes();
    FlagConfig buildPrimaryConfig();
    FlagConfig buildSecondaryConfig();
    FlagConfig buildTertiaryConfig();
    FlagConfig buildQuaternaryConfig();
    void onCallbackI();
    void onCallbackJ();
    void onCallbackK();
    void onCallbackL();
    void onCallbackM();
    void onCallbackN();
    void onCallbackO();
    void onCallbackP();
    void onCallbackQ();
    void onCallbackR();
    void onCallbackS();
    void onCallbackT();
    void onCallbackU();
    void onCallbackV();
    void onCallbackW();
    void onCallbackX();
    void onCallbackY();
    void onCallbackZ();
    void onCallbackAa();
    void onCallbackAb();

    /**
     * The stage of the move from shared preferences to the proto data store. No implementor in the
     * tree sets it, so it reads the enum's first constant, UNDEFINED.
     */
    default DataStoreMigrationState getMigrationState() {
        return DataStoreMigrationState.UNDEFINED;
    }
}
