/*
 * Declares every remote-config key with its fallback as a public static pair on a singleton. The
 * pairs are grouped by what they configure: ads, the direct store and its products, rating
 * prompts, daily quotas and general options. The longer JSON defaults are assembled from the
 * string constants at the top.
 */
package unnamed;

import co.solvaza.library.objects.MyPair;

/**
 * The remote-config entries the app fetches (MyApplication.getRemoteConfigPairs lists all 26): each
 * pair holds its key and, until a fetch replaces it, the app's default. Numbers stay numbers, every
 * other value is a string (JSON where the reader parses it).
 */
public final class RemoteConfigKeys {
    /**
     * The only instance; the private constructor prevents any other.
     */
    public static final RemoteConfigKeys INSTANCE = new RemoteConfigKeys();

    /** Store products shown by every store: two subscriptions and one one-time purchase. */
    static final String DEFAULT_SKUS = "[\"monthly\",\"yearly\",\"lifetime\"]";

    /** Subscription terms; the store fills in the placeholders from the loaded products. */
    static final String DEFAULT_TERMS = "["
            + "\"Choose one of %{subCount} subscriptions: %{subList}.\","
            + "\"Or unlock everything once with %{lifetimeName} for %{lifetimePrice}.\","
            + "\"A subscription renews automatically until it is cancelled in the Play Store.\"]";

    /** What buying removes: the four quotas and the ads. */
    static final String DEFAULT_FEATURES = "["
            + "\"Unlimited remote control\","
            + "\"Unlimited photo and video casting\","
            + "\"Unlimited TV app launches\","
            + "\"No ads\"]";

    /**
     * The string constants above are building blocks: DEFAULT_SKUS sits inside storeConfig's
     * default, and DEFAULT_TERMS and DEFAULT_FEATURES are the defaults of the two direct-store
     * text entries below. Their %{...} tokens are not Java format specifiers, so concatenation
     * leaves them intact.
     */
    public static final MyPair<String, Object> adsGeneralConfig = new MyPair<String, Object>("ads_general_config", "");
    /** The three ad settings handed to the ads manager. */
    public static final MyPair<String, Object> primaryAdConfig = new MyPair<String, Object>("primary_ad_config", "");
    public static final MyPair<String, Object> secondaryAdConfig = new MyPair<String, Object>("secondary_ad_config", "");
    public static final MyPair<String, Object> extraAdConfig = new MyPair<String, Object>("extra_ad_config", "");
    public static final MyPair<String, Object> adsFlagConfig = new MyPair<String, Object>("ads_flag_config", "");
    /** JSON object: placement to the number of actions between interstitials; none by default. */
    public static final MyPair<String, Object> interstitialThresholdConfig = new MyPair<String, Object>("interstitial_threshold_config", "{}");
    public static final MyPair<String, Object> adsOptionConfig = new MyPair<String, Object>("ads_option_config", "");
    public static final MyPair<String, Object> adsExtraConfig = new MyPair<String, Object>("ads_extra_config", "");

    /** The direct store: which of the four screens opens, and its products. */
    public static final MyPair<String, Object> storeConfig = new MyPair<String, Object>("store_config",
            "{\"name\":\"DirectStoreOne\",\"items\":" + DEFAULT_SKUS + "}");
    /**
     * storeConfig's default comes out as
     * {"name":"DirectStoreOne","items":["monthly","yearly","lifetime"]}, so by default the
     * DirectStoreOne screen is configured with all three products.
     */
    public static final MyPair<String, Object> storeExtraConfig = new MyPair<String, Object>("store_extra_config", "");
    /** The name each product is shown under. */
    public static final MyPair<String, Object> iapItemsConfig = new MyPair<String, Object>("iap_items_config", "["
            + "{\"item\":\"monthly\",\"displayName\":\"Monthly\"},"
            + "{\"item\":\"yearly\",\"displayName\":\"Yearly\"},"
            + "{\"item\":\"lifetime\",\"displayName\":\"Lifetime\"}]");
    /**
     * The iapItemsConfig entries above cover exactly the three ids in DEFAULT_SKUS; the feature
     * list defaults to DEFAULT_FEATURES.
     */
    public static final MyPair<String, Object> directStoreFeaturesConfig = new MyPair<String, Object>("direct_store_features_config", DEFAULT_FEATURES);
    public static final MyPair<String, Object> directStoreExtraConfig = new MyPair<String, Object>("direct_store_extra_config", "");
    /** "true" shows the direct store's close button. */
    public static final MyPair<String, Object> showCloseButtonConfig = new MyPair<String, Object>("show_close_button_config", "true");
    /**
     * Like showCloseButtonConfig's "true", this default is a string; only the rating and quota
     * entries hold numbers.
     */
    public static final MyPair<String, Object> directStoreDescriptionConfig = new MyPair<String, Object>("direct_store_description_config", DEFAULT_TERMS);

    /** Actions before the rating prompt: photo cast, video cast, app click, remote control. */
    public static final MyPair<String, Object> ratingOptionConfig = new MyPair<String, Object>("rating_option_config", 2);
    public static final MyPair<String, Object> ratingExtraConfig = new MyPair<String, Object>("rating_extra_config", 2);
    public static final MyPair<String, Object> ratingFlagConfig = new MyPair<String, Object>("rating_flag_config", 2);
    /**
     * In the order given above, photo cast, video cast and app click wait for 2 actions and remote
     * control waits for 20. Read as a RatingTrigger threshold, 20 prompts on the twentieth use and
     * then restarts the count.
     */
    public static final MyPair<String, Object> ratingThresholdConfig = new MyPair<String, Object>("rating_threshold_config", 20);

    /** Free uses a day. */
    public static final MyPair<String, Object> photoCastQuotaConfig = new MyPair<String, Object>("photo_cast_quota_config", 6);
    /**
     * Video cast and app launches default to 3 each; read as a QuotaConfig limit, the fourth use
     * of the day is refused.
     */
    public static final MyPair<String, Object> videoCastQuotaConfig = new MyPair<String, Object>("video_cast_quota_config", 3);
    public static final MyPair<String, Object> appClickQuotaConfig = new MyPair<String, Object>("app_click_quota_config", 3);
    /**
     * With 150, the 151st use of a day is refused, while photo cast's 6 stops at the seventh.
     */
    public static final MyPair<String, Object> remoteControlQuotaConfig = new MyPair<String, Object>("remote_control_quota_config", 150);

    public static final MyPair<String, Object> generalOptionConfig = new MyPair<String, Object>("general_option_config", "");
    public static final MyPair<String, Object> appOptionConfig = new MyPair<String, Object>("app_option_config", "");
    public static final MyPair<String, Object> appExtraConfig = new MyPair<String, Object>("app_extra_config", "");

    private RemoteConfigKeys() {
    }
}
