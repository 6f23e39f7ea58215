/*
 * Abstract source of ad components and banners, each built from origin info and a load callback,
 * plus ad settings and asynchronously produced bidding signals.
 */
package unnamed;

public abstract class AdFactory {
    public abstract AdComponent createAd(AdOriginInfo adOrigin, AdLoadCallback callback);

    public abstract BannerAd createBanner(AdOriginInfo adOrigin, BannerLoadCallback callback);

    public abstract AdSettings getAdSettings();

    public abstract AsyncResult<BiddingSignals> getSignals();

}
