/*
 * Gathers thirty-seven parameterless flag getters behind one interface. A caller holding a
 * PlayerSettingsSource can fetch any single flag without knowing the implementation, and every
 * implementation must supply all of them.
 */
package unnamed;

/**
 * Flag accessors that each return a Observable2, except getFlagAt, which returns a bvkq.
 */
public interface PlayerSettingsSource {
    Observable2 getFlagA();
    Observable2 getFlagAa();
    Observable2 getFlagAb();
    Observable2 getFlagAd();
    Observable2 getFlagAe();
    Observable2 getFlagAf();
    Observable2 getFlagAg();
    Observable2 getFlagAh();
    Observable2 getFlagAi();
    Observable2 getFlagAj();
    Observable2 getFlagAk();
    Observable2 getFlagAl();
    Observable2 getFlagAm();
    Observable2 getFlagAn();
    /**
     * Its bvkq return type differs from every other getter here, so code that handles these
     * getters generically must treat this one separately.
     */
    bvkq getFlagAt();
    Observable2 getFlagAp();
    Observable2 getFlagAq();
    Observable2 getFlagAr();
    Observable2 getFlagAs();
    Observable2 getFlagC();
    Observable2 getFlagE();
    Observable2 getFlagF();
    Observable2 getFlagG();
    Observable2 getFlagI();
    Observable2 getFlagJ();
    Observable2 getFlagK();
    Observable2 getFlagL();
    Observable2 getFlagM();
    Observable2 getFlagN();
    Observable2 getFlagP();
    Observable2 getFlagR();
    Observable2 getFlagU();
    Observable2 getFlagV();
    Observable2 getFlagX();
    Observable2 getFlagY();
    Observable2 getFlagZ();

    /**
     * Still part of the contract despite being deprecated, so every implementation must still
     * provide it.
     */
    @Deprecated
    Observable2 getFlagAo();
}
