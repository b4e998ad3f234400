/*
 * Builds the top-level player layout when it is constructed: a RelativeLayout holding a black
 * vertical LinearLayout, which wraps a RelativeLayout containing a PlayerView and a spinner
 * centered over it. Config supplies the spinner's size and tint color, and the ControlListener is
 * handed unchanged to the PlayerView. The static design_size is replaced by every new instance, so
 * it always reflects the context of the most recently built layout.
 */
package yt.DeepHost.EXO_Player.libs.exoplayer2.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import yt.DeepHost.BannerView.design_size;

import yt.DeepHost.EXO_Player.libs.exoplayer2.listener.ControlListener;
import yt.DeepHost.EXO_Player.libs.exoplayer2.ui.PlayerView;

public class main_layout extends RelativeLayout {
	
	public ControlListener controlListener;
	
	public PlayerView player;
	public LinearLayout lLayoutYoutube;
	public ProgressBar progress_bar;
	
	public Config config;
	/**
	 * Static, so all instances share one design_size, and the latest constructor call decides
	 * which context it was built from.
	 */
	public static design_size size;
	
	public final String TAG = "ExoControlAction";
	
	public main_layout(Context context, Config config, ControlListener controlListener) {
		super(context);
		// size must be assigned before the progress bar is built, because its dimensions are
		// computed through size.getPixels.
		size = new design_size(context);
		this.controlListener = controlListener;
		this.config = config;
		
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		lLayoutYoutube = new LinearLayout(context);
		lLayoutYoutube.setTag("lLayoutYoutube");
		lLayoutYoutube.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		lLayoutYoutube.setOrientation(LinearLayout.VERTICAL);
		lLayoutYoutube.setBackgroundColor(0xff000000);
		
		RelativeLayout rLayoutPlayer = new RelativeLayout(context);{
			rLayoutPlayer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
		}
		
		player = new PlayerView(context,config,controlListener);
		player.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
		// Turns on PlayerView's built-in controller; config and controlListener were already
		// passed in through its constructor.
		player.setUseController(true);
		player.setTag("player");
		
		progress_bar = new ProgressBar(context);
		{
			// Width and height both come from config.progress_size converted through
			// size.getPixels, so the spinner is always square.
			RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(size.getPixels(config.progress_size),size.getPixels(config.progress_size));
			l.addRule(RelativeLayout.CENTER_IN_PARENT);
			progress_bar.setLayoutParams(l);
			progress_bar.setTag("progress_bar");
			// ColorStateList.valueOf wraps one color, so the indeterminate spinner keeps the same
			// tint in every view state.
			progress_bar.setIndeterminateTintList(ColorStateList.valueOf(config.progress_color));
			// The spinner starts visible and stays on screen until some other code changes its
			// visibility.
			progress_bar.setVisibility(View.VISIBLE);
		}
		
		// progress_bar is added to rLayoutPlayer after player, so it draws above the video.
		// CENTER_IN_PARENT centers it within the full-size rLayoutPlayer.
		addView(lLayoutYoutube);
		rLayoutPlayer.addView(player);
		rLayoutPlayer.addView(progress_bar);
		lLayoutYoutube.addView(rLayoutPlayer);
		
	}
}
