// Stand-in for the ads SDK (Google Mobile Ads) RewardItem: what a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks getAmount and getType.
 */
public interface RewardItem {
}
