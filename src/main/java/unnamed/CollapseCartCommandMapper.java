/*
 * Maps each CartResponse to its collapse-cart command for AccountStateBinder's dispatch pipeline.
 */
package unnamed;

public final class CollapseCartCommandMapper implements Scheduler3
{
    @Override
    public final Object apply(Object item) {
        return ((CartResponse) item).getCollapseCartCommand();
    }
}
