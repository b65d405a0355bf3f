/* Stand-in for the Google Mobile Ads SDK, which can not be had here: only the members the app calls, no ad network. */
package com.google.android.gms.ads.reward;

/**
 * Lacks the library's getType and getAmount.
 */
public class RewardItem {
}
