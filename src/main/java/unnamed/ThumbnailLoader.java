/*
 * Task factory that accepts responses whose details carry content, and handles each one by
 * chaining a ThumbnailTask for the request and response onto an already completed future, using
 * the loader's executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ThumbnailLoader implements TaskFactory<Thumbnail> {
	public final Context context;
	public final ThumbnailSource source;
	public final Executor executor;
	public final ThumbnailCache cache;

	public ThumbnailLoader(ThumbnailSource source, Context context, Executor executors, ThumbnailCache cache) {
		this.context = context;
		this.source = source;
		this.executor = executors;
		this.cache = cache;
	}

	@Override
	public final boolean canHandle(Request request, Response response) {
		// Null details or null content both make the loader decline the response.
		ResponseDetails details = response.details;
		return details != null && details.content != null;
	}

	@Override
	public final PendingResultFuture<Thumbnail> handle(final Request request, final Response response) {
		// The immediate future supplies a null input, so the work itself lies in ThumbnailTask,
		// which receives this loader for its context, source and cache.
		return FutureUtils.transform(FutureUtils.immediateFuture(null),
				new ThumbnailTask(this, request, response), executor);
	}
}
