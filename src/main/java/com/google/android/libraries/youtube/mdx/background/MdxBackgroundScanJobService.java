/*
 * Runs a background device scan as an Android job. onCreate creates a main-thread handler and
 * injects the client source, controller and other fields from the application's scan component.
 * onStartJob keeps only clients whose config reports eligible and declines the job when none
 * qualify. Otherwise it stores the job parameters and starts scans whose futures go to a start
 * callback and a result callback. onStopJob drops any queued scan runnable, removes the service
 * from the scan registry and stops the controller, and it must run on the main thread.
 */
package com.google.android.libraries.youtube.mdx.background;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.ClientConfig;
import unnamed.ClientList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.ClientSource;
import unnamed.CombinedFuture;
import unnamed.ComponentProvider;
import unnamed.DirectExecutor;
import unnamed.FutureCallbacks;
import unnamed.FutureCombiner;
import com.google.common.util.concurrent.Futures;
import unnamed.HasComponent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.Logs;
import unnamed.ScanCallable;
import unnamed.ScanClient;
import unnamed.ScanComponent;
import unnamed.ScanController;
import unnamed.ScanEnvironment;
import unnamed.ScanEventListener;
import unnamed.ScanRegistry;
import unnamed.ScanResultCallback;
import unnamed.ScanRunnable;
import unnamed.ScanSettings;
import unnamed.ScanStartCallback;

public class MdxBackgroundScanJobService extends JobService {

	public ClientSource clientSource;
	public ScanSettings settings;
	public ScanEnvironment environment;
	public ScanController scanController;
	public Handler handler;

	public final Runnable scanRunnable = new ScanRunnable(this);
	public boolean scanning;
	public ListenableFuture scanFuture;
	public JobParameters jobParameters;
	public static int instanceCount;
	public ScanEventListener eventListener;

	static {
		Logs.setTag("MDX.BackgroundScannerJobService");
	}

	@Override
	public final void onCreate() {
		handler = new Handler(Looper.getMainLooper());
		Application application = this.getApplication();
		ScanComponent graph = (ScanComponent) (application instanceof HasComponent ?
				((HasComponent) application).getComponent() : ((ComponentProvider) application).getComponent());
		// Must finish before any job callback, because onStartJob and onStopJob read injected
		// fields such as clientSource and scanController.
		graph.inject(this);
		eventListener = new ScanEventListener(this);
	}

	@Override
	public final boolean onStopJob(JobParameters params) {
		// Removes any scanRunnable still queued on the handler, so no scan begins after the job is
		// stopped.
		handler.removeCallbacks(scanRunnable);
		ScanController scanController = this.scanController;
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Not in application's main thread");
		}
		((ScanRegistry) scanController.registryProvider.get()).remove(this);
		scanController.stop();
		// Returning false tells the job scheduler not to reschedule this job after the stop.
		return false;
	}

	@Override
	public final boolean onStartJob(JobParameters params) {
		ClientList which = findEligibleClients();
		if (which.isEmpty()) {
			// Returning false reports that no work is still running, so the system treats the job
			// as finished at once.
			return false;
		}
		jobParameters = params;
		// startScan builds a new combined future on each call. This one only drives
		// ScanStartCallback, and the one built below is the one kept in scanFuture.
		FutureCallbacks.addCallback(startScan(which), new ScanStartCallback(this));
		if (which.isEmpty()) {
			throw new IllegalStateException();
		}
		FutureCallbacks.addCallback(scanFuture = startScan(which), new ScanResultCallback(this));
		// Returning true tells the system that work continues after this method returns.
		return true;
	}

	public final ClientList findEligibleClients() {
		Set result = new HashSet<>();
		Iterator iterator = ClientList.copyOf(clientSource.clients).iterator();
		while (iterator.hasNext()) {
			ScanClient item = (ScanClient) iterator.next();
			try {
				// Waits at most 5 seconds for each client. A timeout, a failed future or any other
				// exception is logged and drops only that client, so the remaining clients are
				// still checked.
				ClientConfig config = (ClientConfig) Futures.getChecked(item.getConfigFuture(), Exception.class, 5L, TimeUnit.SECONDS);
				if (config.isEligible()) result.add(item);
			} catch (Exception e) {
				Logs.log(Logs.TAG, 6, "Failed to read the clientConfig", e);
			}
		}

		return ClientList.copyOf(result);
	}

	private final ListenableFuture startScan(ClientList clients) {
		// The caller must pass at least one client; onStartJob checks for emptiness before each of
		// its two calls.
		if (clients.isEmpty()) throw new IllegalStateException();
		ImmutableList.Builder builder = new ImmutableList.Builder();
		Iterator iterator = clients.iterator();
		while (iterator.hasNext()) {
			builder.add(((ScanClient) iterator.next()).getConfigFuture());
		}
		builder.forceCopy = true;
		ImmutableList configFutures = ImmutableList.asImmutableList(builder.contents, builder.size);
		// The combiner takes an immutable copy of the config futures with the flag false, and that
		// flag is passed on below as allMustSucceed.
		FutureCombiner combiner = new FutureCombiner(false, ImmutableList.copyOf((Iterable) configFutures));
		ScanCallable callable = new ScanCallable(clients, configFutures);
		DirectExecutor executor = DirectExecutor.INSTANCE;
		// ScanCallable receives both the clients and their config futures, and the combined future
		// is given DirectExecutor to run it.
		return new CombinedFuture(combiner.futures, combiner.allMustSucceed, executor, callable);
	}
}
