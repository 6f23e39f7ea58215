/*
 * An abstract OutputStream base whose only added behavior is loading a resource bundle once, when
 * the class is first initialized.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ResourceBundle;

public abstract class ServletOutputStream extends OutputStream {
	
	// loads the localized message bundle when the class is initialized
	static {
	    // If the bundle is missing, getBundle throws and class initialization fails.
	    ResourceBundle.getBundle("javax.servlet.LocalStrings");
	}
}
