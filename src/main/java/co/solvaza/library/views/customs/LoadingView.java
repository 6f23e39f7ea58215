package co.solvaza.library.views.customs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import co.solvaza.library.views.base.CommonBaseDialogFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import co.solvaza.samsungremote.R;

/**
 * Non-cancelable loading dialog whose title starts empty.
 */
public final class LoadingView
extends CommonBaseDialogFragment {
    public HashMap viewCache;

    /**
     * Looks a view up by id and caches it. Returns null, caching nothing, while getView() is null. A null
     * lookup result is stored, but since get then yields null, it is looked up again next time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cache is cleared after super.onDestroyView() so cached views are not reused afterwards.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        // Together with setCancelable(false), keeps touches outside and the back key from
        // cancelling the dialog on their own.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        TextView textView = (AppCompatTextView)this.findCachedView(R.id.loadingTitleTextView);
        // Throws if the layout has no loadingTitleTextView.
        Intrinsics.checkNotNullExpressionValue(textView, "loadingTitleTextView");
        textView.setText("");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener(){

                @Override
                public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // back key dismisses the dialog
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Returning true consumes the event. Other keys return false and keep
                        // their default handling.
                        LoadingView.this.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading_view;
    }

    @Override
    public void onViewDestroyed() {
        // Dropped with the view so views are looked up again later.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
