/*
 * Binds MediaItem entries into item_media rows. For each row, Glide loads the item's path as a
 * center-cropped, rounded thumbnail and the title shows the item's name. The row at selectedIndex
 * is drawn bold in the selected colours, and every other row is reset to white text on a
 * transparent background. Video rows show a minutes:seconds duration, image rows hide it, and each
 * row's RippleView gets a RippleClickListener holding the adapter, position and item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.objects.MediaItem;

import com.andexert.library.RippleView;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class MediaItemAdapter extends BaseItemAdapter {
   /**
    * -1 matches no position, so no row is highlighted until another value is stored. bindItem only
    * reads this field.
    */
   public int selectedIndex = -1;

   public MediaItemAdapter(List list) {
      super(list);
   }
   
   @Override
   public int getLayoutId() {
      return R.layout.item_media;
   }

   @Override
   public void bindItem(BaseViewHolder baseViewHolder, int position, Object item) {
      ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
      MediaItem mediaItem = (MediaItem) item;
      boolean itemSelected = false;
      // DiskCacheStrategy.ALL caches both the source and the transformed image. RoundedCorners(16)
      // uses a 16-pixel radius.
      Glide.with(holder.itemView).load(mediaItem.getPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners(16)).into(holder.thumbnail);
      TextView textView2 = holder.titleText;
      textView2.setText(mediaItem.getName());
      if(position == selectedIndex) itemSelected = true;

      // Both branches set text colour, typeface and background, because a recycled row view would
      // otherwise keep the styling of an earlier bind.
      if (itemSelected) {
         TextView titleView = holder.titleText;
         View itemView = holder.itemView;
         Context context = itemView.getContext();
         titleView.setTextColor(AppUtils.getColorRessource(context, R.color.app_media_title_selected));
         holder.titleText.setTypeface((Typeface)null, Typeface.BOLD);
         context = itemView.getContext();
         itemView.setBackgroundColor(AppUtils.getColorRessource(context, R.color.app_media_selected));
      } else {
         TextView titleView = holder.titleText;
         View itemView = holder.itemView;
         Context context = itemView.getContext();
         titleView.setTextColor(AppUtils.getColorRessource(context, R.color.app_white));
         holder.titleText.setTypeface((Typeface)null, Typeface.NORMAL);
         context = itemView.getContext();
         itemView.setBackgroundColor(AppUtils.getColorRessource(context, R.color.transparent));
      }

      if (mediaItem.isImage()) {
         View durationView = holder.durationText;
         durationView.setVisibility(View.GONE);
      } else {
         View durationView = holder.durationText;
         durationView.setVisibility(View.VISIBLE);
         TextView textView3 = holder.durationText;
         // Integer division drops the sub-second part: 754000 becomes 754, shown as 12:34. Minutes
         // are not capped, so 3725 seconds reads 62:05.
         long duration = mediaItem.getVideoDuration() / 1000;
         long secondsPerMinute = 60;
         StringBuilder durationLabel = new StringBuilder();
         durationLabel.append(duration / secondsPerMinute);
         durationLabel.append(":");
         // Seconds take two digits, so 65 s reads 1:05.
         if (duration % secondsPerMinute < 10) {
            durationLabel.append('0');
         }
         durationLabel.append(duration % secondsPerMinute);
         textView3.setText(durationLabel.toString());
      }

      // A new listener is set on every bind so a click reports this bind's position and item, not
      // those of an earlier bind.
      holder.rippleView.setOnRippleCompleteListener(new RippleClickListener(this, position, mediaItem));
   }

   @Override
   public BaseViewHolder createViewHolder(View view) {
      return new ItemViewHolder(view);
   }

   @Override
   public boolean hasDefaultSelection() {
      return false;
   }

   /**
    * Finds the row's views by id once so bindItem can reuse them on every rebind.
    */
   public static final class ItemViewHolder extends BaseViewHolder {
      public final AppCompatImageView thumbnail;
      public final AppCompatTextView titleText;
      public final AppCompatTextView durationText;
      public final RippleView rippleView;

      public ItemViewHolder(View view) {
         super(view);
         thumbnail = (AppCompatImageView) view.findViewById(R.id.imageView);
         titleText = (AppCompatTextView) view.findViewById(R.id.title);
         durationText = (AppCompatTextView) view.findViewById(R.id.durationTextView);
         rippleView = (RippleView) view.findViewById(R.id.ripple);
      }
   }
}
