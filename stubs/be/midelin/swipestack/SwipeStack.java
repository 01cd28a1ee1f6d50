/*
 * Stand-in for the be.midelin.swipestack library, which no registry serves here: a stack of cards
 * taken from an Adapter (the top few are shown, the current one on top). The top card is dragged or
 * swiped to the left or right; the listener is told which position went which way and may hold the
 * card aside until continueOnSwipe() (the card leaves) or resetSwipe() (it comes back). Written
 * from the app's callers (GameFragment).
 */
package be.midelin.swipestack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class SwipeStack extends FrameLayout {

    /** Cards shown at once, the top one included. */
    private static final int STACK_SIZE = 3;
    private static final float STACK_SCALE_STEP = 0.04f;
    private static final float STACK_OFFSET_DP = 8f;
    private static final float MAX_ROTATION = 15f;
    private static final long ANIMATION_DURATION = 300L;

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_LEAVING = 2;
    private static final int STATE_HELD = 3;

    private final int touchSlop;
    private final float stackOffset;

    private Adapter adapter;
    private SwipeStackListener listener;
    private SwipeProgressListener progressListener;

    private int currentPosition;
    private View topView;
    private int state = STATE_IDLE;
    private boolean finishWhenOut;
    private float downX;
    private float downY;
    private boolean touchTracked;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onInvalidated() {
            currentPosition = 0;
            refresh();
        }
    };

    public SwipeStack(Context context) {
        this(context, null);
    }

    public SwipeStack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeStack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        stackOffset = STACK_OFFSET_DP * context.getResources().getDisplayMetrics().density;
        setClipChildren(false);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        currentPosition = 0;
        state = STATE_IDLE;
        refresh();
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    public void setSwipeProgressListener(SwipeProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * The card of the current position, or null when the stack is empty.
     */
    public View getTopView() {
        return topView;
    }

    /**
     * Adapter position of the top card: the number of cards that left the stack.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void swipeTopViewToLeft() {
        swipe(-1);
    }

    public void swipeTopViewToRight() {
        swipe(1);
    }

    /**
     * Lets a card the listener held aside leave the stack.
     */
    public void continueOnSwipe() {
        if (state == STATE_LEAVING) {
            finishWhenOut = true;
        } else if (state == STATE_HELD) {
            finishSwipe();
        }
    }

    /**
     * Brings the top card back to the middle of the stack.
     */
    public void resetSwipe() {
        if (topView == null) {
            return;
        }
        state = STATE_IDLE;
        topView.animate().cancel();
        topView.animate().translationX(0).rotation(0).setDuration(ANIMATION_DURATION).start();
    }

    /**
     * Takes the top card off the stack without asking the listener.
     */
    public void removeTopCard() {
        if (topView == null) {
            return;
        }
        topView.animate().cancel();
        finishSwipe();
    }

    private void swipe(int direction) {
        if (topView == null || state == STATE_LEAVING || state == STATE_HELD) {
            return;
        }
        final View view = topView;
        final int position = currentPosition;
        state = STATE_LEAVING;
        finishWhenOut = false;

        boolean hold = false;
        if (listener != null) {
            hold = direction < 0 ? listener.onViewSwipedToLeft(position) : listener.onViewSwipedToRight(position);
        }
        if (state != STATE_LEAVING || view != topView) {
            // The listener already reset or removed the card.
            return;
        }
        finishWhenOut = finishWhenOut || !hold;

        view.animate().cancel();
        view.animate()
                .translationX(outTranslation(view, direction))
                .rotation(direction * MAX_ROTATION)
                .setDuration(ANIMATION_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (state != STATE_LEAVING || view != topView) {
                            return;
                        }
                        if (finishWhenOut) {
                            finishSwipe();
                        } else {
                            state = STATE_HELD;
                        }
                    }
                })
                .start();
    }

    private float outTranslation(View view, int direction) {
        return direction * (getWidth() + view.getWidth());
    }

    private void finishSwipe() {
        state = STATE_IDLE;
        currentPosition++;
        refresh();
        if (listener != null && adapter != null && currentPosition >= adapter.getCount()) {
            listener.onStackEmpty();
        }
    }

    /**
     * Shows the cards from the current position. While the top card is leaving or held aside it
     * stays as it is and only the cards below are rebuilt.
     */
    private void refresh() {
        if (adapter == null || adapter.getCount() <= currentPosition) {
            if (adapter == null || adapter.getCount() == 0) {
                currentPosition = 0;
            }
            if (topView != null) {
                topView.animate().cancel();
            }
            removeAllViews();
            topView = null;
            state = STATE_IDLE;
            return;
        }

        boolean keepTop = state != STATE_IDLE && topView != null;
        int last = Math.min(adapter.getCount(), currentPosition + STACK_SIZE) - 1;

        if (keepTop) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                if (getChildAt(i) != topView) {
                    removeViewAt(i);
                }
            }
            for (int position = last; position > currentPosition; position--) {
                addCard(position, getChildCount() - 1);
            }
        } else {
            if (topView != null) {
                topView.animate().cancel();
            }
            removeAllViews();
            for (int position = last; position > currentPosition; position--) {
                addCard(position, -1);
            }
            topView = addCard(currentPosition, -1);
        }
    }

    private View addCard(int position, int index) {
        View card = adapter.getView(position, null, this);
        int depth = position - currentPosition;
        card.setScaleX(1f - depth * STACK_SCALE_STEP);
        card.setScaleY(1f - depth * STACK_SCALE_STEP);
        card.setTranslationY(depth * stackOffset);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        addView(card, index, params);
        return card;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (topView == null || state == STATE_LEAVING || state == STATE_HELD) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touchTracked = true;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (touchTracked && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    startDrag();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (topView == null || state == STATE_LEAVING || state == STATE_HELD) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touchTracked = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state != STATE_DRAGGING) {
                    if (touchTracked && Math.abs(event.getX() - downX) > touchSlop) {
                        startDrag();
                    } else {
                        return true;
                    }
                }
                drag(event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
                touchTracked = false;
                if (state == STATE_DRAGGING) {
                    release(event.getX() - downX);
                } else if (listener != null) {
                    listener.onViewTapped(currentPosition);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchTracked = false;
                if (state == STATE_DRAGGING) {
                    release(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag() {
        state = STATE_DRAGGING;
        if (progressListener != null) {
            progressListener.onSwipeStart(currentPosition);
        }
    }

    private void drag(float dx) {
        float width = Math.max(getWidth(), 1);
        topView.setTranslationX(dx);
        topView.setRotation(MAX_ROTATION * dx / width);
        if (progressListener != null) {
            float progress = Math.max(-1f, Math.min(1f, dx / (width / 2f)));
            progressListener.onSwipeProgress(currentPosition, progress);
        }
    }

    /**
     * A card dragged over a third of the stack's width leaves to that side; otherwise it comes
     * back.
     */
    private void release(float dx) {
        if (progressListener != null) {
            progressListener.onSwipeEnd(currentPosition);
        }
        state = STATE_IDLE;
        if (Math.abs(dx) > getWidth() / 3f) {
            swipe(dx < 0 ? -1 : 1);
        } else {
            resetSwipe();
        }
    }

    public interface SwipeStackListener {

        /**
         * @return true to hold the card aside until continueOnSwipe() or resetSwipe()
         */
        boolean onViewSwipedToLeft(int position);

        /**
         * @return true to hold the card aside until continueOnSwipe() or resetSwipe()
         */
        boolean onViewSwipedToRight(int position);

        void onViewTapped(int position);

        void onStackEmpty();
    }

    public interface SwipeProgressListener {

        void onSwipeStart(int position);

        /**
         * @param progress from -1 (fully to the left) to 1 (fully to the right)
         */
        void onSwipeProgress(int position, float progress);

        void onSwipeEnd(int position);
    }
}
