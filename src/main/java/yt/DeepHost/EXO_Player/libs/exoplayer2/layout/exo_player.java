/*
 * Builds a video player's view tree in code and returns its root. player_view stacks a black
 * shutter, a stretched artwork image and a subtitle view inside an aspect-ratio content frame,
 * then places an overlay frame and a controller placeholder above that frame in a full-size root.
 * Every view it creates is also stored in a public static field, so the fields always point at the
 * views from the latest call. Each view gets a string tag, which lets other code find it with
 * View.findViewWithTag.
 */
package yt.DeepHost.EXO_Player.libs.exoplayer2.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import yt.DeepHost.EXO_Player.libs.exoplayer2.ui.AspectRatioFrameLayout;
import yt.DeepHost.EXO_Player.libs.exoplayer2.ui.SubtitleView;

public class exo_player {
	
	
	/**
	 * These static fields are shared by the whole process and are overwritten on each player_view
	 * call, so views from an earlier call are no longer reachable through them.
	 */
	public static AspectRatioFrameLayout exo_content_frame;
	public static View exo_shutter;
	public static ImageView exo_artwork;
	public static SubtitleView exo_subtitles;
	public static AspectRatioFrameLayout exo_overlay;
	public static View exo_controller_placeholder;
	
	public static FrameLayout player_view(Context context){
		
		// The braces after each construction are plain block statements; they only limit the scope
		// of locals such as l and change nothing at runtime.
		FrameLayout root = new FrameLayout(context);{
			root.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
		}
		
		exo_content_frame = new AspectRatioFrameLayout(context);{
			exo_content_frame.setTag("exo_content_frame1");
			FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
			// Gravity.CENTER keeps the frame centered in root whenever the frame measures smaller
			// than its parent.
			l.gravity = Gravity.CENTER;
			exo_content_frame.setLayoutParams(l);
		}
		
		exo_shutter = new View(context);{
			exo_shutter.setTag("exo_shutter1");
			exo_shutter.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
			// Fully opaque black (alpha ff). It is added first, so artwork and subtitles draw over
			// it.
			exo_shutter.setBackgroundColor(
			0xff000000);
		}
		
		exo_artwork = new ImageView(context);{
			exo_artwork.setTag("exo_artwork1");
			exo_artwork.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
			// FIT_XY stretches the image to fill the view on both axes, ignoring the image's own
			// aspect ratio.
			exo_artwork.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		
		exo_subtitles = new SubtitleView(context);{
			exo_subtitles.setTag("exo_subtitles1");
			exo_subtitles.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
		}
		
		exo_overlay = new AspectRatioFrameLayout(context);{
			exo_overlay.setTag("exo_overlay1");
			exo_overlay.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
		}
		
		exo_controller_placeholder = new View(context);{
			exo_controller_placeholder.setTag("exo_controller_placeholder1");
			exo_controller_placeholder.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
		}
		
		// Insertion order sets drawing order, since later FrameLayout children draw on top:
		// shutter, then artwork, then subtitles inside the content frame, with the overlay and the
		// controller placeholder above the whole frame.
		root.addView(exo_content_frame);
		exo_content_frame.addView(exo_shutter);
		exo_content_frame.addView(exo_artwork);
		exo_content_frame.addView(exo_subtitles);
		root.addView(exo_overlay);
		root.addView(exo_controller_placeholder);
		return root;
	}
}
