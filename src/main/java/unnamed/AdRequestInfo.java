/*
 * Subclass of AdConfiguration whose only constructor forwards all ten arguments, in the same
 * order, to the superclass; it adds no fields or behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class AdRequestInfo extends AdConfiguration {
    public AdRequestInfo(Context context, String payload, Bundle serverParams, Bundle extras, boolean enabled, Location location, int firstFlag, int secondFlag, String firstLabel, String secondLabel) {
        super(context, payload, serverParams, extras, enabled, location, firstFlag, secondFlag, firstLabel, secondLabel);
    }
}
