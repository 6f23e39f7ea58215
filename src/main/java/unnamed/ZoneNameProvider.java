package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Localized zone names are looked up and memoized per locale and zone ID. Both lookup methods
 * share the instance lock, so the caches are never touched concurrently through them.
 */
public class ZoneNameProvider implements NameProvider {

    /** A mapping between locales and maps between timezone strings and sub-maps
     *  mapping a zone type name to the localized short and long names.
     */
    public HashMap<Locale,Map<String,Map<String,Object>>> namesCache;

    /** A mapping between locales and maps between timezone strings and sub-maps
     *  mapping TRUE and FALSE to the localized short and long names.
     */
    public HashMap<Locale, Map<String, Map<Boolean, Object>>> dstNamesCache;


    public ZoneNameProvider() {
        this.namesCache = createCache();
        this.dstNamesCache = createCache();
    }


    @Override
    public String getLongName(final Locale locale, final  String zoneID, final String zoneType) {
        String[] names = getZoneNames(locale, zoneID, zoneType);
        // Cached entries are {short, long}, so index 1 is the long name. The result is null when
        // nothing matched.
        return (names == null ? null : names[1]);
    }


    @Override
    public String getShortName(final Locale locale, final String zoneID, final String zoneType) {
        String[] names = getZoneNames(locale, zoneID, zoneType);
        // Index 0 of a {short, long} entry is the short name.
        return (names == null ? null : names[0]);
    }


    /** Creates a cache: a <code>HashMap</code> with an initial capacity of 7.
     *
     *  @return  The created cache.
     */
    public final HashMap createCache() {
        // Seven is only the starting capacity. Every cache level still grows without limit as new
        // locales and zone IDs are requested.
        return new HashMap(7);
    }


    /**
     * Get the zone strings from cache or create them.
     *
     * @param locale The locale to use for the names.
     * @param zoneID The zone ID.
     * @param zoneType The selected zone type.
     * @return  The zone strings.
     */
    public final synchronized String[] getZoneNames(final Locale locale, final String zoneID, final String zoneType) {
        // If any argument is null, the method returns null without creating cache entries.
        String[] names = null;
        if (locale != null) {
            if (zoneID != null) {
                if (zoneType != null) {
                    // Obtain the names Map for the specified locale
                    Map<String,Map<String,Object>> localesNames = namesCache.get(locale);
                    if (localesNames == null) {
                        localesNames = createCache();
                        namesCache.put(locale, localesNames);
                    }
                    // Obtain the names Map for the specified id
                    Map<String,Object> idNames = localesNames.get(zoneID);
                    // The empty map is stored before searching. A zone ID with no matching row
                    // therefore stays cached as empty, and later calls return null without
                    // rescanning.
                    if (idNames == null) {
                        idNames = createCache();
                        localesNames.put(zoneID, idNames);
                        // Cache type miss, so acquire the names and cache them
                        String[] englishNames = null;
                        String[][] zoneStrings = ZoneData.forLocale(Locale.ENGLISH).getZoneStrings();
                        for (String[] currNames : zoneStrings) {
                            // A row qualifies only if it has at least five entries and its first
                            // entry equals the zone ID; the first qualifying row wins.
                            if ((currNames != null) && (currNames.length >= 5) && zoneID.equals(currNames[0])) {
                                englishNames = currNames;
                                break;
                            }
                        }
                        zoneStrings = ZoneData.forLocale(locale).getZoneStrings();
                        for (String[] currNames : zoneStrings) {
                            if ((currNames != null) && (currNames.length >= 5) && zoneID.equals(currNames[0])) {
                                names = currNames;
                                break;
                            }
                        }
                        // Entries are keyed by the English short names, so zoneType must be an
                        // English short name whatever the locale. Both locales must match or
                        // nothing is stored.
                        if ((englishNames != null) && (names != null)) {
                            idNames.put(
                                    englishNames[2],
                                    new String[] {
                                            names[2],   // SHORT_STANDARD
                                            names[1]    // LONG_STANDARD
                                    }
                            );
                            // When the English standard and daylight short names coincide, the
                            // daylight entry gets a suffix so it does not overwrite the standard
                            // one. For example, both being "GMT" gives the keys "GMT" and
                            // "GMT-Summer".
                            if (!englishNames[2].equals(englishNames[4])) {
                                idNames.put(
                                        englishNames[4],
                                        new String[] {
                                                names[4],   // SHORT_DAYLIGHT
                                                names[3]    // LONG_DAYLIGHT
                                        }
                                );
                            } else {
                                idNames.put(
                                        englishNames[4] + "-Summer",
                                        new String[] {
                                                names[4],   // SHORT_DAYLIGHT
                                                names[3]    // LONG_DAYLIGHT
                                        }
                                );
                            }
                        }
                    }
                    // The cached array itself is returned, so callers must not modify it.
                    names = (String[]) idNames.get(zoneType);
                }
            }
        }
        return names;
    }


