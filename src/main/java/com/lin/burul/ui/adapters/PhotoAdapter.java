/*
 * Feeds a list of NamedCount entries to an adapter view: each row shows the entry's count as text
 * and loads the image found at the entry's name into the row's image view. The constructor keeps
 * the caller's list by reference and builds one set of display options shared by every row.
 * getView reuses recycled rows through the ViewHolder kept in each row's tag, so views are looked
 * up only when a row is first inflated.
 */
package com.lin.burul.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lin.burul.R;

import java.util.List;

import unnamed.BitmapDisplayer;
import unnamed.ImageLoader;
import unnamed.ImageLoaderHolder;
import unnamed.ImageOptions;
import unnamed.ImageOptionsBuilder;
import unnamed.NamedCount;

public final class PhotoAdapter extends BaseAdapter {
    private List<NamedCount> photos;
    private LayoutInflater inflater;
    private Context context;
    private ImageOptions displayOptions;

    @Override
    public final Object getItem(final int position) {
        return getPhoto(position);
    }

    /**
     * Images are cached in memory, show the logo while loading and when the name is empty, and are
     * drawn by a BitmapDisplayer given the normal margin converted to pixels.
     */
    public PhotoAdapter(Activity context, List<NamedCount> photos) {
        super();
        this.photos = photos;
        inflater = context.getLayoutInflater();
        this.context = context;

        ImageOptionsBuilder imageOptionsBuilder = new ImageOptionsBuilder();
        imageOptionsBuilder.cacheInMemory = true;
        imageOptionsBuilder.imageOnLoading = R.mipmap.logo;
        imageOptionsBuilder.imageForEmptyUri = R.mipmap.logo;
        imageOptionsBuilder.displayer = new BitmapDisplayer(this.context.getResources()
                .getDimensionPixelSize(R.dimen.margin_normal));
        displayOptions = imageOptionsBuilder.build();

        // Called only for its effect, with the result discarded; it runs before any getView asks
        // ImageLoader for its instance.
        ImageLoaderHolder.getInstance(this.context);
    }

    @Override
    public final int getCount() {
        return photos.size();
    }

    public final NamedCount getPhoto(final int position) {
        return photos.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // Positions double as ids, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row: inflate one with no parent and cache
        // its views in a holder on the tag. Otherwise the tag is expected to hold that holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.photo_list_item, null);
            viewHolder = new ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        NamedCount namedCount = getPhoto(position);
        // Appending the empty string turns the count into text, so setText never receives a bare
        // number.
        viewHolder.tvLikesCount.setText(namedCount.count + "");
        ImageLoader.getInstance().displayImage(namedCount.name, viewHolder.ivPhoto, displayOptions);
        return convertView;
    }

    /**
     * Holds one row's image and text views, which ButterKnife fills from the annotated ids during
     * construction.
     */
    public static class ViewHolder {
        final PhotoAdapter adapter;

        @BindView(R.id.photo)
        ImageView ivPhoto;
        @BindView(R.id.likes_count)
        TextView tvLikesCount;

        public ViewHolder(PhotoAdapter adapter, View view) {
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }

}
