package unnamed;

/**
 * Told of the proxy the user saved in the proxy dialog (ProxySettingsDialog.saveProxySettings calls
 * it once the values are stored); the settings screen hands them to the running service. Missing
 * in the tree; written from its caller.
 */
public interface ProxySettingsListener {
    void onProxySettingsChanged(int type, String host, int port, boolean peersToo, boolean requiresAuth, String username,
            String password);
}
