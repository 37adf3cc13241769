/*
 * Draws one of seven named, weighted items at random, shows its name, and starts a delayed
 * speech-and-animation runner on the main looper. The items and the speech, speed, theme and
 * language settings live in the private "settings" preferences file. attachBaseContext applies the
 * stored locale before onCreate runs. onCreate binds the views, loads the settings, creates the
 * text-to-speech engine and starts the ads client and an adaptive banner. onResume measures the
 * layout and builds textResult, which onClickStart needs. The isBusy flag blocks both the start
 * and settings buttons while a draw is running, and the settings screen is opened through a result
 * launcher that the constructor registers.
 */
package jp.evtetro.talsarex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.RegisteredLauncher;
import androidx.activity.result.ResultObserver;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsComponent;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.InitCompleteNotifier;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SettingManagerListener;
import com.google.android.gms.internal.ads.UiThreadUtil;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.talsarex.listeners.EmptyResultCallback;
import app.talsarex.listeners.SettingsResultHandler;
import app.talsarex.listeners.SpeechAnimationRunner;

import jp.evtetro.talsarex.databinding.MainBinding;

import kotlin.random.Random;

import kotlin.Triple;

public final class MainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * One drawable entry: a label and its integer weight. Value equality covers both fields, and
     * both stay mutable, so onCreate can overwrite them in place.
     */
    public static final class ItemState {
        /**
         * onCreate replaces a null stored name with "", and hashCode dereferences this field.
         */
        public String name;
        /**
         * Relative weight in the draw, added into the total in onClickStart. A ratio of 0 keeps
         * the item from ever being chosen.
         */
        public int ratio;

        public ItemState(String name, int ratio) {
            this.name = name;
            this.ratio = ratio;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            // Identity is a shortcut. Otherwise another ItemState is equal only when its name
            // matches through the null-tolerant Objects.equals and its ratio is the same.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemState)) {
                return false;
            }
            ItemState itemState = (ItemState) other;
            if (!Objects.equals(this.name, itemState.name)) {
                return false;
            }
            return this.ratio == itemState.ratio;
        }
        @Override // java.lang.Object
        public int hashCode() {
            // Standard 31-multiplier combination. For example, name "a" (hash 97) with ratio 2
            // gives 97 * 31 + 2 = 3009.
            return (this.name.hashCode() * 31) + this.ratio;
        }

        @Override // java.lang.Object
        public String toString() {
            // Produces text of the form ItemState(name=X, ratio=N).
            StringBuilder builder = new StringBuilder("ItemState(name=");
            builder.append(this.name);
            builder.append(", ratio=");
            builder.append(this.ratio);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Final, so it must be assigned in the constructor. The activity result registry requires
     * registration before the lifecycle reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> settingLauncher;

    public AdView adView;
    public TextToSpeech textToSpeech;
    public MainBinding binding;
    /**
     * Result label added to layoutBase. It stays null until the first layout pass after onResume,
     * and each later pass replaces it with a new view.
     */
    public TextView textResult;

    /**
     * Theme number compared against themeNumber in onCreate, where it selects day mode.
     */
    public static final int NONE = 0;

    /**
     * Pixel size of layoutBase, captured in onResume's layout callback.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Side of the largest centred square in layoutBase, which is the smaller of the width and
     * height.
     */
    public int squareSize;
    /**
     * Horizontal and vertical margins that centre that square inside layoutBase.
     */
    public int offsetX;
    public int offsetY;

    /**
     * List of 120 drawable resource ids in numeric order.
     */
    public final List<Integer> kujiImages;
    /**
     * Fixed table of 36 integer triples, kept in the order written.
     */
    public final List<Triple<Integer, Integer, Integer>> positionTable;
    /**
     * Empty until onCreate puts exactly seven entries here. onClickSetting reads indexes 0 to 6,
     * so it needs that array to be in place.
     */
    public ItemState[] itemStates;
    /**
     * Index of the item chosen by the latest draw.
     */
    public int selectedIndex;
    /**
     * True from the start of a draw. While it is set, both click handlers return at once.
     */
    public boolean isBusy;
    /**
     * Set when the settings screen opens and on destroy, and cleared at the start of each draw.
     */
    public boolean isStopping;
    /**
     * Reset to 0 at the start of each draw.
     */
    public int tickCount;
    /**
     * Read from preferences with a default of 1 and passed on to the settings screen.
     */
    public int speechNumber;
    /**
     * Delay in milliseconds before the runner is first posted. onCreate clamps the stored value to
     * the range 1 to 1000.
     */
    public int animationSpeed;
    public int themeNumber;
    /**
     * Stored language code. An empty value means the system locale is used for both resources and
     * speech.
     */
    public String localeLanguage;

    public MainActivity() {
        this.kujiImages = CollectionsKt.listOf(R.drawable.omikuji001, R.drawable.omikuji002, R.drawable.omikuji003, R.drawable.omikuji004, R.drawable.omikuji005, R.drawable.omikuji006, R.drawable.omikuji007, R.drawable.omikuji008, R.drawable.omikuji009, R.drawable.omikuji010, R.drawable.omikuji011, R.drawable.omikuji012, R.drawable.omikuji013, R.drawable.omikuji014, R.drawable.omikuji015, R.drawable.omikuji016, R.drawable.omikuji017, R.drawable.omikuji018, R.drawable.omikuji019, R.drawable.omikuji020, R.drawable.omikuji021, R.drawable.omikuji022, R.drawable.omikuji023, R.drawable.omikuji024, R.drawable.omikuji025, R.drawable.omikuji026, R.drawable.omikuji027, R.drawable.omikuji028, R.drawable.omikuji029, R.drawable.omikuji030, R.drawable.omikuji031, R.drawable.omikuji032, R.drawable.omikuji033, R.drawable.omikuji034, R.drawable.omikuji035, R.drawable.omikuji036, R.drawable.omikuji037, R.drawable.omikuji038, R.drawable.omikuji039, R.drawable.omikuji040, R.drawable.omikuji041, R.drawable.omikuji042, R.drawable.omikuji043, R.drawable.omikuji044, R.drawable.omikuji045, R.drawable.omikuji046, R.drawable.omikuji047, R.drawable.omikuji048, R.drawable.omikuji049, R.drawable.omikuji050, R.drawable.omikuji051, R.drawable.omikuji052, R.drawable.omikuji053, R.drawable.omikuji054, R.drawable.omikuji055, R.drawable.omikuji056, R.drawable.omikuji057, R.drawable.omikuji058, R.drawable.omikuji059, R.drawable.omikuji060, R.drawable.omikuji061, R.drawable.omikuji062, R.drawable.omikuji063, R.drawable.omikuji064, R.drawable.omikuji065, R.drawable.omikuji066, R.drawable.omikuji067, R.drawable.omikuji068, R.drawable.omikuji069, R.drawable.omikuji070, R.drawable.omikuji071, R.drawable.omikuji072, R.drawable.omikuji073, R.drawable.omikuji074, R.drawable.omikuji075, R.drawable.omikuji076, R.drawable.omikuji077, R.drawable.omikuji078, R.drawable.omikuji079, R.drawable.omikuji080, R.drawable.omikuji081, R.drawable.omikuji082, R.drawable.omikuji083, R.drawable.omikuji084, R.drawable.omikuji085, R.drawable.omikuji086, R.drawable.omikuji087, R.drawable.omikuji088, R.drawable.omikuji089, R.drawable.omikuji090, R.drawable.omikuji091, R.drawable.omikuji092, R.drawable.omikuji093, R.drawable.omikuji094, R.drawable.omikuji095, R.drawable.omikuji096, R.drawable.omikuji097, R.drawable.omikuji098, R.drawable.omikuji099, R.drawable.omikuji100, R.drawable.omikuji101, R.drawable.omikuji102, R.drawable.omikuji103, R.drawable.omikuji104, R.drawable.omikuji105, R.drawable.omikuji106, R.drawable.omikuji107, R.drawable.omikuji108, R.drawable.omikuji109, R.drawable.omikuji110, R.drawable.omikuji111, R.drawable.omikuji112, R.drawable.omikuji113, R.drawable.omikuji114, R.drawable.omikuji115, R.drawable.omikuji116, R.drawable.omikuji117, R.drawable.omikuji118, R.drawable.omikuji119, R.drawable.omikuji120);
        this.positionTable = CollectionsKt.listOf(new Triple<>(84, 547, 440), new Triple<>(85, 549, 444), new Triple<>(86, 550, 450), new Triple<>(87, 550, 454), new Triple<>(88, 552, 459), new Triple<>(89, 554, 464), new Triple<>(90, 555, 469), new Triple<>(91, 556, 474), new Triple<>(92, 558, 479), new Triple<>(93, 560, 484), new Triple<>(94, 562, 489), new Triple<>(95, 563, 495), new Triple<>(96, 565, 500), new Triple<>(97, 567, 505), new Triple<>(98, 569, 511), new Triple<>(99, 571, 516), new Triple<>(100, 573, 522), new Triple<>(101, 575, 530), new Triple<>(102, 578, 539), new Triple<>(103, 580, 550), new Triple<>(104, 583, 563), new Triple<>(105, 587, 576), new Triple<>(106, 590, 592), new Triple<>(107, 594, 608), new Triple<>(108, 599, 626), new Triple<>(109, 604, 645), new Triple<>(110, 608, 665), new Triple<>(111, 614, 687), new Triple<>(112, 619, 708), new Triple<>(113, 625, 730), new Triple<>(114, 630, 751), new Triple<>(115, 636, 772), new Triple<>(116, 641, 792), new Triple<>(117, 646, 808), new Triple<>(118, 651, 822), new Triple<>(119, 654, 832));
        this.itemStates = new ItemState[0];
        this.animationSpeed = 10;
        this.localeLanguage = "";

        // The launcher is registered by hand: it is given a unique key, then a lifecycle observer
        // that delivers results to SettingsResultHandler, and then a launcher bound to that key.
        StartActivityForResult contract = new StartActivityForResult();
        SettingsResultHandler callback = new SettingsResultHandler(this);
        ActivityResultRegistry registry = getActivityResultRegistry();

        // Keys take the form activity_rq# followed by a counter value, so each registration gets a
        // distinct key.
        StringBuilder builder = new StringBuilder("activity_rq#");
        builder.append(this.nextLocalRequestCode.getAndIncrement());
        String key = builder.toString();

        Lifecycle lifecycle = getLifecycle();
        // Registering at STARTED or later throws. Running this in the constructor means the
        // lifecycle is still earlier than STARTED.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        int requestCode = registry.registerKey(key);
        // Reuses the key's existing lifecycle container if there is one, and creates a new one
        // otherwise. The container is stored back under the key after the observer is added.
        ActivityResultRegistry.LifecycleContainer container = registry.keyToLifecycleContainers.get(key);
        if (container == null) {
            container = new ActivityResultRegistry.LifecycleContainer(lifecycle);
        }
        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        registry.keyToLifecycleContainers.put(key, container);
        // launch() on this object starts the activity under the registered request code.
        this.settingLauncher = new RegisteredLauncher(registry, key, requestCode, contract);
    }

    /**
     * Opens the settings screen with every current value, in the extras itemName1 to 7, itemRatio1
     * to 7, speechNumber, animationSpeed, themeNumber and localeLanguage. It is ignored while a
     * draw runs.
     */
    public final void onClickSetting(View v) {
        if (this.isBusy) {
            return;
        }
        // Raises the stop flag before leaving the screen.
        this.isStopping = true;
        Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
        intent.putExtra("itemName1", this.itemStates[0].name);
        intent.putExtra("itemRatio1", this.itemStates[0].ratio);
        intent.putExtra("itemName2", this.itemStates[1].name);
        intent.putExtra("itemRatio2", this.itemStates[1].ratio);
        intent.putExtra("itemName3", this.itemStates[2].name);
        intent.putExtra("itemRatio3", this.itemStates[2].ratio);
        intent.putExtra("itemName4", this.itemStates[3].name);
        intent.putExtra("itemRatio4", this.itemStates[3].ratio);
        intent.putExtra("itemName5", this.itemStates[4].name);
        intent.putExtra("itemRatio5", this.itemStates[4].ratio);
        intent.putExtra("itemName6", this.itemStates[5].name);
        intent.putExtra("itemRatio6", this.itemStates[5].ratio);
        intent.putExtra("itemName7", this.itemStates[6].name);
        intent.putExtra("itemRatio7", this.itemStates[6].ratio);
        intent.putExtra("speechNumber", this.speechNumber);
        intent.putExtra("animationSpeed", this.animationSpeed);
        intent.putExtra("themeNumber", this.themeNumber);
        intent.putExtra("localeLanguage", this.localeLanguage);
        // The result comes back through the SettingsResultHandler registered in the constructor.
        this.settingLauncher.launch(intent, null);
    }

    /**
     * Runs a weighted draw. It hides the result label and both buttons, picks an item in
     * proportion to its ratio, and posts SpeechAnimationRunner after animationSpeed milliseconds.
     */
    public final void onClickStart(View v) {
        if (this.isBusy) {
            return;
        }
        // Stays true when the runner is posted. Only the zero-total path below clears it here.
        this.isBusy = true;
        // Uses textResult, so a layout pass after onResume must have created it first.
        this.textResult.setAlpha(0.0f);
        setTextVisible(false);
        // Adds up all ratios to get the range for the random number. With the default ratios 1, 3,
        // 5, 5, 5, 1, 1 the total is 21.
        int total = 0;
        for (ItemState itemState : this.itemStates) {
            total += itemState.ratio;
        }
        // When every weight is zero there is nothing to draw. The code shows the empty message at
        // a fixed position, brings the buttons back, and ends the draw at once.
        if (total == 0) {
            this.textResult.setText(getResources().getString(R.string.empty));
            this.textResult.setX(50.0f);
            this.textResult.setY(40.0f);
            this.textResult.setAlpha(1.0f);
            setTextVisible(true);
            this.isBusy = false;
            return;
        }
        Random.Default companion = Random.Default;
        // Uniform value from 0 to total - 1. nextInt throws if its bound is not positive, which
        // the zero check above rules out here.
        int remaining = companion.nextInt(total);
        int lastIndex = this.itemStates.length - 1;
        int index;
        // Subtract each weight until the random value falls inside an item; index 0 otherwise.
        found:
        {
            // Example with the defaults and remaining = 6: item 0 leaves 5, item 1 leaves 2, item
            // 2 leaves -3, so index 2 is chosen. Each item covers a slice of the range whose width
            // equals its ratio.
            if (lastIndex >= 0) {
                index = 0;
                while (true) {
                    int next = index + 1;
                    // Items with ratio 0 are skipped, so they never stop the walk.
                    if (this.itemStates[index].ratio != 0) {
                        remaining -= this.itemStates[index].ratio;
                        if (remaining < 0) {
                            break found;
                        }
                    }
                    if (next > lastIndex) {
                        break;
                    }
                    index = next;
                }
            }
            // Reached only when the walk passes the last item without going below zero.
            index = 0;
        }
        this.selectedIndex = index;
        this.isStopping = false;
        this.tickCount = 0;
        // The name is set now but stays hidden, because alpha was set to 0 above.
        this.textResult.setText(this.itemStates[index].name);
        // Hands the rest of the draw to SpeechAnimationRunner, which receives this activity.
        new Handler(Looper.getMainLooper()).postDelayed(new SpeechAnimationRunner(this), this.animationSpeed);
    }
    /**
     * Inflates and binds the layout, then applies the stored theme. It loads the seven items,
     * falling back to built-in defaults when every name is blank, and reads the speech and speed
     * settings. After that it creates the speech engine, starts the ads client once, and loads a
     * banner ad sized to the container.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int useDefaults;
        super.onCreate(bundle);

        // Each required child is looked up in turn. The first one that is missing skips the
        // binding and reaches the throw at the end of this method.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Holds the id of the view being looked up, for the error message.
        int missingId = R.id.ad_container;
        LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ad_container);
        if (adContainer != null) {
            // missingId always holds the id being looked up, so the exception names the first
            // missing view.
            missingId = R.id.imageKuji;
            ImageView imageKuji = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageKuji);
            if (imageKuji != null) {
                missingId = R.id.layoutBackground;
                LinearLayout layoutBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBackground);
                if (layoutBackground != null) {
                    missingId = R.id.layoutBase;
                    FrameLayout layoutBase = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBase);
                    if (layoutBase != null) {
                        missingId = R.id.layoutHeader;
                        LinearLayout layoutHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
                        if (layoutHeader != null) {
                            missingId = R.id.textSetting;
                            TextView textSetting = (TextView) ViewBindings.findChildViewById(rootView, R.id.textSetting);
                            if (textSetting != null) {
                                missingId = R.id.textStart;
                                TextView textStart = (TextView) ViewBindings.findChildViewById(rootView, R.id.textStart);
                                if (textStart != null) {
                                    // Binding succeeds only when all seven child views were found.
                                    this.binding = new MainBinding((ConstraintLayout) rootView, adContainer, imageKuji, layoutBackground, layoutBase, layoutHeader, textSetting, textStart);
                                    setContentView(this.binding.root);

                                    ActionBar actionBar = getSupportActionBar();
                                    if (actionBar != null) {
                                        // Hides the action bar only if the app has not already
                                        // hidden it, so repeated calls do nothing.
                                        WindowDecorActionBar decorActionBar = (WindowDecorActionBar) actionBar;
                                        if (!decorActionBar.hiddenByApp) {
                                            decorActionBar.hiddenByApp = true;
                                            decorActionBar.updateVisibility(false);
                                        }
                                    }

                                    // The same private file every settings read uses.
                                    this.themeNumber = getSharedPreferences("settings", MODE_PRIVATE).getInt("themeNumber", 0);
                                    // Theme 0 sets night mode off and theme 1 sets it on. Any other
                                    // stored number leaves the default night mode unchanged.
                                    if (this.themeNumber != NONE) {
                                        if (this.themeNumber == 1) {
                                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                                        }
                                    } else {
                                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                                    }
                                    // Each key falls back to an empty name and ratio 0. A file
                                    // with no saved items therefore comes out all blank, which
                                    // leads to the defaults below.
                                    SharedPreferences sharedPreferences = getSharedPreferences("settings", MODE_PRIVATE);

                                    // キー "itemNameX" に対応する値が null の場合、「」 を代入します。
                                    String itemName1 = sharedPreferences.getString("itemName1", "");
                                    int itemRatio1 = sharedPreferences.getInt("itemRatio1", 0);

                                    String itemName2 = sharedPreferences.getString("itemName2", "");
                                    int itemRatio2 = sharedPreferences.getInt("itemRatio2", 0);

                                    String itemName3 = sharedPreferences.getString("itemName3", "");
                                    int itemRatio3 = sharedPreferences.getInt("itemRatio3", 0);

                                    String itemName4 = sharedPreferences.getString("itemName4", "");
                                    int itemRatio4 = sharedPreferences.getInt("itemRatio4", 0);

                                    String itemName5 = sharedPreferences.getString("itemName5", "");
                                    int itemRatio5 = sharedPreferences.getInt("itemRatio5", 0);

                                    String itemName6 = sharedPreferences.getString("itemName6", "");
                                    int itemRatio6 = sharedPreferences.getInt("itemRatio6", 0);

                                    String itemName7 = sharedPreferences.getString("itemName7", "");
                                    int itemRatio7 = sharedPreferences.getInt("itemRatio7", 0);

                                    // The null checks give every name a non-null value, which
                                    // equals, hashCode and onClickSetting rely on.
                                    ItemState[] itemStateArr = {
                                            new ItemState(itemName1 != null ? itemName1 : "", itemRatio1),
                                            new ItemState(itemName2 != null ? itemName2 : "", itemRatio2),
                                            new ItemState(itemName3 != null ? itemName3 : "", itemRatio3),
                                            new ItemState(itemName4 != null ? itemName4 : "", itemRatio4),
                                            new ItemState(itemName5 != null ? itemName5 : "", itemRatio5),
                                            new ItemState(itemName6 != null ? itemName6 : "", itemRatio6),
                                            new ItemState(itemName7 != null ? itemName7 : "", itemRatio7)
                                    };

                                    this.itemStates = itemStateArr;
                                    // Scans names 0 to 6. The first non-blank name sets
                                    // useDefaults to 0 and keeps the stored items as they are,
                                    // zero ratios included. Only seven blank names set it to 1.
                                    int index = 0;
                                    while (true) {
                                        int next = index + 1;
                                        if (Objects.equals(this.itemStates[index].name, "")) {
                                            if (next > 6) {
                                                useDefaults = 1;
                                                break;
                                            } else {
                                                index = next;
                                            }
                                        } else {
                                            useDefaults = 0;
                                            break;
                                        }
                                    }
                                    // Built-in defaults from string resources rank1 to rank7, with
                                    // weights 1, 3, 5, 5, 5, 1, 1 (21 in total).
                                    if (useDefaults != 0) {
                                        this.itemStates[0].name = getResources().getString(R.string.rank1);
                                        this.itemStates[0].ratio = 1;
                                        this.itemStates[1].name = getResources().getString(R.string.rank2);
                                        this.itemStates[1].ratio = 3;
                                        this.itemStates[2].name = getResources().getString(R.string.rank3);
                                        this.itemStates[2].ratio = 5;
                                        this.itemStates[3].name = getResources().getString(R.string.rank4);
                                        this.itemStates[3].ratio = 5;
                                        this.itemStates[4].name = getResources().getString(R.string.rank5);
                                        this.itemStates[4].ratio = 5;
                                        this.itemStates[5].name = getResources().getString(R.string.rank6);
                                        this.itemStates[5].ratio = 1;
                                        this.itemStates[6].name = getResources().getString(R.string.rank7);
                                        this.itemStates[6].ratio = 1;
                                    }
                                    this.speechNumber = getSharedPreferences("settings", MODE_PRIVATE).getInt("speechNumber", 1);
                                    // Clamped to the range 1 to 1000. For example, a stored 0
                                    // becomes 1, 5000 becomes 1000, and 10 is kept.
                                    int speed = getSharedPreferences("settings", MODE_PRIVATE).getInt("animationSpeed", 10);
                                    this.animationSpeed = speed;
                                    if (speed <= 0) {
                                        this.animationSpeed = 1;
                                    } else if (speed > 1000) {
                                        this.animationSpeed = 1000;
                                    }
                                    // This activity is the init listener, so onInit runs once the
                                    // engine has finished starting.
                                    this.textToSpeech = new TextToSpeech(this, this);
                                    this.textToSpeech.setOnUtteranceProgressListener(new UtteranceCallbackListener());
                                    // May run before the engine reports success. onInit applies
                                    // the language again after a successful start.
                                    updateTtsLanguage();
                                    // The same listener object is added to the manager's listener
                                    // list and, on the fallback path below, passed to
                                    // InitCompleteNotifier.
                                    EmptyResultCallback initListener = EmptyResultCallback.INSTANCE;
                                    MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
                                    // Of the three branches under the lock, only the last runs the
                                    // start-up below. It sets isInitializing first, so later calls
                                    // take one of the other two branches.
                                    synchronized (settingManager.lock) {
                                        if (settingManager.isInitializing) {
                                            settingManager.listeners.add(initListener);
                                        } else if (settingManager.isInitialized) {
                                            settingManager.getInitializationStatus();
                                        } else {
                                            settingManager.isInitializing = true;
                                            settingManager.listeners.add(initListener);
                                            try {
                                                if (AdsComponent.instance == null) {
                                                    AdsComponent.instance = new AdsComponent(12);
                                                }
                                                AdsComponent.instance.start(this, null);

                                                settingManager.ensureClient(this);

                                                settingManager.client.setInitializationListener(new SettingManagerListener(settingManager));
                                                settingManager.client.setAdapterCreator(new AdapterCreator());
                                                settingManager.client.initialize();
                                                settingManager.client.F0(null, new ObjectWrapper<>(null));

                                                Flags.initialize(this);
                                                Flag<Boolean> flag = Flags.initEnabled;

                                                // When the stored init flag is off and the version
                                                // string does not end in "0", the code logs that
                                                // initialization is unavailable, installs a status
                                                // source, and posts InitCompleteNotifier to the UI
                                                // thread with the listener.
                                                if (!AdsClient.instance.flagStore.get(flag) && !settingManager.getVersionString().endsWith("0")) {
                                                    AdsLog.logMessage("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                                    settingManager.statusSource = new AdsComponent(settingManager);
                                                    UiThreadUtil.handler.post(new InitCompleteNotifier(settingManager, initListener));
                                                }

                                            } catch (RemoteException e) {
                                                AdsLog.logError("MobileAdsSettingManager initialization failed", e);

                                            }
                                        }
                                    }



                                    // The banner is added to adContainer before its unit id and
                                    // size are set, and it is loaded last.
                                    this.adView = new AdView(this);
                                    this.binding.adContainer.addView(this.adView);
                                    this.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        // For devices running Android 11+ (API 30 and above)
                                        Display display = getDisplay();
                                        if (display != null) {
                                            display.getRealMetrics(displayMetrics);
                                        }
                                    } else {
                                        // For devices running older versions of Android
                                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                    }
                                    // Width in dp is the container width divided by density. If
                                    // the container has not been laid out yet its width reads 0,
                                    // and the full display width is used instead.
                                    float density = displayMetrics.density;
                                    float containerWidth = this.binding.adContainer.getWidth();
                                    if (containerWidth == 0.0f) {
                                        containerWidth = displayMetrics.widthPixels;
                                    }
                                    // Example: 1080 px at density 2.625 gives 411.43, which is cut
                                    // to 411 dp.
                                    int widthDp = (int) (containerWidth / density);
                                    Context applicationContext = getApplicationContext();
                                    if (applicationContext == null) {
                                        applicationContext = this;
                                    }
                                    Resources resources = applicationContext.getResources();
                                    // Stays -1 when no resources or metrics are available, which
                                    // leads to AdSize.INVALID below.
                                    int screenHeightDp = -1;
                                    if (resources != null) {
                                        DisplayMetrics resourceMetrics = resources.getDisplayMetrics();
                                        if (resourceMetrics != null && resources.getConfiguration() != null) {
                                            screenHeightDp = Math.round(resourceMetrics.heightPixels / resourceMetrics.density);
                                        }
                                    }
                                    // Height is picked by width band and then limited to at most
                                    // 90, at most 15 percent of the screen height, and at least
                                    // 50. Example: a width of 411 is in the lowest band, round(411
                                    // / 320 * 50) = 64. A screen height of 846 dp gives a limit of
                                    // min(90, 127) = 90, so the final height is 64.
                                    AdSize adSize = screenHeightDp == -1 ? AdSize.INVALID : new AdSize(widthDp, Math.max(Math.min((widthDp > 655 ? Math.round((widthDp / 728.0f) * 90.0f) : widthDp > 632 ? 81 : widthDp > 526 ? Math.round((widthDp / 468.0f) * 60.0f) : widthDp > 432 ? 68 : Math.round((widthDp / 320.0f) * 50.0f)), Math.min(90, Math.round(screenHeightDp * 0.15f))), 50));
                                    // Marks the size as adaptive before it is given to the view.
                                    adSize.isAdaptive = true;
                                    this.adView.setAdSize(adSize);
                                    // A request built from a default builder, with no extra
                                    // targeting.
                                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                                    this.adView.loadAd(adRequest);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * After a successful start the stored language is applied again, because the earlier call may
     * have come before the engine was ready.
     */
    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public void onInit(int status) {
        // On failure the language is left as the engine chose.
        if (status == TextToSpeech.SUCCESS) {
            updateTtsLanguage();
        }
    }

    /**
     * Reloads localeLanguage from preferences and sets that language on the speech engine. Nothing
     * changes when the code is empty.
     */
    public final void updateTtsLanguage() {
        SharedPreferences sharedPreferences = getSharedPreferences("settings", MODE_PRIVATE);
        String language = sharedPreferences.getString("localeLanguage", "");
        this.localeLanguage = language != null ? language : "";
        // Only the language code is used, with no country. For example, a stored "ja" gives new
        // Locale("ja").
        Locale locale = this.localeLanguage.equals("") ? null : new Locale(this.localeLanguage);
        if (locale != null) {
            // Values from LANG_AVAILABLE upward, which include country and variant matches, accept
            // the locale. Negative results, meaning missing or unsupported data, leave the
            // engine's language unchanged.
            if (this.textToSpeech.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
                this.textToSpeech.setLanguage(locale);
            }
        }
    }

    /**
     * Runs before onCreate. When a language is stored, it wraps the base context in a
     * configuration set to that locale, so every resource lookup in this activity uses it.
     */
    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context base) {
        SharedPreferences sharedPreferences = base.getSharedPreferences("settings", MODE_PRIVATE);
        String language = sharedPreferences.getString("localeLanguage", "");
        this.localeLanguage = language != null ? language : "";
        Locale locale = this.localeLanguage.equals("") ? null : new Locale(this.localeLanguage);
        if (locale != null) {
            Resources resources = base.getResources();
            // Copies the current configuration so that the base context's own configuration is not
            // changed.
            Configuration configuration = new Configuration(resources.getConfiguration());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList localeList = new LocaleList(locale);
                // On API 24 and later the process-wide default locale list is replaced as well,
                // not only this configuration.
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
            } else {
                configuration.setLocale(locale);
            }
            // The wrapped context must be passed to super, or the locale would have no effect.
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    /**
     * Sets the stop flag before the speech engine is shut down.
     */
    @Override
    public void onDestroy() {
        this.isStopping = true;
        // Releases the engine bound in onCreate.
        this.textToSpeech.shutdown();
        super.onDestroy();
    }

    /**
     * Each resume adds a one-shot layout listener. That listener sizes the drawing area and swaps
     * in a fresh, hidden result label.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Sizes are read after layout, because views report a width of 0 before their first layout
        // pass.
        this.binding.layoutBase.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                // Removing the listener on its first call makes it run once per onResume.
                MainActivity.this.binding.layoutBase.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                MainActivity mainActivity = MainActivity.this;
                mainActivity.viewWidth = mainActivity.binding.layoutBase.getWidth();
                mainActivity.viewHeight = mainActivity.binding.layoutBase.getHeight();
                TextView previousResult = mainActivity.textResult;
                if (previousResult != null) {
                    mainActivity.binding.layoutBase.removeView(previousResult);
                }
                int width = mainActivity.viewWidth;
                int height = mainActivity.viewHeight;
                // Example: a 1080 by 1500 area gives squareSize 1080, offsetX 0 and offsetY 210.
                mainActivity.squareSize = width < height ? width : height;
                mainActivity.offsetX = (width - mainActivity.squareSize) / 2;
                mainActivity.offsetY = (height - mainActivity.squareSize) / 2;
                // The old label was removed above, so only one result label is attached at a time.
                mainActivity.textResult = new TextView(mainActivity);
                mainActivity.textResult.setText("");
                mainActivity.textResult.setTextSize(16.0f);

                mainActivity.textResult.setTextColor(Color.WHITE);
                // Starts hidden. onClickStart sets the text, and the draw code reveals it.
                mainActivity.textResult.setAlpha(0.0f);
                mainActivity.binding.layoutBase.addView(mainActivity.textResult);

                // The buttons come back, so a resume after an unfinished draw still shows them.
                mainActivity.setTextVisible(true);
            }
        });
    }

    /**
     * Shows or hides the start and settings texts together by changing alpha. The views stay in
     * the layout either way.
     */
    public final void setTextVisible(boolean visible) {
        if (visible) {
            this.binding.textStart.setAlpha(1.0f);
            this.binding.textSetting.setAlpha(1.0f);
            return;
        }
        this.binding.textStart.setAlpha(0.0f);
        this.binding.textSetting.setAlpha(0.0f);
    }
}
