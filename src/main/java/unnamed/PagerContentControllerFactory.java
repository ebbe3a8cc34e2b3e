/*
 * Builds a PagerContentController for a given adapter. It pulls the renderer, settings and
 * application component from injected providers and assembles a new
 * ElementsInteractionLoggerFactory from the eight providers held by the component provider. The
 * providers are fixed at construction, but each create call reads them again, so whether instances
 * are shared across controllers depends on those providers.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

public final class PagerContentControllerFactory {
	private final Provider contextProvider;
	private final Provider rendererProvider;
	private final Provider settingsProvider;
	private final Provider accountProvider;
	private final Provider componentProvider;

	public PagerContentControllerFactory(Provider contextSource, Provider rendererSource, Provider settingsSource,
			Provider accountSource, Provider componentSource) {
		// getClass() is called only so that a null argument throws NullPointerException here.
		contextSource.getClass();
		contextProvider = contextSource;
		rendererSource.getClass();
		rendererProvider = rendererSource;
		settingsSource.getClass();
		settingsProvider = settingsSource;
		accountSource.getClass();
		accountProvider = accountSource;
		componentSource.getClass();
		componentProvider = componentSource;
	}

	public final PagerContentController create(RecyclerView.Adapter adapter) {
		adapter.getClass();

		// rendererProvider must be a DelegatingProvider whose delegate is set; otherwise create
		// throws ClassCastException or IllegalStateException.
		DelegatingProvider rendererBugn = (DelegatingProvider) rendererProvider;
		InjectProvider delegate = rendererBugn.delegate;
		if (delegate == null) {
			throw new IllegalStateException();
		} else {
			Provider renderProvider = contextProvider;
			ElementsViewModel renderer = (ElementsViewModel) delegate.get();
			renderer.getClass();
			ClientConfig2 settings = (ClientConfig2) settingsProvider.get();
			settings.getClass();
			ApplicationComponent appComponent = (ApplicationComponent) accountProvider.get();
			appComponent.getClass();
			// componentProvider must be an ElementsInteractionLoggerFactoryProvider; its providers
			// reach the factory constructor in first-to-eighth order.
			ElementsInteractionLoggerFactoryProvider component = (ElementsInteractionLoggerFactoryProvider) componentProvider;
			InjectProvider eighth = component.eighthProvider;
			InjectProvider seventh = component.seventhProvider;
			InjectProvider sixth = component.sixthProvider;
			InjectProvider fifth = component.fifthProvider;
			InjectProvider fourth = component.fourthProvider;
			InjectProvider third = component.thirdProvider;
			InjectProvider second = component.secondProvider;
			InjectProvider first = component.firstProvider;
			ElementsInteractionLoggerFactory loggerFactory = new ElementsInteractionLoggerFactory(first, second, third,
					fourth, fifth, sixth, seventh, eighth);

			// The Context is read through the bufy cast's a.a fields, without calling get() on
			// contextProvider.
			Context context = ((bufy) renderProvider).a.a;

			PagerContentController instance = new PagerContentController(adapter, context, renderer, settings,
					appComponent, loggerFactory);

			return instance;
		}
	}
}
