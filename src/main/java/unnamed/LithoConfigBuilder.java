/*
 * Mutable builder that collects settings for a TemplateNodeImpl and checks them before building.
 * Reference settings count as present when non-null, while six flag settings count as set only
 * when their bit in flagBits is on. build throws with every absent name, or else passes the stored
 * fields to the TemplateNodeImpl constructor. The second constructor copies an existing config and
 * marks all flags set, so the copy can be changed and rebuilt.
 */
package unnamed;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

public final class LithoConfigBuilder extends ConfigBuilder {
    public Provider converterProvider;
    public String logTag;
    public ElementsViewController perfLoggerFactory;
    public ElementsLifeCycleLogger elementsLifeCycleLogger;
    public ItemFactory lifecycleTracker;
    public boolean useIncrementalMount;
    public Measurer recyclerPool;
    public boolean enableLithoReconciliation;
    public VisibilityHandler visibilityHandler;
    public ImmutableMap userDataMap;
    /**
     * Marks which flags were assigned: 0x1 useIncrementalMount, 0x2 enableLithoReconciliation, 0x4
     * useSizeSpec, 0x8 nestedScrollingEnabled, 0x10 clearComponentOnDetach, 0x20
     * scopeLithoLifecycleProviderPerTree; 63 means all six.
     */
    public byte flagBits;

    @Override
    public final TemplateNode build() {
        // lifecycleTracker, recyclerPool and visibilityHandler are not checked, so they may be
        // null in the built node.
        if (this.flagBits != 63 || this.converterProvider == null || this.logTag == null || this.perfLoggerFactory == null || this.elementsLifeCycleLogger == null || this.userDataMap == null) {
            final StringBuilder sb = new StringBuilder();
            if (this.converterProvider == null) {
                sb.append(" converterProvider");
            }
            if (this.logTag == null) {
                sb.append(" logTag");
            }
            if (this.perfLoggerFactory == null) {
                sb.append(" perfLoggerFactory");
            }
            if (this.elementsLifeCycleLogger == null) {
                sb.append(" elementsLifeCycleLogger");
            }
            if ((this.flagBits & 0x1) == 0x0) {
                sb.append(" useIncrementalMount");
            }
            if ((this.flagBits & 0x2) == 0x0) {
                sb.append(" enableLithoReconciliation");
            }
            if ((this.flagBits & 0x4) == 0x0) {
                sb.append(" useSizeSpec");
            }
            if ((this.flagBits & 0x8) == 0x0) {
                sb.append(" nestedScrollingEnabled");
            }
            if ((this.flagBits & 0x10) == 0x0) {
                sb.append(" clearComponentOnDetach");
            }
            if ((this.flagBits & 0x20) == 0x0) {
                sb.append(" scopeLithoLifecycleProviderPerTree");
            }
            if (this.userDataMap == null) {
                sb.append(" userDataMap");
            }
            // Each absent name is added with a leading space; for example, flagBits 61 with every
            // reference set clears only bit 0x2 and gives "Missing required properties:
            // enableLithoReconciliation".
            throw new IllegalStateException("Missing required properties:" + sb);
        }
        // The flag bits from 0x4 upward only gate building; no value for them is passed on.
        return new TemplateNodeImpl(this.converterProvider, this.logTag, this.perfLoggerFactory, this.elementsLifeCycleLogger, this.lifecycleTracker, this.useIncrementalMount, this.recyclerPool, this.enableLithoReconciliation, this.visibilityHandler, this.userDataMap);
    }

    public LithoConfigBuilder() {
    }

    public LithoConfigBuilder(final TemplateNode initialConfig) {
        // The cast means any TemplateNode that is not a TemplateNodeImpl fails here with
        // ClassCastException.
        this.converterProvider = ((TemplateNodeImpl) initialConfig).converterProvider;
        this.logTag = ((TemplateNodeImpl) initialConfig).logTag;
        this.perfLoggerFactory = ((TemplateNodeImpl) initialConfig).perfLoggerFactory;
        this.elementsLifeCycleLogger = ((TemplateNodeImpl) initialConfig).elementsLifeCycleLogger;
        this.lifecycleTracker = ((TemplateNodeImpl) initialConfig).lifecycleTracker;
        this.useIncrementalMount = ((TemplateNodeImpl) initialConfig).useIncrementalMount;
        this.recyclerPool = ((TemplateNodeImpl) initialConfig).recyclerPool;
        this.enableLithoReconciliation = ((TemplateNodeImpl) initialConfig).enableLithoReconciliation;
        this.visibilityHandler = ((TemplateNodeImpl) initialConfig).visibilityHandler;
        this.userDataMap = ((TemplateNodeImpl) initialConfig).userDataMap;
        // Marks all six flags as set, so the copy passes build as long as its required references
        // stay non-null.
        this.flagBits = 63;
    }
}
