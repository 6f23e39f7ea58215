package unnamed;

import android.content.Context;

/**
 * Keeps one Android Context, fixed at construction and exposed as a public final field.
 */
public final class ContextHolder3 {

	public final Context context;
	public ContextHolder3(Context context) {
		this.context = context;
	}
}
