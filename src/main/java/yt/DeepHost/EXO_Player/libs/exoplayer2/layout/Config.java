/*
 * Holds one player's settings as public fields, filled in a single call to a long positional
 * constructor that copies each argument into the field of the same name. The constructor checks
 * nothing, so any value, null included, is stored as given. The object is mutable and shared by
 * reference: ExoPlayer reads it for its controls and writes resize_mode back when zoom is toggled.
 * The other fields are read by the layout and control classes built from the same instance.
 */
package yt.DeepHost.EXO_Player.libs.exoplayer2.layout;

import yt.DeepHost.EXO_Player.libs.exoplayer2.tools.LiveTest;

/**
 * The designer settings of one player, taken when a *_Player function builds it; EXO_Player's
 * setters write the live values into its fields.
 */
public class Config {
    public LiveTest liveTest;
    public String package_name;
    public int exo_mode;
    /**
     * Copied into ExoPlayer.screen_type when the player is built. There 1 means normal and 0 means
     * fullscreen.
     */
    public int screen_type;
    /**
     * An AspectRatioFrameLayout resize mode. onZoomClick overwrites it, so its value changes after
     * construction.
     */
    public int resize_mode;
    public boolean title_bar_visible;
    public boolean back_icon_visible;
    public boolean title_visible;
    public boolean speed_icon_visible;
    public boolean settings_icon_visible;
    public boolean zoom_icon_visible;
    public boolean rewind_icon_visible;
    public boolean forward_icon_visible;
    public boolean timer_visible;
    public String back_icon;
    public String rewind_icon;
    public String forward_icon;
    public String play_icon;
    public String pause_icon;
    public String speed_icon;
    public String settings_icon;
    public String zoom_out_icon;
    public String zoom_in_icon;
    public String fullscreen_enter_icon;
    public String fullscreen_exit_icon;
    public int progress_size;
    public int back_icon_size;
    public int title_text_size;
    public int rewind_text_size;
    public int rewind_icon_size;
    public int forward_text_size;
    public int forward_icon_size;
    public int play_pause_icon_size;
    public int timer_text_size;
    public int speed_icon_size;
    public int settings_icon_size;
    public int zoom_icon_size;
    public int fullscreen_icon_size;
    public String title_text;
    /**
     * Seconds that onRewindClick seeks back, multiplied by 1000 there; onForwardClick does the
     * same with forward_text.
     */
    public int rewind_text;
    public int forward_text;
    public String timer_divider_text;
    public int title_height;
    public int control_height;
    public int progress_color;
    public int control_background;
    public float control_alpha;
    public int text_color;
    public int barHeight;
    public int touchTargetHeight;
    public int playedPaint;
    public int scrubberPaint;
    public int bufferedPaint;
    public int unPlayedPaint;
    /**
     * When true, ExoPlayer shows no quality dialog and only reports the settings click.
     */
    public boolean custom_setting_button;
    /**
     * When true, onFullscreenClick does not switch fullscreen itself and only reports the click.
     */
    public boolean custom_fullscreen_button;
    /**
     * When true, onZoomClick leaves resize_mode and the zoom icon unchanged.
     */
    public boolean custom_zoom_button;
    /**
     * Gates ShowVolumeControl; brightness_control gates ShowBrightnessControl the same way.
     */
    public boolean volume_control;
    public boolean brightness_control;
    public String volume_icon;
    public String brightness_icon;
    public int volume_background;
    public int brightness_background;
    public int volume_color;
    public int brightness_color;
    public int volume_thumb_color;
    public int brightness_thumb_color;
    public int volume_length;
    public int brightness_length;
    public int volume_icon_size;
    public int brightness_icon_size;
    public int volume_icon_margin;
    public int brightness_icon_margin;
    public int volume_margin_bottom;
    public int volume_margin_right;
    public int brightness_margin_bottom;
    public int brightness_margin_left;

