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
import java.util.Objects;

import unnamed.Intrinsics;
import unnamed.RId;
import unnamed.RLayout;

/**
 * Non-cancelable loading dialog whose title starts empty.
 */
public final class LoadingView
extends CommonBaseDialogFragment {
    public HashMap viewCache;

    /**
     * Looks a view up by id and caches it. Returns null, caching nothing, while O is null. A null
     * lookup result is stored, but since get then yields null, it is looked up again next time.
     */
    public View findCachedView(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(n);
        if (view == null) {
            View view2 = this.O;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

    @Override
    public void X() {
        // Cache is cleared after super.X() so cached views are not reused afterwards.
        super.X();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void setupViews(ViewDataBinding viewDataBinding, Bundle bundle) {
        // Together with setCancelable(false), keeps touches outside and the back key from
        // cancelling the dialog on their own.
        this.l0 = false;
        Dialog dialog = this.p0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        TextView textView = (AppCompatTextView)this.findCachedView(RId.loadingTitleTextView);
        // Throws if the layout has no loadingTitleTextView.
        Intrinsics.checkNotNullExpressionValue(textView, "loadingTitleTextView");
        textView.setText("");
    }

    @Override
    public void i0() {
        this.M = true;
        Dialog dialog = this.p0;
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener(){

                @Override
                public final boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
                    // back key dismisses the dialog
                    if (n == 4) {
                        // Returning true consumes the event. Other keys return false and keep
                        // their default handling.
                        LoadingView.this.J0(false, false);
                        Objects.requireNonNull(LoadingView.this);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return RLayout.loading_view;
    }

    @Override
    public void onStopped() {
        // Dropped on stop so views are looked up again later.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
