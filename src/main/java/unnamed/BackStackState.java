/*
 * Captures a back-stack record as a Parcelable snapshot, so it can be saved and restored through a
 * Parcel. The record constructor flattens each operation into six ints in opCodes and one old and
 * one new state ordinal per operation. It then copies the record's titles, name, index, transition
 * style, shared-element name lists and reordering flag. writeToParcel and the Parcel constructor
 * must keep the same field order, because the Parcel carries no field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelableCreators(5);
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbShortTitleText;
    public final int breadCrumbTitleRes;
    public final CharSequence breadCrumbTitleText;
    public final ArrayList fragmentNames;
    public final int index;
    public final String name;
    public final int[] newFragmentTypes;
    /**
     * Six ints per operation, in this order: command, fromExpanded as 0 or 1, enterAnim, exitAnim,
     * popEnterAnim, popExitAnim.
     */
    public final int[] opCodes;
    public final int[] oldFragmentTypes;
    public final boolean reorderingAllowed;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final int transitionStyle;

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving one read shifts every
     * later field onto the wrong bytes.
     */
    public BackStackState(Parcel parcel) {
        this.opCodes = parcel.createIntArray();
        this.fragmentNames = parcel.createStringArrayList();
        this.oldFragmentTypes = parcel.createIntArray();
        this.newFragmentTypes = parcel.createIntArray();
        this.breadCrumbTitleRes = parcel.readInt();
        this.name = parcel.readString();
        this.index = parcel.readInt();
        this.transitionStyle = parcel.readInt();
        this.breadCrumbTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.breadCrumbShortTitleRes = parcel.readInt();
        this.breadCrumbShortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        // The flag travels as an int, and any non-zero value reads back as true.
        boolean bl = parcel.readInt() != 0;
        this.reorderingAllowed = bl;
    }

    public BackStackState(BackStackRecord backStackRecord) {
        int n = backStackRecord.ops.size();
        // Sized from the operation count before the check below: with 3 operations it holds 18
        // ints, and operation 2 starts at slot 12.
        this.opCodes = new int[n * 6];
        // Only records marked for the back stack may be captured; any other record goes to
        // StateErrors.fail.
        if (!backStackRecord.addToBackStack) {
            StateErrors.fail("Not on back stack");
            throw null;
        }
        this.fragmentNames = new ArrayList(n);
        this.oldFragmentTypes = new int[n];
        this.newFragmentTypes = new int[n];
        // n2 is the first slot of the current operation's six-int group and grows by 6 on each
        // pass.
        int n2 = 0;
        for (int i = 0; i < n; ++i) {
            Object object = backStackRecord.ops.get(i);
            int[] nArray = this.opCodes;
            nArray[n2] = ((BackStackOp)object).command;
            this.fragmentNames.add(null);
            nArray[n2 + 1] = ((BackStackOp)object).fromExpanded ? 1 : 0;
            nArray[n2 + 2] = ((BackStackOp)object).enterAnim;
            nArray[n2 + 3] = ((BackStackOp)object).exitAnim;
            nArray[n2 + 4] = ((BackStackOp)object).popEnterAnim;
            nArray[n2 + 5] = ((BackStackOp)object).popExitAnim;
            // Stores enum ordinals, so restoring depends on the enum's constants keeping their
            // order.
            this.oldFragmentTypes[i] = ((BackStackOp)object).oldState.ordinal();
            this.newFragmentTypes[i] = ((BackStackOp)object).newState.ordinal();
            n2 += 6;
        }
        this.breadCrumbTitleRes = backStackRecord.breadCrumbTitleRes;
        this.name = backStackRecord.name;
        this.index = backStackRecord.index;
        this.transitionStyle = backStackRecord.transitionStyle;
        this.breadCrumbTitleText = backStackRecord.breadCrumbTitleText;
        this.breadCrumbShortTitleRes = backStackRecord.breadCrumbShortTitleRes;
        this.breadCrumbShortTitleText = backStackRecord.breadCrumbShortTitleText;
        // The shared-element lists are assigned by reference, so this snapshot and the record hold
        // the same list objects.
        this.sharedElementSourceNames = backStackRecord.sharedElementSourceNames;
        this.sharedElementTargetNames = backStackRecord.sharedElementTargetNames;
        this.reorderingAllowed = backStackRecord.reorderingAllowed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeIntArray(this.opCodes);
        parcel.writeStringList(this.fragmentNames);
        parcel.writeIntArray(this.oldFragmentTypes);
        parcel.writeIntArray(this.newFragmentTypes);
        parcel.writeInt(this.breadCrumbTitleRes);
        parcel.writeString(this.name);
        parcel.writeInt(this.index);
        parcel.writeInt(this.transitionStyle);
        // TextUtils.writeToParcel keeps the CharSequence's spans and is read back by
        // CHAR_SEQUENCE_CREATOR in the Parcel constructor.
        TextUtils.writeToParcel(this.breadCrumbTitleText, parcel, 0);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbShortTitleText, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }
}
