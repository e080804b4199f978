/*
 * Connects a MyViewHolder to its inflated row: the constructor looks up the two required child
 * views by id and stores them in the holder's fields, and unbind() later clears those fields so
 * the holder stops referring to the views.
 */
package com.ixrira.smarters.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rvsmarters.com.R;

import app.strings.StringDecoder;

public class PersonImagesAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public PersonImagesAdapter.MyViewHolder holder;

    public PersonImagesAdapter$MyViewHolder_ViewBinding(PersonImagesAdapter.MyViewHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType throws if the id is absent or the view has another class; the
        // decoded string is the description used in that error.
        holder.Movie = Utils.findRequiredViewAsType(source, R.id.rl_movie, StringDecoder.StringDecryptor("ScKit-51d49b3e4968bd3f849d8db0fa4076d3", "ScKit-a5ab09ba46ce40c1"), RelativeLayout.class);
        holder.MovieImage = Utils.findRequiredViewAsType(source, R.id.iv_movie_image, StringDecoder.StringDecryptor("ScKit-0da58d9dee7c51e95b1e585dea1f0ef605b54d3c0f3fe8595a3317f3e6298b3a", "ScKit-a5ab09ba46ce40c1"), ImageView.class);
    }

    @Override
    public void unbind() {
        PersonImagesAdapter.MyViewHolder target = holder;
        if (target == null)
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-cd2afd08bfca9f8c01e67d52638895a0a80cb79560f7b2cd6dccfa4d0d38ebb9", "ScKit-a5ab09ba46ce40c1"));
        // Clearing holder first means a second unbind() finds null and throws.
        holder = null;
        target.Movie = null;
        target.MovieImage = null;
    }
}
