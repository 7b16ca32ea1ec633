/*
 * Wraps one object in target and gives it a different set of behaviours for each kind.
 * Constructors set kind and build or receive target, and most methods cast target to the type they
 * expect, so calling a method meant for another kind throws ClassCastException. The largest group
 * works on a TextSink: appendEncoded collects text in the buffer, flushText turns the buffer into
 * an entry, and appendEscaped, appendToken and flushBuffer flush pending text first so output
 * order is kept. Other groups cover date parsing and formatting, a depth-sorted node set,
 * ContentInfo delegation, menu callbacks, transforms on packed floats, and writeNode's conversion
 * of a DOM tree.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jdom2.IllegalDataException;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class TypedWrapper implements MenuPresenterCallback, MenuModeCallback, IndexCallback, MenuHoverListener, ContentInfoView, ContentInfoBuilder, PositionProvider, FloatAnimation {
    /**
     * Decides which target type this wrapper holds; toString also branches on it.
     */
    public final int kind;

    public static volatile TypedWrapper instance;

    /**
     * Fallback factory for kind 1 when the reflective factory lookup fails.
     */
    public static final SimpleInfoFactory defaultFactory = new SimpleInfoFactory(1);
    public static final MultiCallback sharedSet = new MultiCallback(15);
    /**
     * Paired with ShadedInfoFactory.PRIMARY in the registry array that kind 3 builds.
     */
    public static final ProfileInstallerTask sharedLatch = new ProfileInstallerTask(21);

    /**
     * The wrapped object, whose runtime type is fixed by the constructor and kind; methods cast it
     * without checking first.
     */
    public Object target;

    /**
     * Builds target from kind alone; any kind other than 1, 3, 5, 15, 25 or 29 gets an empty
     * HashSet.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                ProtoRuntime runtime = ProtoRuntime.INSTANCE;

                InfoFactory f;
                try {
                    // Loads the descriptor-based factory by reflection; any exception, such as the
                    // class not being on the classpath, falls back to defaultFactory.
                    f = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception ignored) {
                    f = defaultFactory;
                }

                // SimpleInfoFactory.PRIMARY comes first in the composite, followed by the found or
                // fallback factory.
                InfoFactory[] factories = new InfoFactory[] { SimpleInfoFactory.PRIMARY, f };
                CompositeInfoFactory combined = new CompositeInfoFactory();
                combined.factories = factories;
                Charset charset = ProtoHelper.UTF8;
                this.target = combined;

                break;
            case 3:
                int mode = ShadedRuntime.mode;
                ComponentRegistry[] componentArray = { ShadedInfoFactory.PRIMARY, sharedLatch };
                TypedHolder r = new TypedHolder(24, componentArray);
                Charset shadedCharset = ShadedInternal.UTF8;
                this.target = r;
                break;
            case 5:
                // API 26 and above get NodeProviderApi26, older versions get NodeProviderBase;
                // both receive this wrapper.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                } else {
                    this.target = new NodeProviderBase(this);
                }

                break;
            case 15:
                this.target = new AtomicInteger(0);
                break;
            case 25:
                // Kind 25: this formatter is shared by parseDate and formatDate, which both lock
                // on it.
                this.target = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            case 29:
                NodeComparator order = ComposeExtensions.DEPTH_ORDER;
                // Kind 29: nodes are kept in ComposeExtensions.DEPTH_ORDER; addNode, removeNode
                // and toString use this set.
                this.target = new SortedNodeSet(order);
                break;
            default:
                this.target = new HashSet<>();
                break;
        }
    }

    /**
     * Wraps an existing target without validation, so the caller must pass an object whose type
     * suits the methods used with that kind.
     */
    public TypedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so any method that dereferences target fails until target is assigned.
     */
    public TypedWrapper(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 21: target is a ContentInfo builder used by setSource, setLinkUri, setExtras and build.
     */
    public TypedWrapper(ClipData data, int source) {
        this.kind = 21;
        this.target = ContentInfoApi31.newBuilder(data, source);
    }

    /**
     * Kind 22: getClip, getSource, getFlags2, unwrap and toString read through to this
     * ContentInfo; a null argument is rejected up front.
     */
    public TypedWrapper(ContentInfo info) {
        this.kind = 22;
        Objects.requireNonNull(info);
        this.target = info;
    }

    public TypedWrapper(BottomSheetBehavior behavior) {
        this.kind = 16;
        this.target = behavior;
        new DispatchRunnable(2, this);
    }

    /**
     * Kind 2: all three arguments are null-checked before the ViewModelFactory that
     * obtainViewModel uses is created.
     */
    public TypedWrapper(ViewModelStoreHolder vmStoreHolder, im3 creationExtras, ModelFactory factory) {
        this.kind = 2;

        Objects.requireNonNull(vmStoreHolder);
        Objects.requireNonNull(creationExtras);
        Objects.requireNonNull(factory);
        this.target = new ViewModelFactory(vmStoreHolder, creationExtras, factory);
    }

    /**
     * Kind 19: output gets a link back to this wrapper so that writeMessage can pass
     * output.wrapper to a schema for nested writes.
     */
    public TypedWrapper(ProtoOutput output) {
        this.kind = 19;
        ProtoHelper.checkNotNull("output", output);
        this.target = output;
        output.wrapper = this;
    }

    public TypedWrapper(boolean setOnce) {
        this.kind = 14;
        this.target = new AtomicBoolean(setOnce);
    }

    /**
     * Kind 13: builds one ArcSegment row for each interval between consecutive times, giving
     * times.length - 1 rows. modes needs at least that many entries, and values needs at least
     * times.length entries.
     */
    public TypedWrapper(int[] modes, float[] times, float[][] values) {
        this.kind = 13;
        int count = times.length - 1;
        ArcSegment[][] arcs = new ArcSegment[count][];
        int lastMode = 1;
        int mode = 1;

        int next;
        // Mode codes map 0 to 3, 1 to 1, 2 to 2, 4 to 4 and 5 to 5. Code 3 flips the remembered
        // plain mode between 1 and 2, and unknown codes keep the previous interval's mode.
        // Example: codes {3, 3, 0} give modes 2, 1, 3, and lastMode ends at 1.
        for (int index = 0; index < count; index = next) {
            switch (modes[index]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    mode = lastMode;
                    break;
                case 3:
                    // toggles between modes 1 and 2
                    lastMode = lastMode == 1 ? 2 : 1;
                    mode = lastMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }

            float[] start = values[index];
            next = index + 1;
            float[] end = values[next];
            float startTime = times[index];
            float endTime = times[next];
            // Each segment takes one x,y pair from start and end at the same offset; a start array
            // of length 4 gives 2 segments, using indices 0-1 and 2-3.
            ArcSegment[] segments = new ArcSegment[start.length / 2 + start.length % 2];

            for (int i = 0; i < segments.length; ++i) {
                int offset = i * 2;
                segments[i] = new ArcSegment(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1]);
            }

            arcs[index] = segments;
        }

        this.target = arcs;
    }

    /**
     * Appends newlineIndent to the buffer when padAfter is set, and flushes pending text into an
     * entry when hasText is set. It then empties the buffer, so when hasText is false the appended
     * indent is thrown away.
     */
    public void flushBuffer() {
        StringBuilder buf = ((TextSink) this.target).buffer;
        if (((TextSink) this.target).padAfter) {
            String keepText = ((TextSink) this.target).newlineIndent;
            if (keepText != null) {
                buf.append(keepText);
            }
        }

        if (((TextSink) this.target).hasText) {
            flushText();
        }

        buf.setLength(0);
    }

    /**
     * Keeps tokens and texts as parallel arrays with room for an entry at index size. When they
     * are full, both grow to size + 1 + size / 2, so a size of 10 grows them to 16. Every writer
     * calls this before storing at index size.
     */
    public void ensureCapacity() {
        int draw = ((TextSink) this.target).size;
        XmlContent[] stack = ((TextSink) this.target).tokens;
        if (draw >= stack.length) {
            int count = draw + 1 + draw / 2;
            stack = ((TextSink) this.target).tokens = (XmlContent[]) ArrayUtil.copyOf(count, stack);
            String[] strings = ((TextSink) this.target).texts;
            ((TextSink) this.target).texts = (String[]) ArrayUtil.copyOf(stack.length, strings);
        }
    }

    /**
     * Always returns null; findChild behaves the same way.
     */
    public NodeInfo nodeAt(int index) {
        return null;
    }

    /**
     * Returns null for a null string. Otherwise it parses while holding the formatter's lock,
     * because SimpleDateFormat keeps mutable state, and lets ParseException propagate.
     */
    public Date parseDate(String dateStr) throws ParseException {
        Date date = null;
        if (dateStr != null) {
            synchronized (((SimpleDateFormat) this.target)) {
                date = ((SimpleDateFormat) this.target).parse(dateStr);
            }
        }

        return date;
    }

    /**
     * Builds the lookup key by prefixing the class's qualified name; a name Foo gives
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:Foo". A null name goes to Utils.fail, and
     * the method returns null if that call returns.
     */
    public ScopedModel obtainViewModel(ViewModelKey key) {
        String name = key.qualifiedName();
        String str = null;
        ScopedModel viewModel = null;
        if (name != null) {
            str = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
            viewModel = ((ViewModelFactory) this.target).getViewModel(key, str);
        } else {
            Utils.fail("Local and anonymous classes can not be ViewModels");
        }

        return viewModel;
    }

    /**
     * Returns a state that is already true when the tracker reports load state 1. Otherwise it
     * returns a false state and registers a LoadCallback holding that state and this wrapper, so
     * any later change depends on that callback.
     */
    public ValueState awaitIdle() {
        LoadTracker applier = LoadTracker.get();
        ValueState result;
        if (applier.getLoadState() == 1) {
            result = new FixedState(true);
        } else {
            MutableValue state = ComposeUtils.stateOf(Boolean.FALSE);
            applier.registerCallback(new LoadCallback(state, this));
            result = state;
        }

        return result;
    }

    /**
     * Shrinks the packed size by the insets (width in the high 32 bits, height in the low) and
     * moves the origin by left and top. Example: 100x50 with insets 10, 5, 10, 5 becomes 80x40,
     * translated by (10, 5).
     */
    public void setBoundsInset(float left, float top, float right, float bottom) {
        ActivityCallbacks info = (ActivityCallbacks) this.target;
        Transform transform = info.transform();
        float width = Float.intBitsToFloat((int) (info.getSize() >> 32)) - (left + right);
        float height = Float.intBitsToFloat((int) (info.getSize() & 4294967295L)) - (top + bottom);
        long val1 = Float.floatToRawIntBits(width);
        long val2 = Float.floatToRawIntBits(height) & 4294967295L;
        long size = val1 << 32 | val2;
        // The negated greater-or-equal test rejects NaN dimensions as well as negative ones; the
        // check runs before the size is stored.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0F)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }

        info.setSize(size);
        transform.translate(left, top);
    }

    /**
     * Handles no actions and always reports false.
     */
    public boolean onPerformAction(int action, int args, Bundle extras) {
        return false;
    }

    /**
     * Removal requires an attached node, as addNode does; the result is the set's own removal
     * result.
     */
    public boolean removeNode(LayoutNodeRef node) {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.remove called on an unattached node");
        }

        return ((SortedNodeSet) this.target).remove(node);
    }

    /**
     * Translates to the pivot, rotates, then translates back, so the rotation turns about center
     * instead of the origin. center packs x in the high 32 bits and y in the low 32 bits.
     */
    public void rotateAroundCenter(float degrees, long center) {
        ActivityCallbacks h = (ActivityCallbacks) this.target;
        Transform transform = h.transform();
        transform.translate(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)));
        transform.rotate(degrees);
        transform.translate(-Float.intBitsToFloat((int) (center >> 32)), -Float.intBitsToFloat((int) (center & 4294967295L)));
    }

    /**
     * Uses the same translate-transform-translate order as rotateAroundCenter, here for scaling
     * about center.
     */
    public void scaleAroundCenter(float scaleX, float scaleY, long center) {
        ActivityCallbacks callbacks = (ActivityCallbacks) this.target;
        Transform transform = callbacks.transform();
        transform.translate(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)));
        transform.scale(scaleX, scaleY);
        transform.translate(-Float.intBitsToFloat((int) (center >> 32)), -Float.intBitsToFloat((int) (center & 4294967295L)));
    }

    /**
     * Completes the task only if no value is stored yet. The compare-and-set from null lets the
     * first completion win; later calls leave the stored result alone and skip complete.
     */
    public void setException(Exception exception) {
        if (BaseFuture.HELPER.compareAndSetValue(((SettableTask) this.target), null, new FailureValue(exception))) {
            BaseFuture.complete(((SettableTask) this.target));
        }
    }

    public void translate(float dx, float dy) {
        Transform transform = ((ActivityCallbacks) this.target).transform();
        transform.translate(dx, dy);
    }

    /**
     * Writes a message as a protobuf group. It writes a start-group tag (wire type 3), then the
     * body through schema using the output.wrapper set by the kind 19 constructor, then an
     * end-group tag (wire type 4) with the same field number.
     */
    public void writeMessage(int fieldNumber, Object value, ProtoSchema schema) throws IOException {
        ProtoOutput writer = (ProtoOutput) target;
        androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) value;
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(fieldNumber, 4);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }

        MenuPresenterCallback callback = ((MenuPresenterBase) this.target).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, allMenusAreClosing);
        }

    }

    @Override
    public ContentInfoHolder build() {
        // Wraps the built ContentInfo in a new kind 22 wrapper, so reads go through getClip,
        // getSource and getFlags2.
        return new ContentInfoHolder(new TypedWrapper(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public Object animateFloat(FloatMapper mapper, Float value, Float velocity, BlockFunction block, SuspendHandle handle) {
        // The initial state starts at 0 with the given velocity. The coroutine suspension marker
        // is passed through unchanged, and any other result is cast to AnimationResult.
        Object result = ButtonHelper.animate(mapper, value.floatValue(), ComposeHelpers.createState(0.0F, velocity.floatValue(), 28), (StoreHolder) this.target, block, handle);
        Object suspended = h90.COROUTINE_SUSPENDED;
        return result == suspended ? result : (AnimationResult) result;
    }

    /**
     * Adds the packed offset from target to the bounds' left and top, aligns each axis within the
     * window, and packs x high and y low. The x axis honours layout direction, while the y axis
     * always passes true. y is masked to 32 bits so a negative y such as -1 does not sign-extend
     * over x.
     */
    @Override
    public long calculateOffset(IntBounds bounds, long windowSize, ViewModelHolder direction, long popupSize) {
        long offset = ((PackedOffset) ((o11) this.target).a()).packed;
        int x = EffectUtils.alignPosition(bounds.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32),
                direction == ViewModelHolder.Ltr);
        return EffectUtils.alignPosition(bounds.top + (int) (offset & 4294967295L), (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true) & 4294967295L | (long) x << 32;
    }

    @Override
    public void onSizeChanged(int count) {}

    /**
     * Notifies the owning menu listener when the view's callback field is set, and returns false
     * in every case.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        MenuItemClickListener callback = ((ActionMenuView) this.target).E;
        if (callback != null) {
            ((ToolbarMenuHandler) callback).owner.menuListener.notifyItemSelected();
        }

        return false;
    }

    /**
     * Removes only handler work posted with menu as its token, which is how scheduleNext posts its
     * hover runnable.
     */
    @Override
    public void cancelPendingMenu(MenuModel menu, MenuItem item) {
        ((SubMenuPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Clears every pending handler message, then looks for menu among the open popups; if menu is
     * not there, nothing is scheduled.
     */
    @Override
    public void scheduleNext(MenuModel menu, MenuItemModel item) {
        SubMenuPopup popup = (SubMenuPopup) this.target;
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList m = popup.popups;
        int n = m.size();
        int nextIndex = -1;

        for (int i = 0; i < n; ++i) {
            PopupInfo info = (PopupInfo) m.get(i);
            if (menu == info.menu) {
                nextIndex = i;
                break;
            }
        }

        if (nextIndex == -1) {
            return;
        }

        // The runnable gets the popup after menu, or null when menu is the last one.
        int next = nextIndex + 1;
        PopupInfo nextMenuHelper = null;
        if (next < m.size()) {
            nextMenuHelper = (PopupInfo) m.get(next);
        }

        HoverRunnable runnable = new HoverRunnable(this, nextMenuHelper, item, menu);
        // Runs 200 ms from now on the uptime clock and is tagged with menu so that
        // cancelPendingMenu(menu) can cancel it.
        popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + (long) 200);
    }

    @Override
    public ContentInfo unwrap() {
        return (ContentInfo) target;
    }

    @Override
    public void dismissMenu(MenuModel menu) {
        // Forwards only when the presenter field read from the view is non-null.
        ToolbarMenuHandler presenter = ((ActionMenuView) this.target).z;
        if (presenter != null) {
            presenter.menuModeChanged(menu);
        }
    }

    @Override
    public void onSlotChanged(int index) {}

    @Override
    public void setLinkUri(Uri linkUri) {
        ContentInfoApi31.setLinkUri((ContentInfo.Builder) this.target, linkUri);
    }

    @Override
    public void onFloatChanged(int index, float value) {}

    /**
     * Returns false for the presenter's own menu. Any other menu must be a SubMenuModel with a
     * non-null item, since getClass throws NullPointerException on null. That menu is answered by
     * the callback, or false when there is no callback.
     */
    @Override
    public boolean isChildSelected(MenuModel menu) {
        boolean handled = false;
        MenuModel current = ((MenuPresenterBase) this.target).menu;
        if (menu != current) {
            ((SubMenuModel) menu).item.getClass();
            MenuPresenterCallback callback = ((MenuPresenterBase) this.target).callback;
            if (callback != null) {
                handled = callback.isChildSelected(menu);
            }
        }

        return handled;
    }

    @Override
    public void setSource(int source) {
        ContentInfoApi31.setSource((ContentInfo.Builder) this.target, source);
    }

    /**
     * Only attached nodes may enter the depth-ordered set; detached ones reach StateChecks.fail.
     */
    public void addNode(LayoutNodeRef node) {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.add called on an unattached node");
        }

        ((SortedNodeSet) this.target).add(node);
    }

    public void onNavigate(int action, NodeInfo info, String name, Bundle args) {

    }

    /**
     * Stores val as a CDATA_TOKEN entry after flushing buffered text, so earlier plain text stays
     * ahead of it. The mode's ordinal picks the trimming: 0 leading, 1 trailing, 2 both, 3
     * compact, 4 unchanged; any other ordinal stores null text.
     */
    public void appendEscaped(int mode, String val) {
        int type = mode;
        TextSink sink = (TextSink) this.target;

        flushText();
        String text = null;
        switch (ComposeKeyValue.ordinalOf(type)) {
            case 0:
                text = TextFormat.trimLeading(val);
                break;
            case 1:
                text = TextFormat.trimTrailing(val);
                break;
            case 2:
                text = TextFormat.trimBoth(val);
                break;
            case 3:
                text = TextFormat.compact(val);
                break;
            case 4:
                text = val;
                break;
        }

        ensureCapacity();
        XmlContent[] tokens = sink.tokens;
        int index = sink.size;
        // Entry layout: a null token means plain text in texts, CDATA_TOKEN carries its text in
        // texts, and any other token has null text.
        tokens[index] = TextSink.CDATA_TOKEN;
        String[] texts = sink.texts;
        ((TextSink) this.target).size = index + 1;
        texts[index] = text;
        ((TextSink) this.target).hasText = true;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi31.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    /**
     * Appends a non-text token after flushing pending text; its texts slot is set to null to keep
     * the entry layout consistent.
     */
    public void appendToken(XmlContent token) {
        TextSink sink = (TextSink) this.target;
        flushText();
        ensureCapacity();
        XmlContent[] tokens = sink.tokens;
        int index = sink.size;
        String[] diff = sink.texts;
        ((TextSink) this.target).size = index + 1;
        diff[index] = null;
        tokens[index] = token;
        ((TextSink) this.target).buffer.setLength(0);
    }

    @Override
    public String toString() {
        // Only kinds 22 and 29 describe their target; every other kind uses Object's default.
        switch (this.kind) {
            case 22:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            case 29:
                return ((SortedNodeSet) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Adds text to the pending buffer without creating an entry; flushText later turns the whole
     * buffer into one plain-text entry. An empty val is ignored, and the ordinal trimming matches
     * appendEscaped.
     */
    public void appendEncoded(int mode, String val) {
        TextSink sink = (TextSink) this.target;
        EscapeStrategy returnValue = sink.escaper;
        if (val.length() != 0) {
            String text = null;
            switch (ComposeKeyValue.ordinalOf(mode)) {
                case 0:
                    text = TextFormat.trimLeading(val);
                    break;
                case 1:
                    text = TextFormat.trimTrailing(val);
                    break;
                case 2:
                    text = TextFormat.trimBoth(val);
                    break;
                case 3:
                    text = TextFormat.compact(val);
                    break;
                case 4:
                    text = val;
                    break;
            }

            // An ordinal outside 0 to 4 leaves text null, so nothing is appended and hasText is
            // not set.
            if (text != null) {
                // Escaping runs only when an escaper is set and the format asks for escaped
                // output; lineSeparator is passed to it.
                if (returnValue != null && sink.format.escapeOutput()) {
                    text = TextFormat.escapeText(returnValue, sink.lineSeparator, text);
                }

                ((TextSink) this.target).buffer.append(text);
                ((TextSink) this.target).hasText = true;
            }

        }
    }

    /**
     * Recursively turns a DOM node into builder content, switching on the standard DOM node type
     * codes: 1 element, 3 text, 4 CDATA, 5 entity reference, 7 processing instruction, 8 comment,
     * 9 document, 10 document type. Other types are ignored. isLast marks nodes directly under the
     * document: document children are passed true, and element descendants are passed false.
     */
    public void writeNode(Node node, XmlDocument document, XmlElement element, boolean isLast) {
        NodeFactory builder = (NodeFactory) this.target;
        String checkError = null;
        int p = 0;
        switch (node.getNodeType()) {
            case 1: {
                // A qualified name a:b splits into prefix a and local name b; a name without a
                // colon uses the empty prefix.
                String nodeName = node.getNodeName();
                int colon = nodeName.indexOf(':');
                String nsPrefix;
                if (colon >= 0) {
                    nsPrefix = nodeName.substring(0, colon);
                    nodeName = nodeName.substring(colon + 1);
                } else {
                    nsPrefix = "";
                }

                String nsUri = node.getNamespaceURI();
                XmlNamespace namespace;
                // Without a DOM namespace URI, the prefix is resolved in the parent element's
                // scope, or gives NO_NAMESPACE when there is no parent element.
                if (nsUri == null) {
                    if (element == null) {
                        namespace = XmlNamespace.NO_NAMESPACE;
                    } else {
                        namespace = element.getNamespace(nsPrefix);
                    }
                } else {
                    namespace = XmlNamespace.get(nsPrefix, nsUri);
                }

                builder.getClass();
                XmlElement created = new XmlElement(nodeName, namespace);
                // A top-level element becomes the document root; a nested one is added under its
                // parent.
                if (isLast) {
                    builder.getClass();
                    document.setRootElement(created);
                } else {
                    builder.addContent(element, created);
                }

                NamedNodeMap attributes = node.getAttributes();
                int length = attributes.getLength();

                // namespace declarations are handled before the plain attributes
                for (int i = 0; i < length; ++i) {
                    // A declaration whose prefix equals the element's own prefix becomes the
                    // element's namespace, and any other is added as an extra declaration. Doing
                    // this before the attributes lets attribute prefixes resolve through
                    // created.getNamespace.
                    Attr attr = (Attr) attributes.item(i);
                    String attrName = attr.getName();
                    if (attrName.startsWith("xmlns")) {
                        int nsColon = attrName.indexOf(':');
                        String declaredPrefix;
                        if (nsColon >= 0) {
                            declaredPrefix = attrName.substring(nsColon + 1);
                        } else {
                            declaredPrefix = "";
                        }

                        XmlNamespace declared = XmlNamespace.get(declaredPrefix, attr.getValue());
                        if (nsPrefix.equals(declaredPrefix)) {
                            created.setNamespace(declared);
                        } else {
                            builder.getClass();
                            created.addNamespaceDeclaration(declared);
                        }
                    }
                }

                for (int i = 0; i < length; ++i) {
                    Attr attr = (Attr) attributes.item(i);
                    String attrName = attr.getName();
                    if (!attrName.startsWith("xmlns")) {
                        int nsColon = attrName.indexOf(':');
                        String attrPrefix;
                        if (nsColon >= 0) {
                            attrPrefix = attrName.substring(0, nsColon);
                            attrName = attrName.substring(nsColon + 1);
                        } else {
                            attrPrefix = "";
                        }

                        String attValue = attr.getValue();
                        String attrUri = attr.getNamespaceURI();
                        XmlNamespace attrNamespace;
                        // An unprefixed attribute without a URI has no namespace. An unprefixed
                        // attribute with a URI needs a prefix, so the first prefixed in-scope
                        // namespace with the same URI is reused.
                        if (attrPrefix.isEmpty() && (attrUri == null || "".equals(attrUri))) {
                            attrNamespace = XmlNamespace.NO_NAMESPACE;
                        } else if (attrPrefix.length() <= 0) {
                            HashMap prefixes = new HashMap<>();
                            Iterator nsIt = created.getNamespacesInScope().iterator();
                            attrNamespace = null;

                            while (nsIt.hasNext()) {
                                XmlNamespace candidate = (XmlNamespace) nsIt.next();
                                if (candidate.prefix.length() > 0 && candidate.uri.equals(attrUri)) {
                                    attrNamespace = candidate;
                                    break;
                                }

                                prefixes.put(candidate.prefix, candidate);
                            }

                            if (attrNamespace == null) {
                                // no prefixed namespace in scope: pick an unused generated prefix
                                String generated = "attns0";

                                // Reaching this point means the scan finished without a match, so
                                // prefixes holds every in-scope prefix. The loop tries attns0,
                                // then the names TextUtil.numbered gives for 1, 2 and so on, until
                                // one is free.
                                for (int num = 0; prefixes.containsKey(generated); generated = TextUtil.numbered(num, "attns")) {
                                    ++num;
                                }

                                attrNamespace = XmlNamespace.get(generated, attrUri);
                            }
                        } else if (attrUri == null) {
                            // A prefixed attribute without a DOM URI resolves its prefix in the
                            // element's scope, which now includes the element's declarations.
                            attrNamespace = created.getNamespace(attrPrefix);
                        } else {
                            attrNamespace = XmlNamespace.get(attrPrefix, attrUri);
                        }

                        builder.getClass();
                        XmlAttribute attribute = new XmlAttribute(attrName, attValue, attrNamespace, 0);
                        builder.getClass();
                        created.setAttribute(attribute);
                    }
                }

                // Children are converted with isLast false so they attach to this element.
                NodeList children = node.getChildNodes();
                if (children != null) {
                    int childCount = children.getLength();

                    for (int n = 0; n < childCount; ++n) {
                        Node child = children.item(n);
                        if (child != null) {
                            this.writeNode(child, document, created, false);
                        }
                    }
                }

                break;
            }
            // Text, CDATA and entity references are always added to the element passed in, even
            // when isLast is true.
            case 3: {
                String text = ((Text) node).getNodeValue();
                builder.getClass();
                builder.addContent(element, new XmlText(text));
                return;
            }
            case 4: {
                String text = ((CDATASection) node).getNodeValue();
                builder.getClass();
                builder.addContent(element, new XmlCData(text));
                return;
            }
            case 5: {
                String refName = ((EntityReference) node).getNodeName();
                builder.getClass();
                builder.addContent(element, new XmlEntityRef(refName, null, null));
                return;
            }
            // Processing instructions and comments go to the document when isLast is set, and to
            // the element otherwise.
            case 7: {
                ProcessingInstruction instruction = (ProcessingInstruction) node;
                if (isLast) {
                    builder.addContent(document, builder.processingInstruction(instruction.getTarget(), instruction.getData()));
                    return;
                }

                builder.addContent(element, builder.processingInstruction(instruction.getTarget(), instruction.getData()));
                return;
            }
            case 8:
                if (isLast) {
                    builder.addContent(document, builder.comment(((Comment) node).getNodeValue()));
                    return;
                }

                builder.addContent(element, builder.comment(((Comment) node).getNodeValue()));
                return;
            // Each child of the document is converted with isLast true, and element is passed
            // along unchanged.
            case 9: {
                NodeList children = node.getChildNodes();
                int childCount = children.getLength();

                for (; p < childCount; ++p) {
                    this.writeNode(children.item(p), document, element, true);
                }

                break;
            }
            // Builds the doctype from its name, then checks the public and system ids before
            // storing them. A failed check throws IllegalDataException carrying the rejected
            // value.
            case 10: {
                DocumentType docType = (DocumentType) node;
                String publicId = docType.getPublicId();
                String systemId = docType.getSystemId();
                String subset = docType.getInternalSubset();
                String activeName = docType.getName();
                builder.getClass();
                XmlDocType doctype = new XmlDocType(activeName, null, null);
                String publicError = XmlVerifier.checkPublicId(publicId);
                if (publicError != null) {
                    throw new IllegalDataException(publicId, "DocType", publicError);
                }

                doctype.publicId = publicId;
                // A null system id skips both checks. A literal containing both quote kinds is
                // rejected because XML system literals must be delimited by one of them.
                if (systemId != null) {
                    if (systemId.indexOf('\'') != -1 && systemId.indexOf('"') != -1) {
                        checkError = "System literals cannot simultaneously contain both single and double quotes.";
                    } else {
                        checkError = XmlVerifier.checkSystemLiteral(systemId);
                    }
                }

                if (checkError != null) {
                    throw new IllegalDataException(systemId, "DocType", checkError);
                }

                doctype.systemId = systemId;
                // The internal subset is stored without any check.
                doctype.internalSubset = subset;
                builder.addContent(document, doctype);
                return;
            }
            default:
                break;
        }
    }

    /**
     * Moves the buffer into a new plain-text entry with a null token and clears the buffer; an
     * empty buffer adds nothing. hasText is left unchanged.
     */
    public void flushText() {
        StringBuilder text = ((TextSink) this.target).buffer;
        if (text.length() == 0) {
            return;
        }

        ensureCapacity();
        XmlContent[] tokens = ((TextSink) this.target).tokens;
        int index = ((TextSink) this.target).size;
        tokens[index] = null;
        String[] saved = ((TextSink) this.target).texts;
        ((TextSink) this.target).size = index + 1;
        saved[index] = text.toString();
        text.setLength(0);
    }

    public NodeInfo findChild(int index) {
        return null;
    }

    public void onReset() {
        ((Resettable) this.target).getClass();
    }

    /**
     * Returns null for a null date; otherwise it formats the date's millisecond time while holding
     * the same lock parseDate uses.
     */
    public String formatDate(Date date) {
        String dateStr = null;
        synchronized (((SimpleDateFormat) this.target)) {
            if (date != null) {
                long time = date.getTime();
                dateStr = ((SimpleDateFormat) this.target).format(time);
            }
        }

        return dateStr;
    }
}