    /**
     * Get the zone strings from cache or create them.
     *
     * @param locale The locale to use for the names.
     * @param zoneID The zone ID.
     * @param zoneType The selected zone type.
     * @return  The zone strings.
     */
    public final synchronized String[] getZoneNamesForDst(final Locale locale,
                                                          final String zoneID,
                                                          final String zoneType,
                                                          final boolean daylight)
    {
        String[] names = null;
        if (locale != null) {
            if (zoneID != null) {
                if (zoneType != null) {
                    // The prefix is stripped before use, e.g. "Etc/UTC" becomes "UTC". The
                    // stripped ID serves both as the cache key and as the row match.
                    final String cleanZoneID =
                            (zoneID.startsWith("Etc/") ? zoneID.substring(4) : zoneID);
                    // Obtain the names Map for the specified locale
                    Map<String,Map<Boolean,Object>> localesNames = dstNamesCache.get(locale);
                    if (localesNames == null) {
                        localesNames = createCache();
                        dstNamesCache.put(locale, localesNames);
                    }
                    // Obtain the names Map for the specified id
                    Map<Boolean,Object> idNames = localesNames.get(cleanZoneID);
                    if (idNames == null) {
                        idNames = createCache();
                        localesNames.put(cleanZoneID, idNames);
                        // Cache type miss, so acquire the names and cache them
                        String[] englishNames = null;
                        String[][] zoneStrings = ZoneData.forLocale(Locale.ENGLISH).getZoneStrings();
                        for (String[] currNames : zoneStrings) {
                            if ((currNames != null) && (currNames.length >= 5) && cleanZoneID.equals(currNames[0])) {
                                englishNames = currNames;
                                break;
                            }
                        }
                        zoneStrings = ZoneData.forLocale(locale).getZoneStrings();
                        for (String[] currNames : zoneStrings) {
                            if ((currNames != null) && (currNames.length >= 5) && cleanZoneID.equals(currNames[0])) {
                                names = currNames;
                                break;
                            }
                        }
                        // Both entries are stored together. A miss in either locale leaves the map
                        // cached as empty.
                        if ((englishNames != null) && (names != null)) {
                            idNames.put(
                                    Boolean.FALSE,
                                    new String[] {
                                            names[2],   // SHORT_STANDARD
                                            names[1]    // LONG_STANDARD
                                    }
                            );
                            idNames.put(
                                    Boolean.TRUE,
                                    new String[] {
                                            names[4],   // SHORT_DAYLIGHT
                                            names[3]    // LONG_DAYLIGHT
                                    }
                            );
                        }
                    }
                    // The flag is boxed to Boolean to pick one of the two entries stored above: TRUE for the
                    // daylight names, FALSE for the standard ones.
                    names = (String[]) idNames.get(daylight);
                }
            }
        }
        return names;
    }


}
