package yt.DeepHost.EXO_Player.libs.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar drawn in code: the track, its buffered and played parts and a round thumb, lying
 * along the width or (vertical) up the height; dragging it reports the value under the finger.
 */
public class BarView extends View {

    public interface OnChange {
        // done is true when the finger leaves the bar.
        void onChange(long value, boolean done);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean vertical;
    private final int thickness, track, buffer, played, thumb;
    /**
     * max is never below 1 when it comes through set(), so the divisions in onDraw and
     * onTouchEvent stay finite.
     */
    public long max = 1, value, buffered;
    public boolean dragging;
    public OnChange onChange;

    public BarView(Context context, boolean vertical, int thickness, int track, int buffer, int played, int thumb) {
        super(context);
        this.vertical = vertical;
        this.thickness = thickness;
        this.track = track;
        this.buffer = buffer;
        this.played = played;
        this.thumb = thumb;
    }

    // Moves the bar unless the user is dragging it.
    public void set(long value, long buffered, long max) {
        // While the finger is down, the player's updates are dropped so the thumb stays under it.
        if (!dragging) {
            this.value = value;
            this.buffered = buffered;
            this.max = Math.max(1, max);
            invalidate();
        }
    }

    private float length() {
        return vertical ? getHeight() : getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The thumb's radius r is 1.5 thicknesses, and the track is inset by r at both ends so the
        // thumb is never clipped. Thickness 4 on a 200 px bar gives r 6 and span 188.
        float r = thickness * 1.5f, span = length() - 2 * r, y = (vertical ? getWidth() : getHeight()) / 2f;
        if (vertical) {
            // Draws along x from the bottom up.
            canvas.rotate(-90);
            // After the -90° turn, x runs up from the bottom edge and y runs across the width.
            canvas.translate(-getHeight(), 0);
        }
        // Values above max are drawn at the end of the track.
        float x = r + span * Math.min(value, max) / max;
        line(canvas, r + span, y, track);
        line(canvas, r + span * Math.min(buffered, max) / max, y, buffer);
        line(canvas, x, y, played);
        paint.setColor(thumb);
        canvas.drawCircle(x, y, r, paint);
    }

    private void line(Canvas canvas, float to, float y, int color) {
        paint.setColor(color);
        canvas.drawRect(thickness * 1.5f, y - thickness / 2f, to, y + thickness / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = thickness * 1.5f, at = vertical ? getHeight() - event.getY() : event.getX();
        // The finger's spot maps to 0..max, clamped at both ends. At r or below it gives 0, and at
        // length - r or beyond it gives max.
        value = (long) (max * Math.min(1, Math.max(0, (at - r) / (length() - 2 * r))));
        int action = event.getActionMasked();
        // Any action but down or move ends the drag, cancel included, so onChange always gets a
        // final done call.
        dragging = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        invalidate();
        if (onChange != null) {
            onChange.onChange(value, !dragging);
        }
        // Consuming the down event is what makes the moves and the up arrive here.
        return true;
    }
}
