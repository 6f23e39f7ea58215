/*
 * Parses text from the given position into the parse context, using the given locale.
 */
package unnamed;

import java.util.Locale;

public interface TextFormatter {

    int parseInto(ParseContext formatterImpl, String text, int position, Locale locale);

}
