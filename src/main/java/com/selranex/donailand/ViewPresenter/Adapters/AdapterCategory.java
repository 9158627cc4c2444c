/*
 * Shows category names as selectable RecyclerView rows and tracks one selected position. The
 * selected row gets an accent background with white text, and the rest get a gray background with
 * the normal text colour. A tap calls the OnCategoryClickListener, then moves the selection and
 * redraws only the old and new rows; setItemSelected makes the same move from code without calling
 * the listener. The row layout's root view must be a TextView, because binding casts itemView to
 * it.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.CategoryViewHolder> {

    private OnCategoryClickListener onCategoryClickListener;

    private List<Category> categories = new ArrayList<>();
    private Context context;
    /**
     * Index of the highlighted row. It starts at 0 and is not adjusted when setCategories replaces
     * the list.
     */
    private int selectedPosition=0;

    public AdapterCategory(Context context) {
        this.context = context;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;

        notifyDataSetChanged();
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectedCategoryId() {
        // Requires a list that contains selectedPosition, so with an empty list this throws.
        return categories.get(selectedPosition).getId();
    }

    public void setItemSelected(int selectedPosition) {
        int previousPosition=this.selectedPosition;

        this.selectedPosition = selectedPosition;

        // Both the old and the new row are redrawn so the highlight moves; when the two indexes
        // are equal, that one row is simply redrawn twice.
        notifyItemChanged(previousPosition);
        notifyItemChanged(this.selectedPosition);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_category, parent, false);

        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        // Set left and right margin for each item
        if (position == 0)
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).rightMargin = Extra.dipsToPixels(context, 16);
        else
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).rightMargin = Extra.dipsToPixels(context, 8);

        // The first row gets a 16 dp right margin and every other row gets 8 dp. Only the last row
        // gets a 16 dp left margin, so a single row gets 16 dp on both sides. Values are converted
        // with Extra.dipsToPixels.
        if (position == categories.size()-1)
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).leftMargin = Extra.dipsToPixels(context, 16);
        else
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).leftMargin = Extra.dipsToPixels(context, 0);


        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.round_accent);

            ((TextView) holder.itemView).setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.round_gray_v3);

            ((TextView) holder.itemView).setTextColor(context.getResources().getColor(R.color.text));
        }
        ((TextView) holder.itemView).setText(categories.get(position).getName());

        // Positions come from the holder at tap time, not from the bound position, so they stay
        // correct after list changes. The listener runs before selectedPosition changes, so it can
        // still read the previous selection through getSelectedPosition.
        holder.itemView.setOnClickListener(v->{
            if (onCategoryClickListener!=null)
                onCategoryClickListener.onCategoryClick(categories.get(holder.getAdapterPosition()),holder.getAdapterPosition());

            int previousPosition = selectedPosition;

            selectedPosition = holder.getAdapterPosition();

            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(Category category, int position);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CategoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
