/*
 * Parses store-screen configs from a JSON string into StoreConfigItem values, and a single object
 * is taken as a one-element list. Bad JSON or any other root gives an empty list, not an error.
 * parseItem keeps only the first result.
 */
package co.solvaza.library.objects

import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * One store configuration: [name] picks the store screen ("DirectStoreOne".."DirectStoreFour") and
 * [items] lists the SKU ids it shows, in order.
 *
 * A config value is either one object `{"name": ..., "items": [...]}` or an array of them.
 */
data class StoreConfigItem(val name: String, val items: List<String>) {
    companion object {
        /** Every item of [json]; empty when it is not a store config. */
        fun parseItems(json: String): List<StoreConfigItem> {
            val root = try {
                JsonParser.parseString(json)
            } catch (e: Exception) {
                return emptyList()
            }
            val elements: List<JsonElement> = when {
                // An array root keeps its elements in order; entries that are not objects are
                // filtered out below.
                root.isJsonArray -> root.asJsonArray.toList()
                root.isJsonObject -> listOf(root)
                else -> emptyList()
            }
            return elements.filter { it.isJsonObject }.map { element ->
                val obj = element.asJsonObject
                // A missing or non-primitive name becomes an empty string.
                val name = obj.get("name")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
                // Each array entry is read with asString, so {"items":["a","b"]} gives [a, b]; a
                // missing items key gives an empty list.
                val items = obj.get("items")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
                StoreConfigItem(name, items)
            }
        }

        /** The first item of [json], or null when it has none. */
        fun parseItem(json: String): StoreConfigItem? = parseItems(json).firstOrNull()
    }
}
