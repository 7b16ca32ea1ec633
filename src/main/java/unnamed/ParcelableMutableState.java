/*
 * Snapshot-aware mutable state cell that can also be written to a Parcel. The value lives in a
 * chain of StateRecords starting at firstStateRecord. Reads resolve a readable record through
 * Snapshots. Writes skip equivalent values, otherwise fetch a writable record under
 * Snapshots.lock, assign it, then notify. writeToParcel stores the value and an int code naming
 * the policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends BaseState implements Parcelable, StateHolder {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new StateCreator(0);
    public final SnapshotMutationPolicy policy;
    public StateRecord firstStateRecord;

    public ParcelableMutableState(Object value, SnapshotMutationPolicy snapshotMutationPolicy) {
        this.policy = snapshotMutationPolicy;
        Snapshot currentSnapshot = Snapshots.currentSnapshot();
        StateRecord stateRecord = new StateRecord(currentSnapshot.getId(), value);
        // When created inside a snapshot that is not the global one, a second record with id 1
        // holding the same value is chained after the current snapshot's record.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            StateRecord stateRecord2 = new StateRecord(1L, value);
            stateRecord.next = stateRecord2;
        }
        this.firstStateRecord = stateRecord;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final RecordBase getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final RecordBase merge(RecordBase recordBase, RecordBase recordBase2, RecordBase recordBase3) {
        StateRecord stateRecord = (StateRecord) recordBase;
        StateRecord stateRecord2 = (StateRecord) recordBase2;
        StateRecord stateRecord3 = (StateRecord) recordBase3;
        SnapshotMutationPolicy snapshotMutationPolicy = this.policy;
        Object obj = stateRecord2.value;
        // The second record is returned only when the policy judges its value equivalent to the
        // third's. Otherwise null is returned.
        if (snapshotMutationPolicy.equivalent(obj, stateRecord3.value)) {
            return recordBase2;
        }
        return null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setFirstStateRecord(RecordBase recordBase) {
        // getClass is a null check: a null record throws NullPointerException before the cast.
        recordBase.getClass();
        this.firstStateRecord = (StateRecord) recordBase;
    }

    @Override
    public final Object getValue() {
        return ((StateRecord) Snapshots.readableRecord(this.firstStateRecord, this)).value;
    }

    @Override
    public final void setValue(Object obj) {
        StateRecord stateRecord2 = (StateRecord) Snapshots.resolveRecord(this.firstStateRecord);
        // A value equivalent to the current one under the policy causes no write and no
        // notification.
        if (this.policy.equivalent(stateRecord2.value, obj)) {
            return;
        }
        StateRecord stateRecord = this.firstStateRecord;
        Snapshot currentSnapshot;
        // The writable record is obtained and assigned while holding Snapshots.lock. notifyWrite
        // runs after the lock is released, using the snapshot captured inside it.
        synchronized (Snapshots.lock) {
            currentSnapshot = Snapshots.currentSnapshot();
            StateRecord stateRecord3 = (StateRecord) Snapshots.writableRecord(stateRecord, this, currentSnapshot, stateRecord2);
            stateRecord3.value = obj;
        }
        Snapshots.notifyWrite(currentSnapshot, this);
    }

    @Override
    public final String toString() {
        StateRecord stateRecord = (StateRecord) Snapshots.resolveRecord(this.firstStateRecord);
        return "MutableState(value=" + stateRecord.value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(getValue());
        PolicyInstances neverEqual = PolicyInstances.NeverEqual;
        SnapshotMutationPolicy snapshotMutationPolicy = this.policy;
        // Policies map to codes NeverEqual 0, Structural 1 and Referential 2. Any other policy
        // throws, and no int is written even though the value already was. The incoming flags
        // parameter is reused to hold the code.
        if (ExtensionsHelper.isSameAs(snapshotMutationPolicy, neverEqual)) {
            i = 0;
        } else if (ExtensionsHelper.isSameAs(snapshotMutationPolicy, EqualityPolicies.Structural)) {
            i = 1;
        } else if (ExtensionsHelper.isSameAs(snapshotMutationPolicy, EqualityPolicies.Referential)) {
            i = 2;
        } else {
            ComponentFactory.throwIllegalStateMessage("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(i);
    }
}
