/*
 * Holds a config, a repository and an activity, and builds two lazy values and a Router from them.
 * createRouter fills a TokenRequest with six string tokens, turns it into a RouterSpec and wraps
 * that in a Router, throwing if the builder records an error.
 */
package unnamed;

public final class ServiceBinder implements ActivityEntryPoint, ActivityInjector, FragmentInjectorProvider, ViewInjectorProvider, ViewModelComponentProvider, ActivityRetainedProvider, ViewModelKeysProvider, GeneratedComponent {
    public final ServiceConfig config;
    public final ServiceRepository repository;
    public final BaseActivity scope;

    public final Lazy lazyFirst;

    public final Lazy lazySecond;

    public ServiceBinder(ServiceConfig config, ServiceRepository repository, BaseActivity baseActivity) {
        this.config = config;
        this.repository = repository;
        this.scope = baseActivity;
        // Both initializers receive this binder and differ only in their second constructor
        // argument, 1 here and 0 below.
        this.lazyFirst = LazyFactory.lazy(new LazyInitializer(this, 1, 0));
        this.lazySecond = LazyFactory.lazy(new LazyInitializer(this, 0, 0));
    }

    public final Router createRouter() {
        TokenRequest builder = new TokenRequest(0);
        builder.values = new Object[12];
        builder.count = 0;
        int i = PathBuilder.x;
        builder.add("h9");
        int i2 = ActionButtonRenderer.DEFAULT_FLAGS;
        builder.add("js");
        builder.add("com.welvano.flud.FeedsMainActivity$a");
        int i3 = ComposeHelpers.NONE_FLAG;
        builder.add("fs0");
        int i4 = CoroutineChecks.DEFAULT_FLAGS;
        builder.add("xy0");
        builder.add("np1");
        // The error is checked before create so that a failure recorded while adding tokens is
        // thrown instead of building a spec from a broken builder.
        BuildFailure failure = (BuildFailure) builder.error;
        if (failure != null) {
            throw failure.toThrowable();
        }
        RouterSpec routerSpecCreate = RouterSpec.create(builder.count, (Object[]) builder.values, builder);
        // create receives the builder itself, so it is checked again after the call and any
        // failure recorded there is thrown.
        BuildFailure failure2 = (BuildFailure) builder.error;
        if (failure2 != null) {
            throw failure2.toThrowable();
        }
        return new Router(routerSpecCreate);
    }
}
