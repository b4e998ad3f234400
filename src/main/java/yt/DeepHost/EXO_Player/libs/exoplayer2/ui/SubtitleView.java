/*
 * Joins the text of the given cues into one centred white text with a black shadow, at the bottom
 * of the view. Each call replaces what was shown.
 */
package yt.DeepHost.EXO_Player.libs.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/**
 * Shows the player's current cues, one line each, at the bottom.
 */
public class SubtitleView extends FrameLayout {
    private final TextView text;

    public SubtitleView(Context context) {
        super(context);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setShadowLayer(4, 0, 0, Color.BLACK);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setCues(List<Cue> cues) {
        SpannableStringBuilder lines = new SpannableStringBuilder();
        for (Cue cue : cues) {
            // Cues with no text, such as image cues, are skipped. An empty list, or one with only
            // such cues, clears the text.
            if (cue.text != null) {
                // A line break goes only between two texts, never before the first one.
                lines.append(lines.length() > 0 ? "\n" : "").append(cue.text);
            }
        }
        text.setText(lines);
    }
}
