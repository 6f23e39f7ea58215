/*
 * Ad request parameter type whose constructor takes context, ad unit id, targeting and extras
 * bundles, location, age, flags and format strings; the constructor body is empty.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class RequestParams
{
    public RequestParams(final Context context, final String adUnitId, final Bundle customTargeting, final Bundle extras, final boolean tagForChildDirected, final Location location, final int age, final int flags, final String optimalAdFormat, final String postId) {
    }
}
