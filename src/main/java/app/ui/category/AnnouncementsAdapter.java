/*
 * Binds a list of announcements to card rows in a RecyclerView, showing each title, description
 * and age in days. Tapping a card starts AnnouncementAlertActivity with the title and description
 * as extras. A FocusHighlighter on each card animates it and swaps its background as focus moves.
 * The autoFocusPending flag makes the first card take focus once, on its first bind. The divider
 * and notificationLayout fields are overwritten by each new view holder, so they refer to the
 * views of the holder created last.
 */
package app.ui.category;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.smarters.model.pojo.AnnouncementsResponsePojo;
import com.ixrira.smarters.view.activity.AnnouncementAlertActivity;
import com.ixrira.smarters.view.activity.AnnouncementsActivity;
import com.rvsmarters.com.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.strings.StringDecoder;

public class AnnouncementsAdapter extends RecyclerView.Adapter<AnnouncementsAdapter.AnnouncementViewHolder> {

    public AnnouncementsActivity activity;
    /**
     * getItemCount and onBindViewHolder read this without a null check, so it must be non-null,
     * and positions index into it directly.
     */
    public List<AnnouncementsResponsePojo> announcements;
    public ImageView divider;
    public RelativeLayout notificationLayout;

    public  AnnouncementsAdapter(List<AnnouncementsResponsePojo> announcementsList, AnnouncementsActivity activity) {
        this.activity = activity;
        this.announcements = announcementsList;
    }

    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public TextView messageHeader, message, createdDate;
        public CardView card;

