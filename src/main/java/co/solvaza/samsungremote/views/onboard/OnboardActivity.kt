/*
 * Runs the onboarding screens: the Continue button moves the view model's current step through the
 * three intro steps toward the store, and two collectors started with the activity react to the
 * view model's events. A STORE step request moves the onboarding nav host to the store fragment.
 * The done event opens the discovery screen and closes this activity. Premium users never reach
 * the store step, because finishing happens in its place.
 */
package co.solvaza.samsungremote.views.onboard

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import co.solvaza.samsungremote.R
import co.solvaza.samsungremote.views.discoveryView.DiscoveryView
import co.solvaza.samsungremote.views.onboard.OnboardViewModel.Step
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ViewIds
import unnamed.AppUtils.logException

@AndroidEntryPoint
class OnboardActivity : Hilt_OnboardActivity() {
    override fun getLayoutId(): Int
        = R.layout.activity_onboard

    private val viewModel by viewModels<OnboardViewModel>()

    override fun setupView(
        binding: ViewDataBinding?,
        savedInstanceState: Bundle?,
    ) {
        // Collection is paused while the activity is below STARTED, and collectLatest drops
        // unfinished handling of an older request when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.stepRequestFlow.collectLatest {
                // Intro step requests are emitted too, but only STORE causes navigation here.
                if (it == Step.STORE) {
                    findNavControllerSafe(R.id.fragOnboard)
                        ?.navigateSafe(
                            R.id.action_introSlideFragment_to_storeFragment,
                        )
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.doneEventFlow.collectLatest {
                try {
                    startActivity(Intent(this@OnboardActivity, DiscoveryView::class.java))
                } catch (e: Exception) {
                    logException(e)
                }
                // Runs whether or not starting the discovery screen threw, so onboarding always
                // closes once the done event arrives.
                finish()
            }
        }
        findViewById<Button>(ViewIds.btnContinue).setOnClickListener {
            // The step that follows the current one; none after the store
            val next = when (viewModel.stepFlow.value) {
                Step.INTRO_1 -> Step.INTRO_2
                Step.INTRO_2 -> Step.INTRO_3
                Step.INTRO_3 -> Step.STORE
                Step.STORE -> null
            }
            if (next == null) {
                viewModel.viewModelScope.launch { viewModel.storeRequests.emit(Unit) }
            } else if (next == Step.STORE && viewModel.billingClientManager.isPremium) {
                viewModel.finishOnboarding()
            } else {
                // The state is updated synchronously, while the request is emitted later in
                // viewModelScope.
                viewModel.stepState.value = next
                viewModel.viewModelScope.launch { viewModel.stepRequests.emit(next) }
            }
        }
    }
}
