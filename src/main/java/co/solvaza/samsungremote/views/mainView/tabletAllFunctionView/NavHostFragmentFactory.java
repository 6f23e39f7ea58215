/*
 * Kotlin no-argument function object that builds the nav host fragment for the tablet screen,
 * preset with the tablet navigation graph; TabletAllFunctionView registers the shared INSTANCE as
 * the factory for that fragment.
 */
package co.solvaza.samsungremote.views.mainView.tabletAllFunctionView;

import android.os.Bundle;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.base.BaseNavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavHostFragmentFactory extends Lambda<BaseNavHostFragment> implements Function0<BaseNavHostFragment> {
  public static final NavHostFragmentFactory INSTANCE = new NavHostFragmentFactory();

  public NavHostFragmentFactory() {
    super(0);
  }

  @Override
  public final BaseNavHostFragment invoke() {
    BaseNavHostFragment navHostFragment = new BaseNavHostFragment();
    Bundle bundle = new Bundle();
    // The navigation library reads the graph id from this argument key.
    bundle.putInt("android-support-nav:fragment:graphId", R.navigation.tablet_nav_graph);
    navHostFragment.setArguments(bundle);
    return navHostFragment;
  }
}
