/*
 * Holds the settings a client is assembled from: a listener list, a Store, a Context and a set of
 * optional components, all exposed as public fields that callers fill in before use.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Optional;

public final class ClientBuilder {
	public final Store store;
	public final List listeners;
	public Context context;
	public Optional optionalAccount;
	public Optional optionalKey;
	public Optional optionalSettings;
	public Optional optionalRetry;
	public Optional optionalClock;
	public Optional optionalExecutor;
	public Optional optionalLogger;
	public Optional optionalTaskQueue;
	public Optional optionalEvents;
	public Optional optionalStorage;
	public Optional optionalNetwork;
	public final Optional optionalFlags;
	public ListeningExecutorService dispatcher;
	public SessionFactory sessionFactory;
	public Supplier executorSupplier;
	public ComponentSet componentSet;
	public PathResolver pathResolver;

	/**
	 * Each Optional field starts absent and each other non-final field starts null, so a caller
	 * that sets nothing sees no component configured.
	 */
	public ClientBuilder() {
		this.listeners = new ArrayList();
		Optional absent = Optional.absent();
		this.optionalAccount = absent;
		this.optionalKey = absent;
		this.optionalSettings = absent;
		this.optionalRetry = absent;
		this.optionalClock = absent;
		this.optionalExecutor = absent;
		this.optionalLogger = absent;
		this.optionalTaskQueue = absent;
		this.optionalEvents = absent;
		this.optionalStorage = absent;
		this.optionalNetwork = absent;
		// optionalFlags is final, so this absent value is the only one it can ever hold.
		this.optionalFlags = absent;
		this.store = new Store();
	}
}
