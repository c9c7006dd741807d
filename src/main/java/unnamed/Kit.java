package unnamed;

import android.content.Context;

/**
 * A library started through Fabric.with, which hands it the app's context.
 */
public abstract class Kit {
    public Context context;
}
