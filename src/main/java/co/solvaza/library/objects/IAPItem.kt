/*
 * Turns a config JSON string into the list of purchasable items with the names shown for them.
 * Malformed JSON, a root that is not an array and array entries that are not objects are dropped,
 * not thrown.
 */
package co.solvaza.library.objects

import com.google.gson.JsonParser

/**
 * A product the store offers: [item] is its SKU id, [displayName] the name the store shows for it.
 *
 * A config value is an array of `{"item": ..., "displayName": ...}` objects.
 */
data class IAPItem(val item: String, val displayName: String) {
    companion object {
        /** Every item of [json]; empty when it is not an item list. */
        fun parseItems(json: String): List<IAPItem> {
            val root = try {
                JsonParser.parseString(json)
            } catch (e: Exception) {
                return emptyList()
            }
            if (!root.isJsonArray) {
                return emptyList()
            }
            return root.asJsonArray.filter { it.isJsonObject }.map { element ->
                val obj = element.asJsonObject
                // A missing or non-primitive item becomes an empty id, so such an entry still
                // yields an IAPItem.
                val item = obj.get("item")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
                // Without a displayName the SKU id is shown, so {"item":"pro"} gives
                // IAPItem("pro", "pro").
                val displayName = obj.get("displayName")?.takeIf { it.isJsonPrimitive }?.asString ?: item
                IAPItem(item, displayName)
            }
        }
    }
}
