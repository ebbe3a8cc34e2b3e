package unnamed;

/**
 * The ads module binding that AdSignalsProducerProvider requires to be set before it builds.
 */
public class AdsModule {
}
