/*
 * Shows a list of advertisements as RecyclerView rows, each with an image, title, counts, area,
 * distance, badges and price. The adapter owns the list and reports each change through the
 * matching notify call; onBindViewHolder hands one Advertisement to the holder's populateData,
 * which fills every view. Width, background and the two listeners live on the adapter and are read
 * by the inner holder: width and background once when a holder is created, listeners on each bind.
 * Clicks go back to the caller through OnAdvertisementClickListener and OnDeleteBookmarkListener,
 * with the position the row has at click time.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.content.Context;
import android.graphics.Paint;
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

import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.picasso.transformations.BlurTransformation;

public class AdapterAdvertisement extends RecyclerView.Adapter<AdapterAdvertisement.AdvertisementViewHolder> {

    private List<Advertisement> advertisements = new ArrayList<>();
    private Context context;
    /**
     * Row width in pixels applied to newly created rows; 0 or less keeps the layout's own width.
     */
    private int itemWidth=0;
    private OnAdvertisementClickListener onAdvertisementClickListener;
    private OnDeleteBookmarkListener onDeleteBookmarkListener;
    /**
     * Picks the row background. Like itemWidth, it is read only when a holder is constructed, so
     * it must be set before rows are created to reach all of them.
     */
    private boolean darkerBackground = false;

    public AdapterAdvertisement(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list object itself, so later adds and removes also change the caller's list.
     */
    public void setAdvertisements(List<Advertisement> advertisements) {
        this.advertisements = advertisements;
        notifyDataSetChanged();
    }

    public List<Advertisement> getAdvertisements() {
        return advertisements;
    }

    /**
     * Appends into whatever list is held and reports only the new range. For example, 10 existing
     * items plus 5 new ones notify an insert of count 5 at index 10, which is why start is read
     * before addAll.
     */
    public void addAdvertisement(List<Advertisement> advertisements)
    {
        int start=this.advertisements.size();

        this.advertisements.addAll(advertisements);

        notifyItemRangeInserted(start,advertisements.size());
    }

    public void clearData()
    {
        // Swaps in a new empty list instead of clearing the old one, so a list earlier handed to
        // setAdvertisements keeps its contents.
        advertisements=new ArrayList<>();

        notifyDataSetChanged();
    }

    public void setDarkerBackground(boolean darkerBackground) {
        this.darkerBackground = darkerBackground;
    }

    public void setOnAdvertisementClickListener(OnAdvertisementClickListener onAdvertisementClickListener) {
        this.onAdvertisementClickListener = onAdvertisementClickListener;
    }

    public void setOnDeleteBookmarkListener(OnDeleteBookmarkListener onDeleteBookmarkListener) {
        this.onDeleteBookmarkListener = onDeleteBookmarkListener;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void removeItemAt(int position)
    {
        // position must be a valid index; the notify call lets the RecyclerView animate the
        // removal and shift the later rows up.
        advertisements.remove(position);

        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public AdvertisementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_advertisement, parent, false);

        return new AdvertisementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertisementViewHolder holder, int position) {
        holder.populateData(advertisements.get(position));
    }

    @Override
    public int getItemCount() {
        return advertisements.size();
    }

    public interface OnAdvertisementClickListener {
        void onAdvertisementClick(Advertisement advertisement, int position);
    }

    public interface OnDeleteBookmarkListener{
        void onDeleteBookmarkClick(Advertisement advertisement, int position);
    }

    /**
     * Not static, so its constructor and populateData can read the adapter's context, width,
     * background flag and listeners.
     */
    class AdvertisementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_image_iv)
        ImageView adImageIv;
        @BindView(R.id.percent_tag)
        ImageView percentTag;
        @BindView(R.id.delete_bookmark_btn)
        ImageButton deleteBookmarkBtn;
        @BindView(R.id.view_count_tv)
        TextView viewCountTv;
        @BindView(R.id.point_tv)
        TextView pointTv;
        @BindView(R.id.vitrine_sign)
        ImageView vitrineSign;
        @BindView(R.id.rocket_sign)
        ImageView rocketSign;
        @BindView(R.id.ad_name_tv)
        TextView adNameTv;
        @BindView(R.id.off_price_tv)
        TextView offPriceTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.location_area_tv)
        TextView locationAreaTv;
        @BindView(R.id.distance_tv)
        TextView distanceTv;

        public AdvertisementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Inflating with the parent gives the row layout params, so they exist here; only a
            // width above 0 overrides the layout's width.
            if (itemWidth>0){
                ViewGroup.LayoutParams params=itemView.getLayoutParams();

                params.width=itemWidth;

                itemView.setLayoutParams(params);
            }
            // The background is fixed when the holder is built; a recycled row keeps the choice
            // made at that time.
            if (darkerBackground)
                itemView.setBackgroundResource(R.drawable.round_gray_v2);
            else
                itemView.setBackgroundResource(R.drawable.round_white);
        }

        public void populateData(Advertisement advertisement) {

            // With at least one image, a blurred thumbnail is shown first, and the full image
            // replaces it once the thumbnail step succeeds or fails.
            if (advertisement.getImages().size()>0) {
                Picasso.get()
                        .load(advertisement.getImages().get(0).getFullPathThumbnail()).resize(1000, 1000)
                        .transform(new BlurTransformation(context, 25, 1))
                        .noFade().into(adImageIv, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The blurred thumbnail now in adImageIv serves as the placeholder, so the
                        // view is not blank while the full image loads.
                        Picasso.get().load(advertisement.getImages().get(0).getFullPath()).noFade().placeholder(adImageIv.getDrawable()).into(adImageIv);
                    }

                    @Override
                    public void onError(Exception e) {
                        // The thumbnail failed, so there is no drawable worth keeping and the full
                        // image loads without a placeholder.
                        Picasso.get().load(advertisement.getImages().get(0).getFullPath()).noFade().into(adImageIv);
                    }
                });
            }
            else {
                // A load still running for this row's earlier ad must not land on this one.
                Picasso.get().cancelRequest(adImageIv);
                adImageIv.setImageResource(android.R.color.transparent);
            }
            adNameTv.setText(advertisement.getTitle());

            viewCountTv.setText(String.valueOf(advertisement.getViewCount()));
            pointTv.setText(advertisement.getTotalPointAsString());

            locationAreaTv.setText(advertisement.getLocationArea().getAlias());

            // Above 1000, the distance is divided by 1000 and shown with one decimal and the first
            // unit label; for example, 2500 becomes 2.5. Values of 1000 and below are printed
            // whole with the second label, so exactly 1000 stays 1000.
            if (advertisement.getDistance()>1000){
                float distance=(float)advertisement.getDistance()/1000;
                distanceTv.setText(String.format("%.1f %s",distance,"کیلومتر"));
            }else
                distanceTv.setText(String.format("%d %s",advertisement.getDistance(),"متر"));

            // The rocket badge shows only when the boost count is above 0, and the vitrine badge
            // only when isInVitrine is true; otherwise each is GONE and takes no space.
            rocketSign.setVisibility(advertisement.getBoostCount()>0?View.VISIBLE:View.GONE);
            vitrineSign.setVisibility(advertisement.isInVitrine()?View.VISIBLE:View.GONE);

            // With a discount, the full price is shown struck through and the price line shows
            // price minus discount with the currency string. For example, price 50000 and discount
            // 5000 give a struck-through 50000 and 45000 in the accent colour. Otherwise the plain
            // price is shown in the normal text colour.
            if (advertisement.getDiscount()>0) {
                percentTag.setVisibility(View.VISIBLE);
                offPriceTv.setVisibility(View.VISIBLE);
                offPriceTv.setText(Extra.formatPrice(String.valueOf(advertisement.getPrice())));
                // The strike flag is OR-ed into the existing paint flags so the other flags are
                // kept; the else branch hides this view rather than clearing the flag.
                offPriceTv.setPaintFlags(offPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                priceTv.setText(String.format("%s %s",Extra.formatPrice(String.valueOf(advertisement.getPrice() - advertisement.getDiscount())),context.getString(R.string.toman)));
                priceTv.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }else{
                percentTag.setVisibility(View.GONE);

                offPriceTv.setVisibility(View.GONE);

                priceTv.setText(String.format("%s %s",Extra.formatPrice(String.valueOf(advertisement.getPrice())),context.getString(R.string.toman)));
                priceTv.setTextColor(context.getResources().getColor(R.color.text));
            }

            // getAdapterPosition is read at click time, so the position reported reflects any
            // inserts and removals since the row was bound.
            if (onAdvertisementClickListener!=null){
                itemView.setOnClickListener(v -> onAdvertisementClickListener.onAdvertisementClick(advertisement,getAdapterPosition()));
            }

            // The delete button shows only when a delete listener is set. On a tap, the callback
            // also requires the button to be enabled at that moment.
            if (onDeleteBookmarkListener!=null){
                deleteBookmarkBtn.setVisibility(View.VISIBLE);

                deleteBookmarkBtn.setOnClickListener(v -> {
                    if (deleteBookmarkBtn.isEnabled())
                        onDeleteBookmarkListener.onDeleteBookmarkClick(advertisement,getAdapterPosition());
                });
            }
            else
                deleteBookmarkBtn.setVisibility(View.GONE);
        }
    }
}
