/*
 * A RelativeLayout that sets its height from its measured width in a fixed ratio and then centers
 * every child, replacing the positions the RelativeLayout rules gave them.
 */
package tiger.vpn.tech.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class BackGroundDotHandle extends RelativeLayout {
    public BackGroundDotHandle(Context context) {
        super(context);
    }

    public BackGroundDotHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackGroundDotHandle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BackGroundDotHandle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs after super.onLayout so these positions override the RelativeLayout ones. Each child
     * keeps its measured size and is centered, e.g. a 300-wide child in a 500-wide view gets left
     * 100; a child wider than the view gets a negative left.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final int width = child.getMeasuredWidth();
            final int height = child.getMeasuredHeight();
            final int childLeft = (this.getWidth() - width)/2;
            final int childTop = (this.getHeight() - height)/2;
            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the width RelativeLayout measured and derives the height as width × 1256 / 1071,
        // truncated, e.g. 540 gives 633. Children were measured by the super call before this
        // height was set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = (int) (width/1071f * 1256f);
        this.setMeasuredDimension(width,height);
    }
}
