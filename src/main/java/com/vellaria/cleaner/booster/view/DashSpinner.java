/*
 * Draws DASHES radial lines around the view centre and a rounded percentage in the middle.
 * setProgress and complete only store state and call invalidate, and onDraw derives everything
 * else from the current size. Once completed is set it is never cleared, so later setProgress
 * calls move the text but leave every dash in the done colour.
 */
package com.vellaria.cleaner.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring of dashes that fill clockwise from the top as the progress goes from 0 to 1, with the
 * percentage in the middle. {@link #complete()} fills the ring and turns it to the done colour.
 */
public class DashSpinner extends View {
    private static final int DASHES = 60;
    private static final int COLOR_TODO = 0x55FFFFFF;
    private static final int COLOR_PROGRESS = 0xFFFFFFFF;
    private static final int COLOR_DONE = 0xFF4CAF50;

    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private boolean completed;

    public DashSpinner(Context context) {
        this(context, null);
    }

    public DashSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Stroke width scales with density, 3 dp, so dashes look the same on every screen.
        dashPaint.setStrokeWidth(3 * density);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(COLOR_PROGRESS);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Clamped to 0..1. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void complete() {
        progress = 1f;
        completed = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the round caps inside the view bounds.
        float outer = Math.min(cx, cy) - dashPaint.getStrokeWidth();
        // Dashes run radially over the outer 15 % of the radius.
        float inner = outer * 0.85f;
        // Progress 0.42 gives round(25.2) = 25 dashes in the progress colour, and 42 in the text.
        int filled = Math.round(progress * DASHES);
        for (int i = 0; i < DASHES; i++) {
            dashPaint.setColor(completed ? COLOR_DONE : i < filled ? COLOR_PROGRESS : COLOR_TODO);
            // Minus π/2 puts dash 0 at the top, and since screen y grows downward the angle runs
            // clockwise: dash 15 sits at the right.
            double angle = 2 * Math.PI * i / DASHES - Math.PI / 2;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, dashPaint);
        }
        // Text size follows the radius, so the percentage scales with the view.
        textPaint.setTextSize(outer * 0.4f);
        // ascent is negative, so subtracting half of ascent plus descent centres the glyphs
        // vertically on cy, not the baseline.
        canvas.drawText(Math.round(progress * 100) + "%", cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
