package unnamed;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;

/**
 * Reads the optional flags and builds a ClientTemplateProvider from them.
 */
public final class ClientTemplateProviderFactory implements ComponentFactory2 {

  public final OptionalValue arenaFieldSetPresize;
  public final OptionalValue unlockedTransformParse;
  public final OptionalValue ekoFlag;
  public final OptionalValue ekoFieldCachingFlag;
  public final OptionalValue lazyFieldParsingFlag;
  public final OptionalValue defaultFlag;
  public final OptionalValue arenaReuseFlag;
  public final OptionalValue transformCacheFlag;
  public final OptionalValue bytecodeReuseFlag;
  public final OptionalValue debugChecksFlag;
  public final OptionalValue lazyBytecodeCompilationMode;
  public final OptionalValue trimMemory;
  public final OptionalValue directCompilation;

  public ClientTemplateProviderFactory(OptionalValue arenaFieldSetPresize, OptionalValue unlockedTransformParse, OptionalValue ekoFlag, OptionalValue ekoFieldCachingFlag, OptionalValue lazyFieldParsingFlag, OptionalValue defaultFlag, OptionalValue arenaReuseFlag, OptionalValue transformCacheFlag, OptionalValue bytecodeReuseFlag, OptionalValue debugChecksFlag, OptionalValue lazyBytecodeCompilationMode, OptionalValue trimMemory, OptionalValue directCompilation) {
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
   * Every OptionalValue here must be a PresentValue, or the cast throws ClassCastException, except
   * defaultFlag and bytecodeReuseFlag, which fall back to FALSE.
   */
  @Override
  public final Object create() {
    Boolean enableEko;
    Boolean enableEkoFieldCaching;
    Boolean enableLazyFieldParsing;
    Boolean enableArenaReuse;
    Boolean enableTransformCache;
    Boolean enableDebugChecks;

    // These two go through static setters before create(), instead of being passed as arguments.
    ClientTemplateProvider.setEnableEkoArenaFieldSetPresize((Boolean) ((PresentValue) arenaFieldSetPresize).value);
    ClientTemplateProvider.setEnableEkoUnlockedTransformParse((Boolean) ((PresentValue) unlockedTransformParse).value);

    enableEko = (Boolean) ((PresentValue) ekoFlag).value;
    enableEkoFieldCaching = (Boolean) ((PresentValue) ekoFieldCachingFlag).value;
    enableLazyFieldParsing = (Boolean) ((PresentValue) lazyFieldParsingFlag).value;
    Boolean enableDefaultFlag = (Boolean) defaultFlag.orDefault(Boolean.FALSE);
    enableArenaReuse = (Boolean) ((PresentValue) arenaReuseFlag).value;
    enableTransformCache = (Boolean) ((PresentValue) transformCacheFlag).value;
    Boolean enableBytecodeReuse = (Boolean) bytecodeReuseFlag.orDefault(Boolean.FALSE);
    enableDebugChecks = (Boolean) ((PresentValue) debugChecksFlag).value;

    ClientTemplateProvider provider = ClientTemplateProvider.create(enableEko, enableEkoFieldCaching, enableLazyFieldParsing, enableDefaultFlag, enableArenaReuse, enableTransformCache, enableBytecodeReuse, enableDebugChecks);
    // Only mode 1 turns lazy compilation on. Any other mode leaves the provider's own setting.
    if (((Integer) ((PresentValue) lazyBytecodeCompilationMode).value).intValue() == 1) {
      provider.setEnableLazyEkoBytecodeCompilation(true);
    }
    // Unboxing throws NullPointerException on a null value. A false value skips the setter rather
    // than calling it with false.
    if ((Boolean) ((PresentValue) trimMemory).value) {
      provider.setEnableTrimMemory(true);
    }
    if ((Boolean) ((PresentValue) directCompilation).value) {
      provider.setEnableEkoDirectCompilation(true);
    }
    return provider;
  }
}
