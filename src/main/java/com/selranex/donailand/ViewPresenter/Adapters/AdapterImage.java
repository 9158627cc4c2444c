/*
 * A RecyclerView adapter that shows a grid of square image tiles from one list mixing local Uris
 * and Image models. The tile side is computed once in the constructor from the available width,
 * column count and spacing, and is applied to every inflated row. Uri items are decoded straight
 * from their file with downsampling, while Image items are loaded by Picasso from getFullPath. A
 * tap on delete removes a Uri item at once but hands an Image item to OnClickListener. The
 * removable flag, fixed at construction, chooses whether rows show the delete button or the
 * progress bar.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.Image;
import com.selranex.donailand.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AdapterImage extends RecyclerView.Adapter<AdapterImage.ImageViewHolder> {
    private Context context;
    /**
     * Holds Uri and Image objects in insertion order. Any other type is bound with no picture, but
     * it can still take a delete listener.
     */
    private List<Object> imageObjs = new ArrayList<>();
    private int availableWidth = 0;
    private int spaceBetweenEachItem = 0;
    private int columnCount = 0;
    private int itemSize = 0;
    private OnClickListener onClickListener;
    /**
     * Stays true for the four-argument constructor, so only the five-argument one can turn
     * deletion off.
     */
    private boolean removable = true;

    public AdapterImage(Context context, int columnCount, int availableWidth, int spaceBetweenEachItem) {
        this.context = context;
        this.columnCount = columnCount;
        this.availableWidth = availableWidth;
        this.spaceBetweenEachItem = spaceBetweenEachItem;
        Timber.d("available width is %d", availableWidth);
        calculateItemSize();
    }

    public AdapterImage(Context context, int columnCount, int availableWidth, int spaceBetweenEachItem, boolean removable) {
        this.context = context;
        this.columnCount = columnCount;
        this.availableWidth = availableWidth;
        this.spaceBetweenEachItem = spaceBetweenEachItem;
        this.removable = removable;
        calculateItemSize();
    }

    private void calculateItemSize() {
        // Subtracts the gaps between columns, then splits the rest evenly with integer division.
        // For example, a width of 1000, 3 columns and spacing of 20 give (1000 - 2*20) / 3 = 320.
        // A columnCount of 0 throws ArithmeticException.
        itemSize = (availableWidth - ((columnCount - 1) * spaceBetweenEachItem)) / columnCount;
    }

    public void addImage(Uri image) {
        imageObjs.add(image);
        // Notifies only the new last index, so just the appended tile is laid out and animated.
        notifyItemInserted(imageObjs.size() - 1);
    }

    public void addImage(Image image) {
        imageObjs.add(image);
        notifyItemInserted(imageObjs.size() - 1);
    }

    /**
     * Returns the live backing list, not a copy, so edits made through it reach the adapter
     * without any change notification.
     */
    public List<Object> getData() {
        return imageObjs;
    }

    /**
     * Builds a new list holding only the Uri entries. Image entries are skipped.
     */
    public List<Uri> getImageUris() {
        List<Uri> uriList = new ArrayList<>();
        for (Object object : imageObjs) {
            if (object instanceof Uri) {
                uriList.add((Uri) object);
            }
        }
        return uriList;
    }

    @Override
    public int getItemCount() {
        return imageObjs.size();
    }

    public void removeItemAt(int position) {
        // Position is an int, so List.remove(int) is called and removes by index, not by value. An
        // index out of range throws.
        imageObjs.remove(position);
        notifyItemRemoved(position);
    }

    public void setImageUris(List<Uri> uris) {
        // Copies into a fresh list, so later changes to the caller's list do not reach the
        // adapter.
        imageObjs = new ArrayList<>();
        imageObjs.addAll(uris);
        notifyDataSetChanged();
    }

    public void setImages(List<Image> images) {
        imageObjs = new ArrayList<>();
        imageObjs.addAll(images);
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        // Reads the item at the position being bound.
        Object imageObj = imageObjs.get(position);
        if (imageObj instanceof Uri) {
            holder.setImageByUri((Uri) imageObj);
        } else if (imageObj instanceof Image) {
            Picasso.get()
                    .load(((Image) imageObj).getFullPath())
                    .into(holder.imageView);
        }
        if (removable) {
            // The listener is set again on every bind, which replaces the one from the holder's
            // previous item. The item is captured at bind time, but the position is read at click
            // time so it follows any moves since then. When removable is false, no listener is
            // set.
            holder.deleteBtn.setOnClickListener(v -> {
                // Taps on a disabled delete button are ignored.
                if (holder.deleteBtn.isEnabled()) {
                    if (imageObj instanceof Uri) {
                        // Local Uri items are removed from the adapter directly.
                        removeItemAt(holder.getAdapterPosition());
                    } else if (imageObj instanceof Image) {
                        if (onClickListener != null) {
                            // Image items are not removed here. The listener gets the item and its
                            // current position and must remove it itself. Without a listener,
                            // nothing happens.
                            onClickListener.onRemoveClickListener((Image) imageObj, holder.getAdapterPosition());
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_image, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Forces a square tile of itemSize. Inflating with the parent and attachToRoot false is
        // what gives the view its layout params to change.
        params.height = params.width = itemSize;
        Timber.d("calculated size is %d*%d", params.width, params.width);
        view.setLayoutParams(params);
        return new ImageViewHolder(view);
    }

    public interface OnClickListener {
        void onRemoveClickListener(Image image, int position);
    }

    /**
     * This is an inner, non-static class, so it reads the adapter's removable flag and context.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.delete_btn)
        ImageView deleteBtn;
        @BindView(R.id.upload_result)
        ImageView uploadResult;
        @BindView(R.id.progress_bar)
        ProgressBar uploadProgressBar;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Rows that cannot be removed show the progress bar in place of the delete button.
            // uploadResult starts hidden in both modes.
            if (!removable) {
                deleteBtn.setVisibility(View.GONE);
                uploadResult.setVisibility(View.GONE);
                uploadProgressBar.setVisibility(View.VISIBLE);
            } else {
                deleteBtn.setVisibility(View.VISIBLE);
                uploadResult.setVisibility(View.GONE);
                uploadProgressBar.setVisibility(View.GONE);
            }
        }


        // Decodes a downsampled bitmap of roughly 100dp from the file behind the uri
        private void setImageByUri(Uri uri) {
            String filePath = uri.getPath();

            // Converts 100dp to pixels. At a density of 3.0 this is 300.
            int requestedWidth = Extra.dipsToPixels(context, 100);
            int requestedHeight = Extra.dipsToPixels(context, 100);
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // The first pass only reads the image's dimensions into outWidth and outHeight and
            // does not allocate pixels.
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, bmOptions);
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;

            // Uses the smaller ratio so neither side drops below the requested size. A 4000x3000
            // photo with a 300px request gives min(13, 10) = 10, which the decoder rounds down to
            // a power of two, 8. A photo smaller than the request gives 0, which the decoder
            // treats as 1.
            int resizeScale = Math.min(photoW / requestedWidth, photoH / requestedHeight);

            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = resizeScale;
            bmOptions.inPurgeable = true;

            Bitmap bitmap = BitmapFactory.decodeFile(filePath, bmOptions);
            imageView.setImageBitmap(bitmap);
        }


    }


}
