/*
 * Supplies one HolderRegistry and fills it with holder factories for menu item types when register
 * is given MenuItem2 or a subtype. MenuItem2 maps to a CardViewHolderFactory that is created
 * lazily and reused. MenuItemModel and AnnotatedItem each map to their own ProviderHolderFactory5
 * wrapping the same provider. get returns the same registry each time.
 */
package com.google.android.libraries.youtube.rendering.ui;

import android.content.Context;

import javax.inject.Provider;

import unnamed.AnnotatedItem;
import unnamed.CardViewHolderFactory;
import unnamed.DefaultHolderRegistry;
import unnamed.HolderRegistry;
import unnamed.MenuItem2;
import unnamed.MenuItemModel;
import unnamed.CommandResolver;
import unnamed.ProviderHolderFactory5;

public class MenuPresenterViewPoolSupplier implements InnerTubePresenterViewPoolSupplier {
	public final Context context;
	private final Provider presenterFactory;
	private final HolderRegistry viewPool;
	public final CommandResolver presenterConfig;
	/**
	 * Built on the first qualifying register call unless it is already set, and reused afterwards.
	 */
	public CardViewHolderFactory presenter;

	public MenuPresenterViewPoolSupplier(Context context, CommandResolver presenter, Provider provider) {
		presenterFactory = provider;
		this.context = context;
		// Fails immediately on a null CommandResolver instead of when the factory is first built.
		presenter.getClass();
		this.presenterConfig = presenter;
		viewPool = new DefaultHolderRegistry();
	}

	@Override
	public final void register(Class viewModelType) {
		// Subclasses of MenuItem2 also qualify; every other type leaves the registry untouched.
		if (MenuItem2.class.isAssignableFrom(viewModelType)) {
			HolderRegistry holderRegistry = viewPool;
			if (presenter == null) {
				presenter = new CardViewHolderFactory(context, presenterConfig);
			}
			holderRegistry.registerFactory(MenuItem2.class, presenter);
			// Each qualifying call creates new wrappers around the same provider.
			holderRegistry.registerFactory(MenuItemModel.class, new ProviderHolderFactory5(presenterFactory));
			holderRegistry.registerFactory(AnnotatedItem.class, new ProviderHolderFactory5(presenterFactory));
		}
	}

	@Override
	public final Object get() {
		return viewPool;
	}
}
