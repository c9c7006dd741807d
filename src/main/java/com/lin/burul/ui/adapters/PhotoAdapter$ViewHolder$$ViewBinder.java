/*
 * Wires a PhotoAdapter row holder to its layout: bind casts the target to the holder, looks up the
 * required photo and likes-count views in the source, stores them in the holder's fields and
 * returns a binding object that serves as the Unbinder.
 */
package com.lin.burul.ui.adapters;

import butterknife.Unbinder;

import com.lin.burul.R;

import unnamed.PhotoViewHolderBinding;
import unnamed.ViewBinder;
import unnamed.ViewFinder;

public class PhotoAdapter$ViewHolder$$ViewBinder<T extends PhotoAdapter.ViewHolder> implements ViewBinder {

    @Override
    public final Unbinder bind(final ViewFinder finder, final Object target, final Object source) {
        PhotoAdapter.ViewHolder holder = (PhotoAdapter.ViewHolder) target;
        PhotoViewHolderBinding binding = new PhotoViewHolderBinding<>(holder);
        holder.ivPhoto = ViewFinder.castView(finder.findRequiredView(source, R.id.photo, "field 'ivPhoto'"));
        holder.tvLikesCount = ViewFinder.castView(finder.findRequiredView(source, R.id.likes_count, "field 'tvLikesCount'"));
        return binding;
    }
}
