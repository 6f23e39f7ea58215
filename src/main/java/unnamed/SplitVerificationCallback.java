/*
 * Listener for one split's processing. onStart and onSeek post a SplitRunnable to the handler's
 * main thread with codes 5 and 6, and seek also forwards its own code. onStop re-sends the stored
 * intent as a broadcast at most once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SplitVerificationCallback implements PlaybackListener {
	public final FlagsSnapshot handler;
	public final SplitInfo splitInfo;
	public final Intent intent;
	public final Context context;

	public SplitVerificationCallback(FlagsSnapshot handler, SplitInfo splitInfo, Intent intent, Context context) {
		this.handler = handler;
		this.splitInfo = splitInfo;
		this.intent = intent;
		this.context = context;
	}

	@Override
	public final void onStart() {
		handler.mainHandler.post(new SplitRunnable(handler, splitInfo, 5, 0));
	}

	@Override
	public final void onStop() {
		// The extra marks the intent as already re-sent. The first stop sets it and broadcasts,
		// while a stop on an intent that already carries it logs at level 6 instead.
		if (!intent.getBooleanExtra("triggered_from_app_after_verification", false)) {
			intent.putExtra("triggered_from_app_after_verification", true);
			context.sendBroadcast(intent);
		} else {
			handler.logger.log(6, "Splits copied and verified more than once.", new Object[0]);
		}
	}

	@Override
	public final void onSeek(int code) {
		handler.mainHandler.post(new SplitRunnable(handler, splitInfo, 6, code));
	}
}
