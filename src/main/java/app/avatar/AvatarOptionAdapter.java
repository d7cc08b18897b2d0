/*
 * Lists avatar options in a RecyclerView, showing each item's title and subtitle. Row 0 is styled
 * on its own terms: it has no divider, uses a fixed drawable background and its own text colors,
 * and never takes the selected colors. Every other row shows a divider and gets selected or
 * unselected colors by comparing its position with selectedPosition. All colors are parsed from
 * strings that StringLookup.lookup returns.
 */
package app.avatar;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.merge.fun.avatar.R;

import java.util.ArrayList;
import java.util.List;

import model.AvatarOption;

import strings.StringLookup;

public class AvatarOptionAdapter extends RecyclerView.Adapter<AvatarOptionAdapter.OptionViewHolder> {

  public List<AvatarOption> items = new ArrayList<AvatarOption>();
  /**
   * Starts at 1, the first row that can show selected colors. Nothing in this adapter changes it,
   * so callers must set it and then refresh the rows.
   */
  public int selectedPosition = 1;

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * A null list is ignored and the current rows stay. Any other list is stored as given, and every
   * row rebinds.
   */
  public void setItems(List<AvatarOption> options) {
    if (options == null)
      return;
    this.items = options;
    notifyDataSetChanged();
  }

  @NonNull @Override
  public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.aEiAvieEnEm, parent, false);
    return new OptionViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
    // Set on every bind because a recycled view may come from row 0 or from any other row.
    holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    if (position == 0) {
      holder.container.setBackgroundResource(R.drawable.aERILiLaR);
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
      // lookup here must yield a valid color string.
      holder.titleText.setTextColor(Color.parseColor(StringLookup.lookup("", "")));
      holder.subtitleText.setTextColor(Color.parseColor(StringLookup.lookup("", "")));
    } else {
      // Both branches set the background and both text colors, so a recycled row never keeps the
      // other state's colors.
      if (selectedPosition == position) {
        holder.container.setBackgroundColor(
            Color.parseColor(StringLookup.lookup("", "")));
        holder.titleText.setTextColor(Color.parseColor(StringLookup.lookup("", "")));
        holder.subtitleText.setTextColor(Color.parseColor(StringLookup.lookup("", "")));
      } else {
        holder.container.setBackgroundColor(
            Color.parseColor(StringLookup.lookup("", "")));
        holder.titleText.setTextColor(Color.parseColor(StringLookup.lookup("", "")));
        holder.subtitleText.setTextColor(Color.parseColor(StringLookup.lookup("", "")));
      }
    }
    holder.titleText.setText(items.get(position).getTitleRes());
    holder.subtitleText.setText(items.get(position).getSubtitleRes());
  }

  /**
   * Holds the four child views, looked up once when each row view is inflated.
   */
  public static class OptionViewHolder extends RecyclerView.ViewHolder {
    public View divider;
    public TextView titleText;
    public TextView subtitleText;
    public LinearLayout container;

    public OptionViewHolder(@NonNull View itemView) {
      super(itemView);
      divider = itemView.findViewById(R.id.agMRnTvrRnET);
      titleText = itemView.findViewById(R.id.aERILiLaR);
      subtitleText = itemView.findViewById(R.id.aLIerRatri);
      container = itemView.findViewById(R.id.aeIaMEliv);
    }
  }
}