        public AnnouncementViewHolder(View view) {
            super(view);
            messageHeader = view.findViewById(R.id.tv_message_header);
            message = view.findViewById(R.id.tv_message);
            createdDate = view.findViewById(R.id.tv_created_date);
            card = view.findViewById(R.id.card_notification);
            notificationLayout = view.findViewById(R.id.rl_notification);
            divider = view.findViewById(R.id.iv_divider);
        }


    }

    /**
     * Formats the current time with the decoded pattern and parses it back, which drops any
     * precision the pattern lacks, then parses date with the same pattern. The absolute difference
     * is floor-divided by 86,400,000 ms, so future dates count as well: dates 36 hours apart give
     * 129,600,000 / 86,400,000 = 1, returned as "1". A null or unparsable date throws inside the
     * try, is logged, and the method returns the empty string.
     */
    public String daysSince(String date) {
        String format = StringDecoder.StringDecryptor("ScKit-f7985c1683672d7a05473443b61327754a68adc973bd723115522e27e4a20bed", "ScKit-d921e7cfebd6833b");
        String days ="";
        try {
            Calendar calendar = Calendar.getInstance();
            String currenttime = new SimpleDateFormat(format).format(calendar.getTime());

            SimpleDateFormat mysdf = new SimpleDateFormat(format);
            Date d1 = mysdf.parse(currenttime );
            Date d2 = mysdf.parse(date);

            long diff =   Math.abs(d1.getTime() - d2.getTime());
            days = Long.toString(diff / (24 * 60 * 60 * 1000));

            Log.e(StringDecoder.StringDecryptor("ScKit-75ef69b81d92f88cc4b1f054e3110c8a", "ScKit-d921e7cfebd6833b"), StringDecoder.StringDecryptor("ScKit-52d514034fbba41aed35d1b49e47bfdf", "ScKit-d921e7cfebd6833b")+days);

        } catch (Exception e) {
            Log.e(StringDecoder.StringDecryptor("ScKit-e6ac03bb846f64e2bebbc82da4f8b697", "ScKit-d921e7cfebd6833b"), StringDecoder.StringDecryptor("ScKit-2fed7ab2187d40fb85ca8ca6fe795e5e", "ScKit-d921e7cfebd6833b")+e);
        }
        return days;
    }


    @Override
    public void onBindViewHolder(AnnouncementViewHolder holder, final int position) {
        // Retrieve data
        final AnnouncementsResponsePojo announcement = announcements.get(position);

        // Bind views to data
        holder.messageHeader.setText(announcement.getTitle());
        // Captured as finals so the click listener built below sends the values read at bind time.
        final String title = announcement.getTitle();
        final String description = announcement.getDescription();

        holder.message.setText(announcement.getDescription());

        // Two specific day counts are compared case-insensitively against decoded strings and get
        // fixed labels of their own; every other result is shown with a decoded suffix appended.
        String days = daysSince(announcement.getDate());
        if (days.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-e518635fc313d5e2d66896c727c51881", "ScKit-eec8a41f65346c25")))
            holder.createdDate.setText(StringDecoder.StringDecryptor("ScKit-efec1e6f22d3f6bbf0f0675547513ed1", "ScKit-eec8a41f65346c25"));
        else if (days.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-48a84a8cf19c7793030744391ddddbab", "ScKit-eec8a41f65346c25")))
            holder.createdDate.setText(StringDecoder.StringDecryptor("ScKit-ad4aed4bd99f416e5a6832879f4f1cb3", "ScKit-eec8a41f65346c25"));
        else
            holder.createdDate.setText(days+StringDecoder.StringDecryptor("ScKit-3c95eb2fbbecb68ca9dc6c563df29b76", "ScKit-eec8a41f65346c25"));

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, AnnouncementAlertActivity.class);
                i.putExtra(StringDecoder.StringDecryptor("ScKit-3cd4e254c6b752b5050ed42829f1462f", "ScKit-83f34d611349c0e6"),title);
                i.putExtra(StringDecoder.StringDecryptor("ScKit-1d017e89c3f584f3e0b1e33ad2b684c8", "ScKit-83f34d611349c0e6"),description);
                activity.startActivity(i);
            }
        });

        // A new highlighter on each bind ties the focus styling to this holder's card, and because
        // a view holds a single focus listener, a recycled card has its listener replaced rather
        // than stacked.
        holder.card.setOnFocusChangeListener(new FocusHighlighter(holder.card));

        // Clearing the flag after the first request stops later rebinds of position 0, such as
        // scrolling back to the top, from taking focus again.
        if ((position == 0) && autoFocusPending) {
            holder.card.requestFocus();
            autoFocusPending = false;
        }
    }
    public boolean autoFocusPending = true;
    public class FocusHighlighter implements View.OnFocusChangeListener{

        /**
         * The card whose look is changed; the v parameter of onFocusChange shadows it, so the
         * methods use this.v.
         */
        public final View v;

        public FocusHighlighter(View v) {
            this.v = v;
        }

        /**
         * Both branches animate the two properties to 1 over 150 ms, so the visible difference
         * between the focused and unfocused states comes from the background resource set last.
         */
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animatePrimaryProperty(1);
                animateSecondaryProperty(1);
                this.v.setBackgroundResource(R.drawable.shape_checkbox_focused);
            } else if (!hasFocus) {
                animatePrimaryProperty(1);
                animateSecondaryProperty(1);
                animateFocusProperty(hasFocus);
                this.v.setBackgroundResource(R.color.transparent);
            }
        }

        /**
         * Starts an animation only when hasFocus is true, and its target is then always 0.6 over
         * 150 ms; called with false, as onFocusChange does, it starts nothing.
         */
        public final void animateFocusProperty(boolean hasFocus) {
            if (hasFocus) {
                float to = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(this.v, StringDecoder.StringDecryptor("ScKit-94d8ac7d9668ba0be87d37bfad26ea8b", "ScKit-4bd1603162d111b5"), to);
                animator.setDuration(150L);
                animator.start();
            }
        }

        /**
         * ObjectAnimator looks up the property by its decoded name on the card and animates it
         * from its current value to value in 150 ms; the secondary method below works the same way
         * with a different name.
         */
        public final void animatePrimaryProperty(float value) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.v, StringDecoder.StringDecryptor("ScKit-fd529e1c955f25b156d561e29d91717b", "ScKit-4bd1603162d111b5"), value);
            animator.setDuration(150L);
            animator.start();
        }

        public final void animateSecondaryProperty(float value) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.v, StringDecoder.StringDecryptor("ScKit-142f24421be76989eb4dee69147ad6ed", "ScKit-4bd1603162d111b5"), value);
            animator.setDuration(150L);
            animator.start();
        }
    }

    @Override
    public AnnouncementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout parameters
        // while RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_announcements,
                parent, false);
        // return a new view holder
        return new AnnouncementViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // return total number of items in the list
        return announcements.size();
    }

}
