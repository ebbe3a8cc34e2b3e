package unnamed;

public final class FlagSuppliers {
   public final FlagValues config;
   public final Lazy2 flagOne;
   public final Lazy2 flagTwo;
   public final Lazy2 flagThree;

   /**
    * config is assigned before the flag sources are built, because each source reads it through
    * this owner.
    */
   public FlagSuppliers(FlagValues config) {
      this.config = config;
      ConfigFlagOne flagOneSource = new ConfigFlagOne(this);
      flagOne = new Lazy2Impl(flagOneSource);
      ConfigFlagTwo flagTwoSource = new ConfigFlagTwo(this);
      flagTwo = new Lazy2Impl(flagTwoSource);
      ConfigFlagThree flagThreeSource = new ConfigFlagThree(this);
      flagThree = new Lazy2Impl(flagThreeSource);
   }
}
