/*
 * Base activity that applies an enter animation, sets the layout from getLayoutId, registers a
 * LoadingView entry, listens for PermissionRequest events on RxBus under its identifier, restores
 * registered fragments from saved state and then calls setupView. Permission requests and started
 * activities keep their callbacks in maps keyed by request code, and each callback is removed once
 * its result arrives. Registered fragments that are added are written to the saved state under
 * their keys and read back in onCreate.
 */
package co.solvaza.library.views.base

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import co.solvaza.samsungremote.management.PermissionRequest
import co.solvaza.library.views.customs.LoadingView
import androidx.core.app.ActivityCompat
import unnamed.ActivityContract
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BaseView
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import unnamed.FragmentEntry
import unnamed.BaseSharePreference
import co.solvaza.samsungremote.R
import unnamed.RxBus
import unnamed.Identifiable
import unnamed.AppUtils
import unnamed.AppUtils.logException
import unnamed.AppUtils.showLog as printLog

abstract class CommonBaseActivity : AppCompatActivity(), BaseView, ActivityContract, Identifiable {
    /**
     * Keyed by the code passed to requestPermissions; an entry is removed once its result arrives.
     */
    private val permissionCallbacks = hashMapOf<Int, (Boolean) -> Unit>()
    /**
     * Last code used by startActivityWithCallback; it cycles through 1 to 1001.
     */
    private var lastRequestCode = 1

    private var permissionRequestCounter = 1

    private val activityResultCallbacks = hashMapOf<Int, (Int, Intent?) -> Unit>()

    private val preferenceStore by lazy { BaseSharePreference(this) }

    // Increments and persists the launch count of this activity class on first access
    protected val launchCount: Long by lazy {
        preferenceStore.getData(
            "LAUNCH_COUNT_${javaClass.simpleName}",
            0L
        ).plus(1).apply {
            preferenceStore.storeData("LAUNCH_COUNT_${this@CommonBaseActivity.javaClass.simpleName}", this)
        }
    }

    /**
     * Keyed by name; entries get their fragment from saved state in onCreate and are written out
     * in onSaveInstanceState.
     */
    private var fragmentRegistry: HashMap<String, FragmentEntry> = hashMapOf()

    /**
     * Generated once, so getIdentifier returns the same key into RxBus.subscriptions for this
     * instance's lifetime.
     */
    private val subscriptionId: Int by lazy { RxBus.generateId() }

    fun registerFragment(key: String, fragment: Fragment?, creator: () -> Fragment) {
        // A new entry starts with a null fragment, and a repeated key replaces the earlier entry.
        fragmentRegistry[key] = FragmentEntry(
            null,
            creator,
        )
    }

    @UiThread
    fun requestPermissionsWithCallback(
        permissionList: List<String>,
        callback: (Boolean) -> Unit
    ) {

        // When the check passes, the callback runs at once with true and no request code is used.
        if (!AppUtils.checkAppPermission(this, permissionList)) {
            val requestCode = permissionRequestCounter
            permissionRequestCounter++
            ActivityCompat.requestPermissions(
                this,
                permissionList.toTypedArray(),
                requestCode
            )
            // onRequestPermissionsResult looks the callback up by this same code.
            permissionCallbacks[requestCode] = callback
            return
        }
        callback(true)
    }

    @UiThread
    open fun startActivityWithCallback(intent: Intent, callback: (Int, Intent?) -> Unit) {
        // Starting from 1, the first call gives 2; 1000 gives 1001, and 1001 wraps to 1001 % 1001
        // + 1 = 1.
        lastRequestCode = lastRequestCode % 1001 + 1
        startActivityForResult(intent, lastRequestCode)
        activityResultCallbacks[lastRequestCode] = callback
    }

    @CallSuper
    override fun finish() {
        // overridePendingTransition here sets the exit animation for the finish started just
        // before it.
        super.finish()
        if (shouldUseSlideTransition()) {
            overridePendingTransition(
                R.anim.stay,
                R.anim.slide_down
            )
        } else {
            overridePendingTransition(
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
        }
    }

    /**
     * Subclasses return true to use the vertical slide-up and slide-down pair instead of the
     * horizontal one.
     */
    open fun shouldUseSlideTransition() = false

    /** The NavController of the nav host with this view id, or null while there is none. */
    fun findNavControllerSafe(viewId: Int): NavController? {
        // A NavHostFragment in this container gives its controller directly; otherwise
        // Navigation.findNavController throws when none is set, which becomes null.
        val host = supportFragmentManager.findFragmentById(viewId)
        if (host is NavHostFragment) {
            return host.navController
        }
        return try {
            Navigation.findNavController(this, viewId)
        } catch (e: Exception) {
            null
        }
    }

    /** Follows the action only from a destination that has it, so a repeated request is dropped. */
    fun NavController.navigateSafe(actionId: Int) {
        if (currentDestination?.getAction(actionId) != null) {
            navigate(actionId)
        }
    }

    override fun getIdentifier(): Int {
        return subscriptionId
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A code with no stored callback is ignored; removal after the call means each callback
        // fires once.
        activityResultCallbacks[requestCode]?.invoke(resultCode, data)
        activityResultCallbacks.remove(requestCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bus subscription added in onCreate.
        RxBus.unregister(this)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldUseSlideTransition()) {
            overridePendingTransition(
                R.anim.slide_up,
                R.anim.stay
            )
        } else {
            overridePendingTransition(
                R.anim.slide_from_right,
                R.anim.slide_to_left
            )
        }
        // The layout is set before setupView runs, so views exist when it sets them up.
        setContentView(getLayoutId())
        registerFragment(LoadingView::class.java.simpleName, null) { LoadingView() }
        // Listen for permission requests sent over the bus
        val bus = RxBus
        // An existing CompositeDisposable for this identifier is kept rather than replaced.
        if (bus.subscriptions[getIdentifier()] == null) {
            bus.subscriptions.put(getIdentifier(), CompositeDisposable())
        }
        printLog("Rxbus, New event listener: ${getIdentifier()}")
        // Events are handled on the main thread, which requestPermissionsWithCallback requires.
        bus.subscriptions[getIdentifier()]?.add(
            bus.publisher.ofType(PermissionRequest::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    this@CommonBaseActivity.requestPermissionsWithCallback(
                        it.permissionList,
                        it.callback
                    )
                }
        )
        // With no saved state an empty Bundle is used, so each lookup finds no key and the entry
        // gets null.
        fragmentRegistry.keys.toList().forEach { key ->
            fragmentRegistry[key]?.let {
                it.fragment = supportFragmentManager.getFragment(savedInstanceState ?: Bundle(), key)
            }
        }
        try {
            // An exception from setupView is logged and not rethrown, so onCreate still completes.
            setupView(null, savedInstanceState)
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults (a cancelled request) counts as refused. Unknown request codes are
        // ignored.
        permissionCallbacks[requestCode]?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        permissionCallbacks.remove(requestCode)
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only fragments whose isAdded is true are saved, which keeps the !! below from failing.
        fragmentRegistry.keys.toList().filter {
            fragmentRegistry[it]?.fragment?.isAdded == true
        }.forEach { key ->
            supportFragmentManager.putFragment(outState, key, fragmentRegistry[key]?.fragment!!)
        }
    }

}
