/*
 * Runs a landscape screen that either plays a stream or shows a web page, depending on the start
 * value the screen is opened with, and runs a banner ad and an interstitial ad around it.
 * `run(CallContext)` fills the form environment and four pending lists: events to register,
 * components to create, global variables, and promises to force after creation. `$define` replays
 * those lists in a fixed order: it registers events, forces the form-property promise, creates
 * each component inside its container, evaluates globals, runs each component's init thunk and
 * calls `Initialize`. Later events come back through `dispatchEvent`, which finds a handler bound
 * under a `Component$Event` symbol. The exit path runs from the back button to a dialog, then to
 * stopping the video and showing the interstitial; the screen closes when that ad is hidden.
 */
package valvadex.ai_bsandipbarman.Live_tvnew;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AdmobCore;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.ApplovinCore;
import com.google.appinventor.components.runtime.CircularProgress;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FloatComponent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.MaxBanner;
import com.google.appinventor.components.runtime.MaxInterstitial;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

import yt.DeepHost.EXO_Player.EXO_Player;

/**
 * Implements `Runnable` so that `$define` can call `run()`, which builds the component and handler
 * registries before anything is created.
 */
public class Player extends Form implements Runnable {
    /**
     * Holds the live screen instance. `run` clears it and `$define` sets it to `this` after `run`
     * finishes, so it stays null while the registries are still being built.
     */
    public static Player Player = null;
    /**
     * Zero-argument procedures built in the constructor on the shared frame. They are passed as
     * init thunks or value thunks to `addToComponents`, `addToGlobalVars` and `Promise`; the frame
     * tells them apart by their numeric selector, not by a name.
     */
    static ModuleMethod thunk1 = null;
    static ModuleMethod thunk10 = null;
    static ModuleMethod thunk11 = null;
    static ModuleMethod thunk12 = null;
    static ModuleMethod thunk13 = null;
    static ModuleMethod thunk14 = null;
    static ModuleMethod thunk15 = null;
    static ModuleMethod thunk2 = null;
    static ModuleMethod thunk3 = null;
    static ModuleMethod thunk4 = null;
    static ModuleMethod thunk5 = null;
    static ModuleMethod thunk6 = null;
    static ModuleMethod thunk7 = null;
    static ModuleMethod thunk8 = null;
    static ModuleMethod thunk9 = null;
    /**
     * Interned symbols, strings, integers and type lists built once in the static block. Handlers
     * and layout code refer to components, properties and methods only through these, so a renamed
     * component must have its symbol changed here.
     */
    static final SimpleSymbol Lit135;
    static final SimpleSymbol Lit134;
    static final SimpleSymbol Lit133;
    static final SimpleSymbol Lit132;
    static final SimpleSymbol Lit131;
    static final SimpleSymbol Lit130;
    static final SimpleSymbol Lit129;
    static final SimpleSymbol Lit128;
    static final SimpleSymbol Lit127;
    static final SimpleSymbol Lit126;
    static final SimpleSymbol Lit125;
    static final SimpleSymbol Lit124;
    static final SimpleSymbol Lit123;
    static final SimpleSymbol Lit122;
    static final SimpleSymbol Lit121;
    static final SimpleSymbol Lit120;
    static final FString Lit119;
    static final FString Lit118;
    static final SimpleSymbol Lit117;
    static final SimpleSymbol Lit116;
    static final FString Lit115;
    static final FString Lit114;
    static final FString Lit113;
    static final SimpleSymbol Lit112;
    static final FString Lit111;
    static final SimpleSymbol Lit110;
    static final SimpleSymbol Lit109;
    /**
     * Argument type list `(any any)` used as the coercion signature when the chosen button is
     * compared with "Yes".
     */
    static final PairWithPosition Lit108;
    static final SimpleSymbol Lit107;
    static final FString Lit106;
    static final FString Lit105;
    static final FString Lit104;
    static final SimpleSymbol Lit103;
    static final FString Lit102;
    static final SimpleSymbol Lit101;
    static final SimpleSymbol Lit100;
    static final SimpleSymbol Lit99;
    static final SimpleSymbol Lit98;
    static final SimpleSymbol Lit97;
    static final SimpleSymbol Lit96;
    static final SimpleSymbol Lit95;
    static final SimpleSymbol Lit94;
    static final SimpleSymbol Lit93;
    static final SimpleSymbol Lit92;
    static final FString Lit91;
    static final IntNum Lit90;
    static final SimpleSymbol Lit89;
    static final IntNum Lit88;
    static final SimpleSymbol Lit87;
    static final IntNum Lit86;
    static final SimpleSymbol Lit85;
    static final IntNum Lit84;
    static final SimpleSymbol Lit83;
    static final IntNum Lit82;
    static final SimpleSymbol Lit81;
    static final FString Lit80;
    static final SimpleSymbol Lit79;
    static final SimpleSymbol Lit78;
    static final SimpleSymbol Lit11;
    static final PairWithPosition Lit77;
    static final PairWithPosition Lit76;
    static final IntNum Lit75;
    static final IntNum Lit74;
    static final SimpleSymbol Lit73;
    static final SimpleSymbol Lit72;
    static final FString Lit71;
    static final SimpleSymbol Lit70;
    static final SimpleSymbol Lit69;
    static final SimpleSymbol Lit68;
    static final FString Lit67;
    static final SimpleSymbol Lit66;
    static final SimpleSymbol Lit65;
    static final FString Lit64;
    static final SimpleSymbol Lit63;
    static final FString Lit62;
    static final FString Lit61;
    static final IntNum Lit60;
    static final SimpleSymbol Lit59;
    static final SimpleSymbol Lit58;
    static final FString Lit57;
    static final FString Lit56;
    static final SimpleSymbol Lit55;
    static final SimpleSymbol Lit54;
    static final SimpleSymbol Lit53;
    static final SimpleSymbol Lit52;
    static final SimpleSymbol Lit51;
    static final SimpleSymbol Lit50;
    static final SimpleSymbol Lit49;
    static final SimpleSymbol Lit48;
    static final SimpleSymbol Lit47;
    static final IntNum Lit46;
    static final SimpleSymbol Lit45;
    static final IntNum Lit44;
    static final SimpleSymbol Lit43;
    static final IntNum Lit42;
    static final SimpleSymbol Lit41;
    static final FString Lit40;
    static final SimpleSymbol Lit39;
    static final SimpleSymbol Lit38;
    static final SimpleSymbol Lit8;
    static final SimpleSymbol Lit6;
    static final PairWithPosition Lit37;
    static final SimpleSymbol Lit36;
    static final SimpleSymbol Lit35;
    static final SimpleSymbol Lit34;
    static final SimpleSymbol Lit33;
    static final SimpleSymbol Lit32;
    static final SimpleSymbol Lit31;
    static final SimpleSymbol Lit30;
    static final SimpleSymbol Lit29;
    static final SimpleSymbol Lit28;
    static final SimpleSymbol Lit27;
    static final SimpleSymbol Lit26;
    static final SimpleSymbol Lit25;
    static final PairWithPosition Lit24;
    static final SimpleSymbol Lit23;
    static final SimpleSymbol Lit22;
    static final SimpleSymbol Lit21;
    static final PairWithPosition Lit20;
    static final SimpleSymbol Lit19;
    static final SimpleSymbol Lit18;
    static final SimpleSymbol Lit17;
    static final SimpleSymbol Lit16;
    static final SimpleSymbol Lit15;
    static final SimpleSymbol Lit14;
    static final IntNum Lit13;
    static final SimpleSymbol Lit12;
    static final IntNum Lit10;
    static final SimpleSymbol Lit9;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit5;
    static final IntNum Lit4;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    /**
     * Debug flag for the form. `run` resets it to false on each run and nothing else here reads
     * it.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null and are filled in `$define` by `SlotSet`, which writes the field
     * whose name equals the component's symbol. Each field name must therefore match its symbol
     * exactly, for example `WebViewer1` for `Lit27`.
     */
    public AdmobCore AdmobCore1;
    public ApplovinCore ApplovinCore1;
    public CircularProgress CircularProgress1;
    public EXO_Player EXO_Player1;
    public FloatComponent FloatComponent1;
    public MaxBanner MaxBanner1;
    public MaxInterstitial MaxInterstitial1;
    public Notifier Notifier1;
    public VerticalArrangement VerticalArrangement1;
    public WebViewer WebViewer1;
    /**
     * Newest-first list of four-element entries (container symbol, class name, component symbol,
     * init thunk or false). `addToComponents` prepends to it and `$define` reverses it before use.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Newest-first list of `(componentSymbol . eventSymbol)` pairs that `$define` hands to
     * `EventDispatcher` for delegation to this form.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Newest-first list of promises that `$define` forces, oldest first, before any component is
     * constructed.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Name-to-value table for this screen. It holds the form itself under `Player`, each created
     * component under its symbol, and each event handler under its `Component$Event` symbol. It is
     * null until `run` creates it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate table for global variables, filled from `global$Mnvars$Mnto$Mncreate` by evaluating
     * each value thunk in `$define`.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Kawa procedure objects that share one frame and differ by selector. Event handlers among
     * them are bound into the form environment so that `lookupHandler` can find them by symbol.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Player$Initialize;
    public final ModuleMethod Player$BackPressed;
    public final ModuleMethod WebViewer1$PageLoaded;
    public final ModuleMethod MaxBanner1$AdLoaded;
    public final ModuleMethod EXO_Player1$VideoClose;
    public final ModuleMethod EXO_Player1$onAppPause;
    public final ModuleMethod EXO_Player1$onAppResume;
    public final ModuleMethod Notifier1$AfterChoosing;
    public final ModuleMethod MaxInterstitial1$AdHidden;

    static {
        // Any failure while building the constants is rethrown unchanged through `rethrow`, so
        // class initialisation fails with the original error.
        try {
            // `readResolve` swaps each newly built symbol for the interned one of the same name,
            // so identity comparisons with symbols created elsewhere in the runtime match.
            Lit135 = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            Lit134 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            Lit133 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit132 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit131 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit130 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit129 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit128 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit127 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit126 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit125 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit124 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit123 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit122 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit121 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit120 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Lit119 = new FString("com.google.appinventor.components.runtime.FloatComponent");
            Lit118 = new FString("com.google.appinventor.components.runtime.FloatComponent");
            Lit117 = (SimpleSymbol) new SimpleSymbol("AdHidden").readResolve();
            Lit116 = (SimpleSymbol) new SimpleSymbol("MaxInterstitial1$AdHidden").readResolve();
            Lit115 = new FString("com.google.appinventor.components.runtime.MaxInterstitial");
            Lit114 = new FString("com.google.appinventor.components.runtime.MaxInterstitial");
            Lit113 = new FString("com.google.appinventor.components.runtime.ApplovinCore");
            Lit112 = (SimpleSymbol) new SimpleSymbol("ApplovinCore1").readResolve();
            Lit111 = new FString("com.google.appinventor.components.runtime.ApplovinCore");
            Lit110 = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            Lit109 = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            // Position-tagged list `(any any)`; the numbers record a location in the source
            // program and are used only for error reporting.
            Lit108 = PairWithPosition.make(Lit134,
                    PairWithPosition.make(Lit134, LList.Empty,
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    675939),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    675934);
            Lit107 = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            Lit106 = new FString("com.google.appinventor.components.runtime.Notifier");
            Lit105 = new FString("com.google.appinventor.components.runtime.Notifier");
            Lit104 = new FString("com.google.appinventor.components.runtime.AdmobCore");
            Lit103 = (SimpleSymbol) new SimpleSymbol("AdmobCore1").readResolve();
            Lit102 = new FString("com.google.appinventor.components.runtime.AdmobCore");
            Lit101 = (SimpleSymbol) new SimpleSymbol("onAppResume").readResolve();
            Lit100 = (SimpleSymbol) new SimpleSymbol("EXO_Player1$onAppResume").readResolve();
            Lit99 = (SimpleSymbol) new SimpleSymbol("VideoResume").readResolve();
            Lit98 = (SimpleSymbol) new SimpleSymbol("onAppPause").readResolve();
            Lit97 = (SimpleSymbol) new SimpleSymbol("EXO_Player1$onAppPause").readResolve();
            Lit96 = (SimpleSymbol) new SimpleSymbol("VideoPause").readResolve();
            Lit95 = (SimpleSymbol) new SimpleSymbol("VideoClose").readResolve();
            Lit94 = (SimpleSymbol) new SimpleSymbol("EXO_Player1$VideoClose").readResolve();
            Lit93 = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
            Lit92 = (SimpleSymbol) new SimpleSymbol("VideoStop").readResolve();
            Lit91 = new FString("yt.DeepHost.EXO_Player.EXO_Player");
            // Builds the integer from a two-word array whose high word is zero. `IntNum` therefore
            // reads the low word as an unsigned 32-bit value, which gives a positive number rather
            // than the negative int written. For example, low word -1 with high word 0 yields
            // 4294967295.
            int[] volumeColorWords = new int[2];
            volumeColorWords[0] = -16537100;
            Lit90 = IntNum.make(volumeColorWords);
            Lit89 = (SimpleSymbol) new SimpleSymbol("VolumeColor").readResolve();
            int[] scrubberPaintWords = new int[2];
            scrubberPaintWords[0] = -16537100;
            Lit88 = IntNum.make(scrubberPaintWords);
            Lit87 = (SimpleSymbol) new SimpleSymbol("ScrubberPaint").readResolve();
            int[] progressColorWords = new int[2];
            progressColorWords[0] = -16537100;
            Lit86 = IntNum.make(progressColorWords);
            Lit85 = (SimpleSymbol) new SimpleSymbol("ProgressColor").readResolve();
            int[] playedPaintWords = new int[2];
            playedPaintWords[0] = -16537100;
            Lit84 = IntNum.make(playedPaintWords);
            Lit83 = (SimpleSymbol) new SimpleSymbol("PlayedPaint").readResolve();
            int[] brightnessColorWords = new int[2];
            brightnessColorWords[0] = -16537100;
            Lit82 = IntNum.make(brightnessColorWords);
            Lit81 = (SimpleSymbol) new SimpleSymbol("BrightnessColor").readResolve();
            Lit80 = new FString("yt.DeepHost.EXO_Player.EXO_Player");
            Lit79 = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
            Lit78 = (SimpleSymbol) new SimpleSymbol("MaxBanner1$AdLoaded").readResolve();
            SimpleSymbol listSymbol = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            Lit11 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Signature `(component component list number)` matching the four arguments that
            // `MaxBanner1$AdLoaded` passes to `OverlapView`.
            Lit77 = PairWithPosition.make(Lit135,
                    PairWithPosition.make(Lit135,
                    PairWithPosition.make(listSymbol,
                    PairWithPosition.make(Lit11, LList.Empty,
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    540940),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    540935),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    540925),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    540914);
            Lit76 = PairWithPosition.make(Lit134,
                    PairWithPosition.make(Lit134, LList.Empty,
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    540888),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    540883);
            // The two numbers that `MaxBanner1$AdLoaded` packs into a list, with `Lit74` first and
            // `Lit75` second, as one argument of `OverlapView`.
            Lit75 = IntNum.make(900);
            Lit74 = IntNum.make(450);
            Lit73 = (SimpleSymbol) new SimpleSymbol("OverlapView").readResolve();
            Lit72 = (SimpleSymbol) new SimpleSymbol("FloatComponent1").readResolve();
            Lit71 = new FString("com.google.appinventor.components.runtime.MaxBanner");
            Lit70 = (SimpleSymbol) new SimpleSymbol("PlacementId").readResolve();
            Lit69 = (SimpleSymbol) new SimpleSymbol("AdaptiveBanner").readResolve();
            Lit68 = (SimpleSymbol) new SimpleSymbol("AdRefreshEnable").readResolve();
            Lit67 = new FString("com.google.appinventor.components.runtime.MaxBanner");
            Lit66 = (SimpleSymbol) new SimpleSymbol("PageLoaded").readResolve();
            Lit65 = (SimpleSymbol) new SimpleSymbol("WebViewer1$PageLoaded").readResolve();
            Lit64 = new FString("com.google.appinventor.components.runtime.WebViewer");
            Lit63 = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            Lit62 = new FString("com.google.appinventor.components.runtime.WebViewer");
            Lit61 = new FString("com.google.appinventor.components.runtime.CircularProgress");
            int[] progressIndicatorColorWords = new int[2];
            progressIndicatorColorWords[0] = -16537100;
            Lit60 = IntNum.make(progressIndicatorColorWords);
            Lit59 = (SimpleSymbol) new SimpleSymbol("Color").readResolve();
            Lit58 = (SimpleSymbol) new SimpleSymbol("CircularProgress1").readResolve();
            Lit57 = new FString("com.google.appinventor.components.runtime.CircularProgress");
            Lit56 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit55 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit54 = (SimpleSymbol) new SimpleSymbol("PaddingTop").readResolve();
            Lit53 = (SimpleSymbol) new SimpleSymbol("PaddingRight").readResolve();
            Lit52 = (SimpleSymbol) new SimpleSymbol("PaddingLeft").readResolve();
            Lit51 = (SimpleSymbol) new SimpleSymbol("PaddingBottom").readResolve();
            Lit50 = (SimpleSymbol) new SimpleSymbol("MarginTop").readResolve();
            Lit49 = (SimpleSymbol) new SimpleSymbol("MarginRight").readResolve();
            Lit48 = (SimpleSymbol) new SimpleSymbol("MarginLeft").readResolve();
            Lit47 = (SimpleSymbol) new SimpleSymbol("MarginBottom").readResolve();
            Lit46 = IntNum.make(-2);
            Lit45 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Lit44 = IntNum.make(2);
            Lit43 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            Lit42 = IntNum.make(3);
            Lit41 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            Lit40 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit39 = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            Lit38 = (SimpleSymbol) new SimpleSymbol("Player$BackPressed").readResolve();
            Lit8 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // Signature of four `text` entries followed by one `boolean`, one type for each of the
            // five arguments that `Player$BackPressed` sends to `ShowChooseDialog`.
            Lit37 = PairWithPosition.make(Lit8,
                    PairWithPosition.make(Lit8,
                    PairWithPosition.make(Lit8,
                    PairWithPosition.make(Lit8,
                    PairWithPosition.make(Lit6, LList.Empty,
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    106636),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    106631),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    106626),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    106621),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    106615);
            Lit36 = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            Lit35 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            Lit34 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Lit33 = (SimpleSymbol) new SimpleSymbol("Player$Initialize").readResolve();
            Lit32 = (SimpleSymbol) new SimpleSymbol("LoadInterstitialAd").readResolve();
            Lit31 = (SimpleSymbol) new SimpleSymbol("MaxInterstitial1").readResolve();
            Lit30 = (SimpleSymbol) new SimpleSymbol("LoadBanner").readResolve();
            Lit29 = (SimpleSymbol) new SimpleSymbol("MaxBanner1").readResolve();
            Lit28 = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            Lit27 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            Lit26 = (SimpleSymbol) new SimpleSymbol("SettingsIconVisible").readResolve();
            Lit25 = (SimpleSymbol) new SimpleSymbol("BrightnessControlVisible").readResolve();
            Lit24 = PairWithPosition.make(Lit135,
                    PairWithPosition.make(Lit8, LList.Empty,
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    98723),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    98712);
            Lit23 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            Lit22 = (SimpleSymbol) new SimpleSymbol("Stream_Player").readResolve();
            Lit21 = (SimpleSymbol) new SimpleSymbol("EXO_Player1").readResolve();
            Lit20 = PairWithPosition.make(Lit8,
                    PairWithPosition.make(Lit8, LList.Empty,
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    98485),
                    "/tmp/1676623505482_0.6407293474451653-0/youngandroidproject/../src/valvadex/ai_sampleuser/Live_tvnew/Player.yail",
                    98479);
            Lit19 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            Lit18 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit17 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            Lit16 = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            Lit15 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            Lit14 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            int[] primaryColorDarkWords = new int[2];
            primaryColorDarkWords[0] = -14575885;
            Lit13 = IntNum.make(primaryColorDarkWords);
            Lit12 = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            int[] primaryColorWords = new int[2];
            primaryColorWords[0] = -16537100;
            Lit10 = IntNum.make(primaryColorWords);
            Lit9 = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            Lit7 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            Lit4 = IntNum.make(0);
            Lit3 = (SimpleSymbol) new SimpleSymbol("g$index").readResolve();
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // Symbol of the screen itself. It is used as the container for top-level components,
            // as the target of form property setters, and as the name of the form environment.
            Lit0 = (SimpleSymbol) new SimpleSymbol("Player").readResolve();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Creates one frame and one `ModuleMethod` per callable, each carrying a distinct selector.
     * The last argument packs the argument count as (max << 12) | min.
     */
    public Player() {
        // Registers this module with Kawa's module table before any procedure that refers to it is
        // created.
        ModuleInfo.register(this);
        Player$frame frame = new Player$frame();
        // Points the frame back at this screen so that calls dispatched through the frame act on
        // this instance.
        frame.$main = this;
        SimpleSymbol getSimpleNameSymbol = Lit120;
        // 4097 is 0x1001, meaning min 1 and max 1, so this procedure takes exactly one argument.
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        SimpleSymbol androidLogFormSymbol = Lit121;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        SimpleSymbol addToFormEnvironmentSymbol = Lit122;
        // 8194 is 0x2002, meaning exactly two arguments, matching `addToFormEnvironment(symbol,
        // value)`.
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        SimpleSymbol lookupInFormEnvironmentSymbol = Lit123;
        // 8193 is 0x2001, meaning one or two arguments, matching the one-argument and two-argument
        // overloads of `lookupInFormEnvironment`.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        SimpleSymbol isBoundInFormEnvironmentSymbol = Lit124;
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        SimpleSymbol addToGlobalVarEnvironmentSymbol = Lit125;
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        SimpleSymbol addToEventsSymbol = Lit126;
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        SimpleSymbol addToComponentsSymbol = Lit127;
        // 16388 is 0x4004, meaning exactly four arguments, matching the four parts of a component
        // entry.
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        SimpleSymbol addToGlobalVarsSymbol = Lit128;
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        SimpleSymbol addToFormDoAfterCreationSymbol = Lit129;
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        SimpleSymbol sendErrorSymbol = Lit130;
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        SimpleSymbol dispatchEventSymbol = Lit131;
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        SimpleSymbol dispatchGenericEventSymbol = Lit132;
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        SimpleSymbol lookupHandlerSymbol = Lit133;
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        // A nameless procedure that takes no arguments. `$define` stores it as the value thunk for
        // `*the-null-value*`.
        ModuleMethod moduleMethod = new ModuleMethod(frame, 18, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime1525604598004301185.scm:627");
        thunk1 = moduleMethod;
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        thunk2 = new ModuleMethod(frame, 20, null, 0);
        thunk3 = new ModuleMethod(frame, 21, null, 0);
        SimpleSymbol initializeSymbol = Lit33;
        this.Player$Initialize = new ModuleMethod(frame, 22, initializeSymbol, 0);
        SimpleSymbol backPressedSymbol = Lit38;
        this.Player$BackPressed = new ModuleMethod(frame, 23, backPressedSymbol, 0);
        thunk4 = new ModuleMethod(frame, 24, null, 0);
        thunk5 = new ModuleMethod(frame, 25, null, 0);
        thunk6 = new ModuleMethod(frame, 26, null, 0);
        thunk7 = new ModuleMethod(frame, 27, null, 0);
        thunk8 = new ModuleMethod(frame, 28, null, 0);
        thunk9 = new ModuleMethod(frame, 29, null, 0);
        SimpleSymbol pageLoadedSymbol = Lit65;
        this.WebViewer1$PageLoaded = new ModuleMethod(frame, 30, pageLoadedSymbol, 4097);
        thunk10 = new ModuleMethod(frame, 31, null, 0);
        thunk11 = new ModuleMethod(frame, 32, null, 0);
        SimpleSymbol adLoadedSymbol = Lit78;
        this.MaxBanner1$AdLoaded = new ModuleMethod(frame, 33, adLoadedSymbol, 0);
        thunk12 = new ModuleMethod(frame, 34, null, 0);
        thunk13 = new ModuleMethod(frame, 35, null, 0);
        SimpleSymbol videoCloseSymbol = Lit94;
        this.EXO_Player1$VideoClose = new ModuleMethod(frame, 36, videoCloseSymbol, 0);
        SimpleSymbol appPauseSymbol = Lit97;
        this.EXO_Player1$onAppPause = new ModuleMethod(frame, 37, appPauseSymbol, 0);
        SimpleSymbol appResumeSymbol = Lit100;
        this.EXO_Player1$onAppResume = new ModuleMethod(frame, 38, appResumeSymbol, 0);
        SimpleSymbol afterChoosingSymbol = Lit109;
        this.Notifier1$AfterChoosing = new ModuleMethod(frame, 39, afterChoosingSymbol, 4097);
        thunk14 = new ModuleMethod(frame, 40, null, 0);
        thunk15 = new ModuleMethod(frame, 41, null, 0);
        SimpleSymbol adHiddenSymbol = Lit116;
        this.MaxInterstitial1$AdHidden = new ModuleMethod(frame, 42, adHiddenSymbol, 0);
    }

    /**
     * Returns the integer 0 held in `Lit4`, which is also the value that `run` gives `g$index`
     * directly in REPL mode.
     */
    static IntNum lambda3() {
        return Lit4;
    }

    /**
     * Applies the screen's own properties; `run` performs the same setters directly in REPL mode.
     * Each call names the property, the value and the type (`boolean`, `text` or `number`) that
     * the runtime coerces the value to.
     */
    static Object lambda4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit5, Boolean.TRUE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "Live_tv", Lit8);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Lit10, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit12, Lit13, Lit11);
        // Locks the screen to landscape.
        runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "landscape", Lit8);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit15, Boolean.FALSE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit16, Boolean.FALSE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit17, "Responsive", Lit8);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit18, "Player", Lit8);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit19, Boolean.FALSE, Lit6);
    }

    /**
     * Handler for the screen's `Initialize` event, reached through `dispatchEvent` and also called
     * by `$define` through `callInitialize`. It branches on the start value and then asks both ad
     * components to load.
     */
    public Object Player$Initialize() throws Throwable {
        // Makes this screen the current form before any component is looked up by symbol.
        runtime.setThisForm();
        // Reads the start value passed when this screen was opened and tests whether it contains
        // the fixed prefix. Any result other than false takes the stream branch; otherwise the
        // start value is treated as a web address.
        if (runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                "get start value"), "https://dai.google.com"), Lit20, "string contains") != Boolean.FALSE) {
            // Calls `Stream_Player` on `EXO_Player1` with `VerticalArrangement1` as the host
            // component and the start value as text, using the signature `(component text)`.
            runtime.callComponentMethod(Lit21, Lit22,
                    LList.list2(runtime.lookupInCurrentFormEnvironment(Lit23),
                    runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")),
                    Lit24);
            // Hides the player's brightness control and settings icon for streams that match the
            // prefix.
            runtime.setAndCoerceProperty$Ex(Lit21, Lit25, Boolean.FALSE, Lit6);
            runtime.setAndCoerceProperty$Ex(Lit21, Lit26, Boolean.FALSE, Lit6);
        } else {
            // Every other start value becomes `WebViewer1`'s `HomeUrl`. The web view stays hidden
            // until its `PageLoaded` event fires.
            runtime.setAndCoerceProperty$Ex(Lit27, Lit28,
                    runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
                    Lit8);
        }
        // Banner loading is requested on both branches; `MaxBanner1$AdLoaded` places the banner
        // once loading succeeds.
        runtime.callComponentMethod(Lit29, Lit30, LList.Empty, LList.Empty);
        // Preloads the interstitial so that `ShowAd` has something to show when the user exits or
        // the video closes.
        return runtime.callComponentMethod(Lit31, Lit32, LList.Empty, LList.Empty);
    }

    /**
     * Handler for the back button. Instead of leaving at once, it asks for confirmation; the
     * answer arrives later in `Notifier1$AfterChoosing`.
     */
    public Object Player$BackPressed() throws Throwable {
        runtime.setThisForm();
        SimpleSymbol notifierName = Lit35;
        SimpleSymbol methodName = Lit36;
        Pair list1 = LList.list1("Want To Exit ?");
        // `chain4` links four more values after the message cell, so the call receives five
        // arguments: message, title, two button labels and the cancelable flag.
        LList.chain4(list1, "Exit", "Yes", "", Boolean.TRUE);
        // `Lit37` supplies one coercion type for each of the five arguments, in the same order.
        return runtime.callComponentMethod(notifierName, methodName, list1, Lit37);
    }

    /**
     * Sets `VerticalArrangement1`'s alignment, size, margins and padding. All eight margin and
     * padding properties receive `Lit4`, which is 0.
     */
    static Object lambda5() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit23, Lit41, Lit42, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit43, Lit44, Lit11);
        // Height here and Width at the end both take `Lit46`.
        runtime.setAndCoerceProperty$Ex(Lit23, Lit45, Lit46, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit47, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit48, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit49, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit50, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit51, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit52, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit53, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit54, Lit4, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit23, Lit55, Lit46, Lit11);
    }

    /**
     * Same property list as `lambda5`, applied to the same component.
     */
    static Object lambda6() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit23, Lit41, Lit42, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit43, Lit44, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit45, Lit46, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit47, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit48, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit49, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit50, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit51, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit52, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit53, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit23, Lit54, Lit4, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit23, Lit55, Lit46, Lit11);
    }

    /**
     * Applies `Lit60` as the progress indicator's `Color` and zeroes its margins and padding.
     */
    static Object lambda7() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit58, Lit59, Lit60, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit47, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit48, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit49, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit50, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit51, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit52, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit53, Lit4, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit58, Lit54, Lit4, Lit11);
    }

    /**
     * Same settings as `lambda7`.
     */
    static Object lambda8() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit58, Lit59, Lit60, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit47, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit48, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit49, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit50, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit51, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit52, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit58, Lit53, Lit4, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit58, Lit54, Lit4, Lit11);
    }

    /**
     * Zeroes `WebViewer1`'s margins and padding and starts it hidden, so the loading indicator
     * alone shows until a page arrives.
     */
    static Object lambda10() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit27, Lit47, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit48, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit49, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit50, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit51, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit52, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit53, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit54, Lit4, Lit11);
        // Only the `PageLoaded` handler sets this back to true.
        return runtime.setAndCoerceProperty$Ex(Lit27, Lit63, Boolean.FALSE, Lit6);
    }

    /**
     * Same settings as `lambda10`.
     */
    static Object lambda9() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit27, Lit47, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit48, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit49, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit50, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit51, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit52, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit53, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit27, Lit54, Lit4, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit27, Lit63, Boolean.FALSE, Lit6);
    }

    /**
     * Runs when `WebViewer1` finishes loading a page. It swaps the loading indicator for the web
     * view and ignores the address.
     */
    public Object WebViewer1$PageLoaded(Object $url) throws Throwable {
        // The sanitised address is discarded; only the side effect of the call remains.
        runtime.sanitizeComponentData($url);
        runtime.setThisForm();
        // Hides the progress indicator first, then shows the web view. Each page load repeats both
        // steps, which has no extra effect once the view is already visible.
        runtime.setAndCoerceProperty$Ex(Lit58, Lit63, Boolean.FALSE, Lit6);
        return runtime.setAndCoerceProperty$Ex(Lit27, Lit63, Boolean.TRUE, Lit6);
    }

    /**
     * Turns on banner auto-refresh, sets `AdaptiveBanner` from the text "True" (coerced as text,
     * not boolean), zeroes the banner's margins and padding, and sets its placement id.
     */
    static Object lambda11() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit29, Lit68, Boolean.TRUE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit69, "True", Lit8);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit47, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit48, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit49, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit50, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit51, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit52, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit53, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit54, Lit4, Lit11);
        // The placement id is the last property set, so the earlier layout setters do not depend
        // on it.
        return runtime.setAndCoerceProperty$Ex(Lit29, Lit70, "YOUR_BANNER_PLACEMENT_ID", Lit8);
    }

    /**
     * Same settings as `lambda11`.
     */
    static Object lambda12() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit29, Lit68, Boolean.TRUE, Lit6);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit69, "True", Lit8);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit47, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit48, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit49, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit50, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit51, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit52, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit53, Lit4, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit29, Lit54, Lit4, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit29, Lit70, "YOUR_BANNER_PLACEMENT_ID", Lit8);
    }

    /**
     * Runs when the banner has loaded and hands it to `FloatComponent1` so it floats over the
     * screen content instead of taking layout space.
     */
    public Object MaxBanner1$AdLoaded() throws Throwable {
        runtime.setThisForm();
        // `OverlapView` receives the host arrangement, the banner component, a two-item list built
        // from 450 and 900, and 0. The list is made by the `make-yail-list` primitive so that it
        // reaches the component as a runtime list.
        return runtime.callComponentMethod(Lit72, Lit73,
                LList.list4(runtime.lookupInCurrentFormEnvironment(Lit23),
                runtime.lookupInCurrentFormEnvironment(Lit29),
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(Lit74, Lit75), Lit76, "make a list"),
                Lit4), Lit77);
    }

    /**
     * Gives `EXO_Player1` the same colour value for brightness, played portion, progress, scrubber
     * and volume; all five constants are built the same way in the static block.
     */
    static Object lambda13() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit21, Lit81, Lit82, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit21, Lit83, Lit84, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit21, Lit85, Lit86, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit21, Lit87, Lit88, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit21, Lit89, Lit90, Lit11);
    }

    /**
     * Same settings as `lambda13`.
     */
    static Object lambda14() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit21, Lit81, Lit82, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit21, Lit83, Lit84, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit21, Lit85, Lit86, Lit11);
        runtime.setAndCoerceProperty$Ex(Lit21, Lit87, Lit88, Lit11);
        return runtime.setAndCoerceProperty$Ex(Lit21, Lit89, Lit90, Lit11);
    }

    /**
     * Runs when the player reports that the video was closed. It stops playback and shows the
     * interstitial, and the screen closes when `MaxInterstitial1$AdHidden` fires.
     */
    public Object EXO_Player1$VideoClose() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(Lit21, Lit92, LList.Empty, LList.Empty);
        // Showing the ad is the last step, and its result becomes the handler's return value.
        return runtime.callComponentMethod(Lit31, Lit93, LList.Empty, LList.Empty);
    }

    /**
     * Forwards the app-pause event to the player so that playback pauses along with the app.
     */
    public Object EXO_Player1$onAppPause() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit21, Lit96, LList.Empty, LList.Empty);
    }

    /**
     * Resumes playback when the player signals that the app came back.
     */
    public Object EXO_Player1$onAppResume() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit21, Lit99, LList.Empty, LList.Empty);
    }

    /**
     * Receives the button text chosen in the exit dialog started by `Player$BackPressed`.
     */
    public Object Notifier1$AfterChoosing(Object $choice) throws Throwable {
        Object choice = runtime.sanitizeComponentData($choice);
        runtime.setThisForm();
        Object outcome;
        // Compares the choice with "Yes" using the runtime's `=`. A `Package` value in place of
        // the choice raises an "Unbound Variable" runtime error instead of being compared.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(choice instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit107), " is not bound in the current context"), "Unbound Variable")
                : choice, "Yes"), Lit108, "=") != Boolean.FALSE) {
            // A "Yes" answer stops the video and then shows the interstitial, following the same
            // exit path as `EXO_Player1$VideoClose`.
            runtime.callComponentMethod(Lit21, Lit92, LList.Empty, LList.Empty);
            outcome = runtime.callComponentMethod(Lit31, Lit93, LList.Empty, LList.Empty);
        } else {
            // Any other answer does nothing, and the handler returns no value.
            outcome = Values.empty;
        }
        return outcome;
    }

    /**
     * Sets `MaxInterstitial1`'s placement id, its only design-time property.
     */
    static Object lambda15() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit31, Lit70, "YOUR_INTERSTITIAL_PLACEMENT_ID", Lit8);
    }

    /**
     * Same setting as `lambda15`.
     */
    static Object lambda16() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit31, Lit70, "YOUR_INTERSTITIAL_PLACEMENT_ID", Lit8);
    }

    /**
     * Runs when the interstitial is dismissed and closes this screen, which finishes both exit
     * paths that call `ShowAd`.
     */
    public Object MaxInterstitial1$AdHidden() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Returns the class's simple name, for example `WebViewer` for a web viewer. A null component
     * throws a `NullPointerException`.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Uses `Boolean.FALSE` as the default, so callers such as `dispatchGenericEvent` treat false
     * as "no binding".
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    // Falls back to the default when the environment is missing or the name is unbound.
    public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
        // Trace: with no environment, flag becomes 1, then 2 after the increment, and 2 & 1 is 0,
        // so the default is returned. With an environment, flag goes from 0 to 1 and the binding
        // check runs.
        int flag;
        if (this.form$Mnenvironment == null) {
            flag = 1;
        } else {
            flag = 0;
        }
        flag++;
        boolean hasEnvironment = (flag & 1) != 0;
        // `isBound` is consulted before `get`, so an unbound name never reaches the environment's
        // lookup.
        return (hasEnvironment ? this.form$Mnenvironment.isBound(symbol) : hasEnvironment)
                ? this.form$Mnenvironment.get(symbol) : default$Mnvalue;
    }

    /**
     * Unlike `lookupInFormEnvironment`, this has no null guard and needs `run` to have created the
     * environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Binds or rebinds a name in the form environment. Binding the same symbol again replaces the
     * earlier value.
     */
    public void addToFormEnvironment(Symbol symbol, Object obj) {
        // The message is fully formatted before the call even though `androidLogForm` has an empty
        // body; `~A` prints each value in display form.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, obj));
        this.form$Mnenvironment.put(symbol, obj);
    }

    /**
     * Takes the log message and does nothing with it.
     */
    public void androidLogForm(Object obj) {
    }

    /**
     * Same as `addToFormEnvironment`, but writes to the global variable table, which `run` must
     * have created.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol,
                this.global$Mnvar$Mnenvironment, obj));
        this.global$Mnvar$Mnenvironment.put(symbol, obj);
    }

    /**
     * Prepends a `(component . event)` pair. Duplicates are kept, and `$define` registers each
     * pair it finds.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends one component entry. The entry order (container, type, name, thunk) is what
     * `$define` reads back with `car`, `cadr`, `caddr` and `cadddr`.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a `(name valueThunk)` pair. The thunk is called later in `$define`, not here.
     */
    public void addToGlobalVars(Object var, Object value) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a promise that `$define` forces, oldest first, before components are created.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error text to `RetValManager`; a null error is passed on as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error dialog for any throwable, with an "End Application" button.
     */
    public void processException(Object ex) {
        try {
            // Calls the object's `getMessage` through Kawa's named-part lookup; a null message
            // becomes a null dialog text.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
            // A `YailRuntimeError` supplies its own error type as the dialog title; every other
            // throwable gets "Runtime Error".
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Delivers one event to its handler and returns true only when the handler ran without
     * throwing.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = true;
        // Turns the registered name into a symbol so that it can be looked up in the form
        // environment.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // If the name is no longer bound, the event is unregistered so that it stops being
        // delegated here, and the call reports not handled.
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity check: the handler runs only when the bound object is the very component
            // that raised the event, not another component with the same name.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // Finds the handler bound under the `Component$Event` symbol, for example
                // `Notifier1$AfterChoosing`.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // Passes the event's argument array to the handler as a list, so a handler
                    // such as `WebViewer1$PageLoaded` receives the address as its single argument.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (StopBlocksExecution execution) {
                    // A `StopBlocksExecution` thrown by a handler ends it quietly; the event
                    // counts as not handled and no dialog appears.
                    handled = false;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    boolean isThisForm;
                    if (this == componentObject) {
                        isThisForm = true;
                    } else {
                        isThisForm = false;
                    }
                    // This condition is false only when the form itself raised `PermissionNeeded`.
                    // That case goes to the error dialog; every other case goes to
                    // `PermissionDenied` with the missing permission.
                    if (isThisForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isThisForm) {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    handled = false;
                } catch (Throwable exception) {
                    // Any other failure is shown in the error dialog, and the event counts as not
                    // handled.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Delivers an event to a catch-all handler bound for the component's class rather than for one
     * named instance.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        boolean isThisForm = true;
        // Builds the handler name from the class and event, for example `WebViewer` and
        // `PageLoaded` give `any$WebViewer$PageLoaded`.
        SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$",
                getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handler$Mnsymbol);
        // The lookup returns false when nothing is bound, and in that case the event is silently
        // ignored.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then whether the event was not already
                // handled, then the event's own arguments.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this != componentObject) {
                    isThisForm = false;
                }
                // Same permission rule as in `dispatchEvent`; the form's own `PermissionNeeded`
                // event goes to the error dialog.
                if (isThisForm ? !IsEqual.apply(eventName, "PermissionNeeded") : !isThisForm) {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                } else {
                    processException(exception);
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Combines the component and event names and looks up the result. `run` binds handlers under
     * names such as `MaxBanner1$AdLoaded` to match. Null names are passed on as null, and an
     * unbound result yields false.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Joins the names of any number of symbols into one new symbol. For example, `any$` and
     * `Notifier` give `any$Notifier`.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Procedure apply = Scheme.apply;
        ModuleMethod method = strings.string$Mnappend;
        LList list = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                // A list cell that is not a pair raises `WrongType` naming the argument, not a
                // bare `ClassCastException`.
                pair = (Pair) rest;
                rest = pair;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                // Every element must be a symbol; a string or number in the arguments raises
                // `WrongType`.
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            // Collects the names in reverse, and `reverseInPlace` restores the original order
            // before they are joined.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        // `string-append` joins all the names in one call.
        Object joined = apply.apply2(method, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Always returns null.
     */
    static Object lambda2() {
        return null;
    }

    /**
     * Builds the whole screen. It runs the registry-building code, then replays the recorded
     * events, promises, components, globals and init thunks in a fixed order, and finally calls
     * each component's `Initialize`.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before any Kawa procedure is applied.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure while building the registries is shown in the error dialog, but
                // construction continues with whatever was recorded.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The static instance becomes visible only after the registries exist.
            Player = this;
            // Binds the form under its own symbol. Top-level components name `Player` as their
            // container, so this binding must exist before the creation loop looks containers up.
            addToFormEnvironment(Lit0, this);
            LList events = this.events$Mnto$Mnregister;
            Pair eventCell;
            // Registers every recorded event with the dispatcher, newest first, so that component
            // events are routed back to `dispatchEvent`.
            for (Object rest = events; rest != LList.Empty; rest = eventCell.getCdr()) {
                try {
                    eventCell = (Pair) rest;
                    rest = eventCell;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object event$Mninfo = eventCell.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText,
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversing restores declaration order, so each container is created before its
                // children. `VerticalArrangement1` comes before `CircularProgress1` and
                // `WebViewer1`, which name it as their container.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // The null-value global is pushed last, so after reversal it follows `g$index`,
                // giving the order `g$index`, then `*the-null-value*`.
                addToGlobalVars(Lit2, thunk1);
                Pair thunkCell;
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
                        rest = thunkCell.getCdr()) {
                    try {
                        thunkCell = (Pair) rest;
                        rest = thunkCell;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // Forcing a promise runs its thunk at most once; here it applies the form's
                    // own properties before any component exists.
                    misc.force(thunkCell.getCar());
                }
                LList component$Mndescriptors = components;
                Pair createCell;
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createCell.getCdr()) {
                    try {
                        createCell = (Pair) rest;
                        rest = createCell;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = createCell.getCar();
                    // Reads the component's name and type from the entry; the entry's fourth slot
                    // is not used in this loop.
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                        containerName = containerSymbol;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound, either as the form itself or as a
                    // component created earlier in this loop.
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Constructs the component by calling its class's constructor with the
                    // container, where the class is given by its fully qualified name in the
                    // entry.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new component in the field of the same name, so Java code such as
                    // `this.WebViewer1` sees it.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                        component$Mnname = componentSymbol;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binds the component under its symbol so that handlers, later containers and
                    // `dispatchEvent`'s identity check can find it.
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                // Evaluates globals oldest first, after all components exist, so a value thunk may
                // refer to any component.
                LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair varCell;
                for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varCell.getCdr()) {
                    try {
                        varCell = (Pair) rest;
                        rest = varCell;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object var$Mnval = varCell.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                        var = varSymbol;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called once and its result is stored under the
                    // variable's symbol.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                component$Mndescriptors = components;
                Pair initCell;
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initCell.getCdr()) {
                    try {
                        initCell = (Pair) rest;
                        rest = initCell;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initCell.getCar();
                    lists.caddr.apply1(component$Mninfo);
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // Components registered with `Boolean.FALSE`, such as `AdmobCore1` and
                    // `Notifier1`, have no init thunk and are skipped.
                    if (init$Mnthunk != Boolean.FALSE) {
                        // Init thunks run only after every component exists and every global is
                        // bound, so property setters can look up any of them.
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair initializeCell;
                // Reuses the same ordered list for a final pass that calls `callInitialize` on
                // each component.
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializeCell.getCdr()) {
                    try {
                        initializeCell = (Pair) rest;
                        rest = initializeCell;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initializeCell.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    // Reads the component back from its field by name before initialising it.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                return;
            } catch (YailRuntimeError e) {
                // Only `YailRuntimeError` is caught here and shown in a dialog. Any other
                // throwable reaches the outer handler and is rethrown.
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Resets the screen's state and records everything that `$define` later builds. In REPL mode
     * each step is instead applied immediately to the current form, and its result is written to
     * the call's consumer.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Runs the runtime's module setup before the form's own state is created, and runs it
        // again after the reset fields are in place.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Creates the form environment named after the screen symbol, and a second one named with
        // the `-global-vars` suffix.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Clears the static instance and empties all four pending lists, so rerunning starts from
        // a clean registry.
        Player = null;
        this.form$Mnname$Mnsymbol = Lit0;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Each REPL check reads the same runtime flag, so every step takes either its immediate
        // branch or its deferred branch.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit4), $result);
        } else {
            // Outside the REPL, `g$index` is deferred as a value thunk that `$define` calls once
            // the components exist.
            addToGlobalVars(Lit3, thunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Lit0, Lit5, Boolean.TRUE, Lit6);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "Live_tv", Lit8);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Lit10, Lit11);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit12, Lit13, Lit11);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit14, "landscape", Lit8);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit15, Boolean.FALSE, Lit6);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit16, Boolean.FALSE, Lit6);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit17, "Responsive", Lit8);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit18, "Player", Lit8);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit19, Boolean.FALSE, Lit6), $result);
        } else {
            // Wraps the form-property thunk in a promise so that `$define` applies it exactly
            // once, before components are created.
            addToFormDoAfterCreation(new Promise(thunk3));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit33, this.Player$Initialize);
        } else {
            // Each handler is bound under its `Component$Event` symbol and is paired with an
            // `addToEvents` call for the same name, which keeps the bound name and the registered
            // event in step.
            addToFormEnvironment(Lit33, this.Player$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Player", "Initialize");
        } else {
            addToEvents(Lit0, Lit34);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit38, this.Player$BackPressed);
        } else {
            addToFormEnvironment(Lit38, this.Player$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Player", "BackPressed");
        } else {
            addToEvents(Lit0, Lit39);
        }
        // Fields are cleared before each component is recorded; `$define` fills them again through
        // `SlotSet`.
        this.VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit40, Lit23, thunk4), $result);
        } else {
            // `VerticalArrangement1` sits directly on the screen and is recorded first among the
            // components that later name it as a container.
            addToComponents(Lit0, Lit56, Lit23, thunk5);
        }
        this.CircularProgress1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit23, Lit57, Lit58, thunk6), $result);
        } else {
            // `CircularProgress1` and `WebViewer1` are recorded with `VerticalArrangement1` as
            // their container, so they are created inside it.
            addToComponents(Lit23, Lit61, Lit58, thunk7);
        }
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit23, Lit62, Lit27, thunk8), $result);
        } else {
            addToComponents(Lit23, Lit64, Lit27, thunk9);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit65, this.WebViewer1$PageLoaded);
        } else {
            addToFormEnvironment(Lit65, this.WebViewer1$PageLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "WebViewer1", "PageLoaded");
        } else {
            addToEvents(Lit27, Lit66);
        }
        this.MaxBanner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit67, Lit29, thunk10), $result);
        } else {
            // The banner is a top-level component; `MaxBanner1$AdLoaded` later overlays it on the
            // arrangement.
            addToComponents(Lit0, Lit71, Lit29, thunk11);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit78, this.MaxBanner1$AdLoaded);
        } else {
            addToFormEnvironment(Lit78, this.MaxBanner1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MaxBanner1", "AdLoaded");
        } else {
            addToEvents(Lit29, Lit79);
        }
        this.EXO_Player1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit80, Lit21, thunk12), $result);
        } else {
            addToComponents(Lit0, Lit91, Lit21, thunk13);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit94, this.EXO_Player1$VideoClose);
        } else {
            addToFormEnvironment(Lit94, this.EXO_Player1$VideoClose);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EXO_Player1", "VideoClose");
        } else {
            addToEvents(Lit21, Lit95);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit97, this.EXO_Player1$onAppPause);
        } else {
            addToFormEnvironment(Lit97, this.EXO_Player1$onAppPause);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EXO_Player1", "onAppPause");
        } else {
            addToEvents(Lit21, Lit98);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit100, this.EXO_Player1$onAppResume);
        } else {
            addToFormEnvironment(Lit100, this.EXO_Player1$onAppResume);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EXO_Player1", "onAppResume");
        } else {
            addToEvents(Lit21, Lit101);
        }
        this.AdmobCore1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit102, Lit103, Boolean.FALSE), $result);
        } else {
            // `Boolean.FALSE` in the thunk position marks a component with no design-time
            // properties to apply.
            addToComponents(Lit0, Lit104, Lit103, Boolean.FALSE);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit105, Lit35, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit106, Lit35, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit109, this.Notifier1$AfterChoosing);
        } else {
            addToFormEnvironment(Lit109, this.Notifier1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
        } else {
            addToEvents(Lit35, Lit110);
        }
        this.ApplovinCore1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit111, Lit112, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit113, Lit112, Boolean.FALSE);
        }
        this.MaxInterstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit114, Lit31, thunk14), $result);
        } else {
            addToComponents(Lit0, Lit115, Lit31, thunk15);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit116, this.MaxInterstitial1$AdHidden);
        } else {
            addToFormEnvironment(Lit116, this.MaxInterstitial1$AdHidden);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MaxInterstitial1", "AdHidden");
        } else {
            addToEvents(Lit31, Lit117);
        }
        this.FloatComponent1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit118, Lit72, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit119, Lit72, Boolean.FALSE);
        }
        // Runs after every component, handler and event has been recorded.
        runtime.initRuntime();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // The flag is set before `super.onCreate`, so anything the base form does during creation
        // sees it.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    @Override
    public void run() {
        // Runs the module body with results discarded, then lets Kawa finish up.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // Swaps in a consumer that discards values, so nothing the body produces is written while
        // the registries are built.
        instance.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            run(instance);
            e = null;
        } catch (Throwable thrown) {
            e = thrown;
        }
        // Hands the saved consumer and the caught throwable, or null, to Kawa's cleanup, which
        // ends the call with that outcome.
        ModuleBody.runCleanup(instance, e, consumer);
    }

    // Throws the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast is unchecked and the original object is
        // thrown as it is. The `RuntimeException` return type lets callers write `throw
        // rethrow(th)`.
        throw (T) thrown;
    }
}
