/*
 * A RelativeLayout that, on each click, animates a circle over 250 ms around the last touch-down
 * point and draws it above its children. It calls the RippleClickListener only when the animation
 * ends, so the click is reported after the ripple has finished, not at the tap.
 */
package com.video.player.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import net.talroro.ui.RippleClickListener;

/**
 * A row that draws a translucent circle growing from the tap point, and tells its listener once
 * the circle has filled the row.
 */
public class RippleView extends RelativeLayout
{
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
	private RippleClickListener listener;
	private float touchX;
	private float touchY;
	private float radius;

	public RippleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		paint.setColor(0x33000000);
		setClickable(true);
		animator.addUpdateListener(animation -> {
			// The radius ends at the view's diagonal, so the circle covers the row from any touch
			// point. In a 300 by 100 px row the diagonal is about 316 px.
			radius = animation.getAnimatedFraction() * (float)Math.hypot(getWidth(), getHeight());
			invalidate();
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation)
			{
				// Clearing the radius stops dispatchDraw from drawing the circle, and this happens
				// before the listener runs.
				radius = 0;
				invalidate();
				if (listener != null) {
					listener.onRippleClick(RippleView.this);
				}
			}
		});
	}

	public void setOnRippleCompleteListener(RippleClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only the touch-down point becomes the centre; later moves and the up event do not shift
		// it.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchX = event.getX();
			touchY = event.getY();
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean performClick()
	{
		// The ripple starts here, so a click without a touch uses the last recorded point, or 0,0
		// if there has never been a touch.
		animator.start();
		return super.performClick();
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		// Children are drawn first, so the circle lies over them.
		super.dispatchDraw(canvas);
		if (radius > 0) {
			canvas.drawCircle(touchX, touchY, radius, paint);
		}
	}
}
