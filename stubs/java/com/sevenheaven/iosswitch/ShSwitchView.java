// Stand-in for the iOS-style switch library (com.sevenheaven.iosswitch), written for this project:
// a rounded track with a round knob; a click turns it over and tells the listener.
package com.sevenheaven.iosswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ShSwitchView extends View {

    private static final int TRACK_ON = Color.parseColor("#4CD964");
    private static final int TRACK_OFF = Color.parseColor("#9E9E9E");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean on;
    private OnSwitchStateChangeListener listener;

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** Sets the state without telling the listener. */
    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        on = !on;
        invalidate();
        if (listener != null) {
            listener.onSwitchStateChange(on);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(on ? TRACK_ON : TRACK_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        // The knob sits at the right end when on, at the left end when off.
        float knobX = on ? getWidth() - radius : radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(knobX, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
