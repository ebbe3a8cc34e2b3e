/*
 * Builds a ClientTemplateProvider from thirteen Optional settings each time get() runs. The first
 * two Booleans go to static setters on ClientTemplateProvider before any instance exists, so they
 * apply class-wide and each later call overwrites them. The next eight are unwrapped and passed by
 * position to create(). The last three switch on extra features of the new instance.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;

public final class ClientTemplateProviderFactory implements ValueSupplier2 {

  public final Optional arenaFieldSetPresize;
  public final Optional unlockedTransformParse;
  public final Optional ekoFlag;
  public final Optional ekoFieldCachingFlag;
  public final Optional lazyFieldParsingFlag;
  public final Optional defaultFlag;
  public final Optional arenaReuseFlag;
  public final Optional transformCacheFlag;
  public final Optional bytecodeReuseFlag;
  public final Optional debugChecksFlag;
  public final Optional lazyBytecodeCompilationMode;
  public final Optional trimMemory;
  public final Optional directCompilation;

  /**
   * Stores the Optionals without checking them, so an absent or wrongly typed value only fails
   * later, inside get().
   */
  public ClientTemplateProviderFactory(Optional arenaFieldSetPresize, Optional unlockedTransformParse, Optional ekoFlag, Optional ekoFieldCachingFlag, Optional lazyFieldParsingFlag, Optional defaultFlag, Optional arenaReuseFlag, Optional transformCacheFlag, Optional bytecodeReuseFlag, Optional debugChecksFlag, Optional lazyBytecodeCompilationMode, Optional trimMemory, Optional directCompilation) {
    this.arenaFieldSetPresize = arenaFieldSetPresize;
    this.unlockedTransformParse = unlockedTransformParse;
    this.ekoFlag = ekoFlag;
    this.ekoFieldCachingFlag = ekoFieldCachingFlag;
    this.lazyFieldParsingFlag = lazyFieldParsingFlag;
    this.defaultFlag = defaultFlag;
    this.arenaReuseFlag = arenaReuseFlag;
    this.transformCacheFlag = transformCacheFlag;
    this.bytecodeReuseFlag = bytecodeReuseFlag;
    this.debugChecksFlag = debugChecksFlag;
    this.lazyBytecodeCompilationMode = lazyBytecodeCompilationMode;
    this.trimMemory = trimMemory;
    this.directCompilation = directCompilation;
  }

  /**
   * Every Optional here must be present, or get throws IllegalStateException, except
   * defaultFlag and bytecodeReuseFlag, which fall back to FALSE.
   */
  @Override
  public final Object get() {
    Boolean enableEko;
    Boolean enableEkoFieldCaching;
    Boolean enableLazyFieldParsing;
    Boolean enableArenaReuse;
    Boolean enableTransformCache;
    Boolean enableDebugChecks;

    // These static setters run before create(), so the provider built below already sees the new
    // class-wide values.
    ClientTemplateProvider.setEnableEkoArenaFieldSetPresize((Boolean) arenaFieldSetPresize.get());
    ClientTemplateProvider.setEnableEkoUnlockedTransformParse((Boolean) unlockedTransformParse.get());

    enableEko = (Boolean) ekoFlag.get();
    enableEkoFieldCaching = (Boolean) ekoFieldCachingFlag.get();
    enableLazyFieldParsing = (Boolean) lazyFieldParsingFlag.get();
    Boolean enableDefaultFlag = (Boolean) defaultFlag.or(Boolean.FALSE);
    enableArenaReuse = (Boolean) arenaReuseFlag.get();
    enableTransformCache = (Boolean) transformCacheFlag.get();
    Boolean enableBytecodeReuse = (Boolean) bytecodeReuseFlag.or(Boolean.FALSE);
    enableDebugChecks = (Boolean) debugChecksFlag.get();

    // The eight Booleans are passed by position, so this order must match create()'s parameter
    // order; swapping two of them compiles but swaps the features.
    ClientTemplateProvider provider = ClientTemplateProvider.create(enableEko, enableEkoFieldCaching, enableLazyFieldParsing, enableDefaultFlag, enableArenaReuse, enableTransformCache, enableBytecodeReuse, enableDebugChecks);
    // Only the value 1 turns on lazy bytecode compilation; for example 0 or 2 leaves the
    // provider's own default.
    if (((Integer) lazyBytecodeCompilationMode.get()).intValue() == 1) {
      provider.setEnableLazyEkoBytecodeCompilation(true);
    }
    // The setters below are called only with true, so a false setting leaves the provider's
    // default unchanged rather than forcing it off.
    if ((Boolean) trimMemory.get()) {
      provider.setEnableTrimMemory(true);
    }
    if ((Boolean) directCompilation.get()) {
      provider.setEnableEkoDirectCompilation(true);
    }
    return provider;
  }
}
