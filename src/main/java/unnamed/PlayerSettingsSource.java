package unnamed;

/**
 * Flag accessors that each return a bvjw, except getFlagAt, which returns a bvkq.
 */
public interface PlayerSettingsSource {
    bvjw getFlagA();
    bvjw getFlagAa();
    bvjw getFlagAb();
    bvjw getFlagAd();
    bvjw getFlagAe();
    bvjw getFlagAf();
    bvjw getFlagAg();
    bvjw getFlagAh();
    bvjw getFlagAi();
    bvjw getFlagAj();
    bvjw getFlagAk();
    bvjw getFlagAl();
    bvjw getFlagAm();
    bvjw getFlagAn();
    bvkq getFlagAt();
    bvjw getFlagAp();
    bvjw getFlagAq();
    bvjw getFlagAr();
    bvjw getFlagAs();
    bvjw getFlagC();
    bvjw getFlagE();
    bvjw getFlagF();
    bvjw getFlagG();
    bvjw getFlagI();
    bvjw getFlagJ();
    bvjw getFlagK();
    bvjw getFlagL();
    bvjw getFlagM();
    bvjw getFlagN();
    bvjw getFlagP();
    bvjw getFlagR();
    bvjw getFlagU();
    bvjw getFlagV();
    bvjw getFlagX();
    bvjw getFlagY();
    bvjw getFlagZ();

    /**
     * Still part of the contract despite being deprecated, so implementers must provide it.
     */
    @Deprecated
    bvjw getFlagAo();
}
