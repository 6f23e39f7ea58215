/*
 * Base for a store screen that shows remote-configured features and a description whose
 * placeholders are filled from the SKUs on display. onCreate locks orientation, points the shared
 * pair holder at the store config, builds the feature list, and wires the legal links, close
 * button and reward button. onSkuDetailsLoaded rewrites the price text view from the description
 * template. Any non-empty purchase update closes the screen. Subclasses supply the views and
 * managers through the abstract methods.
 */
package co.solvaza.samsungremote.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.views.directStore.CommonDirectStoreActivity;
import co.solvaza.samsungremote.R;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.AdsManager;
import unnamed.PairHolder;
import kotlin.collections.CollectionsKt;
import unnamed.AppUtils;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import kotlin.jvm.internal.Intrinsics;
import unnamed.QuotaManager;
import unnamed.RemoteConfigKeys;
import unnamed.SkuDetailsHolder;
import com.google.gson.JsonParser;

public abstract class BaseDirectStoreView extends CommonDirectStoreActivity {
    public static final int DEFAULT_STATE;
    public PairHolder appManager;

    static {
        DEFAULT_STATE = 0;
    }

    public abstract void setFeatureList(List<String> list);

    public abstract boolean shouldLockOrientation();

    public abstract AdsManager getAdsManager();

    public abstract QuotaManager getQuotaManager();

    public abstract AppCompatTextView getPriceTextView();

    @Override
    public boolean shouldUseSlideTransition() {
        return true;
    }

