/*
 * Hosts the torrent list screen. It builds the Compose UI, connects a bound torrent service to its
 * view models, and routes incoming links and files to the add-torrent screen. onCreate first
 * injects the lazily built component and treats a width of 900dp or more as the wide layout, which
 * also creates preferenceStore. It then sets the content and either finishes its own setup (remote
 * config defaults, rate dialog thresholds, back callbacks) or hands off to the first-time setup
 * screen. Incoming intents wait until the view model's refreshingFlow is true, which
 * onInitialLoadFinished sets before it handles the pending intent.
 */
package com.welvano.flud;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.utils.RateThisAppDialog;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.ActionEffect;
import unnamed.RatingTaskCallback;
import unnamed.ActionHandler;
import unnamed.ActionIconContent;
import unnamed.ActivityActionLambda;
import unnamed.ActivityCallback;
import unnamed.ActivityEffect;
import unnamed.BigTorrentCoroutine;
import unnamed.ActivityFactory;
import unnamed.ActivityJob;
import unnamed.ActivityLambda;
import unnamed.ActivityLaunchHandler;
import unnamed.ActivityPathChooser;
import unnamed.ActivityScope;
import unnamed.AddTorrentFilePath;
import unnamed.Alignments;
import unnamed.AppComponent;
import unnamed.BaseActivity;
import unnamed.BaseApplication;
import unnamed.BoxLayout;
import unnamed.ButtonHelper;
import unnamed.ClassRefs;
import unnamed.CollectAsState;
import unnamed.ColorPalette;
import unnamed.ComposeBlock3;
import unnamed.ComposeBlockLambda;
import unnamed.ComposeContent;
import unnamed.ComposeContentLambda;
import unnamed.ComposeLambda2;
import unnamed.ComposeExtensions;
import unnamed.ComposeNodeSlots;
import unnamed.ComposerCompanion;
import unnamed.ComposerEmptyValues;
import unnamed.ContentSetter;
import unnamed.ContextLocals;
import unnamed.CoroutineLauncher;
import unnamed.DirectExecutor;
import unnamed.DisplayAsUpMode;
import unnamed.EffectUtils;
import unnamed.ExtensionsHelper;
import unnamed.FetchListener;
import unnamed.LifecycleScopes;
import unnamed.MainActivityAction;
import unnamed.NoArgFunction;
import unnamed.NodeUpdater;
import unnamed.PauseResumeContent;
import unnamed.PreferenceStore;
import unnamed.PreferencesProvider;
import unnamed.RateAppHelper;
import unnamed.RoundedShapes;
import unnamed.ScaffoldHelper;
import unnamed.StorageVolumes;
import unnamed.SelectionMode;
import unnamed.ServiceListener;
import unnamed.SizeModifiers;
import unnamed.LazyValueFactory;
import unnamed.ThemeLocals;
import unnamed.TorrentCoroutine;
import unnamed.TorrentItemAction;
import unnamed.TorrentListViewModel;
import unnamed.UnitValue;
import unnamed.UriTorrentInput;
import unnamed.Utils;
import unnamed.m00;

/** This is the main activity that contains the list of torrents. */
public final class MainActivity extends BaseActivity implements ServiceListener, ActionHandler {
  public static final int DEFAULT_FLAG;

  /**
   * Written once under lock by getTorrentService. It is volatile so that the unlocked first null
   * check on another thread sees a fully published instance.
   */
  public volatile AppComponent component;
  /**
   * Assigned only when the screen is at least 900dp wide, in onCreate or onConfigurationChanged.
   * While it is null, attachServiceToViewModels, onServiceDisconnected, onTorrentSelected and
   * onTorrentListChanged skip their store-related steps.
   */
  public PreferenceStore preferenceStore;
  public AdViewHelper adViewHelper;
  public ScopedStorageFactory storageFactory;
  public FludAnalytics analytics;
  /**
   * Cleared in onCreate and onPause, so onResume acts on it only when it was set after the most
   * recent pause.
   */
  public boolean needsRefresh;
  /**
   * Monitor for the double-checked creation of component.
   */
  public final Object lock = new Object();
  public boolean initialized = false;
  /** The link dialog takes a link it finds on the clipboard (TorrentCoroutine 3); nothing turns it off. */
  public boolean clipboardCheckEnabled = true;
  /**
   * Resolved on first getValue, through getViewModel; the producers passed in the constructor
   * decide which store, factory and extras it uses.
   */
  public final ViewModelLazy viewModel;
  public final Handler mainHandler;
  /**
   * Results of filePickerLauncher go to ActivityLaunchHandler, and results of addTorrentLauncher
   * go to Utils(15). handleIncomingIntent launches every AddTorrentActivity intent through
   * addTorrentLauncher.
   */
  public final ActivityResultLauncher filePickerLauncher;
  public final ActivityResultLauncher addTorrentLauncher;
  /** Set when the .torrent picker hands over to the system's document picker (ActionReference 19). */
  public boolean isPickerOpen;
  /** The system's folder picker for the details pane's .torrent file (BigTorrentCoroutine 0). */
  public final ActivityPathChooser activityCallbacks;
  /** A page of the details pane's pager to show (its settings: the details page), or null. */
  public final MutableStateFlow pageRequest = StateFlowKt.MutableStateFlow(null);

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * The view-model holder and both result launchers are created during construction, before
   * onCreate runs.
   */
  public MainActivity() {
    addContextListener(new ActivityLambda(this, 4));
    ActivityFactory ownerProducer = new ActivityFactory(this, 0);
    // ViewModelLazy takes its arguments in this order: the class, the store producer
    // (ActivityFactory variant 1), the factory producer (ownerProducer, variant 0) and the
    // creation-extras producer (variant 2). Nothing is created until first access.
    viewModel =
        new ViewModelLazy(
            ClassRefs.of(TorrentListViewModel.class),
            new ActivityFactory(this, 1),
            ownerProducer,
            new ActivityFactory(this, 2));
    // Bound to the main looper, so work posted here runs on the UI thread whichever thread posts
    // it.
    mainHandler = new Handler(Looper.getMainLooper());
    ActivityResultContracts.StartActivityForResult filePickerRequest = new ActivityResultContracts.StartActivityForResult();
    filePickerLauncher = registerLauncher(new ActivityLaunchHandler(this, 0), filePickerRequest);
    ActivityResultContracts.StartActivityForResult addTorrentRequest = new ActivityResultContracts.StartActivityForResult();
    addTorrentLauncher = registerLauncher(new Utils(15), addTorrentRequest);
    activityCallbacks = new ActivityPathChooser(this);
  }

