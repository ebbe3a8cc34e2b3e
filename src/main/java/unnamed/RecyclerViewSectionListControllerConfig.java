/*
 * Holds the inputs the list controller reads: the shared common config, a view-pool registry and a
 * binder factory. It also carries two settings that its one constructor fixes at false and null.
 */
package unnamed;

public final class RecyclerViewSectionListControllerConfig {

    public final SectionListCommonConfig commonConfig;

    public final HolderRegistry viewPool;

    public final BinderFactory binderFactory;

    private final boolean disableNotifyDataSetChangedOnConfigurationChange;

    private final Observable2 scrollToSectionEventFlowable;

    public RecyclerViewSectionListControllerConfig(SectionListCommonConfig sectionListCommonConfig, HolderRegistry holderRegistry, BinderFactory binderFactory) {
        this.commonConfig = sectionListCommonConfig;
        this.viewPool = holderRegistry;
        this.binderFactory = binderFactory;
        this.disableNotifyDataSetChangedOnConfigurationChange = false;
        this.scrollToSectionEventFlowable = null;
    }

    /**
     * Equality compares the common config, view pool and binder factory; the other two fields are
     * read from the other object but never change the result, since the only constructor fixes
     * them at false and null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecyclerViewSectionListControllerConfig) {
                RecyclerViewSectionListControllerConfig recyclerViewSectionListControllerConfig = (RecyclerViewSectionListControllerConfig) obj;
                if (this.commonConfig.equals(recyclerViewSectionListControllerConfig.commonConfig) && this.viewPool.equals(recyclerViewSectionListControllerConfig.viewPool) && this.binderFactory.equals(recyclerViewSectionListControllerConfig.binderFactory)) {
                    boolean disableNotify = recyclerViewSectionListControllerConfig.disableNotifyDataSetChangedOnConfigurationChange;
                    Observable2 observable2 = recyclerViewSectionListControllerConfig.scrollToSectionEventFlowable;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three compared fields with multiplier 31, then adds 1237, the value
        // Boolean.hashCode gives for false, for the disable setting; the final multiply adds 0 for
        // the null flowable.
        return (((((this.commonConfig.hashCode() * 31) + this.viewPool.hashCode()) * 31) + this.binderFactory.hashCode()) * 31 + 1237) * 31;
    }

    @Override
    public final String toString() {
        return "RecyclerViewSectionListControllerConfig(commonConfig=" + this.commonConfig + ", viewPool=" + this.viewPool + ", binderFactory=" + this.binderFactory + ", disableNotifyDataSetChangedOnConfigurationChange=false, scrollToSectionEventFlowable=null)";
    }
}
