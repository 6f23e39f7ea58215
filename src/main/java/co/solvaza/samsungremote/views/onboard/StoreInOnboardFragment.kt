/*
 * Runs the store screen shown during onboarding. It sets the store config on the injected holder,
 * then starts an anonymous PurchaseFlow over a SKU list. The flow calls back with loaded SKUs,
 * which fill the terms text, and with purchases, which finish onboarding. A benefits list is built
 * from JSON config, and store events from the shared view model either replay a click on the
 * selected SKU or finish onboarding. Views are found through a cache that is cleared with the view
 * hierarchy. A bundled video plays while the fragment is resumed.
 */
package co.solvaza.samsungremote.views.onboard

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnPreDraw
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo
import co.solvaza.samsungremote.R
import com.android.billingclient.api.Purchase
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import unnamed.BenefitAdapter
import unnamed.BillingClientManager
import unnamed.PairHolder
import unnamed.PurchaseFlow
import unnamed.SkuAdapter
import unnamed.StoreDefaults
import unnamed.ViewIds
import unnamed.VideoPreparedListener
import unnamed.AppUtils.toJsonArray
import unnamed.AppUtils.mapJsonArray
import unnamed.AppUtils.openUrlInBrowser
import unnamed.AppUtils.vibrator

@AndroidEntryPoint
class StoreInOnboardFragment : Hilt_StoreInOnboardFragment() {
    @Inject
    lateinit var appManager: PairHolder

    @Inject
    lateinit var billingClientManager: BillingClientManager

    /**
     * Scoped to the hosting activity, so finishOnboarding and storeEventFlow are shared with the
     * activity and any other fragment using the same model.
     */
    private val viewModel: OnboardViewModel by activityViewModels()

    override fun getLayoutId() = R.layout.fragment_onboard3

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Assigned in setupView; the store-event collector reads it, so it must not run before
     * setupView.
     */
    lateinit var adapter: SkuAdapter

