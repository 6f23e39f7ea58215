/*
 * Read-only user profile giving keywords, gender, location and premium status, plus deprecated
 * age, birthday and under-age queries.
 */
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface UserDemographics {

	@Deprecated
	boolean isUnderAge();

	Set<String> getKeywords();

	@Deprecated
	int getAge();

	@Deprecated
	Date getBirthday();

	int getGender();

	Location getLocation();

	boolean isPremium();

}
