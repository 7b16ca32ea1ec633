package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

/**
 * Stand-in for ConfigContainer of Firebase Remote Config (not served here): a set of config
 * values, built from the defaults the app parsed.
 */
public final class ConfigContainer {
    public final JSONObject configs;

    private ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The container's builder; the app writes the defaults field directly. */
    public static final class Builder {
        public JSONObject defaults = new JSONObject();

        public ConfigContainer build() {
            return new ConfigContainer(defaults);
        }
    }
}
