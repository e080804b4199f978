/*
 * Stands in for achartengine's XYMultipleSeriesRenderer
 * (org.achartengine.renderer.XYMultipleSeriesRenderer), which no registry serves here: the series
 * renderers of one chart and its background (margin) colour. The stand-in draws no axes, labels,
 * zoom buttons and takes no touch, so those settings are accepted and not kept.
 */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {

    private final List<XYSeriesRenderer> renderers = new ArrayList<>();
    private int marginsColor;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public int getMarginsColor() {
        return marginsColor;
    }

    public void setXLabels(int labels) {
    }

    public void setYLabels(int labels) {
    }

    public void setZoomEnabled(boolean enabled) {
    }

    public void setXAxisColor(int color) {
    }

    public void setYAxisColor(int color) {
    }

    public void setPanEnabled(boolean x, boolean y) {
    }

    public void setZoomButtonsVisible(boolean visible) {
    }
}
