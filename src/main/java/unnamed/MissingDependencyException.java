/*
 * Unsupported-operation error that names the absent dependency. Its message is "Missing " followed
 * by the dependency's string form, so null reads "Missing null"; the 8 in the size hint is the
 * prefix length.
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {

	public MissingDependencyException(Dependency dependency) {
		this.dependency = dependency;
	}
	
	@Override
	public final String getMessage() {
		String depstring = String.valueOf(dependency);
		return AppUtils2.concatTwoStrings(depstring.length() + 8, "Missing ", depstring);
	}
	
	public final Dependency dependency;
}
