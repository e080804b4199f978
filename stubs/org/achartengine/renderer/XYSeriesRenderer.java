/*
 * Stands in for achartengine's XYSeriesRenderer (org.achartengine.renderer.XYSeriesRenderer),
 * which no registry serves here: the line colour and width of one series and the colour of the
 * fill below it. Chart values and legend items are never drawn by the stand-in, so their settings
 * are accepted and not kept.
 */
package org.achartengine.renderer;

public class XYSeriesRenderer {

    private int color;
    private float lineWidth = 1f;
    private int fillColor;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void addFillOutsideLine(FillOutsideLine fill) {
        fillColor = fill.getColor();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setDisplayChartValues(boolean display) {
    }

    public void setShowLegendItem(boolean show) {
    }

    /** The area filled next to the line; the stand-in fills below it. */
    public static class FillOutsideLine {

        public enum Type {
            BOUNDS_ALL
        }

        private int color;

        public FillOutsideLine(Type type) {
        }

        public void setColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
