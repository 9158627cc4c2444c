/*
 * Feeds a RecyclerView with the user's own advertisement rows. Each row shows an image, title,
 * counters, location, distance and price, plus five action buttons. The adapter holds the list and
 * changes it through add, remove and replace calls, and each call sends the matching change
 * notification. onCreateViewHolder inflates a row whose holder binds its views by id.
 * onBindViewHolder then fills the row: a blurred thumbnail followed by the full image, the price
 * with an optional discount, and click handlers that pass the item and its current position to one
 * optional listener. Binding the first row can also start a one-time, three-step guide over its
 * buttons, remembered in shared preferences.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.R;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class AdapterMyAdvertisement extends RecyclerView.Adapter<AdapterMyAdvertisement.MyAdvertisementViewHolder> {

    /**
     * Backing list for all rows. setAdvertisements swaps in the caller's list by reference and
     * getAdvertisements returns this same list, so changes made to it from outside skip the change
     * notifications.
     */
    private List<Advertisement> advertisements = new ArrayList<>();
    /**
     * Optional. Every click handler checks it for null when the click happens, so it may be set
     * after rows are already bound.
     */
    private OnAdvertisementClickListener onAdvertisementClickListener;
    /**
     * Used to load images, read strings and colors, and inflate rows. The guide only runs when
     * this is an AppCompatActivity.
     */
    private Context context;
    /**
     * Stores whether the first-row guide has already been shown.
     */
    private SharedPref sharedPref;

    public AdapterMyAdvertisement(Context context) {
        this.context = context;
        sharedPref = new SharedPref(context);
    }

    /**
     * Appends after the existing rows and reports only the new range. For example, 10 rows plus 5
     * new ones notify positions 10 to 14, so existing rows are not rebound.
     */
    public void addAdvertisement(List<Advertisement> newAds) {
        int currentSize = advertisements.size();
        advertisements.addAll(newAds);
        notifyItemRangeInserted(currentSize, newAds.size());
    }

    public List<Advertisement> getAdvertisements() {
        return advertisements;
    }

    @Override
    public int getItemCount() {
        return advertisements.size();
    }

    /**
     * Position must be inside the list or remove throws. notifyItemRemoved lets the rows below
     * shift up with an animation, and their click handlers read the new positions through
     * getAdapterPosition.
     */
    public void removeItemAt(int position) {
        advertisements.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Keeps the given list itself rather than a copy and rebinds every row.
     */
    public void setAdvertisements(List<Advertisement> advertisements) {
        this.advertisements = advertisements;
        notifyDataSetChanged();
    }

    public void setOnAdvertisementClickListener(OnAdvertisementClickListener onAdvertisementClickListener) {
        this.onAdvertisementClickListener = onAdvertisementClickListener;
    }


    /**
     * Each view whose look depends on the item is set in both branches of every choice. Holders
     * are recycled, so without this they would keep the previous row's state.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyAdvertisementViewHolder holder, int position) {

        final Advertisement advertisement = advertisements.get(position);
        if (advertisement.getImages().size() > 0) {

            // blurred thumbnail first, then the full image on top of it
            Picasso.get()
                    .load(advertisement.getImages().get(0).getFullPathThumbnail())
                    .resize(1000, 1000)
                    .transform(new BlurTransformation(context, 25, 1))
                    .noFade()
                    .into(holder.adImageIv, new Callback() {
                        // Loads the full image with the blurred thumbnail now in the view as its
                        // placeholder, so the row never goes blank between the two loads.
                        @Override
                        public void onSuccess() {
                            Picasso.get()
                                    .load(advertisement.getImages().get(0).getFullPath())
                                    .noFade()
                                    .placeholder(holder.adImageIv.getDrawable())
                                    .into(holder.adImageIv);
                        }

                        // If the thumbnail fails, the full image still loads, just without a
                        // placeholder.
                        @Override
                        public void onError(Exception e) {

                            Picasso.get()
                                    .load(advertisement.getImages().get(0).getFullPath())
                                    .noFade()
                                    .into(holder.adImageIv);

                        }
                    });

        } else {

            // An advertisement with no images shows its default image instead.
            Picasso.get()
                    .load(advertisement.getDefaultImage().getFullPath())
                    .noFade()
                    .into(holder.adImageIv);

        }

        holder.adNameTv.setText(advertisement.getTitle());

        holder.viewCountTv.setText(String.valueOf(advertisement.getViewCount()));

        holder.pointTv.setText(advertisement.getTotalPointAsString());

        holder.locationAreaTv.setText(advertisement.getLocationArea().getAlias());

        // The rocket sign shows once the item has been boosted at least once. Hiding uses GONE,
        // which also removes the space the sign takes.
        holder.setRocketSignVisible(advertisement.getBoostCount() > 0);

        holder.setVitrineSignVisible(advertisement.isInVitrine());

        // Distances above 1000 appear in kilometres with one decimal: 1500 becomes 1.5 plus the
        // kilometre word. Anything up to 1000 stays in whole metres, so exactly 1000 shows as 1000
        // metres.
        if (advertisement.getDistance() > 1000)
            holder.distanceTv.setText(String.format("%.1f %s", (float) advertisement.getDistance() / 1000, "کیلومتر"));
        else
            holder.distanceTv.setText(String.format("%d %s", advertisement.getDistance(), "متر"));

        // With a discount, the tag and the struck-through original price appear, and priceTv shows
        // price minus discount in the accent color. For example, price 120000 with discount 20000
        // shows 120000 struck through and 100000 with the toman string.
        if (advertisement.getDiscount() > 0) {
            holder.percentTag.setVisibility(View.VISIBLE);
            holder.offPriceTv.setVisibility(View.VISIBLE);
            holder.offPriceTv.setText(Extra.formatPrice(String.valueOf(advertisement.getPrice())));
            // The OR keeps the view's other paint flags while adding strike-through.
            holder.offPriceTv.setPaintFlags(holder.offPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.priceTv.setText(String.format("%s %s", Extra.formatPrice(String.valueOf(advertisement.getPrice() - advertisement.getDiscount())), context.getString(R.string.toman)));
            holder.priceTv.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            // Without a discount, the tag and old price are hidden and priceTv goes back to the
            // normal text color.
            holder.percentTag.setVisibility(View.GONE);
            holder.offPriceTv.setVisibility(View.GONE);
            holder.priceTv.setText(String.format("%s %s", Extra.formatPrice(String.valueOf(advertisement.getPrice())), context.getString(R.string.toman)));
            holder.priceTv.setTextColor(context.getResources().getColor(R.color.text));
        }

        // Each handler captures this item but reads the position when clicked, so the position
        // stays correct after inserts or removals above the row. While the row is being removed,
        // getAdapterPosition can return NO_POSITION.
        holder.itemView.setOnClickListener(view -> {
            if (onAdvertisementClickListener != null)
                onAdvertisementClickListener.onAdvertisementClick(advertisement, holder.getAdapterPosition());
        });

        holder.deleteBtn.setOnClickListener(view -> {
            if (onAdvertisementClickListener != null)
                onAdvertisementClickListener.onDeleteListener(advertisement, holder.getAdapterPosition());
        });

        holder.editBtn.setOnClickListener(view -> {
            if (onAdvertisementClickListener != null)
                onAdvertisementClickListener.onEditListener(advertisement, holder.getAdapterPosition());
        });

        holder.statisticBtn.setOnClickListener(view -> {
            if (onAdvertisementClickListener != null)
                onAdvertisementClickListener.onStatisticsListener(advertisement, holder.getAdapterPosition());
        });

        holder.vitrineBtn.setOnClickListener(view -> {
            if (onAdvertisementClickListener != null)
                onAdvertisementClickListener.onVitrineListener(advertisement, holder.getAdapterPosition());
        });


        holder.boostBtn.setOnClickListener(view -> {
            if (onAdvertisementClickListener != null)
                onAdvertisementClickListener.onBoostListener(advertisement, holder.getAdapterPosition());
        });

        // one-time guide over the first row's action buttons
        if (!sharedPref.isMyAdvertisementGuideShown() && position == 0) {
            // The guide needs an activity. If context is not an AppCompatActivity, nothing is
            // shown and the flag stays unset, so the guide is tried again the next time position 0
            // is bound.
            if (context instanceof AppCompatActivity) {
                // The flag is saved before the guide shows, so later binds of position 0,
                // including rebinds while scrolling, do not start it again.
                sharedPref.setMyAdvertisementGuideShowed();
                FancyShowCaseView boostShowcase = new FancyShowCaseView.Builder((AppCompatActivity) context)
                        .focusOn(holder.boostBtn)
                        .focusShape(FocusShape.CIRCLE)
                        .title(context.getString(R.string.showcase_boost_btn))
                        .titleStyle(R.style.show_case_text, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                        .build();
                FancyShowCaseView vitrineShowcase = new FancyShowCaseView.Builder((AppCompatActivity) context)
                        .focusOn(holder.vitrineBtn)
                        .focusShape(FocusShape.CIRCLE)
                        .title(context.getString(R.string.showcase_purchase_vitrine))
                        .titleStyle(R.style.show_case_text, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                        .build();
                FancyShowCaseView statisticShowcase = new FancyShowCaseView.Builder((AppCompatActivity) context)
                        .focusOn(holder.statisticBtn)
                        .focusShape(FocusShape.CIRCLE)
                        .title(context.getString(R.string.statistics_showcase))
                        .titleStyle(R.style.show_case_text, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                        .build();


                // The queue shows the three highlights one after another in this order: boost,
                // vitrine, statistics.
                new FancyShowCaseQueue()
                        .add(boostShowcase)
                        .add(vitrineShowcase)
                        .add(statisticShowcase)
                        .show();

            }
        }
    }

    @NonNull
    @Override
    public MyAdvertisementViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The row is inflated against the parent with attachToRoot false, so it gets the parent's
        // layout params while RecyclerView handles attaching it.
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.row_my_advertisement, viewGroup, false);

        return new MyAdvertisementViewHolder(view);
    }

    class MyAdvertisementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.info_holder)
        ConstraintLayout infoHolder;
        @BindView(R.id.ad_image_iv)
        ImageView adImageIv;
        @BindView(R.id.percent_tag)
        ImageView percentTag;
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
        @BindView(R.id.boost_btn)
        ImageButton boostBtn;
        @BindView(R.id.vitrine_btn)
        ImageButton vitrineBtn;
        @BindView(R.id.statistics_btn)
        ImageButton statisticBtn;
        @BindView(R.id.edit_btn)
        ImageButton editBtn;
        @BindView(R.id.delete_btn)
        ImageButton deleteBtn;


        /**
         * Fields can be used only after ButterKnife.bind. The rounded background is set once per
         * holder here rather than on every bind.
         */
        MyAdvertisementViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            infoHolder.setBackgroundResource(R.drawable.round_up_white);
        }

        void setRocketSignVisible(boolean visible) {
            rocketSign.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        void setVitrineSignVisible(boolean visible) {
            vitrineSign.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Callbacks for a tap on the row and on each of its five buttons. Each one receives the bound
     * item and the adapter position at the time of the click.
     */
    public interface OnAdvertisementClickListener {

        void onAdvertisementClick(Advertisement advertisement, int position);

        void onDeleteListener(Advertisement advertisement, int position);

        void onEditListener(Advertisement advertisement, int position);

        void onStatisticsListener(Advertisement advertisement, int position);

        void onVitrineListener(Advertisement advertisement, int position);

        void onBoostListener(Advertisement advertisement, int position);
    }
}
