// Stand-in for the Instant Run runtime (Android Studio's hot-swap tool), which alone sets $change.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String method, Object... args);
}
