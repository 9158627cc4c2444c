/*
 * A ViewPager adapter that builds one full-size ImageView per Image page. Each page first shows
 * the thumbnail resized to 1000x1000 and blurred. Once that load succeeds, the full image loads
 * over it, giving a blurred-to-sharp change. If the thumbnail fails, the full image is loaded
 * directly. The page view is itself the key object, added to the container on instantiate and
 * removed on destroy.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.selranex.donailand.Models.Image;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.picasso.transformations.BlurTransformation;

public class AdapterImagePager extends PagerAdapter {

    private Context context;
    private List<Image> images = new ArrayList<>();


    public AdapterImagePager(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page and does not keep its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        Picasso.get().load(images.get(position).getFullPathThumbnail()).resize(1000, 1000).transform(new BlurTransformation(context, 25, 1)).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                // Uses the blurred drawable already shown as the placeholder, and turns off the
                // fade, so the page swaps from blurred to sharp with no blank frame.
                Picasso.get().load(images.get(position).getFullPath()).noFade().placeholder(imageView.getDrawable()).into(imageView);
            }

            @Override
            public void onError(Exception e) {
                Picasso.get().load(images.get(position).getFullPath()).into(imageView);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself, so a page matches its key only when they
        // are the same view.
        return view.equals(object);
    }

    public void setImages(List<Image> images) {
        // Keeps the caller's list by reference, with no copy.
        this.images = images;
        notifyDataSetChanged();
    }
}
