/*
 * Flag parser that turns a string into a Boolean by matching it against the true and false
 * patterns, and logs anything that matches neither.
 */
package unnamed;

import android.util.Log;

public final class BooleanFlag extends FlagParser {
   public BooleanFlag(FlagFactory factory, String name, Boolean defaultValue) {
      super(factory, name, defaultValue);
   }

   @Override
   public final Object parseValue(Object object0) {
      // Stays null when neither pattern matches, so callers get null rather than a default value
      // for unrecognised input.
      Boolean result = null;
      if(BooleanPatterns.TRUE_PATTERN.matcher((CharSequence)object0).matches()) {
         result = Boolean.TRUE;
      }
      else if(BooleanPatterns.FALSE_PATTERN.matcher((CharSequence)object0).matches()) {
         result = Boolean.FALSE;
      }
      else {
         // The 28 reserves room for the two fixed literals appended below, 26 and 2 characters
         // long. The argument is cast to String here, so it must be a string.
         StringBuilder stringBuilder = new StringBuilder(
             28
                 + String.valueOf(this.getName()).length()
                 + ((String)object0).length()
         );
         stringBuilder.append("Invalid boolean value for ");
         stringBuilder.append(this.getName());
         stringBuilder.append(": ");
         stringBuilder.append((String)object0);
         Log.e("PhenotypeFlag", stringBuilder.toString());
      }
      return result;
   }
}
