/*
 * Loads a response and turns it into a typed result asynchronously. A request with a blank body
 * fails at once with an internal-error RequestException; otherwise the primary source is fetched
 * and ExecutionException failures are unwrapped. The transform then runs on the executor. A
 * RequestException from any of these steps is caught and passed to a FallbackLoader that holds the
 * fallback source, the request and the same transform.
 */
package unnamed;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ResponseLoader {
   public final ListeningExecutor executor;
   public final ResponseCache cache;
   public final InstanceProvider<ResponseSource> provider;

   public ResponseLoader(ListeningExecutor executor, ResponseCache cache, InstanceProvider<ResponseSource> provider) {
      this.executor = executor;
      this.cache = cache;
      this.provider = provider;
   }

   public final <RetT> PendingResult<RetT> load(LoadRequest request, StreamSource<InputStream> primarySource, StreamSource<InputStream> fallbackSource, FutureFunction<InputStream, RetT> transform) {
      PendingResult result;
      // A blank body skips the primary fetch, but its failure still passes through the transform
      // stage and can reach the fallback.
      if (CommonUtils.isBlank(request.requestBody)) {
         RequestException error = new RequestException(ErrorCode.INTERNAL_ERROR);
         result = (PendingResult)(new ImmediateResult.Failed(error));
      } else {
         result = FutureUtils.catching(primarySource.fetch(request), ExecutionException.class, ExecutionExceptionUnwrapper.INSTANCE, this.executor);
      }

      TransformingResult transformed = ChainedResult.from(result).transform(transform, this.executor);
      Class errorClass = RequestException.class;
      FallbackLoader fallback = new FallbackLoader(this, fallbackSource, request, transform);
      ListeningExecutor callbackExecutor = this.executor;
      CatchingResult caught = new CatchingResult(transformed, errorClass, fallback);
      // The catching wrapper completes only after it is registered as a listener on the
      // transformed result.
      transformed.addListener(caught, FutureUtils.propagating(callbackExecutor, caught));
      return caught;
   }
}
