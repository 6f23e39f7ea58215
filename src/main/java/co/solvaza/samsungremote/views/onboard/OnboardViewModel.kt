/*
 * Holds the onboarding state shared with the activity: a state flow for the current step and three
 * event flows for step requests, store requests and completion. Each mutable flow also has a
 * read-only view, but the mutable ones are public and the activity writes to them directly.
 * Finishing saves a preference flag and then emits the done event.
 */
package co.solvaza.samsungremote.views.onboard

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.solvaza.samsungremote.database.MySharePreference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppViewModel
import unnamed.BillingClientManager

class OnboardViewModel
    @Inject
    constructor(
        app: Application,
        val mySharePreference: MySharePreference,
        val billingClientManager: BillingClientManager,
    ) : AppViewModel(app) {
        // The declaration order is the order the Continue button steps through.
        enum class Step { INTRO_1, INTRO_2, INTRO_3, STORE }

        // Every new view model instance starts at INTRO_1.
        val stepState = MutableStateFlow(Step.INTRO_1)
        val stepFlow: StateFlow<Step> = stepState.asStateFlow()

        // With no replay or buffer, emit waits until each current collector takes the value, and a
        // value sent with no collector is lost.
        val stepRequests = MutableSharedFlow<Step>()
        val stepRequestFlow: SharedFlow<Step> = stepRequests.asSharedFlow()

        val storeRequests = MutableSharedFlow<Unit>()
        val storeEventFlow: SharedFlow<Unit> = storeRequests.asSharedFlow()

        val doneRequests = MutableSharedFlow<Unit>()
        val doneEventFlow: SharedFlow<Unit> = doneRequests.asSharedFlow()

        /** Marks onboarding as completed and notifies the UI. */
        fun finishOnboarding() {
            // The flag is written before the event is emitted, so it is already stored when the
            // activity reacts and finishes.
            mySharePreference.setStopShowOnboard(true)
            viewModelScope.launch { doneRequests.emit(Unit) }
        }
    }
