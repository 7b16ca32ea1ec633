/*
 * Static helpers for several layers of the app: null and blank checks, HTTP date parsing, color
 * alpha scaling, coroutine continuation wrapping, and UI building blocks such as a radio button, a
 * scaffold and its layout. populateAutofillStructure reads a semantics node's property map twice.
 * The first pass covers the node's own properties; the second covers a copy merged with its
 * non-merging descendants. From these it fills an Android ViewStructure for autofill and records
 * the node in a callback registry. The remember and collectAs helpers keep a state holder and a
 * producer block in composer slots, and rebuild the producer when the change checks report new
 * inputs. The selection helpers turn handle offsets into anchors, snapping to boundaries that come
 * packed as two ints in one long.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TrackerInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ComposeUtils {
    public static ImageBitmapHolder sharedInstance;
    /**
     * Throws through ChainSpec with a fixed message when value is null, and does nothing
     * otherwise.
     */
    public static void requireNonNullProvides(Object value) {
        if(value==null){
            ChainSpec.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
        }
       
    }

    /**
     * Looks up the handle for the policy with ScaffoldHelper.handleOf and disposes that handle.
     */
    public static final void dispose(IntrinsicMeasurePolicy $this$dispose) {
        
        ScaffoldHelper.handleOf($this$dispose).dispose();
    }
    /**
     * String.trim only strips characters up to U+0020, so a string of other whitespace, such as
     * non-breaking spaces, is not treated as blank.
     */
    public static boolean isNullOrBlank(String s) {
        return s == null || s.isEmpty() || s.trim().isEmpty();
    }

    /**
     * The getClass call on the layout info acts as a null check and throws if it is null. The
     * method returns true when the tested value is not positive. For a reversed list that value is
     * -delta; otherwise it is the current scroll position. NaN also yields true because the
     * comparison with 0 fails.
     */
    public static final boolean isAtStart(TorrentFileSource $this$isAtStart, float delta) {
        $this$isAtStart.getLayoutInfo().getClass();
        return !(($this$isAtStart.isReversed() ? -delta : getScrollPosition($this$isAtStart)) > 0.0F);
    }


    /**
     * A fraction of 1 or more, or NaN, leaves the color unchanged. Any other fraction multiplies
     * the color's alpha, so an alpha of 0.8 with fraction 0.5 becomes 0.4 while the color channels
     * stay the same.
     */
    public static final long scaleByFraction(float fraction, long color) {
        if (fraction >= 1.0f || Float.isNaN(fraction)) {
            return color;
        } else {
            return BlackColor.withAlpha(BlackColor.alphaOf(color) * fraction, color);
        }
    }

    /**
     * Wraps value in a RememberedObject that uses the policy object b51.G.
     */
    public static RememberedObject stateOf(Object value) {
        return new RememberedObject(value, b51.G);
    }

    /**
     * Parses the RFC 1123 style "EEE, dd MMM yyyy HH:mm:ss zzz" form in US locale and GMT, and
     * returns epoch milliseconds.
     */
    public static long parseHttpDate(String dateStr){
        try {
            // A new SimpleDateFormat is built on every call; SimpleDateFormat instances are not
            // thread-safe, so one must not be shared between threads.
            DateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            return formatter.parse(dateStr).getTime();
        } catch (ParseException e) {
            // The values "0" and "-1" are logged only at debug level. Any other text that fails to
            // parse is logged as an error under the tag "Volley". Both cases return 0.
            if (!("0".equals(dateStr) || "-1".equals(dateStr))) {
                Log.e("Volley", RequestLog.format("Unable to parse dateStr: %s, falling back to 0", dateStr), e);
            } else {

                RequestLog.debug("Unable to parse dateStr: %s, falling back to 0", dateStr);

            }
            return 0L;
        }

    }

    /**
     * Fills viewStructure for one semantics node. The first pass over the node's own properties
     * collects autofill data and sets flags that need no other context. The second pass, over the
     * merged configuration, handles disabled state and text. Ids, autofill type and value, checked
     * state, sensitivity, visibility and class name are then applied in a fixed order, because
     * later class name calls overwrite earlier ones.
     */
    public static final void populateAutofillStructure(ViewStructure viewStructure, final SemanticsNodeHolder semanticsNode, final AutofillId parentId, final String currentId, AutofillCallback autofillCallback) {
        TagKey tagKey2 = LsKeys.contentDescription;
        TagKey tagKey3 = BsKeys.getTextLayoutResult;
        // sensitiveData starts as true, so the structure is marked sensitive unless the node sets
        // this property to false.
        boolean sensitiveData = true;
        AutofillTypeHolder num = null;
        boolean hasSetText = false;
        TriState toggleableState = null;
        FileNameHolder textPaste = null;
        ValueSource editableText = null;
        StringListHolder autofillHints = null;
        Boolean selected = null;
        AutofillRoleHolder role = null;
        boolean password = false;
        Integer maxLength = null;
        SemanticsConfigHolder cs3 = semanticsNode.getConfig();
        HolderMap f;

        // Walks the occupied slots of the node's own property map
        if (cs3 != null && (f = cs3.props) != null){
            Object[] keys = f.keys;
            Object[] values = f.values;
            long[] metadata = f.metadata;
            // The metadata array holds one long of control bytes per group of eight slots;
            // lastGroup is the index of the final group scanned.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // A group whose control word fails this mask test is skipped whole, without
                    // looking at its slots.
                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // The expression yields 8 for every group before lastGroup and 7 for
                        // lastGroup itself. Because group never exceeds lastGroup, group -
                        // lastGroup is negative there and its complement has a clear sign bit. For
                        // example, with metadata length 3, lastGroup is 1, group 0 scans 8 slots
                        // and group 1 scans 7.
                        int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            // Only the lowest byte of word is examined; a value below 128 marks
                            // the slot as occupied, and its key and value sit at group * 8 + slot.
                            if ((255 & word) < 128) {
                                int index = (group << 3) + slot;
                                Object value = values[index];
                                TagKey key = (TagKey) keys[index];
                                if (Equality.areEqual(key, LsKeys.contentDataType)) {
                                    // The getClass calls on value act as null checks, so a key
                                    // present with a null value throws instead of being stored.
                                    value.getClass();
                                    num = (AutofillTypeHolder) value;
                                } else if (Equality.areEqual(key, LsKeys.contentDescription)) {
                                    value.getClass();
                                    // Only the first entry of the description list is used, and
                                    // nothing is set when the list is empty.
                                    String d0 = (String) ListExtensions.firstOrNull((List) value);
                                    if(d0 != null) {
                                        viewStructure.setContentDescription(d0);
                                    }
                                } else if (Equality.areEqual(key, LsKeys.contentType)) {
                                    value.getClass();
                                    autofillHints = (StringListHolder) value;
                                } else if (Equality.areEqual(key, LsKeys.fillableData)) {
                                    value.getClass();
                                    editableText = (ValueSource) value;
                                } else if (Equality.areEqual(key, LsKeys.editableText)) {
                                    value.getClass();
                                    textPaste = (FileNameHolder) value;
                                } else if (Equality.areEqual(key, LsKeys.focused)) {
                                    value.getClass();
                                    viewStructure.setFocused((Boolean) value);
                                } else if (Equality.areEqual(key, LsKeys.maxTextLength)) {
                                    value.getClass();
                                    maxLength = (Integer) value;
                                } else if (Equality.areEqual(key, LsKeys.password)) {
                                    // Password is a marker key: its presence alone sets the flag
                                    // and its value is not read.
                                    password = true;
                                } else if (Equality.areEqual(key, LsKeys.sensitiveData)) {
                                    value.getClass();
                                    sensitiveData = (Boolean) value;
                                } else if (Equality.areEqual(key, LsKeys.role)) {
                                    value.getClass();
                                    role = (AutofillRoleHolder) value;
                                } else if (Equality.areEqual(key, LsKeys.selected)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (Equality.areEqual(key, LsKeys.toggleableState)) {
                                    value.getClass();
                                    toggleableState = (TriState) value;
                                } else if (Equality.areEqual(key, BsKeys.onClick)) {
                                    viewStructure.setClickable(true);
                                } else if (Equality.areEqual(key, BsKeys.onLongClick)) {
                                    viewStructure.setLongClickable(true);
                                } else if (Equality.areEqual(key, BsKeys.requestFocus)) {
                                    viewStructure.setFocusable(true);
                                } else if (Equality.areEqual(key, BsKeys.setText)) {
                                    hasSetText = true;
                                }

                            }
                            // Shifts the next slot's control byte into the low position for the
                            // check above.
                            word >>= 8;
                        }
                        // A group with fewer than eight slots can only be lastGroup, so the scan
                        // ends there.
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        SemanticsConfigHolder cs= semanticsNode.getConfig();
        // Merging happens only when the node merges its descendants and does not clear semantics.
        // The copy keeps the node's own config unchanged.
        if (cs != null && cs.mergingDescendants && !cs.clearingSemantics) {
            cs= cs.copy();

            // A work stack seeded with the node's children. Nodes are taken from its end, so the
            // merge runs depth-first.
            ListHolder yw3= new ListHolder(((ArrayQueue)((ListHolderOwner)semanticsNode.getChildren()).vector).content);
            yw3.addAll(semanticsNode.getChildren());


            while(yw3.isNotEmpty()) {
                SemanticsNodeHolder nVar2 = (SemanticsNodeHolder) yw3.removeAt(yw3.size - 1);

                SemanticsConfigHolder cs2 = nVar2.getConfig();
                // A child with a null config, or one that merges its own descendants, is skipped
                // together with its whole subtree. A child that clears semantics is merged but its
                // children are not pushed.
                if (cs2 != null && !cs2.mergingDescendants) {
                    cs.mergeChild(cs2);
                    if (!cs2.clearingSemantics) {
                        yw3.addAll(nVar2.getChildren());
                    }
                }
            }
        }

        List<FileNameHolder> textDecoration=null;

        // The second pass reads the merged config, so a disabled flag or text on a merged
        // descendant applies to this node's structure.
        if (cs != null) {
            HolderMap f4 = cs.props;
            if (f4 != null){
                Object[] keys = f4.keys;
                Object[] values = f4.values;
                long[] metadata = f4.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((255 & word) < 128) {
                                    int index = (group << 3) + slot;
                                    Object value3 = values[index];
                                    TagKey key = (TagKey) keys[index];
                                    if (Equality.areEqual(key, LsKeys.disabled)) {
                                        viewStructure.setEnabled(false);
                                    } else if (Equality.areEqual(key, LsKeys.text)) {
                                        value3.getClass();
                                        textDecoration = (List<FileNameHolder>) value3;
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
        }

        Integer semanticValue2 = semanticsNode.id;
        // Without an owner the node's id is not used, and -1 is sent as the virtual id.
        if (semanticsNode.getOwner() == null){
            semanticValue2 = null;
        }

        int intValue;
        if(semanticValue2!=null){
            intValue = semanticValue2;
        } else intValue = -1;

        viewStructure.setAutofillId(parentId, intValue);

        viewStructure.setId(intValue, currentId, (String) null, (String) null);

        // The numbers 1 and 2 match Android's View.AUTOFILL_TYPE_TEXT and AUTOFILL_TYPE_TOGGLE. An
        // explicit content data type wins over both; otherwise a setText action makes the node
        // text and a toggleable state makes it a toggle. When none of these applies, no type is
        // set.
        Number semanticValue;
        if (num != null) {
            semanticValue = num.type;
        } else if (hasSetText) {
            semanticValue = 1;
        } else if (toggleableState != null) {
            semanticValue = 2;
        } else {
            semanticValue = null;
        }

        if(semanticValue!=null){

            viewStructure.setAutofillType(semanticValue.intValue());

        }
        if (textPaste != null) {
            String str = textPaste.text;


            // Autofill text is capped at 5000 chars. If chars 4999 and 5000 form a surrogate pair,
            // take is given 4999 so the pair is not split. For example, a 6000-char string with an
            // emoji at 4999–5000 ends up 4999 chars long.
            if (str.length() >= 5000) {
                if (Character.isHighSurrogate(str.charAt(4999)) && Character.isLowSurrogate(str.charAt(5000))) {
                    str = StringSplitUtils.take(4999, str);
                } else {
                    str = StringSplitUtils.take(5000, str);
                }
            }
            AutofillValue forText = AutofillValue.forText(str);



            viewStructure.setAutofillValue(forText);
        }
        // Runs after the text value, so when both properties exist the fillableData value is the
        // one left on the structure.
        if (editableText != null) {


            viewStructure.setAutofillValue(editableText.value);
        }
        if (autofillHints != null) {


            String[] z9 = HintConverter.toArray(autofillHints);
            if(z9!=null) {
                viewStructure.setAutofillHints(z9);
            }

        }

        // Every node is recorded under its id, including a node without an owner, whose structure
        // got -1 as its id.
        autofillCallback.registry.put(semanticsNode.id, new StructureWrapper(viewStructure));
        if (selected != null) {

            viewStructure.setSelected(selected.booleanValue());

        }
        // A toggleable state takes priority: checked only when it is TriState.On. A selected flag
        // makes the node checkable unless its role value is 4.
        if (toggleableState != null) {

            viewStructure.setCheckable(true);

            viewStructure.setChecked(toggleableState == TriState.On);

        } else if (selected != null && (role == null || role.value != 4)) {

            viewStructure.setCheckable(true);

            viewStructure.setChecked(selected.booleanValue());

        }
        // The first sensitive hint string is required; an empty array throws NoSuchElement, and
        // then none of the later structure fields are set.
        String[] sensitiveHints = HintConverter.toArray(HintTypes.sensitive);

        if(sensitiveHints.length!=0){
            String s= sensitiveHints[0];

            boolean bl10 = false;
            if (autofillHints != null) {


                String[] z10 = HintConverter.toArray(autofillHints);
                if (z10!=null){
                    bl10 = ArrayChecks.contains(z10, s);
                }

            }
            // bl11 is true for a password node or one whose hints include the sensitive hint.
            // sensitiveData is added only for setDataIsSensitive, while bl11 alone decides
            // password marking below.
            boolean bl11 = password || bl10;
            viewStructure.setDataIsSensitive(bl11 || sensitiveData);

            // 0 and 4 are View.VISIBLE and View.INVISIBLE, chosen by whether the node's layout
            // coordinator reports itself transparent.
            viewStructure.setVisibility(!semanticsNode.layoutNode.coordinator.isTransparent() ? 0 : 4);

            // Each text entry is followed by a newline, so ["a", "b"] becomes "a\nb\n".
            if (textDecoration != null) {

                int size =  textDecoration.size();
                String descr = "";
                for(int index = 0; index<size;index++ ){


                    FileNameHolder annotatedString = (FileNameHolder) textDecoration.get(index);

                    descr = descr + annotatedString.text + "\n";

                }
                viewStructure.setText(descr);
                viewStructure.setClassName("android.widget.TextView");

            }
            // A role class name is applied only to leaf nodes and replaces the TextView name set
            // just above.
            if(((ListHolderOwner)semanticsNode.getChildren()).isEmpty()){
                if(role != null) {
                    String I = OutlineUtils.roleClassName(role.value);

                    if(I!=null){

                        viewStructure.setClassName(I);
                    }
                }
            }
            // A setText action overrides every earlier class name with EditText. Android added
            // setMaxTextLength in API 28, hence the version check.
            if (hasSetText) {
                viewStructure.setClassName("android.widget.EditText");
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {


                    viewStructure.setMaxTextLength(maxLength.intValue());

                }
                if (bl11) {
                    StructureCompat.markAsPassword(viewStructure);
                }
            }
        }else {
            ChainSpec.throwNoSuchElement("Array is empty.");
        }

        return;
    }

    /**
     * The state slot is built from stateOf(value) only when M returns the EMPTY marker, so value
     * seeds it there. The producer slot is rebuilt when h reports a change for producer or the
     * slot is empty. It is then launched through EffectUtils keyed by key1, and the same state
     * object is returned for the producer to write into.
     */
    public static final nx1 rememberProducedState(Object value, Object key1, d21 producer, w21 composer, int i) {
        Object p = composer.M();
        EmptyMarker e = ComposerEmptyValues.EMPTY;
        if (p == e) {
            p = stateOf(value);
            composer.j0(p);
        }

        nx1 produceState = (nx1) p;

        boolean changed = composer.h(producer);
        Object p_ = composer.M();
        if(changed || p_==e){
            p_ = new ProduceStateBlock(producer, produceState, null, 1);

            composer.j0(p_);
        }

        EffectUtils.launchWithKey((d21) p_, composer, key1);
        return produceState;

    }


    /**
     * Same slot pattern as rememberProducedState, but the producer block is built with 2 instead
     * of 1 and launched keyed by both key1 and key2.
     */
    public static final nx1 rememberProducedStateWithKeys(Object value, Object key1, Object key2, d21 producer, w21 composer, int i) {
        Object p = composer.M();
        EmptyMarker e = ComposerEmptyValues.EMPTY;
        if (p == e) {
            p = stateOf(value);
            composer.j0(p);
        }

        nx1 produceState = (nx1) p;

        boolean changed = composer.h(producer);
        Object p_ = composer.M();
        if(changed || p_==e){
            p_ = new ProduceStateBlock(producer, produceState, null, 2);
            composer.j0(p_);
        }

        EffectUtils.launchWithKeys(key1, key2,(d21)p_, composer);
        return produceState;

    }


    /**
     * Unlike the produced-state helpers, every call writes value into the remembered state, so the
     * state always holds the argument from the most recent call.
     */
    public static final nx1 rememberStateOf(Object value, w21 composer) {

        Object p;
        p = composer.M();
        if (p == ComposerEmptyValues.EMPTY) {
            p = stateOf(value);
            composer.j0(p);
        }
        nx1 state = (nx1) p;
        state.setValue(value);
        return state;

    }
    /**
     * Wraps fn in a FlowProducer and then in an ExceptionSafeFlow created with 1.
     */
    public static final ExceptionSafeFlow toStateFlow(o11 fn) {

        FlowProducer producer = new FlowProducer(fn,null);

        return new ExceptionSafeFlow(1,producer);
    }

    // (formatHourMinute, a schedule time as it is saved, moved to TimeOfDay)

    public static Object invokeSuspend(d21 fn, Object receiver, Continuation2 continuation) {
        // Throws if fn is null. The continuation is wrapped in a plain wrapper when its context is
        // DefaultDispatcher2.INSTANCE, and otherwise in one that also carries that context. fn
        // must accept two arguments, checked before g is called with the receiver and the wrapper.
        fn.getClass();

        x80 x_ = continuation.getContext();

        nq wrapped;
        if(x_== DefaultDispatcher2.INSTANCE) {
            wrapped = new PlainSuspendContinuation(continuation);
        }else  wrapped = new ContextSuspendContinuation(continuation,x_);

        ArrowBackIconHolder.checkArity(2, fn);
        return fn.g(receiver, wrapped);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Returns the queue held in StateCalculations.observers. When that holds null, an empty queue
     * is created and stored there so the next call finds it.
     */
    public static final ArrayQueue getOrCreatePool() {
        LocalValue pool = StateCalculations.observers;
        ArrayQueue pa = (ArrayQueue)pool.get();
        if (pa == null){
            pa = new ArrayQueue(new StateObserver[0]);
            pool.set(pa);
        }

        return pa;
    }

    /**
     * Builds a DerivedValue with no policy; newDispatcherScopeWith is the same but passes context.
     */
    public static final DerivedValue newDispatcherScope(o11 dispatcher) {
        LocalValue dsp = StateCalculations.nestingLevel;
        return new DerivedValue(dispatcher, null);
    }

    public static final DerivedValue newDispatcherScopeWith(o11 dispatcher, ValuePolicy context) {
        LocalValue dsp = StateCalculations.nestingLevel;
        return new DerivedValue(dispatcher, context);
    }

    /**
     * The offset long packs two float bit patterns: the high 32 bits hold the horizontal value and
     * the low 32 bits the vertical one. The layout orientation picks which half is decoded.
     */
    public static final float getScrollPosition(TorrentFileSource $this$scrollPosition) {
        return $this$scrollPosition.getLayoutInfo().orientation == ScrollAxis.Horizontal ? Float.intBitsToFloat((int)($this$scrollPosition.getOffset() >> 32)) : Float.intBitsToFloat((int)($this$scrollPosition.getOffset() & 0xffffffffL));
    }

    /**
     * Walks from this view up through its parents and returns the first SavedStateOwner stored
     * under the view_tree_saved_state_registry_owner tag. The walk stops with null when a parent
     * is missing or is not a View.
     */
    public static final SavedStateOwner findSavedStateOwner(View $this$findSavedStateOwner) {
        View view = $this$findSavedStateOwner;
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner mn = tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
            if (mn != null) {
                return mn;
            }
            ViewParent parent = ViewParents.parentOf(view);

            View view2 = parent instanceof View ? (View) parent : null;
            view = view2;
        }
        return null;
    }

    // (formatTimeString, a schedule time for its row, moved to TimeOfDay)


    public static Continuation2 getIntercepted(Continuation2 continuation2) {

        ContinuationBase rg2 = continuation2 instanceof ContinuationBase ? (ContinuationBase)continuation2 : null;


        if(rg2 != null) {

            Continuation2 rg3 = rg2.intercepted;

            if(rg3==null){
                Continuation2 intercepted = rg2;

                x80 x3 = rg2.getContext();
                z80 coroutineDispatcher = (z80) x3.r(rl0.y);

                if(coroutineDispatcher!=null) {
                    intercepted = new DispatchedWrapper(coroutineDispatcher, rg2);
                }

                rg2.intercepted = intercepted;

                return intercepted;
            }

            return rg3;
        }

        return continuation2;

    }

    /**
     * Throws IllegalState when the context has no element for rl0.K; otherwise returns that
     * element as a FrameAwaiter.
     */
    public static final FrameAwaiter getMonotonicFrameClock(x80 $this$monotonicFrameClock) {
        FrameAwaiter rgs = (FrameAwaiter) $this$monotonicFrameClock.r(rl0.K);

        if (rgs != null) {
            return rgs;
        }
        ChainSpec.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;

    }

    /**
     * An nq block builds its own continuation through t. Any other block gets a plain wrapper on
     * DefaultDispatcher2.INSTANCE, or one that also carries the context otherwise.
     */
    public static Continuation2 createContinuation(Continuation2 $completion, Continuation2 x, d21 fn) {
        fn.getClass();

        if (fn instanceof nq) return ((nq)fn).t(x, $completion);

        else {
            x80 x2 = x.getContext();

            return x2 == DefaultDispatcher2.INSTANCE ? new PlainCreatedContinuation(x, $completion, fn) : new ContextCreatedContinuation(x, x2, fn, $completion);

        }

    }

    /**
     * Draws a radio button as an animated dot. Bits in changed mark parameters the caller already
     * knows about. The other bits are filled from the change checks so the skip test can tell
     * whether anything changed. Default colors are built once from theme tokens and cached on the
     * theme. The final update block re-invokes the function with the resolved arguments.
     */
    public static final void radioButton(boolean selected, o11 onClick, ModifierChain modifier, boolean enabled, SelectionColors colors, w21 composer, int changed) {
        composer.b0(408580840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // 0x30000, 0x2d80 and 0xd80 mark the parameters without their own check. They are forced
        // so the skip test below treats them as unchanged.
        int dirtyAll = 0x30000 | ((changed & 0x6000) == 0 ? dirty | 0x2d80 : dirty | 0xd80);
        ModifierChain actualModifier;
        SelectionColors actualColors;
        // The skip test compares the masked bits with 0x12492; in the else branch the passed
        // modifier and colors are kept as given.
        if (composer.R(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.W();
            ModifierChain base = EmptyModifier.INSTANCE;
            // When the caller's flags are already set and z returns false, the given modifier and
            // colors are used. Otherwise the defaults apply: an empty modifier, enabled set to
            // true, and theme colors.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                actualModifier = modifier;
                actualColors = colors;
            } else {
                ThemeColors theme = (ThemeColors) composer.j(ThemeColorLookup.localColors);
                SelectionColors cached = theme.radioButtonColors;
                if (cached == null) {
                    // Disabled colors are the theme's disabled tokens at 0.38 alpha. The set of
                    // four is stored in theme.radioButtonColors, so later buttons reuse it.
                    actualColors = new SelectionColors(ThemeColorLookup.fromToken(theme, RadioTokens.selectedColor),
                            ThemeColorLookup.fromToken(theme, RadioTokens.unselectedColor),
                            BlackColor.withAlpha(0.38F, ThemeColorLookup.fromToken(theme, RadioTokens.disabledSelectedColor)),
                            BlackColor.withAlpha(0.38F, ThemeColorLookup.fromToken(theme, RadioTokens.disabledUnselectedColor)));
                    theme.radioButtonColors = actualColors;
                } else {
                    actualColors = cached;
                }
                actualModifier = base;
                enabled = true;
            }
            composer.r();
            // The dot radius animates to 6 when selected and to 0 when not, using the fast spatial
            // motion spec.
            ReadableValue dotRadius = DpAnimator.animate(selected ? 6.0F : 0.0F, MotionSpecs.forToken(MotionToken.FastSpatial, composer), composer);
            actualColors.getClass();
            long color;
            if (enabled && selected) {
                color = actualColors.selected;
            } else if (enabled && !selected) {
                color = actualColors.unselected;
            } else if (!enabled && selected) {
                color = actualColors.disabledSelected;
            } else {
                color = actualColors.disabledUnselected;
            }
            ReadableValue animatedColor;
            // Only enabled buttons animate color. A disabled button gets a state holding the color
            // directly, so changes apply at once. The two paths use distinct group keys.
            if (enabled) {
                composer.a0(1194696477);
                animatedColor = ColorAnimator.animate(color, MotionSpecs.forToken(MotionToken.DefaultEffects, composer), composer);
                composer.q(false);
            } else {
                composer.a0(1194874138);
                animatedColor = rememberStateOf(new BlackColor(color), composer);
                composer.q(false);
            }
            // Without onClick, the button is not selectable and gets no ripple. With it, the node
            // gets role 3 and a ripple of half the state layer size.
            ModifierChain selectableModifier = onClick != null ? EffectUtils.selectable(base, selected, null,
                    RippleFactory.create(RadioTokens.stateLayerSize / 2.0F, 4, 0L, false), enabled, new AutofillRoleHolder(3), onClick) : base;
            // base is swapped for the touch-target modifier only after selectableModifier was
            // built, so the touch target goes into the chain but not into the selectable call.
            if (onClick != null) {
                IndicationSource touchTarget = MinimumTouchTarget.enforcement;
                base = TouchTargetModifier.instance;
            }
            // Order of the chain: the caller's modifier, then the touch target, then selection,
            // then content wrapping, 2 dp padding, and finally the fixed icon size.
            ModifierChain drawModifier = SizeModifiers.requiredSize(ComposeHelpers.padding(SizeModifiers.wrapContent(actualModifier.then(base).then(selectableModifier), rl0.k), 2.0F), RadioTokens.iconSize);
            boolean invalid = composer.f(animatedColor) | composer.f(dotRadius);
            Object drawBlock = composer.M();
            // The draw block is rebuilt when f flags the color or radius state, or the slot is
            // empty.
            if (invalid || drawBlock == ComposerEmptyValues.EMPTY) {
                drawBlock = new IndexedLambda(9, animatedColor, dotRadius);
                composer.j0(drawBlock);
            }
            RadioTokens.canvas(drawModifier, (UnaryCallback) drawBlock, composer, 0);
        } else {
            composer.U();
            actualModifier = modifier;
            actualColors = colors;
        }
        UpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateBlock = new RadioButtonUpdate(selected, onClick, actualModifier, enabled, actualColors, changed);
        }
    }

    /**
     * Lays out a surface whose content is the scaffold layout. defaults bit 1 selects the default
     * modifier, bit 2 the default top bar, and bit 0x100 default insets. Default insets combine
     * the system bars with the display cutout. The window insets are held in a remembered
     * MutableInsets and consumed on the outer modifier through an insets callback.
     */
    public static final void scaffold(ModifierChain modifier, d21 topBar, d21 bottomBar, d21 snackbarHost, d21 floatingActionButton, int fabPosition,
            long containerColor, long contentColor, InsetsSpec contentWindowInsets, ComposableBlock content, w21 composer,
            int changed, int defaults) {
        composer.b0(-1211482744);
        int modifierDefault = defaults & 1;
        int dirty;
        ModifierChain actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        }
        int topBarDefault = defaults & 2;
        d21 actualTopBar;
        if (topBarDefault != 0) {
            dirty |= 0x30;
            actualTopBar = topBar;
        } else if ((changed & 0x30) == 0) {
            actualTopBar = topBar;
            dirty |= composer.h(topBar) ? 32 : 16;
        } else {
            actualTopBar = topBar;
        }
        // 0x4b6d80 sets the change bits of the parameters that are not checked one by one.
        int dirtyWithDefaults = dirty | 0x4b6d80;
        int insetsBits;
        InsetsSpec actualInsets;
        // Bits 0x4000000 and 0x2000000 record whether f reported the insets argument as changed;
        // when the default is used, the unchanged value is recorded.
        if ((defaults & 0x100) == 0) {
            actualInsets = contentWindowInsets;
            if (composer.f(contentWindowInsets)) {
                insetsBits = 67108864;
            } else {
                insetsBits = 33554432;
            }
        } else {
            actualInsets = contentWindowInsets;
            insetsBits = 33554432;
        }
        int dirtyAll = dirtyWithDefaults | insetsBits;
        d21 actualBottomBar;
        d21 actualFab;
        d21 actualSnackbarHost;
        if (composer.R(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.W();
            int dirtyResolved;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                actualBottomBar = bottomBar;
                actualSnackbarHost = snackbarHost;
                actualFab = floatingActionButton;
                // Clearing the insets bits with 0xf007ffff rather than 0xfe07ffff also drops bits
                // 0x1000000 and 0x8000000 when default insets are in use.
                dirtyResolved = (defaults & 0x100) != 0 ? dirtyAll & 0xf007ffff : dirtyAll & 0xfe07ffff;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                actualTopBar = topBarDefault != 0 ? ScaffoldSlots.defaultTopBar : actualTopBar;
                actualBottomBar = ScaffoldSlots.defaultBottomBar;
                ComposableBlock defaultSnackbarHost = ScaffoldSlots.defaultSnackbarHost;
                actualFab = ScaffoldSlots.defaultFab;
                containerColor = ((ThemeColors) composer.j(ThemeColorLookup.localColors)).background;
                contentColor = ThemeColorLookup.contentFor(containerColor, composer);
                dirtyResolved = 0xfe07ffff & dirtyAll;
                if ((defaults & 0x100) != 0) {
                    WeakHashMap cache = InsetsHolder.cache;
                    InsetsValue systemBars = InsetsLookup.current(composer).systemBars;
                    InsetsValue cutout = InsetsLookup.current(composer).displayCutout;
                    CombinedInsets combined = new CombinedInsets(systemBars, cutout);
                    dirtyResolved = dirtyAll & 0xf007ffff;
                    actualInsets = combined;
                }
                fabPosition = 2;
                actualSnackbarHost = defaultSnackbarHost;
            }
            composer.r();
            // Java applies & before ^, so this is (dirtyResolved & 0xe000000) ^ 0x6000000. It is
            // then compared with 0x4000000 to decide whether f must still be asked about
            // actualInsets.
            int insetsChanged = 0xe000000 & dirtyResolved ^ 0x6000000;
            int insetsInvalid = insetsChanged > 67108864 && composer.f(actualInsets) || (dirtyResolved & 0x6000000) == 67108864 ? 1 : 0;
            Object remembered = composer.M();
            EmptyMarker empty = ComposerEmptyValues.EMPTY;
            // A new MutableInsets is built only when the insets count as changed or the slot is
            // empty, so the holder survives recompositions with the same insets.
            if (insetsInvalid != 0 || remembered == empty) {
                remembered = new MutableInsets(actualInsets);
                composer.j0(remembered);
            }
            MutableInsets safeInsets = (MutableInsets) remembered;
            boolean invalid = composer.f(safeInsets) | (insetsChanged > 67108864 && composer.f(actualInsets) || (dirtyResolved & 0x6000000) == 67108864);
            Object insetsCallback = composer.M();
            if (invalid || insetsCallback == empty) {
                insetsCallback = new IndexedLambda(13, safeInsets, actualInsets);
                composer.j0(insetsCallback);
            }
            Surfaces.surface(InsetsModifiers.consumeInsets(actualModifier, (UnaryCallback) insetsCallback), null, containerColor, contentColor, 0.0F,
                    ComposeHelpers.composableLambda(848889571, new ScaffoldContent(fabPosition, actualTopBar, content, actualSnackbarHost, actualFab, safeInsets, actualBottomBar), composer),
                    composer, 12582912, 114);
        } else {
            composer.U();
            actualSnackbarHost = snackbarHost;
            actualFab = floatingActionButton;
            actualBottomBar = bottomBar;
        }
        UpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateBlock = new ScaffoldUpdate(actualModifier, actualTopBar, actualBottomBar, actualSnackbarHost, actualFab, fabPosition,
                    containerColor, contentColor, actualInsets, content, changed, defaults);
        }
    }

    /**
     * Puts five slot lambdas, the insets and a FAB placement holder into one ScaffoldMeasurePolicy
     * used by a subcompose layout. Each slot lambda is wrapped in a ComposableBlock with its own
     * fixed key. A block is rebuilt only when its parameter's dirty bits show a change, e.g.
     * topBar when (dirty & 0x70) == 32.
     */
    public static final void scaffoldLayout(int fabPosition, d21 topBar, ComposableBlock content, d21 snackbarHost, d21 floatingActionButton,
            InsetsSpec contentWindowInsets, d21 bottomBar, w21 composer, int changed) {
        composer.b0(-280287501);
        int dirty = changed | (composer.d(fabPosition) ? 4 : 2) | (composer.h(topBar) ? 32 : 16) | (composer.h(content) ? 256 : 128)
                | (composer.h(snackbarHost) ? 2048 : 1024) | (composer.h(floatingActionButton) ? 16384 : 8192)
                | (composer.f(contentWindowInsets) ? 131072 : 65536) | (composer.h(bottomBar) ? 1048576 : 524288);
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object remembered = composer.M();
            EmptyMarker empty = ComposerEmptyValues.EMPTY;
            if (remembered == empty) {
                // The FAB placement holder is created once and shared by the content lambda and
                // the measure policy.
                remembered = new FabPlacementHolder();
                composer.j0(remembered);
            }
            FabPlacementHolder fabPlacement = (FabPlacementHolder) remembered;
            int topBarChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object topBarSlot = composer.M();
            if (topBarChanged != 0 || topBarSlot == empty) {
                SlotLambda slot = new SlotLambda(6, topBar);
                topBarSlot = new ComposableBlock(605195056, slot, true);
                composer.j0(topBarSlot);
            }
            d21 wrappedTopBar = (d21) topBarSlot;
            int snackbarChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object snackbarSlot = composer.M();
            if (snackbarChanged != 0 || snackbarSlot == empty) {
                SlotLambda slot = new SlotLambda(5, snackbarHost);
                snackbarSlot = new ComposableBlock(418899191, slot, true);
                composer.j0(snackbarSlot);
            }
            d21 wrappedSnackbar = (d21) snackbarSlot;
            int fabChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object fabSlot = composer.M();
            if (fabChanged != 0 || fabSlot == empty) {
                SlotLambda slot = new SlotLambda(4, floatingActionButton);
                fabSlot = new ComposableBlock(338600263, slot, true);
                composer.j0(fabSlot);
            }
            d21 wrappedFab = (d21) fabSlot;
            int contentChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object contentSlot = composer.M();
            if (contentChanged != 0 || contentSlot == empty) {
                ContentLambda lambda = new ContentLambda(2, content, fabPlacement);
                contentSlot = new ComposableBlock(-1776388365, lambda, true);
                composer.j0(contentSlot);
            }
            d21 wrappedContent = (d21) contentSlot;
            int bottomBarChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object bottomBarSlot = composer.M();
            if (bottomBarChanged != 0 || bottomBarSlot == empty) {
                SlotLambda slot = new SlotLambda(3, bottomBar);
                bottomBarSlot = new ComposableBlock(-1731662488, slot, true);
                composer.j0(bottomBarSlot);
            }
            d21 wrappedBottomBar = (d21) bottomBarSlot;
            // The policy is rebuilt when the insets or fabPosition bits show a change, or f
            // reports any wrapped slot as new.
            boolean invalid = (dirty & 0x70000) == 131072 | composer.f(wrappedTopBar) | composer.f(wrappedSnackbar) | composer.f(wrappedFab)
                    | (dirty & 0xe) == 4 | composer.f(wrappedBottomBar) | composer.f(wrappedContent);
            Object measurePolicy = composer.M();
            if (invalid || measurePolicy == empty) {
                ScaffoldMeasurePolicy policy = new ScaffoldMeasurePolicy(contentWindowInsets, wrappedTopBar, wrappedSnackbar, wrappedFab, fabPosition,
                        wrappedBottomBar, fabPlacement, wrappedContent);
                composer.j0(policy);
                measurePolicy = policy;
            }
            SubcomposeLayouts.layout(null, (d21) measurePolicy, composer, 0, 1);
        } else {
            composer.U();
        }
        UpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateBlock = new ScaffoldLayoutUpdate(fabPosition, topBar, content, snackbarHost, floatingActionButton, contentWindowInsets, bottomBar, changed);
        }
    }

    /**
     * Both handle offsets are snapped through snapToBoundary, and the crossed flag comes from the
     * layout's cross status.
     */
    public static final SelectionRange adjustToBoundaries(SelectionLayoutInfo layout, BoundaryFinder boundary) {
        CrossState status = layout.getCrossStatus();
        SelectableEntry info = (SelectableEntry) layout.currentInfo;
        boolean crossed;
        if (status == CrossState.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new SelectionRange(snapToBoundary(info, crossed, true, boundary), snapToBoundary(info, crossed, false, boundary), crossed);
    }

    /**
     * Picks the anchor for the moving handle within one text entry. Both results are lazy: the
     * current line and the boundary anchor are computed only on the path that uses them.
     */
    public static final SelectionAnchor updateAnchor(SelectionLayoutInfo layout, SelectableEntry info, SelectionAnchor previous) {
        int end = info.endOffset;
        int start = info.startOffset;
        boolean isStart = layout.isStartHandle;
        int offset;
        if (isStart) {
            offset = start;
        } else {
            offset = end;
        }
        TextLayoutInfo textLayout = (TextLayoutInfo) info.layout;
        int previousOffset = info.previousOffset;
        IndexedInfoLambda lineLambda = new IndexedInfoLambda(info, offset, 3);
        // NONE means the lazy values use no synchronization and may only be read on one thread.
        ThreadSafetyMode mode = ThreadSafetyMode.NONE;
        LazyValue currentLine = Lazies.lazyOf(mode, lineLambda);
        int otherOffset = isStart ? end : start;
        LazyValue boundaryAnchor = Lazies.lazyOf(mode, new BoundaryAnchorLambda(info, offset, otherOffset, layout, currentLine));
        // A previous anchor whose selectableId is not 1 always leads to the boundary anchor.
        if (1L != previous.selectableId) {
            return (SelectionAnchor) boundaryAnchor.getValue();
        }
        if (offset == previousOffset) {
            return previous;
        }
        // Moving to another line snaps to the boundary; movement within the same line continues to
        // the checks below.
        int previousLine = textLayout.paragraphs.lineOf(previousOffset);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (SelectionAnchor) boundaryAnchor.getValue();
        }
        int anchorOffset = previous.offset;
        long wordBounds = textLayout.wordBoundary(anchorOffset);
        if (previousOffset != -1) {
            if (offset == previousOffset) {
                return info.anchorForOffset(offset);
            }
            CrossState crossedState = CrossState.CROSSED;
            // Java evaluates == before ^. For an uncrossed start handle the test is offset >=
            // previousOffset, and for an uncrossed end handle it is offset <= previousOffset. So a
            // handle moving toward the other end keeps its raw offset. A crossed selection flips
            // both tests.
            if ((start < end ? CrossState.NOT_CROSSED : start > end ? crossedState : CrossState.COLLAPSED) == crossedState ^ isStart
                    ? offset >= previousOffset : offset <= previousOffset) {
                return info.anchorForOffset(offset);
            }
        }
        int zero = TextRangeSupport.packedZero;
        // If the previous anchor sat inside a word rather than on either end of its bounds, the
        // raw offset is kept. For bounds 4..9, an anchor at 6 keeps the raw offset and one at 4
        // snaps.
        if (anchorOffset != (int) (wordBounds >> 32) && anchorOffset != (int) (0xffffffffL & wordBounds)) {
            return info.anchorForOffset(offset);
        }
        return (SelectionAnchor) boundaryAnchor.getValue();
    }

    /**
     * Creates the callback with its enabled state, registers it with the dispatcher tied to owner,
     * and returns it.
     */
    public static final BackCallback addBackCallback(BackDispatcher dispatcher, LifecycleSource owner, boolean enabled, UnaryCallback onBack) {
        BackCallback callback = new BackCallback(onBack, enabled);
        dispatcher.addCallback(callback, owner);
        return callback;
    }

    /**
     * The boundary is a long holding two ints, with the range start in the high half and the range
     * end in the low half. With range (3, 9), an uncrossed start snaps to 3 and an uncrossed end
     * to 9; when crossed, the start takes 9 and the end 3.
     */
    public static final SelectionAnchor snapToBoundary(SelectableEntry info, boolean crossed, boolean isStart, BoundaryFinder boundary) {
        long range = boundary.getBoundary(info, isStart ? info.startOffset : info.endOffset);
        long offset;
        if (crossed ^ isStart) {
            int zero = TextRangeSupport.packedZero;
            offset = range >> 32;
        } else {
            int zero = TextRangeSupport.packedZero;
            offset = 0xffffffffL & range;
        }
        return info.anchorForOffset((int) offset);
    }

    /**
     * The shoelace formula for three points given as x, y pairs. Fewer than six values return 0,
     * and values beyond six are ignored. For (0,0), (4,0), (0,3) the sum is 12, giving area 6.
     */
    public static float triangleArea(float[] points) {
        if (points.length < 6) {
            return 0.0F;
        }
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5F;
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    /**
     * Keeps the anchor's selectableId and takes the text direction at the new offset from the
     * entry's layout.
     */
    public static final SelectionAnchor anchorAt(SelectionAnchor anchor, SelectableEntry info, int offset) {
        ParagraphDirection direction = ((TextLayoutInfo) info.layout).directionAt(offset);
        long selectableId = anchor.selectableId;
        return new SelectionAnchor(direction, offset, selectableId);
    }

    /**
     * defaults bit 2 replaces context with DefaultDispatcher2.INSTANCE. The collector block is
     * rebuilt when h reports the context or flow as changed. The flow and the context are the keys
     * of the produced state. The caller's change bits are remapped for
     * rememberProducedStateWithKeys: (changed >> 3) & 0xe, plus changed & 0x380.
     */
    public static final nx1 collectAsStateWithContext(ValueFlow flow, Object initial, x80 context, w21 composer, int changed, int defaults) {
        x80 actualContext = (defaults & 2) != 0 ? DefaultDispatcher2.INSTANCE : context;
        boolean invalid = composer.h(actualContext) | composer.h(flow);
        Object producer = composer.M();
        if (invalid || producer == ComposerEmptyValues.EMPTY) {
            producer = new IndexedSuspendLambda(actualContext, flow, null, 28);
            composer.j0(producer);
        }
        return rememberProducedStateWithKeys(initial, flow, actualContext, (d21) producer, composer, changed >> 3 & 0xe | changed & 0x380);
    }

    public static final nx1 collectAsState(StateValueFlow flow, w21 composer) {
        // The flow's current value seeds the state, so the first frame shows it before collection
        // begins.
        return collectAsStateWithContext(flow, flow.getValue(), DefaultDispatcher2.INSTANCE, composer, 0, 0);
    }

    /**
     * All four edges count as inside: with left 0 and right 10, x = 10 is contained.
     */
    public static final boolean containsPoint(Bounds bounds, float x, float y) {
        float left = bounds.left;
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }
}
