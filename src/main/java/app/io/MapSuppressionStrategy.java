/*
 * Records suppressed exceptions in a SuppressionMap keyed by the outer throwable, creating its
 * entry on first use, and refuses to let a throwable suppress itself.
 */
package app.io;

import app.strings.StringDecoder;

public final class MapSuppressionStrategy extends SuppressionStrategy {

    public final SuppressionMap suppressions = new SuppressionMap();

    @Override
    public void addSuppressed(Throwable throwable, Throwable suppressed) {
        if (suppressed == throwable) {
            throw new IllegalArgumentException(StringDecoder.decode("ScKit-214ae596b7b09e9cc4926c555020622ce8754bf08fab7c906115bc4c2e90ff95a001911406fc5d7d9ceda7ae971f64c1",
                    "ScKit-2d2f062d30965af7"), suppressed);
        }
        suppressions.get(throwable, true).add(suppressed);
    }

}
