/*
 * Lists prizes in a RecyclerView under a single header row at position 0, so each adapter position
 * is the list index plus one. The view type taken from the position picks the header or item
 * layout, and binding skips the header. Item rows show an image, title and needed points.
 * Available prizes get a purchase handler that passes the prize and its adapter position to an
 * optional listener; unavailable ones are dimmed and covered.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selranex.donailand.Models.Prize;
import com.selranex.donailand.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterPrize extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_HEADER = 1;
    private final int TYPE_ITEM = 2;
    private List<Prize> prizes = new ArrayList<>();

    private OnPrizeClickListener onPrizeClickListener;
    private Context context;

    public AdapterPrize(Context context) {
        this.context = context;
    }

    // one extra row for the header
    @Override
    public int getItemCount() {
        // With an empty list the count is 1, and only the header shows.
        return prizes.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        if (position == 0)
            return;

        // Position 3 reads prizes index 2, because the header takes position 0.
        final Prize prize = prizes.get(position - 1);

        ((PrizeViewHolder) holder).bind(prize);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER) {
            return new PrizeHeaderViewHolder(layoutInflater.inflate(R.layout.row_prize_header, parent, false));
        } else {
            return new PrizeViewHolder(layoutInflater.inflate(R.layout.row_prize, parent, false));
        }
    }

    public void setOnPrizeClickListener(OnPrizeClickListener onPrizeClickListener) {
        this.onPrizeClickListener = onPrizeClickListener;
    }

    /**
     * Keeps the given list itself and rebinds every row, including the header.
     */
    public void setPrizes(List<Prize> prizes) {
        this.prizes = prizes;
        notifyDataSetChanged();
    }

    /**
     * position is the adapter position, header included. For example, 3 replaces prizes index 2
     * and refreshes row 3, while 0 would point before the start of the list.
     */
    public void updatePrizeAt(Prize prize, int position) {
        prizes.set(position - 1, prize);
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM;
    }

    public interface OnPrizeClickListener {
        void onPurchaseClick(Prize prize, int position);

    }

    class PrizeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_iv)
        ImageView imageView;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.point_tv)
        TextView pointTv;
        @BindView(R.id.shop_btn)
        ImageButton shopBtn;
        @BindView(R.id.disabled_cover)
        View disabledCover;

        public PrizeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        void bind(Prize prize) {
            // fit resizes the image to the ImageView's measured size, waiting for layout first if
            // needed.
            Picasso
                    .get()
                    .load(prize.getImageFullPath())
                    .fit()
                    .into(imageView);

            titleTv.setText(prize.getTitle());
            // Shows the needed point count followed by the points word.
            pointTv.setText(String.format("%d امتیاز", prize.getPointsNeeded()));
            if (prize.isAvailable()) {
                disabledCover.setVisibility(View.GONE);
                itemView.setAlpha(1);
                // When clicked, the handler also checks that the button is enabled. It passes the
                // position current at that moment, which includes the header offset.
                shopBtn.setOnClickListener(view -> {
                    if (onPrizeClickListener != null && shopBtn.isEnabled())
                        onPrizeClickListener.onPurchaseClick(prize, getAdapterPosition());
                });
            } else {
                // Half opacity together with the cover marks the prize as unavailable.
                disabledCover.setVisibility(View.VISIBLE);
                itemView.setAlpha(0.5f);
            }
        }
    }

    /**
     * Header row. It has no bound views and is never filled in onBindViewHolder.
     */
    class PrizeHeaderViewHolder extends RecyclerView.ViewHolder {

        public PrizeHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
