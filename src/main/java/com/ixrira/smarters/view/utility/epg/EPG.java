package com.ixrira.smarters.view.utility.epg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ixrira.smarters.model.pojo.XMLTVProgrammePojo;

import app.model.LiveStream;
import app.player.launch.PlayerLauncher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The TV guide grid: one row per channel, its name in a fixed column on the left, its programmes
 * as boxes along a time line whose hours run across a fixed bar at the top, and a line at the
 * current time. It scrolls both ways by dragging; a tap on a channel or a programme goes to the
 * click listener, and the tapped programme is highlighted.
 */
public class EPG extends View {

    /**
     * Gets the taps on the guide.
     */
    public interface EPGClickListener {

        void onChannelClicked(int channelPosition, LiveStream channel);

        void onEventClicked(int channelPosition, int programmePosition, XMLTVProgrammePojo programme);
    }

    public static final long MINUTE = 60000L;
    public static final long HALF_HOUR = 30 * MINUTE;

    public List<LiveStream> channels = new ArrayList<>();
    public List<? extends List<XMLTVProgrammePojo>> programmes = new ArrayList<>();
    /** Start and stop of each programme in milliseconds, by channel and programme. */
    public long[][] starts = new long[0][];
    public long[][] stops = new long[0][];
    /** The time at the left end of the time line, and at its right end. */
    public long timeStart;
    public long timeEnd;
    public int selectedChannel = -1;
    public int selectedProgramme = -1;
    public EPGClickListener clickListener;

    public final int channelWidth;
    public final int rowHeight;
    public final int timeBarHeight;
    public final float minuteWidth;
    public final int padding;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paint = new Paint();
    public final Rect rect = new Rect();
    public final GestureDetector gestureDetector;

