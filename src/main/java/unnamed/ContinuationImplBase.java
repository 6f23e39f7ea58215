/*
 * Base for coroutine continuations that carry their own context and a slot for an intercepted
 * continuation. The context comes from the constructor or, in the one-argument form, from the
 * completion continuation, and getContext fails fast if it is null. releaseIntercepted tells the
 * context's ObserverHost about an intercepted continuation other than this one, then marks the
 * slot finished.
 */
package unnamed;

public abstract class ContinuationImplBase extends BaseContinuation {
    public transient CoroutineContinuation<Object> intercepted;
    public final CoroutineContextMap _context;

    @Override
    public CoroutineContextMap getContext() {
        CoroutineContextMap coroutineContext = _context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public ContinuationImplBase(CoroutineContinuation<Object> completion, CoroutineContextMap coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        CoroutineContinuation<Object> intercepted2 = intercepted;
        if (!(intercepted2 == null || intercepted2 == this)) {
            CoroutineContextMap context = getContext();
            int i = ObserverHost.DEFAULT_LEVEL;
            // Looks up the ObserverHost element by its Default key; a context without one fails
            // the following null check.
            CoroutineContextMap.Entry element = context.get(ObserverHost.Default.INSTANCE);
            Intrinsics.checkNotNull(element);
            ((ObserverHost) element).notify(intercepted2);
        }
        // The slot is set to the finished marker whether or not a notification was sent.
        intercepted = FinishedContinuation.INSTANCE;
    }

    public ContinuationImplBase(CoroutineContinuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }
}
