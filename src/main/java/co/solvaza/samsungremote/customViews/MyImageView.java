package co.solvaza.samsungremote.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.Styleables;
import unnamed.AppUtils;
import unnamed.Intrinsics;
import unnamed.ContextColors;

/**
 * Image view tinted from its first styleable attribute. It falls back to a fixed color resource,
 * and no tint is applied when inflated without attributes.
 */
public final class MyImageView extends AppCompatImageView {
    public MyImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.e(context, "context");
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.MyImageView, 0, 0);
            Intrinsics.d(obtainStyledAttributes, "context.obtainStyledAttr\u2026eView, 0, 0\n            )");
            try {
                AppUtils.applyTint(this, context, obtainStyledAttributes.getColor(0, ContextColors.getColor(context, 2131034371)), false);
            } finally {
                // Recycled in finally, so the TypedArray is released even if tinting throws.
                obtainStyledAttributes.recycle();
            }
        }
    }
}
