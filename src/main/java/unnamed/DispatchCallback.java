package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.welvano.flud.paid.R;
import com.welvano.flud.preferences.MainPreferenceActivity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One callback class for several actions. The meaning and type of the four captured values and of
 * the argument depend on kind, and a mismatch fails with a ClassCastException.
 */
public final class DispatchCallback implements BlockFunction {
   public final Object firstCapture;

   public final Object secondCapture;

   public final Object thirdCapture;

   public final Object fourthCapture;

   public final int kind;

   public DispatchCallback(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.firstCapture = first;
      this.secondCapture = second;
      this.thirdCapture = third;
      this.fourthCapture = fourth;
   }

   @Override
   public final Object invoke(Object argument) {
      int switchingField = this.kind;
      // Only the loop for the zero-scale branch of kind 5 uses this counter.
      int index = 0;
      switch(switchingField) {
      case 0: {
         Reducer reducer = (Reducer)this.firstCapture;
         ValueHolder holder = (ValueHolder)this.secondCapture;
         BlockFunction listener = (BlockFunction)this.thirdCapture;
         DirtyFlag flag = (DirtyFlag)this.fourthCapture;
         SnapshotScope scope = (SnapshotScope)argument;
         LifecycleScopes.attach(scope, reducer.state);
         ValueState state = scope.state;
         Object reduced = Reducer.reduce(reducer, state.getValue());
         // State is written, the listener notified and the scope committed only when the reduced
         // value actually changed. The listener runs in both branches.
         if(!ExtensionsHelper.equalsSafe(reduced, state.getValue())) {
            reducer.state.current.setValue(reduced);
            holder.current.setValue(reduced);
            // The listener runs before the commit, so it sees the new values while the scope is
            // still open.
            if(listener != null) {
               listener.invoke(reducer);
            }

            scope.commit();
            flag.dirty = true;
         } else if(listener != null) {
            listener.invoke(reducer);
         }

         return VoidResult.INSTANCE;
      }
      case 1: {
         Context context = (Context)this.firstCapture;
         SharedPreferences preferences = (SharedPreferences)this.secondCapture;
         BlockFunction onChanged = (BlockFunction)this.thirdCapture;
         MutableValue dialogVisible = (MutableValue)this.fourthCapture;
         String output = (String)argument;
         // 200 is used when the text is not a number. Values below 2 are raised to 2 with a
         // notice, so "1" becomes 2 and "abc" becomes 200.
         int maxConnections = 200;
         try {
            maxConnections = Integer.parseInt(output);
         } catch (NumberFormatException e) {
            // keep the default
         }

         if(maxConnections < 2) {
            Toast.makeText(context, R.string.max_connect_atleast, Toast.LENGTH_SHORT).show();
            maxConnections = 2;
         }

         dialogVisible.setValue(Boolean.FALSE);
         SharedPreferences.Editor editor = preferences.edit();
         // Stored as a string, not an int, under "max_connect".
         editor.putString("max_connect", String.valueOf(maxConnections));
         editor.apply();
         onChanged.invoke(maxConnections);
         return VoidResult.INSTANCE;
      }
      case 2: {
         PeerConnectionIO connection = (PeerConnectionIO)this.firstCapture;
         TransitionHost host = (TransitionHost)this.secondCapture;
         TransitionSpec spec = (TransitionSpec)this.thirdCapture;
         TransitionTarget target = (TransitionTarget)this.fourthCapture;
         // Nothing is bound while the connection is inactive, but a dispose handle is returned
         // either way.
         if(connection.isActive()) {
            SessionCallback sessionListener = connection.sessionListener;
            Listener failureListener = connection.failureListener;
            Listener releaseListener = connection.releaseListener;
            BlockClient client = new BlockClient();
            ClickLambda lambda = new ClickLambda(sessionListener, failureListener, client, 23);
            TransitionBuilder builder = host.builder;
            builder.bind(spec, target, lambda, releaseListener);
            ObservableStateSlot slot = new ObservableStateSlot(host, builder);
            host.current.set(slot);
            // The client gets the slot only after it exists, so the click lambda built above
            // reaches it through the client.
            client.value = slot;
            connection.activeTransition = slot;
         }

         return new DisposeHandle(1);
      }
      case 3: {
         Set items = (Set)this.firstCapture;
         Object item = this.secondCapture;
         Set others = (Set)this.thirdCapture;
         MutableValue state = (MutableValue)this.fourthCapture;
         items.add(item);
         return new ResultPair(items, item, others, state);
      }
      case 4: {
         HeartbeatRepository repository = (HeartbeatRepository)this.firstCapture;
         String current = (String)this.secondCapture;
         String name = (String)this.thirdCapture;
         NameKey setKey = (NameKey)this.fourthCapture;
         Storage storage = (Storage)argument;
         Long zero = 0L;
         // When the value matches the last one recorded, no new entry is added. It is only moved
         // into this set if it is currently kept under a key with a different name.
         if(((String)RateAppHelper.getOrDefault(storage, HeartbeatRepository.lastValueKey, "")).equals(current)) {
            NameKey existing = repository.getKey(storage, current);
            if(existing != null && !existing.name.equals(name)) {
               synchronized(repository) {
                  repository.removeValue(storage, current);
                  HashSet set = new HashSet<>((Collection)RateAppHelper.getOrDefault(storage, setKey, new HashSet<>()));
                  set.add(current);
                  storage.putStringSet(setKey, set);
               }
            }
         } else {
            NameKey countKey = HeartbeatRepository.countKey;
            long count = (Long)RateAppHelper.getOrDefault(storage, countKey, zero);
            // Once the count would reach 30, one entry is dropped first. The string that sorts
            // lowest across every set-valued entry in storage is removed, and the count is
            // lowered, so the write below leaves it unchanged. For example, a stored 29 becomes 28
            // here and 29 again below.
            if(count + 1L == 30L) {
               // the limit is reached: drop the smallest stored value
               synchronized(repository) {
                  long storedCount = (Long)RateAppHelper.getOrDefault(storage, countKey, zero);
                  String oldestKeyName = "";
                  Set oldestSet = new HashSet<>();
                  String oldest = null;
                  for(Map.Entry entry : (Set<Map.Entry>)storage.asMap().entrySet()) {
                     if(entry.getValue() instanceof Set) {
                        Set value = (Set)entry.getValue();
                        for(String candidate : (Set<String>)value) {
                           // Keeps the lexicographically smallest candidate. Ties keep the first
                           // one seen, and the key name and set are remembered together with it.
                           if(oldest != null && oldest.compareTo(candidate) <= 0) {
                              continue;
                           }

                           oldestKeyName = ((NameKey)entry.getKey()).name;
                           oldest = candidate;
                           oldestSet = value;
                        }
                     }
                  }

                  HashSet trimmed = new HashSet<>(oldestSet);
                  trimmed.remove(oldest);
                  storage.putStringSet(new NameKey(oldestKeyName), trimmed);
                  NameKey updatedCountKey = HeartbeatRepository.countKey;
                  count = storedCount - 1L;
                  storage.put(updatedCountKey, count);
               }
            }

            HashSet set = new HashSet<>((Collection)RateAppHelper.getOrDefault(storage, setKey, new HashSet<>()));
            set.add(current);
            storage.putStringSet(setKey, set);
            storage.put(HeartbeatRepository.countKey, count + 1L);
            storage.put(HeartbeatRepository.lastValueKey, current);
         }

         return null;
      }
      case 5: {
         ReadableValue pending = (MutableValue)this.firstCapture;
         Timeline timeline = (Timeline)this.secondCapture;
         FloatHolder scale = (FloatHolder)this.thirdCapture;
         ContextHolder contextHolder = (ContextHolder)this.fourthCapture;
         long frameTime = (Long)argument;
         ReadableValue override = (ReadableValue)pending.getValue();
         // A non-null override value replaces the frame time when computing play time. The clock
         // reset above still uses the real frame time.
         long time = override != null ? ((Number)override.getValue()).longValue() : frameTime;
         long startTime = timeline.startTime;
         AnimationQueue queue = timeline.queue;
         // restart every animation when the clock is unset or the duration scale changed
         if(startTime == Long.MIN_VALUE || scale.value != LifecycleScopes.animatorDurationScale(contextHolder.getContext())) {
            timeline.startTime = frameTime;
            Object[] elements = queue.elements;
            int size = queue.size;
            for(int i = 0; i < size; ++i) {
               ((AnimationModel)elements[i]).dirty = true;
            }

            scale.value = LifecycleScopes.animatorDurationScale(contextHolder.getContext());
         }

         float durationScale = scale.value;
         // A scale of 0 would divide by zero. Instead, every animation jumps to its initial value
         // and stays dirty.
         if(durationScale == 0.0F) {
            Object[] elements = queue.elements;
            int size = queue.size;
            for(; index < size; ++index) {
               AnimationModel model = (AnimationModel)elements[index];
               Object initial = model.from.initial;
               model.state.setValue(initial);
               model.dirty = true;
            }
         } else {
            // Play time is wall time divided by the duration scale. For example, 1000 ms elapsed
            // at scale 2.0 gives 500 ms, so animations run at half speed.
            long playTime = (long)((time - timeline.startTime) / durationScale);
            Object[] elements = queue.elements;
            int size = queue.size;
            boolean allFinished = true;
            for(int i = 0; i < size; ++i) {
               AnimationModel model = (AnimationModel)elements[i];
               if(!model.finished) {
                  model.group.flag.setValue(Boolean.FALSE);
                  if(model.dirty) {
                     model.dirty = false;
                     // A dirty animation restarts at the current play time, so its elapsed time
                     // begins at 0.
                     model.offset = playTime;
                  }

                  long elapsed = playTime - model.offset;
                  Object value = model.from.valueAt(elapsed);
                  model.state.setValue(value);
                  model.finished = model.from.isFinishedAt(elapsed);
               }

               if(!model.finished) {
                  allFinished = false;
               }
            }

            // Stays true while any animation is unfinished, including one that finished on an
            // earlier frame but was never reset.
            timeline.running.setValue(!allFinished);
         }

         return VoidResult.INSTANCE;
      }
      case 6: {
         ResponseBuilder builder = (ResponseBuilder)this.firstCapture;
         ResponseSource responseSource = (ResponseSource)this.secondCapture;
         ResponseHandler responseHandler = (ResponseHandler)this.thirdCapture;
         ResponseConfig responseConfig = (ResponseConfig)this.fourthCapture;
         RawResponse response = new RawResponse();
         response.data = responseSource;
         response.headerMap = responseHandler;
         response.headerList = responseConfig;
         response.valid = true;
         builder.response = response;
         return new TaskResult(8, builder);
      }
      case 7: {
         Context context = (Context)this.firstCapture;
         ActionDispatcher dispatcher = (MainPreferenceActivity)this.secondCapture;
         SharedPreferences preferences = (SharedPreferences)this.thirdCapture;
         MutableValue filterPath = (MutableValue)this.fourthCapture;
         String output = (String)argument;
         ElementDeque extensions = MainPreferenceActivity.FILTER_FILE_EXTENSIONS;
         // The path is accepted only if it ends with one of the listed extensions. The match is
         // case-sensitive, and an empty list always rejects.
         if(extensions == null || !extensions.isEmpty()) {
            ElementDequeIterator iterator = new ElementDequeIterator(extensions);
            String extension;
            do {
               if(!iterator.hasNext()) {
                  Toast.makeText(context, R.string.invalid_filter_file, Toast.LENGTH_LONG).show();
                  return VoidResult.INSTANCE;
               }

               extension = (String)iterator.next();
            } while(!output.endsWith(extension));

            dispatcher.dispatch(new FilterAction(output, null, 1));
            filterPath.setValue(output);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("ip_filter_path", output);
            editor.apply();
            return VoidResult.INSTANCE;
         }

         Toast.makeText(context, R.string.invalid_filter_file, Toast.LENGTH_LONG).show();
         return VoidResult.INSTANCE;
      }
      case 8: {
         FloatHolder consumed = (FloatHolder)this.firstCapture;
         Curve curve = (Curve)this.secondCapture;
         CurveScope curveScope = (CurveScope)this.thirdCapture;
         ContainerScope shouldStop = (ContainerScope)this.fourthCapture;
         SnapshotScope scope = (SnapshotScope)argument;
         VoidResult result = VoidResult.INSTANCE;
         // The delta is the part of the state value not yet accounted for in the consumed total.
         float delta = ((Number)scope.state.getValue()).floatValue() - consumed.value;
         if(!NumberUtil.isZero(delta)) {
            // stop when the curve did not take the whole delta
            if(!NumberUtil.isZero(delta - curve.resolve(curveScope, delta))) {
               scope.commit();
               return result;
            }

            consumed.value += delta;
         }

         if((Boolean)shouldStop.apply(consumed.value)) {
            scope.commit();
         }

         return result;
      }
      case 9: {
         Context context = (Context)this.firstCapture;
         SharedPreferences preferences = (SharedPreferences)this.secondCapture;
         PairCallback onPortChanged = (PairCallback)this.thirdCapture;
         MutableValue dialogVisible = (MutableValue)this.fourthCapture;
         String output = (String)argument;
         // Unparseable text leaves 0, which fails the range check and shows the error.
         int port = 0;
         try {
            port = Integer.parseInt(output);
         } catch (NumberFormatException e) {
            // an invalid number is rejected below
         }

         // Only 1 to 65535 is accepted. Ports below 1024 are kept but show a warning, and the
         // dialog stays open when the value is rejected.
         if(1 <= port && port < 65536) {
            if(port < 1024) {
               Toast.makeText(context, R.string.port_warning, Toast.LENGTH_SHORT).show();
            }

            dialogVisible.setValue(Boolean.FALSE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("port_number", String.valueOf(port));
            editor.apply();
            String networkInterface = preferences.getString("bind_network_interface", "");
            onPortChanged.invoke(networkInterface, port);
         } else {
            Toast.makeText(context, R.string.port_cannot_exceed, Toast.LENGTH_SHORT).show();
         }

         return VoidResult.INSTANCE;
      }
      case 10: {
         SharedPreferences preferences = (SharedPreferences)this.firstCapture;
         Callback onChanged = (Callback)this.secondCapture;
         PeerBandwidthLimiter limitState = (PeerBandwidthLimiter)this.thirdCapture;
         MutableValue dialogVisible = (MutableValue)this.fourthCapture;
         int limit = (Integer)argument;
         // The in-memory state and the dialog are updated before the preference write. apply()
         // persists asynchronously, so the callback may run before the value reaches disk.
         limitState.setIntValue(limit);
         dialogVisible.setValue(Boolean.FALSE);
         SharedPreferences.Editor editor = preferences.edit();
         editor.putInt("battery_level_limit", limit);
         editor.apply();
         onChanged.invoke();
         return VoidResult.INSTANCE;
      }
      case 11: {
         SharedPreferences preferences = (SharedPreferences)this.firstCapture;
         String output = (String)this.secondCapture;
         BlockFunction onEnabled = (BlockFunction)this.thirdCapture;
         MutableValue enabledState = (MutableValue)this.fourthCapture;
         Boolean enabled = (Boolean)argument;
         boolean isEnabled = enabled;
         enabledState.setValue(enabled);
         SharedPreferences.Editor editor = preferences.edit();
         editor.putBoolean("enable_ip_filter", isEnabled);
         editor.apply();
         // Turning the filter on triggers the callback only when a path is set. Turning it off
         // just stores the flag.
         if(isEnabled && output.length() > 0) {
            onEnabled.invoke(output);
         }

         return VoidResult.INSTANCE;
      }
      case 12: {
         SharedPreferences preferences = (SharedPreferences)this.firstCapture;
         Context context = (Context)this.secondCapture;
         ActivityLauncher firstLauncher = (ActivityLauncher)this.thirdCapture;
         ActivityLauncher secondLauncher = (ActivityLauncher)this.fourthCapture;
         TorrentPrefsListener listener = new TorrentPrefsListener(context, preferences, firstLauncher, secondLauncher);
         // The returned task holds the same preferences and listener instances that were
         // registered here.
         preferences.registerOnSharedPreferenceChangeListener(listener);
         return new ReleaseTask(5, preferences, listener);
      }
      case 13: {
         SharedPreferences preferences = (SharedPreferences)this.firstCapture;
         String key = (String)this.secondCapture;
         MutableValue state = (MutableValue)this.thirdCapture;
         String defaultValue = (String)this.fourthCapture;
         PrefChangeListener listener = new PrefChangeListener(key, state, defaultValue);
         // The returned task holds the same preferences and listener instances that were
         // registered here.
         preferences.registerOnSharedPreferenceChangeListener(listener);
         return new ReleaseTask(8, preferences, listener);
      }
      default: {
         SharedPreferences preferences = (SharedPreferences)this.firstCapture;
         PairCallback onChanged = (PairCallback)this.secondCapture;
         ReadableValue enabledState = (ReadableValue)this.thirdCapture;
         ReadableValue directoryState = (ReadableValue)this.fourthCapture;
         String output = (String)argument;
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString("directory_to_watch", output);
         editor.apply();
         Boolean enabled = (Boolean)enabledState.getValue();
         // The callback gets the values currently held in the two states, not the path argument
         // just written.
         onChanged.invoke(enabled, (String)directoryState.getValue());
         return VoidResult.INSTANCE;
      }
      }
   }
}
