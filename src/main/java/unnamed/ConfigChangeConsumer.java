/*
 * Reacts to one of four kinds of event value, chosen by type. Each branch casts the value to its
 * expected class, then scans the owner's items, skips nulls and calls Errors.raise once at the
 * first non-null item. An empty or all-null list does nothing.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigChangeConsumer implements ValueConsumer {
    public final int type;
    public final ConfigOwner field;

    public ConfigChangeConsumer(ConfigOwner owner, int type) {
        this.type = type;
        this.field = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0: {
                Configuration configuration = (Configuration) value;
                for (Object item : this.field.items.getItems()) {
                    if (item != null) {
                        Errors.raise();
                        break;
                    }
                }
                return;
            }
            case 1:
                // Type 1 scans only when the integer is exactly 80; any other value returns at
                // once.
                if (((Integer) value).intValue() == 80) {
                    for (Object item : this.field.items.getItems()) {
                        if (item == null) {
                            continue;
                        }
                        Errors.raise();
                        return;
                    }
                }
                return;
            case 2: {
                boolean enabled = ((ToggleEvent) value).enabled;
                for (Object item : this.field.items.getItems()) {
                    if (item != null) {
                        Errors.raise();
                        break;
                    }
                }
                return;
            }
            // Any type other than 0, 1 or 2 expects a ToggleChangedEvent; a value of another class
            // throws ClassCastException.
            default: {
                boolean enabled = ((ToggleChangedEvent) value).enabled;
                for (Object item : this.field.items.getItems()) {
                    if (item != null) {
                        Errors.raise();
                        break;
                    }
                }
                return;
            }
        }
    }
}
