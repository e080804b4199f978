/*
 * Stands in for achartengine's GraphicalView (org.achartengine.GraphicalView), which no registry
 * serves here. A plain view that draws the line chart of ChartFactory.getLineChartView: each
 * series as a line across the view, scaled to the largest value, filled below when its renderer
 * has a fill, on the renderer's margin colour.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {

    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(renderer.getMarginsColor());
        int width = getWidth();
        int height = getHeight();
        for (int s = 0; s < dataset.getSeriesCount() && s < renderer.getSeriesRendererCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(s);
            if (series.getItemCount() < 2 || width == 0 || height == 0) {
                continue;
            }
            double maxX = series.getMaxX();
            double maxY = series.getMaxY();
            Path line = new Path();
            for (int i = 0; i < series.getItemCount(); i++) {
                float x = maxX > 0 ? (float) (series.getX(i) / maxX * width) : 0f;
                float y = maxY > 0 ? (float) (height - series.getY(i) / maxY * height) : height;
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (seriesRenderer.getFillColor() != 0) {
                Path fill = new Path(line);
                fill.lineTo(width, height);
                fill.lineTo(0, height);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(seriesRenderer.getFillColor());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(seriesRenderer.getLineWidth());
            paint.setColor(seriesRenderer.getColor());
            canvas.drawPath(line, paint);
        }
    }
}
