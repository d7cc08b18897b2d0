/*
 * Shows avatar categories as icons in a RecyclerView and tracks one selected position.
 * setCategories swaps the list and redraws all rows. Each bound row gets a highlight background
 * only when its position equals selectedPosition, plus a badge from the category's icon resource
 * and a click handler. A click moves the selection to the holder's current adapter position and
 * reports the clicked category's id to the registered listener. It then redraws every row so the
 * old highlight disappears.
 */
package app.avatar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.merge.fun.avatar.R;

import soltaNix.BitmapLoader;

import java.util.ArrayList;
import java.util.List;

import model.AvatarCategory;

import org.jetbrains.annotations.NotNull;

public class AvatarCategoryAdapter
    extends RecyclerView.Adapter<AvatarCategoryAdapter.ImageViewHolder> {

  public OnItemClickListener optionAdapter;
  public List<AvatarCategory> categories = new ArrayList<AvatarCategory>();
  /**
   * Starts at 0, so the first category is highlighted before any click.
   */
  public int selectedPosition = 0;

  /**
   * Keeps the caller's list itself rather than a copy.
   */
  public void setCategories(List<AvatarCategory> itens) {
    this.categories = itens;
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(@NonNull @NotNull ImageViewHolder holder, int position) {
    if (selectedPosition == position) {
      ImageViewHolder.getIcon(holder)
          .setBackground(BitmapLoader.getDrawable(holder.itemView.getContext(), R.mipmap.atEteEmTMeeMN));
    } else {
      // Resource 0 removes the background, so a recycled view that was highlighted loses it.
      ImageViewHolder.getIcon(holder).setBackgroundResource(0);
    }
    ImageViewHolder.getBadge(holder)
        .setBackground(BitmapLoader.getDrawable(holder.itemView.getContext(), categories.get(
            position)
            .getIconRes()));
    // position is captured at bind time; onCategoryClicked checks the holder's live position
    // before acting.
    holder.itemView.setOnClickListener(v -> onCategoryClicked(holder, position, v));
  }

  public final void onCategoryClicked(ImageViewHolder holder, int position, View v) {
    // NO_POSITION means the holder is not currently bound to an item, so the click is dropped.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
      return;

    // The highlight follows the holder's current adapter position, while the reported id comes
    // from the position captured at bind time.
    selectedPosition = holder.getAdapterPosition();
    if (optionAdapter != null) {
      optionAdapter.onItemSelected(categories.get(position)
          .getId());
    }
    // A full refresh rebinds every row, clearing the previous highlight and drawing the new one.
    notifyDataSetChanged();
  }

  public void setOptionAdapter(OnItemClickListener listener) {
    this.optionAdapter = listener;
  }

  @Override
  public int getItemCount() {
    return categories.size();
  }

  @NonNull @NotNull @Override public ImageViewHolder onCreateViewHolder(
      @NonNull @NotNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.aMVrVliiGaV, parent, false);
    return new ImageViewHolder(view);
  }

  public static class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public ImageView badge;

    public ImageViewHolder(@NonNull @NotNull View itemView) {
      super(itemView);

      icon = itemView.findViewById(R.id.aMvELiVrgttN);
      badge = itemView.findViewById(R.id.amTNVmaR);
    }

    public static ImageView getIcon(ImageViewHolder holder) {
      return holder.icon;
    }

    public static ImageView getBadge(ImageViewHolder holder) {
      return holder.badge;
    }
  }

  /**
   * onItemSelected receives the category's id from onCategoryClicked, whatever its parameter name
   * says.
   */
  public interface OnItemClickListener {
    void onItemSelected(int position);
  }
}
