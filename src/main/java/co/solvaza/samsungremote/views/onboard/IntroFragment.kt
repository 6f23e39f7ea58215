/*
 * Runs a three-page onboarding intro driven by a view model shared with the activity. setupView
 * loads one image per page and moves pages 2 and 3 one screen width to the right. It then starts
 * two collectors: one sets the title from the current step, and the other animates page slides
 * when a step is requested. Both run only while the view lifecycle is at least started.
 * collectLatest drops the handling of a value when a newer one arrives.
 */
package co.solvaza.samsungremote.views.onboard

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.solvaza.samsungremote.R
import co.solvaza.samsungremote.views.onboard.OnboardViewModel.Step as OnboardStep
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import com.bumptech.glide.Glide
import unnamed.ViewIds

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment() {
    /**
     * Scoped to the activity, so other fragments in it read and drive the same step flows.
     */
    private val viewModel: OnboardViewModel by activityViewModels()

    override fun getLayoutId() = R.layout.fragment_intro

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        Glide
            .with(this)
            .load(R.drawable.intro_1)
            .into(requireView().findViewById<ImageView>(ViewIds.imgIntro1))

        Glide
            .with(this)
            .load(R.drawable.intro_2)
            .into(requireView().findViewById<ImageView>(ViewIds.imgIntro2))

        Glide
            .with(this)
            .load(R.drawable.intro_3)
            .into(requireView().findViewById<ImageView>(ViewIds.imgIntro3))

        // The screen width in pixels is the off-screen offset. On a 1080 px screen, pages 2 and 3
        // start at x = 1080, just past the right edge.
        val middle = resources.displayMetrics.widthPixels.toFloat()

        requireView().findViewById<LinearLayout>(ViewIds.introPage1).translationX = 0f
        requireView().findViewById<LinearLayout>(ViewIds.introPage2).translationX = +middle
        requireView().findViewById<LinearLayout>(ViewIds.introPage3).translationX = +middle

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stepFlow.collectLatest {
                // Any step other than INTRO_1 and INTRO_2, including INTRO_3 and STORE, falls
                // through to the last branch.
                when (it) {
                    OnboardStep.INTRO_1 -> requireView().findViewById<TextView>(ViewIds.txtTitle).text =
                        getString(R.string.note_tap_1)

                    OnboardStep.INTRO_2 -> requireView().findViewById<TextView>(ViewIds.txtTitle).text =
                        getString(R.string.note_scan)

                    else -> requireView().findViewById<TextView>(ViewIds.txtTitle).text =
                        getString(R.string.note_enjoy)
                }
            }
        }

        // Slide the current page out to the left and the requested page in.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stepRequestFlow.collectLatest {
                when (it) {
                    // Nothing moves here because page 1 already starts at x = 0.
                    OnboardStep.INTRO_1 -> {
                    }

                    OnboardStep.INTRO_2 -> {
                        // Page 1 slides to minus one screen width while page 2 slides from its
                        // right offset to 0. Both take the platform's medium animation time, so
                        // they move together.
                        requireView().let {
                            val time =
                                resources.getInteger(android.R.integer.config_mediumAnimTime)
                                    .toLong()
                            it.findViewById<LinearLayout>(ViewIds.introPage1).animate()
                                .setDuration(time)
                                .translationX(-resources.displayMetrics.widthPixels.toFloat())
                            it.findViewById<LinearLayout>(ViewIds.introPage2).animate()
                                .setDuration(time).translationX(0f)
                            it
                        }
                    }

                    // animate() starts from the current translation. If INTRO_2 was never
                    // requested, page 2 travels from the right edge straight past the left.
                    OnboardStep.INTRO_3 -> {
                        requireView().let {
                            val time =
                                resources.getInteger(android.R.integer.config_mediumAnimTime)
                                    .toLong()
                            it.findViewById<LinearLayout>(ViewIds.introPage2).animate()
                                .setDuration(time)
                                .translationX(-resources.displayMetrics.widthPixels.toFloat())
                            it.findViewById<LinearLayout>(ViewIds.introPage3).animate()
                                .setDuration(time).translationX(0f)
                            it
                        }
                    }
                    // A STORE request leaves all intro pages where they are.
                    OnboardStep.STORE -> {}
                }
            }
        }
    }
}
