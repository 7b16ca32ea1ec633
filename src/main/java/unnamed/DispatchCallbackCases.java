package unnamed;

/*
 * The cases of DispatchCallback (an R8-merged class) that are library code (Compose's snapshot
 * reducer, transitions and curves, Firebase's heartbeat, Volley's response), moved out of it as
 * they are while its settings cases are in the build (the real libraries are built instead). Kept
 * out of the build (README).
 */
final class DispatchCallbackCases {
    // DispatchCallback.java, case 0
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
    // DispatchCallback.java, case 2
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
    // DispatchCallback.java, case 3
      case 3: {
         Set items = (Set)this.firstCapture;
         Object item = this.secondCapture;
         Set others = (Set)this.thirdCapture;
         MutableValue state = (MutableValue)this.fourthCapture;
         items.add(item);
         return new ResultPair(items, item, others, state);
      }
    // DispatchCallback.java, case 4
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
    // DispatchCallback.java, case 5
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
    // DispatchCallback.java, case 6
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
    // DispatchCallback.java, case 8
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
}
