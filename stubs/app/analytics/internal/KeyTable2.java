package app.analytics.internal;

/**
 * The engine's parameter-name table: the parameter names (keyPairsFirst) and their short forms in
 * the same order (keyPairsSecond). The names are the library's own hidden strings and no caller
 * gives them, so both are empty here.
 */
public final class KeyTable2 {
    public static final String[] keyPairsFirst = {};
    public static final String[] keyPairsSecond = {};
}
