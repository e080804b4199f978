package app.config;

/**
 * Flag values read through ScanFlags.
 */
public interface FullScanSource {
    boolean isEnabled();
}
