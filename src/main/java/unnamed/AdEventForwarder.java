/*
 * Turns callbacks from a mediation ad listener into calls on four listener sets given at
 * construction. Close and dismiss go to the dismiss set, clicks go to the click set, and load
 * failure and impression go to the lifecycle set. Load success and ad errors go to the result set.
 * The open, shown, failed-to-show, playback-error and reward callbacks are ignored, so nothing
 * downstream hears about them.
 */
package unnamed;

import android.os.Bundle;

public final class AdEventForwarder extends MediationAdListenerStub{
  public final AdDismissListenerSet dismissListener;
  public final AdClickListenerSet clickListener;
  public final AdResultListenerSet errorListener;
  public final AdLifecycleListenerSet impressionListener;
  
  public AdEventForwarder(AdDismissListenerSet dismissListener, AdClickListenerSet clickListener, AdLifecycleListenerSet impressionListener, AdResultListenerSet errorListener){
    super();
    this.dismissListener = dismissListener;
    this.clickListener = clickListener;
    this.impressionListener = impressionListener;
    this.errorListener = errorListener;
  }

  @Override
  public void onAdOpened(ObjectWrapper x) {
  }

  @Override
  public void onAdClosed(ObjectWrapper x) {
    // A close is reported as a stop with reason OTHER, while onAdDismissed below uses the separate
    // dismissed notification.
    this.dismissListener.notifyStopped(StopReason.OTHER);
  }
  
  @Override
  public void onAdFailedToLoad(ObjectWrapper x) {
    // Load failure goes to the lifecycle set, not the result set that handles load success and
    // errors.
    this.impressionListener.dispatch(AdLifecycleListener::onAdLoadFailed);
  }

  @Override
  public void onAdShown(ObjectWrapper x) {
  }

  @Override
  public void onAdFailedToShow(ObjectWrapper x, int i) {
  }

  @Override
  public void onAdImpression(ObjectWrapper x) {
    this.impressionListener.dispatch(AdLifecycleListener::onAdImpression);
  }

  @Override
  public void onAdDismissed(ObjectWrapper x) {
    this.dismissListener.notifyDismissed();
  }

  @Override
  public void onAdPlaybackError(ObjectWrapper x, int i) {}

  @Override
  public void onAdLoaded(ObjectWrapper x) {
    this.errorListener.notifyLoaded();
  }

  @Override
  public void onRewarded(Bundle bundle) {
  }
  
  @Override
  public void onAdError(ObjectWrapper x, AdResultData error) {
    // The raw error data is wrapped in a notification object before it reaches the result
    // listeners.
    this.errorListener.dispatch(new AdResultNotification(error));
  }

  @Override
  public void onAdClicked(ObjectWrapper x) {
    this.clickListener.dispatch(AdClickListener::onAdClicked);
  }
}
