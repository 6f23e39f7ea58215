/*
 * Callable that, on each call, creates a result source from the helper's parent value and key,
 * with fixed `false` and `1` arguments, and wraps it in a `ResultHolder`.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final LinkHelper source;

    public ResultCallable(LinkHelper linkHelper) {
        super();
        source = linkHelper;
    }

    @Override
    public final Object call() {
        LinkHelper linkHelper = source;
        return new ResultHolder(ResultSource.create(linkHelper.parent.value, linkHelper.key, false, 1));
    }
}
