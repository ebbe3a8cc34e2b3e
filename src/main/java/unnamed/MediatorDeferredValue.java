package unnamed;

public final class MediatorDeferredValue extends DeferredValue
{

    public final yn a = new yn();

    @Override
    protected final void onActive()
    {
        // Calls f on each registered source's live data. onInactive() walks the same way but calls g.
        yn sources = this.a;
        yl iterator = new yi(sources.a, sources.b);
        // The walking iterator is recorded in sources.c before the loop starts.
        sources.c.put(iterator, Boolean.FALSE);
        // Walk every registered source and attach it to its live data.
        while (true)
        {
            yj entry = iterator.b;
            if (entry == null)
            {
                return;
            }
            yj expectedEnd = iterator.a;
            yj next = null;
            // Stops at the entry equal to iterator.a, or when that end is null, so the walk ends
            // after the last entry.
            if (entry != expectedEnd && expectedEnd != null)
            {
                next = entry.c;
            }
            // The iterator moves on before the callback runs, so the callback sees it already past
            // the current entry.
            iterator.b = next;
            bpg source = (bpg) entry.b;
            source.a.f(source);
        }
    }

    @Override
    protected final void onInactive()
    {
        yn sources = this.a;
        yl iterator = new yi(sources.a, sources.b);
        sources.c.put(iterator, Boolean.FALSE);
        // Walk every registered source and detach it from its live data.
        while (true)
        {
            yj entry = iterator.b;
            if (entry == null)
            {
                return;
            }
            yj expectedEnd = iterator.a;
            yj next = null;
            if (entry != expectedEnd && expectedEnd != null)
            {
                next = entry.c;
            }
            iterator.b = next;
            bpg source = (bpg) entry.b;
            source.a.g(source);
        }
    }
}
