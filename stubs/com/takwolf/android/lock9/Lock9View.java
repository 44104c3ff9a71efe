// Stand-in for Lock9View (com.takwolf.android.lock9, not served): a 3 x 3 pattern lock. The user joins
// nodes with one stroke; on release the pattern is reported as the node numbers in order, 1 to 9 read
// row by row (for example "1235789" for a Z).
package com.takwolf.android.lock9;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Lock9View extends View {
    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Indices 0..8 of the nodes joined so far. */
    private final List<Integer> pattern = new ArrayList<>();
    private float touchX;
    private float touchY;
    private CallBack callBack;

    /**
     * Reads no custom XML attributes and draws nodes as plain circles with fixed colours and line
     * width, whereas the library's Lock9View takes its node drawables and its line colour and
     * width from styled attributes.
     */
    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        nodePaint.setColor(0xFFBDBDBD);
        selectedPaint.setColor(0xFF4CAF50);
        linePaint.setColor(0xFF4CAF50);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int node) {
        return (node % 3 + 0.5f) * cellSize();
    }

    private float centerY(int node) {
        return (node / 3 + 0.5f) * cellSize();
    }

    /** The node whose circle holds the point, or -1. */
    private int nodeAt(float x, float y) {
        float radius = cellSize() * 0.3f;
        for (int node = 0; node < 9; node++) {
            float dx = x - centerX(node);
            float dy = y - centerY(node);
            if (dx * dx + dy * dy <= radius * radius) {
                return node;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                // fall through
            case MotionEvent.ACTION_MOVE:
                int node = nodeAt(touchX, touchY);
                if (node >= 0 && !pattern.contains(node)) {
                    pattern.add(node);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty() && callBack != null) {
                    StringBuilder password = new StringBuilder();
                    for (int joined : pattern) {
                        password.append(joined + 1);
                    }
                    callBack.onFinish(password.toString());
                }
                pattern.clear();
                break;
            case MotionEvent.ACTION_CANCEL:
                pattern.clear();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cellSize() * 0.12f;
        for (int node = 0; node < 9; node++) {
            canvas.drawCircle(centerX(node), centerY(node), radius,
                    pattern.contains(node) ? selectedPaint : nodePaint);
        }
        for (int i = 1; i < pattern.size(); i++) {
            int from = pattern.get(i - 1);
            int to = pattern.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
        }
        if (!pattern.isEmpty()) {
            int last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
    }

    public interface CallBack {
        void onFinish(String password);
    }
}
