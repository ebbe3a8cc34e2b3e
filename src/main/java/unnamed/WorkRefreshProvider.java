/*
 * Builds a new TaggedWorkTask on each get, tagged for offline auto refresh and holding the
 * injected workManager provider, which must be non-null.
 */
package unnamed;

import java.util.Objects;

public final class WorkRefreshProvider implements Provider2 {

    private final InjectProvider workManager;

    public WorkRefreshProvider(InjectProvider workManager) {
        this.workManager = workManager;
    }

    @Override
    public final Object get() {
        InjectProvider workManager = this.workManager;
        Objects.requireNonNull(workManager);
        return new TaggedWorkTask(workManager, TaskTag.WORK_MANAGER_TASK_TAG_OFFLINE_AUTO_REFRESH);
    }

}
