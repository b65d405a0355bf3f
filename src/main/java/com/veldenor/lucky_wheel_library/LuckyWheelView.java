package com.veldenor.lucky_wheel_library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.veldenor.lucky_wheel_library.model.LuckyItem;

import java.util.List;

/**
 * The spin wheel: one segment per LuckyItem (its colour and text), clockwise from the top, where the
 * pointer stands. A start turns the wheel some full rounds and then to the middle of the target segment,
 * and then tells the listener the 1-based number of that segment (target index + 1).
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private static final long SPIN_MILLIS = 4000;

    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<LuckyItem> data;
    private int round;
    private LuckyRoundItemSelectedListener listener;
    private ObjectAnimator spin;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setData(List<LuckyItem> data) {
        this.data = data;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** A start while the wheel still turns is ignored, so only the segment it stops on is reported. */
    public void startLuckyWheelWithTargetIndex(final int index) {
        if (spin != null && spin.isRunning()) {
            return;
        }
        float sweep = 360f / data.size();
        setRotation(getRotation() % 360);
        spin = ObjectAnimator.ofFloat(this, "rotation", getRotation(),
                round * 360f + 360f - (index * sweep + sweep / 2));
        spin.setDuration(SPIN_MILLIS);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index + 1);
                }
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        float sweep = 360f / data.size();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        textPaint.setTextSize(radius / 6);
        for (int i = 0; i < data.size(); i++) {
            segmentPaint.setColor(data.get(i).color);
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, segmentPaint);
            canvas.save();
            canvas.rotate(i * sweep + sweep / 2, cx, cy);
            canvas.drawText(data.get(i).text, cx, cy - radius * 0.7f, textPaint);
            canvas.restore();
        }
    }
}