  /**
   * Runs once torrentService is available. It registers this activity for the service's callbacks
   * and hands the same service to the wide-layout store, when present, and to the list view model.
   */
  @Override
  public final void attachServiceToViewModels() {
    TorrentDownloaderService service = torrentService;
    if (service != null) {
      service.registerListener(this);
    }
    PreferenceStore store = preferenceStore;
    if (store != null) {
      store.bindService(torrentService);
    }
    getViewModel().bindService(torrentService);
  }

  /**
   * Passes null to both view models before finishing, so neither keeps using a service that is
   * gone; no rebind is attempted here.
   */
  @Override
  public final void onServiceDisconnected(ComponentName name) {
    PreferenceStore store = preferenceStore;
    if (store != null) {
      store.bindService(null);
    }
    getViewModel().bindService(null);
    finish();
  }

  /**
   * Composable row of seven equal-width action buttons for one torrent. Each parameter owns a
   * 3-bit slot in changed and flags: 4 means changed and 2 means unchanged. Only paused,
   * onSaveTorrentFile, onRemoveTorrent, modifier and this are compared here.
   */
  public final void DetailActionButtons(
      boolean paused,
      NoArgFunction onPauseResume,
      NoArgFunction onForceRecheck,
      NoArgFunction onForceReannounce,
      NoArgFunction onShareMagnet,
      NoArgFunction onSaveTorrentFile,
      NoArgFunction onRemoveTorrent,
      NoArgFunction onTorrentSettings,
      Modifier modifier,
      Composer composer,
      int changed) {
    Integer noChanges = 0;
    // Opens the restart group that endRestartGroup closes below; the pair lets Compose rerun just
    // this call.
    composer.startRestartGroup(1443722999);
    // For example, when only onRemoveTorrent is a new instance, its slot gets 1048576 (4 shifted
    // left by 18) and every other compared slot gets its "unchanged" value.
    int flags =
        changed
            | (composer.changed(paused) ? 4 : 2)
            | (composer.changedInstance(onSaveTorrentFile) ? 131072 : 65536)
            | (composer.changedInstance(onRemoveTorrent) ? 1048576 : 524288)
            | (composer.changed(modifier) ? 67108864 : 33554432)
            | (composer.changedInstance(this) ? 536870912 : 268435456);
    // The body runs when any compared slot is not 2, because the masked flags then differ from
    // 306783378. flags & 1 goes along as the force bit. When the body is skipped, the previous
    // output stays.
    if (composer.shouldExecute((0x12492493 & flags) != 306783378, flags & 1)) {
      Context context = (Context) composer.consume(ContextLocals.context);
      // Height 60dp, a 2dp border in a 12dp rounded shape, and a background colour from the
      // theme's colour scheme. The final clip to the same shape keeps children inside the rounded
      // corners.
      Modifier rowModifier =
          ClipKt.clip(
              EffectUtils.background(
                  RateAppHelper.border(
                      SizeModifiers.height(modifier, 60.0F), 2.0F, RoundedShapes.of(12.0F), 24),
                  m00.F(composer.consume(ThemeLocals.colorScheme)),
                  RoundedShapes.of(12.0F)),
              RoundedShapes.of(12.0F));
      Alignment.Vertical alignment = Alignments.centerVertically;
      // Children are placed from the start edge and centred vertically.
      MeasurePolicy policy =
          BoxLayout.box(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposeExtensions.materializeModifier(composer, rowModifier);
      ComposerCompanion.companion.getClass();
      Function0 constructor = ComposeNodeSlots.nodeConstructor;
      composer.startReusableNode();
      // On first composition a new layout node is built from nodeConstructor; on later passes
      // useNode keeps the existing one. The NodeUpdater calls below then set its measure policy,
      // locals, key hash and modifier.
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(ComposeNodeSlots.setMeasurePolicy, composer, policy);
      NodeUpdater.set(ComposeNodeSlots.setLocalMap, composer, locals);
      Integer keyHashValue = keyHash;
      NodeUpdater.set(ComposeNodeSlots.setCompositeKeyHash, composer, keyHashValue);
      NodeUpdater.update(ComposeNodeSlots.applyCompositeKey, composer);
      NodeUpdater.set(ComposeNodeSlots.setModifier, composer, materialized);
      // labels turns a string resource id into the second argument each button takes; it captures
      // the Context and this activity.
      ComposeBlockLambda labels = new ComposeBlockLambda(10, context, this);
      int pauseResumeLabel;
      // A paused torrent shows resume and a running one shows pause; the same id and paused also
      // go into PauseResumeContent.
      if (paused) {
        pauseResumeLabel = com.welvano.flud.paid.R.string.resume;
      } else {
        pauseResumeLabel = com.welvano.flud.paid.R.string.pause;
      }
      // Every button gets weight 1 and full height, so the seven split the row's width equally.
      ButtonHelper.button(
          onPauseResume,
          (NoArgFunction) labels.invoke(pauseResumeLabel, composer, noChanges),
          SizeModifiers.fillMaxHeight(RowWeights.weight(1.0F), 1.0F),
          false,
          null,
          ComposableLambdaKt.rememberComposableLambda(
              -409277421, true, new PauseResumeContent(pauseResumeLabel, paused), composer, 0),
          composer,
          1572870,
          56);
      ButtonHelper.button(
          onForceRecheck,
          (NoArgFunction)
              labels.invoke(com.welvano.flud.paid.R.string.force_recheck, composer, noChanges),
          SizeModifiers.fillMaxHeight(RowWeights.weight(1.0F), 1.0F),
          false,
          null,
          ComposableLambdaKt.rememberComposableLambda(-724719300, true, new ActionIconContent(17), composer, 0),
          composer,
          1572870,
          56);
      ButtonHelper.button(
          onForceReannounce,
          (NoArgFunction)
              labels.invoke(
                  com.welvano.flud.paid.R.string.force_reannounce, composer, noChanges),
          SizeModifiers.fillMaxHeight(RowWeights.weight(1.0F), 1.0F),
          false,
          null,
          ComposableLambdaKt.rememberComposableLambda(-2060093029, true, new ActionIconContent(18), composer, 0),
          composer,
          1572870,
          56);
      ButtonHelper.button(
          onShareMagnet,
          (NoArgFunction)
              labels.invoke(
                  com.welvano.flud.paid.R.string.share_magnet_uri, composer, noChanges),
          SizeModifiers.fillMaxHeight(RowWeights.weight(1.0F), 1.0F),
          false,
          null,
          ComposableLambdaKt.rememberComposableLambda(899500538, true, new ActionIconContent(19), composer, 0),
          composer,
          1572870,
          56);
      // Forwards onSaveTorrentFile's own slot as the button's first parameter slot. If flags has
      // 131072 set, then 131072 >> 15 = 4, and & 0xe keeps 4, telling the button that its first
      // argument changed. 0x180000 adds fixed bits.
      ButtonHelper.button(
          onSaveTorrentFile,
          (NoArgFunction)
              labels.invoke(
                  com.welvano.flud.paid.R.string.save_torrent_file, composer, noChanges),
          SizeModifiers.fillMaxHeight(RowWeights.weight(1.0F), 1.0F),
          false,
          null,
          ComposableLambdaKt.rememberComposableLambda(-435873191, true, new ActionIconContent(20), composer, 0),
          composer,
          flags >> 15 & 0xe | 0x180000,
          56);
      // Same forwarding for onRemoveTorrent: 1048576 >> 18 = 4 lands in the button's first slot.
      ButtonHelper.button(
          onRemoveTorrent,
          (NoArgFunction)
              labels.invoke(com.welvano.flud.paid.R.string.remove_torrent, composer, noChanges),
          SizeModifiers.fillMaxHeight(RowWeights.weight(1.0F), 1.0F),
          false,
          null,
          ComposableLambdaKt.rememberComposableLambda(-1771246920, true, new ActionIconContent(21), composer, 0),
          composer,
          flags >> 18 & 0xe | 0x180000,
          56);
      ButtonHelper.button(
          onTorrentSettings,
          (NoArgFunction)
              labels.invoke(
                  com.welvano.flud.paid.R.string.torrent_settings, composer, noChanges),
          SizeModifiers.fillMaxHeight(RowWeights.weight(1.0F), 1.0F),
          false,
          null,
          ComposableLambdaKt.rememberComposableLambda(1188346647, true, new ActionIconContent(22), composer, 0),
          composer,
          1572870,
          56);
      // Closes the node opened by startReusableNode.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    // ComposeBlock3 captures every argument plus changed, so a later recomposition can call this
    // method again with the same inputs.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(
          new ComposeBlock3(
              this,
              paused,
              onPauseResume,
              onForceRecheck,
              onForceReannounce,
              onShareMagnet,
              onSaveTorrentFile,
              onRemoveTorrent,
              onTorrentSettings,
              modifier,
              changed));
    }
  }

