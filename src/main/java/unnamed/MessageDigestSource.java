/*
 * Data of known length that can feed a byte range into several digests.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface MessageDigestSource {
	long getLength();
	void updateDigests(MessageDigest[] digests, long offset, int amount) throws IOException;
    
}
