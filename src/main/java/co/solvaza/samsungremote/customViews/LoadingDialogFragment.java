/*
 * Shows a loading dialog built from the loading_view layout that the user cannot cancel by tapping
 * outside, and clears its title text during setup. Views are found through a lazily created
 * id-to-view cache, which is emptied whenever the fragment's view is destroyed so that later
 * lookups search the new hierarchy. In onStart a key listener is added to the dialog so the back
 * key can still close it.
 */
package co.solvaza.samsungremote.customViews;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.base.BaseDialogFragment;

import java.util.HashMap;

import unnamed.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends BaseDialogFragment {
    /**
     * Maps boxed view ids to views found in the current view hierarchy; it is created on the first
     * lookup and cleared in onViewDestroyed.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.loading_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle arguments) {
        this.setCancelable(false);
        // getDialog can be null at this point, so the dialog-level flag is set only when a dialog
        // exists.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // The cast throws if the id resolves to a view that is not an AppCompatTextView, and a
        // null result (no view yet) is rejected with an exception on the next line.
        TextView loadingTitleTextView = (AppCompatTextView) findViewCached(ViewIds.loadingTitleTextView);
        Intrinsics.checkNotNullExpressionValue(loadingTitleTextView, "loadingTitleTextView");
        loadingTitleTextView.setText("");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // When there is no dialog yet, no key listener is installed and the back key gets its
        // default handling.
        if (dialog != null) {
            // The back key dismisses the dialog.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    boolean consumed = false;
                    // There is no check on the event action, so this branch runs for both the
                    // key-down and the key-up event. Other keys return false and are passed on to
                    // the dialog's normal handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        LoadingDialogFragment.this.dismiss();
                        consumed = true;
                    }
                    return consumed;
                }
            });
        }
    }

    /**
     * Returns the cached view for an id, or on a miss searches the fragment's root view and stores
     * the result. With no root view it returns null and caches nothing. A stored null reads back
     * as a miss, so the search is repeated next time.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onViewDestroyed() {
        // Emptying the cache stops views from a destroyed hierarchy being returned once the view
        // is recreated.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }
}
