package yt.DeepHost.EXO_Player.libs.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Shows the player's current cues.
 */
public class SubtitleView extends FrameLayout {
    public SubtitleView(Context context) {
        super(context);
    }
}
