/*
 * A GestureDetector fed from an item touch listener turns raw touches into tap and long-press
 * reports on the child under the finger. The listener never intercepts, so scrolling and the rows'
 * own views still receive every event.
 */
package com.cydeza.keyvpnbase.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports taps and long presses on its rows with the row's position.
 */
public class RecyclerViewReal extends RecyclerView {
    private OnItemClickListener mOnItemClickListener;

    public RecyclerViewReal(Context context, AttributeSet attrs) {
        super(context, attrs);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Maps the touch point to the row view beneath it, and a touch on empty space
                // gives null and no report.
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && mOnItemClickListener != null) {
                    // getChildAdapterPosition can return NO_POSITION (-1) for a row that is being
                    // removed or not yet laid out, so the listener may receive -1.
                    mOnItemClickListener.onItemClick(child, getChildAdapterPosition(child));
                }
                // Only the detector reads this return value; the touch listener ignores it.
                return child != null;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(child, getChildAdapterPosition(child));
                }
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // The detector sees every event from ACTION_DOWN on, which it needs to time a long
                // press.
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View item, int position);

        void onItemLongClick(View view, int position);
    }
}
