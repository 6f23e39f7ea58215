/*
 * Read-only hash map that keeps its entries in one flat array of alternating keys and values, and
 * finds keys through an open-addressing table of key positions. The table is a byte[], short[] or
 * int[] array, each type with its own empty marker, and get probes it linearly from a smeared hash
 * of the key. The key set, value collection and entry set are views over the same array that pick
 * even or odd slots instead of copying. The key set and the entry set also look back into the map
 * to test membership.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapImpl<K, V extends Object> extends BaseImmutableMap<K, V> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty map with no table and a count of 0, so get ends in the null-table branch.
     */
    public static final BaseImmutableMap<Object, Object> EMPTY = new ImmutableMapImpl<>((Object) null, new Object[0], 0);
    /**
     * A byte[], short[] or int[] table of key positions in entryArray, or null when there is no
     * table; get branches on the array's type.
     */
    public final transient Object keyTable;
    /**
     * Each key sits at an even index with its value right after it: entry i is entryArray[2 * i]
     * and entryArray[2 * i + 1].
     */
    public final transient Object[] entryArray;
    public final transient int entryCount;

    public ImmutableMapImpl(Object keyTable, Object[] entries, int entryCount) {
        this.keyTable = keyTable;
        this.entryArray = entries;
        this.entryCount = entryCount;
    }

    /**
     * Builds a message that names the new key=value and the pair already held at entryIndex, whose
     * partner is at entryIndex ^ 1; with entryIndex 4, the old pair is
     * entryArray[4]=entryArray[5].
     */
    public static IllegalArgumentException duplicateKeyError(Object key, Object value, Object[] entryArray, int entryIndex) {
        StringBuilder sb = new StringBuilder();
        return new IllegalArgumentException(sb.append("Multiple entries with same key: ").append(key).append("=").append(value).append(" and ").append(entryArray[entryIndex]).append("=").append(entryArray[entryIndex ^ 1]).toString());
    }

    @Override
    public BaseImmutableSet<Map.Entry<K, V>> createEntrySet() {
        return new EntrySetView<>(this, this.entryArray, 0, this.entryCount);
    }

    @Override
    public BaseImmutableSet<K> createKeySet() {
        // Keys are the even slots: offset 0 gives entryArray[0], [2], [4] and so on, entryCount of
        // them.
        return new KeySetView<>(this, (BaseImmutableList<K>) new AlternatingValues(entryArray, 0, entryCount));
    }

    @Override
    public BaseImmutableCollection<V> createValues() {
        // Values are the odd slots, starting at entryArray[1].
        return (BaseImmutableCollection<V>) new AlternatingValues(entryArray, 1, entryCount);
    }

    @Override
    public V get(Object key) {
        Object keyTable = this.keyTable;
        Object[] entryArray = this.entryArray;
        int entryCount = this.entryCount;
        // A null key is never found. A single-entry map is checked by direct comparison and needs
        // no table, and that test comes before the null-table check.
        if (key == null) {
            return null;
        } else if (entryCount == 1) {
            return entryArray[0].equals(key) ? (V) entryArray[1] : null;
        } else if (keyTable == null) {
            return null;
        } else {
            int valueOffset;
            int index;
            int mask;
            // Byte tables hold positions as unsigned bytes, so 255 marks an empty slot and every
            // stored position is below 255.
            if (keyTable instanceof byte[]) {
                byte[] table = (byte[]) ((byte[]) keyTable);
                mask = table.length - 1;
                // Probing starts at the smeared hash of the key and moves one slot at a time until
                // it finds a matching key or an empty slot.
                index = EcUtil.smearHash(key.hashCode());

                // The loop ends only on a match or an empty slot, so the table must always keep at
                // least one empty slot.
                while (true) {
                    // The AND with length - 1 wraps the probe into the table: with 8 slots the
                    // mask is 7, so index 9 lands on slot 1.
                    index &= mask;
                    valueOffset = table[index] & 255;
                    if (valueOffset == 255) {
                        return null;
                    }

                    if (entryArray[valueOffset].equals(key)) {
                        // The stored position is the key's slot, and XOR with 1 turns an even key
                        // slot into the value slot after it; for example, 6 gives 7.
                        return (V) entryArray[valueOffset ^ 1];
                    }

                    ++index;
                }
            } else if (keyTable instanceof short[]) {
                short[] keyTable2 = (short[]) ((short[]) keyTable);
                mask = keyTable2.length - 1;
                index = EcUtil.smearHash(key.hashCode());

                while (true) {
                    index &= mask;
                    valueOffset = keyTable2[index] & '\uffff';
                    if (valueOffset == '\uffff') {
                        return null;
                    }

                    if (entryArray[valueOffset].equals(key)) {
                        return (V) entryArray[valueOffset ^ 1];
                    }

                    ++index;
                }
            } else {
                // Any other table is cast to int[], where -1 marks an empty slot.
                int[] keyTable3 = (int[]) ((int[]) keyTable);
                mask = keyTable3.length - 1;
                index = EcUtil.smearHash(key.hashCode());

                while (true) {
                    index &= mask;
                    valueOffset = keyTable3[index];
                    if (valueOffset == -1) {
                        return null;
                    }

                    if (entryArray[valueOffset].equals(key)) {
                        return (V) entryArray[valueOffset ^ 1];
                    }

                    ++index;
                }
            }
        }
    }

    @Override
    public int size() {
        return entryCount;
    }

    // Exposes every second element of entries, starting at offset.
    public static final class AlternatingValues extends BaseImmutableList<Object> {
        public final transient Object[] entries;
        public final transient int offset;
        public final transient int size;

        public AlternatingValues(Object[] entries, int offset, int size) {
            this.entries = entries;
            this.offset = offset;
            this.size = size;
        }

        @Override
        public Object get(int index) {
            EcUtil.checkElementIndex(index, this.size);
            // Element i reads slot 2 * i + offset: with offset 1, index 2 reads entries[5].
            return entries[index * 2 + offset];
        }

        @Override
        public int size() {
            return size;
        }
    }

    /**
     * Key set that uses the map for lookups and size, and the even-slot list for order and
     * copying.
     */
    public static final class KeySetView<K> extends BaseImmutableSet<K> {
        public final transient BaseImmutableMap<K, ?> map;
        public final transient BaseImmutableList<K> keyList;

        public KeySetView(BaseImmutableMap<K, ?> map, BaseImmutableList<K> keyList) {
            this.map = map;
            this.keyList = keyList;
        }

        @Override
        public boolean contains(Object object) {
            // Membership is the map's hash lookup, not a scan of keyList.
            return map.get(object) != null;
        }

        @Override
        public int copyIntoArray(Object[] objArray, int offset) {
            return keyList.copyIntoArray(objArray, offset);
        }

        @Override
        public Iterator iterator() {
            return unmodifiableIterator();
        }

        @Override
        public ReadOnlyIterator<K> unmodifiableIterator() {
            // Iteration follows keyList, which is entry order.
            return keyList.listIterator();
        }

        @Override
        public BaseImmutableList<K> asList() {
            return keyList;
        }

        @Override
        public int size() {
            return map.size();
        }
    }

    /**
     * Entry set whose entries are built on demand from the key and value pairs in the shared
     * array.
     */
    public static class EntrySetView<K, V> extends BaseImmutableSet<Map.Entry<K, V>> {
        public final transient BaseImmutableMap<K, V> map;
        public final transient Object[] entries;
        public final transient int offset;
        public final transient int size;

        public EntrySetView(BaseImmutableMap<K, V> map, Object[] entries, int offset, int size) {
            this.map = map;
            this.entries = entries;
            this.offset = offset;
            this.size = size;
        }

        @Override
        public boolean contains(Object object) {
            if (object instanceof Map.Entry) {
                Map.Entry<?, ?> entry = (Map.Entry) object;
                Object key = entry.getKey();
                Object val = entry.getValue();
                // An entry matches only when its value is non-null and equals the map's value for
                // its key: with {a=1}, (a,1) matches, while (a,2) and (b,1) do not.
                if (val == null) {
                    return false;
                } else {
                    return val.equals(this.map.get(key));
                }
            } else {
                return false;
            }
        }

        @Override
        public int copyIntoArray(Object[] objArray, int offset) {
            return asList().copyIntoArray(objArray, offset);
        }

        @Override
        public Iterator iterator() {
            return unmodifiableIterator();
        }

        @Override
        public ReadOnlyIterator<Map.Entry<K, V>> unmodifiableIterator() {
            return this.asList().listIterator();
        }

        @Override
        public BaseImmutableList<Map.Entry<K, V>> createAsList() {
            // Each get builds a new immutable entry; no entry object is kept.
            return new BaseImmutableList<Map.Entry<K, V>>() {
                @Override
                public Map.Entry<K, V> get(int offset) {
                    EcUtil.checkElementIndex(offset, EntrySetView.this.size);
                    // Pair i starts at slot 2 * i; with offset 0, index 2 reads the key from
                    // entries[4] and the value from entries[5].
                    int base = offset * 2;
                    K k = (K) entries[base + EntrySetView.this.offset];
                    V v = (V) entries[base + (EntrySetView.this.offset ^ 1)];
                    return new AbstractMap.SimpleImmutableEntry<>(k, v);
                }

                @Override
                public int size() {
                    return EntrySetView.this.size;
                }
            };
        }

        @Override
        public int size() {
            return this.size;
        }
    }
}
