/*
 * Stands in for achartengine's XYSeries (org.achartengine.model.XYSeries), which no registry
 * serves here: a titled list of x/y points.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {

    private String title;
    private final List<double[]> points = new ArrayList<>();

    public XYSeries(String title) {
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void add(double x, double y) {
        points.add(new double[]{x, y});
    }

    public int getItemCount() {
        return points.size();
    }

    public double getX(int index) {
        return points.get(index)[0];
    }

    public double getY(int index) {
        return points.get(index)[1];
    }

    public double getMaxX() {
        double max = 0;
        for (double[] point : points) {
            max = Math.max(max, point[0]);
        }
        return max;
    }

    public double getMaxY() {
        double max = 0;
        for (double[] point : points) {
            max = Math.max(max, point[1]);
        }
        return max;
    }
}
