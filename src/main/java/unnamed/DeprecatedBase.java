/*
 * Deprecated class whose only method, show, has an empty body and does nothing when called.
 */
package unnamed;

@Deprecated
public class DeprecatedBase {
	
	public void show() {};
}
