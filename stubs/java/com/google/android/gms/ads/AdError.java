// Stand-in for the ads SDK (Google Mobile Ads) AdError: a code, a message and the domain it came from.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's getCode, getMessage and getDomain getters.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError(" + this.code + ", " + this.message + ", " + this.domain + ")";
    }
}
