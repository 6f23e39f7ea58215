package unnamed

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.PowerManager
import android.os.StrictMode
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.samsungremote.views.directStoreView.v1.DirectStoreOneView
import co.solvaza.samsungremote.views.directStoreView.v2.DirectStoreTwoView
import co.solvaza.samsungremote.views.directStoreView.v3.DirectStoreThreeView
import co.solvaza.samsungremote.views.directStoreView.v4.DirectStoreFourView

import com.bumptech.glide.load.ImageHeaderParser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.fourthline.cling.model.meta.RemoteDevice as UpnpDevice
import org.fourthline.cling.model.meta.RemoteDeviceIdentity as RemoteIdentity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableSubscribeOn
import io.reactivex.Observable as RxObservable
import io.reactivex.internal.operators.observable.ObservableCreate as CreateObservable
import io.reactivex.internal.operators.observable.ObservableDoOnEach as DoOnEachObservable
import io.reactivex.internal.operators.observable.ObservableMap as MapObservable
import io.reactivex.schedulers.Schedulers

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.concurrent.Callable

import kotlin.math.min

/* Not built: used only by the checkNotNull fragments below, which are not built either (checker-qual is not a dependency of this build).
import org.checkerframework.checker.nullness.qual.EnsuresNonNull
*/
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object AppUtils {

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    var cachedConfig: CachedConfig? = null
    */
    var watchFeature: Boolean? = null
    var cnGoogleFeature: Boolean? = null
    var servicesUpdaterFeature: Boolean? = null
    var cachedFeatureFlag: Boolean? = null

    //TODO: Log
    @JvmStatic
    fun logDebug(tag: String, message: String?, showLog: Any?) {
        val newTag = "TransportRuntime.$tag"
        // message must be non-null and is formatted with showLog as its single argument.
        Log.d(newTag, String.format(message!!, showLog))
    }

    fun logDebugFormatted(tag: String, message: String?, vararg showLog: Any?) {
        val newTag = "TransportRuntime.$tag"
        Log.d(newTag, String.format(message!!, *showLog))
    }

    fun logInfo(tag: String, message: String?) {
        val newTag = "TransportRuntime.$tag"
        Log.i(newTag, message)
    }

    fun logVerboseIfLoggable(tag: String, message: String?) {
        val newTag: String = tag
        if (Log.isLoggable(newTag, Log.VERBOSE)) {
            Log.v(newTag, message)
        }
    }

    fun logWarningIfLoggable(tag: String, message: String?) {
        val newTag: String = tag
        if (Log.isLoggable(newTag, Log.WARN)) {
            Log.w(newTag, message)
        }
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    fun logAdsVerboseWithThrowable(message: String, tr: Throwable?) {
        if (isAdsDebugEnabled()) {
            Log.v("Ads", message, tr)
        }
    }

    fun logAdsVerbose(message: String) {
        if (isAdsDebugEnabled()) {
            Log.v("Ads", message)
        }
    }

    fun isAdsDebugEnabled(): Boolean {
        // Both the verbose log level and the verbose flag must be on.
        return if (EcUtil.isLoggable(Log.VERBOSE)) {
            AdsDebugManager.verboseEnabled.get()
        } else false
    }
    */

    fun logError(tag: String, message: String?, tr: Throwable?) {
        val newTag = "TransportRuntime.$tag"
        Log.e(newTag, message, tr)
    }

    fun transportTag(tag: String): String {
        return "TransportRuntime.$tag"
    }

    /**
      - Define some function to easy to debug
     */
    @JvmStatic
    @JvmOverloads
    fun showLog(message: String, tag: String = "CUSTOM_LOG") {
        // Intentionally does nothing.
    }

    /* show toast */
    @JvmStatic
    fun showToast(
        message: String,
        context: Context,
        forDebug: Boolean
    ): String {
        Toast.makeText(
            context,
            message,
            if (forDebug) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        )
            .show()
        return message
    }

    /* Getter */
    fun getResourceName(resources: Resources?, id: Int): String {
        var fullId: String
        if (resources == null) {
            // Without Resources only the hex id is available, e.g. 0x7f010001 becomes "#7f010001".
            fullId = "#" + Integer.toHexString(id)
        } else {
            fullId = ""
            var slashIfHasPackage = ""
            // Package id 0x7F is the app's own package, whose names are written without a package
            // prefix. Example: an app id gives "@type/entry", while a framework id gives
            // "@pkg:type/entry". slashIfHasPackage holds the package name and fullId holds the ":"
            // separator.
            if (id ushr 24 and 0xFF != 0x7F) {
                slashIfHasPackage = resources.getResourcePackageName(id)
                fullId = ":"
            }
            val typeName = resources.getResourceTypeName(id)
            val entryName = resources.getResourceEntryName(id)
            val builder = StringBuilder(
                slashIfHasPackage.length + fullId.length + typeName.length + entryName.length + 2
            )
            builder.append("@").append(slashIfHasPackage).append(fullId).append(typeName)
            fullId = builder.append("/").append(entryName).toString()
        }
        return fullId
    }

    /* Getter */
    fun getAppSignatureHashes(context: Context): String {
        // Stays empty when the package lookup or SHA1 is unavailable.
        var signatures = ""
        try {
            val packageName: String = context.packageName
            val packageInfo: PackageInfo = context.packageManager
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signs = packageInfo.signatures
            val builder = StringBuilder()
            val md = MessageDigest.getInstance("SHA1")
            for (signature in signs) {
                md.update(signature.toByteArray())
                // digest() resets the MessageDigest, so each entry is the SHA-1 of one signature
                // alone. Entries are joined with ':', and each keeps the trailing newline that
                // Base64.DEFAULT appends.
                builder.append(Base64.encodeToString(md.digest(), Base64.DEFAULT)).append(":")
            }
            // Drops the final ':' separator. No signatures leaves an empty string.
            if (builder.isNotEmpty()) builder.setLength(builder.length - 1)
            signatures = builder.toString()
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return signatures
    }


    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    /* Getter */
    fun getInstrumentDir(): File? {
        var result: File? = null
        // Initialization must come before reading SdkState.applicationContext.
        SdkChecks.ensureInitialized()
        val parent = SdkState.applicationContext.cacheDir
        val directory = File(parent, "instrument")
        // Returns null when the directory neither exists nor can be created, which makes the cache
        // helpers below no-ops.
        if (directory.exists() || directory.mkdirs()) {
            result = directory
        }
        return result
    }

    fun writeCacheFile(fileName: String?, data: String?) {
        val dir = getInstrumentDir()
        // Null arguments do nothing. An existing file is overwritten, and write errors are
        // ignored.
        if (dir == null || fileName == null || data == null) {
            return
        }
        try {
            val file = File(dir, fileName)
            val fout = FileOutputStream(file)
            // use closes the stream even when the write throws.
            fout.use { it.write(data.toByteArray()) }
        } catch (ignored: Exception) {
        }
    }

    fun deleteInstrumentFile(fileName: String?): Boolean {
        val dir = getInstrumentDir()
        return if (dir == null || fileName == null) {
            false
        } else File(dir, fileName).delete()
    }

    fun readCacheJson(fileName: String?, deleteIfError: Boolean): JSONObject? {
        val dir = getInstrumentDir()
        if (dir == null || fileName == null) {
            return null
        }
        val file = File(dir, fileName)
        try {
            val fin = FileInputStream(file)
            val cacheData = StreamUtils.readStreamToString(fin)
            return JSONObject(cacheData)
        } catch (e: Exception) {
            if (deleteIfError) {
                //  Delete json file
                deleteInstrumentFile(fileName)
            }
            return null
        }
    }

    @Throws(IOException::class)
    fun getImageType(
        parsers: List<ImageHeaderParser>,
        resourceId: InputStream?,
        byteArrayPool: ByteArrayPool
    ): ImageHeaderParser.ImageType {
        if (resourceId == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        }
        var toUse: InputStream = resourceId

        if (!toUse.markSupported()) {
            // Streams without mark support are wrapped so the mark/reset above is possible.
            toUse = MarkableInputStream(resourceId, byteArrayPool)
        }
        // The mark lets each parser reset and re-read the header. Parsers may read up to 5 MB
        // before a reset stops working.
        toUse.mark(5 * 1024 * 1024)
        return getImageTypeFromParsers(parsers, StreamTypeReader(toUse))
    }

    @Throws(IOException::class)
    fun getExifOrientation(
        parsers: List<ImageHeaderParser>,
        resourceId: InputStream?,
        byteArrayPool: ByteArrayPool
    ): Int {
        if (resourceId == null) {
            return -1
        }
        var toUse: InputStream = resourceId

        if (!toUse.markSupported()) {
            toUse = MarkableInputStream(resourceId, byteArrayPool)
        }
        toUse.mark(5 * 1024 * 1024)
        return getOrientationFromParsers(parsers, StreamOrientationReader(toUse, byteArrayPool))
    }

    @Throws(IOException::class)
    fun getOrientationFromParsers(parsers: List<ImageHeaderParser>, reader: OrientationReader): Int {
        val size = parsers.size
        for (i in 0 until size) {
            // Parsers are tried in list order and the first result other than -1 wins, so order
            // decides which parser's answer is used.
            val orientation = reader.getOrientation(parsers[i])
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    @Throws(IOException::class)
    fun getImageTypeFromParsers(parsers: List<ImageHeaderParser>, reader: TypeReader): ImageHeaderParser.ImageType {
        val size = parsers.size
        for (i in 0 until size) {
            // The first parser that recognises the type wins. UNKNOWN is returned only when every
            // parser gives up.
            val type = reader.getType(parsers[i])
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }
    */

    /** Writes [json] prefixed with a zero version byte and its 3-byte big-endian length. */
    @Throws(IOException::class)
    fun writeJsonWithHeader(os: OutputStream, json: JSONObject) {
        // The length counts UTF-8 bytes, not characters, so non-ASCII text makes it larger than
        // the string length.
        val body = json.toString().toByteArray()
        val byteMask = 0xFF
        // Version byte. readCacheHeader accepts only 0.
        os.write(0 and byteMask)
        // The length is 3 bytes big-endian, so the body must be under 16,777,216 bytes because
        // higher bits are masked off. Example: a 300-byte body gives the header bytes 00 00 01 2C.
        os.write(body.size shr 16 and byteMask)
        os.write(body.size shr 8 and byteMask)
        os.write(body.size shr 0 and byteMask)
        os.write(body)
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    @Throws(IOException::class)
    fun readCacheHeader(`is`: InputStream): JSONObject? {
        val versionStatus = `is`.read()
        // The end of the stream reads as -1, so an empty stream also returns null here.
        if (versionStatus != 0) {
            return null
        }

        // Read the json length - a 3-byte, big-endian value:
        var jsonLen = 0
        for (i in 0..2) {
            val b = `is`.read()
            if (b == -1) {
                // Takes the SDK's logging lock before giving up.
                synchronized(SdkState.loggingBehaviors) {
                    return null
                }
            }
            // Builds the length one byte at a time. Example: bytes 00 01 2C give (0 << 16) + (1 <<
            // 8) + 44 = 300.
            jsonLen = jsonLen shl 8
            jsonLen += b and 0xFF
        }
        val jsonBytes = ByteArray(jsonLen)
        var n = 0
        while (n < jsonBytes.size) {
            val i = `is`.read(jsonBytes, n, jsonBytes.size - n)
            // A read of -1 or 0 before the declared length is reached means the payload was
            // truncated, so the result is null.
            if (i < 1) {
                synchronized(SdkState.loggingBehaviors) {
                    return null
                }
            }
            n += i
        }
        // Decoded as UTF-8, matching how writeJsonWithHeader encodes the body.
        val payload = String(jsonBytes)
        return try {
            val value = JSONTokener(payload).nextValue()
            // A well-formed but non-object top-level value, such as an array, gives null.
            // Malformed JSON is rethrown as IOException instead.
            if (value is JSONObject) {
                value
            } else {
                synchronized(SdkState.loggingBehaviors) {
                    null
                }
            }
        } catch (e: JSONException) {
            throw IOException(e.message)
        }
    }

    fun postInstrumentArray(
        key: String, records: JSONArray,
        handler: ApiRequest.Callback
    ) {
        // An empty array sends nothing.
        if (records.length() == 0) {
            return
        }
        val post = JSONObject()
        try {
            // The records go out as one JSON string under key, not as a nested array.
            post.put(key, records.toString())
        } catch (ex: JSONException) {
            return
        }
        // Send the records to the instruments endpoint
        SdkChecks.ensureInitialized()
        val endpoint = String.format("%s/instruments", SdkState.applicationId)
        val request = ApiRequest.newPostRequest(null, endpoint, post, handler)
        request.executeAsync()
    }
    */

    fun getViewLocationOnScreen(view: View?): IntArray {
        val loc = intArrayOf(0, 0)
        // A null view gives (0, 0).
        view?.getLocationOnScreen(loc)
        return loc
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    fun buildClickSignals(assetId: String?, context: Context, downPoint: Point, point: Point): JSONObject? {
        var clickSignals: JSONObject? = null
        try {
            clickSignals = JSONObject()
            val clickPoint = buildClickSignalsJson(context, downPoint, point)
            clickSignals.put("click_point", clickPoint)
            clickSignals.put("asset_id", assetId)
        } catch (e: Exception) {
            EcUtil.logError("Error occurred while grabbing click signals.", e)
        }

        return clickSignals
    }

    fun buildClickSignalsJson(
        context: Context,
        downPoint: Point,
        point: Point
    ): JSONObject? {
        val clickSignal = JSONObject()
        return try {
            clickSignal.put("x", convertPixelsToDip(context, point.x))
            clickSignal.put("y", convertPixelsToDip(context, point.y))
            clickSignal.put("start_x", convertPixelsToDip(context, downPoint.x))
            clickSignal.put("start_y", convertPixelsToDip(context, downPoint.y))
            clickSignal
        } catch (e: JSONException) {
            EcUtil.logError("Error occurred while putting signals into JSON object.", e)
            null
        }
    }

    fun convertPixelsToDip(context: Context, pixels: Int): Int {
        return GlobalSettings.instance.display.pixelsToDip(context, pixels)
    }

    fun buildScreenSizeJson(context: Context): JSONObject? {
        val screenJson = JSONObject()
        val metrics: DisplayMetrics =
            AdViewUtils.getDisplayMetrics(context.getSystemService("window") as WindowManager)
        return try {
            screenJson.put("width", convertPixelsToDip(context, metrics.widthPixels))
            screenJson.put("height", convertPixelsToDip(context, metrics.heightPixels))
            screenJson
        } catch (e: JSONException) {
            null
        }
    }

    fun buildScrollViewJson(view: View?): JSONObject {
        val result = JSONObject()
        if (view == null) {
            return result
        }
        try {
            // The flag chooses between ScrollView and AdapterView containment. Both cases write
            // the same key.
            val checkScrollView = GlobalSettings.instance.flags.get(SettingKeys.scrollViewCheckEnabled)
            if (checkScrollView) {
                var parent: ViewParent? = view.parent
                // Walks up to the first ScrollView ancestor. Reaching the root leaves parent null,
                // which gives false.
                while (parent != null && parent !is ScrollView) {
                    parent = parent.parent
                }
                result.put("contained_in_scroll_view", parent != null)
            } else {
                var parent: ViewParent? = view.parent
                while (parent != null && parent !is AdapterView<*>) {
                    parent = parent.parent
                }
                // getPositionForView returns -1 when the view is not one of the AdapterView's
                // items, which is also treated as not scrolled.
                val position = if (parent == null) -1 else (parent as AdapterView<*>).getPositionForView(view)
                result.put("contained_in_scroll_view", position != -1)
            }
        } catch (e: Exception) {
        }
        return result
    }

    fun buildLockScreenJson(
        context: Context?,
        view: View?
    ): JSONObject {
        val lockScreenJson = JSONObject()
        if (view == null) {
            return lockScreenJson
        }
        try {
            val can_show_on_lock_screen = AdViewUtils.canShowOnLockScreen(view)
            lockScreenJson.put("can_show_on_lock_screen", can_show_on_lock_screen)
            var is_keyguard_locked = false
            if (context != null) {
                val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE)
                if (keyguardManager != null &&
                        keyguardManager is KeyguardManager) {
                    // Without a context, or when the service is not a KeyguardManager, the
                    // keyguard is reported as unlocked.
                    is_keyguard_locked = keyguardManager.isKeyguardLocked
                }
            }
            lockScreenJson.put("is_keyguard_locked", is_keyguard_locked)
        } catch (e: JSONException) {
            EcUtil.logWarning("Unable to get lock screen information")
        }
        return lockScreenJson
    }

    fun buildAssetViewsJson(
        context: Context,
        assets: Map<String, WeakReference<View>>?,
        clickableAssets: Map<String, WeakReference<View>>?,
        rootView: View?
    ): JSONObject {
        val assetViewsJson = JSONObject()
        if (assets == null || rootView == null) {
            return assetViewsJson
        }
        val rootLocation = getViewLocationOnScreen(rootView)
        for (entry in assets.entries) {
            val view = entry.value.get()
            // Views already collected through the weak references are skipped and get no entry.
            if (view == null) {
                continue
            }

            // Retrieve bounding rect for asset view.
            val viewLocation = getViewLocationOnScreen(view)
            val assetViewJson = JSONObject()
            try {
                val frameJson = JSONObject()
                frameJson.put("width", convertPixelsToDip(context, view.measuredWidth))
                frameJson.put("height", convertPixelsToDip(context, view.measuredHeight))
                // Coordinates are relative to rootView's screen position, matching relative_to
                // "ad_view".
                frameJson.put("x", convertPixelsToDip(context, viewLocation[0] - rootLocation[0]))
                frameJson.put("y", convertPixelsToDip(context, viewLocation[1] - rootLocation[1]))
                frameJson.put("relative_to", "ad_view")
                assetViewJson.put("frame", frameJson)
                val visibleRect = Rect()
                val visibleBounds: JSONObject =
                        if (view.getLocalVisibleRect(visibleRect)) {
                            buildRectJson(context, visibleRect)
                        } else {
                            val bounds = JSONObject()
                            bounds.put("width", 0)
                            bounds.put("height", 0)
                            bounds.put(
                                    "x",
                                    convertPixelsToDip(context, viewLocation[0] - rootLocation[0])
                            )
                            bounds.put(
                                    "y",
                                    convertPixelsToDip(context, viewLocation[1] - rootLocation[1])
                            )
                            bounds.put("relative_to", "ad_view")
                            bounds
                        }
                assetViewJson.put("visible_bounds", visibleBounds)
                if (view is TextView) {
                    val textView = view
                    assetViewJson.put("text_color", textView.currentTextColor)
                    assetViewJson.put("font_size", textView.textSize.toDouble())
                    assetViewJson.put("text", textView.text)
                }
                // An asset counts as clickable only when it is listed in clickableAssets and the
                // view itself is clickable.
                val isClickable = (clickableAssets != null
                        && clickableAssets.containsKey(entry.key)
                        && view.isClickable())
                assetViewJson.put("is_clickable", isClickable)
                assetViewsJson.put(entry.key, assetViewJson)
            } catch (e: JSONException) {
                EcUtil.logWarning("Unable to get asset views information")
            }
        }
        return assetViewsJson
    }

    fun buildViewBoundsJson(context: Context, view: View?): JSONObject {
        val result = JSONObject()
        if (view == null) return result
        try {
            // Determine the bounding Frame of the View.
            val viewLocation = getViewLocationOnScreen(view)
            val maximumWidth = intArrayOf(view.measuredWidth)
            val maximumHeight = intArrayOf(view.measuredHeight)
            var current: ViewParent? = view.parent
            while (current is ViewGroup) {
                val parent = current
                // The maximum visible size is the smallest measured size along the ancestor chain.
                // Example: a 400 px wide view inside a 300 px parent inside a 1080 px root gives
                // 300 px.
                maximumWidth[0] = min(parent.measuredWidth, maximumWidth[0])
                maximumHeight[0] = min(parent.measuredHeight, maximumHeight[0])
                current = parent.parent
            }
            val frameJson = JSONObject()
            frameJson.put("width", convertPixelsToDip(context, view.measuredWidth))
            frameJson.put("height", convertPixelsToDip(context, view.measuredHeight))
            frameJson.put("x", convertPixelsToDip(context, viewLocation[0]))
            frameJson.put("y", convertPixelsToDip(context, viewLocation[1]))
            frameJson.put("maximum_visible_width", convertPixelsToDip(context, maximumWidth[0]))
            frameJson.put("maximum_visible_height", convertPixelsToDip(context, maximumHeight[0]))
            frameJson.put("relative_to", "window")
            result.put("frame", frameJson)

            // Determine the Frame of the View that is visible.
            val visibleRect = Rect()
            val visibleBounds: JSONObject =
                    if (view.getGlobalVisibleRect(visibleRect)) {
                        buildRectJson(context, visibleRect)
                    } else {
                        val bounds = JSONObject()
                        bounds.put("width", 0)
                        bounds.put("height", 0)
                        bounds.put("x", convertPixelsToDip(context, viewLocation[0]))
                        bounds.put("y", convertPixelsToDip(context, viewLocation[1]))
                        bounds.put("relative_to", "window")
                        bounds
                    }
            result.put("visible_bounds", visibleBounds)
        } catch (e: Exception) {
            EcUtil.logWarning("Unable to get native ad view bounding box")
        }
        // This runs even when the bounds above failed, so the result can hold only
        // native_template_type.
        if (GlobalSettings.instance.flags.get(SettingKeys.nativeTemplateSignalEnabled)) {
            val templateType =
                    when (view.parent?.let {
                        try {
                            it.javaClass.getMethod("getTemplateTypeName")
                                    .invoke(it) as String
                        } catch (e: NoSuchMethodException) {
                            ""
                        } catch (e: SecurityException) {
                            EcUtil.logError("Cannot access method getTemplateTypeName: ", e)
                            ""
                        } catch (e: IllegalAccessException) {
                            EcUtil.logError("Cannot access method getTemplateTypeName: ", e)
                            ""
                        } catch (e: InvocationTargetException) {
                            EcUtil.logError("Cannot access method getTemplateTypeName: ", e)
                            ""
                        }
                    } ?: "") {
                        "small_template" -> 1
                        "medium_template" -> 2
                        else -> 0
                    }
            try {
                result.put("native_template_type", templateType)
            } catch (e: JSONException) {
                EcUtil.logError("Could not log native template signal to JSON", e)
            }
        }
        return result
    }

    /**
     * Helper method for [AppUtils.buildViewBoundsJson] to build JSON of a
     * Rect relative to a View's base coordinate system.
     */
    @Throws(JSONException::class)
    fun buildRectJson(context: Context, rect: Rect): JSONObject {
        val result = JSONObject()
        result.put("width", convertPixelsToDip(context, rect.right - rect.left))
        result.put("height", convertPixelsToDip(context, rect.bottom - rect.top))
        result.put("x", convertPixelsToDip(context, rect.left))
        result.put("y", convertPixelsToDip(context, rect.top))
        // Coordinates come from the rect itself, e.g. a local or global visible rect, as marked by
        // "self".
        result.put("relative_to", "self")
        return result
    }
    */

    /**
     * Opens the direct store screen chosen by the store config, falling back to the first one.
     */
    @JvmStatic
    fun openDirectStore(
        context: Context,
        isAddRewardsEnable: Boolean,
        resetQuotaType: String?,
        triggerWhenLaunch: Boolean,
        isAutoReleaseReward: Boolean,
        flow: String
    ) {
        val storeConfig = RemoteConfigKeys.storeConfig.second as String
        val storeName = StoreConfigItem.parseItem(storeConfig)?.name
        // A missing or unknown store name falls back to DirectStoreOneView.
        val intent = when (storeName) {
            "DirectStoreOne" ->
                Intent(context, DirectStoreOneView::class.java)

            "DirectStoreTwo" ->
                Intent(context, DirectStoreTwoView::class.java)


            "DirectStoreThree" ->
                Intent(context, DirectStoreThreeView::class.java)

            "DirectStoreFour" ->
                Intent(context, DirectStoreFourView::class.java)

            else ->
                Intent(context, DirectStoreOneView::class.java)
        }

        // NEW_TASK is needed because context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val map = HashMap<String, Any>()
        // These extra keys are read by the direct store screens, so they must keep these names.
        intent.putExtra("KEY_AT_LAUNCH", triggerWhenLaunch)
        intent.putExtra("KEY_IS_AUTO_SHOW", isAutoReleaseReward)
        intent.putExtra("KEY_DS_CONDITION", flow)
        intent.putExtra("KEY_EXTRA_INFO", map)
        intent.putExtra("ENABLE_ADS_REWARDS", isAddRewardsEnable)
        intent.putExtra("RESET_QUOTA_TYPE", resetQuotaType)
        context.startActivity(intent)
    }

    /* Get json string or value */
    @JvmStatic
    fun toJsonString(any: Any): String {
        return try {
            // Serialization failures are logged and give "".
            buildGson().toJson(any)
        } catch (exception: Exception) {
            logException(exception)
            ""
        }
    }

    @JvmStatic
    fun getSharedPrefs(context: Context): SharedPreferences {
        // Preferences are stored in a file named after the app's package.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /* Converts pixels to dp */
    fun pxToDpValue(
        px: Int
    ): Int {
        // Truncates toward zero. Example: 100 px at density 2.625 gives 38.
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    @JvmStatic
    fun <T> mapJsonArray(
        jsonArray: JsonArray,
        map: (JsonElement) -> T
    ): List<T> {
        val size = jsonArray.size()
        val returnV: MutableList<T> = mutableListOf()
        if (size > 0) {
            for (i in 0 until size) {
                val jsonObject = jsonArray.get(i)
                returnV.add(map(jsonObject))
            }
        }
        return returnV
    }

    @JvmStatic
    fun jsonToMap(
        string: String
    ): Map<String, JsonElement> {
        val jsonObject = toJsonObject(string)
        // Keys come from the object's members, so each key appears once in the map.
        val mapEntries = jsonObject.keySet()
                .map { Pair(it, jsonObject.get(it)) }
        return mapEntries.toMap()
    }

    @JvmStatic
    fun toJsonArray(string: String): JsonArray {
        return JsonParser.parseString(string).asJsonArray
    }

    @JvmStatic
    fun toJsonObject(string: String): JsonObject {
        return JsonParser.parseString(string).asJsonObject
    }

    @JvmStatic
    fun getUriHost(info: DeviceService): String {
        return info.uri.host ?: ""
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    fun getUuid(info: UpnpDevice): String {
        return (info.identity as RemoteIdentity).udn.value + getDescriptorHost(info)
    }
    */

    @JvmStatic
    fun getDescriptorHost(info: UpnpDevice): String {
        return (info.identity as RemoteIdentity).descriptorURL.host
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    /* Reads the content URI triggers serialized in the given bytes */
    fun deserializeUriList(byteArray: ByteArray?): UriTriggerSet {
        val newItem = UriTriggerSet()
        if (byteArray == null) {
            return newItem
        }
        val byteArrayInput = ByteArrayInputStream(byteArray)
        var objInput: ObjectInputStream? = null
        return try {
            objInput = ObjectInputStream(byteArrayInput)
            val numOfItems = objInput.readInt()
            // Input layout: an int count, then per trigger a UTF string URI and a boolean. A count
            // of zero or less gives an empty set.
            for (i in numOfItems downTo 1) {
                val item = UriTriggerSet.Trigger(
                        Uri.parse(objInput.readUTF()),
                        objInput.readBoolean()
                )
                newItem.triggers.add(item)
            }
            newItem
        } catch (e: IOException) {
            e.printStackTrace()
            newItem
        } finally {
            // Both streams are closed here on success and on failure, and close errors are only
            // printed.
            objInput?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            try {
                byteArrayInput.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /* Check whether the client version is allowed */
    fun isVersionEligible(
        versionCode: Int
    ): Boolean {
        val retVal: Boolean
        // The version gate applies only when enabled and not bypassed. Otherwise every version is
        // eligible.
        if (GlobalSettings.instance.flags.get(SettingKeys.versionGateEnabled)
                && !GlobalSettings.instance.flags.get(SettingKeys.versionGateBypassed)) {
            // The bound is inclusive.
            retVal = (versionCode <= 15299999)
        } else {
            retVal = true
        }
        return retVal
    }
    */

    @JvmStatic
    fun openUrlInBrowser(context: Context, url: String, urlTitle: String) {
        val defaultBrowser =
            Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        context.startActivity(Intent.createChooser(defaultBrowser, urlTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    @JvmOverloads
    fun setImageTint(imageView: AppCompatImageView, context: Context, resourceId: Int, isDirectColorId: Boolean = true) {
        // When isDirectColorId is true, resourceId is a color resource to resolve. When it is
        // false, resourceId is already a color value.
        val color = if (isDirectColorId) getColorRessource(context, resourceId) else resourceId
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    @JvmStatic
    fun getColorRessource(context: Context, colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    @JvmStatic
    fun fromHTML(text: String): Spanned {
        // Flag 0 gives the legacy HTML parsing mode, matching the older overload used below API
        // 24.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
        return spanned
    }

    @JvmStatic
    fun isHide(view: View, hide: Boolean) {
        if (hide) {
            // INVISIBLE keeps the view's layout space. Disabling it also blocks input while
            // hidden.
            view.visibility = View.INVISIBLE
            view.isEnabled = false
        } else {
            view.visibility = View.VISIBLE
            view.isEnabled = true
        }
    }

    @JvmStatic
    fun checkAppPermission(context: Context, list: List<String>): Boolean {
        val results = list.map { context.checkCallingOrSelfPermission(it) }
        // An empty list counts as all granted.
        return results.all { it == PackageManager.PERMISSION_GRANTED }
    }

    fun getPackageInfo(context: Context): PackageInfo? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            logException(e)
            null
        }
    }

    @JvmStatic
    @JvmOverloads
    fun vibrator(context: Context, patterns: Array<Long> = arrayOf(35L)) {
        try {
            val vibrator = context.getSystemService("vibrator") as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A waveform uses -1 for no repeat. With one entry it becomes a single buzz of
                // that many milliseconds at default amplitude. An empty array does nothing.
                if (patterns.size > 1) {
                    vibrator.vibrate(VibrationEffect.createWaveform(patterns.toLongArray(), -1))
                } else if (patterns.size == 1) {
                    vibrator.vibrate(VibrationEffect.createOneShot(patterns[0], VibrationEffect.DEFAULT_AMPLITUDE))
                }
            } else if (patterns.size > 1) {
                vibrator.vibrate(patterns.toLongArray(), -1)
            } else if (patterns.size == 1) {
                vibrator.vibrate(patterns[0])
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    @JvmOverloads
    fun vibrator(fragment: Fragment, patterns: Array<Long> = arrayOf(35L)) {
        // A fragment without a context does not vibrate.
        val context = fragment.context
        if (context != null) {
            vibrator(context, patterns)
        }
    }

    fun showLogException(e: Exception) {
        logException(e)
    }

    @JvmStatic
    fun logException(e: Exception) {
        showLog("Error: " + e.message)
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    @JvmStatic
    fun reportException(e: Exception) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    @JvmStatic
    fun buildGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateAdapter())
            .addSerializationExclusionStrategy(SerializationExclusion())
            .addDeserializationExclusionStrategy(DeserializationExclusion())
            .serializeNulls()
            .create()
        /* Not built: GsonBuilder.create() as inlined here calls Gson's package-private constructor; the GsonBuilder calls above build the same Gson.
        val excluder = ExclusionFilter.DEFAULT
        val longSerializationMode = LongSerializationMode.DEFAULT
        val fieldNamingMode = FieldNamingMode.IDENTITY
        val instanceCreators: MutableMap<Any, Any> = HashMap()
        val factories: MutableList<AdapterFactory> = ArrayList()
        val hierarchyFactories: MutableList<AdapterFactory> = ArrayList()
        val dateAdapter = DateAdapter()
        val isSerializer = (dateAdapter as Any) is JsonSerializerType<*>
        SharedHelpers.checkArgument(true)
        if ((dateAdapter as Any) is InstanceCreatorType<*>) {
            instanceCreators[Date::class.java] = dateAdapter
        }
        if (isSerializer || (dateAdapter as Any) is JsonDeserializerType<*>) {
            val dateType = TypeRef<Date>(Date::class.java)
            val matchRawType = dateType.type === dateType.rawType
            factories.add(TreeAdapter.SingleTypeFactory(dateAdapter, dateType, matchRawType, null))
        }
        val dateType = TypeRef<Date>(Date::class.java)
        factories.add(FixedTypeFactory(dateType, dateAdapter))
        val filter = excluder.withExclusionStrategy(SerializationExclusion(), true, false)
            .withExclusionStrategy(DeserializationExclusion(), false, true)
        val allFactories = ArrayList<AdapterFactory>(hierarchyFactories.size + factories.size + 3)
        allFactories.addAll(factories)
        // The combined list holds the factories in reverse registration order, followed by the
        // hierarchy factories also reversed.
        Collections.reverse(allFactories)
        val reversedHierarchy = ArrayList(hierarchyFactories)
        Collections.reverse(reversedHierarchy)
        allFactories.addAll(reversedHierarchy)
        // Serializes nulls and uses the Date adapter and the exclusion strategies above.
        return JsonMapper(
            filter, fieldNamingMode, instanceCreators, true, false, false, true, false, false, false,
            longSerializationMode, null, 2, 2, factories, hierarchyFactories, allFactories
        )
        */
    }

    @JvmStatic
    fun <T> runOnNewThread(observable: Observable<T>): Observable<T> {
        val scheduler = Schedulers.newThread()
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Subscribes on a new thread and delivers results on the main thread.
        return ObservableSubscribeOn(observable, scheduler).observeOn(AndroidSchedulers.mainThread())
    }

    /** Checks whether [ip]:[port] answers, on a new thread, and logs each result. */
    fun checkReachable(ip: String, port: Int, timeout: Int = 200): RxObservable<Boolean> {
        val source = CreateObservable(ReachabilityCheck(ip, port, timeout))
        val observable = runOnNewThread(source)
        val mapped = MapObservable(observable, ReachabilityMapper.INSTANCE)
        val logger = ReachabilityLogger(ip, port)
        val emptyAction = EmptyCallbacks.emptyAction
        // Only onNext is logged. Errors and completion pass through without logging.
        return DoOnEachObservable(mapped, logger, EmptyCallbacks.emptyConsumer, emptyAction, emptyAction)
    }

    @JvmStatic
    fun formatPeriod(period: String): String {
        var result = ""
        // An empty period returns "" without parsing. A parse failure is logged and also returns
        // "".
        val isEmpty = period == ""
        try {
            if (!isEmpty) {
                val parser = SharedHelpers.isoPeriodParser()
                parser.checkParser()
                val periodValue = TimePeriod(parser.parseMutablePeriod(period))
                // Fields are read by index, with index 0 for years. Example: "P3D" gives "3 Days"
                // and "P2M" gives "2 Months".
                val days = periodValue.periodType.getIndexedField(periodValue, PeriodLayout.DAY_INDEX)
                val weeks = periodValue.periodType.getIndexedField(periodValue, PeriodLayout.WEEK_INDEX)
                val months = periodValue.periodType.getIndexedField(periodValue, PeriodLayout.MONTH_INDEX)
                val years = periodValue.periodType.getIndexedField(periodValue, 0)
                val text = StringBuilder()
                    .append(if (days == 0) "" else if (days == 1) "Day " else "$days Days ")
                    .append(if (weeks == 0) "" else if (weeks == 1) "Week " else "$weeks Weeks ")
                    .append(if (months == 0) "" else if (months == 1) "Month " else "$months Months ")
                    .append(if (years == 0) "" else if (years == 1) "Year " else "$years Years ")
                    .toString()
                // Removes the trailing space left by the last entry.
                result = text.trim().toString()
            }
            return result
        } catch (e: Exception) {
            logException(e)
            return ""
        }
    }

    @JvmStatic
    fun provideAdsManager(module: SettingsModule, application: Application): AdsManager {
        Objects.requireNonNull(module)
        val map = LinkedHashMap<String, Int>()
        val adsConfig = RemoteConfigKeys.primaryAdConfig.second as String
        val adsFrequencyConfig = RemoteConfigKeys.secondaryAdConfig.second as String
        val adsLayoutConfig = RemoteConfigKeys.extraAdConfig.second as String
        return AdsManager(application, map, true, false, adsConfig, adsFrequencyConfig, adsLayoutConfig)
    }

    @JvmStatic
    fun provideBillingClientManager(module: SettingsModule, application: Application): BillingClientManager {
        Objects.requireNonNull(module)
        val billingClientManager = BillingClientManager(application)
        val items = StoreConfigItem.parseItems(RemoteConfigKeys.storeConfig.second.toString())
        val skus = ArrayList<String>()
        for (item in items) {
            skus.addAll(item.items)
        }
        // distinct keeps the first occurrence of each SKU in config order.
        val skuList = skus.distinct()
        billingClientManager.skuList = skuList
        for (sku in skuList) {
            showLog("--sku: $sku")
        }
        return billingClientManager
    }

    @JvmStatic
    fun provideQuotaManager(module: SettingsModule, application: Application): QuotaManager {
        Objects.requireNonNull(module)
        val quotaManager = QuotaManager(
            application, true,
            listOf(
                QuotaConfig("remote_control", 150), QuotaConfig("photo_cast", 6),
                QuotaConfig("video_cast", 3), QuotaConfig("app_click", 3)
            ), QuotaStore(application)
        )
        quotaManager.enabled = true
        return quotaManager
    }

    @JvmStatic
    fun provideRatingManager(module: SettingsModule, application: Application): RatingManager {
        Objects.requireNonNull(module)
        return RatingManager(
            application,
            listOf(
                RatingTrigger("remote_control", 20), RatingTrigger("photo_cast", 2),
                RatingTrigger("video_cast", 2), RatingTrigger("app_click", 2)
            )
        )
    }

    fun <T> queryContentProvider(
        application: Application,
        queryColumn: Array<String>,
        uri: Uri,
        queryCur: (Cursor) -> T
    ): List<T> {
        val list = ArrayList<T>()
        val cursor = application.contentResolver.query(uri, queryColumn, null, null, null)
        // No cursor or an empty cursor gives an empty list. queryCur is called once per row with
        // the cursor positioned on it.
        if (cursor != null && cursor.count > 0 && cursor.moveToFirst()) {
            do {
                list.add(queryCur(cursor))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return list
    }

    @JvmStatic
    fun logEvent(event: AnalyticsEvent) {
        // EventTracker.instance must be set before logging, or the !! throws.
        val tracker = EventTracker.instance!!
        if (tracker.enabled) {
            val analytics = tracker.firebaseAnalytics
            val name = event.name
            val bundle = Bundle()
            // Every parameter is sent as a string, and the same parameters go to both loggers.
            for ((key, value) in event.params) {
                showLog("firebase ${event.name} - $key - $value")
                bundle.putString(key, value)
            }
            analytics.logEvent(name, bundle)
            val appEventLogger = tracker.appEventLogger
            if (appEventLogger != null) {
                val appEventBundle = Bundle()
                for ((key, value) in event.params) {
                    showLog("facebook ${event.name} - $key - $value")
                    appEventBundle.putString(key, value)
                }
                appEventLogger.logEvent(event.name, appEventBundle)
            }
        }
    }

    fun getFileMd5(path: String): String {
        val file = File(path)
        BufferedInputStream(FileInputStream(file), 1024).use { stream ->
            val digest = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(1024)
            var read: Int
            do {
                read = stream.read(buffer)
                // Loops until read returns -1. Reads of 0 bytes add nothing to the digest.
                if (read > 0) {
                    digest.update(buffer, 0, read)
                }
            } while (read != -1)
            // BigInteger drops leading zero digits, so a digest starting with a zero nibble yields
            // fewer than 32 hex characters.
            return BigInteger(1, digest.digest()).toString(16)
        }
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    fun buildOverlayLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams(-2, -2, 0, 0, -2)
        params.flags = GlobalSettings.instance.flags.get(SettingKeys.overlayWindowFlags)
        params.type = 2
        params.gravity = 8388659
        return params
    }

    fun isOverlayAllowed(context: Context?, config: AdDisplayConfig): Boolean {
        // Precedence: the config must allow overlays, then an enabled override decides outright,
        // and only then is the package list checked.
        if (!config.overlayAllowed) {
            return false
        }
        if (GlobalSettings.instance.flags.get(SettingKeys.overlayOverrideEnabled)) {
            return GlobalSettings.instance.flags.get(SettingKeys.overlayOverrideValue)
        }
        val packages = GlobalSettings.instance.flags.get(SettingKeys.overlayAllowedPackages)
        if (packages.isNotEmpty() && context != null) {
            val packageName = context.packageName
            // Splits the allowed package list on ';'.
            val matcher = SingleCharMatcher(';')
            val splitter = TextSplitter(SplitStrategy(matcher))
            val strategy = splitter.strategy
            Objects.requireNonNull(strategy)
            val iterator = CharSplitIterator(strategy, splitter, packages)
            while (iterator.hasNext()) {
                if ((iterator.next() as String) == packageName) {
                    return true
                }
            }
        }
        return false
    }

    fun updateAdDebugLogging(context: Context) {
        val checkDeveloperSettings = DebugSettingsFlags.developerModeCheck.get()
        var developerMode = false
        if (checkDeveloperSettings) {
            try {
                // Any non-zero value of the global development setting counts as developer mode. A
                // read failure counts as off.
                if (Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0) {
                    developerMode = true
                }
            } catch (e: Exception) {
                EcUtil.logWarningWithCause("Fail to determine debug setting.", e)
            }
        }
        if (!developerMode) {
            return
        }
        // The flag is read under the shared lock. The update is started only when logging is not
        // already enabled.
        val enabled = synchronized(AdDebugState.lock) {
            AdDebugState.enabled
        }
        if (!enabled) {
            val future = AdDebugLogUpdater(context).update()
            EcUtil.logInfo("Updating ad debug logging enablement.")
            EcUtil.logFutureFailure(future, "AdDebugLogUpdater.updateEnablement")
        }
    }
    */

    fun getWakeLockKey(wakeLock: PowerManager.WakeLock, tag: String?): String {
        val pidBits = android.os.Process.myPid().toLong() shl 32
        // The pid sits in the upper 32 bits and the lock's identity hash in the lower bits, so
        // equal hashes in different processes still give different keys.
        val key = (System.identityHashCode(wakeLock).toLong() or pidBits).toString()
        // The suffix always evaluates to "", so the key has no tag suffix.
        val suffix = (if (TextUtils.isEmpty(null)) "" else null).toString()
        return if (suffix.isNotEmpty()) {
            key + suffix
        } else {
            key
        }
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    fun <TInput, TResult, TException : Throwable> followRedirects(
        maxAttempts: Int,
        input: TInput,
        function: ThrowingFunction<TInput, TResult, TException>,
        retryPolicy: RetryPolicy<TInput, TResult>
    ): TResult {
        // maxAttempts caps the total number of calls. Example: with 3 the loop calls at most three
        // times, and if the third response still redirects, that response is returned as is.
        var attempts = maxAttempts
        if (attempts < 1) {
            // Below 1 the function runs once and redirects are never followed.
            return function.apply(input)
        }
        var current: TInput? = input
        var result: TResult
        do {
            // Every response is cast to CctBackend.Response and every input to CctBackend.Request,
            // so this only works for those types whatever the generic parameters say.
            result = function.apply(current as TInput)
            val request = current as CctBackend.Request
            val response = result as CctBackend.Response
            val redirectUrl = response.redirectUrl
            if (redirectUrl != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", redirectUrl)
                // A redirect reuses the original body and api key and only changes the URL.
                current = CctBackend.Request(response.redirectUrl, request.body, request.apiKey) as TInput
            } else {
                current = null
            }
        } while (current != null && --attempts >= 1)
        return result
    }
    */

    fun objectsEqual(first: Any?, second: Any?): Boolean {
        // Identical references, including two nulls, are equal. Otherwise first.equals decides,
        // and a null first is never equal to a non-null second.
        return first === second || (first != null && first.equals(second))
    }

    fun <T> arrayContains(array: Array<T>?, value: T): Boolean {
        // A null array has length 0, so the result is false.
        val length = array?.size ?: 0
        var index = 0
        while (true) {
            if (index >= length) {
                index = -1
                break
            }
            if (objectsEqual(array!![index], value)) {
                break
            }
            index++
        }
        return index >= 0
    }

    fun interleave(first: String, second: String): String {
        val difference = first.length - second.length
        // first must be as long as second or exactly one character longer. Example: "ace" and "bd"
        // give "abcde".
        if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val builder = StringBuilder(first.length + second.length)
        var i = 0
        while (i < first.length) {
            builder.append(first[i])
            if (second.length > i) {
                builder.append(second[i])
            }
            i++
        }
        return builder.toString()
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    fun <T> newSetWithCapacity(capacity: Int, useDefaultLoadFactor: Boolean): Set<T> {
        val loadFactor = if (useDefaultLoadFactor) 0.75f else 1.0f
        // Capacities up to 128, or up to 256 when useDefaultLoadFactor is false, get a CompactSet.
        // Larger ones get a HashSet with the matching load factor.
        if (capacity <= (if (useDefaultLoadFactor) 128 else 256)) {
            return CompactSet<T>(capacity)
        }
        return HashSet<T>(capacity, loadFactor)
    }

    @Deprecated("")
    fun <T> runWithLaxStrictMode(context: Context, callable: Callable<T>): T? {
        try {
            val threadPolicy = StrictMode.getThreadPolicy()
            try {
                StrictMode.setThreadPolicy(
                    StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                        .permitDiskWrites().build()
                )
                return callable.call()
            } finally {
                // The caller's StrictMode policy is restored even when callable throws.
                StrictMode.setThreadPolicy(threadPolicy)
            }
        } catch (e: Throwable) {
            EcUtil.logError("Unexpected exception.", e)
            // The crash logger is created once, under its lock, on the first failure. Later
            // failures reuse it.
            synchronized(CrashLogger.lock) {
                if (CrashLogger.instance == null) {
                    if (CrashReportingFlags.enabled.get()
                            && !GlobalSettings.instance.flags.get(SettingKeys.crashLoggingDisabled)) {
                        CrashLogger.instance = CrashLogger(context, SdkVersionInfo.current())
                    } else {
                        CrashLogger.instance = NoOpCrashLogger()
                    }
                }
            }
            CrashLogger.instance!!.logException(e, "StrictModeUtil.runWithLaxStrictMode")
            // Any throwable from callable is logged and turned into a null result.
            return null
        }
    }

    fun <T> getWithLaxStrictMode(supplier: ValueSupplier<T>): T {
        val threadPolicy = StrictMode.getThreadPolicy()
        try {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                    .permitDiskWrites().build()
            )
            return supplier.get()
        } finally {
            // Restores the original policy, so the relaxed disk rules cover only supplier.get().
            StrictMode.setThreadPolicy(threadPolicy)
        }
    }
    */

    @Deprecated("")
    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream?, closeStreams: Boolean): Long {
        val buffer = ByteArray(1024)
        var total = 0L
        try {
            while (true) {
                val read = input.read(buffer, 0, 1024)
                if (read == -1) {
                    break
                }
                total += read.toLong()
                // output must be non-null whenever input has data, otherwise the !! throws and the
                // error path below runs.
                output!!.write(buffer, 0, read)
            }
        } catch (e: Throwable) {
            // On failure both streams are closed only if closeStreams is set, and the original
            // error is always rethrown.
            if (closeStreams) {
                try {
                    input.close()
                } catch (closeError: IOException) {
                }
                if (output != null) {
                    try {
                        output.close()
                    } catch (closeError: IOException) {
                    }
                }
            }
            throw e
        }
        if (closeStreams) {
            try {
                input.close()
            } catch (e: IOException) {
            }
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
        }
        // Total number of bytes copied.
        return total
    }

    fun getRelativeTouchPoint(event: MotionEvent, view: View?): Point {
        val location = getViewLocationOnScreen(view)
        // Raw screen coordinates minus the view's screen origin. A null view leaves the raw
        // coordinates unchanged.
        val x = event.rawX.toInt() - location[0]
        val y = event.rawY.toInt() - location[1]
        return Point(x, y)
    }

    fun isMediaStoreUri(uri: Uri?): Boolean {
        // Only content URIs with the authority "media" match.
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    fun isThumbnailSize(width: Int, height: Int): Boolean {
        // Int.MIN_VALUE dimensions are never thumbnails. Otherwise both limits are inclusive, at
        // most 512 by 384.
        return width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    fun stateToInt(state: WorkState): Int {
        // The int is the enum ordinal, so reordering WorkState changes stored values. intToState
        // must stay the inverse mapping.
        return when (state.ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw IllegalArgumentException("Could not convert $state to int")
        }
    }

    fun intToBackoffPolicy(value: Int): BackoffMode {
        // These numbers must stay fixed for any value already stored. Unknown values throw instead
        // of getting a default.
        return when (value) {
            0 -> BackoffMode.EXPONENTIAL
            1 -> BackoffMode.LINEAR
            else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }
    }

    fun intToNetworkType(value: Int): NetworkRequirement {
        return when (value) {
            0 -> NetworkRequirement.NOT_REQUIRED
            1 -> NetworkRequirement.CONNECTED
            2 -> NetworkRequirement.UNMETERED
            3 -> NetworkRequirement.NOT_ROAMING
            4 -> NetworkRequirement.METERED
            else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
        }
    }

    fun intToState(value: Int): WorkState {
        return when (value) {
            0 -> WorkState.ENQUEUED
            1 -> WorkState.RUNNING
            2 -> WorkState.SUCCEEDED
            3 -> WorkState.FAILED
            4 -> WorkState.BLOCKED
            5 -> WorkState.CANCELLED
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }
    }
    */

    fun isWatch(context: Context): Boolean {
        val packageManager = context.packageManager
        // Cached for the process lifetime. The first context's answer is used for all later calls.
        if (watchFeature == null) {
            watchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
        }
        return watchFeature!!
    }

    fun hasCnGoogleFeature(context: Context): Boolean {
        if (cnGoogleFeature == null) {
            cnGoogleFeature = context.packageManager.hasSystemFeature("cn.google")
        }
        return cnGoogleFeature!!
    }

    fun hasServicesUpdater(context: Context): Boolean {
        if (servicesUpdaterFeature == null) {
            val packageManager = context.packageManager
            // Both system features are required.
            servicesUpdaterFeature = packageManager.hasSystemFeature("com.google.android.feature.services_updater")
                    && packageManager.hasSystemFeature("cn.google.services")
        }
        return servicesUpdaterFeature!!
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    fun isStandaloneWatch(context: Context): Boolean {
        // A watch is standalone below API 24, or when it has the cn.google feature and is below O.
        return isWatch(context) && (Build.VERSION.SDK_INT < 24 || hasCnGoogleFeature(context) && !EcUtil.isAtLeastO())
    }
    */

    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    fun checkArgument(condition: Boolean, message: Any?) {
        if (!condition) {
            throw IllegalArgumentException(message.toString())
        }
    }

    fun checkArgument(condition: Boolean, message: String?) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    fun checkState(condition: Boolean) {
        if (!condition) {
            throw IllegalStateException()
        }
    }

    fun checkState(condition: Boolean, message: Any?) {
        if (!condition) {
            throw IllegalStateException(message.toString())
        }
    }

    fun checkNotEmpty(value: String?, message: Any?): String {
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException(message.toString())
        }
        return value!!
    }

    fun checkNotEmpty(value: String?): String {
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException("Given String is empty or null")
        }
        return value!!
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    @EnsuresNonNull("#1")
    fun <T> checkNotNull(value: T?, message: Any?): T {
        if (value == null) {
            throw NullPointerException(message.toString())
        }
        return value
    }

    @EnsuresNonNull("#1")
    fun <T> checkNotNull(value: T?): T {
        // Throws with "null reference" when value is null.
        Objects.requireNonNull(value, "null reference")
        return value!!
    }
    */

    fun checkMainThread(message: String?) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException(message)
        }
    }

    fun checkNotMainThread(message: String?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw IllegalStateException(message)
        }
    }

    fun checkHandlerThread(handler: Handler) {
        val looper = Looper.myLooper()
        if (looper != handler.looper) {
            // The message names both threads, or says there is no current looper.
            val name = if (looper != null) looper.thread.name else "null current looper"
            val handlerThreadName = handler.looper.thread.name
            throw IllegalStateException("Must be called on $handlerThreadName thread, but got $name.")
        }
    }

    /************************************* PARCEL **************************************************/
    fun readSize(parcel: Parcel, header: Int): Int {
        // The top 16 bits of a field header hold the size when they are not 0xFFFF. 0xFFFF means
        // the real size is in the next int. Example: header 0x00080003 gives size 8 for field id
        // 3, and header 0xFFFF0003 makes the size come from the following readInt.
        if ((header and 0xffff0000.toInt()) != -65536) {
            return (header shr 16) and 0xffff
        }
        return parcel.readInt()
    }

    fun skipUnknownField(parcel: Parcel, header: Int) {
        val size = readSize(parcel, header)
        // Jumps over the field's declared size without interpreting it, so fields with ids the
        // reader does not handle are skipped.
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    fun checkSize(parcel: Parcel, header: Int, expected: Int) {
        val size = readSize(parcel, header)
        // Fixed-width fields must declare exactly their width. For example, an int field with size
        // 8 throws here instead of being misread.
        if (size != expected) {
            val hex = Integer.toHexString(size)
            throw ParcelParseException("Expected size $expected got $size (0x$hex)", parcel)
        }
    }

    fun ensureSize(parcel: Parcel, size: Int, expected: Int) {
        if (size != expected) {
            val hex = Integer.toHexString(size)
            throw ParcelParseException("Expected size $expected got $size (0x$hex)", parcel)
        }
    }

    fun validateObjectHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = readSize(parcel, header)
        val start = parcel.dataPosition()
        // The low 16 bits must equal 20293 or the data is rejected before any field is read. The
        // returned end marks where this object's fields stop.
        if ((header and 0xffff) != 20293) {
            throw ParcelParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
        }
        val end = size + start
        // end < start catches an int overflow of size + start as well as a negative size. end must
        // also lie within the parcel's data.
        if (end < start || end > parcel.dataSize()) {
            throw ParcelParseException("Size read is invalid start=$start end=$end", parcel)
        }
        return end
    }

    fun ensureAtEnd(parcel: Parcel, end: Int) {
        // The reader must have consumed exactly the object's declared bytes, no more and no fewer.
        if (parcel.dataPosition() != end) {
            throw ParcelParseException("Overread allowed size end=$end", parcel)
        }
    }

    fun readInt(parcel: Parcel, header: Int): Int {
        checkSize(parcel, header, 4)
        return parcel.readInt()
    }

    fun readLong(parcel: Parcel, header: Int): Long {
        checkSize(parcel, header, 8)
        return parcel.readLong()
    }

    fun readFloat(parcel: Parcel, header: Int): Float {
        checkSize(parcel, header, 4)
        return parcel.readFloat()
    }

    fun readBoolean(parcel: Parcel, header: Int): Boolean {
        checkSize(parcel, header, 4)
        // Booleans travel as a 4-byte int, and any non-zero value reads as true.
        return parcel.readInt() != 0
    }
    */

    fun readStrongBinder(parcel: Parcel, header: Int): IBinder? {
        val size = readSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        // A zero size is how the writers encode null when writeNull is set.
        if (size == 0) {
            return null
        }
        val binder = parcel.readStrongBinder()
        // Seeks to the declared end instead of trusting how much readStrongBinder consumed, so the
        // next header is always read from the right place.
        parcel.setDataPosition(dataPosition + size)
        return binder
    }

    fun readBundle(parcel: Parcel, header: Int): Bundle? {
        val size = readSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val bundle = parcel.readBundle()
        parcel.setDataPosition(dataPosition + size)
        return bundle
    }

    fun readByteArray(parcel: Parcel, header: Int): ByteArray? {
        val size = readSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val bytes = parcel.createByteArray()
        parcel.setDataPosition(dataPosition + size)
        return bytes
    }

    fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
        val size = readSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val parcelable = creator.createFromParcel(parcel)
        parcel.setDataPosition(dataPosition + size)
        return parcelable
    }

    fun readString(parcel: Parcel, header: Int): String? {
        val size = readSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val value = parcel.readString()
        parcel.setDataPosition(dataPosition + size)
        return value
    }

    fun readStringArray(parcel: Parcel, header: Int): Array<String>? {
        val size = readSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createStringArray()
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    fun readStringList(parcel: Parcel, header: Int): ArrayList<String>? {
        val size = readSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val list = parcel.createStringArrayList()
        parcel.setDataPosition(dataPosition + size)
        return list
    }

    fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val size = readSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createTypedArray(creator)
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        // 65535 already takes the long form, because 0xFFFF in the top half is the long-form
        // marker. Smaller sizes are packed into one int, e.g. id 3 with size 8 is written as
        // 0x00080003.
        if (size >= 65535) {
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(size)
            return
        }
        parcel.writeInt(id or (size shl 16))
    }

    fun beginObjectHeader(parcel: Parcel, id: Int): Int {
        // Writes the long-form header with a zero size placeholder. The returned position is where
        // the body starts, and finishObjectHeader back-patches the placeholder just before it.
        parcel.writeInt(id or 0xffff0000.toInt())
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    fun finishObjectHeader(parcel: Parcel, start: Int) {
        val dataPosition = parcel.dataPosition()
        // start - 4 is the placeholder int written by beginObjectHeader. Example: body from 108 to
        // 140 writes 32 at position 104, then the write position goes back to 140 so later fields
        // follow the body.
        parcel.setDataPosition(start - 4)
        parcel.writeInt(dataPosition - start)
        parcel.setDataPosition(dataPosition)
    }

    fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?, writeNull: Boolean) {
        if (bundle == null) {
            if (writeNull) {
                // With writeNull a zero-size header is written so the reader returns null. Without
                // it the field is omitted entirely.
                writeHeader(parcel, id, 0)
            }
            return
        }
        val start = beginObjectHeader(parcel, id)
        parcel.writeBundle(bundle)
        finishObjectHeader(parcel, start)
    }

    fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?, writeNull: Boolean) {
        if (bytes == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0)
            }
            return
        }
        val start = beginObjectHeader(parcel, id)
        parcel.writeByteArray(bytes)
        finishObjectHeader(parcel, start)
    }

    fun writeStrongBinder(parcel: Parcel, id: Int, binder: IBinder?, writeNull: Boolean) {
        if (binder == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0)
            }
            return
        }
        val start = beginObjectHeader(parcel, id)
        parcel.writeStrongBinder(binder)
        finishObjectHeader(parcel, start)
    }

    fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int, writeNull: Boolean) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0)
            }
            return
        }
        val start = beginObjectHeader(parcel, id)
        parcelable.writeToParcel(parcel, flags)
        finishObjectHeader(parcel, start)
    }

    fun writeString(parcel: Parcel, id: Int, value: String?, writeNull: Boolean) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0)
            }
            return
        }
        val start = beginObjectHeader(parcel, id)
        parcel.writeString(value)
        finishObjectHeader(parcel, start)
    }

    fun writeStringArray(parcel: Parcel, id: Int, values: Array<String>?, writeNull: Boolean) {
        if (values == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0)
            }
            return
        }
        val start = beginObjectHeader(parcel, id)
        parcel.writeStringArray(values)
        finishObjectHeader(parcel, start)
    }

    fun writeStringList(parcel: Parcel, id: Int, list: List<String>?, writeNull: Boolean) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0)
            }
            return
        }
        val start = beginObjectHeader(parcel, id)
        parcel.writeStringList(list)
        finishObjectHeader(parcel, start)
    }

    fun <T : Parcelable> writeTypedArray(parcel: Parcel, id: Int, values: Array<out T?>?, flags: Int, writeNull: Boolean) {
        if (values == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0)
            }
            return
        }
        val start = beginObjectHeader(parcel, id)
        val length = values.size
        // Layout is the element count, then one size-prefixed slot per element, all inside one
        // object header.
        parcel.writeInt(length)
        for (i in 0 until length) {
            val value = values[i]
            if (value == null) {
                // A null element is stored as a bare 0 with no body.
                parcel.writeInt(0)
            } else {
                writeParcelableWithSize(parcel, value, flags)
            }
        }
        finishObjectHeader(parcel, start)
    }

    /** Writes a presence marker, then the parcelable, then back-patches its size. */
    fun <T : Parcelable> writeParcelableWithSize(parcel: Parcel, parcelable: T, flags: Int) {
        val markerPosition = parcel.dataPosition()
        parcel.writeInt(1)
        val start = parcel.dataPosition()
        parcelable.writeToParcel(parcel, flags)
        val end = parcel.dataPosition()
        parcel.setDataPosition(markerPosition)
        // The marker slot ends up holding the byte count of the element, not 1. Example: an
        // element body of 12 bytes leaves 12 there, while null elements keep the 0 written by
        // writeTypedArray.
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

}
