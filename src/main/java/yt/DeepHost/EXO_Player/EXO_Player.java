/*
 * Turns a video player into an App Inventor non-visible extension. Designer and block properties
 * keep appearance and behaviour settings in public fields. Stream_Player, Video_Player and
 * YouTube_Player copy those fields into a new Config, stop any earlier player, build a fresh
 * ExoPlayer and put its layout inside a visible component the caller picks. Once a player exists,
 * each setter also writes into exoPlayer.getConfig(), and a few setters change live views that
 * they find by tag in the control view. Player callbacks come in through PlayerListener, and form
 * lifecycle and activity-result callbacks come through listeners registered in the constructor;
 * each is raised again as a block event through EventDispatcher.
 */
package yt.DeepHost.EXO_Player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.exoplayer2.Player;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesAssets;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.ActivityResultListener;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.OnPauseListener;
import com.google.appinventor.components.runtime.OnResumeListener;
import com.google.appinventor.components.runtime.OnStopListener;
import com.google.appinventor.components.runtime.ReplForm;

import java.io.File;
import java.util.Objects;

import yt.DeepHost.EXO_Player.libs.exoplayer2.core.ExoPlayer;
import yt.DeepHost.EXO_Player.libs.exoplayer2.layout.Config;
import yt.DeepHost.EXO_Player.libs.exoplayer2.listener.PlayerListener;
import yt.DeepHost.EXO_Player.libs.exoplayer2.tools.LiveTest;
import yt.DeepHost.EXO_Player.libs.exoplayer2.ui.AspectRatioFrameLayout;

import static com.google.appinventor.components.common.PropertyTypeConstants.PROPERTY_TYPE_ASSET;
import static com.google.appinventor.components.common.PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN;
import static com.google.appinventor.components.common.PropertyTypeConstants.PROPERTY_TYPE_COLOR;
import static com.google.appinventor.components.common.PropertyTypeConstants.PROPERTY_TYPE_FLOAT;
import static com.google.appinventor.components.common.PropertyTypeConstants.PROPERTY_TYPE_INTEGER;
import static com.google.appinventor.components.common.PropertyTypeConstants.PROPERTY_TYPE_STRING;

/**
 * App Inventor reads these annotations at build time. UsesLibraries names the jars to bundle,
 * UsesPermissions the manifest permissions, and UsesAssets the icon images packaged with the
 * extension. An image or permission the player code loads or needs at run time has to be listed
 * here to be present in the built app.
 */
@SimpleObject(external=true)
@DesignerComponent(version = 16,
        category = ComponentCategory.EXTENSION,
        description = "<p>SampleDev (AndroidX) - EXO Player Extension<br><br> <a href = \"https://videos.example/c/ExampleChannel\" target = \"_blank\">Youtube Channel Link</a><br><br></p>",
        nonVisible = true,
        iconName = "aiwebres/icon.png")
@UsesLibraries(libraries = "support-annotations-27.0.0.jar,exoplayer-core-2.8.4.jar,exoplayer-dash-2.8.4.jar,exoplayer-hls-2.8.4.jar,exoplayer-smoothstreaming-2.8.4.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET,"+ "android.permission.ACCESS_NETWORK_STATE,"+ "android.permission.READ_EXTERNAL_STORAGE,"+ "android.permission.WRITE_SETTINGS")
@UsesAssets(fileNames = "arrow_back.png,exo_controls_fullscreen_enter.png,exo_controls_fullscreen_exit.png,exo_controls_speed.png,exo_ic_forward.png,exo_ic_pause_circle_filled.png,exo_ic_play_circle_filled.png,exo_ic_rewind.png,exo_ic_settings.png" +
        ",exo_ic_zoom_in.png,exo_ic_zoom_out.png,ic_brightness.png,ic_volume.png")
public final class EXO_Player extends AndroidNonvisibleComponent implements Component,PlayerListener,OnPauseListener,OnResumeListener,OnStopListener,ActivityResultListener
{
    public static final int VERSION = 1;
    /**
     * Appearance settings start with these values and are overwritten when the designer properties
     * are applied at startup. Each start function passes the current values to the Config
     * constructor, so a value changed after a player exists reaches that player only through the
     * setter's write into exoPlayer.getConfig(). No method in this class assigns exo_mode or
     * screen_type, so Config always receives 0 and 1 for them. resize_mode changes only through
     * Aspect_Ratio.
     */
    public int exo_mode=0,screen_type=1,resize_mode = 0,progress_size = 60,back_icon_size = 60,title_text_size = 16,rewind_text_size = 16,rewind_icon_size = 80,forward_text_size = 16,
            forward_icon_size = 80,play_pause_icon_size = 80,timer_text_size = 14,speed_icon_size = 60,settings_icon_size = 60,zoom_icon_size = 60,fullscreen_icon_size = 60,rewind_text = 5,forward_text = 10,
            title_height = 60,control_height = 75,progress_color = Color.RED,control_background = Color.BLACK,text_color = Color.WHITE,barHeight = 4,touchTargetHeight = 26,playedPaint = Color.RED,
            scrubberPaint = Color.RED,bufferedPaint = Color.WHITE,unPlayedPaint = Color.GRAY,volume_background = Color.GRAY,brightness_background = Color.GRAY,volume_color = Color.RED,brightness_color = Color.RED,
            volume_thumb_color = Color.WHITE,brightness_thumb_color = Color.WHITE,volume_length = 100,brightness_length = 100,volume_icon_size = 30,brightness_icon_size = 30,volume_icon_margin = 30,
            brightness_icon_margin = 30,volume_margin_bottom = 60,volume_margin_right = 10,brightness_margin_bottom = 60,brightness_margin_left = 10;
    public float control_alpha = 0.4f;
    /**
     * loop is read in two places: each start function, which turns on repeat-all right after
     * building the player, and the Loop setter. isReple is set once in the constructor and then
     * handed to LiveTest.
     */
    public boolean title_bar_visible = true,back_icon_visible=true,title_visible=false,speed_icon_visible=true,settings_icon_visible=true,zoom_icon_visible=true,rewind_icon_visible=true,
            forward_icon_visible=true,timer_visible=true,custom_setting_button=false,custom_fullscreen_button=false,custom_zoom_button=false,volume_control = true,
            brightness_control = true,control_view = true,loop = false,isReple = false;
    /**
     * These are asset file names that are handed on to Config unchanged. The Change icon functions
     * further down do not use these fields; they load the name they are given through
     * liveTest.appPath.
     */
    public String back_icon = "",rewind_icon = "",forward_icon = "",play_icon = "",pause_icon = "",speed_icon = "",settings_icon = "",zoom_out_icon = "",zoom_in_icon = "",
            fullscreen_enter_icon = "",fullscreen_exit_icon = "",title_text = "",timer_divider_text = " / ",volume_icon = "",brightness_icon = "";
    /**
     * A cached orientation. It is refreshed when a player is built, when OrientationChanged fires
     * and whenever Orientation is read while a player exists. It is the value reported when there
     * is no player.
     */
    public int orientation = 0;
    private Context context;
    /**
     * Null until the first start function gets past its empty-input checks, and replaced by a new
     * instance on every later start. Each method that touches the player checks for null first, so
     * blocks called before any start do nothing.
     */
    public ExoPlayer exoPlayer;
    /**
     * The Config built by the most recent start call. The setters write through
     * exoPlayer.getConfig() instead of this field, so this field is only a record of what was
     * passed in.
     */
    public Config config;
    /**
     * Created in the constructor with the REPL flag. It goes into every Config, and the
     * icon-change functions use its appPath to turn an asset name into the bitmap they set on a
     * button.
     */
    public LiveTest liveTest;
    public String package_name;
    private final Activity activity;
    private ComponentContainer container;
    public final String TAG = "ExoControlAction";
    /**
     * Starts at a fixed value, but the constructor replaces it with the code that
     * registerForActivityResult returns. resultReturned and WriteSettingsPermission must therefore
     * use this field, not the literal.
     */
    public int REQUEST_CODE = 775860;

