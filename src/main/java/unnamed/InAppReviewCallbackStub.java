/*
 * Binder callback for the in-app review service. It holds the client, a logger tagged
 * "OnRequestInstallCallback" and the task result source.
 */
package unnamed;

/**
 * Binder callback of the in-app review service, registered under the
 * com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback descriptor.
 */
public final class InAppReviewCallbackStub extends ServiceCallbackBinder {

	public final ReviewServiceClient manager;
	public final PlayLogger logger;
	public final TaskResultSource taskSource;

	public InAppReviewCallbackStub(ReviewServiceClient runtimeExternalReview, TaskResultSource taskSource) {
		super();
		PlayLogger logger = new PlayLogger("OnRequestInstallCallback");
		this.manager = runtimeExternalReview;
		// Registers this object under the descriptor, so a local query for that interface returns
		// it directly.
		this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
		this.logger = logger;
		this.taskSource = taskSource;
	}
}
