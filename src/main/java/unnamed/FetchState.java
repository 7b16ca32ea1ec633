/*
 * Plain mutable record of one fetch: done, cancelled and loading flags, value, result slot,
 * pending request, listener and job.
 */
package unnamed;

public final class FetchState {
    public boolean done;
    public ResultSlot resultHolder;
    public ParcelableMutableState pendingRequest;
    public boolean cancelled;
    public Object value;
    public PairFunction listener;
    public TaskHandle job;
    public boolean loading;
}