    @Override
    public void onPurchasesUpdated(List<? extends Purchase> purchaseList) {
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        // Any update with at least one purchase closes the screen, whatever product or state it
        // carries.
        if (!purchaseList.isEmpty()) {
            finish();
        }
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuInfo> fullSkuDetail, List<SkuInfo> showingSkuDetail) {
        Intrinsics.checkNotNullParameter(fullSkuDetail, "fullSkuDetail");
        Intrinsics.checkNotNullParameter(showingSkuDetail, "showingSkuDetail");
        // Subscriptions are the shown SKUs whose details type is "subs", kept in the order of
        // showingSkuDetail.
        ArrayList subscriptions = new ArrayList();
        for (Object shown : showingSkuDetail) {
            if (Intrinsics.areEqual(((SkuInfo) shown).getSku().skuDetails.getType(), "subs")) {
                subscriptions.add(shown);
            }
        }
        // First one-time (lifetime) product, if any
        SkuInfo lifetimeSku = null;
        Iterator it = showingSkuDetail.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((SkuInfo) next).getSku().skuDetails.getType(), "inapp")) {
                lifetimeSku = (SkuInfo) next;
                break;
            }
        }
        TextView textViewPriceTextView = getPriceTextView();
        Object descriptionValue = RemoteConfigKeys.directStoreDescriptionConfig.getSecond();
        Intrinsics.checkNotNullParameter(descriptionValue, "$this$convert");
        // The description config is a JSON array, and ElementStringMapper turns each element into
        // one line via getAsString.
        List lines = AppUtils.mapJsonArray(AppUtils.toJsonArray((String) descriptionValue), ElementStringMapper.INSTANCE);
        ArrayList countedLines = new ArrayList();
        for (Object line : lines) {
            String text = (String) line;
            Intrinsics.checkNotNullExpressionValue(text, "it");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
            // Both the line and the placeholder are upper-cased with Locale.ROOT. The match
            // therefore ignores case and avoids locale-specific case rules, so a line holding
            // %{SUBCOUNT} is dropped too.
            String upperText = text.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperText, "(this as java.lang.String).toUpperCase(locale)");
            Locale placeholderLocale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(placeholderLocale, "Locale.ROOT");
            String placeholder = "%{subCount}".toUpperCase(placeholderLocale);
            Intrinsics.checkNotNullExpressionValue(placeholder, "(this as java.lang.String).toUpperCase(locale)");
            // Skip the subscription count line when there are no subscriptions
            if (!(upperText.contains(placeholder) && subscriptions.size() <= 0)) {
                countedLines.add(line);
            }
        }
        ArrayList shownLines = new ArrayList();
        for (Object line : countedLines) {
            String text = (String) line;
            Intrinsics.checkNotNullExpressionValue(text, "it");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
            String upperText = text.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperText, "(this as java.lang.String).toUpperCase(locale)");
            Locale placeholderLocale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(placeholderLocale, "Locale.ROOT");
            String placeholder = "%{lifetimePrice}".toUpperCase(placeholderLocale);
            Intrinsics.checkNotNullExpressionValue(placeholder, "(this as java.lang.String).toUpperCase(locale)");
            // Skip the lifetime price line when there is no lifetime product
            if (!(upperText.contains(placeholder) && lifetimeSku == null)) {
                shownLines.add(line);
            }
        }
        // Each subscription is shown as its display name followed by details.getPrice() and details.getPriceCurrencyCode()
        // in parentheses, and the entries are joined with ", ".
        ArrayList subscriptionNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
        Iterator subscriptionIterator = subscriptions.iterator();
        while (subscriptionIterator.hasNext()) {
            SkuInfo subscription = (SkuInfo) subscriptionIterator.next();
            subscriptionNames.add(subscription.getDisplayName() + " (" + subscription.getSku().skuDetails.getPrice() + " " + subscription.getSku().skuDetails.getPriceCurrencyCode() + ")");
        }
        String lifetimeName = lifetimeSku != null ? lifetimeSku.getDisplayName() : null;
        // Lines are joined with newlines, then %{subCount}, %{subList} and %{lifetimeName} are
        // replaced in that order. %{lifetimePrice} is left for the last step. A missing lifetime
        // name becomes an empty string.
        String descriptionText = String.join("\n", shownLines).replace("%{subCount}", String.valueOf(subscriptions.size())).replace("%{subList}", String.join(", ", subscriptionNames)).replace("%{lifetimeName}", lifetimeName == null ? "" : lifetimeName);
        SkuDetailsHolder sku;
        SkuDetails details;
        String pricePrefix;
        // When lifetimeSku is null, both price and currency fall back to empty, leaving a single
        // space. The lines holding %{lifetimePrice} were already dropped in that case, so the
        // fallback has nothing to replace.
        if (lifetimeSku != null && (sku = lifetimeSku.getSku()) != null && (details = sku.skuDetails) != null) {
            pricePrefix = details.getPrice();
        } else {
            pricePrefix = null;
        }
        StringBuilder stringBuilderAppend = new StringBuilder().append(pricePrefix == null ? "" : pricePrefix).append(' ');
        String priceSuffix;
        if (lifetimeSku != null && (sku = lifetimeSku.getSku()) != null && (details = sku.skuDetails) != null) {
            priceSuffix = details.getPriceCurrencyCode();
        } else {
            priceSuffix = null;
        }
        // Example: a price of "$9.99" and a currency of "USD" replace %{lifetimePrice} with "$9.99
        // USD".
        textViewPriceTextView.setText(descriptionText.replace("%{lifetimePrice}", stringBuilderAppend.append(priceSuffix == null ? "" : priceSuffix).toString()));
    }

    /**
     * Orientation is requested before super.onCreate. Tablets are locked to landscape and phones
     * to portrait.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (shouldLockOrientation()) {
            if (getResources().getBoolean(R.bool.is_tablet)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        PairHolder manager = this.appManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appManager");
            throw null;
        }
        // Pointing the holder at the store config before super.onCreate means reads of this
        // holder's pair during base setup see the store config.
        manager.setPair(RemoteConfigKeys.storeConfig);
        super.onCreate(savedInstanceState);
        Object featuresValue = RemoteConfigKeys.directStoreFeaturesConfig.getSecond();
        Intrinsics.checkNotNullParameter(featuresValue, "$this$convert");
        // The features config must parse to a JSON array, or getAsJsonArray throws. An empty array
        // gives the range 0..-1, which yields no features.
        JsonElement jsonElement = JsonParser.parseString((String) featuresValue);
        Intrinsics.checkNotNullExpressionValue(jsonElement, "JsonParser.parseString(it)");
        JsonArray jsonArray = jsonElement.getAsJsonArray();
        IntProgression indices = new IntRange(0, jsonArray.size() - 1);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            JsonElement element = jsonArray.get(((IntIterator) it).nextInt());
            Intrinsics.checkNotNullExpressionValue(element, "array.get(it)");
            arrayList.add(element.getAsString());
        }
        setFeatureList(CollectionsKt.toList(arrayList));
        // The int selects the link in LegalLinkClickListener: 0 for the privacy policy and 1 for
        // the terms of use.
        findViewById(R.id.btn_privacy).setOnClickListener(new LegalLinkClickListener(0, this));
        findViewById(R.id.btn_terms).setOnClickListener(new LegalLinkClickListener(1, this));

        int closeVisibility = View.GONE;
        RippleView closeRippleView = findViewById(R.id.btn_close);
        // Closing waits for the ripple animation to complete, then finishes the screen.
        closeRippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public final void onComplete(RippleView rippleView) {
                BaseDirectStoreView.this.finish();
            }
        });
        Object closeValue = RemoteConfigKeys.showCloseButtonConfig.getSecond();
        Intrinsics.checkNotNullParameter(closeValue, "$this$convert");

        // The close button shows only when the config string is exactly "true". Any other value
        // hides it.
        if (Intrinsics.areEqual((String) closeValue, "true")) {
            closeVisibility = View.VISIBLE;
        }
        closeRippleView.setVisibility(closeVisibility);
        AppCompatTextView statusTextView = findViewById(R.id.txt_reward);
        RippleView ripple = findViewById(R.id.btnReward);
        // The reward button shows only when the launching intent sets ENABLE_ADS_REWARDS to true.
        // A missing extra defaults to false and hides it.
        ripple.setVisibility(getIntent().getBooleanExtra("ENABLE_ADS_REWARDS", false) ? View.VISIBLE : View.GONE);
        // The listener keeps the button and status text so it can grey them out and restore them
        // around the rewarded ad.
        ripple.setOnRippleCompleteListener(new RewardAdClickListener(ripple, this, statusTextView));
    }

    @Override
    public boolean isPurchaseEnabled() {
        return false;
    }
}