    /**
     * The arguments are positional and match the field order. Many neighbours share a type (int,
     * String, boolean), so swapping two of them compiles without complaint and only shows as a
     * wrong setting at run time.
     */
    public Config(LiveTest liveTest, String package_name, int exo_mode, int screen_type, int resize_mode,
            boolean title_bar_visible, boolean back_icon_visible, boolean title_visible,
            boolean speed_icon_visible, boolean settings_icon_visible, boolean zoom_icon_visible,
            boolean rewind_icon_visible, boolean forward_icon_visible, boolean timer_visible,
            String back_icon, String rewind_icon, String forward_icon, String play_icon, String pause_icon,
            String speed_icon, String settings_icon, String zoom_out_icon, String zoom_in_icon,
            String fullscreen_enter_icon, String fullscreen_exit_icon, int progress_size, int back_icon_size,
            int title_text_size, int rewind_text_size, int rewind_icon_size, int forward_text_size,
            int forward_icon_size, int play_pause_icon_size, int timer_text_size, int speed_icon_size,
            int settings_icon_size, int zoom_icon_size, int fullscreen_icon_size, String title_text,
            int rewind_text, int forward_text, String timer_divider_text, int title_height,
            int control_height, int progress_color, int control_background, float control_alpha,
            int text_color, int barHeight, int touchTargetHeight, int playedPaint, int scrubberPaint,
            int bufferedPaint, int unPlayedPaint, boolean custom_setting_button,
            boolean custom_fullscreen_button, boolean custom_zoom_button, boolean volume_control,
            boolean brightness_control, String volume_icon, String brightness_icon, int volume_background,
            int brightness_background, int volume_color, int brightness_color, int volume_thumb_color,
            int brightness_thumb_color, int volume_length, int brightness_length, int volume_icon_size,
            int brightness_icon_size, int volume_icon_margin, int brightness_icon_margin,
            int volume_margin_bottom, int volume_margin_right, int brightness_margin_bottom,
            int brightness_margin_left) {
        this.liveTest = liveTest;
        this.package_name = package_name;
        this.exo_mode = exo_mode;
        // The starting screen state; ExoPlayer copies it once and keeps its own copy afterwards.
        this.screen_type = screen_type;
        // This field may later be changed by the zoom toggle, unlike its constructor argument.
        this.resize_mode = resize_mode;
        this.title_bar_visible = title_bar_visible;
        this.back_icon_visible = back_icon_visible;
        this.title_visible = title_visible;
        this.speed_icon_visible = speed_icon_visible;
        this.settings_icon_visible = settings_icon_visible;
        this.zoom_icon_visible = zoom_icon_visible;
        this.rewind_icon_visible = rewind_icon_visible;
        this.forward_icon_visible = forward_icon_visible;
        this.timer_visible = timer_visible;
        this.back_icon = back_icon;
        this.rewind_icon = rewind_icon;
        this.forward_icon = forward_icon;
        this.play_icon = play_icon;
        this.pause_icon = pause_icon;
        this.speed_icon = speed_icon;
        this.settings_icon = settings_icon;
        this.zoom_out_icon = zoom_out_icon;
        this.zoom_in_icon = zoom_in_icon;
        this.fullscreen_enter_icon = fullscreen_enter_icon;
        this.fullscreen_exit_icon = fullscreen_exit_icon;
        this.progress_size = progress_size;
        this.back_icon_size = back_icon_size;
        this.title_text_size = title_text_size;
        this.rewind_text_size = rewind_text_size;
        this.rewind_icon_size = rewind_icon_size;
        this.forward_text_size = forward_text_size;
        this.forward_icon_size = forward_icon_size;
        this.play_pause_icon_size = play_pause_icon_size;
        this.timer_text_size = timer_text_size;
        this.speed_icon_size = speed_icon_size;
        this.settings_icon_size = settings_icon_size;
        this.zoom_icon_size = zoom_icon_size;
        this.fullscreen_icon_size = fullscreen_icon_size;
        this.title_text = title_text;
        // Stored as given. A negative value would reverse the seek direction, since ExoPlayer only
        // multiplies it.
        this.rewind_text = rewind_text;
        this.forward_text = forward_text;
        this.timer_divider_text = timer_divider_text;
        this.title_height = title_height;
        this.control_height = control_height;
        this.progress_color = progress_color;
        this.control_background = control_background;
        this.control_alpha = control_alpha;
        this.text_color = text_color;
        this.barHeight = barHeight;
        this.touchTargetHeight = touchTargetHeight;
        this.playedPaint = playedPaint;
        this.scrubberPaint = scrubberPaint;
        this.bufferedPaint = bufferedPaint;
        this.unPlayedPaint = unPlayedPaint;
        // The three custom_* flags decide whether ExoPlayer acts on the settings, fullscreen and
        // zoom buttons or only reports them.
        this.custom_setting_button = custom_setting_button;
        this.custom_fullscreen_button = custom_fullscreen_button;
        this.custom_zoom_button = custom_zoom_button;
        // Only the two booleans are checked before an overlay shows. The icon, colour, size and
        // margin values that follow are passed on unchecked.
        this.volume_control = volume_control;
        this.brightness_control = brightness_control;
        this.volume_icon = volume_icon;
        this.brightness_icon = brightness_icon;
        this.volume_background = volume_background;
        this.brightness_background = brightness_background;
        this.volume_color = volume_color;
        this.brightness_color = brightness_color;
        this.volume_thumb_color = volume_thumb_color;
        this.brightness_thumb_color = brightness_thumb_color;
        this.volume_length = volume_length;
        this.brightness_length = brightness_length;
        this.volume_icon_size = volume_icon_size;
        this.brightness_icon_size = brightness_icon_size;
        this.volume_icon_margin = volume_icon_margin;
        this.brightness_icon_margin = brightness_icon_margin;
        this.volume_margin_bottom = volume_margin_bottom;
        this.volume_margin_right = volume_margin_right;
        this.brightness_margin_bottom = brightness_margin_bottom;
        this.brightness_margin_left = brightness_margin_left;
    }
}
