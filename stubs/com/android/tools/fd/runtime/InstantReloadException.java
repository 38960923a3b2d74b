// Stand-in for the Instant Run runtime (Android Studio's hot-swap tool).
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