    public EPG(Context context, AttributeSet attrs) {
        super(context, attrs);
        channelWidth = dp(120);
        rowHeight = dp(56);
        timeBarHeight = dp(32);
        minuteWidth = dp(4);
        padding = dp(6);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollTo(clamp(getScrollX() + (int) distanceX, maxScrollX()), clamp(getScrollY() + (int) distanceY, maxScrollY()));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap((int) e.getX(), (int) e.getY());
                return true;
            }
        });
        setFocusable(true);
    }

    public int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setEPGClickListener(EPGClickListener listener) {
        clickListener = listener;
    }

    /**
     * Shows the channels and, at the same index, each channel's programmes (XMLTV times). The
     * time line runs from half an hour before the first programme's half hour to the last
     * programme's end, and the guide scrolls to the current time.
     */
    public void setEPGData(List<LiveStream> channels, List<? extends List<XMLTVProgrammePojo>> programmes) {
        this.channels = channels;
        this.programmes = programmes;
        starts = new long[channels.size()][];
        stops = new long[channels.size()][];
        long first = Long.MAX_VALUE;
        long last = 0;
        for (int c = 0; c < channels.size(); c++) {
            List<XMLTVProgrammePojo> row = programmes.get(c);
            starts[c] = new long[row.size()];
            stops[c] = new long[row.size()];
            for (int p = 0; p < row.size(); p++) {
                starts[c][p] = PlayerLauncher.parseTimestampMillis(row.get(p).getStart(), getContext());
                stops[c][p] = PlayerLauncher.parseTimestampMillis(row.get(p).getStop(), getContext());
                first = Math.min(first, starts[c][p]);
                last = Math.max(last, stops[c][p]);
            }
        }
        long now = System.currentTimeMillis();
        if (first == Long.MAX_VALUE) {
            first = now;
            last = now;
        }
        timeStart = first - first % HALF_HOUR - HALF_HOUR;
        timeEnd = Math.max(last, timeStart + HALF_HOUR);
        selectedChannel = -1;
        selectedProgramme = -1;
        scrollTo(clamp(xOf(now - HALF_HOUR) - channelWidth, maxScrollX()), 0);
        invalidate();
    }

    /** Where a time lies on the grid, from the left end of the content. */
    public int xOf(long time) {
        return channelWidth + (int) ((time - timeStart) / MINUTE * minuteWidth);
    }

    public int maxScrollX() {
        return Math.max(0, xOf(timeEnd) - getWidth());
    }

    public int maxScrollY() {
        return Math.max(0, timeBarHeight + channels.size() * rowHeight - getHeight());
    }

    public static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * A tap on a channel's name reports the channel; a tap on a programme selects it and reports
     * it.
     */
    public void onTap(int x, int y) {
        if (y < timeBarHeight) {
            return;
        }
        int channel = (y + getScrollY() - timeBarHeight) / rowHeight;
        if (channel < 0 || channel >= channels.size()) {
            return;
        }
        if (x < channelWidth) {
            if (clickListener != null) {
                clickListener.onChannelClicked(channel, channels.get(channel));
            }
            return;
        }
        long time = timeStart + (long) ((x + getScrollX() - channelWidth) / minuteWidth) * MINUTE;
        for (int p = 0; p < starts[channel].length; p++) {
            if (starts[channel][p] <= time && time < stops[channel][p]) {
                selectedChannel = channel;
                selectedProgramme = p;
                invalidate();
                if (clickListener != null) {
                    clickListener.onEventClicked(channel, p, programmes.get(channel).get(p));
                }
                return;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int left = getScrollX();
        int top = getScrollY();
        canvas.drawColor(Color.BLACK);
        long now = System.currentTimeMillis();

        // Programmes, under the fixed column and bar.
        for (int c = 0; c < channels.size(); c++) {
            int rowTop = timeBarHeight + c * rowHeight;
            if (rowTop + rowHeight < top || rowTop > top + getHeight()) {
                continue;
            }
            for (int p = 0; p < starts[c].length; p++) {
                int x1 = xOf(starts[c][p]);
                int x2 = xOf(stops[c][p]);
                if (x2 < left || x1 > left + getWidth()) {
                    continue;
                }
                boolean selected = c == selectedChannel && p == selectedProgramme;
                boolean onAir = starts[c][p] <= now && now < stops[c][p];
                paint.setColor(selected ? Color.rgb(33, 150, 243) : onAir ? Color.rgb(70, 70, 70) : Color.rgb(45, 45, 45));
                rect.set(x1 + 1, rowTop + 1, x2 - 1, rowTop + rowHeight - 1);
                canvas.drawRect(rect, paint);
                drawText(canvas, programmes.get(c).get(p).getTitle(), Math.max(x1, left + channelWidth), rowTop, x2);
            }
        }

        // The current time.
        paint.setColor(Color.RED);
        int nowX = xOf(now);
        canvas.drawRect(nowX - 1, top + timeBarHeight, nowX + 1, top + getHeight(), paint);

        // Channel names, fixed on the left.
        for (int c = 0; c < channels.size(); c++) {
            int rowTop = timeBarHeight + c * rowHeight;
            paint.setColor(Color.rgb(25, 25, 25));
            rect.set(left, rowTop + 1, left + channelWidth - 1, rowTop + rowHeight - 1);
            canvas.drawRect(rect, paint);
            drawText(canvas, channels.get(c).getName(), left, rowTop, left + channelWidth);
        }

        // Half hours, fixed at the top.
        paint.setColor(Color.rgb(25, 25, 25));
        canvas.drawRect(left, top, left + getWidth(), top + timeBarHeight, paint);
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(getContext());
        for (long time = timeStart; time <= timeEnd; time += HALF_HOUR) {
            int x = xOf(time);
            if (x >= left + channelWidth && x < left + getWidth()) {
                textPaint.setColor(Color.WHITE);
                canvas.drawText(timeFormat.format(new Date(time)), x + padding, top + timeBarHeight - padding, textPaint);
            }
        }
    }

    /**
     * Writes the text in a row between x1 and x2, cut short with an ellipsis where it does not
     * fit.
     */
    public void drawText(Canvas canvas, String text, int x1, int rowTop, int x2) {
        if (text == null || x2 - x1 <= 2 * padding) {
            return;
        }
        textPaint.setColor(Color.WHITE);
        CharSequence shown = TextUtils.ellipsize(text, textPaint, x2 - x1 - 2 * padding, TextUtils.TruncateAt.END);
        canvas.drawText(shown, 0, shown.length(), x1 + padding, rowTop + (rowHeight + textPaint.getTextSize()) / 2, textPaint);
    }
}
