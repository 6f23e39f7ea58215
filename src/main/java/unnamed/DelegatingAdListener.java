/*
 * Receives ad lifecycle callbacks and forwards each one to an optional delegate, adding side
 * effects through the adapter callback or adapter holder for a few events. Every method is
 * synchronized on this listener, so forwarding and field reads share one lock, and
 * setAdapterCallback can swap the callback between events. A close clears the adapter callback's
 * result and a reward failure passes its code on to that callback. An open schedules an adapter
 * init task on the owner's executor, and a load failure logs an error naming the adapter config.
 */
package unnamed;

import android.os.Bundle;

public final class DelegatingAdListener extends AdListenerBase implements AdapterCallbackReceiver
{
    /**
     * Optional target of every forwarded callback; while null, events are dropped apart from the
     * side effects below.
     */
    public AdDelegate delegate;
    /**
     * Set through setAdapterCallback and used only on close and on reward failure.
     */
    public AdapterCallback adapterCallback;
    /**
     * Used on load failure for logging and on open to schedule an AdapterInitRunnable; null skips
     * both.
     */
    public AdapterHolder adapterHolder;
    
    @Override
    public final synchronized void onAdClicked(final RemoteCallback remoteCallback) {
        // Read into a local once, so the null check and the call use the same reference.
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClicked(remoteCallback);
        }
    }
    
    @Override
    public final synchronized void onAdClosed(final RemoteCallback remoteCallback) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClosed(remoteCallback);
        }
        final AdapterCallback adapterCallback = this.adapterCallback;
        if (adapterCallback != null) {
            // The result is cleared while holding the callback's own lock inside this listener's
            // lock, so the two locks are always taken in that order here.
            synchronized (adapterCallback) {
                adapterCallback.result.set(null);
            }
        }
    }
    
    @Override
    public final synchronized void onAdFailedToLoad(final RemoteCallback remoteCallback, final int n) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdFailedToLoad(remoteCallback, n);
        }
        final AdapterHolder adapterHolder = this.adapterHolder;
        if (adapterHolder != null) {
            // String.valueOf turns a null config name into the text null rather than throwing.
            EcUtil.logError("Fail to initialize adapter ".concat(String.valueOf(adapterHolder.config.name)));
        }
    }
    
    @Override
    public final synchronized void onAdImpression(final RemoteCallback remoteCallback) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdImpression(remoteCallback);
        }
    }
    
    @Override
    public final synchronized void onAdLeftApplication(final RemoteCallback remoteCallback) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLeftApplication(remoteCallback);
        }
    }
    
    @Override
    public final synchronized void onAdLoaded(final RemoteCallback remoteCallback, final AdResponse adResponse) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoaded(remoteCallback, adResponse);
        }
    }
    
    @Override
    public final synchronized void onAdOpened(final RemoteCallback remoteCallback) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdOpened(remoteCallback);
        }
        final AdapterHolder adapterHolder = this.adapterHolder;
        if (adapterHolder != null) {
            // The init task runs on the owner's executor, not on the calling thread, and receives
            // the holder's adapter, listener and config as they are at this moment.
            adapterHolder.owner.executor.execute(new AdapterInitRunnable(adapterHolder, adapterHolder.adapter, adapterHolder.listener, adapterHolder.config));
        }
    }
    
    @Override
    public final synchronized void onAdRewardFailed(final RemoteCallback remoteCallback, final int n) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdRewardFailed(remoteCallback, n);
        }
        final AdapterCallback adapterCallback = this.adapterCallback;
        if (adapterCallback != null) {
            // The failure code n reaches the delegate and the adapter callback unchanged.
            adapterCallback.onFailure(n);
        }
    }
    
    @Override
    public final synchronized void onAdStarted(final RemoteCallback remoteCallback) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdStarted(remoteCallback);
        }
    }
    
    @Override
    public final synchronized void onAdSwipeGestureClicked(final RemoteCallback remoteCallback) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdSwipeGestureClicked(remoteCallback);
        }
    }
    
    @Override
    public final synchronized void onAdVisible(final RemoteCallback remoteCallback) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdVisible(remoteCallback);
        }
    }
    
    @Override
    public final synchronized void onAppEvent(final Bundle bundle) {
        final AdDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAppEvent(bundle);
        }
    }
    
    @Override
    public final synchronized void setAdapterCallback(final AdapterCallback adapterCallback) {
        // Both this setter and every event method lock this listener, so a swap waits for any
        // event being handled.
        this.adapterCallback = adapterCallback;
    }
}