    /**
     * Holds views by id for the current view hierarchy; ids looked up before the view existed are
     * stored as null.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Creates the map on first use; a missing or null entry falls back to findViewById on the
     * current root view and stores the result, so a null result is looked up again on the next
     * call.
     */
    private fun findViewByIdCached(@IdRes id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache!![id]
        if (view == null) {
            view = this.view?.findViewById(id)
            viewCache!![id] = view
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without clearing, a recreated view hierarchy would be served views from the destroyed
        // one.
        viewCache?.clear()
    }

    override fun setupView(binding: ViewDataBinding?, bundle: Bundle?) {
        // Paired with the doOnPreDraw call below, so the enter transition starts only once the
        // view is about to draw.
        postponeEnterTransition()

        this.appManager.setPair(StoreDefaults.onboardStoreConfig)
        adapter = SkuAdapter()
        val skuAdapter = adapter
        // The non-null cast throws if the layout lacks this id.
        val skuListView = findViewByIdCached(ViewIds.skuListView) as RecyclerView
        skuListView.setNestedScrollingEnabled(false)
        val screenName = StoreInOnboardFragment::class.java.simpleName
        val screenTag = StoreInOnboardFragment::class.java.simpleName
        object : PurchaseFlow(
            this,
            billingClientManager,
            skuAdapter,
            false,
            true,
            skuListView,
            screenName,
            screenTag,
            false,
            "Onboard"
        ) {
            /**
             * Keeps every subscription SKU but only the first in-app one, then reads the term
             * lines from the JSON config. Lines whose placeholder has no value are dropped before
             * substitution: with no subscriptions, any line containing %{subCount} in any letter
             * case is removed.
             */
            override fun onSkuDetailsLoaded(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>) {
                val subSkus: MutableList<SkuInfo> = ArrayList<SkuInfo>()
                for (skuInfo: SkuInfo? in showingSkuDetails) {
                    if (skuInfo!!.sku.skuDetails.type == "subs") {
                        subSkus.add(skuInfo)
                    }
                }
                val lifetimeSku =
                    showingSkuDetails.find { skuInfo -> skuInfo.sku.skuDetails.type == "inapp" }
                var termText =
                    mapJsonArray(toJsonArray(StoreDefaults.termsConfig.second)) { it.asString }
                if (subSkus.isEmpty()) {
                    termText =
                        termText.filterNot { it.uppercase().contains("%{subCount}".uppercase()) }
                }
                if (lifetimeSku == null) {
                    termText =
                        termText.filterNot { it.uppercase().contains("%{lifetimePrice}".uppercase()) }
                }

                // For two subscriptions, %{subCount} becomes "2" and %{subList} becomes "A (b a),
                // B (b a)", using each displayName and its skuDetails price and priceCurrencyCode values.
                val termsAndConditionsTextLines = termText.joinToString(
                    separator = "\n"
                ).replace(
                    "%{subCount}",
                    subSkus.size.toString()
                ).replace(
                    "%{subList}",
                    subSkus.map { "${it.displayName} (${it.sku.skuDetails.price} ${it.sku.skuDetails.priceCurrencyCode})" }
                        .joinToString(", ")
                ).replace(
                    "%{lifetimeName}",
                    lifetimeSku?.displayName ?: ""
                ).replace(
                    "%{lifetimePrice}",
                    "${lifetimeSku?.sku?.skuDetails?.price ?: ""} ${lifetimeSku?.sku?.skuDetails?.priceCurrencyCode ?: ""}"
                )
                val termTextView = findViewByIdCached(ViewIds.termTextView) as AppCompatTextView
                termTextView.setText(termsAndConditionsTextLines)
            }

            /**
             * Any non-empty list finishes onboarding; an empty list leaves the screen open.
             */
            override fun onPurchasesUpdated(purchases: List<Purchase>) {
                if (purchases.isNotEmpty()) {
                    viewModel.finishOnboarding()
                }
            }
        }.start()
        // Each entry of the array, in array order, becomes one benefit line.
        val benefitsArray = JsonParser.parseString(StoreDefaults.benefitsConfig.second).asJsonArray
        val list = (0 until benefitsArray.size()).map { position -> benefitsArray[position].asString }
        val finalList = list.toList()
        val benefitAdapter = BenefitAdapter(finalList)
        val benefitListView = findViewByIdCached(ViewIds.benefitListView) as RecyclerView
        benefitListView.setNestedScrollingEnabled(false)
        benefitAdapter.attachTo(benefitListView)

        // Runs once, just before the next draw, after the lists have been attached and laid out.
        this.view?.doOnPreDraw {
            startPostponedEnterTransition()
        }
        (findViewByIdCached(ViewIds.privacyPolicyTextView) as AppCompatTextView).setOnClickListener {
            openUrlInBrowser(
                requireActivity(),
                "http://app-maker.example/privacy-policy/",
                "Open Privacy Policy"
            )
            vibrator(this@StoreInOnboardFragment)
        }
        (findViewByIdCached(ViewIds.termAndConditionsTextView) as AppCompatTextView).setOnClickListener {
            openUrlInBrowser(
                requireActivity(),
                "http://app-maker.example/terms-of-use/",
                "Open Term And Conditions"
            )
            vibrator(this@StoreInOnboardFragment)
        }
        (findViewByIdCached(ViewIds.txtContinueLimited) as TextView).setOnClickListener {
            viewModel.finishOnboarding()
        }

        // Collection pauses while the view lifecycle is below STARTED and ends when the view is
        // destroyed. collectLatest drops an unfinished handler when a new event arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.storeEventFlow.collectLatest {
                // Continue with the selected SKU, or finish onboarding when none is selected
                val selectedSku = adapter.items.getOrNull(adapter.selectedPosition)
                // getOrNull turns an out-of-range position, such as -1 or one past the end, into
                // null. In that case onboarding finishes instead.
                val selection = if (selectedSku != null) adapter.selectedPosition to selectedSku else null
                if (selection != null) {
                    // If no click callback is set, nothing happens and onboarding does not finish.
                    adapter.onItemClick?.invoke(selection.first, selection.second)
                } else {
                    viewModel.finishOnboarding()
                }
            }
        }
    }

    /**
     * Builds an android.resource URI from the package name and the raw resource id. Setting it
     * again on every resume makes the video restart from the beginning. The safe casts make a
     * missing video view a no-op here, but onPause's non-null cast requires the view to exist.
     */
    override fun onResume() {
        super.onResume()
        val videoUri =
            Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.direct_store_v1)
        (findViewByIdCached(ViewIds.videoView) as? VideoView)?.setVideoURI(videoUri)
        var videoView = findViewByIdCached(ViewIds.videoView) as? VideoView
        videoView?.start()

        videoView = findViewByIdCached(ViewIds.videoView) as? VideoView
        videoView?.setOnPreparedListener(VideoPreparedListener(this))
    }

    override fun onPause() {
        super.onPause()
        (findViewByIdCached(ViewIds.videoView) as VideoView).stopPlayback()
    }

}