  /**
   * Top-level screen composable. It keeps a FocusRequester, a state created once by
   * LazyValueFactory(23), the TorrentCoroutine effect and the dismiss callback in the slot table
   * across recompositions, then wires them into ScaffoldHelper.Scaffold.
   */
  public final void ScreenContent(int changed, Composer composer) {
    composer.startRestartGroup(1605496604);
    // (flags & 3) == 2 means this is unchanged and the force bit is clear; only then may Compose
    // skip the body.
    int flags = (composer.changedInstance(this) ? 4 : 2) | changed;
    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
      Context context = (Context) composer.consume(ContextLocals.context);
      // Each rememberedValue call reads the next slot in order, so these blocks must keep their
      // order. EMPTY marks a slot that is being filled for the first time.
      Object selectionSlot = composer.rememberedValue();
      Object empty = ComposerEmptyValues.EMPTY;
      if (selectionSlot == empty) {
        selectionSlot = new FocusRequester();
        composer.updateRememberedValue(selectionSlot);
      }
      FocusRequester selection = (FocusRequester) selectionSlot;
      Object[] inputs = new Object[0];
      Object stateFactorySlot = composer.rememberedValue();
      if (stateFactorySlot == empty) {
        stateFactorySlot = new LazyValueFactory(23);
        composer.updateRememberedValue(stateFactorySlot);
      }
      MutableState state =
          (MutableState)
              ButtonHelper.rememberSavable(inputs, (Function0) stateFactorySlot, composer, 48);
      // The non-short-circuit | makes every changed call run, so each one consumes its comparison
      // slot on every pass. The effect is rebuilt whenever the activity, context or state object
      // differs.
      boolean inputsChanged =
          composer.changedInstance(this)
              | composer.changedInstance(context)
              | composer.changed(state);
      Object effectSlot = composer.rememberedValue();
      if (inputsChanged || effectSlot == empty) {
        TorrentCoroutine effect = new TorrentCoroutine(this, context, selection, state, null);
        composer.updateRememberedValue(effect);
        effectSlot = effect;
      }
      EffectUtils.runEffect((Function2) effectSlot, composer, UnitValue.INSTANCE);
      Object dismissSlot = composer.rememberedValue();
      // Remembered once with no keys, so the Scaffold and both slot lambdas share the same dismiss
      // callback instance on every recomposition.
      if (dismissSlot == empty) {
        dismissSlot = new ActivityCallback(this, 1);
        composer.updateRememberedValue(dismissSlot);
      }
      NoArgFunction onDismiss = (NoArgFunction) dismissSlot;
      ScaffoldHelper.Scaffold(
          onDismiss,
          ComposableLambdaKt.rememberComposableLambda(
              -654915628, true, new ComposeLambda2(state, this, onDismiss, 12), composer, 0),
          null,
          ComposableLambdaKt.rememberComposableLambda(
              -183559278, true, new ComposeContentLambda(23, onDismiss), composer, 0),
          CollectAsState.iconContent,
          ComposableLambdaKt.rememberComposableLambda(
              523475247, true, new ActionEffect(selection, state, 3), composer, 0),
          null,
          0L,
          0L,
          0L,
          0L,
          null,
          composer,
          1772598,
          0,
          16276);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Reruns the call with the same changed value.
      scope.updateScope(new ComposeContent(this, changed));
    }
  }

  public final void showUpNavigation() {
    dispatchEffect(new ActivityEffect(this, null, 2));
    getViewModel().setDisplayAsUp(DisplayAsUpMode.DISPLAY_AS_UP_MODE_NONE);
  }

  /**
   * Double-checked lazy creation. The unlocked check avoids taking lock once component exists, and
   * the second check inside lock stops two threads from each building an AppComponent. The result
   * is the component, not a service.
   */
  public final AppComponent getTorrentService() {
    if (component == null) {
      Object monitor = lock;
      synchronized (monitor) {
        if (component == null) {
          component = new AppComponent(this);
        }
      }
    }
    return component;
  }

  /**
   * Throws through ExtensionsHelper.throwUninitialized when adViewHelper was never assigned; throw
   * null is reached only if that call returns. onStart, onResume, onPause, onStop and onDestroy
   * all call this, so each of them needs adViewHelper set.
   */
  public final void ensureAdViewHelper() {
    if (adViewHelper == null) {
      ExtensionsHelper.throwUninitialized("adViewHelper");
      throw null;
    }
  }

  /**
   * Forces the lazy value; the first call obtains TorrentListViewModel through the producers given
   * in the constructor.
   */
  public final TorrentListViewModel getViewModel() {
    return (TorrentListViewModel) viewModel.getValue();
  }

  /**
   * Handles the current intent once refreshingFlow is true, and only an intent that has data and a
   * clear history-launch flag. It logs the scheme. Magnet, content, http and https URIs go to
   * AddTorrentActivity as UriTorrentInput, file URIs go as an AddTorrentFilePath of their path,
   * and flud URIs may open a torrent. Any other scheme is ignored, yet the intent is still
   * cleared.
   */
  public final void handleIncomingIntent() {
    if ((Boolean) getViewModel().refreshingFlow.getValue()) {
      Intent intent = getIntent();
      // 0x100000: the activity was launched from the recent apps list
      if ((intent == null || (intent.getFlags() & 0x100000) == 0)
          && intent != null
          && intent.getData() != null) {
        String scheme = intent.getScheme();
        handled:
        {
          if (scheme != null) {
            Bundle bundle = new Bundle();
            bundle.putString("scheme", scheme);
            FludAnalytics fludAnalytics = analytics;
            if (fludAnalytics == null) {
              ExtensionsHelper.throwUninitialized("fludAnalytics");
              throw null;
            }
            fludAnalytics.logEvent("mainactivity_intent_received", bundle);
            int hashCode = scheme.hashCode();
            ActivityResultLauncher launcher = addTorrentLauncher;
            // String switch: the hash picks the case and equals confirms it, so an unknown scheme
            // whose hash collides still leaves the block without action.
            switch (hashCode) {
              case -1081630870:
                {
                  if (!scheme.equals("magnet")) {
                    break handled;
                  }
                  Uri data = intent.getData();
                  if (data != null) {
                    Intent addIntent = new Intent(this, AddTorrentActivity.class);
                    addIntent.putExtra("t_input", new UriTorrentInput(data));
                    launcher.launch(addIntent);
                  }
                  break handled;
                }
              case 3143036:
                {
                  if (!scheme.equals("file")) {
                    break handled;
                  }
                  Uri data = intent.getData();
                  data.getClass();
                  String path = data.getPath();
                  if (path != null) {
                    Intent addIntent = new Intent(this, AddTorrentActivity.class);
                    addIntent.putExtra("t_input", new AddTorrentFilePath(path));
                    launcher.launch(addIntent);
                  }
                  break handled;
                }
              case 3146197:
                {
                  if (!scheme.equals("flud")) {
                    break handled;
                  }
                  Uri data = intent.getData();
                  data.getClass();
                  String path = data.getPath();
                  String host = data.getHost();
                  // Only host com.welvano.flud.paid with path /detail and a hash query
                  // parameter opens a torrent. Anything else is consumed with no action.
                  if (host != null
                      && host.equals("com.welvano.flud.paid")
                      && path != null
                      && path.equals("/detail")) {
                    // For example, ?hash=abc dispatches TorrentItemAction for abc; refreshingFlow
                    // is checked again right before the dispatch.
                    String hash = data.getQueryParameter("hash");
                    if (hash != null && (Boolean) getViewModel().refreshingFlow.getValue()) {
                      dispatchEffect(new TorrentItemAction(hash, this, null, 0));
                    }
                  }
                  break handled;
                }
              case 3213448:
                if (!scheme.equals("http")) {
                  break handled;
                }
                // http and https break out of the switch only, so they reach the shared launch
                // code below; every other case leaves the whole labelled block.
                break;
              case 99617003:
                if (!scheme.equals("https")) {
                  break handled;
                }
                break;
              case 951530617:
                {
                  if (!scheme.equals("content")) {
                    break handled;
                  }
                  Uri data = intent.getData();
                  if (data != null) {
                    Intent addIntent = new Intent(this, AddTorrentActivity.class);
                    addIntent.putExtra("t_input", new UriTorrentInput(data));
                    launcher.launch(addIntent);
                  }
                  break handled;
                }
              default:
                break handled;
            }
            // http and https links
            Uri data = intent.getData();
            if (data != null) {
              Uri.decode(data.toString());
              Intent addIntent = new Intent(this, AddTorrentActivity.class);
              addIntent.putExtra("t_input", new UriTorrentInput(data));
              launcher.launch(addIntent);
            }
          }
        }
        // Clearing both means a later call, such as another onInitialLoadFinished, finds no
        // pending data and does not start the same add twice.
        intent.setData(null);
        setIntent(null);
      }
    }
  }

  /**
   * The base onCreate runs first, then the component's inject, so the rest of onCreate runs with
   * the component already injected.
   */
  public final void onCreateBase(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTorrentService().inject();
  }

  /**
   * After base destruction, clears the listener held by the component's fetch listener, if there
   * is one.
   */
  public final void onDestroyBase() {
    super.onDestroy();
    FetchListener fetchListener = getTorrentService().fetchListener;
    if (fetchListener != null) {
      fetchListener.listener = null;
    }
  }

  @Override
  public final void onAddTorrentRequested() {
    dispatchEffect(new ActivityActionLambda(this, null, 1));
  }

  /**
   * Building the component here if needed, returns its handle.
   */
  @Override
  public final Object getComponentHandle() {
    return getTorrentService().getHandle();
  }

  @Override
  public final void onOpenTorrentRequested() {
    dispatchEffect(new ActivityActionLambda(this, null, 0));
  }

  /**
   * hash must be non-null, since getClass throws otherwise. The effect is dispatched only in the
   * wide layout, and only when the view model's searchQueryFlow currently equals hash.
   */
  @Override
  public final void onTorrentSelected(String hash) {
    hash.getClass();
    if (preferenceStore != null
        && ExtensionsHelper.equal(getViewModel().searchQueryFlow.getValue(), hash)) {
      dispatchEffect(new ActivityEffect(this, null, 1));
    }
  }

  /**
   * The explicit ViewModelProvider instances in onCreate and onConfigurationChanged read their
   * extras through this method.
   */
  @Override
  public final CreationExtras getDefaultViewModelCreationExtras() {
    return ComposeExtensions.wrapFactory(this, super.getDefaultViewModelCreationExtras());
  }

  /**
   * Ignored while the activity is finishing. Otherwise it dispatches an ActivityEffect only in the
   * wide layout, and it always launches ActivityScope variant 12 in the lifecycle scope.
   */
  @Override
  public final void onTorrentListChanged() {
    Log.d("MainActivity", "onTorrentListChanged() called");
    if (isFinishing()) {
      return;
    }
    if (preferenceStore != null) {
      dispatchEffect(new ActivityEffect(this, null, 0));
    }
    CoroutineLauncher.launch(
        LifecycleScopes.lifecycleScope(this), null, new ActivityScope(this, null, 12), 3);
  }

  /**
   * isLoadingState holds the wide-layout flag written in onCreate, so BigTorrentCoroutine(6) is
   * dispatched only on wide screens. If refreshing was off, this turns it on, restores the
   * multi-select display mode and rebuilds the options menu. handleIncomingIntent then relies on
   * refreshingFlow being true.
   */
  @Override
  public final void onInitialLoadFinished() {
    Log.d("MainActivity", "onInitialLoadFinished() called");
    if ((Boolean) getViewModel().isLoadingState.getValue()) {
      dispatchEffect(new BigTorrentCoroutine(this, null, 6));
    }
    if (!(Boolean) getViewModel().refreshingFlow.getValue()) {
      getViewModel().setRefreshing(true);
      if (getViewModel().listModeFlow.getValue() == SelectionMode.MODE_MULTI_SELECT) {
        getViewModel().setDisplayAsUp(DisplayAsUpMode.DISPLAY_AS_UP_MODE_SELECT_TORRENTS);
      }
      invalidateOptionsMenu();
    }
    handleIncomingIntent();
  }

  /**
   * Repeats the wide-layout check from onCreate because the width can cross 900dp here. At 960dp
   * it fetches the PreferenceStore, or reuses it by key, and writes true into isLoadingState. At
   * 600dp it writes false and leaves any store obtained earlier assigned.
   */
  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    configuration.getClass();
    super.onConfigurationChanged(configuration);
    boolean isTablet;
    if (configuration.screenWidthDp >= 900) {
      isTablet = true;
    } else {
      isTablet = false;
    }
    if (isTablet) {
      ViewModelStore viewModelStoreHolder = viewModelStoreHolder();
      CreationExtras extras = getDefaultViewModelCreationExtras();
      ViewModelProvider.Factory providerSource = viewModelProvider();
      // The key is ViewModelProvider's default prefix plus the class's qualified name, so repeated
      // calls return the one instance kept in this store.
      ViewModelProvider factory = new ViewModelProvider(viewModelStoreHolder, providerSource, extras);
      KClass viewModelKey = ClassRefs.of(PreferenceStore.class);
      String viewModelKeyName = viewModelKey.getQualifiedName();
      if (viewModelKeyName == null) {
        // The qualified name is null for local or anonymous classes. This path returns early and
        // skips the isLoadingState write.
        Utils.fail("Local and anonymous classes can not be ViewModels");
        return;
      }
      preferenceStore =
          (PreferenceStore)
              factory.get(
                  "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelKeyName),
                  viewModelKey);
    }
    MutableStateFlow isLoadingState = getViewModel().isLoadingState;
    Object expected;
    // Compare-and-set loop: it reads the current value, casts it to Boolean (a wrong type throws),
    // and retries if another writer changed it before compareAndSet, until isTablet is stored.
    do {
      Object value;
      expected = value = isLoadingState.getValue();
      ((Boolean) value).getClass();
    } while (!isLoadingState.compareAndSet(expected, isTablet));
  }

  /**
   * Order matters here. onCreateBase injects first, the wide-layout flag is settled before
   * setContent, and analytics is assigned only after setContent. The setupDone block then either
   * completes the normal start and returns, or falls through to the first-time setup screen.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    onCreateBase(savedInstanceState);
    Application application = getApplication();
    application.getClass();
    BaseApplication baseApp = (BaseApplication) application;
    boolean isTablet;
    if (getResources().getConfiguration().screenWidthDp >= 900) {
      isTablet = true;
    } else {
      isTablet = false;
    }
    if (isTablet) {
      ViewModelStore viewModelStoreHolder = viewModelStoreHolder();
      CreationExtras extras = getDefaultViewModelCreationExtras();
      ViewModelProvider.Factory providerSource = viewModelProvider();
      ViewModelProvider factory = new ViewModelProvider(viewModelStoreHolder, providerSource, extras);
      KClass viewModelKey = ClassRefs.of(PreferenceStore.class);
      String viewModelKeyName = viewModelKey.getQualifiedName();
      if (viewModelKeyName == null) {
        Utils.fail("Local and anonymous classes can not be ViewModels");
        return;
      }
      preferenceStore =
          (PreferenceStore)
              factory.get(
                  "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelKeyName),
                  viewModelKey);
    }
    MutableStateFlow isLoadingState = getViewModel().isLoadingState;
    Object expected;
    do {
      Object value;
      expected = value = isLoadingState.getValue();
      ((Boolean) value).getClass();
    } while (!isLoadingState.compareAndSet(expected, isTablet));
    ComposeContent content = new ComposeContent(this, 2, (byte) 0);
    ContentSetter.setContent(this, ComposableLambdaKt.composableLambdaInstance(-1296327631, true, content));
    FludAnalytics.Companion.getClass();
    analytics = new FludAnalytics();
    needsRefresh = false;
    SharedPreferences preferences = PreferencesProvider.getDefault(this);
    SharedPreferences setupPreferences = PreferencesProvider.getDefault(this);
    setupPreferences.getClass();
    int sdkInt = Build.VERSION.SDK_INT;
    // Below API 30, WRITE_EXTERNAL_STORAGE must be granted (0 is PERMISSION_GRANTED). From API 30
    // on, the app needs either all-files access or a save_path that StorageVolumes resolves. From
    // API 33 on, POST_NOTIFICATIONS must also be granted or its first prompt dismissed. Any failed
    // check breaks out to the setup screen.
    setupDone:
    {
      if (sdkInt < 30) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
          break setupDone;
        }
      } else if (!Environment.isExternalStorageManager()) {
        String savePath = setupPreferences.getString("save_path", null);
        if (savePath == null || StorageVolumes.resolveVolume(this, savePath) == null) {
          break setupDone;
        }
      }
      // For example, on API 34 with all-files access but notification permission denied and
      // firstTimeNotificationPermissionDismissed false, the block is left and
      // FirstTimeSetupActivity starts.
      if (sdkInt < 33
          || setupPreferences.getBoolean("firstTimeNotificationPermissionDismissed", false)
          || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
        // With both thresholds at 4, maybeShowRateDialog shows the first prompt on the fifth
        // significant event.
        RateThisAppDialog.mSignificantEventThreshold = 4;
        RateThisAppDialog.mRemindLaterThreshold = 4;
        // "Rate now" asks Play for the in-app review; RatingTaskCallback launches its flow, or opens
        // the store page when the request fails.
        RateThisAppDialog.setListener(() -> {
          ReviewManager reviewManager = ReviewManagerFactory.create(this);
          reviewManager.requestReviewFlow().addOnCompleteListener(new RatingTaskCallback(reviewManager, this, analytics, 2));
        });
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.getClass();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Remote Config reads this interval in seconds, so 10800 is three hours between fetches
        // that reach the backend.
        settingsBuilder.minimumFetchInterval = 10800L;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();
        settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval;
        remoteConfig.setConfigSettingsAsync(settings);
        // Loads in-app defaults by parsing firebase_remote_config_defaults by hand. Each entry
        // element contributes its key text and value text, so an entry with key a and value b
        // gives {a=b}.
        Context remoteConfigContext = remoteConfig.context;
        HashMap defaults = new HashMap<>();
        try {
          Resources resources = remoteConfigContext.getResources();
          if (resources == null) {
            Log.e(
                "FirebaseRemoteConfig",
                "Could not find the resources of the current context while trying to set defaults from an XML.");
          } else {
            XmlPullParser xml =
                resources.getXml(com.welvano.flud.paid.R.xml.firebase_remote_config_defaults);
            int eventType = xml.getEventType();
            String tag = null;
            String key = null;
            String value = null;
            // tag names the element whose text comes next and is reset at every end tag. key and
            // value are reset at each entry's end, so an entry missing either one is warned about
            // and dropped, never merged into the next.
            for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
              if (eventType == XmlPullParser.START_TAG) {
                tag = xml.getName();
              } else if (eventType == XmlPullParser.END_TAG) {
                if (xml.getName().equals("entry")) {
                  if (key != null && value != null) {
                    defaults.put(key, value);
                  } else {
                    Log.w(
                        "FirebaseRemoteConfig",
                        "An entry in the defaults XML has an invalid key and/or value tag.");
                  }
                  key = null;
                  value = null;
                }
                tag = null;
              } else if (eventType == XmlPullParser.TEXT && tag != null) {
                // Hash test then equals, matching key or value; text inside any other open tag
                // logs a warning.
                int hashCode = tag.hashCode();
                if (hashCode != 106079) {
                  if (hashCode == 111972721 && tag.equals("value")) {
                    value = xml.getText();
                    continue;
                  }
                } else if (tag.equals("key")) {
                  key = xml.getText();
                  continue;
                }
                Log.w(
                    "FirebaseRemoteConfig",
                    "Encountered an unexpected tag while parsing the defaults XML.");
              }
            }
          }
        } catch (XmlPullParserException | IOException e) {
          // A parse error still leaves the entries read before it in defaults, and those are still
          // stored.
          Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        defaultsSet:
        {
          // The defaults map becomes a JSONObject inside a ConfigContainer stored in the defaults
          // cache; if JSON conversion fails, the error is logged and nothing is stored.
          ConfigContainer defaultConfig;
          try {
            if (false) {
              throw (JSONException) null;
            }
            ConfigContainer.Builder configBuilder = ConfigContainer.newBuilder();
            configBuilder.defaults = new JSONObject(defaults);
            defaultConfig = configBuilder.build();
          } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            ButtonHelper.completedTask(null);
            break defaultsSet;
          }
          Task defaultsTask = remoteConfig.defaultConfigsCache.put(defaultConfig);
          Utils listener = new Utils(7);
          defaultsTask.addOnCompleteListener(DirectExecutor.INSTANCE, listener);
        }
        // Only an exception thrown by the call itself reaches this catch and is logged as an
        // analytics event; failures reported through the returned Task do not arrive here.
        try {
          remoteConfig.fetchAndActivate();
        } catch (Exception e) {
          FludAnalytics fludAnalytics = analytics;
          if (fludAnalytics == null) {
            ExtensionsHelper.throwUninitialized("fludAnalytics");
            throw null;
          }
          fludAnalytics.logEvent("remote_config_fetch_exception", null);
        }
        // firstTimeWifiOnly defaults to true, so on a fresh install dialogState is set to true
        // with the same compare-and-set loop.
        if (preferences.getBoolean("firstTimeWifiOnly", true)) {
          MutableStateFlow dialogState = getViewModel().dialogState;
          Object expectedDialog;
          do {
            Object value;
            expectedDialog = value = dialogState.getValue();
            ((Boolean) value).getClass();
          } while (!dialogState.compareAndSet(expectedDialog, Boolean.TRUE));
        }
        // Both back callbacks are registered disabled, with this activity as lifecycle owner;
        // ActivityJob variants 1 and 3 each receive one of them in the lifecycle scope.
        OnBackPressedCallback firstBackCallback =
            OnBackPressedDispatcherKt.addCallback(getActivityScope(), this, false, new MainActivityAction(this, 11));
        OnBackPressedCallback secondBackCallback =
            OnBackPressedDispatcherKt.addCallback(getActivityScope(), this, false, new MainActivityAction(this, 12));
        CoroutineLauncher.launch(
            LifecycleScopes.lifecycleScope(this),
            null,
            new ActivityJob(this, firstBackCallback, null, 1),
            3);
        CoroutineLauncher.launch(
            LifecycleScopes.lifecycleScope(this),
            null,
            new ActivityJob(this, secondBackCallback, null, 3),
            3);
        // Normal start ends here; the code below runs only after a permission check failed.
        return;
      }
    }
    // Storage or notification permission still missing: run the first-time setup first
    Intent intent = new Intent(this, FirstTimeSetupActivity.class);
    // This instance finishes straight away, although its content and analytics were already set up
    // above.
    intent.putExtra("startMainActivityAfterSetup", true);
    startActivity(intent);
    finish();
  }

  @Override
  public final void onDestroy() {
    ensureAdViewHelper();
    onDestroyBase();
  }

  /**
   * Stores the new intent as current. It is handled at once only when ready and refreshingFlow are
   * both true; otherwise it waits for onInitialLoadFinished.
   */
  @Override
  public final void onNewIntent(Intent intent) {
    intent.getClass();
    super.onNewIntent(intent);
    setIntent(intent);
    if (ready && (Boolean) getViewModel().refreshingFlow.getValue()) {
      handleIncomingIntent();
    }
  }

  @Override
  public final void onPause() {
    ensureAdViewHelper();
    needsRefresh = false;
    super.onPause();
  }

  /**
   * needsRefresh was cleared in onPause, so this branch runs only if something set it between that
   * pause and this resume.
   */
  @Override
  public final void onResume() {
    super.onResume();
    if (needsRefresh) {
      ensureAdViewHelper();
      needsRefresh = false;
    }
    ensureAdViewHelper();
  }

  /**
   * Clearing stopped makes the next onStop turn refreshing off.
   */
  @Override
  public final void onStart() {
    super.onStart();
    stopped = false;
    ensureAdViewHelper();
  }

  /**
   * Turning refreshing off makes intents that arrive while in the background wait until
   * onInitialLoadFinished sets it again.
   */
  @Override
  public final void onStop() {
    if (!stopped) {
      getViewModel().setRefreshing(false);
    }
    ensureAdViewHelper();
    super.onStop();
  }

  /**
   * Counts one significant event and may show the rate dialog; it does nothing while finishing,
   * while a dialog is showing, or once do_not_show or already_rated is set. With thresholds 4 and
   * 4, the 5th event shows the first dialog and clears is_first_time. The count keeps climbing, so
   * the 9th event (9 > 8) shows it again and resets the count to 4. After that, every fifth event
   * shows it once more.
   */
  @Override
  public final void maybeShowRateDialog(String title) {
    title.getClass();
    if (!isFinishing()) {
      if (RateThisAppDialog.mCurrentShowingDialog == null) {
        SharedPreferences sharedPreferences = getSharedPreferences("rate_this_app_prefs", 0);
        if (!sharedPreferences.getBoolean("do_not_show", false)
            && !sharedPreferences.getBoolean("already_rated", false)) {
          int eventCount = sharedPreferences.getInt("significant_event_count", 0) + 1;
          boolean firstTime = sharedPreferences.getBoolean("is_first_time", true);
          SharedPreferences.Editor editor = sharedPreferences.edit();
          editor.putInt("significant_event_count", eventCount);
          int threshold = RateThisAppDialog.mSignificantEventThreshold;
          if (eventCount > threshold) {
            if (!firstTime) {
              if (eventCount > threshold + RateThisAppDialog.mRemindLaterThreshold) {
                RateThisAppDialog.showDialog(this);
                editor.putInt("significant_event_count", RateThisAppDialog.mSignificantEventThreshold);
              }
            } else {
              RateThisAppDialog.showDialog(this);
              editor.putBoolean("is_first_time", false);
            }
          }
          // apply writes in the background; the incremented count is kept even when no dialog was
          // shown.
          editor.apply();
        }
      }
    }
  }
}
