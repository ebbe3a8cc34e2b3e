/*
 * Builds the view pool that maps account-list model classes to their view factories. It uses the
 * context, image loader, logger, text formatter and three renderer factories given at
 * construction. initialize must run before get, because get returns the pool that initialize
 * creates. Each initialize call replaces the pool with a new one.
 */
package com.google.android.apps.youtube.unplugged.features.onboarding;

import android.content.Context;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import unnamed.AccountRenderer;
import unnamed.AccountRendererViewFactory;
import unnamed.AccountItem;
import unnamed.AccountItemRendererFactory;
import unnamed.PricingItem;
import unnamed.PricingItemRendererFactory;
import unnamed.CtaItem;
import unnamed.CtaItemRendererFactory;
import unnamed.AccountRendererFactory;
import unnamed.PricingRendererFactory;
import unnamed.CtaRendererFactory;
import unnamed.ImageLoader;
import unnamed.ProtoEventStream;
import unnamed.TextFormatter;
import unnamed.ViewPool;
import unnamed.ViewPoolImpl;
import unnamed.HeaderItem;
import unnamed.HeaderRendererFactory;

/**
 * Supplies the view pool used to display the account list.
 */
public class UnpluggedAccountListViewPresenterViewPoolSupplier implements InnerTubePresenterViewPoolSupplier {
  private final Context context;
  private final ImageLoader imageLoader;
  private final ProtoEventStream interactionLogger;
  private final TextFormatter textFormatter;
  /**
   * Null until initialize runs, and get returns null before then.
   */
  private ViewPool viewPool;
  private final AccountRendererFactory accountRendererFactory;
  private final PricingRendererFactory pricingRendererFactory;
  private final CtaRendererFactory ctaRendererFactory;

  public UnpluggedAccountListViewPresenterViewPoolSupplier(Context context, ImageLoader imageLoader, ProtoEventStream interactionLogger, TextFormatter textFormatter, AccountRendererFactory accountRendererFactory, PricingRendererFactory pricingRendererFactory, CtaRendererFactory ctaRendererFactory) {
    this.context = context;
    this.imageLoader = imageLoader;
    this.textFormatter = textFormatter;
    this.interactionLogger = interactionLogger;
    this.accountRendererFactory = accountRendererFactory;
    this.pricingRendererFactory = pricingRendererFactory;
    this.ctaRendererFactory = ctaRendererFactory;
  }

  @Override
  public final void initialize() {
    // Each call discards any earlier pool and registers all five model classes again.
    viewPool = new ViewPoolImpl();
    viewPool.register(AccountRenderer.class, new AccountRendererViewFactory(context));
    // Header rows inflate the account_list_header layout. Header and account rows share the
    // interaction logger.
    viewPool.register(HeaderItem.class, new HeaderRendererFactory(context, R.layout.account_list_header, interactionLogger));
    viewPool.register(AccountItem.class, new AccountItemRendererFactory(context, textFormatter, interactionLogger, accountRendererFactory));
    // Pricing rows are the only ones given the image loader.
    viewPool.register(PricingItem.class, new PricingItemRendererFactory(context, imageLoader, pricingRendererFactory));
    viewPool.register(CtaItem.class, new CtaItemRendererFactory(context, ctaRendererFactory));
  }

  @Override
  public final Object get() {
    return viewPool;
  }
}
