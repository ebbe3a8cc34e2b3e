/*
 * Forwards at most one outcome of a BrowseLoader load into its stateSubject. Subscription start
 * sets pending and emits a loading state. The first value or error is forwarded only while pending
 * is still true and then clears it, so later callbacks, or callbacks arriving after BrowseLoader
 * cleared pending, are dropped.
 */
package unnamed;

final class StateSubscriber extends ChimeObserver {
	final BrowseLoader owner;
	public boolean pending = false;
	public StateSubscriber(BrowseLoader browseLoader1) {
        owner = browseLoader1;
	}

	@Override
	public final void a(Throwable _throwable) {
		if (pending) {
			BrowseLoader browseLoader = owner;
			ResidueListener state;
			// The enabled path builds an error state that carries the throwable; the disabled path
			// uses the data source's map(null), which is not given the throwable.
			if (browseLoader.loadingFlag.isEnabled()) {
				ResidueListener empty = ResidueListener.EMPTY;
				LoadStateBuilder builder = new LoadStateBuilder();
				builder.loading = false;
				builder.status = 1;
				PivotBar pivotBar = PivotBar.DEFAULT_INSTANCE;
				CommandHeaderMessage header = CommandHeaderMessage.DEFAULT_INSTANCE;
				Footer footer = Footer.DEFAULT_INSTANCE;
				pivotBar.getClass();
				header.getClass();
				footer.getClass();
				builder.guideInfo = new StartupGuideInfoValue(pivotBar, header, footer);
				builder.error = _throwable;
				state = builder.build();
			} else {
				state = browseLoader.dataSource.map(null);
			}
			browseLoader.stateSubject.onNext(state);
		}
		pending = false;
	}

	@Override
	public final void b(Object residueListener1) {
		ResidueListener state = (ResidueListener) residueListener1;
		if (pending) {
			owner.stateSubject.onNext(state);
		}
		pending = false;
	}

	@Override
	public final void c(Disposable disposable1) {
		pending = true;
		ResidueListener empty = ResidueListener.EMPTY;
		LoadStateBuilder builder = new LoadStateBuilder();
		builder.loading = false;
		builder.status = 1;
		PivotBar pivotBar = PivotBar.DEFAULT_INSTANCE;
		CommandHeaderMessage header = CommandHeaderMessage.DEFAULT_INSTANCE;
		Footer footer = Footer.DEFAULT_INSTANCE;
		pivotBar.getClass();
		header.getClass();
		footer.getClass();
		builder.guideInfo = new StartupGuideInfoValue(pivotBar, header, footer);
		// The emitted loading state has loading true, status 1 and default guide info.
		builder.loading = true;
		builder.status = 1;
		ResidueListener loadingState = builder.build();
		owner.stateSubject.onNext(loadingState);
	}
}