    /**
     * Wires the component into its form. It keeps the container's context as both a Context and an
     * Activity, works out whether it is running in a ReplForm, builds a LiveTest, and registers
     * for pause, resume, stop and activity results. Those registrations are why the lifecycle
     * methods and resultReturned further down get called at all.
     */
    public EXO_Player(ComponentContainer container)
    {
        super(container.$form());
        this.container = container;
        this.context = container.$context();
        this.activity = container.$context();
        // isReple has to be set before LiveTest is built on the next lines, because its value is
        // copied into that constructor call.
        if(container.$form() instanceof ReplForm)
        {
            isReple = true;
        }
        // The package of the activity's class is used both in every Config and in the "package:"
        // URI that WriteSettingsPermission sends. requireNonNull throws at construction if the
        // class has no package.
        package_name = Objects.requireNonNull(activity.getClass().getPackage()).getName();
        liveTest = new LiveTest(container,EXO_Player.this,isReple);
        container.$form().registerForOnPause(this);
        container.$form().registerForOnResume(this);
        container.$form().registerForOnStop(this);
        // The form hands back the request code that it will later pass to resultReturned for this
        // listener.
        REQUEST_CODE = container.$form().registerForActivityResult(this);
    }

    /**
     * The value is only stored. It is read when a start function runs, as the last argument to the
     * player's start method, so a player that already exists is not affected.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void Control_view(boolean control_view) {
        this.control_view = control_view;
    }

    /**
     * The value is stored for the next player and written into the running player's config. No
     * view is touched here, unlike the icon setters that also call ItemVisibility.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void TitleBarVisible(boolean title_bar_visible) {
        this.title_bar_visible = title_bar_visible;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().title_bar_visible = title_bar_visible;
        }
    }

    /**
     * Besides updating the config, this shows or hides the live button tagged btnBackIcon at once.
     * With no player, only the field changes, and Config picks it up at the next start.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void BackIconVisible(boolean back_icon_visible)
    {
        this.back_icon_visible = back_icon_visible;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().back_icon_visible = back_icon_visible;
            ItemVisibility("btnBackIcon", back_icon_visible);
        }
    }

    /**
     * The value goes into the field and the running config only. The title view is not looked up,
     * so nothing on screen changes here directly.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "False")
    @SimpleProperty
    public void TitleVisible(boolean title_visible)
    {
        this.title_visible = title_visible;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().title_visible = title_visible;
        }
    }

    /**
     * This updates the config and at once sets the visibility of the live button tagged
     * btnSpeedIcon.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void SpeedIconVisible(boolean speed_icon_visible)
    {
        this.speed_icon_visible = speed_icon_visible;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().speed_icon_visible = speed_icon_visible;
            ItemVisibility("btnSpeedIcon", speed_icon_visible);
        }
    }

    /**
     * This updates the config and at once sets the visibility of the live button tagged
     * btnSettingsIcon.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void SettingsIconVisible(boolean settings_icon_visible)
    {
        this.settings_icon_visible = settings_icon_visible;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().settings_icon_visible = settings_icon_visible;
            ItemVisibility("btnSettingsIcon", settings_icon_visible);
        }
    }

    /**
     * This updates the config and at once sets the visibility of the live button tagged
     * btnZoomIcon.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void ZoomIconVisible(boolean zoom_icon_visible)
    {
        this.zoom_icon_visible = zoom_icon_visible;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().zoom_icon_visible = zoom_icon_visible;
            ItemVisibility("btnZoomIcon", zoom_icon_visible);
        }
    }

    /**
     * This updates the config and at once sets the visibility of the live button tagged btnRewind.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void RewindIconVisible(boolean rewind_icon_visible)
    {
        this.rewind_icon_visible = rewind_icon_visible;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().rewind_icon_visible = rewind_icon_visible;
            ItemVisibility("btnRewind", rewind_icon_visible);
        }
    }

    /**
     * Only the field and the running config change. No view is looked up for the timer.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void TimerVisible(boolean timer_visible)
    {
        this.timer_visible = timer_visible;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().timer_visible = timer_visible;
        }
    }

    /**
     * This updates the config and at once sets the visibility of the live button tagged
     * btnForward.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void ForwardIconVisible(boolean forward_icon_visible)
    {
        this.forward_icon_visible = forward_icon_visible;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().forward_icon_visible = forward_icon_visible;
            ItemVisibility("btnForward", forward_icon_visible);
        }
    }

    /**
     * The icon asset setters from here on all work the same way: they store the name and copy it
     * into the running config. Nothing in them redraws a button. ChangeSpeedIcon,
     * ChangeSettingsIcon, ChangeZoomIcon and the fullscreen icon functions are what swap an image
     * on a live player.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomBackIcon(String back_icon)
    {
        this.back_icon = back_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().back_icon = back_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomRewindIcon(String rewind_icon)
    {
        this.rewind_icon = rewind_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().rewind_icon = rewind_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomForwardIcon(String forward_icon)
    {
        this.forward_icon = forward_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().forward_icon = forward_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomPlayIcon(String play_icon)
    {
        this.play_icon = play_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().play_icon = play_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomPauseIcon(String pause_icon)
    {
        this.pause_icon = pause_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().pause_icon = pause_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomSpeedIcon(String speed_icon)
    {
        this.speed_icon = speed_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().speed_icon = speed_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomSettingsIcon(String settings_icon)
    {
        this.settings_icon = settings_icon;
        if (exoPlayer!=null)
        {
            exoPlayer.getConfig().settings_icon = settings_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomZoomInIcon(String zoom_in_icon)
    {
        this.zoom_in_icon = zoom_in_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().zoom_in_icon = zoom_in_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomZoomOutIcon(String zoom_out_icon)
    {
        this.zoom_out_icon = zoom_out_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().zoom_out_icon = zoom_out_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomFullscreenEnterIcon(String fullscreen_enter_icon)
    {
        this.fullscreen_enter_icon = fullscreen_enter_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().fullscreen_enter_icon = fullscreen_enter_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomFullscreenExitIcon(String fullscreen_exit_icon)
    {
        this.fullscreen_exit_icon = fullscreen_exit_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().fullscreen_exit_icon = fullscreen_exit_icon;
        }
    }

    /**
     * The size setters that follow all store the int and, if a player exists, write the same int
     * into its config. The value reaches views only through Config, so its unit is whatever Config
     * applies.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "60")
    @SimpleProperty
    public void BackIconSize(int back_icon_size)
    {
        this.back_icon_size = back_icon_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().back_icon_size = back_icon_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "60")
    @SimpleProperty
    public void ProgressSize(int progress_size)
    {
        this.progress_size = progress_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().progress_size = progress_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "16")
    @SimpleProperty
    public void TitleTextSize(int title_text_size)
    {
        this.title_text_size = title_text_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().title_text_size = title_text_size;
        }
    }

    /**
     * As with the other sizes, the designer default here becomes the starting value once the
     * designer properties are applied, replacing the field's initial value.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "14")
    @SimpleProperty
    public void RewindTextSize(int rewind_text_size)
    {
        this.rewind_text_size = rewind_text_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().rewind_text_size = rewind_text_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "80")
    @SimpleProperty
    public void RewindIconSize(int rewind_icon_size)
    {
        this.rewind_icon_size = rewind_icon_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().rewind_icon_size = rewind_icon_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "14")
    @SimpleProperty
    public void ForwardTextSize(int forward_text_size)
    {
        this.forward_text_size = forward_text_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().forward_text_size = forward_text_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "80")
    @SimpleProperty
    public void ForwardIconSize(int forward_icon_size)
    {
        this.forward_icon_size = forward_icon_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().forward_icon_size = forward_icon_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "80")
    @SimpleProperty
    public void PlayPauseIconSize(int play_pause_icon_size)
    {
        this.play_pause_icon_size = play_pause_icon_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().play_pause_icon_size = play_pause_icon_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "14")
    @SimpleProperty
    public void TimerTextSize(int timer_text_size)
    {
        this.timer_text_size = timer_text_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().timer_text_size = timer_text_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "65")
    @SimpleProperty
    public void SpeedIconSize(int speed_icon_size)
    {
        this.speed_icon_size = speed_icon_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().speed_icon_size = speed_icon_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "60")
    @SimpleProperty
    public void SettingsIconSize(int settings_icon_size)
    {
        this.settings_icon_size = settings_icon_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().settings_icon_size = settings_icon_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "60")
    @SimpleProperty
    public void ZoomIconSize(int zoom_icon_size)
    {
        this.zoom_icon_size = zoom_icon_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().zoom_icon_size = zoom_icon_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "60")
    @SimpleProperty
    public void FullscreenIconSize(int fullscreen_icon_size)
    {
        this.fullscreen_icon_size = fullscreen_icon_size;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().fullscreen_icon_size = fullscreen_icon_size;
        }
    }

    /**
     * The title string is copied into the running config. Whether a title is shown at all is
     * controlled separately by TitleBarVisible and TitleVisible.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_STRING,
            defaultValue = "")
    @SimpleProperty
    public void TitleText(String title_text)
    {
        this.title_text = title_text;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().title_text = title_text;
        }
    }

    /**
     * This is an int and is forwarded like the sizes. With the default of 5, Config receives
     * rewind_text = 5 at the next start.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "5")
    @SimpleProperty
    public void RewindText(int rewind_text)
    {
        this.rewind_text = rewind_text;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().rewind_text = rewind_text;
        }
    }

    /**
     * This is an int forwarded like RewindText. With the default of 10, Config receives
     * forward_text = 10.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "10")
    @SimpleProperty
    public void ForwardText(int forward_text)
    {
        this.forward_text = forward_text;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().forward_text = forward_text;
        }
    }

    /**
     * The string is passed on unchanged, spaces included. The default " / " keeps its leading and
     * trailing space.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_STRING,
            defaultValue = " / ")
    @SimpleProperty
    public void TimerDividerText(String timer_divider_text)
    {
        this.timer_divider_text = timer_divider_text;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().timer_divider_text = timer_divider_text;
        }
    }

    /**
     * The designer default of 50 is applied at startup and replaces the field's starting value of
     * 60 before any player is built.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "50")
    @SimpleProperty
    public void TitleHeight(int title_height)
    {
        this.title_height = title_height;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().title_height = title_height;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "75")
    @SimpleProperty
    public void ControlHeight(int control_height)
    {
        this.control_height = control_height;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().control_height = control_height;
        }
    }

    /**
     * Colour properties take App Inventor's ARGB int. For example, &HFF000000 is opaque black, the
     * same value as Color.BLACK in the field's initial value.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFF000000")
    @SimpleProperty
    public void ControlBackground(int control_background)
    {
        this.control_background = control_background;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().control_background = control_background;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFFFF0000")
    @SimpleProperty
    public void ProgressColor(int progress_color)
    {
        this.progress_color = progress_color;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().progress_color = progress_color;
        }
    }

    /**
     * A float, unlike the int sizes. The designer default of 0.3 replaces the field's starting
     * 0.4f at startup.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_FLOAT,
            defaultValue = "0.3")
    @SimpleProperty
    public void ControlAlpha(float control_alpha)
    {
        this.control_alpha = control_alpha;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().control_alpha = control_alpha;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFFFFFFFF")
    @SimpleProperty
    public void TextColor(int text_color)
    {
        this.text_color = text_color;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().text_color = text_color;
        }
    }

    /**
     * BarHeight and TouchTargetHeight are plain ints forwarded to the config, like the other
     * sizes.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "4")
    @SimpleProperty
    public void BarHeight(int barHeight)
    {
        this.barHeight = barHeight;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().barHeight = barHeight;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "26")
    @SimpleProperty
    public void TouchTargetHeight(int touchTargetHeight)
    {
        this.touchTargetHeight = touchTargetHeight;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().touchTargetHeight = touchTargetHeight;
        }
    }

    /**
     * The four paint colours (played, scrubber, buffered, unplayed) are each stored and forwarded
     * on their own. Setting one does not change the others.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFFFF0000")
    @SimpleProperty
    public void PlayedPaint(int playedPaint)
    {
        this.playedPaint = playedPaint;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().playedPaint = playedPaint;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFFFF0000")
    @SimpleProperty
    public void ScrubberPaint(int scrubberPaint)
    {
        this.scrubberPaint = scrubberPaint;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().scrubberPaint = scrubberPaint;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFFFFFFFF")
    @SimpleProperty
    public void BufferedPaint(int bufferedPaint)
    {
        this.bufferedPaint = bufferedPaint;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().bufferedPaint = bufferedPaint;
        }
    }

    /**
     * This block property name starts with a lowercase letter, unlike the other properties here;
     * blocks show it as written.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFF888888")
    @SimpleProperty
    public void unPlayedPaint(int unPlayedPaint)
    {
        this.unPlayedPaint = unPlayedPaint;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().unPlayedPaint = unPlayedPaint;
        }
    }

    /**
     * The three Custom*Button flags are only stored and forwarded. This class never reads them
     * back, so any change in behaviour they cause happens inside Config or ExoPlayer.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "False")
    @SimpleProperty
    public void CustomSettingButton(boolean custom_setting_button)
    {
        this.custom_setting_button = custom_setting_button;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().custom_setting_button = custom_setting_button;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "False")
    @SimpleProperty
    public void CustomFullscreenButton(boolean custom_fullscreen_button)
    {
        this.custom_fullscreen_button = custom_fullscreen_button;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().custom_fullscreen_button = custom_fullscreen_button;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "False")
    @SimpleProperty
    public void CustomZoomButton(boolean custom_zoom_button)
    {
        this.custom_zoom_button = custom_zoom_button;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().custom_zoom_button = custom_zoom_button;
        }
    }

    /**
     * The flag goes to the config only. ShowVolumeControl is the call that brings the control up
     * on demand.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void VolumeControlVisible(boolean volume_control) {
        this.volume_control = volume_control;
        if(exoPlayer != null)
        {
            exoPlayer.getConfig().volume_control = volume_control;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,
            defaultValue = "True")
    @SimpleProperty
    public void BrightnessControlVisible(boolean brightness_control) {
        this.brightness_control = brightness_control;
        if(exoPlayer != null)
        {
            exoPlayer.getConfig().brightness_control = brightness_control;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomVolumeIcon(String volume_icon)
    {
        this.volume_icon = volume_icon;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().volume_icon = volume_icon;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty
    public void CustomBrightnessIcon(String brightness_icon)
    {
        this.brightness_icon = brightness_icon;
        if (exoPlayer != null)
        {
            exoPlayer.getConfig().brightness_icon = brightness_icon;
        }
    }

    /**
     * The volume and brightness colour setters that follow each take one ARGB int. The two
     * controls are styled independently, field by field.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFF888888")
    @SimpleProperty
    public void VolumeBackground(int volume_background)
    {
        this.volume_background = volume_background;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().volume_background = volume_background;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFF888888")
    @SimpleProperty
    public void BrightnessBackground(int brightness_background)
    {
        this.brightness_background = brightness_background;
        if(exoPlayer != null)
        {
            exoPlayer.getConfig().brightness_background = brightness_background;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFFFF0000")
    @SimpleProperty
    public void VolumeColor(int volume_color)
    {
        this.volume_color = volume_color;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().volume_color = volume_color;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFFFF0000")
    @SimpleProperty
    public void BrightnessColor(int brightness_color)
    {
        this.brightness_color = brightness_color;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().brightness_color = brightness_color;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFFFFFFFF")
    @SimpleProperty
    public void VolumeThumbColor(int volume_thumb_color)
    {
        this.volume_thumb_color = volume_thumb_color;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().volume_thumb_color = volume_thumb_color;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_COLOR,
            defaultValue = "&HFFFFFFFF")
    @SimpleProperty
    public void BrightnessThumbColor(int brightness_thumb_color)
    {
        this.brightness_thumb_color = brightness_thumb_color;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().brightness_thumb_color = brightness_thumb_color;
        }
    }

    /**
     * The length values are stored and forwarded without any range check, so a zero or negative
     * value reaches Config as it is.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "100")
    @SimpleProperty
    public void VolumeLength(int volume_length)
    {
        this.volume_length = volume_length;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().volume_length = volume_length;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "100")
    @SimpleProperty
    public void BrightnessLength(int brightness_length)
    {
        this.brightness_length = brightness_length;
        if(exoPlayer!=null)
        {
            exoPlayer.getConfig().brightness_length = brightness_length;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "30")
    @SimpleProperty
    public void VolumeIconSize(int volume_icon_size)
    {
        this.volume_icon_size = volume_icon_size;
        if (exoPlayer != null)
        {
            exoPlayer.getConfig().volume_icon_size = volume_icon_size;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "30")
    @SimpleProperty
    public void BrightnessIconSize(int brightness_icon_size)
    {
        this.brightness_icon_size = brightness_icon_size;
        if (exoPlayer != null)
        {
            exoPlayer.getConfig().brightness_icon_size = brightness_icon_size;
        }
    }

    /**
     * The margin and icon-size setters for the two side controls follow the same store-and-forward
     * pattern.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "30")
    @SimpleProperty
    public void VolumeIconMargin(int volume_icon_margin)
    {
        this.volume_icon_margin = volume_icon_margin;
        if (exoPlayer != null)
        {
            exoPlayer.getConfig().volume_icon_margin = volume_icon_margin;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "30")
    @SimpleProperty
    public void BrightnessIconMargin(int brightness_icon_margin)
    {
        this.brightness_icon_margin = brightness_icon_margin;
        if (exoPlayer != null)
        {
            exoPlayer.getConfig().brightness_icon_margin = brightness_icon_margin;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "60")
    @SimpleProperty
    public void VolumeMarginBottom(int volume_margin_bottom)
    {
        this.volume_margin_bottom = volume_margin_bottom;
        if (exoPlayer != null)
        {
            exoPlayer.getConfig().volume_margin_bottom = volume_margin_bottom;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "10")
    @SimpleProperty
    public void VolumeMarginRight(int volume_margin_right)
    {
        this.volume_margin_right = volume_margin_right;
        if (exoPlayer != null)
        {
            exoPlayer.getConfig().volume_margin_right = volume_margin_right;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "60")
    @SimpleProperty
    public void BrightnessMarginBottom(int brightness_margin_bottom)
    {
        this.brightness_margin_bottom = brightness_margin_bottom;
        if (exoPlayer != null)
        {
            exoPlayer.getConfig().brightness_margin_bottom = brightness_margin_bottom;
        }
    }

    @DesignerProperty(editorType = PROPERTY_TYPE_INTEGER,
            defaultValue = "10")
    @SimpleProperty
    public void BrightnessMarginLeft(int brightness_margin_left)
    {
        this.brightness_margin_left = brightness_margin_left;
        if (exoPlayer != null)
        {
            exoPlayer.getConfig().brightness_margin_left = brightness_margin_left;
        }
    }

    /**
     * Starts playback of a URL inside component. A new full-size vertical LinearLayout receives
     * the player, a Config is built from the current fields, and any earlier player is stopped. A
     * new ExoPlayer then starts streaming into the layout, the loop and resize settings are
     * applied, and the component's children are replaced by the layout. A null URL returns without
     * doing anything; an empty one shows a toast.
     */
    @SimpleFunction(description = "Only Video File Path")
    public void Stream_Player(AndroidViewComponent component, String URL)
    {
        // A null URL skips everything, including the toast, so the caller gets no feedback.
        if(URL!=null)
        {
            if(!URL.isEmpty())
            {
                LinearLayout player_layout = new LinearLayout(context);
                player_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                player_layout.setOrientation(LinearLayout.VERTICAL);
                // The Config is built from whatever the fields hold at this moment. Setters called
                // earlier are all included even though no player existed then.
                config = new Config(liveTest,package_name, exo_mode,screen_type,resize_mode,title_bar_visible, back_icon_visible,title_visible, speed_icon_visible, settings_icon_visible,
                        zoom_icon_visible,rewind_icon_visible,forward_icon_visible,timer_visible,back_icon,rewind_icon,forward_icon,play_icon,pause_icon,speed_icon,settings_icon,zoom_out_icon,zoom_in_icon,
                        fullscreen_enter_icon,fullscreen_exit_icon,progress_size,back_icon_size,title_text_size,rewind_text_size,rewind_icon_size,forward_text_size,forward_icon_size,play_pause_icon_size,
                        timer_text_size,speed_icon_size,settings_icon_size,zoom_icon_size,fullscreen_icon_size,title_text,rewind_text,forward_text,timer_divider_text,title_height,control_height,progress_color,
                        control_background,control_alpha,text_color,barHeight,touchTargetHeight,playedPaint,scrubberPaint,bufferedPaint,unPlayedPaint,custom_setting_button,custom_fullscreen_button,custom_zoom_button,
                        volume_control,brightness_control,volume_icon,brightness_icon,volume_background,brightness_background,volume_color,brightness_color,volume_thumb_color,brightness_thumb_color,
                        volume_length,brightness_length,volume_icon_size,brightness_icon_size,volume_icon_margin,brightness_icon_margin,volume_margin_bottom,volume_margin_right,
                        brightness_margin_bottom,brightness_margin_left);
                // The player being replaced is released before the new one is built.
                if(exoPlayer!=null)
                {
                    exoPlayer.Stop();
                }
                // The player is passed this component as its PlayerListener, so its callbacks come
                // back into the on... methods further down.
                exoPlayer = new ExoPlayer(context,config,activity,EXO_Player.this);
                // The player must be started before the next lines run. playerView().getPlayer()
                // is only used after this call, and the repeat mode and resize mode are set on
                // that live player.
                exoPlayer.Stream_Player(player_layout,URL,control_view);
                // Only repeat-all is ever switched on here. With loop false the player keeps
                // whatever repeat mode it starts with, whereas the Loop setter explicitly sets
                // REPEAT_MODE_OFF.
                if(loop)
                {
                    exoPlayer.playerView().getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);
                }
                // The resize mode is applied again to the live view even though Config already
                // received resize_mode.
                exoPlayer.playerView().setResizeMode(resize_mode);
                // The cached orientation is refreshed here so that Orientation has a value even
                // before any OrientationChanged event arrives.
                orientation = exoPlayer.getOrientation();
                // The component's view must be a ViewGroup, such as an arrangement, or the cast
                // throws. removeAllViews drops anything already inside it, including the layout of
                // the player just stopped.
                ViewGroup viewGroup = (ViewGroup) component.getView();
                viewGroup.removeAllViews();
                viewGroup.addView(player_layout);
            }
            else
            {
                Toast.makeText(context.getApplicationContext(), "File Path Empty",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The quality name and URL are forwarded to the current player; with no player the call is
     * dropped. Each start builds a new ExoPlayer, so add qualities after the start call they
     * belong to.
     */
    @SimpleFunction()
    public void addStreamQuality(String Quality,String URL)
    {
        if(exoPlayer!=null)
        {
            exoPlayer.addStreamQuality(Quality,URL);
        }
    }

    /**
     * This clears the current player's list only. A later start creates a new player and a new
     * list either way.
     */
    @SimpleFunction()
    public void clearStreamQuality()
    {
        if(exoPlayer!=null)
        {
            exoPlayer.clearStreamQuality();
        }
    }

    /**
     * This follows the same sequence as Stream_Player, but hands the file path to the player's
     * Video_Player. A null path does nothing, and an empty path shows the "File Path Empty" toast.
     */
    @SimpleFunction(description = "Only Video File Path")
    public void Video_Player(AndroidViewComponent component, String filepath)
    {
        if(filepath!=null)
        {
            if(!filepath.isEmpty())
            {
                LinearLayout player_layout = new LinearLayout(context);
                player_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                player_layout.setOrientation(LinearLayout.VERTICAL);
                config = new Config(liveTest,package_name, exo_mode,screen_type,resize_mode,title_bar_visible, back_icon_visible,title_visible, speed_icon_visible, settings_icon_visible,
                        zoom_icon_visible,rewind_icon_visible,forward_icon_visible,timer_visible,back_icon,rewind_icon,forward_icon,play_icon,pause_icon,speed_icon,settings_icon,zoom_out_icon,zoom_in_icon,
                        fullscreen_enter_icon,fullscreen_exit_icon,progress_size,back_icon_size,title_text_size,rewind_text_size,rewind_icon_size,forward_text_size,forward_icon_size,play_pause_icon_size,
                        timer_text_size,speed_icon_size,settings_icon_size,zoom_icon_size,fullscreen_icon_size,title_text,rewind_text,forward_text,timer_divider_text,title_height,control_height,progress_color,
                        control_background,control_alpha,text_color,barHeight,touchTargetHeight,playedPaint,scrubberPaint,bufferedPaint,unPlayedPaint,custom_setting_button,custom_fullscreen_button,custom_zoom_button,
                        volume_control,brightness_control,volume_icon,brightness_icon,volume_background,brightness_background,volume_color,brightness_color,volume_thumb_color,brightness_thumb_color,
                        volume_length,brightness_length,volume_icon_size,brightness_icon_size,volume_icon_margin,brightness_icon_margin,volume_margin_bottom,volume_margin_right,
                        brightness_margin_bottom,brightness_margin_left);
                // The player being replaced is released before the new one is built.
                if(exoPlayer!=null)
                {
                    exoPlayer.Stop();
                }
                exoPlayer = new ExoPlayer(context,config,activity,EXO_Player.this);
                exoPlayer.Video_Player(player_layout,filepath,control_view);
                if(loop)
                {
                    exoPlayer.playerView().getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);
                }
                exoPlayer.playerView().setResizeMode(resize_mode);
                orientation = exoPlayer.getOrientation();
                ViewGroup viewGroup = (ViewGroup) component.getView();
                viewGroup.removeAllViews();
                viewGroup.addView(player_layout);
            }
            else
            {
                Toast.makeText(context.getApplicationContext(), "File Path Empty",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This follows the same sequence as Stream_Player, passing both the quality int and the id to
     * the player's YouTube_Player. Mp4_360p and Mp4_720p supply the quality values the code labels
     * 360p and 720p. A null id does nothing, and an empty id shows the "Video ID Empty" toast.
     */
    @SimpleFunction(description = "Only YouTube Video ID")
    public void YouTube_Player(AndroidViewComponent component,int Video_Quality, String VIDEO_ID)
    {
        if(VIDEO_ID!=null)
        {
            if(!VIDEO_ID.isEmpty())
            {
                LinearLayout player_layout = new LinearLayout(context);
                player_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                player_layout.setOrientation(LinearLayout.VERTICAL);
                config = new Config(liveTest,package_name, exo_mode,screen_type,resize_mode,title_bar_visible, back_icon_visible,title_visible, speed_icon_visible, settings_icon_visible,
                        zoom_icon_visible,rewind_icon_visible,forward_icon_visible,timer_visible,back_icon,rewind_icon,forward_icon,play_icon,pause_icon,speed_icon,settings_icon,zoom_out_icon,zoom_in_icon,
                        fullscreen_enter_icon,fullscreen_exit_icon,progress_size,back_icon_size,title_text_size,rewind_text_size,rewind_icon_size,forward_text_size,forward_icon_size,play_pause_icon_size,
                        timer_text_size,speed_icon_size,settings_icon_size,zoom_icon_size,fullscreen_icon_size,title_text,rewind_text,forward_text,timer_divider_text,title_height,control_height,progress_color,
                        control_background,control_alpha,text_color,barHeight,touchTargetHeight,playedPaint,scrubberPaint,bufferedPaint,unPlayedPaint,custom_setting_button,custom_fullscreen_button,
                        custom_zoom_button, volume_control,brightness_control,volume_icon,brightness_icon,volume_background,brightness_background,volume_color,brightness_color,volume_thumb_color,brightness_thumb_color,
                        volume_length,brightness_length,volume_icon_size,brightness_icon_size,volume_icon_margin,brightness_icon_margin,volume_margin_bottom,volume_margin_right,
                        brightness_margin_bottom,brightness_margin_left);
                // The player being replaced is released before the new one is built.
                if(exoPlayer!=null)
                {
                    exoPlayer.Stop();
                }
                exoPlayer = new ExoPlayer(context,config,activity,EXO_Player.this);
                exoPlayer.YouTube_Player(player_layout,Video_Quality,VIDEO_ID,control_view);
                if(loop)
                {
                    exoPlayer.playerView().getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);
                }
                exoPlayer.playerView().setResizeMode(resize_mode);
                orientation = exoPlayer.getOrientation();
                ViewGroup viewGroup = (ViewGroup) component.getView();
                viewGroup.removeAllViews();
                viewGroup.addView(player_layout);
            }
            else
            {
                Toast.makeText(context.getApplicationContext(), "Video ID Empty",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This forwards the request to the player. With no player it is silently ignored, like every
     * control call below.
     */
    @SimpleFunction()
    public void ShowVolumeControl()
    {
        if(exoPlayer!=null)
        {
            exoPlayer.ShowVolumeControl();
        }
    }

    @SimpleFunction()
    public void ShowBrightnessControl()
    {
        if(exoPlayer != null)
        {
            exoPlayer.ShowBrightnessControl();
        }
    }

    /**
     * Stop leaves exoPlayer set, so later Pause, Resume, SeekTo or property reads still go to the
     * stopped instance rather than short-circuiting on null.
     */
    @SimpleFunction()
    public void VideoStop()
    {
        if(exoPlayer != null )
        {
            exoPlayer.Stop();
        }
    }

    @SimpleFunction()
    public void VideoPause()
    {
        if(exoPlayer!=null)
        {
            exoPlayer.Pause();
        }
    }

    @SimpleFunction()
    public void VideoResume()
    {
        if(exoPlayer!=null)
        {
            exoPlayer.Resume();
        }
    }

    /**
     * This forwards to the player. resultReturned calls the same method after the write-settings
     * screen returns.
     */
    @SimpleFunction()
    public void startWindowFullscreen()
    {
        if(exoPlayer != null)
        {
            exoPlayer.startWindowFullscreen();
        }
    }

    @SimpleFunction()
    public void exitWindowFullscreen()
    {
        if(exoPlayer!=null)
        {
            exoPlayer.exitWindowFullscreen();
        }
    }

    /**
     * This opens the system screen that lets the user allow this app to change system settings. It
     * does so only on API 23 and above, and only when Settings.System.canWrite reports that
     * permission is missing. On older versions, or when the permission is already granted, nothing
     * happens and resultReturned is not triggered.
     */
    @SimpleFunction()
    public void WriteSettingsPermission()
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if(!Settings.System.canWrite(context))
            {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The "package:" URI points the settings screen at this app's entry, using the
                // activity-class package worked out in the constructor.
                intent.setData(Uri.parse("package:"+package_name));
                // REQUEST_CODE is the code from the form's registration, so the form routes the
                // result back to resultReturned here.
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }

    /**
     * This is declared as a block property setter, yet it acts at once. It finds the button tagged
     * btnFullScreenIcon in the live control view and sets the bitmap that liveTest.appPath loads
     * for the given asset name. The config is not updated, so a later start uses the stored icon
     * field again.
     */
    @SimpleProperty()
    public void ChangeFullscreenIcon(String icon)
    {
        if(exoPlayer!=null)
        {
            ImageButton fullscreenIcon = exoPlayer.playerView().getControlView().findViewWithTag("btnFullScreenIcon");
            fullscreenIcon.setImageBitmap(liveTest.appPath(icon));
        }
    }

    /**
     * This is the same lookup-and-set as ChangeFullscreenIcon, applied to the button tagged
     * btnZoomIcon.
     */
    @SimpleProperty()
    public void ChangeZoomIcon(String icon)
    {
        if(exoPlayer!=null)
        {
            ImageButton imageButton = exoPlayer.playerView().getControlView().findViewWithTag("btnZoomIcon");
            imageButton.setImageBitmap(liveTest.appPath(icon));
        }
    }

    /**
     * This is the same lookup-and-set, applied to the button tagged btnSettingsIcon.
     */
    @SimpleProperty()
    public void ChangeSettingsIcon(String icon)
    {
        if(exoPlayer!=null)
        {
            ImageButton imageButton = exoPlayer.playerView().getControlView().findViewWithTag("btnSettingsIcon");
            imageButton.setImageBitmap(liveTest.appPath(icon));
        }
    }

    /**
     * This is the same lookup-and-set, applied to the button tagged btnSpeedIcon.
     */
    @SimpleProperty()
    public void ChangeSpeedIcon(String icon)
    {
        if(exoPlayer!=null)
        {
            ImageButton imageButton = exoPlayer.playerView().getControlView().findViewWithTag("btnSpeedIcon");
            imageButton.setImageBitmap(liveTest.appPath(icon));
        }
    }

    /**
     * This is a public Java helper and not a block, because it has no annotation; the visibility
     * setters call it once a player exists. It searches the control view for a view with the given
     * tag. An unknown tag returns null and is skipped without error.
     */
    public void ItemVisibility(String tags, boolean visible)
    {
        if (exoPlayer != null)
        {
            View v = exoPlayer.playerView().getControlView();
            View icon = v.findViewWithTag(tags);

            if (icon != null)
            {
                if (visible)
                {
                    icon.setVisibility(View.VISIBLE);
                }
                else
                {
                    // GONE, not INVISIBLE, so the hidden button also gives up its space in the
                    // control bar layout.
                    icon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * This does the same as ChangeFullscreenIcon, but it also skips the update when no view
     * carries the btnFullScreenIcon tag.
     */
    @SimpleProperty()
    public void FullscreenIcon(String icon)
    {
        if(exoPlayer!=null)
        {
            ImageButton btnFullscreen = exoPlayer.playerView().getControlView().findViewWithTag("btnFullScreenIcon");
            if(btnFullscreen!=null)
            {
                btnFullscreen.setImageBitmap(liveTest.appPath(icon));
            }
        }
    }

    /**
     * This maps the chosen name to a resize-mode constant, stores it for later Configs and, if a
     * player exists, applies it to the live view and its config. For example, "MODE_ZOOM" sets
     * RESIZE_MODE_ZOOM, while any other unlisted string falls through to the final else and
     * becomes RESIZE_MODE_FIT.
     */
    @DesignerProperty(editorType = "choices",defaultValue = "FIT", editorArgs = {"FIXED_WIDTH", "FIXED_HEIGHT","MODE_FILL","MODE_ZOOM","FIT"})
    @SimpleProperty(description = "Aspect Ratio - FIT, FIXED_WIDTH, FIXED_HEIGHT, MODE_FILL")
    public void Aspect_Ratio(String id)
    {
        if(id.equals("FIT"))
        {
            resize_mode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
        }
        else if(id.equals("FIXED_WIDTH"))
        {
            resize_mode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
        }
        else if(id.equals("FIXED_HEIGHT"))
        {
            resize_mode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
        }
        else if(id.equals("MODE_FILL"))
        {
            resize_mode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
        }
        else if(id.equals("MODE_ZOOM"))
        {
            resize_mode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
        }
        else
        {
            resize_mode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
        }
        // Both the view and the config are updated, so the new mode shows at once and is also what
        // the running player's config holds afterwards.
        if(exoPlayer!=null)
        {
            exoPlayer.playerView().setResizeMode(resize_mode);
            exoPlayer.getConfig().resize_mode = resize_mode;
        }
    }

    /**
     * The position goes straight to the underlying player's seekTo, which takes milliseconds. For
     * example, 90000 jumps to 1:30. Without a player the call is ignored.
     */
    @SimpleProperty()
    public void SeekTo(long position)
    {
        if (exoPlayer!=null)
        {
            exoPlayer.playerView().getPlayer().seekTo(position);
        }
    }

    /**
     * Pushed to an existing player and stored for the next one.
     */
    @DesignerProperty(editorType = PROPERTY_TYPE_BOOLEAN,defaultValue = "False")
    @SimpleProperty()
    public void Loop(boolean loop)
    {
        this.loop = loop;
        if(exoPlayer!=null)
        {
            // Unlike the start functions, this also turns repeat off when loop is false.
            exoPlayer.playerView().getPlayer().setRepeatMode(loop ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
    }

    /**
     * This sets or clears FLAG_KEEP_SCREEN_ON on the activity window. It works with or without a
     * player, and the flag stays on the window after the video stops until this is set to false.
     */
    @SimpleProperty
    public void Keep_Screen(boolean id)
    {
        if (id)
        {
            activity.getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else
        {
            activity.getWindow().clearFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The local variable shadows the field. It reports the player's screen_type when a player
     * exists and 1 otherwise, which equals Horizontal_Mode.
     */
    @SimpleProperty()
    public int ScreenType()
    {
        int screen_type = 1;
        if(exoPlayer!=null)
        {
            screen_type = exoPlayer.screen_type;
        }
        return(screen_type);
    }

    /**
     * This constant is meant for comparison with ScreenType and Orientation in blocks, as is
     * Vertical_Mode (0).
     */
    @SimpleProperty()
    public int Horizontal_Mode()
    {
        return(1);
    }

    @SimpleProperty()
    public int Vertical_Mode()
    {
        return(0);
    }

    /**
     * With a player, this reads a fresh value and also updates the cache; without one, it returns
     * the last cached value, which starts at 0.
     */
    @SimpleProperty()
    public int Orientation()
    {
        if (exoPlayer != null)
        {
            orientation = exoPlayer.getOrientation();
        }
        return (orientation);
    }

    /**
     * This appends the path to the external storage root, and File normalizes the result. For
     * example, with a root of /storage/emulated/0, the path "Movies/a.mp4" gives
     * "/storage/emulated/0/Movies/a.mp4", and a leading slash in the path does not produce a
     * double slash.
     */
    @SimpleFunction()
    public String Storage_Directory(String path)
    {
        return new File(Environment.getExternalStorageDirectory() + "/" + path).getPath();
    }

    /**
     * This returns the underlying player's current position in milliseconds, or 0 when no player
     * exists.
     */
    @SimpleProperty()
    public long VideoCurrentPosition()
    {
        long position = 0;
        if(exoPlayer!=null)
        {
            position = exoPlayer.playerView().getPlayer().getCurrentPosition();
        }
        return position;
    }

    /**
     * This returns the underlying player's duration in milliseconds, or 0 when no player exists.
     */
    @SimpleProperty()
    public long VideoDuration()
    {
        long duration = 0;
        if(exoPlayer!=null)
        {
            duration = exoPlayer.playerView().getPlayer().getDuration();
        }
        return duration;
    }

    /**
     * This returns a fixed quality value meant for YouTube_Player's Video_Quality argument; it is
     * not a pixel height.
     */
    @SimpleProperty(description = "Youtube Video Quality - 360p")
    public int Mp4_360p()
    {
        return (18);
    }

    @SimpleProperty(description = "Youtube Video Quality - 720p")
    public int Mp4_720p()
    {
        return (22);
    }

    /**
     * Each PlayerListener callback from here on calls the matching block event method, which
     * dispatches it by name. The string passed to dispatchEvent must match the event method's name
     * exactly, or the blocks handler is not found.
     */
    @Override
    public void onVideoPlayIconClick()
    {
        VideoPlayIconClick();
    }

    @SimpleEvent
    public void VideoPlayIconClick()
    {
        EventDispatcher.dispatchEvent(this,"VideoPlayIconClick");
    }

    @Override
    public void onVideoPauseIconClick()
    {
        VideoPauseIconClick();
    }

    @SimpleEvent
    public void VideoPauseIconClick()
    {
        EventDispatcher.dispatchEvent(this,"VideoPauseIconClick");
    }

    @Override
    public void onVideoRewindIconClick()
    {
        VideoRewindIconClick();
    }

    @SimpleEvent
    public void VideoRewindIconClick()
    {
        EventDispatcher.dispatchEvent(this,"VideoRewindIconClick");
    }

    @Override
    public void onVideoForwardIconClick()
    {
        VideoForwardIconClick();
    }

    @SimpleEvent
    public void VideoForwardIconClick()
    {
        EventDispatcher.dispatchEvent(this,"VideoForwardIconClick");
    }

    /**
     * This forwards the player's close callback. Nothing here stops or clears exoPlayer, so blocks
     * that handle VideoClose must call VideoStop themselves if they want playback to end.
     */
    @Override
    public void onVideoClose()
    {
        VideoClose();
    }

    @SimpleEvent
    public void VideoClose()
    {
        EventDispatcher.dispatchEvent(this,"VideoClose");
    }

    @Override
    public void onVideoSettingsIconClick()
    {
        VideoSettingsIconClick();
    }

    @SimpleEvent
    public void VideoSettingsIconClick()
    {
        EventDispatcher.dispatchEvent(this,"VideoSettingsIconClick");
    }

    @Override
    public void onVideoFullscreenIconClick()
    {
        VideoFullscreenIconClick();
    }

    @SimpleEvent
    public void VideoFullscreenIconClick()
    {
        EventDispatcher.dispatchEvent(this,"VideoFullscreenIconClick");
    }

    @Override
    public void onVideoZoomIconClick()
    {
        VideoZoomIconClick();
    }

    @SimpleEvent
    public void VideoZoomIconClick()
    {
        EventDispatcher.dispatchEvent(this,"VideoZoomIconClick");
    }

    @Override
    public void onVideoLoading()
    {
        VideoLoading();
    }

    @SimpleEvent
    public void VideoLoading()
    {
        EventDispatcher.dispatchEvent(this,"VideoLoading");
    }

    /**
     * This runs before the VideoPlay event is raised, so handlers already see the restored
     * position.
     */
    @Override
    public void onVideoPlay()
    {
        // After a quality switch, resume from the previously saved position
        if(exoPlayer!=null && exoPlayer.isQualityChanged && exoPlayer.getPosition<(exoPlayer.getDuration-1000))
        {
            // For example, with a saved position of 30000 and a duration of 120000, 30000 <
            // 119000, so playback seeks to 0:30 and the flag is cleared. With a saved position of
            // 119500 no seek happens, and the flag stays set for the next play callback.
            exoPlayer.playerView().getPlayer().seekTo(exoPlayer.getPosition);
            exoPlayer.isQualityChanged = false;
        }
        VideoPlay();
    }

    @SimpleEvent
    public void VideoPlay()
    {
        EventDispatcher.dispatchEvent(this,"VideoPlay");
    }

    @Override
    public void onVideoComplete()
    {
        VideoComplete();
    }

    @SimpleEvent
    public void VideoComplete()
    {
        EventDispatcher.dispatchEvent(this,"VideoComplete");
    }

    /**
     * The listener method is onFullscreen, but the block event is named onFullScreen with a
     * capital S; the dispatch string below has to match that event name.
     */
    @Override
    public void onFullscreen()
    {
        onFullScreen();
    }

    @SimpleEvent(description = " ")
    public void onFullScreen()
    {
        EventDispatcher.dispatchEvent(this,"onFullScreen");
    }

    @Override
    public void onExitFullscreen()
    {
        onExitFullScreen();
    }

    @SimpleEvent(description = " ")
    public void onExitFullScreen()
    {
        EventDispatcher.dispatchEvent(this,"onExitFullScreen");
    }

    /**
     * The orientation reported by the player is passed along to the event.
     */
    @Override
    public void onOrientationChanged(int orientation)
    {
        OrientationChanged(orientation);
    }

    @SimpleEvent
    public void OrientationChanged(int orientation)
    {
        // The cache is updated before dispatch, so an Orientation read inside the handler returns
        // the new value even if the player has gone.
        this.orientation = orientation;
        EventDispatcher.dispatchEvent(this,"OrientationChanged",orientation);
    }

    /**
     * This raises an event for the player's request for write-settings access. The event handler
     * can then call WriteSettingsPermission to open the system screen.
     */
    @Override
    public void onRequestWriteSettings()
    {
        onVideoRequestWriteSettings();
    }

    @SimpleEvent
    public void onVideoRequestWriteSettings()
    {
        EventDispatcher.dispatchEvent(this,"onVideoRequestWriteSettings");
    }

    /**
     * The form lifecycle callbacks only raise block events. The player is not paused, resumed or
     * stopped by this code, so blocks must call VideoPause, VideoResume or VideoStop to do that.
     */
    @Override
    public void onPause()
    {
        onAppPause();
    }

    @SimpleEvent
    public void onAppPause()
    {
        EventDispatcher.dispatchEvent(this,"onAppPause");

    }

    @Override
    public void onResume()
    {
        onAppResume();
    }

    @SimpleEvent
    public void onAppResume()
    {
        EventDispatcher.dispatchEvent(this,"onAppResume");
    }

    @Override
    public void onStop()
    {
        onAppStop();
    }

    @SimpleEvent
    public void onAppStop()
    {
        EventDispatcher.dispatchEvent(this,"onAppStop");
    }

    /**
     * The form calls this with the request code of every result it routes here, so only
     * REQUEST_CODE is acted on. resultCode is not checked, so fullscreen starts whether or not the
     * user granted the permission, but only if a player exists.
     */
    @Override
    public void resultReturned(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_CODE && exoPlayer!= null)
        {
            exoPlayer.startWindowFullscreen();
        }
    }


}
